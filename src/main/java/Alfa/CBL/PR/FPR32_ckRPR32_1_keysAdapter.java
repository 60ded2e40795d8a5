/*
 * Forwards key-selection and text-change events from the navigator's key to the matching FPR32
 * handlers, which set the active key or reposition the cursor.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR32_ckRPR32_1_keysAdapter
	implements KeysListener {
    FPR32 adaptee;
    FPR32_ckRPR32_1_keysAdapter(FPR32 adaptee) {
		this.adaptee = adaptee;
	}
    public void seleccionado(KeysEvent e) {
		adaptee.ckRPR32_1_seleccionado(e);
	}
	public void textocambiado(KeysEvent e) {
		adaptee.ckRPR32_1_textocambiado(e);
	}
}
