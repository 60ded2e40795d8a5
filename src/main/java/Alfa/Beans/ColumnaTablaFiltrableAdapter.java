/*
 * Forwards row-filter events from a text field back to its owning ColumnaTabla, which relays them
 * to its own listeners.
 */
package Alfa.Beans;

class ColumnaTablaFiltrableAdapter implements FiltrableListener {
    ColumnaTabla adaptee;

    ColumnaTablaFiltrableAdapter(ColumnaTabla adaptee) {
        this.adaptee = adaptee;
    }

    @Override
	public void filtrarFila(SelectorEvent e) {
        adaptee.crt_filtrarFila(e);
    }
}
