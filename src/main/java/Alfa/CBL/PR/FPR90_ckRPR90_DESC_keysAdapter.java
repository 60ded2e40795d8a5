/*
 * Forwards selection and text-change events from the DESC key to the matching FPR90 handlers,
 * which make DESC the active key.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR90_ckRPR90_DESC_keysAdapter implements KeysListener {
	FPR90 adaptee;
	
	FPR90_ckRPR90_DESC_keysAdapter(FPR90 adaptee) {
	    this.adaptee=adaptee;
	}
	public void seleccionado(KeysEvent e) {
	    adaptee.ckRPR90_DESC_seleccionado(e);
	}
	public void textocambiado(KeysEvent e) {
	    adaptee.ckRPR90_DESC_textocambiado(e);
	}
}
