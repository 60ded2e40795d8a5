package Alfa.Beans;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * A search over the records of a file, driven by es.talrelor.util.DialogoBuscar: its table, the
 * orders it can be sorted by (getIndices' keys), where the search starts, the text rows must
 * contain, how many rows are read and the font of the table. DialogSelectorEx implements it.
 */
public interface Buscable {
    public void inicio();
    public JTable getTabla();
    public Map getIndices();
    public void setOrden(String orden);
    public void setInicio(String inicio);
    public void setContiene(String contiene);
    /**
     * The count of rows read is passed as a String in both directions.
     */
    public String getLeidos();
    public void setLeidos(String leidos);
    /**
     * The font is exchanged as an integer size, not a Font.
     */
    public int getFuente();
    public void setFuente(int tamanyo);
    public void setComponente(JComponent componente);
    public JComponent getComponente();
    public void parar();
    public Detallable getDetalle();
    public void refrescar();
}
