// frmReportTest: Imprimir on a report screen whose listing is made by an Xlista generator.
package Alfa.Beans;

import static org.junit.Assert.assertEquals;

import Alfa.Beans.Listados.Xlista;
import Alfa.Comunicacion.Etiqueta;

import java.io.File;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

public class frmReportTest {

  /** The generator's run ends by printing its fetched PDF and unlocking the screen. */
  @Test
  public void imprimirConGenerador() throws Exception {
    Origen.setContenedor(new Contenedor("prueba-report"));
    final Xlista listado = new Xlista(true);
    listado.setParametro("class", "Alfa.Generadores.ejemplo.ListaUsuarios");
    listado.setParametro("nombrecds", "usuarios");
    listado.setParametro("nombrerep", "informes/usuarios.rep");
    frmReport pantalla = new frmReport() {
      public void proceso() {
        listado.run();
      }
    };
    pantalla.setGenerador(listado);
    File impresos = new File(System.getProperty("user.home"), "PDF");
    int antes = impresos.exists() ? impresos.list().length : 0;
    pantalla.cbImprimir_actionPerformed(null);
    try {
      for (int i = 0; i < 600 && pantalla.getEstado() == frmReport.IMPRIMIENDO; i++) Thread.sleep(100);
      assertEquals(frmReport.SELECCIONANDO, pantalla.getEstado());
      for (int i = 0; i < 300 && (!impresos.exists() || impresos.list().length == antes); i++) Thread.sleep(100);
      assertEquals(antes + 1, impresos.list().length);
    } finally {
      new File(valor("ftp_path") + "prueba-report.pdf").delete();
      new File(valor("path_ftp"), "prueba-report.pdf").delete();
    }
  }

  private static String valor(String nombre) {
    Etiqueta e = new Etiqueta();
    e.setNombre(nombre);
    return e.getValor();
  }
}
