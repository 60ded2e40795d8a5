/*
 * Forwards seleccionado and textocambiado key events to FPR06's ckRPR06_3 handler methods, holding
 * only the target object as state.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR06_ckRPR06_3_keysAdapter implements KeysListener	 {
	
	FPR06 adaptee;
	
	FPR06_ckRPR06_3_keysAdapter(FPR06 adaptee)	{this.adaptee=adaptee;}
	public void seleccionado(KeysEvent e)	{ adaptee.ckRPR06_3_seleccionado(e); }
	public void textocambiado(KeysEvent e)	{ adaptee.ckRPR06_3_textocambiado(e); }
	
}
