/*
 * Mouse listener that keeps Boton's ENCIMA state bit in step with hover: it sets the bit on enter
 * and clears it on exit, leaving the other bits untouched.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class this_mouseAdapter extends java.awt.event.MouseAdapter {
  Boton adaptee;

  public this_mouseAdapter(Boton adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseEntered(MouseEvent e) {
    // Disabled buttons are skipped, so a button disabled while hovered keeps ENCIMA set until it
    // exits while enabled.
    if(adaptee.isEnabled()){
      // Levantar el bit
      adaptee.setEstado(adaptee.getEstado() | Boton.ENCIMA);
    }
  }

  public void mouseExited(MouseEvent e) {
    if(adaptee.isEnabled()){
      // Bajar el bit
      adaptee.setEstado(adaptee.getEstado() & ~Boton.ENCIMA);
    }
  }
}
