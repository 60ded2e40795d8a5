package Alfa.Beans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;

import javax.swing.border.Border;

/**
 * Borde de los paneles de estilo lateral: el título va en vertical, leído de abajo arriba, en una
 * franja que ocupa todo el alto a la izquierda del panel. Con justificación LEFT el texto empieza
 * abajo, con CENTER va centrado y con RIGHT acaba arriba.
 */
public class Titulo02 extends Titulo {

  public Titulo02(Border borde, String titulo) {
    super(borde, titulo);
  }

  protected void pintarFranja(Component c, Graphics g, int x, int y, int w, int h) {
    // The rotated text needs one line's height, so the stripe's width is what Titulo uses as its
    // height.
    int ancho = altoFranja(c);
    g.setColor(titleBackColor);
    g.fillRect(x, y, ancho, h);
    if (titleLineEColor != null) {
      g.setColor(titleLineEColor);
      g.drawRect(x, y, ancho - 1, h - 1);
    }
    if (titleLineIColor != null) {
      g.setColor(titleLineIColor);
      g.drawRect(x + 1, y + 1, ancho - 3, h - 3);
    }
    String texto = getTitle();
    if (texto == null) return;
    FontMetrics fm = c.getFontMetrics(getFont(c));
    int anchoTexto = fm.stringWidth(texto);
    int desde = 6;
    // desde is the distance from the bottom edge to where the text starts. CENTER with h=200 and a
    // 60-pixel title gives 70.
    if (getTitleJustification() == CENTER) desde = (h - anchoTexto) / 2;
    else if (getTitleJustification() == RIGHT || getTitleJustification() == TRAILING) desde = h - anchoTexto - 6;
    // A copy is used so the translation and rotation end at dispose and never reach the caller's
    // Graphics.
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setFont(getFont(c));
    g2.setColor(getTitleColor() == null ? c.getForeground() : getTitleColor());
    // After the -90 degree turn the text runs upward, with its glyph tops 2 pixels from the left
    // edge.
    g2.translate(x + 2 + fm.getAscent(), y + h - desde);
    g2.transform(AffineTransform.getRotateInstance(-Math.PI / 2));
    g2.drawString(texto, 0, 0);
    g2.dispose();
  }

  public Insets getBorderInsets(Component c, Insets insets) {
    if (titleBackColor == null || c == null) return super.getBorderInsets(c, insets);
    Insets interior = getBorder() == null ? new Insets(0, 0, 0, 0) : getBorder().getBorderInsets(c);
    insets.left = altoFranja(c) + Math.max(2, interior.left);
    insets.top = Math.max(2, interior.top);
    insets.bottom = Math.max(2, interior.bottom);
    insets.right = Math.max(2, interior.right);
    return insets;
  }

  /**
   * El título en vertical pide alto: su ancho más los márgenes.
   */
  public Dimension getMinimumSize(Component c) {
    if (titleBackColor == null) return super.getMinimumSize(c);
    Insets insets = getBorderInsets(c);
    String texto = getTitle();
    int anchoTexto = (texto == null) ? 0 : c.getFontMetrics(getFont(c)).stringWidth(texto);
    return new Dimension(insets.left + insets.right, Math.max(insets.top + insets.bottom, anchoTexto + 12));
  }
}
