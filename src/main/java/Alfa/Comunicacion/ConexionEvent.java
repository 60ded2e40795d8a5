package Alfa.Comunicacion;

import java.util.EventObject;

/**
 * ConexionEvent: aviso de una conexion (conectado, diciendo, terminado);
 * en diciendo lleva la linea recibida como mensaje.
 */
public class ConexionEvent extends EventObject {

    /**
     * Starts empty, so an event built without setMensaje returns "" rather than null.
     */
    private String mensaje = "";

    public ConexionEvent(Object source) {
        super(source);
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
