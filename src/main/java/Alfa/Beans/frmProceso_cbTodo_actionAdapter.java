/*
 * Forwards each action event to the frmProceso it was built with, calling cbTodo_actionPerformed
 * so the form handles it.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbTodo_actionAdapter implements ActionListener {
	frmProceso adaptee;

	frmProceso_cbTodo_actionAdapter(frmProceso adaptee) {
		this.adaptee = adaptee; 
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbTodo_actionPerformed(e);
	}
}
