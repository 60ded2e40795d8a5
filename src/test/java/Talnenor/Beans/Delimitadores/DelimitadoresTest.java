package Talnenor.Beans.Delimitadores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.CobolDateDelimitador;
import Alfa.Beans.CobolPeriodoDelimitador;

import Talnenor.Beans.CobolMesDelimitador;

import java.util.Calendar;

import org.junit.Test;

/**
 * The range a filter panel hands to a report or a file read ($X_D/$X_H, isEnLimites) for "greater
 * than" and "less than": the given value itself stays out, as isValido has it.
 */
public class DelimitadoresTest {

  @Test
  public void mayorYMenorQueDejanFueraElValorDado() {
    DelimitadorFecha fecha = new DelimitadorFecha();
    fecha.setDesde("31012024");
    fecha.setTipo(3); // sea mayor que
    assertEquals("01022024", fecha.getDesde());
    fecha.setDesde("01032024");
    fecha.setTipo(1); // sea menor que
    assertEquals("29022024", fecha.getHasta());

    DelimitadorPeriodo periodo = new DelimitadorPeriodo();
    periodo.setDesde("202312");
    periodo.setTipo(3); // sea mayor que: el cierre (13) va tras diciembre
    assertEquals("202313", periodo.getDesde());
    periodo.setDesde("202301");
    periodo.setTipo(1); // sea menor que: la apertura (00) va antes de enero
    assertEquals("202300", periodo.getHasta());

    DelimitadorMes mes = new DelimitadorMes();
    mes.setDesde("10");
    mes.setTipo(3); // sea después de
    assertEquals(11, mes.getDesdeL());
    assertEquals("11", mes.getDesde());
    mes.setTipo(1); // sea antes de
    assertEquals(9, mes.getHastaL());
    assertEquals("09", mes.getHasta());

    CobolMesDelimitador cobolMes = new CobolMesDelimitador();
    cobolMes.setDesde("10");
    cobolMes.setTipo(3); // sea después de
    assertEquals(11, cobolMes.getDesdeL());
    assertEquals("11", cobolMes.getDesde());
    cobolMes.setTipo(1); // sea antes de
    assertEquals(9, cobolMes.getHastaL());
    assertEquals("09", cobolMes.getHasta());
  }

  @Test
  public void elEjercicioAdmiteSusPeriodos() {
    int anyo = Calendar.getInstance().get(Calendar.YEAR);
    CobolPeriodoDelimitador periodo = new CobolPeriodoDelimitador();
    periodo.setTipo(3); // el ejercicio actual
    assertTrue(periodo.isValido(anyo * 100 + 5));
    periodo.setTipo(4); // el ejercicio actual hasta hoy: desde la apertura
    assertTrue(periodo.isValido(anyo * 100));
  }

  @Test
  public void losUltimosYProximosMesesIncluyenElActual() {
    Calendar hoy = Calendar.getInstance();
    long actual = hoy.get(Calendar.YEAR) * 100 + hoy.get(Calendar.MONTH) + 1;
    DelimitadorPeriodo periodo = new DelimitadorPeriodo();
    periodo.setTipo(DelimitadorPeriodo.ULTIMOS_3MESES);
    assertTrue(periodo.isValido(actual));
    assertEquals(actual, periodo.getHastaL());
    periodo.setTipo(DelimitadorPeriodo.PROXIMOS_3MESES);
    assertEquals(actual, periodo.getDesdeL());

    CobolPeriodoDelimitador cobolPeriodo = new CobolPeriodoDelimitador();
    cobolPeriodo.setTipo(7); // los ultimos 3 meses
    assertTrue(cobolPeriodo.isValido(actual));
    assertEquals(actual, cobolPeriodo.getHastaL());
    cobolPeriodo.setTipo(10); // los proximos 3 meses
    assertEquals(actual, cobolPeriodo.getDesdeL());
  }

  @Test
  public void unPeriodoFueraDelRangoNoEsValido() {
    DelimitadorFecha fecha = new DelimitadorFecha();
    fecha.setTipo(6); // este entre
    fecha.setDesde("01012024");
    fecha.setHasta("31012024");
    assertTrue(fecha.isPeriodoValido("15122023", "15012024", false));
    assertFalse(fecha.isPeriodoValido("01032024", "31032024", false));

    CobolDateDelimitador cobolFecha = new CobolDateDelimitador();
    cobolFecha.setTipo(22); // este entre
    cobolFecha.setDesde("01012024");
    cobolFecha.setHasta("31012024");
    assertFalse(cobolFecha.isPeriodoValido("01032024", "31032024", false));
  }
}
