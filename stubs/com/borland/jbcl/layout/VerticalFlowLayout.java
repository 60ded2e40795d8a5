// Stand-in for Borland JBCL's VerticalFlowLayout (not served by any registry): stacks the components top to bottom with gaps, alignment and fills.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible components out in one column, in the order they were added, vgap apart and
 * vgap from the top and bottom edges, hgap from the left and right edges. With horizontal fill
 * each component is as wide as the column, else it keeps its preferred width at the left. With
 * vertical fill the height left over is shared among the components; without it the column keeps
 * the preferred heights and sits at the top, middle or bottom as the alignment says.
 */
public class VerticalFlowLayout implements LayoutManager, java.io.Serializable {
  public static final int TOP = 0;
  public static final int MIDDLE = 1;
  public static final int BOTTOM = 2;

  private int alignment;
  private int hgap;
  private int vgap;
  private boolean horizontalFill;
  private boolean verticalFill;

  public VerticalFlowLayout() {
    this(TOP, 5, 5, true, false);
  }

  public VerticalFlowLayout(int alignment, int hgap, int vgap, boolean horizontalFill, boolean verticalFill) {
    this.alignment = alignment;
    this.hgap = hgap;
    this.vgap = vgap;
    this.horizontalFill = horizontalFill;
    this.verticalFill = verticalFill;
  }

  public void setAlignment(int alignment) {
    this.alignment = alignment;
  }

  public void setHgap(int hgap) {
    this.hgap = hgap;
  }

  public void setVgap(int vgap) {
    this.vgap = vgap;
  }

  public void setHorizontalFill(boolean horizontalFill) {
    this.horizontalFill = horizontalFill;
  }

  public void setVerticalFill(boolean verticalFill) {
    this.verticalFill = verticalFill;
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  private Dimension tamanyo(Container parent, boolean preferido) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      int w = 0, h = 0, n = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        if (!comp.isVisible()) continue;
        Dimension d = preferido ? comp.getPreferredSize() : comp.getMinimumSize();
        w = Math.max(w, d.width);
        h += d.height;
        n++;
      }
      return new Dimension(w + 2 * hgap + insets.left + insets.right,
                           h + (n + 1) * vgap + insets.top + insets.bottom);
    }
  }

  public Dimension preferredLayoutSize(Container parent) {
    return tamanyo(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return tamanyo(parent, false);
  }

  public void layoutContainer(Container parent) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      int ancho = parent.getWidth() - insets.left - insets.right - 2 * hgap;
      int alto = parent.getHeight() - insets.top - insets.bottom;
      int n = 0, total = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        if (!comp.isVisible()) continue;
        total += comp.getPreferredSize().height;
        n++;
      }
      if (n == 0) return;
      int sobra = alto - total - (n + 1) * vgap;
      int y = insets.top + vgap;
      if (!verticalFill && sobra > 0) {
        if (alignment == MIDDLE) y += sobra / 2;
        else if (alignment == BOTTOM) y += sobra;
      }
      int k = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        if (!comp.isVisible()) continue;
        Dimension d = comp.getPreferredSize();
        int h = d.height;
        if (verticalFill && sobra > 0) {
          // The extra height is shared out, the rounding left over going to the last component.
          h += sobra / n + (k == n - 1 ? sobra % n : 0);
        }
        int w = horizontalFill ? ancho : Math.min(d.width, ancho);
        comp.setBounds(insets.left + hgap, y, Math.max(w, 0), h);
        y += h + vgap;
        k++;
      }
    }
  }
}
