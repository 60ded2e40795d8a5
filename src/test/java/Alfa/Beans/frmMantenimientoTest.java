package Alfa.Beans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Alfa.CBL.PR.FPR05;

import es.talrelor.cobol.DatosConexion;
import es.talrelor.cobol.Enlazable;
import es.talrelor.cobol.Ficherable;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import usuarios.Contenedor;
import usuarios.Origen;

/**
 * A maintenance screen saving its record from the navigator's Guardar button, over a link that
 * answers like the record server.
 */
public class frmMantenimientoTest {

  @Test
  public void guardarReescribeYSiNoExisteLoEscribe() {
    final List<String> enviado = new ArrayList<String>();
    // Answers are taken in order: 1 for the rewrite, then 0 for the write that follows; poll gives
    // null once both are used.
    final LinkedList<String> respuestas = new LinkedList<String>(Arrays.asList("1", "0"));
    FPR05 fichero = new FPR05();
    fichero.setEnlace(new Enlazable() {
      public void enviar(String mensaje) { enviado.add(mensaje); }
      public String recibir() { return respuestas.poll(); }
      public void add(Ficherable f) {}
      public void remove(Ficherable f) {}
      public void setDatosConexion(DatosConexion datos) {}
    });
    frmMantenimiento pantalla = new frmMantenimiento();
    // The file listens to the same navigator (as a pulsosListener) and hears the button first.
    pantalla.setFichero(fichero);

    // doClick runs the listeners on this thread, so every message has been sent when it returns.
    pantalla.getNavegador().Guardar.getBoton().doClick();

    // The record is not there yet (REWRITE answers 1), so it is written.
    int rew = enviado.indexOf("REW|@|");
    assertTrue(rew >= 0);
    // The write has to come after the rewrite, not in place of it.
    assertTrue(enviado.indexOf("WRI|@|") > rew);
  }

  /**
   * Salir with a changed field asks whether to save; closing that question with the window's close
   * control is cancelling it: nothing is saved and the screen stays.
   */
  @Test
  public void cerrarLaPreguntaDeGuardarNiGuardaNiSale() throws Exception {
    final List<String> enviado = new ArrayList<String>();
    final LinkedList<String> respuestas = new LinkedList<String>(Arrays.asList("1", "0"));
    FPR05 fichero = new FPR05();
    fichero.setEnlace(new Enlazable() {
      public void enviar(String mensaje) { enviado.add(mensaje); }
      public String recibir() { return respuestas.poll(); }
      public void add(Ficherable f) {}
      public void remove(Ficherable f) {}
      public void setDatosConexion(DatosConexion datos) {}
    });
    Origen.setContenedor(new Contenedor("prueba"));
    final frmMantenimiento pantalla = new frmMantenimiento();
    pantalla.setFichero(fichero);
    JPanel fondo = new JPanel();
    CobolTextFieldE campo = new CobolTextFieldE();
    fondo.add(campo);
    pantalla.setFondo(fondo);
    JPanel pestanya = new JPanel();
    new JPanel().add(pestanya);
    // The screen sits in pestanya so the end can check that leaving was cancelled: it must still
    // be pestanya's child.
    pestanya.add(pantalla);
    // The changed text is what makes Salir ask before leaving.
    campo.setText("cambiado");

    // Salir runs on its own thread because the question is modal and would block this one until
    // closed.
    Thread salir = new Thread() {
      public void run() { pantalla.getNavegador().Salir.getBoton().doClick(); }
    };
    salir.start();
    frmDatosModificados pregunta = null;
    // closed only once Salir's thread waits in the question's modal loop: a close before that
    // would leave the loop waiting for ever
    for (int i = 0; i < 600 && pregunta == null; i++) {
      Window[] ventanas = Window.getWindows();
      for (int k = 0; k < ventanas.length; k++)
        if (ventanas[k] instanceof frmDatosModificados && ventanas[k].isShowing()
            && salir.getState() == Thread.State.WAITING) pregunta = (frmDatosModificados) ventanas[k];
      if (pregunta == null) Thread.sleep(100);
    }
    assertNotNull(pregunta);
    final frmDatosModificados cerrada = pregunta;
    SwingUtilities.invokeAndWait(new Runnable() {
      // Sent on the event thread, as a click on the close control would be.
      public void run() { cerrada.dispatchEvent(new WindowEvent(cerrada, WindowEvent.WINDOW_CLOSING)); }
    });
    // Waits at most 10 seconds for Salir to return.
    salir.join(10000);

    assertFalse(salir.isAlive());
    // The sent messages are the failure text, so a failure shows what was saved.
    assertFalse(enviado.toString(), enviado.contains("REW|@|") || enviado.contains("WRI|@|"));
    assertSame(pestanya, pantalla.getParent());
  }
}
