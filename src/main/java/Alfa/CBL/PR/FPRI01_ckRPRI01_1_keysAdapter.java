/*
 * Forwards selection and text-change events of key ckRPRI01_1 to FPRI01 handlers, which make key 0
 * active and reposition.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRI01_ckRPRI01_1_keysAdapter implements KeysListener
{
  FPRI01 adaptee;
  FPRI01_ckRPRI01_1_keysAdapter(FPRI01 adaptee){this.adaptee=adaptee;}
  public void seleccionado(KeysEvent e){adaptee.ckRPRI01_1_seleccionado(e);}
  public void textocambiado(KeysEvent e){adaptee.ckRPRI01_1_textocambiado(e);}
}
