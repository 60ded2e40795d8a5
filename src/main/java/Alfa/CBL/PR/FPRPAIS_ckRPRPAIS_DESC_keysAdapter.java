/*
 * Forwards key selection and text changes on the description key to the matching FPRPAIS handlers,
 * which set cualkey to 1 or reposition by typed text.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPAIS_ckRPRPAIS_DESC_keysAdapter implements KeysListener
{
    FPRPAIS adaptee;

    FPRPAIS_ckRPRPAIS_DESC_keysAdapter(FPRPAIS adaptee)
    {
        this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e)
    {
        adaptee.ckRPRPAIS_DESC_seleccionado(e);
    }

    public void textocambiado(KeysEvent e)
    {
        adaptee.ckRPRPAIS_DESC_textocambiado(e);
    }

    
}
