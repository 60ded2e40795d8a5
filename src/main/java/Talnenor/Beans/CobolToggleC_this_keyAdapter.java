/*
 * Forwards only key presses to the CobolToggleC's this_keyPressed; typed and released keys keep
 * KeyAdapter's empty handlers.
 */
package Talnenor.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolToggleC_this_keyAdapter extends KeyAdapter {
	CobolToggleC adaptee;

	CobolToggleC_this_keyAdapter(CobolToggleC adaptee) {
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e) {
		adaptee.this_keyPressed(e);
	}
}
