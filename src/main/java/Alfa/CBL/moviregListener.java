package Alfa.CBL;

import java.util.EventListener;

/**
 * moviregListener: escucha de los movimientos de registro de un fichero (FR):
 * registro leido, registro que se va a grabar y registro que se va a borrar.
 */
public interface moviregListener extends EventListener {
    void leidoreg(moviregEvent e);
    void agrabarreg(moviregEvent e);
    void aborrarreg(moviregEvent e);
}
