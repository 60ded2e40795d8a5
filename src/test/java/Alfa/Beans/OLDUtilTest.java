package Alfa.Beans;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The conversions the record classes make between a field's stored picture and its value. The
 * pictures are written as CobolCampo.set stores them: a signed field's sign takes one of its
 * integer positions.
 */
public class OLDUtilTest {

  @Test
  public void campoConSignoSeLeeComoSeGuarda() {
    // S9(12): the sign and 11 digits.
    assertEquals(-123L, Long.parseLong(OLDUtil.fromStringCOBOL("-00000000123", 12, 0, true, '.')));
    // A plus sign is dropped from the result.
    assertEquals("123", OLDUtil.fromStringCOBOL("+00000000123", 12, 0, true, '.'));
    // Signed with decimals: "-0123" then "45".
    assertEquals(new BigDecimal("-123.45"), new BigDecimal(OLDUtil.fromStringCOBOL("-012345", 5, 2, true, '.')));
    // A trailing sign reads the same as a leading one.
    assertEquals("-123.45", OLDUtil.fromStringCOBOL("012345-", 5, 2, true, '.'));
  }

  @Test
  public void decimalesCerosYBlancos() {
    assertEquals("1.50", OLDUtil.fromStringCOBOL("00150", 3, 2, false, '.'));
    // Leading zeros of the integer part are dropped, but one zero stays before the point.
    assertEquals("0.05", OLDUtil.fromStringCOBOL("00005", 3, 2, false, '.'));
    // Without the separator argument the result uses a comma.
    assertEquals("1,50", OLDUtil.fromStringCOBOL("00150", 3, 2, false));
    // A field still blank from init() reads as zero.
    assertEquals("0", OLDUtil.fromStringCOBOL("     ", 3, 2, false, '.'));
  }

  @Test
  public void idaYVueltaPorElFormatoDelCampo() {
    // What setSXXX/set(BigDecimal) hand to the field, and what the field gives back.
    assertEquals("-123.45", OLDUtil.toStringCOBOL("-123.45", 5, 2, true, '.'));
    assertEquals("-123.45", OLDUtil.fromStringCOBOL("-123.45", 5, 2, true, '.'));
    assertEquals("1.50", OLDUtil.fromStringCOBOL(OLDUtil.toStringCOBOL("1.5", 3, 2, false, '.'), 3, 2, false, '.'));
  }

  @Test
  public void fechaMediaDeAmbosFormatos() {
    // The boolean gives the order of the text: true is year first, false is day first.
    assertEquals("15-Mar-2024", OLDUtil.fechaMedia("20240315", true));
    assertEquals("15-Mar-2024", OLDUtil.fechaMedia("15032024", false));
    assertEquals("SIN FECHA", OLDUtil.fechaMedia("00000000", true));
    // 2023 is not a leap year, so 29 February is no date and also gives SIN FECHA.
    assertEquals("SIN FECHA", OLDUtil.fechaMedia("20230229", true));
  }
}
