/*
 * Forwards Configurar Impresora clicks to cbImpresora_actionPerformed on the frmJasper given to
 * the constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbImpresora_actionAdapter implements ActionListener {
	frmJasper adaptee;

	frmJasper_cbImpresora_actionAdapter(frmJasper adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbImpresora_actionPerformed(e);
	}
}
