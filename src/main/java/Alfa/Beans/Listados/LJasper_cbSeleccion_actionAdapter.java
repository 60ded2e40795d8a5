/*
 * Routes each ActionEvent it receives to LJasper.cbSeleccion_actionPerformed on the adaptee given
 * at construction, so the handling lives in LJasper.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_cbSeleccion_actionAdapter implements ActionListener {
  LJasper adaptee;

  LJasper_cbSeleccion_actionAdapter(LJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSeleccion_actionPerformed(e);
  }
}
