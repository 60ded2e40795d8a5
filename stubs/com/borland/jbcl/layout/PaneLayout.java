// Stand-in for Borland JBCL's PaneLayout (not served by any registry): shares the container's area among its panes.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Splits the container's inner area among its visible components, side by side in equal widths,
 * each one as high as the container; a single pane takes the whole area. The only caller adds its
 * panes without constraints, so none are read.
 */
public class PaneLayout implements LayoutManager, java.io.Serializable {

  public PaneLayout() {
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  private Dimension tamanyo(Container parent, boolean preferido) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      int w = 0, h = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        if (!comp.isVisible()) continue;
        Dimension d = preferido ? comp.getPreferredSize() : comp.getMinimumSize();
        w += d.width;
        h = Math.max(h, d.height);
      }
      return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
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
      int ancho = parent.getWidth() - insets.left - insets.right;
      int alto = parent.getHeight() - insets.top - insets.bottom;
      int n = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        if (parent.getComponent(i).isVisible()) n++;
      }
      if (n == 0) return;
      int x = insets.left, k = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        if (!comp.isVisible()) continue;
        int w = ancho / n + (k == n - 1 ? ancho % n : 0);
        comp.setBounds(x, insets.top, w, alto);
        x += w;
        k++;
      }
    }
  }
}
