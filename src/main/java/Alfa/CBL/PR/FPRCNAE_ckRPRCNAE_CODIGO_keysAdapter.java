/*
 * Forwards the code key's events to FPRCNAE, which registers this adapter in setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCNAE_ckRPRCNAE_CODIGO_keysAdapter implements KeysListener {
	FPRCNAE adaptee;
	FPRCNAE_ckRPRCNAE_CODIGO_keysAdapter(FPRCNAE adaptee) {
		this.adaptee = adaptee;
	}
	/**
	 * Makes key index 0 the active search key.
	 */
	public void seleccionado(KeysEvent e) {
		adaptee.ckRPRCNAE_CODIGO_seleccionado(e);
	}
	public void textocambiado(KeysEvent e) {
		adaptee.ckRPRCNAE_CODIGO_textocambiado(e);
	}
}
