package Alfa.CBL;

import java.util.EventObject;

/**
 * moviregEvent: aviso de un movimiento de registro (leido, a grabar, a borrar);
 * su origen es el fichero (FR) que lo lanza.
 */
public class moviregEvent extends EventObject {
    /**
     * source must not be null, or EventObject throws IllegalArgumentException.
     */
    public moviregEvent(Object source) {
      super(source);
    }
}
