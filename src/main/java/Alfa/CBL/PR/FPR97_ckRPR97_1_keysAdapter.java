/*
 * Relays the RPR97-1 key's events to FPR97, which attaches this adapter in setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR97_ckRPR97_1_keysAdapter implements KeysListener {
	FPR97 adaptee;

	FPR97_ckRPR97_1_keysAdapter(FPR97 adaptee) {
		this.adaptee = adaptee;
	}

	public void seleccionado(KeysEvent e) {
		adaptee.ckRPR97_1_seleccionado(e);
	}

	/**
	 * FPR97 copies the text before the caret into RPR97_1, then repositions.
	 */
	public void textocambiado(KeysEvent e) {
		adaptee.ckRPR97_1_textocambiado(e);
	}
}
