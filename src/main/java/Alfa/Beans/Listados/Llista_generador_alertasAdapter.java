/*
 * Passes generator alert events on to Llista: mensaje goes to generador_mensaje for the log and
 * informado goes to generador_informado, while alerta and procesando are ignored.
 */
package Alfa.Beans.Listados;

import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;

class Llista_generador_alertasAdapter implements AlertasListener {
  Llista adaptee;

  Llista_generador_alertasAdapter(Llista adaptee) {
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
