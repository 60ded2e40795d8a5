/*
 * Routes each ActionEvent to Llista.cbImpresora_actionPerformed, which opens the print dialog of
 * the panel's own PrinterJob for printer setup.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Llista_cbImpresora_actionAdapter implements ActionListener {
  Llista adaptee;

  Llista_cbImpresora_actionAdapter(Llista adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImpresora_actionPerformed(e);
  }
}
