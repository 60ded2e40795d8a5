/*
 * Bridges navigator events to a frmMantenimiento: each of its twelve methods calls the adaptee's
 * nav_ method with the same suffix, handing over the pulsosEvent unchanged. Holding only the
 * adaptee, it adds no logic of its own, so behaviour changes belong in the form, and a callback
 * added to NavegadorListener must be forwarded here as well for this class to compile.
 */
package Alfa.Beans;

class frmMantenimiento_nav_pulsosAdapter implements NavegadorListener
{
  frmMantenimiento adaptee;

  frmMantenimiento_nav_pulsosAdapter(frmMantenimiento adaptee)
  {
    this.adaptee = adaptee;
  }
  public void botonanterior(pulsosEvent e)
  {
    adaptee.nav_botonanterior(e);
  }

  public void botonborrar(pulsosEvent e)
  {
    adaptee.nav_botonborrar(e);
  }

  public void botonbuscar(pulsosEvent e)
  {
    adaptee.nav_botonbuscar(e);
  }

  public void botonguardar(pulsosEvent e)
  {
    adaptee.nav_botonguardar(e);
  }

  public void botonlistar(pulsosEvent e)
  {
    adaptee.nav_botonlistar(e);
  }

  public void botonnuevo(pulsosEvent e)
  {
    adaptee.nav_botonnuevo(e);
  }

  public void botonprimero(pulsosEvent e)
  {
    adaptee.nav_botonprimero(e);
  }

  public void botonsalir(pulsosEvent e)
  {
    adaptee.nav_botonsalir(e);
  }

  public void botonsiguiente(pulsosEvent e)
  {
    adaptee.nav_botonsiguiente(e);
  }

  public void botonultimo(pulsosEvent e)
  {
    adaptee.nav_botonultimo(e);
  }

  public void botonayuda(pulsosEvent e)
  {
    adaptee.nav_botonayuda(e);
  }

  public void textoCambiado(pulsosEvent e)
  {
    adaptee.nav_textoCambiado(e);
  }
}
