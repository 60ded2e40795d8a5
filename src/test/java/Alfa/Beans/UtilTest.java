package Alfa.Beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class UtilTest {

  @Test
  public void numeroCobolIdaYVueltaConSignoYDecimales() {
    String picture = Util.toVarCobol("-123,45", 5, 2, true);
    assertEquals("-0012345", picture);
    String visible = Util.fromStringCOBOL(picture, 5, 2);
    assertEquals("-123,45", visible);
    assertEquals("-123.45", Util.toStringCOBOL(visible, 5, 2, true));
  }

  @Test
  public void signoDetrasYCeros() {
    assertEquals("-123,45", Util.fromStringCOBOL("0012345-", 5, 2));
    assertEquals("0,05", Util.fromStringCOBOL("+0000005", 5, 2));
    assertEquals("0", Util.fromStringCOBOL("   ", 5, 2));
  }

  @Test
  public void cifConDigitoDeControlCero() {
    assertTrue(Util.compruebaFiscal("B58179250"));
    assertFalse(Util.compruebaFiscal("B58179251"));
  }

  /** In a time zone where it is now between 15:00 and 16:00, the time begins with 15. */
  @Test
  public void horaDeLaTarde() {
    TimeZone antes = TimeZone.getDefault();
    int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
    int desfase = (15 - utc + 24) % 24;
    TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (desfase > 14 ? "-" + (24 - desfase) : "+" + desfase)));
    try {
      assertEquals("15", Util.getHora().substring(0, 2));
    } finally {
      TimeZone.setDefault(antes);
    }
  }
}
