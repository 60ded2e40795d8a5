package Talnenor.Frames;

import static org.junit.Assert.assertNotNull;

import Talnenor.DataSources.CobolJRProvider;

import java.io.File;
import java.io.FileInputStream;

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

  /** "Generar en Excel" writes a spreadsheet. */
  @Test
  public void generarEnExcelEscribeUnaHojaDeCalculo() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    // a name not starting with "/" is a file, not a class path resource
    File carpeta = new File("target/frameJasper");
    carpeta.mkdirs();
    final File excel = new File(carpeta, "usuarios.xls");
    String informe = new File(carpeta, "usuarios.jasper").getPath();
    // The design is compiled into target so the test needs no prebuilt .jasper file.
    JasperCompileManager.compileReportToFile("informes/usuarios.jrxml", informe);
    CobolJRProvider datos = new CobolJRProvider() {
      public JRDataSource create(JasperReport jasper) {
        // Two empty rows are enough to give the sheet content.
        return new JREmptyDataSource(2);
      }

      public boolean next() {
        return false;
      }
    };
    FrameMultiJasper pantalla = new FrameMultiJasper() {
      // The spreadsheet is written to this path and read back below.
      public String getNombreFichero() {
        return excel.getPath();
      }
    };
    pantalla.addProvider(informe, datos, datos);
    // The state picks Excel output before proceso runs.
    pantalla.setEstado(FrameJasper.GENERANDO_EXCEL);
    try {
      pantalla.proceso();
      FileInputStream hoja = new FileInputStream(excel);
      assertNotNull(new HSSFWorkbook(hoja).getSheetAt(0));
      hoja.close();
    } finally {
      // The compiled report and the spreadsheet are removed even when the test fails.
      new File(informe).delete();
      excel.delete();
    }
  }
}
