// Stand-in for Borland DataExpress's ConnectionDescriptor (not served by any registry): the JDBC URL, user, password and driver of a Database.
package com.borland.dx.sql.dataset;

/** Where a Database connects: JDBC URL, user, password and the driver class to load. */
public class ConnectionDescriptor implements java.io.Serializable {
  private String connectionURL;
  private String userName;
  private String password;
  private boolean promptPassword;
  private String driver;

  public ConnectionDescriptor(String connectionURL, String userName, String password,
                              boolean promptPassword, String driver) {
    this.connectionURL = connectionURL;
    this.userName = userName;
    this.password = password;
    this.promptPassword = promptPassword;
    this.driver = driver;
  }

  public String getConnectionURL() {
    return connectionURL;
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }

  public String getDriver() {
    return driver;
  }
}
