/*
 * Forwards one key's selection and text-change events to the matching ckRPR09T_1 handlers of the
 * FPR09T passed at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR09T_ckRPR09T_1_keysAdapter implements KeysListener {
    FPR09T adaptee;

    FPR09T_ckRPR09T_1_keysAdapter(FPR09T adaptee) {
        this.adaptee = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR09T_1_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR09T_1_textocambiado(e);
    }
}
