/*
 * Forwards the selection and text-change events of the RPRDEFBAL-CLAVE key to the FPRDEFBAL form
 * that created it, as wired in setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDEFBAL_ckRPRDEFBAL_CLAVE_keysAdapter implements KeysListener {
    FPRDEFBAL adaptee;

    FPRDEFBAL_ckRPRDEFBAL_CLAVE_keysAdapter(FPRDEFBAL adaptee) {
        this.adaptee=adaptee;
    }

    public void seleccionado(KeysEvent e) {
        adaptee.ckRPRDEFBAL_CLAVE_seleccionado(e);
    }

    public void textocambiado(KeysEvent e) {
        adaptee.ckRPRDEFBAL_CLAVE_textocambiado(e);
    }
}
