/*
 * Passes valorCambiado events to frmMantenimientoRelativo.identificador_valorCambiado;
 * verificarValor is empty, so no value check happens through this listener.
 */
package Alfa.Beans;

class frmMantenimientoRelativo_identificadores_cobolableAdapter implements CobolableListener
{
  frmMantenimientoRelativo adaptee;

  frmMantenimientoRelativo_identificadores_cobolableAdapter(frmMantenimientoRelativo adaptee)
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
