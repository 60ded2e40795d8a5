// Talnenor.Beans.ExtendedTextField: the fixed-width inputs of NavegadorEdicion's direct search.
package Talnenor.Beans;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Campo de texto de ancho fijo: al recibir el foco selecciona todo su texto, y no admite más
 * caracteres que sus columnas (la longitud del campo del registro).
 */
public class ExtendedTextField extends JTextField {

  public ExtendedTextField() {
    addFocusListener(new ExtendedTextField_this_focusAdapter(this));
    addKeyListener(new ExtendedTextField_this_keyAdapter(this));
  }

  void this_focusGained(FocusEvent e) {
    selectAll();
  }

  void this_keyTyped(KeyEvent e) {
    // Control characters such as backspace and delete always pass, so a full field can still be
    // edited down.
    if (getColumns() > 0 && !Character.isISOControl(e.getKeyChar())) {
      int seleccion = getSelectionEnd() - getSelectionStart();
      // Typed text replaces the selection, so selected characters do not count. For example, with
      // 6 columns, 6 characters and 2 selected, 4 remain, which is below 6, so the key is
      // accepted.
      if (getText().length() - seleccion >= getColumns())
        e.consume();
    }
  }
}
