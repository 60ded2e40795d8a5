package Alfa.Beans;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel with an image behind its components. By default the image is stretched over the whole
 * panel; with setReal(true) it keeps its real proportions, scaled to fit and centred (a photo in
 * a frame).
 */
public class PanelImagen extends JPanel {
  private ImageIcon imagen;
  private boolean real = false;

  /**
   * A null icon leaves only the panel background, because paintComponent returns early.
   */
  public void setImagen(ImageIcon imagen) {
    this.imagen = imagen;
    repaint();
  }

  public void setReal(boolean real) {
    this.real = real;
    repaint();
  }

  /**
   * An icon whose file could not be read has no size and draws nothing.
   */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (imagen == null || imagen.getIconWidth() <= 0 || imagen.getIconHeight() <= 0) return;
    Image img = imagen.getImage();
    int ancho = getWidth();
    int alto = getHeight();
    if (!real) {
      g.drawImage(img, 0, 0, ancho, alto, this);
      return;
    }
    // The smaller of the two ratios is used so the whole image fits. For example, a 400x200 image
    // in a 200x200 panel scales by 0.5 to 200x100.
    double escala = Math.min((double) ancho / imagen.getIconWidth(), (double) alto / imagen.getIconHeight());
    int w = (int) (imagen.getIconWidth() * escala);
    int h = (int) (imagen.getIconHeight() * escala);
    // The leftover space is split evenly; in that example the image starts 50 pixels down.
    g.drawImage(img, (ancho - w) / 2, (alto - h) / 2, w, h, this);
  }
}
