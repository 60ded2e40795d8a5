/*
 * Keeps a Swing tree whose model root is a Nodo, plus a growing list of registered classes.
 * registrarAlmacen appends classes without duplicates, recopilaAlmacenes merges them into a
 * caller's Vector, and isAlmacenDe tests a class against them. With nothing registered, every
 * class passes.
 */
package Talnenor.Beans;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public class Arbol extends JTree
{
  /**
   * Null until the first registrarAlmacen call; each later call replaces it with a copy one slot
   * longer.
   */
  private Class[] almacena = null;
  Nodo raiz = null;


  public Arbol()
  {
    setRaiz();
  }

  public void setRaiz(Nodo raiz)
  {
    this.raiz = raiz;
    setModel(new DefaultTreeModel(this.raiz));
  }
  public void setRaiz()
  {
    raiz = new Nodo();
    setModel(new DefaultTreeModel(this.raiz));
  }
  /**
   * Goes through the current model's root, so the node is added under whichever Nodo the last
   * setRaiz installed.
   */
  public void add(Nodo nodo)
  {
    ((Nodo)getModel().getRoot()).add(nodo);
  }

  public void registrarAlmacen(java.lang.Class clase)
  {
    java.lang.Class [] almacenesTmp;
    if(almacena==null)
    {
      almacenesTmp = new java.lang.Class[1];
      almacenesTmp[0] = clase;
    }
    else
    {
      almacenesTmp = new java.lang.Class[almacena.length+1];
      for(int contador = 0; contador < almacena.length; contador++)
      {
        // Matches by identity: a class already present ends the call and leaves the array
        // unchanged.
        if(almacena[contador]==clase)
          return;
        almacenesTmp[contador] = almacena[contador];
      }
      almacenesTmp[almacena.length] = clase;
    }
    almacena = almacenesTmp;
  }

  public void recopilaAlmacenes(java.util.Vector almacenes)
  {
    Class[] clases = {Vector.class, Class[].class};

    if(almacena==null)
      return;
    for(int contador = 0; contador < almacena.length; contador++)
    {
      boolean existe = false;
      for(int recopilados = 0; recopilados < almacenes.size(); recopilados++)
      {
        if(almacena[contador] == almacenes.get(recopilados))
        {
          existe = true;
          break;
        }
      }
      if(!existe)
        almacenes.add(almacena[contador]);
    }
  }

  public boolean isAlmacenDe(java.lang.Class clase)
  {
    // No registrations means no restriction, so any class is accepted.
    if(almacena==null)
      return true;
    for(int contador=0;contador<almacena.length;contador++)
    {
      if(clase.isAssignableFrom(almacena[contador]))
        return true;
    }
    return false;
  }

  public java.lang.Class[] getAlmacenes()
  {
    return almacena;
  }
}
