/*
 * Routes each ActionEvent to Llista.cbConsulta_actionPerformed, which sets PROCESANDO and calls
 * proceso; a finished run with data then opens EN_CONSULTA.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Llista_cbConsulta_actionAdapter implements ActionListener {
  Llista adaptee;

  Llista_cbConsulta_actionAdapter(Llista adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbConsulta_actionPerformed(e);
  }
}
