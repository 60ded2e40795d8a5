// ControlTaximetroTest: taxímetros and actuaciones through ControlTaximetro on PostgreSQL; the
// mails go to the SMTP server of this machine (localhost:2525, kept in the maildir /tmp/alfa-correo).
package Alfa.control.taximetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Taximetro;
import Alfa.entidades.taximetros.Verificacion;
import Alfa.entidades.taximetros.Verificador;
import Alfa.tipos.taximetros.TipoAnula;
import Alfa.tipos.taximetros.TipoResultado;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.Test;

public class ControlTaximetroTest {

  private ControlTaximetro control = new ControlTaximetro();

  @Test
  public void altaBusquedaYVerificacion() {
    // Each test uses a fresh plate, so data from earlier runs never matches the searches or the
    // mail filter.
    String mat = DatosPrueba.matriculaNueva();
    Verificador veri = DatosPrueba.verificador(control, 9001L);
    Verificador otro = DatosPrueba.verificador(control, 9002L);
    DatosPrueba.taxi(control, mat, veri, new Date(), new Date());
    control.limpiar();

    Taximetro[] taxis = control.buscaTaximetroMat(mat, false, null);
    assertEquals(1, taxis.length);
    Taximetro taxi = taxis[0];
    assertEquals("Seat", taxi.getVehiculo().getMarca());
    assertEquals(taxi.getIden(), control.buscaTaximetroLic(taxi.getId().getLicencia(), false, null)[0].getIden());
    // with aVeri only the taxímetros with an actuación pending for that verificador
    assertEquals(taxi.getIden(), control.buscaTaximetroTar("T" + mat, true, veri)[0].getIden());
    // The other verificador has nothing pending on this taxímetro.
    assertEquals(0, control.buscaTaximetroTar("T" + mat, true, otro).length);

    Actuacion ac = control.ultimaActuacionVeri(taxi);
    assertEquals(13, ac.getPrecintos().size());
    verifica(ac, veri, TipoResultado.D);
    // After an unfavourable result the last verificador is remembered; after the favourable one
    // below, it is cleared.
    assertEquals(veri, control.ultimoVerificador(mat));
    // Once verified, the actuación is no longer the pending one.
    assertNull(control.ultimaActuacionVeri(taxi));

    // the next actuación is a copy of the last one, verified favourably
    Actuacion nueva = control.decideActuacion(taxi, ac.getUser());
    assertEquals("A1B2", nueva.getCheckSum1());
    nueva.setAsignada(veri);
    control.salvaActuacion(nueva);
    // permisoActuacion finds the new actuación once it is assigned and saved.
    assertEquals(nueva.getId(), control.permisoActuacion(mat, null, null).getId());
    verifica(nueva, veri, TipoResultado.F);
    assertNull(control.ultimoVerificador(mat));

    control.limpiar();
    LineaHistoria[] his = control.getLineasHistoria(control.buscaTaximetroMat(mat, false, null));
    // There is one line per verification, oldest first.
    assertEquals(2, his.length);
    assertEquals("Verificado desfavorable", his[0].getEstado());
    assertEquals("Verificado favorable", his[1].getEstado());
    assertEquals("Verificaciones 9001", his[1].getVerificador());
  }

  private void verifica(Actuacion ac, Verificador veri, TipoResultado resultado) {
    Verificacion ver = control.nuevaVerificacion(veri);
    ver.setResultado(resultado);
    ver.setMotivo(resultado == TipoResultado.D ? "K fuera de tolerancia" : "");
    ver.setActuacion(ac);
    ac.setVerificacion(ver);
    control.salvaVeri(ac, ver);
  }

  @Test
  public void autorizacionYAnulacionAvisanPorCorreo() throws Exception {
    control.setServidor("localhost");
    control.setPuerto("2525");
    control.setCuenta("oficina@localhost");
    String mat = DatosPrueba.matriculaNueva();
    // This is 24 hours from now: 86,400,000 ms.
    Date limite = new Date(System.currentTimeMillis() + 86400000L);
    Taximetro taxi = DatosPrueba.taxi(control, mat, DatosPrueba.verificador(control, 9001L), new Date(), limite);
    Actuacion ac = control.ultimaActuacionVeri(taxi);
    ac.setSolicitante(ac.getReparador());
    ac.setMotivo("Cambio de neumáticos");

    control.solicita(ac);
    // buscaTaximetroAut(0) lists the authorization requests and buscaTaximetroAut(2) the annulment
    // requests.
    assertTrue(ids(control.buscaTaximetroAut(0)).contains(ac.getId()));
    control.autoriza(ac);
    // The authorization makes a new actuación, revision 1, and annuls the one requested.
    Actuacion nueva = control.ultimaActuacionVeri(control.getTaximetro(taxi.getIden()));
    assertTrue(nueva.isAutorizado());
    assertEquals(Integer.valueOf(1), nueva.getRevision());
    assertTrue(control.getActuacion(ac.getId()).getAnulada());
    assertFalse(ids(control.buscaTaximetroAut(0)).contains(ac.getId()));

    // a request goes to the office's account (the answers leave the taller's in cuenta)
    control.setCuenta("oficina@localhost");
    nueva.setSolicitante(ac.getReparador());
    nueva.setTipoAnula(TipoAnula.D);
    nueva.setMotivoAnula("Repetida");
    control.solicitaAnula(nueva);
    assertTrue(ids(control.buscaTaximetroAut(2)).contains(nueva.getId()));
    control.revoca(nueva);
    assertFalse(ids(control.buscaTaximetroAut(2)).contains(nueva.getId()));

    // each step told by mail: the requests to the office, the answers to the taller
    assertEquals(Arrays.asList("Anulación vehículo " + mat + ">oficina@localhost",
        "Autorización vehículo " + mat + ">oficina@localhost",
        "Autorización vehículo " + mat + ">taller@localhost",
        "Autorización vehículo " + mat + ">taller@localhost"), correos(mat));
  }

  @Test
  public void solicitaSinCuentaGuardaLaSolicitud() {
    Taximetro taxi = DatosPrueba.taxi(control, DatosPrueba.matriculaNueva(),
        DatosPrueba.verificador(control, 9001L), new Date(), new Date());
    Actuacion ac = control.ultimaActuacionVeri(taxi);
    ac.setSolicitante(ac.getReparador());
    // no cuenta set: the notice is logged, not sent
    control.solicita(ac);
    // The request is stored even though no mail can be sent.
    assertTrue(ids(control.buscaTaximetroAut(0)).contains(ac.getId()));
  }

  private static List<Long> ids(LineaActuaciones[] lineas) {
    List<Long> ids = new ArrayList<Long>();
    for (LineaActuaciones l : lineas) {
      ids.add(l.getId().getId());
    }
    return ids;
  }

  /** "subject>to" of the mails about that plate that reached the SMTP server, sorted. */
  private static List<String> correos(String mat) throws Exception {
    List<String> lista = new ArrayList<String>();
    File[] ficheros = new File("/tmp/alfa-correo/new").listFiles();
    // A missing folder gives an empty list.
    for (File f : ficheros == null ? new File[0] : ficheros) {
      InputStream in = new FileInputStream(f);
      try {
        MimeMessage m = new MimeMessage(null, in);
        // Only subjects ending in this plate count, which keeps out mails from other tests and
        // runs.
        if (m.getSubject() != null && m.getSubject().endsWith(" " + mat)) {
          // Only the first recipient is recorded.
          lista.add(m.getSubject() + ">" + m.getAllRecipients()[0]);
        }
      } finally {
        in.close();
      }
    }
    // The list is sorted, so the comparison does not depend on the order the files arrived in.
    Collections.sort(lista);
    return lista;
  }

  @Test
  public void miraObligatoriosRechazaLoQueFalta() {
    Actuacion ac = control.nuevaActuacion(null);
    // With no type of inspection chosen, this is the only message.
    assertEquals(Arrays.asList("Debe informar al menos un tipo de inspección"), control.miraObligatorios(ac));

    // a tariff change alone needs only the T seal
    ac.setTarifas(true);
    assertEquals(Arrays.asList("Precinto T obligatorio"), control.miraObligatorios(ac));
    ac.getPrecintoT().setNumero("T-77");
    assertEquals(0, control.miraObligatorios(ac).size());

    // a repair needs checksum, K (not 0), tariffs year and the meter and vehicle data
    ac.setReparaTaxi(true);
    ac.setTaxi(new Taximetro());
    ac.getTaxi().setVehiculo(new Alfa.entidades.taximetros.Vehiculo());
    ac.setKtaxi(BigDecimal.ZERO);
    // The messages come in this order, and a K of zero counts as missing.
    assertEquals(Arrays.asList("CeckSum obligatorio", "Constante K obligatorio", "Año tarifas obligatorio",
        "Marca obligatorio", "Modelo obligatorio", "Bastidor obligatorio", "Marca vehículo obligatorio",
        "Dimensiones neumático obligatorio", "Presión de inflado obligatorio"), control.miraObligatorios(ac));
  }
}
