/*
 * Relays each keyTyped event to the CobolDateField's this_keyTyped; key presses and releases keep
 * KeyAdapter's empty defaults.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolDateField_this_keyAdapter extends KeyAdapter {
	CobolDateField adaptee;

	CobolDateField_this_keyAdapter(CobolDateField adaptee) {
		this.adaptee = adaptee;
	}

	public void keyTyped(KeyEvent e) {
		adaptee.this_keyTyped(e);
	}
}
