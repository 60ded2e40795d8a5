/*
 * Forwards Consulta button clicks to cbConsulta_actionPerformed on the frmJasper given to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbConsulta_actionAdapter implements ActionListener {
	frmJasper adaptee;

	frmJasper_cbConsulta_actionAdapter(frmJasper adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbConsulta_actionPerformed(e);
	}
}
