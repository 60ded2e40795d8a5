/*
 * Radio button that carries a string valorcobol and moves focus onward when Enter is pressed
 * without modifiers, through a key listener registered at construction.
 */
package Alfa.Beans;

import java.awt.event.KeyEvent;

import javax.swing.JRadioButton;

public class CobolRadioButton extends JRadioButton {
  public CobolRadioButton() {
    try {
      jbInit();
    }catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  private String valorcobol="";

  public String getValorcobol() {
    return valorcobol;
  }

  public void setValorcobol(String valorcobol) {
    this.valorcobol = valorcobol;
  }

  // Enter without modifiers moves focus to the next component
  public void this_keyPressed(KeyEvent e) {
    if (e.getKeyChar()=='\n' && e.getModifiers()==0)
      transferFocus();
  }

  private void jbInit() throws Exception {
    // Key presses come back to this_keyPressed through the adapter.
    this.addKeyListener(new CobolRadioButton_this_keyAdapter(this));
  }
}
