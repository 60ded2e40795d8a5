package Alfa.Comunicacion;

import java.io.IOException;

/**
 * Legible: lo que se lee linea a linea (Lector, Lectorlocal, LectorSQL, Errorlocal).
 */
public interface Legible {

    /**
     * Lector returns null at end of stream; Errorlocal returns "" instead.
     */
    public String readLine() throws IOException;
}
