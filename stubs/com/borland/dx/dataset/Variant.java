// Stand-in for Borland DataExpress's Variant type codes (not served by any registry): the data types a Column can hold.
package com.borland.dx.dataset;

/** The data type codes of a Column, with the values its callers write as literals. */
public class Variant {
  public static final int INT = 4;
  public static final int DOUBLE = 7;
  public static final int STRING = 16;

  private Variant() {
  }
}
