package Alfa.Beans.TreeTable;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Base de los modelos de JTreeTable: es a la vez el modelo del árbol y el de la tabla. Cada fila
 * de la tabla es la fila visible del árbol (setTree le da el árbol que pinta la primera columna) y
 * su valor en cada columna es getValueAt(nodo, columna). Al abrir o cerrar una rama la tabla se
 * rehace. Las subclases dan la raíz (setRoot), los hijos de cada nodo y las columnas.
 */
public abstract class AbstractTreeTableModel extends AbstractTableModel implements TreeTableModel {
  protected Object root;
  protected JTree tree;
  private Vector treeModelListeners = new Vector();

  public void setRoot(Object root) {
    this.root = root;
    // The tree hears first, so its row count is current when the table asks getRowCount.
    fireTreeStructureChanged();
    fireTableDataChanged();
  }

  public Object getRoot() {
    return root;
  }

  /**
   * El árbol que presenta este modelo; sus filas visibles son las de la tabla.
   */
  public void setTree(JTree tree) {
    this.tree = tree;
    // Each call adds one more listener. The table is refreshed whole because opening or closing a
    // branch shifts every row below it.
    tree.addTreeExpansionListener(new TreeExpansionListener() {
      public void treeExpanded(TreeExpansionEvent e) {
        fireTableDataChanged();
      }

      public void treeCollapsed(TreeExpansionEvent e) {
        fireTableDataChanged();
      }
    });
  }

  public JTree getTree() {
    return tree;
  }

  // TreeModel

  public boolean isLeaf(Object node) {
    return getChildCount(node) == 0;
  }

  public int getIndexOfChild(Object parent, Object child) {
    for (int i = 0; i < getChildCount(parent); i++) {
      // Returns the first equal child, or -1. equals is called on the child from getChild, which
      // must not be null.
      if (getChild(parent, i).equals(child)) return i;
    }
    return -1;
  }

  /**
   * Los nodos no se editan desde el árbol.
   */
  public void valueForPathChanged(TreePath path, Object newValue) {
  }

  public void addTreeModelListener(TreeModelListener l) {
    // A listener already present is not added twice.
    if (!treeModelListeners.contains(l)) treeModelListeners.add(l);
  }

  public void removeTreeModelListener(TreeModelListener l) {
    treeModelListeners.remove(l);
  }

  /**
   * Avisa al árbol de que todo cambió desde la raíz.
   */
  protected void fireTreeStructureChanged() {
    if (root == null) return;
    TreeModelEvent e = new TreeModelEvent(this, new Object[] {root});
    // A copy is walked so listeners can add or remove themselves while being notified.
    Vector v = (Vector) treeModelListeners.clone();
    for (int i = 0; i < v.size(); i++) ((TreeModelListener) v.get(i)).treeStructureChanged(e);
  }

  // TableModel

  public int getRowCount() {
    return tree == null ? 0 : tree.getRowCount();
  }

  public Object getValueAt(int row, int column) {
    TreePath camino = tree == null ? null : tree.getPathForRow(row);
    // A row outside the tree's rows yields null.
    return camino == null ? null : getValueAt(camino.getLastPathComponent(), column);
  }

  /**
   * La columna del árbol es "editable" para que su editor reciba los clics que abren y cierran
   * ramas; las demás no se editan.
   */
  public boolean isCellEditable(int row, int column) {
    return getColumnClass(column) == TreeTableModel.class;
  }
}
