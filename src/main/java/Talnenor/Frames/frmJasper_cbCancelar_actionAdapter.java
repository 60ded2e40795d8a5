/*
 * Forwards Cancelar button clicks to cbCancelar_actionPerformed on the frmJasper given to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbCancelar_actionAdapter implements ActionListener {
	frmJasper adaptee;

	frmJasper_cbCancelar_actionAdapter(frmJasper adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbCancelar_actionPerformed(e);
	}
}
