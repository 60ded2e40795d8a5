/*
 * Routes only cargarFila and filtrarFila events to the Selector's matching handlers; every other
 * callback keeps its inherited SelectorAdapter behaviour.
 */
package Alfa.Beans;

class Selector_scTabla_selectorAdapter extends SelectorAdapter {
  Selector adaptee;

  Selector_scTabla_selectorAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void cargarFila(SelectorEvent e) { adaptee.scTabla_cargarFila(e); }
  public void filtrarFila(SelectorEvent e) { adaptee.scTabla_filtrarFila(e); }
}
