/*
 * Subclass of PanelSelectorEx whose two constructors pass straight through, optionally with a
 * creator component.
 */
package Alfa.Beans;

import Talnenor.Paneles.PanelSelectorEx;

import javax.swing.JComponent;

public class SelectorPanelEx extends PanelSelectorEx {
  public SelectorPanelEx() {
    super();
  }
  public SelectorPanelEx(JComponent creador) {
    super(creador);
  }
}
