package Alfa.Comunicacion;

import java.io.IOException;

/**
 * Adaptador para Comunicador.java: lee la salida de errores del proceso
 * local, como Lectorlocal lee su salida normal.
 */
public class Errorlocal implements Legible {

    private Comunicador comu;

    public Errorlocal(Comunicador estecomu) {
        comu = estecomu;
    }

    public String readLine() throws IOException {
        byte[] error = comu.Mi_Error();
        // A null from Mi_Error becomes "", so callers never see null here.
        if (error == null)
            return "";
        // Decoded with the platform default charset.
        return new String(error);
    }
}
