/*
 * Forwards both KeysListener callbacks, selection and text change, to the matching ckRPRSUC_PLZA
 * handler methods of the FPRSUC instance given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRSUC_ckRPRSUC_PLZA_keysAdapter implements KeysListener {
    FPRSUC adaptee;

    FPRSUC_ckRPRSUC_PLZA_keysAdapter(FPRSUC adaptee) {
        this.adaptee  = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRPRSUC_PLZA_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRPRSUC_PLZA_textocambiado(e);
    }
}
