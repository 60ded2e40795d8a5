/*
 * Forwards each action event to the frmProceso it was built with, calling
 * cbProcesar_actionPerformed so the handling stays in the form.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbProcesar_actionAdapter implements ActionListener {
	frmProceso adaptee;

	frmProceso_cbProcesar_actionAdapter(frmProceso adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbProcesar_actionPerformed(e);
	}
}
