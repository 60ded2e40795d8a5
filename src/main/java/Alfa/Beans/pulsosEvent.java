package Alfa.Beans;

import java.util.EventObject;

/**
 * A button of a navigator was pressed. A listener that has done the whole job marks it consumed,
 * so the listeners after it leave it alone.
 */
public class pulsosEvent extends EventObject {
  /**
   * Starts false and is shared by every listener that receives the same event.
   */
  private boolean consumed=false;

  public pulsosEvent(Object source) {
    super(source);
  }

  public boolean isConsumed() {
    return consumed;
  }

  public void setConsumed(boolean consumed) {
    this.consumed = consumed;
  }
}
