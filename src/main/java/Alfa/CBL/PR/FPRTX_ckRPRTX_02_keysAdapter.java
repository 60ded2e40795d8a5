/*
 * Forwards both KeysListener callbacks, selection and text change, to the matching ckRPRTX_02
 * handler methods of the FPRTX instance given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRTX_ckRPRTX_02_keysAdapter implements KeysListener {
    FPRTX adaptee;

    FPRTX_ckRPRTX_02_keysAdapter(FPRTX adaptee) {
        this.adaptee  = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRPRTX_02_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRPRTX_02_textocambiado(e);
    }
}
