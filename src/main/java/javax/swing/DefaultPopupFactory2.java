package javax.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

/**
 * Factoría de los Popup2 de los navegadores: getPopup(contenido, dueño, x, y) da una ventana
 * emergente que, al mostrarse, enseña el contenido con su tamaño preferido en el punto (x, y) de
 * la pantalla. A diferencia de los Popup de Swing se puede ocultar y volver a mostrar. Con los
 * emergentes ligeros activados, si cabe dentro de la ventana del dueño se pinta en su capa de
 * emergentes en lugar de abrir una ventana.
 */
public class DefaultPopupFactory2 implements PopupFactory2 {
  /**
   * Read on each show, so a change also reaches existing popups the next time they show.
   */
  private boolean ligero = false;

  public Popup2 getPopup(Component contenido, Component duenyo, int x, int y) {
    return new Emergente(contenido, duenyo, x, y);
  }

  public void setLightWeightPopupEnabled(boolean status) {
    ligero = status;
  }

  public boolean isLightWeightPopupEnabled() {
    return ligero;
  }

  /**
   * El emergente: un panel con el contenido que va en una JWindow o en la capa de emergentes.
   */
  private class Emergente implements Popup2 {
    private final JPanel panel = new JPanel(new BorderLayout());
    private final Component duenyo;
    private final Rectangle limites;
    private JWindow ventana = null;
    private JLayeredPane capa = null;

    Emergente(Component contenido, Component duenyo, int x, int y) {
      this.duenyo = duenyo;
      panel.add(contenido, BorderLayout.CENTER);
      Dimension d = contenido.getPreferredSize();
      // The size is fixed here from the content's preferred size; later changes need setSize or
      // pack.
      limites = new Rectangle(x, y, d.width, d.height);
    }

    public void show(Component padre) {
      // Hiding first means the panel is never in the layered pane and the window at once.
      hide();
      Component referencia = padre != null ? padre : duenyo;
      JRootPane raiz = referencia == null ? null : SwingUtilities.getRootPane(referencia);
      if (ligero && raiz != null && raiz.isShowing()) {
        Point origen = raiz.getLocationOnScreen();
        // Converts screen to root-pane coordinates. With the root at (100, 50), a 40x20 popup at
        // (150, 80) gives (50, 30, 40, 20), which is used only if the root is at least 90x50.
        Rectangle dentro = new Rectangle(limites.x - origen.x, limites.y - origen.y, limites.width, limites.height);
        if (new Rectangle(raiz.getSize()).contains(dentro)) {
          capa = raiz.getLayeredPane();
          panel.setBounds(SwingUtilities.convertRectangle(raiz, dentro, capa));
          // Index 0 puts the panel in front within the popup layer.
          capa.add(panel, JLayeredPane.POPUP_LAYER, 0);
          panel.validate();
          capa.repaint(panel.getBounds());
          return;
        }
      }
      if (ventana == null) {
        // The window is made once, owned by the reference's window at the first windowed show, and
        // reused after that.
        Window propietaria = referencia == null ? null : SwingUtilities.getWindowAncestor(referencia);
        ventana = new JWindow(propietaria);
        // Not focusable, so showing it leaves focus with the owner.
        ventana.setFocusableWindowState(false);
      }
      // After a show in the layered pane, the panel has no parent and must be added back.
      if (panel.getParent() != ventana.getContentPane()) {
        ventana.getContentPane().add(panel, BorderLayout.CENTER);
      }
      ventana.setBounds(limites);
      ventana.validate();
      ventana.setVisible(true);
    }

    public boolean isShowing() {
      return (ventana != null && ventana.isVisible()) || capa != null;
    }

    public void hide() {
      if (capa != null) {
        Rectangle r = panel.getBounds();
        capa.remove(panel);
        // Removing does not repaint, so the area the panel covered is repainted here.
        capa.repaint(r);
        capa = null;
      }
      // The window is only hidden, not disposed, so show can reuse it.
      if (ventana != null && ventana.isVisible()) ventana.setVisible(false);
    }

    public Rectangle getBoundsOnScreen() {
      // A copy, so callers cannot move the popup through it.
      return new Rectangle(limites);
    }

    public void setLocationOnScreen(int x, int y) {
      limites.setLocation(x, y);
      // Shown again against the owner, not against a parent given to an earlier show.
      if (isShowing()) show(duenyo);
    }

    public void setSize(int ancho, int alto) {
      limites.setSize(ancho, alto);
      if (isShowing()) show(duenyo);
    }

    public int getWidth() {
      return limites.width;
    }

    public int getHeight() {
      return limites.height;
    }

    public void addComponent(Component componente, Object restricciones) {
      panel.add(componente, restricciones);
      panel.revalidate();
    }

    public void removeComponent(Component componente) {
      panel.remove(componente);
      panel.revalidate();
    }

    public void pack() {
      Dimension d = panel.getPreferredSize();
      setSize(d.width, d.height);
    }
  }
}
