#!/bin/sh
# EJEJ.sh: the program that a listing run executes in the working folder (Alfa.Beans.Listados.XJasper
# through Alfa.Comunicacion.Ejecutor, here or in the run daemon): fills a JasperReports listing
# with Alfa.Generadores.MJasper into path_ftp/<nombregenerar>.jrprint. $1 is
# class=<generator>+name=value+...; the output lines (alerta;... mensaje;... procesando;...
# informado;...) are what XJasper reads. The class path is CLASSPATH (the run daemon hands on its
# own), else the build's.
[ -n "$CLASSPATH" ] || CLASSPATH="target/classes:$(cat target/cp.txt)"
export CLASSPATH
exec java Alfa.Generadores.MJasper "$1"
