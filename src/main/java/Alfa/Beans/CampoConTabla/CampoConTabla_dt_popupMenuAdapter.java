/*
 * Notifies CampoConTabla, through dt_popupMenuWillBecomeInvisible, only when a popup menu is about
 * to hide. The canceled and will-become-visible callbacks are empty, so any closing logic has to
 * hang off the hiding event.
 */
package Alfa.Beans.CampoConTabla;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class CampoConTabla_dt_popupMenuAdapter implements PopupMenuListener {
  CampoConTabla adaptee;

  CampoConTabla_dt_popupMenuAdapter(CampoConTabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void popupMenuCanceled(PopupMenuEvent e) {
  }

  @Override
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    adaptee.dt_popupMenuWillBecomeInvisible(e);
  }

  @Override
  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
  }
}
