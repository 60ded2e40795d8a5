/*
 * InputMethodListener that forwards text-change events to CobolLabel.this_inputMethodTextChanged.
 * caretPositionChanged has an empty body, so caret moves from the input method are ignored.
 */
package Alfa.Beans;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;

class thisInputMethodAdapter implements java.awt.event.InputMethodListener {
  CobolLabel adaptee;

  thisInputMethodAdapter(CobolLabel adaptee) {
    this.adaptee = adaptee;
  }

  public void caretPositionChanged(InputMethodEvent e) {
  }

  public void inputMethodTextChanged(InputMethodEvent e) {
    adaptee.this_inputMethodTextChanged(e);
  }
}
