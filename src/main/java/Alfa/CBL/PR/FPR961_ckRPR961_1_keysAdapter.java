/*
 * Forwards the two key events of ckRPR961_1 to FPR961's package-private handlers;
 * FPR961.setNavegador creates and registers it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR961_ckRPR961_1_keysAdapter implements KeysListener{
    FPR961 adaptee;
    
    FPR961_ckRPR961_1_keysAdapter(FPR961 adaptee) {
	this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e) {
	adaptee.ckRPR961_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
	adaptee.ckRPR961_1_textocambiado(e);
    }
}
