// Stand-in for the report generator's RGEntity (not served by any registry): an element of a report band with its position and size.
package ReportGeneratorAPI;

/**
 * An element placed in a band of a report layout. Its position and size are kept in X units; the
 * plain setters and getters (setLeft, setWidth, ...) work in points, X_POR_PUNTO X units each.
 */
public abstract class RGEntity implements Cloneable, java.io.Serializable {
  /** X units in one point. */
  public static final int X_POR_PUNTO = 1000;

  private String name;
  private int leftX;
  private int topX;
  private int widthX;
  private int heightX;
  private boolean visible = true;

  protected RGEntity(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public int getLeftX() {
    return leftX;
  }

  public void setLeftX(int leftX) {
    this.leftX = leftX;
  }

  public int getTopX() {
    return topX;
  }

  public void setTopX(int topX) {
    this.topX = topX;
  }

  public int getWidthX() {
    return widthX;
  }

  public void setWidthX(int widthX) {
    this.widthX = widthX;
  }

  public int getHeightX() {
    return heightX;
  }

  public void setHeightX(int heightX) {
    this.heightX = heightX;
  }

  public int getLeft() {
    return leftX / X_POR_PUNTO;
  }

  public void setLeft(int left) {
    leftX = left * X_POR_PUNTO;
  }

  public void setTop(int top) {
    topX = top * X_POR_PUNTO;
  }

  public int getWidth() {
    return widthX / X_POR_PUNTO;
  }

  public void setWidth(int width) {
    widthX = width * X_POR_PUNTO;
  }

  public void setHeight(int height) {
    heightX = height * X_POR_PUNTO;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException ex) {
      throw new InternalError(ex.toString());
    }
  }
}
