// Stand-in for old JFreeChart's com.jrefinery.chart.ChartRenderingInfo (not served by any registry): JFreeChart 1.0's rendering info.
package com.jrefinery.chart;

import com.jrefinery.chart.entity.StandardEntityCollection;

/** What drawing a chart found: areas and the entities in them. */
public class ChartRenderingInfo extends org.jfree.chart.ChartRenderingInfo {

  public ChartRenderingInfo(StandardEntityCollection entidades) {
    super(entidades);
  }
}
