// Stand-in for Borland DataExpress's QueryDataSet (not served by any registry): rows inserted in memory and written to the query's table by saveChanges.
package com.borland.dx.sql.dataset;

import com.borland.dx.dataset.Column;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A data set over the table of a "SELECT ... FROM table" query. Rows are inserted and filled in
 * memory (insertRow, setString, setInt, setDouble) and saveChanges writes the rows not yet saved
 * to the table, one parameterised INSERT each, naming the columns added with addColumn (or, with
 * none added, those the query returns). empty() forgets the rows held in memory. Errors come out
 * as unchecked RuntimeExceptions.
 */
public class QueryDataSet implements java.io.Serializable {
  private static final Pattern TABLA = Pattern.compile("(?i)\\bFROM\\s+(\"[^\"]+\"|[^\\s,;()]+)");

  private QueryDescriptor query;
  private List columnas = new ArrayList();
  private List filas = new ArrayList();
  private int guardadas = 0;
  private Map fila = null;

  public QueryDataSet() {
  }

  public void setQuery(QueryDescriptor query) {
    this.query = query;
  }

  public void addColumn(Column column) {
    columnas.add(column);
  }

  /** Runs the query to check it, and takes its columns when none were added. */
  public void open() {
    if (query == null) throw new IllegalStateException("QueryDataSet sin QueryDescriptor");
    try {
      Statement stm = query.getDatabase().getJdbcConnection().createStatement();
      try {
        stm.setMaxRows(1);
        ResultSet rs = stm.executeQuery(query.getQueryString());
        ResultSetMetaData md = rs.getMetaData();
        if (columnas.isEmpty()) {
          for (int i = 1; i <= md.getColumnCount(); i++) {
            Column c = new Column();
            c.setColumnName(md.getColumnName(i));
            c.setSqlType(md.getColumnType(i));
            columnas.add(c);
          }
        }
        rs.close();
      } finally {
        stm.close();
      }
    } catch (SQLException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * No result set is held open, so there is nothing to release: rows inserted afterwards are still
   * written by the next saveChanges, as the callers' batches expect.
   */
  public void close() {
  }

  /** Adds a new empty row, which the set methods then fill. */
  public void insertRow(boolean antes) {
    fila = new HashMap();
    filas.add(fila);
  }

  private void pon(String columna, Object valor) {
    if (fila == null) throw new IllegalStateException("QueryDataSet sin fila insertada");
    Column c = columna(columna);
    if (c == null) throw new IllegalArgumentException("Columna desconocida: " + columna);
    fila.put(c.getColumnName(), valor);
  }

  private Column columna(String nombre) {
    for (int i = 0; i < columnas.size(); i++) {
      Column c = (Column) columnas.get(i);
      if (nombre.equalsIgnoreCase(c.getColumnName())) return c;
    }
    return null;
  }

  public void setString(String columna, String valor) {
    pon(columna, valor);
  }

  public void setInt(String columna, int valor) {
    pon(columna, new Integer(valor));
  }

  public void setDouble(String columna, double valor) {
    pon(columna, new Double(valor));
  }

  /** The table the rows go to: the columns' table, else the one the query reads. */
  private String tabla() {
    for (int i = 0; i < columnas.size(); i++) {
      String t = ((Column) columnas.get(i)).getTableName();
      if (t != null && t.length() > 0) return t;
    }
    Matcher m = TABLA.matcher(query.getQueryString());
    if (!m.find()) throw new IllegalStateException("Sin tabla en la consulta: " + query.getQueryString());
    return m.group(1);
  }

  /** Writes the rows inserted since the last save to the table. */
  public void saveChanges() {
    if (guardadas >= filas.size()) return;
    if (query == null) throw new IllegalStateException("QueryDataSet sin QueryDescriptor");
    StringBuffer sql = new StringBuffer("INSERT INTO ").append(tabla()).append(" (");
    StringBuffer marcas = new StringBuffer();
    for (int i = 0; i < columnas.size(); i++) {
      if (i > 0) {
        sql.append(',');
        marcas.append(',');
      }
      sql.append('"').append(((Column) columnas.get(i)).getServerColumnName()).append('"');
      marcas.append('?');
    }
    sql.append(") VALUES (").append(marcas).append(')');
    try {
      Connection con = query.getDatabase().getJdbcConnection();
      PreparedStatement ps = con.prepareStatement(sql.toString());
      try {
        for (; guardadas < filas.size(); guardadas++) {
          Map f = (Map) filas.get(guardadas);
          for (int i = 0; i < columnas.size(); i++) {
            Column c = (Column) columnas.get(i);
            Object valor = f.get(c.getColumnName());
            if (valor == null) ps.setNull(i + 1, c.getSqlType());
            else ps.setObject(i + 1, valor);
          }
          ps.executeUpdate();
        }
      } finally {
        ps.close();
      }
    } catch (SQLException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /** Forgets the rows held in memory; those already saved stay in the table. */
  public void empty() {
    filas.clear();
    guardadas = 0;
    fila = null;
  }
}
