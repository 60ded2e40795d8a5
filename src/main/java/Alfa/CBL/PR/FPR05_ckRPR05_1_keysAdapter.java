/*
 * Forwards seleccionado and textocambiado events from FPR05's key to FPR05's package-level
 * handlers for ckRPR05_1, keeping no state besides adaptee.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR05_ckRPR05_1_keysAdapter implements KeysListener	 {
	
	FPR05 adaptee;
	
	FPR05_ckRPR05_1_keysAdapter(FPR05 adaptee)	{this.adaptee=adaptee;}
	public void seleccionado(KeysEvent e)	{ adaptee.ckRPR05_1_seleccionado(e); }
	public void textocambiado(KeysEvent e)	{ adaptee.ckRPR05_1_textocambiado(e); }
	
}
