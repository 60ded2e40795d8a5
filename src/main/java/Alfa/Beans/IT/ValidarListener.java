package Alfa.Beans.IT;

import java.util.EventListener;

/**
 * Told when a number plate field has taken a valid value.
 */
public interface ValidarListener extends EventListener {
    /**
     * Called with an event whose source is the field that just validated.
     */
    public void datoValido(ValidarEvent e);
}
