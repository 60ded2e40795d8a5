// GeneradoresTest: the MJasper and Mlista command lines with the example generators.
package Alfa.Generadores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.ejemplo.frmUsuarios;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.util.JRLoader;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * The command lines MJasper and Mlista with the README's example generators over the record file
 * FRUUSER (sql transport: PostgreSQL with src/main/resources/ficheros.sql, whose user "root" is
 * "Administrador"): MJasper writes path_ftp/<nombregenerar>.jrprint and prints the lines that
 * XJasper reads; an unknown class writes nothing and is reported on the error output; Mlista
 * writes path_ftp/<nombrepdf>; the menu's report screen runs Mlista remotely.
 */
public class GeneradoresTest {

  @Test
  public void mjasper() throws Exception {
    File listado = new File(valor("path_ftp"), "prueba-mjasper.jrprint");
    // class and nombregenerar travel in a single argument, joined by '+'.
    String salida = salida(new String[] {"class=Alfa.Generadores.ejemplo.ListadoUsuarios+nombregenerar=prueba-mjasper"}, false);
    assertTrue(salida, salida.startsWith("mensaje;Listado de usuarios\n"));
    assertTrue(salida, salida.indexOf("\nprocesando;root\n") > 0);
    // The last line must be informado, with a count of at least 1 and no leading zero.
    assertTrue(salida, salida.matches("(?s).*\ninformado;[1-9][0-9]* usuarios\n"));
    JasperPrint jp = (JasperPrint) JRLoader.loadObject(listado);
    String textos = "";
    for (Iterator p = jp.getPages().iterator(); p.hasNext(); ) {
      List elementos = ((JRPrintPage) p.next()).getElements();
      for (int i = 0; i < elementos.size(); i++) {
        JRPrintElement e = (JRPrintElement) elementos.get(i);
        // The texts are joined with '|' so the check below finds root, its name and its date as
        // consecutive elements, and not at the very start.
        if (e instanceof JRPrintText) textos += ((JRPrintText) e).getText() + "|";
      }
    }
    assertTrue(textos, textos.indexOf("|root|Administrador|20240101|") > 0);

    // an unknown generator: the old listing is gone, nothing is told, the error is printed
    String error = salida(new String[] {"class=no.Existe+nombregenerar=prueba-mjasper"}, true);
    assertFalse(listado.exists());
    assertTrue(error, error.indexOf("ClassNotFoundException: no.Existe") >= 0);
  }

  @Test
  public void mlista() throws Exception {
    File pdf = new File(valor("path_ftp"), "prueba-mlista.pdf");
    // The file is removed first so one left by an earlier run cannot pass the check.
    pdf.delete();
    salida(new String[] {"class=Alfa.Generadores.ejemplo.ListaUsuarios+nombrecds=usuarios"
        + "+nombrerep=informes/usuarios.rep+nombrepdf=prueba-mlista.pdf"}, false);
    try {
      String texto = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
      assertTrue(texto, texto.indexOf("Administrador") >= 0);
    } finally {
      pdf.delete();
    }
  }

  /**
   * Consulta on the menu's "Informe" (frmUsuarios, a frmJasper): HiloListado runs the screen's
   * proceso, whose remote Xlista runs ./EJEC.sh through Ejecutor ("ejecutor" local) and fetches
   * <user>.pdf by FTP into ftp_path, and not the listing of a user whose name begins with this
   * one's; then the screen is in consult with its buttons back.
   */
  @Test
  public void informe() throws Exception {
    Origen.setContenedor(new Contenedor("prueba-informe"));
    // ftp_path is joined without a separator, so its value must end with one.
    File pdf = new File(valor("ftp_path") + "prueba-informe.pdf");
    pdf.delete();
    // prueba-informe-b begins with the user's name, prueba-informe. It must not be fetched along
    // with that user's listing.
    File otro = new File(valor("path_ftp"), "prueba-informe-b.pdf");
    new FileOutputStream(otro).close();
    File otroTraido = new File(valor("ftp_path") + otro.getName());
    otroTraido.delete();
    frmJasper pantalla = new frmUsuarios();
    pantalla.cbConsulta.doClick();
    // This waits up to 600 × 100 ms = 60 s while HiloListado works.
    for (int i = 0; i < 600 && pantalla.getEstado() == frmJasper.PROCESANDO; i++) Thread.sleep(100);
    try {
      assertEquals(frmJasper.EN_CONSULTA, pantalla.getEstado());
      assertTrue(pantalla.cbSeleccion.isEnabled() && pantalla.cbImprimir.isEnabled());
      String texto = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
      assertTrue(texto, texto.indexOf("Administrador") >= 0);
      assertFalse(otroTraido.exists());
    } finally {
      pdf.delete();
      new File(valor("path_ftp"), "prueba-informe.pdf").delete();
      otro.delete();
      otroTraido.delete();
    }
  }

  /** Runs MJasper (or Mlista, with its export) and gives what it printed. */
  private static String salida(String[] args, boolean errores) throws Exception {
    // Both streams are restored in finally, so an exception does not leave the runner's output
    // captured.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream dicho = new ByteArrayOutputStream();
    ByteArrayOutputStream fallos = new ByteArrayOutputStream();
    System.setOut(new PrintStream(dicho, true));
    System.setErr(new PrintStream(fallos, true));
    try {
      // Only Mlista's argument carries nombrepdf.
      if (args[0].indexOf("nombrepdf") < 0) new MJasper(args);
      else Mlista.main(args);
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    // With errores set, nothing may reach standard output.
    if (errores) assertEquals("", dicho.toString());
    // "\r" is dropped so the "\n" checks hold with CRLF line ends.
    return (errores ? fallos : dicho).toString().replace("\r", "");
  }

  private static String valor(String nombre) {
    Etiqueta e = new Etiqueta();
    e.setNombre(nombre);
    return e.getValor();
  }
}
