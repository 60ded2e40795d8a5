// Stand-in for the server of the taximeter web service (rallelor.servicios.ServicioTaximetro): JAX-WS endpoint on localhost over ControlTaximetro.
package rallelor.servicios;

import Alfa.CAM.Domicilio;
import Alfa.Comunicacion.Etiqueta;
import Alfa.control.taximetro.ControlTaximetro;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Precinto;
import Alfa.entidades.taximetros.Reparador;
import Alfa.entidades.taximetros.Taximetro;
import Alfa.entidades.taximetros.Verificacion;
import Alfa.entidades.taximetros.Verificador;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;

/**
 * Stand-in for the server of the taximeter web service (ServicioTaximetro), which can't be had
 * here. Each operation is answered through Alfa.control.taximetro.ControlTaximetro on the
 * program's database: the taxímetro of a plate (the newest), its pending actuación (the one
 * assigned to the verificador, for buscaActuser and traeVerificacion), a taxímetro or actuación by
 * its number, and the cita of an actuación. A verificador is given by its code (id).
 * Start from the working folder: java -cp <classes and jars> rallelor.servicios.ServidorTaximetro
 * It listens at the address of the setting servicio_taximetros, less its "?wsdl".
 */
@WebService(serviceName = "ServicioTaximetroService", portName = "ServicioTaximetroPort",
    targetNamespace = "http://servicios.rallelor/", endpointInterface = "rallelor.servicios.ServicioTaximetro")
public class ServidorTaximetro implements ServicioTaximetro {

  private ControlTaximetro control = new ControlTaximetro();

  public static void main(String[] args) {
    publica();
  }

  public static Endpoint publica() {
    Etiqueta servicio = new Etiqueta();
    servicio.setNombre("servicio_taximetros");
    String direccion = servicio.getValor();
    if (direccion.indexOf('?') >= 0) {
      direccion = direccion.substring(0, direccion.indexOf('?'));
    }
    return Endpoint.publish(direccion, new ServidorTaximetro());
  }

  public synchronized TaximetroSer buscaTaxiser(String matricula) {
    control.limpiar();
    Taximetro[] taxis = control.buscaTaximetroMat(matricula, false, null);
    return taxis.length == 0 ? null : taxiSer(taxis[0]);
  }

  public synchronized ActuacionSer buscaActuser(String matricula, String verificador) {
    control.limpiar();
    return actuSer(pendiente(matricula, verificador));
  }

  /**
   * The pending actuación of the plate, whichever verificador it is assigned to.
   */
  public synchronized ActuacionSer buscaActuserSin(String matricula, String verificador) {
    control.limpiar();
    Taximetro[] taxis = control.buscaTaximetroMat(matricula, false, null);
    return taxis.length == 0 ? null : actuSer(control.ultimaActuacionVeri(taxis[0]));
  }

  /**
   * Saves the verificación of the actuación of plate taximetro pending for that verificador; false
   * when there is none.
   */
  public synchronized Boolean traeVerificacion(String taximetro, VerificacionSer verificacion, String codVerificador) {
    control.limpiar();
    Actuacion ac = pendiente(taximetro, codVerificador);
    if (ac == null) {
      return Boolean.FALSE;
    }
    Verificacion ver = control.nuevaVerificacion(ac.getAsignada());
    if (verificacion.getFecha() != null) {
      ver.setFecha(verificacion.getFecha().toGregorianCalendar().getTime());
    }
    if (verificacion.getPoblacion() != null) {
      ver.setPoblacion(verificacion.getPoblacion());
    }
    ver.setMotivo(verificacion.getMotivo());
    ver.setResultado(Alfa.tipos.taximetros.TipoResultado.valueOf(verificacion.getResultado().value()));
    for (PrecintoSer ps : verificacion.getPrecintos()) {
      for (Precinto pre : ver.getPrecintos()) {
        if (ps != null && pre.getTipo().name().equals(ps.getTipo().name())) {
          pre.setNumero(ps.getNumero());
        }
      }
    }
    ver.setActuacion(ac);
    ac.setVerificacion(ver);
    control.salvaVeri(ac, ver);
    return Boolean.TRUE;
  }

  public synchronized TaximetroSer datosTaxi(long codigo) {
    control.limpiar();
    Taximetro taxi = control.getTaximetro(codigo);
    return taxi == null ? null : taxiSer(taxi);
  }

  public synchronized ActuacionSer datosReparacion(long codigo) {
    control.limpiar();
    return actuSer(control.getActuacion(codigo));
  }

  public synchronized Boolean setCitaPrevia(long codigo, CitaPrevia citaprevia) {
    control.limpiar();
    Actuacion ac = control.getActuacion(codigo);
    if (ac == null) {
      return Boolean.FALSE;
    }
    Alfa.entidades.taximetros.CitaPrevia cita = new Alfa.entidades.taximetros.CitaPrevia();
    if (citaprevia.getDia() != null) {
      cita.setDia(citaprevia.getDia().toGregorianCalendar().getTime());
    }
    cita.setHora(citaprevia.getHora());
    cita.setMinuto(citaprevia.getMinuto());
    cita.setSerie(citaprevia.getSerie());
    ac.setCita(cita);
    control.salvaActuacion(ac);
    return Boolean.TRUE;
  }

  public synchronized Boolean setDatosCita(long numero, String serie, int ano, int mes, int dia, int hora, int minuto) {
    control.limpiar();
    Actuacion ac = control.getActuacion(numero);
    if (ac == null) {
      return Boolean.FALSE;
    }
    Alfa.entidades.taximetros.CitaPrevia cita = new Alfa.entidades.taximetros.CitaPrevia();
    cita.setDia(new GregorianCalendar(ano, mes - 1, dia).getTime());
    cita.setHora(hora);
    cita.setMinuto(minuto);
    cita.setSerie(serie);
    ac.setCita(cita);
    control.salvaActuacion(ac);
    return Boolean.TRUE;
  }

  /**
   * The newest taxímetro of the plate with an actuación pending for the verificador, and that
   * actuación.
   */
  private Actuacion pendiente(String matricula, String codVerificador) {
    Verificador veri = control.getEntityManager().find(Verificador.class, Long.valueOf(codVerificador.trim()));
    if (veri == null) {
      return null;
    }
    Taximetro[] taxis = control.buscaTaximetroMat(matricula, true, veri);
    return taxis.length == 0 ? null : control.ultimaActuacionVeri(taxis[0]);
  }

  private static XMLGregorianCalendar fecha(Date fecha) {
    if (fecha == null) {
      return null;
    }
    GregorianCalendar cal = new GregorianCalendar();
    cal.setTime(fecha);
    try {
      return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
    } catch (DatatypeConfigurationException ex) {
      throw new IllegalStateException(ex);
    }
  }

  private static TaximetroSer taxiSer(Taximetro taxi) {
    TaximetroSer ser = new TaximetroSer();
    ser.setIden(taxi.getIden());
    ser.setMarcaTaxi(taxi.getMarcaTaxi());
    ser.setModeloTaxi(taxi.getModeloTaxi());
    ser.setNumGenerador(taxi.getNumGenerador());
    ser.setPrimerVeri(taxi.getPrimerVeri());
    ser.setSerie(taxi.getSerie());
    if (taxi.getId() != null) {
      ClaveTaximetros clave = new ClaveTaximetros();
      clave.setTarjeta(taxi.getId().getTarjeta());
      Alfa.entidades.taximetros.Matricula mat = taxi.getId().getMatricula();
      if (mat != null) {
        Matricula m = new Matricula();
        m.setCobolstr(mat.getCobolstr());
        m.setHumanstr(mat.getHumanstr());
        m.setLetras(mat.getLetras());
        m.setNumeros(mat.getNumeros());
        m.setProvincia(mat.getProvincia());
        m.setTipo(mat.getTipo());
        clave.setMatricula(m);
      }
      Alfa.entidades.taximetros.Licencia lic = taxi.getId().getLicencia();
      if (lic != null) {
        Licencia l = new Licencia();
        l.setLicencia(lic.getLicencia());
        if (lic.getArea() != null) {
          Areas area = new Areas();
          area.setId(lic.getArea().getId());
          area.setNombre(lic.getArea().getNombre());
          l.setArea(area);
        }
        clave.setLicencia(l);
      }
      ser.setId(clave);
    }
    if (taxi.getVehiculo() != null) {
      Vehiculo v = new Vehiculo();
      v.setBastidor(taxi.getVehiculo().getBastidor());
      v.setDimNeumatico(taxi.getVehiculo().getDimNeumatico());
      v.setMarca(taxi.getVehiculo().getMarca());
      v.setModelo(taxi.getVehiculo().getModelo());
      v.setPresionInflado(taxi.getVehiculo().getPresionInflado());
      ser.setVehiculo(v);
    }
    return ser;
  }

  private static ActuacionSer actuSer(Actuacion ac) {
    if (ac == null) {
      return null;
    }
    ActuacionSer ser = new ActuacionSer();
    ser.setId(ac.getId());
    ser.setAnulada(ac.getAnulada());
    ser.setAutorizado(ac.isAutorizado());
    ser.setSolicitada(ac.getSolicitada());
    ser.setNuevaInst(ac.getNuevaInst());
    ser.setReinstaTaxi(ac.getReinstaTaxi());
    ser.setReparaInsta(ac.getReparaInsta());
    ser.setReparaTaxi(ac.getReparaTaxi());
    ser.setTarifas(ac.getTarifas());
    ser.setCheckSum1(ac.getCheckSum1());
    ser.setCheckSum2(ac.getCheckSum2());
    ser.setContacto(ac.getContacto());
    ser.setEmailContacto(ac.getEmailContacto());
    ser.setTelContacto(ac.getTelContacto());
    ser.setFecha(fecha(ac.getFecha()));
    ser.setFechaMod(fecha(ac.getFechaMod()));
    ser.setFechaVer(fecha(ac.getFechaVer()));
    ser.setKtaxi(ac.getKtaxi());
    ser.setKboletin(ac.getKboletin());
    ser.setKcaratula(ac.getKcaratula());
    ser.setMotivo(ac.getMotivo());
    ser.setMotivoRechazo(ac.getMotivoRechazo());
    ser.setNumTarifas(ac.getNumTarifas());
    ser.setRevision(ac.getRevision());
    for (Precinto pre : ac.getPrecintos()) {
      PrecintoSer ps = new PrecintoSer();
      ps.setId(pre.getId());
      ps.setNumero(pre.getNumero());
      ps.setTipo(TipoPrecinto.valueOf(pre.getTipo().name()));
      ser.getPrecintos().add(ps);
    }
    if (ac.getCita() != null) {
      CitaPrevia cita = new CitaPrevia();
      cita.setDia(fecha(ac.getCita().getDia()));
      cita.setHora(ac.getCita().getHora());
      cita.setMinuto(ac.getCita().getMinuto());
      cita.setSerie(ac.getCita().getSerie());
      ser.setCita(cita);
    }
    Reparador rep = ac.getReparador();
    if (rep != null) {
      ReparadorSer rs = new ReparadorSer();
      rs.setId(rep.getId());
      rs.setNombre(rep.getNombre());
      rs.setCrm(rep.getCrm());
      Domicilio dom = rep.getDomicilio();
      if (dom != null) {
        rallelor.servicios.Domicilio d = new rallelor.servicios.Domicilio();
        d.setNombreVia(dom.getDireccion());
        d.setCodPostal(dom.getCodPostal());
        d.setPoblacion(dom.getPoblacion());
        d.setTelFijo(dom.getTelFijo());
        d.setEmail(dom.getEmail());
        rs.setDomicilio(d);
      }
      ser.setReparador(rs);
    }
    return ser;
  }
}
