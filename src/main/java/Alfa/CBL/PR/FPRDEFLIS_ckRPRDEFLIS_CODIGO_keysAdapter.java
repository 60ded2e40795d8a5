/*
 * Forwards the CODIGO key's selection and text-change callbacks to the FPRDEFLIS instance that
 * setNavegador passes in and attaches to ckRPRDEFLIS_CODIGO.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDEFLIS_ckRPRDEFLIS_CODIGO_keysAdapter implements KeysListener{
  FPRDEFLIS adaptee;

  FPRDEFLIS_ckRPRDEFLIS_CODIGO_keysAdapter(FPRDEFLIS adaptee) {
    this.adaptee=adaptee;
  }
  public void seleccionado(KeysEvent e) {adaptee.ckRPRDEFLIS_CODIGO_seleccionado(e);}
  public void textocambiado(KeysEvent e) {adaptee.ckRPRDEFLIS_CODIGO_textocambiado(e);}
}
