/*
 * Hands each FiltrableListener filtrarFila call on to ctf_filtrarFila of the Texto given at
 * construction.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.FiltrableListener;
import Alfa.Beans.SelectorEvent;

class Texto_ctf_filtrableAdapter implements FiltrableListener {
  Texto adaptee;

  Texto_ctf_filtrableAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void filtrarFila(SelectorEvent e) {
    adaptee.ctf_filtrarFila(e);
  }
}
