/*
 * Passes only key presses on to CobolComboBox.this_keyPressed; key releases and typed keys are
 * left to KeyAdapter's empty methods.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolComboBox_this_keyAdapter extends KeyAdapter {
	CobolComboBox adaptee;

	public CobolComboBox_this_keyAdapter(CobolComboBox adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.this_keyPressed(e);
	}
}
