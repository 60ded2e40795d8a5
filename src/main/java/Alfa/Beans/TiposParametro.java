package Alfa.Beans;

import java.beans.PropertyEditorSupport;

/**
 * Editor de la propiedad tipoParametro (Parametrizable) en el diseñador: el tipo es un número
 * entero, que se escribe y se guarda tal cual.
 */
public class TiposParametro extends PropertyEditorSupport {

  public String getAsText() {
    return getValue() == null ? "" : getValue().toString();
  }

  public void setAsText(String texto) throws IllegalArgumentException {
    try {
      // Blanks around the number are ignored. A null text fails at trim with NullPointerException.
      setValue(new Integer(texto.trim()));
    } catch (NumberFormatException ex) {
      throw new IllegalArgumentException(texto);
    }
  }

  /**
   * The digits of an Integer are already a valid Java int literal.
   */
  public String getJavaInitializationString() {
    return getAsText();
  }
}
