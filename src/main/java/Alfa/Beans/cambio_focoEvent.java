package Alfa.Beans;

import java.util.EventObject;

/**
 * Indica que ha habido un cambio de foco
 */
public class cambio_focoEvent extends EventObject {

  /**
   * The source is the component whose focus moved.
   */
  public cambio_focoEvent(Object source) {
    super(source);
  }
}
