package Alfa.Beans.CampoConTabla;

import java.util.EventObject;

/**
 * A click on the drop-down table: the source is the index (an Integer) of the row chosen, or of
 * the column whose header was clicked, and the number of clicks.
 */
public class EntablaEvent extends EventObject {
  /**
   * Stays 1 for header events; only row clicks set the real count.
   */
  private int clickCount=1;

  public EntablaEvent(Integer indice) {
    super(indice);
  }

  public void setClickCount(int clickCount) {
    this.clickCount = clickCount;
  }
}
