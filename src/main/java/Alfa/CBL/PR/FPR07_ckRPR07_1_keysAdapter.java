/*
 * Forwards seleccionado and textocambiado events to ckRPR07_1_seleccionado and
 * ckRPR07_1_textocambiado on the FPR07 instance it holds.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR07_ckRPR07_1_keysAdapter implements KeysListener {
    FPR07 adaptee;
    FPR07_ckRPR07_1_keysAdapter(FPR07 adaptee) {
        this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e) {
        adaptee.ckRPR07_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
        adaptee.ckRPR07_1_textocambiado(e);
    }
}
