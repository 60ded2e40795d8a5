/*
 * Forwards the selection and text-change events from key ckRPR07T_1 to the matching
 * package-private handlers of the FPR07T instance it holds.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR07T_ckRPR07T_1_keysAdapter implements KeysListener {
    FPR07T adaptee;

    FPR07T_ckRPR07T_1_keysAdapter(FPR07T adaptee) {
        this.adaptee = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR07T_1_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR07T_1_textocambiado(e);
    }
}
