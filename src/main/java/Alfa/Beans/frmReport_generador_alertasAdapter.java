/*
 * AlertasListener that forwards only mensaje and informado events to the matching frmReport
 * handlers. The alerta and procesando callbacks have empty bodies, so those events never reach the
 * form.
 */
package Alfa.Beans;

import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;

class frmReport_generador_alertasAdapter implements Alfa.Generadores.AlertasListener {
  frmReport adaptee;

  frmReport_generador_alertasAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }

  public void alerta(AlertasEvent e) {
  }

  public void mensaje(AlertasEvent e) {
    adaptee.generador_mensaje(e);
  }

  public void procesando(AlertasEvent e) {
  }

  public void informado(AlertasEvent e) {
    adaptee.generador_informado(e);
  }
}
