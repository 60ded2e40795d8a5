/*
 * Forwards typed keys to the wrapped ExtendedTextField's this_keyTyped; pressed and released keys
 * keep KeyAdapter's empty handlers.
 */
package Talnenor.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ExtendedTextField_this_keyAdapter extends KeyAdapter {
	private ExtendedTextField adaptee;

	ExtendedTextField_this_keyAdapter(ExtendedTextField adaptee) {
		this.adaptee = adaptee;
	}

	public void keyTyped(KeyEvent e) {
		adaptee.this_keyTyped(e);
	}
}
