/*
 * Forwards KeysListener selection and text-change callbacks, unchanged, to the wrapped FPR23's
 * ckRPR23_1_seleccionado and ckRPR23_1_textocambiado methods.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR23_ckRPR23_1_keysAdapter implements KeysListener {
    FPR23 adaptee;

    FPR23_ckRPR23_1_keysAdapter(FPR23 adaptee) {
        this.adaptee=adaptee;
    }
    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR23_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR23_1_textocambiado(e);
    }
}
