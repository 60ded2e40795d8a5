/*
 * Forwards selection and text-change events from the NPAIS key to FPR90, where selection makes
 * NPAIS key index 0.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR90_ckRPR90_NPAIS_keysAdapter implements KeysListener {
	FPR90 adaptee;
	
	FPR90_ckRPR90_NPAIS_keysAdapter(FPR90 adaptee) {
	    this.adaptee=adaptee;
	}
	public void seleccionado(KeysEvent e) {
	    adaptee.ckRPR90_NPAIS_seleccionado(e);
	}
	public void textocambiado(KeysEvent e) {
	    adaptee.ckRPR90_NPAIS_textocambiado(e);
	}
}
