/*
 * Passes both KeysListener callbacks, event unchanged, to the matching ckNUM_EMP_ handlers of the
 * FPR01 given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR01_ckNUM_EMP_keysAdapter implements KeysListener
{
	FPR01 adaptee;

	FPR01_ckNUM_EMP_keysAdapter(FPR01 adaptee)
	{
		this.adaptee = adaptee;
	}
	public void seleccionado(KeysEvent e)
	{
		adaptee.ckNUM_EMP_seleccionado(e);
	}
	public void textocambiado(KeysEvent e)
	{
		adaptee.ckNUM_EMP_textocambiado(e);
	}
}
