// Stand-in for Borland DataExpress's Database (not served by any registry): one JDBC connection, opened on first use.
package com.borland.dx.sql.dataset;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A JDBC connection described by a ConnectionDescriptor and opened when first needed. Its
 * connection stays in auto-commit, so commit() only commits when the caller turned that off.
 * SQL errors come out as unchecked RuntimeExceptions that hold the SQLException.
 */
public class Database implements java.io.Serializable {
  private ConnectionDescriptor connection;
  private transient Connection jdbc;

  public Database() {
  }

  /** Sets where to connect, closing the connection open until now. */
  public void setConnection(ConnectionDescriptor connection) {
    closeConnection();
    this.connection = connection;
  }

  /** The JDBC connection, opened now if it is not open. */
  public Connection getJdbcConnection() {
    try {
      if (jdbc == null || jdbc.isClosed()) {
        if (connection == null) throw new IllegalStateException("Database sin ConnectionDescriptor");
        if (connection.getDriver() != null && connection.getDriver().length() > 0) {
          try {
            Class.forName(connection.getDriver());
          } catch (ClassNotFoundException ex) {
            // A JDBC 4 driver on the class path registers itself; DriverManager says if none fits.
          }
        }
        jdbc = DriverManager.getConnection(connection.getConnectionURL(), connection.getUserName(),
                                           connection.getPassword());
      }
      return jdbc;
    } catch (SQLException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  public Statement createStatement() {
    try {
      return getJdbcConnection().createStatement();
    } catch (SQLException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  public void commit() {
    try {
      if (jdbc != null && !jdbc.getAutoCommit()) jdbc.commit();
    } catch (SQLException ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  public void closeConnection() {
    if (jdbc != null) {
      try {
        jdbc.close();
      } catch (SQLException ex) {
        throw new RuntimeException(ex.getMessage(), ex);
      } finally {
        jdbc = null;
      }
    }
  }
}
