package Talnenor.Beans.Campos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A period field bound to a record: the text it writes (year then period) is read back whole.
 */
public class PeriodoEnlazableTest {

  @Test
  public void leeElTextoQueEscribeYFijaElPeriodoDesdeUnNumero() {
    PeriodoEnlazable escrito = new PeriodoEnlazable();
    // "202403" is year 2024, period 03. The read-back must give both from the text alone.
    escrito.set("202403");
    PeriodoEnlazable leido = new PeriodoEnlazable();
    leido.setCobolText(escrito.getCobolText());
    assertEquals(2024, leido.getEjercicio());
    assertEquals(3, leido.getMes());

    // The period can be set from a number: 5.0 gives month 5.
    leido.setPeriodo(5.0);
    assertEquals(5, leido.getMes());
  }
}
