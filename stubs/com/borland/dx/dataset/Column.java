// Stand-in for Borland DataExpress's Column (not served by any registry): the description of one column of a QueryDataSet.
package com.borland.dx.dataset;

/**
 * One column of a data set: its name in the data set and on the server, its table, its data type
 * (a Variant code) and SQL type (java.sql.Types), and its precision.
 */
public class Column implements java.io.Serializable {
  private String columnName;
  private String serverColumnName;
  private String tableName;
  private int dataType;
  private int sqlType;
  private int precision = -1;
  private boolean rowId;

  public Column() {
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getColumnName() {
    return columnName;
  }

  public void setServerColumnName(String serverColumnName) {
    this.serverColumnName = serverColumnName;
  }

  /** The column's name in the table, its own name when none was given. */
  public String getServerColumnName() {
    return serverColumnName != null ? serverColumnName : columnName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public String getTableName() {
    return tableName;
  }

  public void setDataType(int dataType) {
    this.dataType = dataType;
  }

  public void setSqlType(int sqlType) {
    this.sqlType = sqlType;
  }

  public int getSqlType() {
    return sqlType;
  }

  public void setPrecision(int precision) {
    this.precision = precision;
  }

  public void setRowId(boolean rowId) {
    this.rowId = rowId;
  }
}
