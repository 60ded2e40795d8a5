/*
 * Passes generator alert events on to LJasper: mensaje goes to generador_mensaje and informado
 * goes to generador_informado, while alerta and procesando events are ignored here.
 */
package Alfa.Beans.Listados;

import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;

class LJasper_generador_alertasAdapter implements AlertasListener {
  LJasper adaptee;

  LJasper_generador_alertasAdapter(LJasper adaptee) {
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
