// XJasperTest: the end of a remote listing run in XJasper (output lines, FTP fetch).
package Alfa.Beans.Listados;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * The end of a remote run in XJasper: the run's output lines become its alert events, and when the
 * run ends the listing <nombregenerar>.jrprint is fetched by FTP from the server's path_ftp (the
 * local FTP server of .ci/ftp) into ftp_path before terminado is told.
 */
public class XJasperTest {

  @Test
  public void lineasYTraidaPorFTP() throws Exception {
    byte[] listado = "listado de prueba".getBytes("UTF-8");
    File remoto = new File(valor("path_ftp"), "prueba-xjasper.jrprint");
    File local = new File(valor("ftp_path") + "prueba-xjasper.jrprint");
    FileOutputStream f = new FileOutputStream(remoto);
    f.write(listado);
    f.close();
    local.delete();

    final List oido = new ArrayList();
    XJasper x = new XJasper(true);
    x.setParametro("nombregenerar", "prueba-xjasper");
    x.addAlertasListener(new AlertasListener() {
      public void alerta(AlertasEvent e) {
        oido.add("alerta " + e.getMensaje(0));
      }
      public void mensaje(AlertasEvent e) {
        oido.add("mensaje " + e.getMensaje(0) + " " + e.getCount());
      }
      public void procesando(AlertasEvent e) {
        oido.add("procesando " + e.getMensaje(0));
      }
      public void informado(AlertasEvent e) {
        oido.add("informado " + e.getMensaje(0));
      }
    });
    x.addConexionListener(new ConexionListener() {
      public void conectado(ConexionEvent e) {
      }
      public void diciendo(ConexionEvent e) {
      }
      public void terminado(ConexionEvent e) {
        oido.add("terminado " + local.exists());
      }
    });
    try {
      String[] lineas = {"procesando;root", "alerta;sin datos;otra", "informado;1 usuarios", "otra;cosa"};
      for (int i = 0; i < lineas.length; i++) {
        ConexionEvent e = new ConexionEvent(this);
        e.setMensaje(lineas[i]);
        x.ejecutor_diciendo(e);
      }
      assertTrue(x.isInformado());
      x.ejecutor_terminado(new ConexionEvent(this));
      assertEquals("[procesando root, alerta sin datos, informado 1 usuarios, mensaje otra 2, terminado true]",
                   oido.toString());
      assertArrayEquals(listado, Files.readAllBytes(local.toPath()));
    } finally {
      remoto.delete();
      local.delete();
    }
  }

  /**
   * Imprimir on a Llista whose generator is a remote Xlista over the README's ListaUsuarios: when
   * the run ends, its fetched PDF goes to the default printer and the panel goes back to selection.
   */
  @Test
  public void imprimirEnLlista() throws Exception {
    final Xlista listado = listadoDeUsuarios("prueba-llista");
    final Llista pantalla = new Llista() {
      public void proceso() {
        listado.run();
      }
    };
    pantalla.setGenerador(listado);
    imprimeAlTerminar("prueba-llista", () -> pantalla.cbImprimir_actionPerformed(null), pantalla::getEstado);
  }

  /** A remote Xlista over the README's ListaUsuarios, run as usuario. */
  public static Xlista listadoDeUsuarios(String usuario) {
    Origen.setContenedor(new Contenedor(usuario));
    Xlista listado = new Xlista(true);
    listado.setParametro("class", "Alfa.Generadores.ejemplo.ListaUsuarios");
    listado.setParametro("nombrecds", "usuarios");
    listado.setParametro("nombrerep", "informes/usuarios.rep");
    return listado;
  }

  /**
   * Presses Imprimir on a screen whose generator is listadoDeUsuarios(usuario), and checks that the
   * screen goes back to selection when the run ends (Llista and frmReport number their states
   * alike) and that one more job reaches the default printer (CUPS's PDF queue, which writes each
   * job to ~/PDF).
   */
  public static void imprimeAlTerminar(String usuario, Runnable imprimir, IntSupplier estado) throws Exception {
    File impresos = new File(System.getProperty("user.home"), "PDF");
    int antes = impresos.exists() ? impresos.list().length : 0;
    imprimir.run();
    try {
      for (int i = 0; i < 600 && estado.getAsInt() == Llista.IMPRIMIENDO; i++) Thread.sleep(100);
      assertEquals(Llista.SELECCIONANDO, estado.getAsInt());
      for (int i = 0; i < 300 && (!impresos.exists() || impresos.list().length == antes); i++) Thread.sleep(100);
      assertEquals(antes + 1, impresos.list().length);
    } finally {
      new File(valor("ftp_path") + usuario + ".pdf").delete();
      new File(valor("path_ftp"), usuario + ".pdf").delete();
    }
  }

  private static String valor(String nombre) {
    Etiqueta e = new Etiqueta();
    e.setNombre(nombre);
    return e.getValor();
  }
}
