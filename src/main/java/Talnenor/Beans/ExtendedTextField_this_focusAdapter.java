/*
 * Forwards focus gained events to the wrapped ExtendedTextField's this_focusGained; lost focus
 * keeps FocusAdapter's empty handler.
 */
package Talnenor.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ExtendedTextField_this_focusAdapter extends FocusAdapter {
	private ExtendedTextField adaptee;

	ExtendedTextField_this_focusAdapter(ExtendedTextField adaptee) {
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent e) {
		adaptee.this_focusGained(e);
	}
}
