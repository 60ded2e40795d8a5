package Talnenor.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.MantenimientoEvent;
import Alfa.Beans.MantenimientoListener;
import Alfa.Beans.OLDAplicacion;
import Alfa.CBL.Campo;
import Alfa.CBL.Conector;
import Alfa.CBL.RU.FRUUSER;

import Talnenor.Beans.Campos.Texto;
import Talnenor.Dialogs.DialogDatosModificados;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * An edition screen as the program's screens make it: a FrameEdicion over a record file (FRUUSER,
 * sql transport) with a key field and a required field, driven by its navigator's buttons.
 */
public class FrameEdicionTest {

  /** The screen: the key (an identifier) and the name (required). */
  static class Usuarios extends FrameEdicion {
    Texto clave = new Texto();
    Texto nombre = new Texto();

    /**
     * The file is set before its fields are bound to the screen's fields.
     */
    Usuarios(FRUUSER f) {
      setFichero(f);
      f.RRUUSER_CLAVE.setConector(clave);
      f.RRUUSER_NOMBRE.setConector(nombre);
      nombre.setEtiqueta("Nombre");
      // The label set here is what the required-field warning must contain.
      nombre.setRequerido(true);
      JPanel fondo = new JPanel();
      fondo.add(clave);
      fondo.add(nombre);
      setFondo(fondo);
      // The key is the identifier: setting it reads that record onto the screen.
      addIdentificador(clave);
    }
  }

  /**
   * A detail screen: the records whose key starts with the same five characters are one group;
   * the group (an identifier) is on screen and the names of its records are its rows.
   */
  static class Grupos extends FrameEdicionDetalle {
    Texto grupo = new Texto();
    List<String> filas = new ArrayList<String>();
    FRUUSER f;

    Grupos(FRUUSER f) {
      this.f = f;
      new Campo(f, "GRUPO", false, 5, 0, false, 0, 5, "X").setConector(grupo);
      setFichero(f);
      JPanel fondo = new JPanel();
      fondo.add(grupo);
      setFondo(fondo);
      addIdentificador(grupo);
    }

    /**
     * A key longer than five characters is grouped by its first five, so "zzzg1-0" gives "zzzg1".
     * A shorter key is its own group.
     */
    public String getClaveGrupo() {
      String clave = f.getRRUUSER_CLAVE();
      return clave.length() > 5 ? clave.substring(0, 5) : clave;
    }

    /**
     * Called for each record read of the group, so filas keeps read order, [Uno, Dos].
     */
    public void registroLeido() {
      filas.add(f.getRRUUSER_NOMBRE());
    }

    /**
     * Returns false past the last row. Row 1 of group "zzzg1" is written under key "zzzg1-1".
     */
    public boolean guardarRegistro(int fila) {
      if (fila >= filas.size()) return false;
      clave(f, grupo.asString().trim() + "-" + fila).setRRUUSER_NOMBRE(filas.get(fila));
      return true;
    }
  }

  /**
   * A save that a listener cancels (as a check before saving does) keeps the stored group and the
   * screen in edition.
   */
  @Test
  public void detalleCanceladoNoPierdeElGrupo() throws Exception {
    Origen.setContenedor(new Contenedor("prueba") {
      public boolean preguntar(String titulo, String pregunta) { return true; }
    });
    Conector conexion = new Conector("prueba", getClass().getName());
    conexion.setPordonde(OLDAplicacion.COBOLConector);
    FRUUSER f = new FRUUSER();
    f.setConector(conexion);
    f.OPEN_I_O();
    try {
      // Records left by an earlier failed run are deleted first so the WRITEs can succeed. WRITE
      // and READ return false on success.
      clave(f, "zzzg1-0").DELETE();
      clave(f, "zzzg1-1").DELETE();
      clave(f, "zzzg1-0").setRRUUSER_NOMBRE("Uno");
      assertFalse(f.WRITE());
      clave(f, "zzzg1-1").setRRUUSER_NOMBRE("Dos");
      assertFalse(f.WRITE());
      // An empty key leaves the record buffer cleared before the screen uses it.
      clave(f, "");

      Grupos pantalla = new Grupos(f);
      // the group exists: the screen asks, then reads it for edition
      pantalla.grupo.set("zzzg1");
      assertEquals("[Uno, Dos]", pantalla.filas.toString());
      // State 3 is what the screen has after reading the group. The cancelled save must leave it
      // unchanged.
      assertEquals(3, pantalla.getEstadoRegistro());

      pantalla.addMantenimientoListener((MantenimientoListener) Proxy.newProxyInstance(
          getClass().getClassLoader(), new Class[] {MantenimientoListener.class}, new InvocationHandler() {
            public Object invoke(Object proxy, Method metodo, Object[] argumentos) throws Exception {
              // Object's own methods are answered by the handler, so the listener can still be
              // compared and hashed.
              if (metodo.getDeclaringClass() == Object.class) return metodo.invoke(this, argumentos);
              // Only antesDeGuardar is cancelled. Every other event returns null, as its void
              // methods need.
              if (metodo.getName().equals("antesDeGuardar")) ((MantenimientoEvent) argumentos[0]).cancelar();
              return null;
            }
          }));
      pantalla.filas.set(1, "Dos bis");
      pulsa(pantalla.getNavegador().getGuardar().getBoton());
      assertEquals(3, pantalla.getEstadoRegistro());
      // The stored names must still be the old ones, not "Dos bis".
      assertFalse(clave(f, "zzzg1-0").READ());
      assertEquals("Uno", f.getRRUUSER_NOMBRE());
      assertFalse(clave(f, "zzzg1-1").READ());
      assertEquals("Dos", f.getRRUUSER_NOMBRE());
    } finally {
      f.desconectar();
      clave(f, "zzzg1-0").DELETE();
      clave(f, "zzzg1-1").DELETE();
      f.CLOSE();
      conexion.desconecta();
    }
  }

  @Test
  public void navegaGuardaBorraYExigeLosRequeridos() throws Exception {
    final List<String> avisos = new ArrayList<String>();
    Origen.setContenedor(new Contenedor("prueba") {
      public void informar(String titulo, String mensaje) { avisos.add(mensaje); }
      public boolean preguntar(String titulo, String pregunta) { return true; }
    });
    Conector conexion = new Conector("prueba", getClass().getName());
    conexion.setPordonde(OLDAplicacion.COBOLConector);
    FRUUSER f = new FRUUSER();
    f.setConector(conexion);
    f.OPEN_I_O();
    try {
      clave(f, "zzzz-1").DELETE();
      clave(f, "zzzz-2").DELETE();
      clave(f, "zzzz-1").setRRUUSER_NOMBRE("Uno");
      assertFalse(f.WRITE());
      clave(f, "zzzz-2").setRRUUSER_NOMBRE("Dos");
      assertFalse(f.WRITE());
      clave(f, "");
      // Other records may be stored, so the first key comes from the file itself rather than being
      // assumed.
      f.START_NO_MENOR();
      f.NEXT();
      String primera = f.getRRUUSER_CLAVE();

      Usuarios pantalla = new Usuarios(f);
      // This expects no stored key after "zzzz-2".
      pulsa(pantalla.getNavegador().getUltimo().getBoton());
      assertEquals("zzzz-2", pantalla.clave.asString().trim());
      assertEquals("Dos", pantalla.nombre.asString().trim());
      pulsa(pantalla.getNavegador().getAnterior().getBoton());
      assertEquals("zzzz-1", pantalla.clave.asString().trim());
      pulsa(pantalla.getNavegador().getSiguiente().getBoton());
      assertEquals("zzzz-2", pantalla.clave.asString().trim());
      pulsa(pantalla.getNavegador().getPrimero().getBoton());
      assertEquals(primera, pantalla.clave.asString().trim());

      pulsa(pantalla.getNavegador().getUltimo().getBoton());
      pantalla.nombre.set("Dos bis");
      pulsa(pantalla.getNavegador().getGuardar().getBoton());
      assertFalse(clave(f, "zzzz-2").READ());
      assertEquals("Dos bis", f.getRRUUSER_NOMBRE());

      // the required name left empty: refused, with its label in the warning
      pantalla.nombre.set("");
      avisos.clear();
      pulsa(pantalla.getNavegador().getGuardar().getBoton());
      // There must be exactly one warning, and it must name the field.
      assertTrue(avisos.toString(), avisos.size() == 1 && avisos.get(0).indexOf("Nombre") >= 0);
      assertFalse(clave(f, "zzzz-2").READ());
      assertEquals("Dos bis", f.getRRUUSER_NOMBRE());

      pulsa(pantalla.getNavegador().getBorrar().getBoton());
      // READ now returns true because the record is gone.
      assertTrue("deleted", clave(f, "zzzz-2").READ());
    } finally {
      // the screen's fields no longer feed the record
      f.desconectar();
      clave(f, "zzzz-1").DELETE();
      clave(f, "zzzz-2").DELETE();
      f.CLOSE();
      conexion.desconecta();
    }
  }

  /**
   * Leaving a changed record asks whether to save it; closing that question with the window's
   * close control, as the Cancel button does, neither saves nor leaves the record.
   */
  @Test
  public void cerrarLaPreguntaDeDatosModificadosNoGuarda() throws Exception {
    Origen.setContenedor(new Contenedor("prueba") {
      public boolean preguntar(String titulo, String pregunta) { return true; }
    });
    Conector conexion = new Conector("prueba", getClass().getName());
    conexion.setPordonde(OLDAplicacion.COBOLConector);
    FRUUSER f = new FRUUSER();
    f.setConector(conexion);
    f.OPEN_I_O();
    try {
      clave(f, "zzzm-1").DELETE();
      clave(f, "zzzm-1").setRRUUSER_NOMBRE("Uno");
      assertFalse(f.WRITE());
      clave(f, "");

      Usuarios pantalla = new Usuarios(f);
      pantalla.clave.set("zzzm-1");
      assertEquals("Uno", pantalla.nombre.asString().trim());
      // typed, still in the field
      pantalla.nombre.ctf.setText("Uno bis");
      // closed only once this thread waits in the question's modal loop: a close before that
      // would leave the loop waiting for ever
      final Thread prueba = Thread.currentThread();
      Thread cierre = new Thread() {
        public void run() {
          // 600 tries of 100 ms give up after about a minute, so the join below always ends.
          for (int intento = 0; intento < 600; intento++) {
            Window[] ventanas = Window.getWindows();
            for (int i = 0; i < ventanas.length; i++) {
              final Window ventana = ventanas[i];
              if (ventana instanceof DialogDatosModificados && ventana.isShowing()
                  && prueba.getState() == Thread.State.WAITING) {
                // The closing event is dispatched on the event thread, where the dialog runs.
                SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                    ventana.dispatchEvent(new WindowEvent(ventana, WindowEvent.WINDOW_CLOSING));
                  }
                });
                return;
              }
            }
            try { Thread.sleep(100); } catch (InterruptedException ex) { return; }
          }
        }
      };
      cierre.start();
      // This blocks in the modal question until the closing thread closes it.
      pulsa(pantalla.getNavegador().getPrimero().getBoton());
      cierre.join();
      assertEquals("zzzm-1", pantalla.clave.asString().trim());
      assertEquals("Uno bis", pantalla.nombre.asString().trim());
      assertFalse(clave(f, "zzzm-1").READ());
      assertEquals("Uno", f.getRRUUSER_NOMBRE());
    } finally {
      f.desconectar();
      clave(f, "zzzm-1").DELETE();
      f.CLOSE();
      conexion.desconecta();
    }
  }

  /**
   * doClick on a disabled button does nothing, so the check makes a refused action fail the test.
   */
  private static void pulsa(JButton boton) {
    assertTrue(boton.isEnabled());
    boton.doClick();
  }

  /**
   * initAll clears every field first, so nothing of the last record read goes out with the new
   * key.
   */
  private static FRUUSER clave(FRUUSER f, String clave) {
    f.initAll();
    f.setRRUUSER_CLAVE(clave);
    return f;
  }
}
