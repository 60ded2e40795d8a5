// Stand-in for old JFreeChart's com.jrefinery.chart.ChartUtilities (not served by any registry): saves a chart as PNG through JFreeChart 1.0.
package com.jrefinery.chart;

import java.io.File;
import java.io.IOException;

/** Writes charts to image files. */
public class ChartUtilities {

  private ChartUtilities() {
  }

  public static void saveChartAsPNG(File fichero, JFreeChart grafico, int ancho, int alto, ChartRenderingInfo info)
      throws IOException {
    org.jfree.chart.ChartUtilities.saveChartAsPNG(fichero, grafico.getGrafico(), ancho, alto, info);
  }
}
