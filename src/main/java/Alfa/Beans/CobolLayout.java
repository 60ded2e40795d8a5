package Alfa.Beans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Coloca los componentes visibles en una sola fila, en el orden en que se añadieron, hgap entre
 * ellos y desde los bordes izquierdo y derecho, vgap desde arriba y abajo. Con relleno horizontal
 * el ancho que sobra se reparte por igual entre los componentes; sin él la fila conserva los anchos
 * preferidos y se alinea a la izquierda, al centro o a la derecha (alignment, con los valores de
 * FlowLayout). Con relleno vertical cada componente ocupa todo el alto; sin él conserva su alto
 * preferido, centrado.
 */
public class CobolLayout implements LayoutManager, java.io.Serializable {
  private int alignment = FlowLayout.LEFT;
  private int hgap = 5;
  private int vgap = 5;
  private boolean horizontalFill = false;
  private boolean verticalFill = false;

  public void setAlignment(int alignment) {
    this.alignment = alignment;
  }

  public int getAlignment() {
    return alignment;
  }

  public void setHgap(int hgap) {
    this.hgap = hgap;
  }

  public int getHgap() {
    return hgap;
  }

  public void setVgap(int vgap) {
    this.vgap = vgap;
  }

  public int getVgap() {
    return vgap;
  }

  public void setHorizontalFill(boolean horizontalFill) {
    this.horizontalFill = horizontalFill;
  }

  public boolean getHorizontalFill() {
    return horizontalFill;
  }

  public void setVerticalFill(boolean verticalFill) {
    this.verticalFill = verticalFill;
  }

  public boolean getVerticalFill() {
    return verticalFill;
  }

  /**
   * Components carry no constraints. The row order is the container's own child order, so nothing
   * is kept here.
   */
  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container padre) {
    return medir(padre, true);
  }

  public Dimension minimumLayoutSize(Container padre) {
    return medir(padre, false);
  }

  private Dimension medir(Container padre, boolean preferido) {
    // The tree lock keeps the child list from changing between counting the components and reading
    // them.
    synchronized (padre.getTreeLock()) {
      int ancho = 0, alto = 0, visibles = 0;
      for (int i = 0; i < padre.getComponentCount(); i++) {
        Component c = padre.getComponent(i);
        if (!c.isVisible()) continue;
        Dimension d = preferido ? c.getPreferredSize() : c.getMinimumSize();
        ancho += d.width;
        alto = Math.max(alto, d.height);
        visibles++;
      }
      Insets insets = padre.getInsets();
      // One gap goes before each component and one after the last. Two components 40 and 60 wide
      // with hgap 5 need 100 + 15 = 115 plus insets. With no visible component the width is one
      // hgap plus the insets.
      ancho += insets.left + insets.right + hgap * (visibles + 1);
      alto += insets.top + insets.bottom + vgap * 2;
      return new Dimension(ancho, alto);
    }
  }

  public void layoutContainer(Container padre) {
    synchronized (padre.getTreeLock()) {
      Insets insets = padre.getInsets();
      int altoUtil = padre.getHeight() - insets.top - insets.bottom - vgap * 2;
      int anchoUtil = padre.getWidth() - insets.left - insets.right;
      int visibles = 0, anchoPreferido = 0;
      for (int i = 0; i < padre.getComponentCount(); i++) {
        Component c = padre.getComponent(i);
        if (!c.isVisible()) continue;
        anchoPreferido += c.getPreferredSize().width;
        visibles++;
      }
      // This also keeps the division by visibles below from ever seeing zero.
      if (visibles == 0) return;
      // Negative when the row does not fit. Alignment then treats it as zero and the row overflows
      // on the right. With horizontal fill the components shrink instead, never below zero width.
      int sobra = anchoUtil - anchoPreferido - hgap * (visibles + 1);
      int x = insets.left + hgap;
      // LEFT, LEADING and any unrecognised alignment keep the row at the left edge.
      if (!horizontalFill) {
        if (alignment == FlowLayout.CENTER) x += Math.max(sobra, 0) / 2;
        else if (alignment == FlowLayout.RIGHT || alignment == FlowLayout.TRAILING) x += Math.max(sobra, 0);
      }
      int reparto = 0;
      for (int i = 0; i < padre.getComponentCount(); i++) {
        Component c = padre.getComponent(i);
        if (!c.isVisible()) continue;
        Dimension d = c.getPreferredSize();
        int ancho = d.width;
        // Example: 10 spare pixels over 3 components gives 3, 3 and 4. A negative amount divides
        // toward zero, so -10 gives -3, -3 and -4.
        if (horizontalFill) {
          // El último se queda con el resto de la división, así la fila llega justo al borde.
          int parte = (reparto == visibles - 1) ? sobra - (sobra / visibles) * reparto : sobra / visibles;
          ancho = Math.max(0, ancho + parte);
          reparto++;
        }
        // altoUtil is negative in a container shorter than its insets and gaps. The height is then
        // clamped to zero.
        int alto = Math.max(0, verticalFill ? altoUtil : Math.min(d.height, altoUtil));
        // Centres a shorter component. With vertical fill the offset is zero.
        int y = insets.top + vgap + (altoUtil - alto) / 2;
        c.setBounds(x, y, ancho, alto);
        x += ancho + hgap;
      }
    }
  }
}
