// Stand-in for old JFreeChart's com.jrefinery.data.DefaultCategoryDataset (not served by any registry): fills JFreeChart 1.0's DefaultCategoryDataset from arrays.
package com.jrefinery.data;

/**
 * Values given as valores[category][series], with the categories' and the series' names. A null
 * value is left out of the chart.
 */
public class DefaultCategoryDataset extends org.jfree.data.category.DefaultCategoryDataset
    implements CategoryDataset {

  public DefaultCategoryDataset(String[] categorias, String[] series, Number[][] valores) {
    for (int c = 0; c < categorias.length; c++) {
      for (int s = 0; s < series.length; s++) {
        addValue(valores[c][s], series[s], categorias[c]);
      }
    }
  }
}
