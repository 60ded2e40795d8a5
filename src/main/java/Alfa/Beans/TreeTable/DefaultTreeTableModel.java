/*
 * Serves a fixed sample tree to the tree table, with plain strings as nodes: root "raiz" has
 * children "hijo nodo" and "hijo simple", and "hijo nodo" holds "hijo simple del nodo".
 * getChildCount, getChild and isLeaf each compare the node with the two inner names, so any other
 * string is a leaf with no children. Column 0 shows the node text and column 1 shows "dato de "
 * plus that text.
 */
package Alfa.Beans.TreeTable;

public class DefaultTreeTableModel extends AbstractTreeTableModel {    
    protected static String[] cNames = {"Nombre","Dato"};
    /**
     * Column 0's class is TreeTableModel because JTreeTable registers its tree renderer and editor
     * for that class.
     */
    protected static Class[]  cTypes = {TreeTableModel.class,String.class};        
    public static final Integer ZERO = new Integer(0);

    public DefaultTreeTableModel() {
        setRoot("raiz");
        fireTableDataChanged();
    }    
    
    @Override
    public int getChildCount(Object node) {
        int hijos = 0;
        String este = (String)node;
        if(este.equals("raiz")) {
            hijos = 2;
        } 
        if(este.equals("hijo nodo")) {
            hijos = 1;
        }
        return hijos;
    }

    @Override
    public Object getChild(Object node, int i) {
        String ret = "";
        String este = (String)node;
        if(este.equals("raiz")) {
            switch(i) {
                case 0: ret = "hijo nodo"; break;
                case 1: ret = "hijo simple"; break;
            }
        }
        if(este.equals("hijo nodo")) {
            ret = "hijo simple del nodo";
        }
        // For an index other than 0 or 1 under the root, or for a leaf, this returns "".
        return ret;
    }

    @Override
    public boolean isLeaf(Object node) {
        boolean sino = true;
        String este = (String)node;
        if(este.equals("raiz")) {
            sino = false;
        }
        if(este.equals("hijo nodo")) {
            sino = false;
        }        
        return sino;
    }

    @Override
    public int getColumnCount() {
        return cNames.length;
    }

    @Override
    public String getColumnName(int column) {
        // A column outside 0-1 throws ArrayIndexOutOfBoundsException.
        return cNames[column];
    }

    @Override
    public Class getColumnClass(int column) {
        return cTypes[column];
    }

    @Override
    public Object getValueAt(Object node, int column) {
        String ret = "";
        String este = (String)node;
        switch(column) {
            case 0: ret = este; break;
            case 1: ret = "dato de " + este; break;
        }
        return ret;
    }
}
