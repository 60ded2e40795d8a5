// Stand-in for old JFreeChart's com.jrefinery.chart.entity.StandardEntityCollection (not served by any registry): JFreeChart 1.0's entity collection.
package com.jrefinery.chart.entity;

/** The chart entities (bars, slices ...) found while a chart is drawn. */
public class StandardEntityCollection extends org.jfree.chart.entity.StandardEntityCollection {

  public StandardEntityCollection() {
  }
}
