/*
 * Forwards the DESC key's selection and text-change callbacks to the FPRDEFLIS instance that
 * setNavegador passes in and attaches to ckRPRDEFLIS_DESC.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDEFLIS_ckRPRDEFLIS_DESC_keysAdapter implements KeysListener{
  FPRDEFLIS adaptee;

  FPRDEFLIS_ckRPRDEFLIS_DESC_keysAdapter(FPRDEFLIS adaptee) {
    this.adaptee=adaptee;
  }
  public void seleccionado(KeysEvent e) {adaptee.ckRPRDEFLIS_DESC_seleccionado(e);}
  public void textocambiado(KeysEvent e) {adaptee.ckRPRDEFLIS_DESC_textocambiado(e);}
}
