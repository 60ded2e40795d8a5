/*
 * Routes EntablaListener callbacks into CampoConTabla: column-header clicks go to dt_tocalacolumn
 * and row clicks go to dt_seleccionado.
 */
package Alfa.Beans.CampoConTabla;

class CampoConTabla_dt_entablaAdapter implements EntablaListener {
  CampoConTabla adaptee;

  CampoConTabla_dt_entablaAdapter(CampoConTabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void tocalacolumn(EntablaEvent e) {
    adaptee.dt_tocalacolumn(e);
  }
  @Override
  public void seleccionado(EntablaEvent e) {
    adaptee.dt_seleccionado(e);
  }
}
