/*
 * Relays both KeysListener callbacks of the RPR01SE-2 key, registered by FPR01SE.setNavegador, to
 * the handlers on FPR01SE.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR01SE_ckRPR01SE_2_keysAdapter implements KeysListener
{
	FPR01SE adaptee;

	FPR01SE_ckRPR01SE_2_keysAdapter(FPR01SE adaptee)
	{
		this.adaptee = adaptee;
	}
	/**
	 * Makes key 1 current, then repositions.
	 */
	public void seleccionado(KeysEvent e)
	{
		adaptee.ckRPR01SE_2_seleccionado(e);
	}
	public void textocambiado(KeysEvent e)
	{
		adaptee.ckRPR01SE_2_textocambiado(e);
	}
}
