// Stand-in for Borland JBCL's XYConstraints (not served by any registry): a component's x, y, width and height for XYLayout.
package com.borland.jbcl.layout;

/**
 * Where XYLayout puts a component, in pixels from the container's inner top left corner. A width
 * or height of 0 or less means the component's preferred width or height.
 */
public class XYConstraints implements Cloneable, java.io.Serializable {
  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public Object clone() {
    return new XYConstraints(x, y, width, height);
  }
}
