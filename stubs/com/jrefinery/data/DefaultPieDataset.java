// Stand-in for old JFreeChart's com.jrefinery.data.DefaultPieDataset (not served by any registry): fills JFreeChart 1.0's DefaultPieDataset from an array.
package com.jrefinery.data;

/** One slice a value, the slices keyed by their number from 1. */
public class DefaultPieDataset extends org.jfree.data.general.DefaultPieDataset implements PieDataset {

  public DefaultPieDataset(Number[] valores) {
    for (int i = 0; i < valores.length; i++) {
      setValue(String.valueOf(i + 1), valores[i]);
    }
  }
}
