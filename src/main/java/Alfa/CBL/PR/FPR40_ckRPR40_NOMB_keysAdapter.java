/*
 * Forwards selection and text-change events from the RPR40-NOMB key to FPR40, which makes key 1
 * active or repositions on typed text.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR40_ckRPR40_NOMB_keysAdapter implements KeysListener {
    FPR40 adaptee;
    FPR40_ckRPR40_NOMB_keysAdapter(FPR40 adaptee) {
        this.adaptee=adaptee;
    }
    public void seleccionado(KeysEvent e){
        adaptee.ckRPR40_NOMB_seleccionado(e);
    }

    public void textocambiado(KeysEvent e){
        adaptee.ckRPR40_NOMB_textocambiado(e);
    }
}
