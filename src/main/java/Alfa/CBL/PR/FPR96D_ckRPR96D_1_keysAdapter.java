/*
 * Forwards selection and text-change events of key RPR96D-1 to FPR96D's package-private handlers;
 * setNavegador creates and attaches it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR96D_ckRPR96D_1_keysAdapter implements KeysListener {
    FPR96D adaptee;

    FPR96D_ckRPR96D_1_keysAdapter(FPR96D adaptee) 
	{
        this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e) 
	{
        adaptee.ckRPR96D_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) 
	{
        adaptee.ckRPR96D_1_textocambiado(e);
    }
}
