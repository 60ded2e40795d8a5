package Alfa.Beans;

import static org.junit.Assert.assertTrue;

import Alfa.CBL.PR.FPR05;

import es.talrelor.cobol.DatosConexion;
import es.talrelor.cobol.Enlazable;
import es.talrelor.cobol.Ficherable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

/**
 * A maintenance screen saving its record from the navigator's Guardar button, over a link that
 * answers like the record server.
 */
public class frmMantenimientoTest {

  @Test
  public void guardarReescribeYSiNoExisteLoEscribe() {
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
    frmMantenimiento pantalla = new frmMantenimiento();
    // The file listens to the same navigator (as a pulsosListener) and hears the button first.
    pantalla.setFichero(fichero);

    pantalla.getNavegador().Guardar.getBoton().doClick();

    // The record is not there yet (REWRITE answers 1), so it is written.
    int rew = enviado.indexOf("REW|@|");
    assertTrue(rew >= 0);
    assertTrue(enviado.indexOf("WRI|@|") > rew);
  }
}
