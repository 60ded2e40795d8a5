/*
 * ConexionListener that forwards only terminado events to frmReport.generador_terminado. The
 * conectado and diciendo callbacks have empty bodies and are dropped.
 */
package Alfa.Beans;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class frmReport_generador_conexionAdapter implements Alfa.Comunicacion.ConexionListener {
  frmReport adaptee;

  frmReport_generador_conexionAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }

  public void conectado(ConexionEvent e) {
  }

  public void diciendo(ConexionEvent e) {
  }

  public void terminado(ConexionEvent e) {
    adaptee.generador_terminado(e);
  }
}
