/*
 * Forwards each action event it receives to the CobolDateField it was built with, calling that
 * field's bAyuda_actionPerformed handler.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolDateField_bAyuda_actionAdapter implements ActionListener {
	CobolDateField adaptee;

	CobolDateField_bAyuda_actionAdapter(CobolDateField adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.bAyuda_actionPerformed(e);
	}
}
