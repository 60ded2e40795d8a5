/*
 * Forwards action events to the wrapped CobolToggleC's this_actionPerformed, using the component
 * given at construction.
 */
package Talnenor.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolToggleC_this_actionAdapter implements ActionListener {
	CobolToggleC adaptee;

	CobolToggleC_this_actionAdapter(CobolToggleC adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.this_actionPerformed(e);
	}
}
