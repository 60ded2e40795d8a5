// Talnenor.Beans.PanelNodo: the editor panel of one kind of node in PanelArbol.
package Talnenor.Beans;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Panel que edita los nodos de una clase (su almacén) de un Arbol: nodoAPanel presenta un nodo y
 * panelANodo guarda en él lo editado. Sus botones crean un nodo nuevo de esa clase como hijo del
 * seleccionado (btCrear), delante de él (btInsertar) o detrás de él (btAnadir).
 */
public abstract class PanelNodo extends JPanel {
  protected Arbol arbol;
  protected Class almacen;
  public BotonTeclaEx btCrear = new BotonTeclaEx();
  public BotonTeclaEx btInsertar = new BotonTeclaEx();
  public BotonTeclaEx btAnadir = new BotonTeclaEx();

  public PanelNodo(Arbol arbol, Class almacen) {
    this.arbol = arbol;
    this.almacen = almacen;
    btCrear.setEtiqueta("Crear hijo");
    btCrear.setAlmacen(almacen);
    btCrear.addActionListener(new PanelNodo_btCrear_actionAdapter(this));
    btInsertar.setEtiqueta("Insertar");
    btInsertar.setAlmacen(almacen);
    btInsertar.addActionListener(new PanelNodo_btInsertar_actionAdapter(this));
    btAnadir.setEtiqueta("Añadir");
    btAnadir.setAlmacen(almacen);
    btAnadir.addActionListener(new PanelNodo_btAnadir_actionAdapter(this));
  }

  /** Guarda en el nodo lo que muestra el panel. */
  public abstract void panelANodo(Nodo nodo);

  /** Muestra el nodo en el panel. */
  public abstract void nodoAPanel(Nodo nodo);

  void crearHijo(ActionEvent e) {
    // With nothing selected, the button does nothing.
    Nodo seleccionado = (Nodo) arbol.getLastSelectedPathComponent();
    if (seleccionado != null)
      colocar(nuevoNodo(), seleccionado, seleccionado.getChildCount());
  }

  void insertarNodo(ActionEvent e) {
    Nodo seleccionado = (Nodo) arbol.getLastSelectedPathComponent();
    // The root has no parent, so inserting before or after it does nothing.
    if (seleccionado != null && seleccionado.getParent() != null)
      colocar(nuevoNodo(), (MutableTreeNode) seleccionado.getParent(), seleccionado.getParent().getIndex(seleccionado));
  }

  void anadirNodo(ActionEvent e) {
    Nodo seleccionado = (Nodo) arbol.getLastSelectedPathComponent();
    if (seleccionado != null && seleccionado.getParent() != null)
      colocar(nuevoNodo(), (MutableTreeNode) seleccionado.getParent(), seleccionado.getParent().getIndex(seleccionado) + 1);
  }

  /**
   * Un nodo nuevo de la clase del almacén, que ha de tener constructor público sin argumentos.
   */
  protected Nodo nuevoNodo() {
    try {
      // Any creation failure, including a missing no-argument constructor, becomes an unchecked
      // IllegalStateException.
      return (Nodo) almacen.newInstance();
    }
    catch (Exception ex) {
      throw new IllegalStateException("No se puede crear un nodo " + almacen.getName(), ex);
    }
  }

  private void colocar(Nodo nuevo, MutableTreeNode padre, int posicion) {
    ((DefaultTreeModel) arbol.getModel()).insertNodeInto(nuevo, padre, posicion);
    arbol.setSelectionPath(new TreePath(nuevo.getPath()));
  }
}
