/*
 * Sends help-button clicks to CobolComboBoxE.bAyuda_actionPerformed, which opens the help popup
 * next to the combo.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolComboBoxE_bAyuda_actionAdapter implements ActionListener {
	CobolComboBoxE adaptee;

	CobolComboBoxE_bAyuda_actionAdapter(CobolComboBoxE adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.bAyuda_actionPerformed(e);
	}
}
