/*
 * Carries a selector notification from a component with two extras: cargable, true unless a
 * handler clears it, and fila, the row index, which stays -1 until setFila sets it.
 */
package Alfa.Beans;

import java.awt.Component;
import java.awt.event.ComponentEvent;

public class SelectorEvent extends ComponentEvent {
  private boolean cargable=true;
  private int fila=-1;

  public SelectorEvent(Component componente, int id) {
    super(componente, id);
    this.cargable=true;
  }

  public void setCargable(boolean cargable) {
    this.cargable = cargable;
  }

  public boolean isCargable() {
    return cargable;
  }
  
  public void setFila(int fila) {
    this.fila=fila;
  }
  
  public int getFila() {
    return fila;
  }
}
