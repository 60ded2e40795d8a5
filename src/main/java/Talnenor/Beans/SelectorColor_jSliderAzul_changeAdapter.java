/*
 * Forwards every change event from jSliderAzul to SelectorColor.jSliderAzul_stateChanged on the
 * panel supplied at construction.
 */
package Talnenor.Beans;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectorColor_jSliderAzul_changeAdapter implements ChangeListener {
  SelectorColor adaptee;

  SelectorColor_jSliderAzul_changeAdapter(SelectorColor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderAzul_stateChanged(e);
  }
}
