/*
 * Forwards mouse clicks to CampoConTabla.campo_mouseClicked along with the cual string fixed at
 * construction. This lets one handler method serve several registrations, each passing its own
 * cual.
 */
package Alfa.Beans.CampoConTabla;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CampoConTabla_campo_mouseAdapter extends MouseAdapter {
  CampoConTabla adaptee;
  String cual;

  CampoConTabla_campo_mouseAdapter(CampoConTabla adaptee, String cual) {
    this.adaptee = adaptee;
    this.cual=cual;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.campo_mouseClicked(e,cual);
  }
}
