// ListadosTest: each taxímetro listing fills its JasperReports design with the rows of the database.
package Alfa.informes.listados;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Alfa.control.taximetro.ConsultaParametros;
import Alfa.control.taximetro.ControlTaximetro;
import Alfa.control.taximetro.DatosPrueba;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Taximetro;
import Alfa.entidades.taximetros.Verificacion;
import Alfa.entidades.taximetros.Verificador;
import Alfa.tipos.taximetros.TipoActuacion;
import Alfa.tipos.taximetros.TipoResultado;

import java.util.Date;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.Test;

public class ListadosTest {

  /**
   * 24 × 60 × 60 × 1000 milliseconds, one day.
   */
  private static final long DIA = 86400000L;

  @Test
  public void cadaListadoDaSusFilas() throws Exception {
    ControlTaximetro control = new ControlTaximetro();
    Verificador veri = DatosPrueba.verificador(control, 9001L);
    Date hoy = new Date();
    // one actuación overdue and unverified, one verified today
    String pendiente = DatosPrueba.matriculaNueva();
    // A verification limit of yesterday makes this actuación overdue; ListadoPen must show it.
    DatosPrueba.taxi(control, pendiente, veri, hoy, new Date(hoy.getTime() - DIA));
    String verificada = DatosPrueba.matriculaNueva();
    // The limit of tomorrow keeps it out of the pending listing, and the Favorable result below
    // marks it verified.
    Taximetro taxi = DatosPrueba.taxi(control, verificada, veri, hoy, new Date(hoy.getTime() + DIA));
    Actuacion ac = control.ultimaActuacionVeri(taxi);
    Verificacion ver = control.nuevaVerificacion(veri);
    ver.setResultado(TipoResultado.F);
    ac.setVerificacion(ver);
    // The verification must be saved with its actuación for ListadoActVer and the "F" state filter
    // to see it.
    control.salvaVeri(ac, ver);
    // and a taxímetro repair, a new installation changed before it is saved again
    String reparado = DatosPrueba.matriculaNueva();
    Actuacion rep = control.ultimaActuacionVeri(DatosPrueba.taxi(control, reparado, veri, hoy, hoy));
    rep.setNuevaInst(false);
    rep.setReparaTaxi(true);
    // The repair is saved with the type flags changed, so it counts as type C rather than A.
    control.salvaActuacion(rep);
    control.cerrar();

    ConsultaParametros par = new ConsultaParametros();
    // The range from yesterday to tomorrow takes in all three actuaciones, which are dated today.
    par.setFechaIni(new Date(hoy.getTime() - DIA));
    par.setFechaFin(new Date(hoy.getTime() + DIA));

    String todos = textos(new ListadoTaximetros(), par);
    assertTrue(todos.contains(pendiente) && todos.contains(verificada));
    String pendientes = textos(new ListadoPen(), par);
    assertTrue(pendientes.contains(pendiente));
    assertFalse(pendientes.contains(verificada));
    String actuaciones = textos(new ListadoActTaxi(), par);
    assertTrue(actuaciones.contains(pendiente) && actuaciones.contains(verificada));
    String verificadas = textos(new ListadoActVer(), par);
    // The trailing "|" requires the plate to end a text element, and "|Favorable|" requires a
    // whole element reading Favorable, the text for TipoResultado.F.
    assertTrue(verificadas.contains(verificada + "|"));
    assertTrue(verificadas.contains("|Favorable|"));
    assertFalse(verificadas.contains(pendiente));

    // the type filter: the two new installations are A, a taxímetro repair is C
    par.setTipo(new TipoActuacion[] {TipoActuacion.A});
    String tipoA = textos(new ListadoActTaxi(), par);
    assertTrue(tipoA.contains(pendiente) && tipoA.contains(verificada) && !tipoA.contains(reparado));
    par.setTipo(new TipoActuacion[] {TipoActuacion.C});
    String tipoC = textos(new ListadoActTaxi(), par);
    assertTrue(tipoC.contains(reparado) && !tipoC.contains(pendiente) && !tipoC.contains(verificada));
    par.setTipo(new TipoActuacion[] {TipoActuacion.A, TipoActuacion.C});
    String tipoAC = textos(new ListadoActTaxi(), par);
    assertTrue(tipoAC.contains(reparado) && tipoAC.contains(pendiente) && tipoAC.contains(verificada));
    // An empty array clears the type filter for the checks that follow.
    par.setTipo(new TipoActuacion[0]);

    // the taller and state filters of the actuaciones listing
    par.setSelReparador(new String[] {"9001"});
    // "F" keeps verified favourable actuaciones and "A" the assigned ones still unverified, both
    // for taller 9001.
    par.setEstado("F");
    String favorables = textos(new ListadoActTaxi(), par);
    assertTrue(favorables.contains(verificada) && !favorables.contains(pendiente));
    par.setEstado("A");
    String asignadas = textos(new ListadoActTaxi(), par);
    assertTrue(asignadas.contains(pendiente) && !asignadas.contains(verificada));
  }

  /** The texts of the filled report, each followed by "|". */
  private static String textos(ListadoGeneral listado, ConsultaParametros par) throws Exception {
    listado.setParametros(par);
    listado.iniciar();
    assertTrue(listado.isTerminado());
    JasperPrint informe = listado.getInforme();
    StringBuilder s = new StringBuilder();
    for (Object pagina : informe.getPages()) {
      for (Object e : ((JRPrintPage) pagina).getElements()) {
        if (e instanceof JRPrintText) {
          s.append(((JRPrintText) e).getText()).append('|');
        }
      }
    }
    return s.toString();
  }
}
