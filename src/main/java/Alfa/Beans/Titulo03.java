package Alfa.Beans;

import java.awt.Graphics;

import javax.swing.border.Border;

/**
 * Borde de los paneles por defecto y ovalados: la franja del título de Titulo y el contorno del
 * panel con las esquinas redondeadas.
 */
public class Titulo03 extends Titulo {
  private static final int ARCO = 12;

  public Titulo03(Border borde, String titulo) {
    super(borde, titulo);
  }

  protected void pintarLineas(Graphics g, int x, int y, int w, int h) {
    // Only the lines are rounded. The background fill and the title stripe from Titulo keep square
    // corners.
    if (lineEColor != null) {
      g.setColor(lineEColor);
      g.drawRoundRect(x, y, w - 1, h - 1, ARCO, ARCO);
    }
    if (lineIColor != null) {
      g.setColor(lineIColor);
      // The inner outline sits 1 pixel inside the outer one.
      g.drawRoundRect(x + 1, y + 1, w - 3, h - 3, ARCO, ARCO);
    }
  }
}
