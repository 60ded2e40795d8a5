/*
 * Forwards seleccionado and textocambiado key events to FPR06's ckRPR06_2 handler methods, holding
 * only the target object as state.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR06_ckRPR06_2_keysAdapter implements KeysListener	 {
	
	FPR06 adaptee;
	
	FPR06_ckRPR06_2_keysAdapter(FPR06 adaptee)	{this.adaptee=adaptee;}
	public void seleccionado(KeysEvent e)	{ adaptee.ckRPR06_2_seleccionado(e); }
	public void textocambiado(KeysEvent e)	{ adaptee.ckRPR06_2_textocambiado(e); }
	
}
