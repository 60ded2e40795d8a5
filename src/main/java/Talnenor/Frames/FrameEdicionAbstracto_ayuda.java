/*
 * Forwards help-related action events to the edition frame, choosing the action by the event's
 * command string.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameEdicionAbstracto_ayuda implements ActionListener {
  FrameEdicionAbstracto adaptee;

  FrameEdicionAbstracto_ayuda(FrameEdicionAbstracto adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals("ayuda")){
      adaptee.ayuda(e);
    }
    // Separate tests, so any other command is ignored.
    if(e.getActionCommand().equals("guardaAyuda")){
      adaptee.grabarAyuda();
    }

  }
}
