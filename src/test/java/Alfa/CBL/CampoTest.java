package Alfa.CBL;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.CobolDateField;
import Alfa.CBL.RU.FRUUSER;

import org.junit.Test;

/**
 * Change detection of record fields, as a screen asks before leaving a record: a field that a date
 * field edits (FRUUSER's RRUUSER_ALTA, a text field of 8 characters) and the cells of a
 * three-level table field.
 */
public class CampoTest {

  @Test
  public void unaFechaCambiadaSeVe() {
    FRUUSER f = new FRUUSER();
    f.RRUUSER_ALTA.setConector(new CobolDateField());
    f.setBufcache(f.getCache());
    assertFalse(f.RRUUSER_ALTA.hacambiado());
    f.RRUUSER_ALTA.set("20240101");
    assertTrue(f.RRUUSER_ALTA.hacambiado());
  }

  @Test
  public void unaCeldaCambiadaDeMatriz3SeVe() {
    FRUUSER f = new FRUUSER();
    Matriz3 letras = new Matriz3(f, "RRUUSER_L3", false, 1, 0, false, 560, 1, "X", 2, 1, 1, 1, 1, 1);
    Matriz3 numeros = new Matriz3(f, "RRUUSER_N3", true, 2, 0, false, 562, 2, "9", 1, 1, 2, 2, 2, 2);
    f.setBufcache(f.getCache());
    assertFalse(letras.hacambiado(2, 1, 1));
    assertFalse(numeros.hacambiado(1, 1, 2));
    letras.set(2, 1, 1, "A");
    numeros.set(1, 1, 2, 7L);
    assertTrue(letras.hacambiado(2, 1, 1));
    assertTrue(numeros.hacambiado(1, 1, 2));
  }
}
