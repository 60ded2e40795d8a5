/*
 * Forwards each action event to the frmProceso it was built with, calling cbSalir_actionPerformed
 * so the form handles it.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbSalir_actionAdapter implements ActionListener {
	frmProceso adaptee;

	frmProceso_cbSalir_actionAdapter(frmProceso adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbSalir_actionPerformed(e);
	}
}
