/*
 * Routes each ActionEvent to Llista.cbImprimir_actionPerformed, which sets IMPRIMIENDO and calls
 * proceso, so the generator prints when the run ends.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Llista_cbImprimir_actionAdapter implements ActionListener {
  Llista adaptee;

  Llista_cbImprimir_actionAdapter(Llista adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImprimir_actionPerformed(e);
  }
}
