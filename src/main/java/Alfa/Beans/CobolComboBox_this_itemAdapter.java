/*
 * Passes each item state change to this_itemStateChanged on the CobolComboBox it was built with.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CobolComboBox_this_itemAdapter implements ItemListener {
	CobolComboBox adaptee;

	CobolComboBox_this_itemAdapter(CobolComboBox adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.this_itemStateChanged(e);
	}
}
