/*
 * Relays a KeysListener's selection and text-change events for RPRCTA_CLA to the two matching
 * handler methods on the FPRCTA it was built with.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCTA_ckRPRCTA_CLA_keysAdapter implements KeysListener
{
  FPRCTA adaptee;
  FPRCTA_ckRPRCTA_CLA_keysAdapter(FPRCTA adaptee)
  {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e)
  {
    adaptee.ckRPRCTA_CLA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e)
  {
    adaptee.ckRPRCTA_CLA_textocambiado(e);
  }
}
