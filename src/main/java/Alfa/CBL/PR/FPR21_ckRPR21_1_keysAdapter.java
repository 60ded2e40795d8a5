/*
 * Relays RPR21-1 key events to FPR21: selection makes key 0 active, and text changes re-key and
 * reposition browsing.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR21_ckRPR21_1_keysAdapter
	implements KeysListener
{
	FPR21 adaptee;

	FPR21_ckRPR21_1_keysAdapter(FPR21 adaptee) {
		this.adaptee = adaptee;
	}
	public void seleccionado(KeysEvent e) {
		adaptee.ckRPR21_1_seleccionado(e);
	}

	public void textocambiado(KeysEvent e) {
		adaptee.ckRPR21_1_textocambiado(e);
	}
	
}
