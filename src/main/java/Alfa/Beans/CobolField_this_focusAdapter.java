/*
 * Forwards focus-gained events to the adaptee's this_focusGained method; the private adaptee
 * reference is set only by the constructor.
 */
package Alfa.Beans;

import java.awt.event.FocusEvent;

//------------Listeners:methods declared on CobolField---------------

class CobolField_this_focusAdapter extends java.awt.event.FocusAdapter {
	private CobolField adaptee;

	CobolField_this_focusAdapter(CobolField adaptee) {
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent e) {
		adaptee.this_focusGained(e);
	}
}
