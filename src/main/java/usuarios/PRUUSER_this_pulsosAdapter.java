package usuarios;

import Alfa.Beans.pulsosEvent;
import Alfa.Beans.pulsosListener;

/**
 * Forwards the "guardar", "nuevo" and "salir" buttons to PRUUSER; the other buttons are left to
 * the file and the panel, which hear the same navigator.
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
    adaptee.this_botonguardar(e);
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
