/*
 * Forwards each action event to the frmReport it was built with, calling cbAccess_actionPerformed,
 * which starts the SQL export run.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmReport_cbAccess_actionAdapter implements ActionListener {
	frmReport adaptee;

	frmReport_cbAccess_actionAdapter(frmReport adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.cbAccess_actionPerformed(e);
	}
}
