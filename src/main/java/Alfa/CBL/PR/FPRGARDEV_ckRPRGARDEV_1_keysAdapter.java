/*
 * Forwards the two KeysListener callbacks, seleccionado and textocambiado, to the ckRPRGARDEV_1
 * handlers of the FPRGARDEV given to its constructor.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

	class FPRGARDEV_ckRPRGARDEV_1_keysAdapter implements KeysListener
	{
		FPRGARDEV adaptee;
		FPRGARDEV_ckRPRGARDEV_1_keysAdapter(FPRGARDEV adaptee)
		{
			this.adaptee = adaptee;
		}
	public void seleccionado(KeysEvent e)
	{
		adaptee.ckRPRGARDEV_1_seleccionado(e);
	}
	public void textocambiado(KeysEvent e)
	{
		adaptee.ckRPRGARDEV_1_textocambiado(e);
	}
	}
