/*
 * Ties an action source to the direct search of the frame's navigator.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameEdicionAbstracto_busquedaDirecta implements ActionListener {
  FrameEdicionAbstracto adaptee;

  FrameEdicionAbstracto_busquedaDirecta(FrameEdicionAbstracto adaptee) {
    this.adaptee = adaptee;
  }
    /**
     * Every action event triggers the search; its command and source are not checked.
     */
    public void actionPerformed(ActionEvent e) {
      //Invocamos a lo que haya que hacer
      adaptee.getNavegador().busquedaDirecta();
    }


}
