package Alfa.Beans;

import java.util.EventObject;

/**
 * The "new" button of a field was pressed: a record is about to be created in the maintenance of
 * the field's file. The source is the field.
 */
public class NuevoEvent extends EventObject {
  /**
   * A null source makes EventObject throw IllegalArgumentException.
   */
  public NuevoEvent(Object source) {
    super(source);
  }
}
