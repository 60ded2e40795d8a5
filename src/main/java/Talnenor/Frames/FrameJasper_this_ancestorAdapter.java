// FrameJasper_this_ancestorAdapter: the ancestor listener that FrameJasper registers on itself.
package Talnenor.Frames;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * FrameJasper_this_ancestorAdapter: lleva a FrameJasper el aviso de que se ha puesto en pantalla.
 */
class FrameJasper_this_ancestorAdapter implements AncestorListener {
  private FrameJasper adaptee;

  FrameJasper_this_ancestorAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * Only the added event reaches FrameJasper. Removal and moves are ignored, so leaving the screen
   * triggers nothing there.
   */
  public void ancestorAdded(AncestorEvent e) {
    adaptee.this_ancestorAdded(e);
  }

  public void ancestorRemoved(AncestorEvent e) {
  }

  public void ancestorMoved(AncestorEvent e) {
  }
}
