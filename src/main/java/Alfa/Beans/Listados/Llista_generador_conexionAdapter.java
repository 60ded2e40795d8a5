/*
 * Passes connection events on to Llista: only terminado is forwarded, to generador_terminado,
 * which picks the next state; conectado and diciendo are ignored here.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class Llista_generador_conexionAdapter implements ConexionListener {
  Llista adaptee;

  Llista_generador_conexionAdapter(Llista adaptee) {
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
