/*
 * Relays the key's selection and text-change events to FPR30, which then sets its active key and
 * repositions its record.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR30_ckRPR30_1_keysAdapter implements KeysListener {
	FPR30 adaptee;

	FPR30_ckRPR30_1_keysAdapter(FPR30 adaptee) {
		this.adaptee=adaptee;
	}

	public void seleccionado(KeysEvent e) {
		adaptee.ckRPR30_1_seleccionado(e);
	}
	//cobolkey mediante los cambios en el textfield
	public void textocambiado(KeysEvent e) {
		// FPR30 copies the search text before the selection start into the key field, then seeks
		// the next matching record.
		adaptee.ckRPR30_1_textocambiado(e);
	}

}
