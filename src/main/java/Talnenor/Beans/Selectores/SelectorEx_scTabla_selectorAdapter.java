/*
 * Relays the table's cargarFila and filtrarFila events to SelectorEx, which re-fires them to its
 * own listeners; other SelectorAdapter callbacks keep their inherited behaviour.
 */
package Talnenor.Beans.Selectores;

import Alfa.Beans.SelectorAdapter;
import Alfa.Beans.SelectorEvent;

class SelectorEx_scTabla_selectorAdapter extends SelectorAdapter {
  SelectorEx adaptee;

  SelectorEx_scTabla_selectorAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void cargarFila(SelectorEvent e) {
    adaptee.scTabla_cargarFila(e);
  }

  public void filtrarFila(SelectorEvent e) {
    adaptee.scTabla_filtrarFila(e);
  }
}
