package Talnenor.Eventos;

import java.util.EventObject;

/**
 * <p>Título: CancelableEvent</p>
 * <p>Descripción: Evento cancelable con capacidad de personalización de gestión posterior</p>
 */
public class CancelableEvent extends EventObject {

  /**
   * Both flags start false and nothing in this class clears them, so once a listener cancels or
   * customises, the event stays that way for every later step that reuses it.
   */
  private boolean cancelado=false;

  private boolean personalizado=false;

  public CancelableEvent(Object source) {
    super(source);
  }

  /**
   * Marca el evento como cancelado, de manera que otros métodos sepan que hay que finalizar
   * el proceso
   */
  public void cancelar(){
    cancelado=true;
  }

  public boolean isCancelado() {
    return(cancelado);
  }

  /**
   * Indica que debe cederse la gestión al método gestor externo
   */
  public void personalizar(){
    personalizado=true;
  }

  /**
   * Indica si la gestión va a ser manejada externamente o no
   * @return boolean
   */
  public boolean isPersonalizado() {
    return(personalizado);
  }

}
