// Stand-in for old JFreeChart's com.jrefinery.chart.JFreeChart (not served by any registry): holds a JFreeChart 1.0 chart and draws it.
package com.jrefinery.chart;

import java.awt.image.BufferedImage;

/** A chart, drawn by the JFreeChart 1.0 chart it holds. */
public class JFreeChart {
  private org.jfree.chart.JFreeChart grafico;

  public JFreeChart(org.jfree.chart.JFreeChart grafico) {
    this.grafico = grafico;
  }

  /** The JFreeChart 1.0 chart. */
  public org.jfree.chart.JFreeChart getGrafico() {
    return grafico;
  }

  public BufferedImage createBufferedImage(int ancho, int alto) {
    return grafico.createBufferedImage(ancho, alto);
  }
}
