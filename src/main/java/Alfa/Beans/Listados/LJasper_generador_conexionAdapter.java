/*
 * Passes connection events on to LJasper: only terminado is forwarded, to generador_terminado,
 * while conectado and diciendo events are received and ignored here.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class LJasper_generador_conexionAdapter implements ConexionListener {
  LJasper adaptee;

  LJasper_generador_conexionAdapter(LJasper adaptee) {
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
