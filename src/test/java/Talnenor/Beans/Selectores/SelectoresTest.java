package Talnenor.Beans.Selectores;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.DatosSelector;
import Alfa.Beans.OLDAplicacion;
import Alfa.Beans.SelectorAdapter;
import Alfa.Beans.SelectorEvent;
import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.Conector;
import Alfa.CBL.RU.FRUUSER;

import java.awt.EventQueue;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * The selectors load the records of FRUUSER (user 'root', over the "sql" transport of
 * src/main/resources/ficheros.sql) in their own load thread, yet add and fill each row on the
 * event thread while that record is the current one; a second inicio() while the first load runs
 * stops it without hanging.
 */
public class SelectoresTest {
  private final FRUUSER f = new FRUUSER();
  private final Vector leidas = new Vector();
  private boolean fueraDelHiloDeEventos;
  private final SelectorAdapter rellena = new SelectorAdapter() {
    public void cargarFila(SelectorEvent e) {
      if (!EventQueue.isDispatchThread()) fueraDelHiloDeEventos = true;
      leidas.add(f.getRRUUSER_CLAVE());
    }
  };

  @Test(timeout = 60000)
  public void selectorComponentExCargaEnElHiloDeEventos() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    final SelectorComponentEx sel = new SelectorComponentEx();
    sel.setFicheroPrincipal(f);
    sel.addSelectorListener(rellena);
    sel.addSqlCampo(lee(f.RRUUSER_CLAVE));
    sel.datosTabla.filasVisibles = 20;
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() { sel.inicio(); sel.inicio(); }
    });
    sel.hilo.join();
    compruebaRoot(sel.datosTabla);
  }

  @Test(timeout = 60000)
  public void selectorCCargaEnElHiloDeEventos() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    final SelectorC sel = new SelectorC();
    sel.setFicheroPrincipal(f);
    sel.addSelectorListener(rellena);
    sel.addSqlCampo(lee(f.RRUUSER_NOMBRE));
    sel.addSqlCampo(lee(f.RRUUSER_CLAVE));
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() { sel.inicio(); sel.inicio(); }
    });
    sel.hilo.join();
    compruebaRoot(sel.datosTabla);
  }

  /** Alfa's selector reads the open record file itself; pararHilo stops its load with stop(). */
  @Test(timeout = 60000)
  public void selectorAlfaCargaEnElHiloDeEventos() throws Exception {
    Origen.setContenedor(new Contenedor("prueba"));
    Conector conexion = new Conector("prueba", getClass().getName());
    conexion.setPordonde(OLDAplicacion.COBOLConector);
    f.setConector(conexion);
    f.OPEN_INPUT();
    try {
      final Alfa.Beans.SelectorComponentEx sel = new Alfa.Beans.SelectorComponentEx();
      sel.setFicheroPrincipal(f);
      sel.addSelectorListener(rellena);
      sel.datosTabla.filasVisibles = 20;
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { sel.inicio(); sel.inicio(); }
      });
      while (!leidas.contains("root")) Thread.sleep(50);
      compruebaRoot(sel.datosTabla);
    } finally {
      f.CLOSE();
      conexion.desconecta();
    }
  }

  /** A field that each row read by the load sets ("CAM"). */
  private static CampoSQL lee(Campo campo) {
    CampoSQL c = new CampoSQL(campo);
    c.setFuncion("CAM");
    return c;
  }

  private void compruebaRoot(DatosSelector datos) throws Exception {
    // what the finished load posted has run once the event queue gets here
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
    assertTrue(datos.getRowCount() > 0);
    assertTrue(leidas.contains("root"));
    assertFalse(fueraDelHiloDeEventos);
  }
}
