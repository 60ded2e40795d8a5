/*
 * Forwards selection and text-change events from the COMISIONISTA key to FPRCOM01 handlers, which
 * make key 0 active or reposition on it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCOM01_ckCOMISIONISTA_keysAdapter implements KeysListener {
	
	FPRCOM01 adaptee;
	
	FPRCOM01_ckCOMISIONISTA_keysAdapter(FPRCOM01 adaptee) {
		this.adaptee = adaptee;
		}
	public void seleccionado(KeysEvent e) {
		adaptee.ckCOMISIONISTA_seleccionado(e);
		}
	public void textocambiado(KeysEvent e) {
		adaptee.ckCOMISIONISTA_textocambiado(e);
		}
	}
