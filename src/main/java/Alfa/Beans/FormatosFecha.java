package Alfa.Beans;

import java.beans.PropertyEditorSupport;

/**
 * Editor de la propiedad formatoFecha de los campos de fecha en el diseñador: ofrece los dos
 * órdenes en que se guarda la fecha en el registro (0 DDMMAAAA, 1 AAAAMMDD).
 */
public class FormatosFecha extends PropertyEditorSupport {
  private static final String[] nombres = {"DDMMAAAA", "AAAAMMDD"};

  public String[] getTags() {
    return nombres;
  }

  public String getAsText() {
    int valor = ((Integer) getValue()).intValue();
    // Values outside 0..1 are shown as their plain number instead of throwing, so an unknown
    // stored order can still be displayed.
    return (valor >= 0 && valor < nombres.length) ? nombres[valor] : Integer.toString(valor);
  }

  public void setAsText(String texto) throws IllegalArgumentException {
    for (int i = 0; i < nombres.length; i++) {
      if (nombres[i].equals(texto)) {
        setValue(new Integer(i));
        return;
      }
    }
    // Any text other than the two tags is rejected, including null, because equals on a tag never
    // matches it.
    throw new IllegalArgumentException(texto);
  }

  public String getJavaInitializationString() {
    // The initializer is the bare int, e.g. "1" for AAAAMMDD.
    return getValue().toString();
  }
}
