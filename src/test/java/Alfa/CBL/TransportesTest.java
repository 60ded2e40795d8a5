package Alfa.CBL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.CBL.RU.FRUUSER;
import Alfa.Comunicacion.Etiqueta;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import servidor.ServidorFicheros;

/**
 * A record file (FRUUSER) written, read, stepped through, rewritten and deleted with FR's own
 * methods over the two transports that run here: "sql" (ProcesoSQL, SRUBean on PostgreSQL through
 * the stand-in EJB container) and "servidor" (ProcesoRemoto and the stand-in record server on
 * localhost). Needs the database of src/main/resources/ficheros.sql and the settings of
 * Parametros.xml.
 */
public class TransportesTest {

  @Test
  public void porSQL() throws Exception {
    recorre("sql");
  }

  @Test
  public void porServidor() throws Exception {
    ServidorFicheros servidor =
        new ServidorFicheros(Integer.parseInt(ServidorFicheros.valor("puerto")));
    servidor.start();
    try {
      recorre("servidor,0,puerto,0");
    } finally {
      servidor.cerrar();
    }
  }

  /**
   * Builds <p><conector>pordonde</conector></p> so the transport is read from this text. For
   * example, "servidor,0,puerto,0" names server index 0 and port index 0.
   */
  private static void recorre(String pordonde) throws Exception {
    Document ajustes = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    ajustes.appendChild(ajustes.createElement("p"))
        .appendChild(ajustes.createElement("conector")).setTextContent(pordonde);
    Etiqueta conector = new Etiqueta(ajustes);
    conector.setNombre("conector");
    Conector conexion = new Conector("prueba", TransportesTest.class.getName());
    conexion.setPordonde(conector);
    FRUUSER f = new FRUUSER();
    f.setConector(conexion);
    f.OPEN_I_O();
    try {
      // what a broken run may have left
      clave(f, "zzz-prueba-1").DELETE();
      clave(f, "zzz-prueba-2").DELETE();

      clave(f, "zzz-prueba-1").setRRUUSER_NOMBRE("Uno");
      // FR's operations answer false when they succeed, and true on failure, at end of file or
      // when the key is missing.
      assertFalse(f.WRITE());
      clave(f, "zzz-prueba-2").setRRUUSER_NOMBRE("Dos");
      assertFalse(f.WRITE());

      assertFalse(clave(f, "zzz-prueba-1").READ());
      assertEquals("Uno", f.getRRUUSER_NOMBRE());

      // START_NO_MENOR places the file at the first key not less than zzz-prueba-1, and the first
      // NEXT reads that record itself. The end of file after zzz-prueba-2 holds only while no key
      // sorts above it.
      clave(f, "zzz-prueba-1");
      assertFalse(f.START_NO_MENOR());
      assertFalse(f.NEXT());
      assertEquals("zzz-prueba-1", f.getRRUUSER_CLAVE());
      assertFalse(f.NEXT());
      assertEquals("Dos", f.getRRUUSER_NOMBRE());
      assertTrue("end of file", f.NEXT());

      // REWRITE acts on the record just read, so READ comes before the name is changed.
      clave(f, "zzz-prueba-1").READ();
      f.setRRUUSER_NOMBRE("Uno bis");
      assertFalse(f.REWRITE());
      assertFalse(clave(f, "zzz-prueba-1").READ());
      assertEquals("Uno bis", f.getRRUUSER_NOMBRE());

      assertFalse(clave(f, "zzz-prueba-2").DELETE());
      assertTrue("not found", clave(f, "zzz-prueba-2").READ());
    } finally {
      // Only zzz-prueba-1 is left to remove here. zzz-prueba-2 is deleted above, or at the start
      // of the next run.
      clave(f, "zzz-prueba-1").DELETE();
      f.CLOSE();
      conexion.desconecta();
    }
  }

  /** An empty record with the key given. */
  private static FRUUSER clave(FRUUSER f, String clave) {
    // initAll clears every field, so nothing of the previous record goes into the next key or
    // write.
    f.initAll();
    f.setRRUUSER_CLAVE(clave);
    return f;
  }
}
