/*
 * Routes key selection and text-change callbacks to the FPR999 that registered this adapter in
 * setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR999_ckF99_00_keysAdapter implements KeysListener {
    FPR999 adaptee;

    FPR999_ckF99_00_keysAdapter(FPR999 adaptee) {
        this.adaptee = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckF99_00_seleccionado(e);
    }

    /**
     * FPR999 copies the typed text up to the caret into F99_00, then repositions.
     */
    public void textocambiado(KeysEvent e) {
        adaptee.ckF99_00_textocambiado(e);
    }

}
