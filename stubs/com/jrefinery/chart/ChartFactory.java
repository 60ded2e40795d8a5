// Stand-in for old JFreeChart's com.jrefinery.chart.ChartFactory (not served by any registry): makes the charts through JFreeChart 1.0's ChartFactory.
package com.jrefinery.chart;

import com.jrefinery.data.CategoryDataset;
import com.jrefinery.data.PieDataset;

import org.jfree.chart.plot.PlotOrientation;

/** Bar, line, area and pie charts, with tooltips and without URLs. */
public class ChartFactory {

  private ChartFactory() {
  }

  public static JFreeChart createVerticalBarChart3D(String titulo, String ejeCategorias, String ejeValores,
                                                    CategoryDataset datos, boolean leyenda) {
    return new JFreeChart(org.jfree.chart.ChartFactory.createBarChart3D(titulo, ejeCategorias, ejeValores, datos,
                                                                        PlotOrientation.VERTICAL, leyenda, true, false));
  }

  public static JFreeChart createLineChart(String titulo, String ejeCategorias, String ejeValores,
                                           CategoryDataset datos, boolean leyenda) {
    return new JFreeChart(org.jfree.chart.ChartFactory.createLineChart(titulo, ejeCategorias, ejeValores, datos,
                                                                       PlotOrientation.VERTICAL, leyenda, true, false));
  }

  public static JFreeChart createAreaChart(String titulo, String ejeCategorias, String ejeValores,
                                           CategoryDataset datos, boolean leyenda) {
    return new JFreeChart(org.jfree.chart.ChartFactory.createAreaChart(titulo, ejeCategorias, ejeValores, datos,
                                                                       PlotOrientation.VERTICAL, leyenda, true, false));
  }

  public static JFreeChart createPie3DChart(String titulo, PieDataset datos, boolean leyenda) {
    return new JFreeChart(org.jfree.chart.ChartFactory.createPieChart3D(titulo, datos, leyenda, true, false));
  }
}
