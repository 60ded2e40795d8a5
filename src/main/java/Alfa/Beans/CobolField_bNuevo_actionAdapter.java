/*
 * Relays each action event it receives to the adaptee's bNuevo_actionPerformed method without
 * inspecting it.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class CobolField_bNuevo_actionAdapter implements java.awt.event.ActionListener {
	CobolField adaptee;

	CobolField_bNuevo_actionAdapter(CobolField adaptee) {
	    this.adaptee = adaptee;
	 }
	public void actionPerformed(ActionEvent e) {
	    adaptee.bNuevo_actionPerformed(e);
	  }
	 }
