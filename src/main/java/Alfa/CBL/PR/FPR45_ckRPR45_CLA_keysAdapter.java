/*
 * Forwards each key selection and text-change event from the RPR45-CLA key to the matching ck
 * handler on FPR45.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR45_ckRPR45_CLA_keysAdapter implements KeysListener {
	FPR45 adaptee;

	FPR45_ckRPR45_CLA_keysAdapter(FPR45 adaptee){this.adaptee=adaptee;}

	public void seleccionado(KeysEvent e){adaptee.ckRPR45_CLA_seleccionado(e);}

	public void textocambiado(KeysEvent e){adaptee.ckRPR45_CLA_textocambiado(e);}
	}
