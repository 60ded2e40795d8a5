/*
 * Forwards item state changes to the wrapped CobolToggleC's this_itemStateChanged, using the
 * component given at construction.
 */
package Talnenor.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CobolToggleC_this_itemAdapter implements ItemListener {
	CobolToggleC adaptee;

	CobolToggleC_this_itemAdapter(CobolToggleC adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.this_itemStateChanged(e);
	}
}
