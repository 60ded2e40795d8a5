/*
 * Relays scTabla's cargarFila and filtrarFila to SelectorEx, which re-fires them to its own
 * listeners; other callbacks keep inherited behavior.
 */
package Alfa.Beans;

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
