package es.talrelor.cobol;

import java.io.IOException;

/**
 * Enlazable: a link to the server of COBOL files. It sends a command line (enviar) and reads one
 * reply line (recibir), keeps the files that use it (add, remove) and is set up from the
 * connection data. Conector and ConectorWeb are links; an FR talks through one (setEnlace).
 */
public interface Enlazable {
    void enviar(String mensaje) throws Exception;
    /**
     * Reads one reply line, so each enviar is followed by the recibir for its answer.
     */
    String recibir() throws Exception;
    void add(Ficherable fichero);
    void remove(Ficherable fichero) throws IOException;
    void setDatosConexion(DatosConexion datos);
}
