// Stand-in for Borland JBCL's OverlayLayout2 (not served by any registry): lays every component over the others, each filling the container.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Puts all the components on top of each other, each one taking the whole inner area of the
 * container; the first one added is painted on top, as Swing paints children. The preferred size
 * is the largest of the components'.
 */
public class OverlayLayout2 implements LayoutManager, java.io.Serializable {

  public OverlayLayout2() {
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
        w = Math.max(w, d.width);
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
      int w = parent.getWidth() - insets.left - insets.right;
      int h = parent.getHeight() - insets.top - insets.bottom;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        parent.getComponent(i).setBounds(insets.left, insets.top, w, h);
      }
    }
  }
}
