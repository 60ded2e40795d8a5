/*
 * Passes each action event it receives straight to the actionPerformed method of the
 * CobolDateField given at construction.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolDateField_calendario_actionAdapter implements ActionListener {
	CobolDateField adaptee;

	CobolDateField_calendario_actionAdapter(CobolDateField adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.actionPerformed(e);
	}
}
