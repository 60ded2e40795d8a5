/*
 * Passes the inner combo's valorCambiado and verificarValor events to CobolComboBoxE, which
 * re-fires them to its own listeners.
 */
package Alfa.Beans;

class CobolComboBoxE_ccb_cobolableAdapter implements CobolableListener {
	CobolComboBoxE adaptee;

	CobolComboBoxE_ccb_cobolableAdapter(CobolComboBoxE adaptee) {
		this.adaptee = adaptee;
	}
	public void valorCambiado(CobolableEvent e) {
		adaptee.ccb_valorCambiado(e);
	}
	public void verificarValor(CobolableEvent e) {
		adaptee.ccb_verificarValor(e);
	}
}
