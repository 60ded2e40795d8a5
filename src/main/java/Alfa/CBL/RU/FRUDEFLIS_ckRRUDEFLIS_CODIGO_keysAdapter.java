package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

/**
 * Forwards both KeysListener callbacks, selection and text change, to the CODIGO handlers of the
 * FRUDEFLIS instance given at construction, which set cualkey to 0 or reposition.
 */
class FRUDEFLIS_ckRRUDEFLIS_CODIGO_keysAdapter implements KeysListener {
    FRUDEFLIS adaptee;

    FRUDEFLIS_ckRRUDEFLIS_CODIGO_keysAdapter(FRUDEFLIS adaptee) {
        this.adaptee  = adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRRUDEFLIS_CODIGO_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRRUDEFLIS_CODIGO_textocambiado(e);
    }
}
