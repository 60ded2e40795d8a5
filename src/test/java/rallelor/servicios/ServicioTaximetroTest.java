// ServicioTaximetroTest: each operation of the taximeter web service, called through the generated
// client (ServicioTaximetroService, address from the setting servicio_taximetros) on the stand-in
// endpoint ServidorTaximetro, returns or stores the data of the database.
package rallelor.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Alfa.control.taximetro.ControlTaximetro;
import Alfa.control.taximetro.DatosPrueba;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Taximetro;

import java.util.Date;

import javax.xml.ws.Endpoint;

import org.junit.Test;

public class ServicioTaximetroTest {

  @Test
  public void cadaOperacion() throws Exception {
    ControlTaximetro control = new ControlTaximetro();
    String mat = DatosPrueba.matriculaNueva();
    Taximetro taxi = DatosPrueba.taxi(control, mat, DatosPrueba.verificador(control, 9001L), new Date(), new Date());
    // Every later call addresses this actuation by its id.
    long id = control.ultimaActuacionVeri(taxi).getId();
    // The endpoint is published before the client is created, because the client's address comes
    // from the setting servicio_taximetros. It is stopped in finally so the port is freed even
    // when an assertion fails.
    Endpoint endpoint = ServidorTaximetro.publica();
    try {
      ServicioTaximetro servicio = new ServicioTaximetroService().getServicioTaximetroPort();

      TaximetroSer ts = servicio.buscaTaxiser(mat);
      assertEquals(mat, ts.getId().getMatricula().getHumanstr());
      assertEquals("Norte", ts.getId().getLicencia().getArea().getNombre());
      // This expects the card to be "T" followed by the plate.
      assertEquals("T" + mat, servicio.datosTaxi(ts.getIden()).getId().getTarjeta());

      assertEquals(Long.valueOf(id), servicio.buscaActuser(mat, "9001").getId());
      // The search is tied to the verifier: with 9002 it gives null, while the "Sin" variant below
      // ignores the verifier.
      assertNull(servicio.buscaActuser(mat, "9002"));
      assertEquals(Long.valueOf(id), servicio.buscaActuserSin(mat, "9002").getId());
      ActuacionSer as = servicio.datosReparacion(id);
      assertEquals("taller@localhost", as.getReparador().getDomicilio().getEmail());
      assertEquals(13, as.getPrecintos().size());

      CitaPrevia cita = new CitaPrevia();
      cita.setHora(10);
      cita.setMinuto(30);
      cita.setSerie("S1");
      assertTrue(servicio.setCitaPrevia(id, cita));
      assertEquals(30, servicio.datosReparacion(id).getCita().getMinuto());
      assertTrue(servicio.setDatosCita(id, "S2", 2030, 5, 20, 9, 15));
      CitaPrevia dada = servicio.datosReparacion(id).getCita();
      // The "-0" makes month 5 read "05", so this expected text only holds for months below 10.
      assertEquals("S2 2030-05-20 9:15", dada.getSerie() + " " + dada.getDia().getYear() + "-0"
          + dada.getDia().getMonth() + "-" + dada.getDia().getDay() + " " + dada.getHora() + ":" + dada.getMinuto());

      VerificacionSer vs = new VerificacionSer();
      vs.setResultado(TipoResultado.D);
      vs.setMotivo("Sin precinto");
      assertTrue(servicio.traeVerificacion(mat, vs, "9001"));
      control.limpiar();
      Actuacion ac = control.getActuacion(id);
      assertEquals(Alfa.tipos.taximetros.TipoResultado.D, ac.getVerificacion().getResultado());
      // Once its verification is brought, the actuation is no longer found for verifier 9001.
      assertNull(servicio.buscaActuser(mat, "9001"));
    } finally {
      endpoint.stop();
    }
  }
}
