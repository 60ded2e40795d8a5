/*
 * Forwards the two key events from FPRCOM02's CLA-PER CobolKey to that class's package-private
 * handlers; setNavegador registers one instance.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCOM02_ckCLA_PER_keysAdapter implements KeysListener {

    FPRCOM02 adaptee;

    FPRCOM02_ckCLA_PER_keysAdapter(FPRCOM02 adaptee) {
        this.adaptee = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckCLA_PER_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
        adaptee.ckCLA_PER_textocambiado(e);
    }

}
