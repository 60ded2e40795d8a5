/*
 * Routes each ActionEvent to Llista.cbSalir_actionPerformed, which hides the panel and detaches it
 * and its parent from the component tree.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Llista_cbSalir_actionAdapter implements ActionListener {
  Llista adaptee;

  Llista_cbSalir_actionAdapter(Llista adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
