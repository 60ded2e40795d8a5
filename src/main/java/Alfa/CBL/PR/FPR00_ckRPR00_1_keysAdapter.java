/*
 * Forwards selection and text-change events from key RPR00_1 to the FPR00 it holds; setNavegador
 * attaches it to that key.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR00_ckRPR00_1_keysAdapter implements KeysListener
{
	FPR00 adaptee;

	FPR00_ckRPR00_1_keysAdapter(FPR00 adaptee) {
    this.adaptee = adaptee;
    }

	public void seleccionado(KeysEvent e) {
	    adaptee.ckRPR00_1_seleccionado(e);
	    }

	public void textocambiado(KeysEvent e) {
	    adaptee.ckRPR00_1_textocambiado(e);
	    }
	}
