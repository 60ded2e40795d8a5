/*
 * Forwards each key selection and text-change event from the RPR44-CLA key to the matching ck
 * handler on FPR44A.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR44A_ckRPR44_CLA_keysAdapter implements KeysListener {
	FPR44A adaptee;

	FPR44A_ckRPR44_CLA_keysAdapter(FPR44A adaptee){this.adaptee=adaptee;}

	public void seleccionado(KeysEvent e){adaptee.ckRPR44_CLA_seleccionado(e);}

	public void textocambiado(KeysEvent e){adaptee.ckRPR44_CLA_textocambiado(e);}
	}
