package Alfa.Beans;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Deja un texto en el portapapeles del sistema, de donde lo toma el lector de pantalla cuando un
 * campo está marcado para leerse (propiedad leer).
 */
public class PortaPapeles {

  /**
   * A null text is stored as an empty string, and the selection acts as its own clipboard owner.
   */
  public void toClipboard(String texto) {
    StringSelection seleccion = new StringSelection(texto == null ? "" : texto);
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(seleccion, seleccion);
  }
}
