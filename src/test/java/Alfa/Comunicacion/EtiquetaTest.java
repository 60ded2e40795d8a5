package Alfa.Comunicacion;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Etiqueta: lookup by name, index (from 0), id attribute, and "" when absent.
 */
public class EtiquetaTest {

  private static Document dom(String xml) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
  }

  @Test
  public void nombreIndiceIdYAusente() throws Exception {
    Document d = dom("<p><conector>servidor,0,puerto,0</conector>"
        + "<servidor>uno</servidor><servidor>dos</servidor>"
        + "<dd_dir id=\"otro\">/b</dd_dir><dd_dir id=\"general\">/a</dd_dir>"
        + "<fieldDescription><![CDATA[RUUSER_CLAVE]]></fieldDescription></p>");
    Etiqueta e = new Etiqueta(d);
    e.setNombre("conector");
    assertEquals("servidor,0,puerto,0", e.getValor());
    // The text of a CDATA section counts as the value.
    e.setNombre("fieldDescription");
    assertEquals("RUUSER_CLAVE", e.getValor());

    // what Conector does with "servidor,0,puerto,0"; past the last one, "" ends the callers' loops
    e.setNombre("servidor");
    e.setIndice(0);
    assertEquals("uno", e.getValor());
    e.setIndice(1);
    assertEquals("dos", e.getValor());
    e.setIndice(2);
    // Index 2 is past the two servidor elements.
    assertEquals("", e.getValor());

    // the id picks among the repeated ones whatever their order
    Etiqueta dir = new Etiqueta(d);
    dir.setNombre("dd_dir");
    // general is the second dd_dir, so this match is not simply the first one.
    dir.setId("general");
    assertEquals("/a", dir.getValor());
    dir.setId("desconocido");
    assertEquals("", dir.getValor());

    Etiqueta nada = new Etiqueta(d);
    nada.setNombre("no_esta");
    assertEquals("", nada.getValor());
    // With no name set, the value is also "".
    assertEquals("", new Etiqueta(d).getValor());
  }

  @Test
  public void leeParametrosDelDirectorioDeTrabajo() {
    // With no document, Etiqueta reads Parametros.xml from the working directory, so the tests
    // must run where that file is.
    Etiqueta e = new Etiqueta();
    e.setNombre("base_driver");
    assertEquals("org.postgresql.Driver", e.getValor());
  }
}
