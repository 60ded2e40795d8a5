package Alfa.Beans.CampoConTabla;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the table body to Desplegartabla.
 */
class Desplegartabla_tabla_mouseAdapter extends MouseAdapter {
  private Desplegartabla adaptee;

  Desplegartabla_tabla_mouseAdapter(Desplegartabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.tabla_mouseClicked(e);
  }
}
