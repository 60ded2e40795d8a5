package Alfa.Beans;

import java.util.EventListener;

/**
 * Told before a field opens the maintenance of its file to create a new record.
 */
public interface NuevoListener extends EventListener {
    /**
     * The field whose new button was pressed is e.getSource().
     */
    public void crearNuevo(NuevoEvent e);
}
