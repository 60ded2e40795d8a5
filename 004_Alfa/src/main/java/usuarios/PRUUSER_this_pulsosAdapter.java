package usuarios;

import Alfa.Beans.pulsosEvent;
import Alfa.Beans.pulsosListener;

/**
 * Forwards only the "nuevo" and "salir" buttons to PRUUSER; every other button event is accepted
 * and ignored, so adding behaviour for one means filling in its empty method here.
 */
class PRUUSER_this_pulsosAdapter implements pulsosListener {
  PRUUSER adaptee;

  PRUUSER_this_pulsosAdapter(PRUUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void botonprimero(pulsosEvent e) {
  }

  public void botonanterior(pulsosEvent e) {
  }

  public void botonsiguiente(pulsosEvent e) {
  }

  public void botonultimo(pulsosEvent e) {
  }

  public void botonguardar(pulsosEvent e) {
  }

  public void botonborrar(pulsosEvent e) {
  }

  public void botonnuevo(pulsosEvent e) {
    adaptee.this_botonnuevo(e);
  }

  public void botonlistar(pulsosEvent e) {
  }

  public void botonbuscar(pulsosEvent e) {
  }

  public void botonayuda(pulsosEvent e) {
  }

  public void botonsalir(pulsosEvent e) {
    adaptee.this_botonsalir(e);
  }

  public void botoninternet(pulsosEvent e) 
  {
  } 

}
