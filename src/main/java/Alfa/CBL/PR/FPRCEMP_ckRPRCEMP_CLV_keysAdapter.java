/*
 * Forwards the two KeysListener callbacks of the RPRCEMP-CLV key to FPRCEMP's package-private
 * handlers; setNavegador registers it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCEMP_ckRPRCEMP_CLV_keysAdapter implements KeysListener
{
  FPRCEMP adaptee;

  FPRCEMP_ckRPRCEMP_CLV_keysAdapter(FPRCEMP adaptee)
  {
    this.adaptee=adaptee;
  }
  public void seleccionado(KeysEvent e)
  {
    adaptee.ckRPRCEMP_CLV_seleccionado(e);
  }

  public void textocambiado(KeysEvent e)
  {
    adaptee.ckRPRCEMP_CLV_textocambiado(e);
  }
}
