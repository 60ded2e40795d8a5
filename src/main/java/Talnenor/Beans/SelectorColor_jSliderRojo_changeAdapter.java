/*
 * Forwards every change event from jSliderRojo to SelectorColor.jSliderRojo_stateChanged on the
 * panel supplied at construction.
 */
package Talnenor.Beans;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectorColor_jSliderRojo_changeAdapter implements ChangeListener {
  SelectorColor adaptee;

  SelectorColor_jSliderRojo_changeAdapter(SelectorColor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderRojo_stateChanged(e);
  }
}
