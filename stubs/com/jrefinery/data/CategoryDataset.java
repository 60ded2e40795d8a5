// Stand-in for old JFreeChart's com.jrefinery.data.CategoryDataset (not served by any registry): a JFreeChart 1.0 category dataset.
package com.jrefinery.data;

/** Values by series and category, as JFreeChart 1.0 reads them. */
public interface CategoryDataset extends org.jfree.data.category.CategoryDataset {
}
