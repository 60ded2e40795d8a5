// Talnenor.Beans.Nodo: the tree node of Arbol and PanelArbol.
package Talnenor.Beans;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Nodo del árbol de PanelArbol. Cada clase de nodo puede declarar qué clases de nodo (almacenes)
 * admite como hijos, en un campo estático público "almacenes" de tipo Class[].
 */
public class Nodo extends DefaultMutableTreeNode {

  public Nodo() {
    super();
  }

  public Nodo(Object userObject) {
    super(userObject);
  }

  /**
   * Icono con que se pinta el nodo; null deja el del árbol. Las subclases dan el suyo.
   */
  public Icon getIcon() {
    return null;
  }

  /**
   * Clases de nodo que admite como hijos un nodo de la clase dada: su campo estático "almacenes";
   * null si la clase no lo declara.
   */
  public Class[] getAlmacenes(Class clase) {
    try {
      // getField finds only public fields, inherited ones included, and get(null) needs a static
      // field; anything else ends in null.
      Object almacenes = clase.getField("almacenes").get(null);
      // A field of any other type also gives null.
      if (almacenes instanceof Class[])
        return (Class[]) almacenes;
    }
    catch (Exception ex) {
    }
    return null;
  }
}
