// Stand-in for Borland JBCL's XYLayout (not served by any registry): places each component at the x, y, width and height of its XYConstraints.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Absolute layout. Each component goes where its XYConstraints say, a width or height of 0 or
 * less taking the component's preferred size. A component added without XYConstraints keeps its
 * current location at its preferred size. The container's preferred size is the one given by
 * setWidth/setHeight, or else what encloses every component.
 */
public class XYLayout implements LayoutManager2, java.io.Serializable {
  private int width;
  private int height;
  private Map restricciones = new HashMap();

  public XYLayout() {
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void addLayoutComponent(Component comp, Object constraints) {
    if (constraints instanceof XYConstraints) {
      restricciones.put(comp, ((XYConstraints) constraints).clone());
    } else {
      restricciones.remove(comp);
    }
  }

  public void addLayoutComponent(String name, Component comp) {
    restricciones.remove(comp);
  }

  public void removeLayoutComponent(Component comp) {
    restricciones.remove(comp);
  }

  /** The bounds of a component, relative to the container's insets. */
  private java.awt.Rectangle limites(Component comp) {
    XYConstraints c = (XYConstraints) restricciones.get(comp);
    Dimension preferido = comp.getPreferredSize();
    int x, y, w, h;
    if (c != null) {
      x = c.x;
      y = c.y;
      w = c.width;
      h = c.height;
    } else {
      x = comp.getX();
      y = comp.getY();
      w = -1;
      h = -1;
    }
    if (w <= 0) w = preferido.width;
    if (h <= 0) h = preferido.height;
    return new java.awt.Rectangle(x, y, w, h);
  }

  private Dimension tamanyo(Container parent, boolean preferido) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      int w = 0, h = 0;
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        if (!comp.isVisible()) continue;
        java.awt.Rectangle r = limites(comp);
        if (restricciones.get(comp) == null) {
          // Without constraints the component was placed by us: its offset includes the insets.
          r.x -= insets.left;
          r.y -= insets.top;
        }
        w = Math.max(w, r.x + r.width);
        h = Math.max(h, r.y + r.height);
      }
      if (preferido && width > 0) w = width;
      if (preferido && height > 0) h = height;
      return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
    }
  }

  public Dimension preferredLayoutSize(Container parent) {
    return tamanyo(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return tamanyo(parent, false);
  }

  public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container target) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }

  public void invalidateLayout(Container target) {
  }

  public void layoutContainer(Container parent) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      for (int i = 0; i < parent.getComponentCount(); i++) {
        Component comp = parent.getComponent(i);
        java.awt.Rectangle r = limites(comp);
        if (restricciones.get(comp) != null) {
          r.x += insets.left;
          r.y += insets.top;
        }
        comp.setBounds(r);
      }
    }
  }
}
