/*
 * Forwards description key events to FPRCNAE, which registers it in setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCNAE_ckRPRCNAE_DESC_keysAdapter implements KeysListener {
	FPRCNAE adaptee;
	FPRCNAE_ckRPRCNAE_DESC_keysAdapter(FPRCNAE adaptee) {
		this.adaptee = adaptee;
	}
	public void seleccionado(KeysEvent e) {
		// Makes key index 1 the active search key.
		adaptee.ckRPRCNAE_DESC_seleccionado(e);
	}
	public void textocambiado(KeysEvent e) {
		adaptee.ckRPRCNAE_DESC_textocambiado(e);
	}
}
