package Talnenor.Utilidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.OLDAplicacion;
import Alfa.CBL.Conector;
import Alfa.CBL.PR.FPREMPF;
import Alfa.CBL.RU.FRUUSER;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * The export screen writes the records of a shipped record file (FRUUSER) to an XML file, and the
 * import screen puts them back, each through its own button, over the transport that
 * Parametros.xml names (sql: PostgreSQL with src/main/resources/ficheros.sql).
 */
public class ExportImportTest {

  @Test
  public void exportaEImportaUnFicheroDeRegistros() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    File xml = File.createTempFile("fruuser", ".xml");
    xml.deleteOnExit();
    Conector conexion = new Conector("prueba", getClass().getName());
    conexion.setPordonde(OLDAplicacion.COBOLConector);
    FRUUSER f = new FRUUSER();
    f.setConector(conexion);
    f.OPEN_I_O();
    try {
      clave(f).DELETE();
      clave(f).setRRUUSER_NOMBRE("Exportado");
      assertFalse(f.WRITE());

      frmExport exporta = new frmExport();
      exporta.tfCOBOL.set("FRUUSER");
      exporta.tfXML.set(xml.getPath());
      exporta.cbExportar.doClick();

      // the record is in the file, then gone from the record file
      assertTrue(new String(Files.readAllBytes(xml.toPath()), "UTF-8").contains("Exportado"));
      assertFalse(clave(f).DELETE());
      assertTrue(clave(f).READ());

      frmImport importa = new frmImport();
      importa.tfCOBOL.set("FRUUSER");
      importa.tfXML.set(xml.getPath());
      importa.cbExportar.doClick();

      assertFalse(clave(f).READ());
      assertEquals("Exportado", f.getRRUUSER_NOMBRE());
    } finally {
      clave(f).DELETE();
      f.CLOSE();
      conexion.desconecta();
    }
  }

  /** An indented file, with blank text between its elements, is imported whole. */
  @Test
  public void importaUnFicheroSangrado() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    File xml = File.createTempFile("fruuser", ".xml");
    xml.deleteOnExit();
    Files.write(xml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<registros>\n  <registro>\n"
        + "    <valor campo=\"RRUUSER_CLAVE\">zzz-sangrado</valor>\n"
        + "    <valor campo=\"RRUUSER_NOMBRE\">Sangrado</valor>\n  </registro>\n</registros>\n")
        .getBytes("UTF-8"));
    Conector conexion = new Conector("prueba", getClass().getName());
    conexion.setPordonde(OLDAplicacion.COBOLConector);
    FRUUSER f = new FRUUSER();
    f.setConector(conexion);
    f.OPEN_I_O();
    try {
      sangrado(f).DELETE();

      frmImport importa = new frmImport();
      importa.tfCOBOL.set("FRUUSER");
      importa.tfXML.set(xml.getPath());
      importa.cbExportar.doClick();

      assertFalse(sangrado(f).READ());
      assertEquals("Sangrado", f.getRRUUSER_NOMBRE());
    } finally {
      sangrado(f).DELETE();
      f.CLOSE();
      conexion.desconecta();
    }
  }

  /** FPREMPF's two-level table field RPREMPF_NIVELES is exported, and imported back, whole. */
  @Test
  public void unaTablaDeDosNivelesIdaYVuelta() throws Exception {
    File xml = File.createTempFile("fprempf", ".xml");
    xml.deleteOnExit();
    EnMemoria f = new EnMemoria();
    f.RPREMPF_NUM_EMP.set("00001");
    f.RPREMPF_NIVELES.set(10, 3, "7");
    f.registros.add(f.getCache());
    f.exportarA(xml.getPath());

    EnMemoria g = new EnMemoria();
    g.importarDe(xml.getPath());
    assertEquals(1, g.registros.size());
    g.setCache(g.registros.get(0));
    assertEquals("7", g.RPREMPF_NIVELES.asString(10, 3));
  }

  /** FPREMPF over a list of records, in place of a record server. */
  private static class EnMemoria extends FPREMPF {
    List<String> registros = new ArrayList<String>();
    private int leidos;

    public void OPEN_INPUT() { leidos = 0; }
    public void OPEN_I_O() {}
    public void CLOSE() {}

    public boolean NEXT() {
      if (leidos == registros.size()) return true;
      setCache(registros.get(leidos++));
      return false;
    }

    public boolean WRITE() {
      registros.add(getCache());
      return false;
    }
  }

  private static FRUUSER clave(FRUUSER f) {
    f.initAll();
    f.setRRUUSER_CLAVE("zzz-exporta");
    return f;
  }

  private static FRUUSER sangrado(FRUUSER f) {
    f.initAll();
    f.setRRUUSER_CLAVE("zzz-sangrado");
    return f;
  }
}
