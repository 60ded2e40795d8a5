/*
 * Forwards mouse clicks on the photo panel to PRUUSER.foto_mouseClicked.
 */
package usuarios;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PRUUSER_foto_mouseAdapter extends MouseAdapter {
  PRUUSER adaptee;

  PRUUSER_foto_mouseAdapter(PRUUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.foto_mouseClicked(e);
  }
}
