/*
 * Forwards KeysListener selection and text-change callbacks, unchanged, to the wrapped FPR24's
 * ckRPR24_1_seleccionado and ckRPR24_1_textocambiado methods.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR24_ckRPR24_1_keysAdapter implements KeysListener {
    FPR24 adaptee;

    FPR24_ckRPR24_1_keysAdapter(FPR24 adaptee) {
        this.adaptee=adaptee;
    }
    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR24_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR24_1_textocambiado(e);
    }
}
