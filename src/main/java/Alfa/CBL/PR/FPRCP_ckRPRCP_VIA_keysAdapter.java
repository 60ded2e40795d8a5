/*
 * Forwards the RPRCP_VIA key's selection and text-change events to FPRCP, which sets cualkey to 1
 * or repositions by the typed prefix.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCP_ckRPRCP_VIA_keysAdapter implements KeysListener
{
  FPRCP adaptee;
  FPRCP_ckRPRCP_VIA_keysAdapter(FPRCP adaptee)
  {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e)
  {
    adaptee.ckRPRCP_VIA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e)
  {
    adaptee.ckRPRCP_VIA_textocambiado(e);
  }
}
