package Alfa.CBL;

import java.util.EventListener;

/**
 * errorenFRListener: escucha de los errores de fichero que HayE avisa en modo html.
 */
public interface errorenFRListener extends EventListener {
    /**
     * Details of the error are reached through e.getSource(), not through the event itself.
     */
    void producidoerror(errorenFREvent e);
}
