package Alfa.Beans.IT;

import java.util.EventObject;

/**
 * A number plate field has taken a valid value. The source is the field.
 */
public class ValidarEvent extends EventObject {
  /**
   * The source is the field that became valid; EventObject rejects a null source with
   * IllegalArgumentException.
   */
  public ValidarEvent(Object source) {
    super(source);
  }
}
