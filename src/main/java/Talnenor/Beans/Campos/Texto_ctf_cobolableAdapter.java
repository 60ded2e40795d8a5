/*
 * Routes both CobolableListener callbacks, value verification and value change, to the matching
 * ctf_ handlers of the Texto passed to its constructor.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;

class Texto_ctf_cobolableAdapter implements CobolableListener {
  Texto adaptee;

  Texto_ctf_cobolableAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void verificarValor(CobolableEvent e) {
    adaptee.ctf_verificarValor(e);
  }

  public void valorCambiado(CobolableEvent e) {
    adaptee.ctf_valorCambiado(e);
  }
}
