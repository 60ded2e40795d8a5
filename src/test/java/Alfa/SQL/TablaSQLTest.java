package Alfa.SQL;

import static org.junit.Assert.assertEquals;

import Alfa.Comunicacion.Etiqueta;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The record operations of TablaSQL (what SRUBean answers for the sql transport) on a table with a
 * two-column key, over the PostgreSQL of Parametros.xml, as SRUBean opens it. Record: key a (2),
 * key b (2), imp (5, numeric with 2 decimals).
 */
public class TablaSQLTest {
  private static final String TABLA = "fzztablasql";

  @Test
  public void posicionaPorClaveCompuestaYSigueTrasUnFallo() throws Exception {
    // These are the field widths TablaSQL reads. A record is 2 + 2 + 5 characters, for example "A
    // 9 001.5".
    File propiedades = new File("c:/tmp/propiedades/zz/" + TABLA + ".properties");
    propiedades.getParentFile().mkdirs();
    FileWriter anchos = new FileWriter(propiedades);
    anchos.write("rzz_a=2\nrzz_b=2\nrzz_imp=5\n");
    anchos.close();
    Connection con = DriverManager.getConnection(valor("database"), valor("base_user"), valor("base_passwd"));
    con.setAutoCommit(false);
    Statement stmt = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
    try {
      // The setup is committed by END, so the operations below start in a fresh transaction.
      stmt.execute("BEGIN");
      stmt.execute("DROP TABLE IF EXISTS " + TABLA);
      stmt.execute("CREATE TABLE " + TABLA + " (rzz_a varchar(2), rzz_b varchar(2), rzz_imp numeric(5,2),"
          + " PRIMARY KEY (rzz_a, rzz_b))");
      stmt.execute("INSERT INTO " + TABLA + " VALUES ('A', '9', 1.5), ('B', '1', NULL)");
      stmt.execute("END;BEGIN");
      TablaSQL t = new TablaSQL(stmt, TABLA);

      // forwards from (A,5): (A,9) and then (B,1), whose b is smaller
      t.operar("SZZTABLASQL", "A 5 00000");
      // "0" is success, "1" is failure or end of table.
      assertEquals("0", t.operar("STN<", null));
      assertEquals("0", t.operar("NEX", null));
      assertEquals("A 9 001.5", t.operar("GETALL", null));
      assertEquals("0", t.operar("NEX", null));
      // A NULL imp comes back as 000.0.
      assertEquals("B 1 000.0", t.operar("GETALL", null));
      assertEquals("1", t.operar("NEX", null));

      // backwards from (B,0): (A,9) comes before it
      t.operar("SZZTABLASQL", "B 0 00000");
      assertEquals("0", t.operar("STN>", null));
      assertEquals("0", t.operar("PRE", null));
      assertEquals("A 9 001.5", t.operar("GETALL", null));

      // a rewrite the table refuses leaves the next operations working
      t.operar("SZZTABLASQL", "A 9 99999");
      assertEquals("1", t.operar("REW", null));
      t.operar("SZZTABLASQL", "B 1 00000");
      // PostgreSQL refuses every later statement of a transaction after an error, so this read
      // working shows the refusal was recovered from.
      assertEquals("0", t.operar("REA", null));
      assertEquals("B 1 000.0", t.operar("GETALL", null));
    } finally {
      // The rollback comes first; the DROP then runs with autocommit, so it lasts even when the
      // test stopped midway.
      con.rollback();
      con.setAutoCommit(true);
      stmt.execute("DROP TABLE IF EXISTS " + TABLA);
      con.close();
      propiedades.delete();
      propiedades.getParentFile().delete();
    }
  }

  private static String valor(String nombre) {
    Etiqueta e = new Etiqueta();
    e.setNombre(nombre);
    return e.getValor();
  }
}
