package Talnenor.Frames;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Talnenor.DataSources.CobolJRProvider;

import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;

import javax.print.StreamPrintService;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * The report screens as a listing uses them: the users' design (informes/usuarios.jrxml) filled
 * from a provider.
 */
public class FrameJasperTest {

  private static final File CARPETA = new File("target/frameJasper");

  /**
   * Compiles the users' design into CARPETA as nombre; a name not starting with "/" is a file, not
   * a class path resource.
   */
  private static String compila(String nombre) throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    CARPETA.mkdirs();
    String informe = new File(CARPETA, nombre).getPath();
    JasperCompileManager.compileReportToFile("informes/usuarios.jrxml", informe);
    return informe;
  }

  /** Two empty rows for the design. */
  private static CobolJRProvider dosFilas() {
    return new CobolJRProvider() {
      public JRDataSource create(JasperReport jasper) {
        return new JREmptyDataSource(2);
      }

      public boolean next() {
        return false;
      }
    };
  }

  /** "Generar en Excel" writes a spreadsheet. */
  @Test
  public void generarEnExcelEscribeUnaHojaDeCalculo() throws Exception {
    String informe = compila("usuarios.jasper");
    final File excel = new File(CARPETA, "usuarios.xls");
    CobolJRProvider datos = dosFilas();
    FrameMultiJasper pantalla = new FrameMultiJasper() {
      public String getNombreFichero() {
        return excel.getPath();
      }
    };
    pantalla.addProvider(informe, datos, datos);
    pantalla.setEstado(FrameJasper.GENERANDO_EXCEL);
    try {
      pantalla.proceso();
      FileInputStream hoja = new FileInputStream(excel);
      assertNotNull(new HSSFWorkbook(hoja).getSheetAt(0));
      hoja.close();
    } finally {
      new File(informe).delete();
      excel.delete();
    }
  }

  /**
   * Imprimir on frmJasper prints the filled report on the printer set with Configurar Impresora
   * (here a PostScript stream).
   */
  @Test
  public void imprimirEnviaElInformeALaImpresoraElegida() throws Exception {
    String informe = compila("usuarios-imprimir.jasper");
    frmJasper pantalla = new frmJasper();
    pantalla.setNombreInforme(informe);
    pantalla.setProvider(dosFilas());
    ByteArrayOutputStream impreso = new ByteArrayOutputStream();
    StreamPrintService impresora = PrinterJob.lookupStreamPrintServices("application/postscript")[0]
        .getPrintService(impreso);
    Field pj = frmJasper.class.getDeclaredField("pj");
    pj.setAccessible(true);
    ((PrinterJob) pj.get(pantalla)).setPrintService(impresora);
    pantalla.setEstado(frmJasper.IMPRIMIENDO);
    try {
      pantalla.proceso();
      assertTrue(impreso.toString("ISO-8859-1").startsWith("%!PS"));
    } finally {
      new File(informe).delete();
    }
  }
}
