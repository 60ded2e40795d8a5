// frmReportTest: Imprimir on a report screen whose listing is made by an Xlista generator.
package Alfa.Beans;

import Alfa.Beans.Listados.XJasperTest;
import Alfa.Beans.Listados.Xlista;

import org.junit.Test;

public class frmReportTest {

  /** The generator's run ends by printing its fetched PDF and unlocking the screen. */
  @Test
  public void imprimirConGenerador() throws Exception {
    final Xlista listado = XJasperTest.listadoDeUsuarios("prueba-report");
    final frmReport pantalla = new frmReport() {
      public void proceso() {
        listado.run();
      }
    };
    pantalla.setGenerador(listado);
    XJasperTest.imprimeAlTerminar("prueba-report", () -> pantalla.cbImprimir_actionPerformed(null), pantalla::getEstado);
  }
}
