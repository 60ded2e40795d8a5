package Alfa.Beans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Borde con título de los paneles (CobolPanel). Además de lo que pinta un TitledBorder, rellena el
 * fondo del panel con un degradado de backColorO (arriba) a backColorD (abajo) y, si tiene
 * titleBackColor, pone el título sobre una franja de ese color arriba del panel, rodeada por una
 * línea exterior (titleLineEColor) y otra interior (titleLineIColor); el panel se rodea con
 * lineEColor por fuera y lineIColor por dentro. Con tituloAjustable la franja mide lo que el texto,
 * colocada según la justificación; si no, ocupa todo el ancho. Sin titleBackColor el título se
 * pinta como en TitledBorder. Un color sin asignar (null) no se pinta.
 */
public class Titulo extends TitledBorder {
  protected Color backColorO;
  protected Color backColorD;
  protected Color titleBackColor;
  protected Color titleLineIColor;
  protected Color titleLineEColor;
  protected Color lineIColor;
  protected Color lineEColor;
  protected boolean tituloAjustable = false;

  public Titulo(String titulo) {
    super(titulo);
  }

  public Titulo(Border borde) {
    super(borde);
  }

  public Titulo(Border borde, String titulo) {
    super(borde, titulo);
  }

  public Titulo(Border borde, String titulo, int justificacion, int posicion) {
    super(borde, titulo, justificacion, posicion);
  }

  public Titulo(Border borde, String titulo, int justificacion, int posicion, Font fuente) {
    super(borde, titulo, justificacion, posicion, fuente);
  }

  public Titulo(Border borde, String titulo, int justificacion, int posicion, Font fuente, Color color) {
    super(borde, titulo, justificacion, posicion, fuente, color);
  }

  public void setBackColorO(Color color) {
    backColorO = color;
  }

  public Color getBackColorO() {
    return backColorO;
  }

  public void setBackColorD(Color color) {
    backColorD = color;
  }

  public void setTitleBackColor(Color color) {
    titleBackColor = color;
  }

  public void setTitleLineIColor(Color color) {
    titleLineIColor = color;
  }

  public void setTitleLineEColor(Color color) {
    titleLineEColor = color;
  }

  public void setLineIColor(Color color) {
    lineIColor = color;
  }

  public void setLineEColor(Color color) {
    lineEColor = color;
  }

  public void setTituloAjustable(boolean ajustable) {
    tituloAjustable = ajustable;
  }

  /**
   * Order matters. The background goes first so everything sits on it, then the frame or stripe,
   * and the outer lines last so they stay on top.
   */
  public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
    pintarFondo(g, x, y, w, h);
    if (titleBackColor == null) {
      super.paintBorder(c, g, x, y, w, h);
    } else {
      // super.paintBorder is skipped because it would also draw the title in the standard place,
      // so the wrapped border is painted directly.
      if (getBorder() != null) getBorder().paintBorder(c, g, x, y, w, h);
      pintarFranja(c, g, x, y, w, h);
    }
    pintarLineas(g, x, y, w, h);
  }

  /**
   * Degradado vertical de backColorO a backColorD (o liso si falta backColorD) sobre todo el
   * panel, por debajo de sus componentes.
   */
  protected void pintarFondo(Graphics g, int x, int y, int w, int h) {
    if (backColorO == null) return;
    Graphics2D g2 = (Graphics2D) g;
    // The previous Paint is restored so later painting is not left with the gradient.
    Paint antes = g2.getPaint();
    g2.setPaint(new GradientPaint(x, y, backColorO, x, y + h, backColorD == null ? backColorO : backColorD));
    g2.fillRect(x, y, w, h);
    g2.setPaint(antes);
  }

  /**
   * La franja del título arriba del panel.
   */
  protected void pintarFranja(Component c, Graphics g, int x, int y, int w, int h) {
    String texto = getTitle();
    FontMetrics fm = c.getFontMetrics(getFont(c));
    int alto = altoFranja(c);
    int anchoTexto = (texto == null) ? 0 : fm.stringWidth(texto);
    // The stripe leaves 6 pixels on each side of the text. An 80-pixel title gives 92, never more
    // than w.
    int ancho = tituloAjustable ? Math.min(w, anchoTexto + 12) : w;
    int xf = x;
    if (tituloAjustable) {
      // With CENTER, w=200 and a 92-pixel stripe starts 54 pixels in. RIGHT and TRAILING push it
      // to the right edge.
      if (getTitleJustification() == CENTER) xf = x + (w - ancho) / 2;
      else if (getTitleJustification() == RIGHT || getTitleJustification() == TRAILING) xf = x + w - ancho;
    }
    g.setColor(titleBackColor);
    g.fillRect(xf, y, ancho, alto);
    rectangulo(g, titleLineEColor, xf, y, ancho, alto);
    rectangulo(g, titleLineIColor, xf + 1, y + 1, ancho - 2, alto - 2);
    if (texto == null) return;
    int xt = xf + 6;
    // The text keeps 6 pixels from the stripe's left or right edge, and CENTER centres it inside
    // the stripe.
    if (getTitleJustification() == CENTER) xt = xf + (ancho - anchoTexto) / 2;
    else if (getTitleJustification() == RIGHT || getTitleJustification() == TRAILING) xt = xf + ancho - anchoTexto - 6;
    g.setFont(getFont(c));
    g.setColor(getTitleColor() == null ? c.getForeground() : getTitleColor());
    // Glyph tops sit 2 pixels below the stripe top, matching the 2 pixels altoFranja adds above
    // the text.
    g.drawString(texto, xt, y + 2 + fm.getAscent());
  }

  protected void pintarLineas(Graphics g, int x, int y, int w, int h) {
    rectangulo(g, lineEColor, x, y, w, h);
    rectangulo(g, lineIColor, x + 1, y + 1, w - 2, h - 2);
  }

  private static void rectangulo(Graphics g, Color color, int x, int y, int w, int h) {
    // drawRect covers w+1 by h+1 pixels, hence the minus one. Null colours and empty sizes draw
    // nothing.
    if (color == null || w < 1 || h < 1) return;
    g.setColor(color);
    g.drawRect(x, y, w - 1, h - 1);
  }

  /**
   * Alto de la franja: el de una línea de texto del título con dos píxeles arriba y abajo.
   */
  protected int altoFranja(Component c) {
    return c.getFontMetrics(getFont(c)).getHeight() + 4;
  }

  public Insets getBorderInsets(Component c, Insets insets) {
    // Without a component there are no font metrics to size the stripe, so TitledBorder decides.
    if (titleBackColor == null || c == null) return super.getBorderInsets(c, insets);
    Insets interior = getBorder() == null ? new Insets(0, 0, 0, 0) : getBorder().getBorderInsets(c);
    // Every side keeps at least 2 pixels for the two 1-pixel outlines drawn by pintarLineas.
    insets.top = altoFranja(c) + Math.max(2, interior.top);
    insets.left = Math.max(2, interior.left);
    insets.bottom = Math.max(2, interior.bottom);
    insets.right = Math.max(2, interior.right);
    return insets;
  }

  /**
   * Lo mínimo para que se vea el título entero: su ancho más los márgenes.
   */
  public Dimension getMinimumSize(Component c) {
    if (titleBackColor == null) return super.getMinimumSize(c);
    Insets insets = getBorderInsets(c);
    String texto = getTitle();
    int anchoTexto = (texto == null) ? 0 : c.getFontMetrics(getFont(c)).stringWidth(texto);
    // Width never drops below the title plus its 12 pixels of margin, and height is just the
    // insets.
    return new Dimension(Math.max(insets.left + insets.right, anchoTexto + 12), insets.top + insets.bottom);
  }
}
