/*
 * Forwards each action event to the frmProceso it was built with, calling
 * cbSeleccion_actionPerformed so the handling stays in the form.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbSeleccion_actionAdapter implements ActionListener {
	frmProceso adaptee;

	frmProceso_cbSeleccion_actionAdapter(frmProceso adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbSeleccion_actionPerformed(e);
	}
}
