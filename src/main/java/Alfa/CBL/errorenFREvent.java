package Alfa.CBL;

import java.util.EventObject;

/**
 * errorenFREvent: aviso de un error de fichero en modo html; su origen es el
 * HayE que lleva el error, el fichero y el valor.
 */
public class errorenFREvent extends EventObject {
    /**
     * source must not be null, or EventObject throws IllegalArgumentException.
     */
    public errorenFREvent(Object source) {
      super(source);
    }
}
