/*
 * Routes each ActionEvent to Llista.cbAccess_actionPerformed, which sets TRASPASANDO, turns on the
 * generator's SQL flag and calls proceso.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Llista_cbAccess_actionAdapter implements ActionListener {
  Llista adaptee;

  Llista_cbAccess_actionAdapter(Llista adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbAccess_actionPerformed(e);
  }
}
