// Stand-in for old JFreeChart's com.jrefinery.data.PieDataset (not served by any registry): a JFreeChart 1.0 pie dataset.
package com.jrefinery.data;

/** One value a slice, as JFreeChart 1.0 reads them. */
public interface PieDataset extends org.jfree.data.general.PieDataset {
}
