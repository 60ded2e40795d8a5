package Alfa.Comunicacion;

/**
 * Debug: escribe los mensajes de depuracion de la comunicacion en la salida de
 * errores cuando la etiqueta "debug" de Parametros.xml vale true.
 */
public class Debug {

    private static Etiqueta debug = new Etiqueta();

    static {
        debug.setNombre("debug");
    }

    private Debug() {
    }

    public static void di(String mensaje) {
        // Boolean.valueOf takes anything but "true" in any case as off, including the "" of a
        // missing tag.
        if (Boolean.valueOf(debug.getValor()).booleanValue())
            System.err.println(mensaje);
    }
}
