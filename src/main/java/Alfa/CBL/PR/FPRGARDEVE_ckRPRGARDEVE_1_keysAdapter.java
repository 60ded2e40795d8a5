/*
 * Forwards the key's seleccionado and textocambiado callbacks to the matching ckRPRGARDEVE_1
 * handlers of the FPRGARDEVE that setNavegador passes in.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

	class FPRGARDEVE_ckRPRGARDEVE_1_keysAdapter implements KeysListener
	{
		FPRGARDEVE adaptee;
		FPRGARDEVE_ckRPRGARDEVE_1_keysAdapter(FPRGARDEVE adaptee)
		{
			this.adaptee = adaptee;
		}
	public void seleccionado(KeysEvent e)
	{
		adaptee.ckRPRGARDEVE_1_seleccionado(e);
	}
	public void textocambiado(KeysEvent e)
	{
		adaptee.ckRPRGARDEVE_1_textocambiado(e);
	}
	}
