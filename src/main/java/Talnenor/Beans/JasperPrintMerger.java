// Talnenor.Beans.JasperPrintMerger: joins two filled reports into one, for FrameMultiJasper.
package Talnenor.Beans;

import java.util.List;

import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Une informes ya rellenados: las páginas del segundo pasan, en orden, detrás de las del primero.
 */
public class JasperPrintMerger {

  public static JasperPrint mergePrints(JasperPrint primero, JasperPrint segundo) {
    // primero is changed in place and returned. A null segundo leaves it as it is. A null primero
    // only throws when segundo has pages.
    if (segundo != null) {
      List paginas = segundo.getPages();
      for (int pagina = 0; pagina < paginas.size(); pagina++)
        primero.addPage((JRPrintPage) paginas.get(pagina));
    }
    return primero;
  }
}
