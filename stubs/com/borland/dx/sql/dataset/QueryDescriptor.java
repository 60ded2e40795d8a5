// Stand-in for Borland DataExpress's QueryDescriptor (not served by any registry): the Database and SQL query a QueryDataSet opens.
package com.borland.dx.sql.dataset;

/** The query of a QueryDataSet: the Database it runs on and its SQL text. */
public class QueryDescriptor implements java.io.Serializable {
  private Database database;
  private String queryString;
  private Object parameters;
  private boolean executeOnOpen;
  private int loadOption;

  /**
   * @param parameters values for the query's parameters (the callers pass none)
   * @param executeOnOpen whether opening the data set loads the rows the query selects
   * @param loadOption how rows are loaded; kept only
   */
  public QueryDescriptor(Database database, String queryString, Object parameters,
                         boolean executeOnOpen, int loadOption) {
    this.database = database;
    this.queryString = queryString;
    this.parameters = parameters;
    this.executeOnOpen = executeOnOpen;
    this.loadOption = loadOption;
  }

  public Database getDatabase() {
    return database;
  }

  public String getQueryString() {
    return queryString;
  }
}
