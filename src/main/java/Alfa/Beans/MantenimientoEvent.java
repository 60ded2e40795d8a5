/*
 * Event passed to MantenimientoListener callbacks; a listener can flag it as cancelled or
 * personalised, both flags start false and nothing here clears them.
 */
package Alfa.Beans;

import java.util.EventObject;

public class MantenimientoEvent extends EventObject {
  private boolean cancelado=false;
  private boolean personalizado=false;
  public MantenimientoEvent(Object source) {
    super(source);
  }

  public void cancelar() {
    cancelado=true;
  }
  public boolean isCancelado() {
    return cancelado;
  }

  public void personalizar() {
    personalizado=true;
  }
  public boolean isPersonalizado() {
    return personalizado;
  }

}
