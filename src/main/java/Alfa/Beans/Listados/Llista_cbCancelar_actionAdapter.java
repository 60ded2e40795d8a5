/*
 * Routes each ActionEvent to Llista.cbCancelar_actionPerformed, which only sets the generator's
 * cancel flag; the panel resets when the run ends.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Llista_cbCancelar_actionAdapter implements ActionListener {
  Llista adaptee;

  Llista_cbCancelar_actionAdapter(Llista adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbCancelar_actionPerformed(e);
  }
}
