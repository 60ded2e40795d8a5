package Alfa.Beans.CampoConTabla;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the table header to Desplegartabla.
 */
class Desplegartabla_jth_mouseAdapter extends MouseAdapter {
  private Desplegartabla adaptee;

  Desplegartabla_jth_mouseAdapter(Desplegartabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.jth_mouseClicked(e);
  }
}
