/*
 * Forwards value changes from the chart's type selector to CobolChart.coTipo_valorCambiado, and
 * ignores verification events.
 */
package Alfa.Beans;

class CobolChart_coTipo_cobolableAdapter implements CobolableListener {
  CobolChart adaptee;

  CobolChart_coTipo_cobolableAdapter(CobolChart adaptee) {
    this.adaptee = adaptee;
  }

  public void valorCambiado(CobolableEvent e) {
    adaptee.coTipo_valorCambiado(e);
  }

  public void verificarValor(CobolableEvent e) {
  }
}
