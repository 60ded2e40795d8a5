/*
 * Adapts the edition navigator's button events to the frame: each listener method passes its event
 * unchanged to the frame's matching nav_ handler, so subclasses such as FrameEdicion decide what
 * each button does.
 */
package Talnenor.Frames;

import Alfa.Beans.pulsosEvent;

import Talnenor.Interfaces.NavegadorEdicionListener;

class FrameEdicionAbstracto_nav_pulsosAdapter implements NavegadorEdicionListener {
  FrameEdicionAbstracto adaptee;

  FrameEdicionAbstracto_nav_pulsosAdapter(FrameEdicionAbstracto adaptee) {
    this.adaptee = adaptee;
  }
  public void botonanterior(pulsosEvent e) {
    adaptee.nav_botonanterior(e);
  }
  public void botonborrar(pulsosEvent e) {
    adaptee.nav_botonborrar(e);
  }
  public void botonbuscar(pulsosEvent e){
    adaptee.nav_botonbuscar(e);
  }
  public void botoneditar(pulsosEvent e) {
    adaptee.nav_botoneditar(e);
  }
  public void botonguardar(pulsosEvent e) {
    adaptee.nav_botonguardar(e);
  }
  public void botonlistar(pulsosEvent e) {
    adaptee.nav_botonlistar(e);
  }
  public void botonnuevo(pulsosEvent e) {
    adaptee.nav_botonnuevo(e);
  }
  public void botonprimero(pulsosEvent e) {
    adaptee.nav_botonprimero(e);
  }
  public void botonsalir(pulsosEvent e) {
    adaptee.nav_botonsalir(e);
  }
  public void botonsiguiente(pulsosEvent e) {
    adaptee.nav_botonsiguiente(e);
  }
  public void botonultimo(pulsosEvent e) {
    adaptee.nav_botonultimo(e);
  }
  public void botonayuda(pulsosEvent e){
    adaptee.nav_botonayuda(e);
  }
  /**
   * For a FrameEdicion, typed key text triggers a keyed start and read, leaving the record in read
   * state unless the event is cancelled.
   */
  public void textoCambiado(pulsosEvent e){
    adaptee.nav_textoCambiado(e);
  }
}
