/*
 * Forwards the two KeysListener callbacks of the RPRCLV-PRO key to FPRCLV's package-private
 * handlers; setNavegador registers it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCLV_ckRPRCLV_PRO_keysAdapter implements KeysListener
{
  FPRCLV adaptee;

  FPRCLV_ckRPRCLV_PRO_keysAdapter(FPRCLV adaptee)
  {
    this.adaptee=adaptee;
  }
  public void seleccionado(KeysEvent e)
  {
    adaptee.ckRPRCLV_PRO_seleccionado(e);
  }

  public void textocambiado(KeysEvent e)
  {
    adaptee.ckRPRCLV_PRO_textocambiado(e);
  }
}
