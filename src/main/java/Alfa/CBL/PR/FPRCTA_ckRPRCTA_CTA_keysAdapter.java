/*
 * Relays a KeysListener's selection and text-change events for RPRCTA_CTA to the two matching
 * handler methods on the FPRCTA it was built with.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCTA_ckRPRCTA_CTA_keysAdapter implements KeysListener
{
  FPRCTA adaptee;
  FPRCTA_ckRPRCTA_CTA_keysAdapter(FPRCTA adaptee)
  {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e)
  {
    adaptee.ckRPRCTA_CTA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e)
  {
    adaptee.ckRPRCTA_CTA_textocambiado(e);
  }
}
