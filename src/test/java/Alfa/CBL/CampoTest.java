package Alfa.CBL;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.CobolDateField;
import Alfa.CBL.RU.FRUUSER;

import org.junit.Test;

/**
 * Change detection of record fields that a date field edits (FRUUSER's RRUUSER_ALTA, a text field
 * of 8 characters), as a screen asks before leaving a record.
 */
public class CampoTest {

  @Test
  public void unaFechaCambiadaSeVe() {
    FRUUSER f = new FRUUSER();
    f.RRUUSER_ALTA.setConector(new CobolDateField());
    // The cache becomes the baseline, so only changes made after this line count.
    f.setBufcache(f.getCache());
    assertFalse(f.RRUUSER_ALTA.hacambiado());
    f.RRUUSER_ALTA.set("20240101");
    assertTrue(f.RRUUSER_ALTA.hacambiado());
  }
}
