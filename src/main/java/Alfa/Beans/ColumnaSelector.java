package Alfa.Beans;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * Una columna de DatosSelector: su nombre, el ancho en píxeles, la alineación (JLabel.LEFT,
 * CENTER o RIGHT), el color y la fuente del texto.
 */
public class ColumnaSelector {
  public String nombreColumna = "";
  /**
   * Pixels, not COBOL columns; 0 until set.
   */
  public int ancho = 0;
  public int alineacion = JLabel.LEFT;
  public Color colorTexto = Color.black;
  /**
   * Defaults to the shared field font of CobolFormat.
   */
  public Font fuenteTexto = CobolFormat.fuenteCampo;
}
