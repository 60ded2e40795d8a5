package Alfa.Beans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Comunicacion.Etiqueta;

import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * A selector dialog whose connector is open (transport "sql", PostgreSQL of
 * src/main/resources/ficheros.sql): closing its window is cancelling, which disconnects it.
 */
public class SelectorDialogTest {

  @Test
  public void cerrarLaVentanaCancelaYDesconecta() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    final SelectorDialog dialogo = new SelectorDialog(null);
    Document ajustes = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    ajustes.appendChild(ajustes.createElement("p"))
        .appendChild(ajustes.createElement("conector")).setTextContent("sql");
    Etiqueta conector = new Etiqueta(ajustes);
    conector.setNombre("conector");
    dialogo.COBOL.setPordonde(conector);
    dialogo.COBOL.conecta();
    assertTrue(dialogo.COBOL.isConectado());
    dialogo.setSeleccionado(true);

    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() { dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)); }
    });

    assertFalse(dialogo.COBOL.isConectado());
    assertFalse(dialogo.isSeleccionado());
  }
}
