/*
 * Forwards focus-lost events to the adaptee's ctf_focusLost method; focus-gained is left to
 * FocusAdapter's empty default.
 */
package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CobolField_ctf_focusAdapter extends FocusAdapter {
	CobolField adaptee;

	public CobolField_ctf_focusAdapter(CobolField adaptee) {
		this.adaptee = adaptee;
	}

	public void focusLost(FocusEvent e) {
		adaptee.ctf_focusLost(e);
	}
}
