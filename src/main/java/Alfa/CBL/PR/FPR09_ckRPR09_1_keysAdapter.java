/*
 * Forwards one key's selection and text-change events to the matching ckRPR09_1 handlers of the
 * FPR09 passed at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR09_ckRPR09_1_keysAdapter implements KeysListener {
    FPR09 adaptee;

    FPR09_ckRPR09_1_keysAdapter(FPR09 adaptee) {
        this.adaptee = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR09_1_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR09_1_textocambiado(e);
    }
}
