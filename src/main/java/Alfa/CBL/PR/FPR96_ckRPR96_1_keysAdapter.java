/*
 * Forwards KeysListener selection and text-change callbacks to the matching ckRPR96_1 handlers of
 * the FPR96 given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR96_ckRPR96_1_keysAdapter implements KeysListener {
    FPR96 adaptee;

    FPR96_ckRPR96_1_keysAdapter(FPR96 adaptee) 
	{
        this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e) 
	{
        adaptee.ckRPR96_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) 
	{
        adaptee.ckRPR96_1_textocambiado(e);
    }
}
