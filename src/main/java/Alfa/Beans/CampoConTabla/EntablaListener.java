package Alfa.Beans.CampoConTabla;

import java.util.EventListener;

/**
 * seleccionado when a row of the drop-down table is clicked, tocalacolumn when a column header is.
 */
public interface EntablaListener extends EventListener {
    public void seleccionado(EntablaEvent e);
    /**
     * The source is the clicked column index, already stored as the search column.
     */
    public void tocalacolumn(EntablaEvent e);
}
