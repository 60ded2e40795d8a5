#!/bin/sh
# EJEC.sh: the program that a listing run executes in the working folder (Alfa.Beans.Listados.Xlista
# through Alfa.Comunicacion.Ejecutor, here or in the run daemon): makes a report generator listing
# with Alfa.Generadores.Mlista into path_ftp/<nombrepdf>. $1 is class=<generator>+name=value+...
# The class path is CLASSPATH (the run daemon hands on its own), else the build's.
[ -n "$CLASSPATH" ] || CLASSPATH="target/classes:$(cat target/cp.txt)"
export CLASSPATH
exec java Alfa.Generadores.Mlista "$1"
