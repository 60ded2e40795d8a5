/*
 * Forwards every change event from jSliderVerde to SelectorColor.jSliderVerde_stateChanged on the
 * panel supplied at construction.
 */
package Talnenor.Beans;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectorColor_jSliderVerde_changeAdapter implements ChangeListener {
  SelectorColor adaptee;

  SelectorColor_jSliderVerde_changeAdapter(SelectorColor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderVerde_stateChanged(e);
  }
}
