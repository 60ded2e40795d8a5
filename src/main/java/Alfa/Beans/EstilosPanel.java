package Alfa.Beans;

import java.beans.PropertyEditorSupport;

/**
 * Editor de la propiedad estilo de CobolPanel en el diseñador: ofrece los estilos por su nombre
 * (las constantes de CobolPanel).
 */
public class EstilosPanel extends PropertyEditorSupport {
  /**
   * nombres and valores are parallel: entry i of one names entry i of the other, so both must keep
   * the same order and length.
   */
  private static final String[] nombres = {"POR_DEFECTO", "NORMAL", "HORIZONTAL",
      "HORIZONTAL_DEGRADADO", "LATERAL", "LATERAL_DEGRADADO", "OVALADO", "BITMAP", "VACIO"};
  private static final int[] valores = {CobolPanel.POR_DEFECTO, CobolPanel.NORMAL,
      CobolPanel.HORIZONTAL, CobolPanel.HORIZONTAL_DEGRADADO, CobolPanel.LATERAL,
      CobolPanel.LATERAL_DEGRADADO, CobolPanel.OVALADO, CobolPanel.BITMAP, CobolPanel.VACIO};

  public String[] getTags() {
    return nombres;
  }

  public String getAsText() {
    int valor = ((Integer) getValue()).intValue();
    for (int i = 0; i < valores.length; i++) {
      if (valores[i] == valor) return nombres[i];
    }
    // A value with no name is shown as its number, which setAsText then rejects.
    return Integer.toString(valor);
  }

  public void setAsText(String texto) throws IllegalArgumentException {
    for (int i = 0; i < nombres.length; i++) {
      if (nombres[i].equals(texto)) {
        setValue(new Integer(valores[i]));
        return;
      }
    }
    throw new IllegalArgumentException(texto);
  }

  public String getJavaInitializationString() {
    return "Alfa.Beans.CobolPanel." + getAsText();
  }
}
