/*
 * Passes valorCambiado events to frmMantenimiento.identificador_valorCambiado; verificarValor is
 * empty, so nothing is checked through this listener.
 */
package Alfa.Beans;

class frmMantenimiento_identificadores_cobolableAdapter implements CobolableListener
{
  frmMantenimiento adaptee;

  frmMantenimiento_identificadores_cobolableAdapter(frmMantenimiento adaptee)
  {
    this.adaptee = adaptee;
  }
  public void verificarValor(CobolableEvent e)
  {
  }

  public void valorCambiado(CobolableEvent e)
  {
    adaptee.identificador_valorCambiado(e);
  }
}
