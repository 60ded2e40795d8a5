/*
 * Forwards key selection and text changes on the number key to the matching FPRPAIS handlers,
 * which set cualkey to 0 or reposition by typed text.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPAIS_ckRPRPAIS_NPAIS_keysAdapter implements KeysListener
{
    FPRPAIS adaptee;

    FPRPAIS_ckRPRPAIS_NPAIS_keysAdapter(FPRPAIS adaptee)
    {
        this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e)
    {
        adaptee.ckRPRPAIS_NPAIS_seleccionado(e);
    }

    public void textocambiado(KeysEvent e)
    {
        adaptee.ckRPRPAIS_NPAIS_textocambiado(e);
    }

    
}
