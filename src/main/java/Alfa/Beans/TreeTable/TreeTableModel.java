package Alfa.Beans.TreeTable;

import javax.swing.tree.TreeModel;

/**
 * Modelo de un JTreeTable: un árbol (TreeModel) cuyos nodos tienen además un valor por columna.
 * La columna cuya clase es TreeTableModel.class es la que pinta el árbol.
 */
public interface TreeTableModel extends TreeModel {
  public int getColumnCount();

  public String getColumnName(int column);

  public Class getColumnClass(int column);

  /**
   * node is an object from this model's own tree, and column runs from 0 to getColumnCount() minus
   * 1.
   */
  public Object getValueAt(Object node, int column);
}
