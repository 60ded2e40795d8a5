package Alfa.Beans;

import javax.swing.border.Border;

/**
 * Borde de los paneles de estilo horizontal: el título en una franja de todo el ancho arriba del
 * panel (la pintura de Titulo con tituloAjustable a false).
 */
public class Titulo01 extends Titulo {

  public Titulo01(Border borde, String titulo) {
    super(borde, titulo);
    // Same as the default, so the stripe spans the full width.
    setTituloAjustable(false);
  }
}
