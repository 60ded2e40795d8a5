/*
 * Key listener holding a JLabel whose keyTyped override is empty, so typed keys reaching it
 * trigger nothing.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;

class CobolDateField_componente_keyAdapter extends KeyAdapter {
	JLabel adaptee;

	CobolDateField_componente_keyAdapter(JLabel adaptee) {
		this.adaptee = adaptee;
	}

	public void keyTyped(KeyEvent e) {
	}
}
