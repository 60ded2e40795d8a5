package Alfa.Beans;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
* Componente que muestra una línea en negro para indicar que hay un salto de campos
* acepta un título
*/
public class CobolSeparador extends JLabel
{
  /**
  * Inicializa el componente<br> con <b>jbInit</b>
  * @see #jbInit()
  */
  public CobolSeparador()
  {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
  * Inicialización
  */
  protected void jbInit()
  {
    setFont(CobolFormat.fuentePanel);
    // The pale blue fill only shows because setOpaque(true) is set below; a JLabel is transparent
    // by default.
    setBackground(new Color(160, 160, 255));
    setForeground(Color.white);
    // A 5-pixel top edge only, drawn in black, forms the separating line; the title sits beneath
    // it.
    setBorder(BorderFactory.createMatteBorder(5, 0, 0, 0, Color.black));
    setHorizontalAlignment(CENTER);
    setOpaque(true);
    setEtiqueta("");
  }
  /**
  * Obtiene el título del separador
  * @return Etiqueta del separador
  */
  public String getEtiqueta()
  {
    return getText();
  }
  /**
  * Configura el título del separador
  * @param etiqueta Etiqueta del separador
  */
  public void setEtiqueta(String etiqueta)
  {
    setText(etiqueta);
  }
}
