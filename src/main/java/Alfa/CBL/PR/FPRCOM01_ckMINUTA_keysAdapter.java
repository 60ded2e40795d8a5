/*
 * Passes MINUTA key events to FPRCOM01, whose handlers make key 1 active or reposition the file on
 * typed text.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCOM01_ckMINUTA_keysAdapter implements KeysListener {
	
	FPRCOM01 adaptee;
	
	FPRCOM01_ckMINUTA_keysAdapter(FPRCOM01 adaptee) {
		this.adaptee = adaptee;
		}
	public void seleccionado(KeysEvent e) {
		adaptee.ckMINUTA_seleccionado(e);
		}
	public void textocambiado(KeysEvent e) {
		adaptee.ckMINUTA_textocambiado(e);
		}
	}
