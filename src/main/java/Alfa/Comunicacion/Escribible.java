package Alfa.Comunicacion;

import java.io.IOException;

/**
 * Escribible: lo que recibe ordenes linea a linea (Escritor, Escritorlocal, EscritorSQL).
 */
public interface Escribible {

    public void println(String s) throws IOException;

    /**
     * Callers flush after println when a line must leave at once, as ProcesoRemoto.destroy does.
     */
    public void flush() throws IOException;
}
