/*
 * Forwards KeysListener callbacks to the wrapped FPR22's ckRPR22_1 handlers. Selection resets it
 * to key 0, and text changes reposition it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR22_ckRPR22_1_keysAdapter implements KeysListener {
    FPR22 adaptee;

    FPR22_ckRPR22_1_keysAdapter(FPR22 adaptee) {
        this.adaptee=adaptee;
    }
    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR22_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR22_1_textocambiado(e);
    }
}
