/*
 * Adds nothing to DialogSelectorEx: each constructor passes its argument to the matching
 * superclass constructor, and the no-argument one calls the default.
 */
package Alfa.Beans;

import Talnenor.Dialogs.DialogSelectorEx;

import java.awt.Frame;

import javax.swing.JComponent;

public class SelectorDialogEx extends DialogSelectorEx {

  public SelectorDialogEx(boolean cual) {
    super(cual);
  }

  public SelectorDialogEx() {
  }

  public SelectorDialogEx(Frame creador) {
    super(creador);
  }

  public SelectorDialogEx(JComponent creador) {
    super(creador);
  }
}
