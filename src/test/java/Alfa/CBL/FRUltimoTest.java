package Alfa.CBL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * A record file's alultimo (go to the last record) over a link that answers like the record server.
 */
public class FRUltimoTest {

  @Test
  public void alultimoPoneLaClaveMasAltaYLeeHaciaAtras() {
    final List<String> enviado = new ArrayList<String>();
    final LinkedList<String> respuestas = new LinkedList<String>(
        Arrays.asList("0", "0", "05ULTIMO  "));
    FPR05 fichero = new FPR05();
    fichero.setEnlace(new Enlazable() {
      public void enviar(String mensaje) { enviado.add(mensaje); }
      public String recibir() { return respuestas.poll(); }
      public void add(Ficherable f) {}
      public void remove(Ficherable f) {}
      public void setDatosConexion(DatosConexion datos) {}
    });
    // Set directly, as no real connection is made.
    fichero.conectado = true;

    fichero.alultimo();

    // The key (2 characters) goes out as HIGH-VALUES before the not-greater start.
    int start = enviado.indexOf("STN>|@|");
    assertEquals("SRPR05|@|\u00FF\u00FF        |@|", enviado.get(start - 2));
    // Two messages after the start comes the backward read.
    assertEquals("PRE|@|", enviado.get(start + 2));
    // The record read backwards is the last one.
    assertEquals("05", fichero.getRPR05_1());
    assertEquals("ULTIMO", fichero.getRPR05_2());
    // Finding a record leaves the invalid key flag off.
    assertFalse(fichero.getInvalidkey());
  }
}
