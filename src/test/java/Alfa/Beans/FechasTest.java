package Alfa.Beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * Dates as text, date fields and the date and period filters: the month written and read from 01
 * to 12, a year-first field given its own value again, and the bounds of "less than" and "greater
 * than" a typed date or period.
 */
public class FechasTest {

  @Test
  public void cadenasDeFechaConMesDeUnoADoce() {
    // The boolean picks the order: false is day, month, year and true is year, month, day.
    assertEquals("05032024", Calendario.toString(new GregorianCalendar(2024, Calendar.MARCH, 5), false));
    assertEquals("20240305", Calendario.toString(new GregorianCalendar(2024, Calendar.MARCH, 5), true));
    // Calendar months count from 0, so month 01 in the text must read as JANUARY.
    assertEquals(Calendar.JANUARY, Calendario.toCalendar("20240131", true).get(Calendar.MONTH));
    // The first amount adds days here, and it crosses the month end: 31 January gives 1 February.
    assertEquals("01022024", Calendario.add("31012024", false, 1, 0, 0));
  }

  @Test
  public void campoAnyoMesDiaConElMismoValor() {
    CobolFechaC campo = new CobolFechaC();
    campo.setFormatoFecha(CobolFechaC.AAAAMMDD);
    campo.setCobolText("20240315");
    final List cambios = new ArrayList();
    campo.addCobolableListener(new CobolableListener() {
      public void verificarValor(CobolableEvent e) {
      }
      public void valorCambiado(CobolableEvent e) {
        cambios.add(e.getValor());
      }
    });
    // Giving the same value again must not reach valorCambiado.
    campo.setCobolText("20240315");
    assertEquals(0, cambios.size());
    assertEquals("20240315", campo.getCobolText());
  }

  @Test
  public void menorYMayorQueUnaFecha() {
    CobolDateDelimitador filtro = new CobolDateDelimitador();
    filtro.setDesde("31012024");

    // Index 17 makes the upper bound the day before, so the typed date itself no longer passes.
    filtro.cbTipo.setSelectedIndex(17);                  // sea menor que
    assertEquals("30012024", filtro.getHasta());
    assertTrue(filtro.isValido("30012024"));
    assertFalse(filtro.isValido("31012024"));

    // Index 19 makes the lower bound the day after.
    filtro.cbTipo.setSelectedIndex(19);                  // sea mayor que
    assertEquals("01022024", filtro.getDesde());
  }

  @Test
  public void menorYMayorQueUnPeriodo() {
    CobolPeriodoDelimitador filtro = new CobolPeriodoDelimitador();
    filtro.setDesde("202405");

    // For periods the indexes are 18 and 20, one above the date filter's.
    filtro.cbTipo.setSelectedIndex(18);                  // sea menor que
    assertEquals("202404", filtro.getHasta());
    filtro.cbTipo.setSelectedIndex(20);                  // sea mayor que
    assertEquals("202406", filtro.getDesde());

    // December moves on to period 13 and January back to period 00, not into the next or previous
    // year.
    filtro.setDesde("202412");                           // tras diciembre, el cierre
    assertEquals("202413", filtro.getDesde());
    filtro.setDesde("202401");
    filtro.cbTipo.setSelectedIndex(18);                  // antes de enero, la apertura
    assertEquals("202400", filtro.getHasta());
  }
}
