// DatosPrueba: test data for the taxímetro tests: a new plate each call, the area, taller, its user
// and verificadores they use, and a taxímetro saved through ControlTaximetro.salvaTaxi.
package Alfa.control.taximetro;

import Alfa.CAM.Domicilio;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Areas;
import Alfa.entidades.taximetros.ClaveTaximetros;
import Alfa.entidades.taximetros.Licencia;
import Alfa.entidades.taximetros.Matricula;
import Alfa.entidades.taximetros.Reparador;
import Alfa.entidades.taximetros.Taximetro;
import Alfa.entidades.taximetros.UserReparador;
import Alfa.entidades.taximetros.Vehiculo;
import Alfa.entidades.taximetros.Verificador;

import java.math.BigDecimal;
import java.util.Date;

public class DatosPrueba {

  /**
   * Shared by every call, so it is read and raised only inside the synchronized matriculaNueva.
   */
  private static int cuenta = 0;

  /** A plate (type 4, "1234-BCD") not used by an earlier run. */
  public static synchronized String matriculaNueva() {
    // Each call in one run gets a different n through cuenta, and later runs start from a later
    // time. For example, n = 12345 gives 1000 + 3345 = "4345-", then 12345 / 9000 = 1 gives the
    // letters C, B, B, so the plate is "4345-CBB".
    long n = System.currentTimeMillis() / 10 + cuenta++;
    String letras = "BCDFGHJKLMNPRSTVWXYZ";
    // n % 9000 keeps the number part between 1000 and 9999, always four digits.
    String s = "" + (1000 + n % 9000) + "-";
    n /= 9000;
    // The three letters are n in base 20 over letras, lowest digit first.
    for (int i = 0; i < 3; i++, n /= 20) {
      s += letras.charAt((int) (n % 20));
    }
    return s;
  }

  public static Reparador reparador(ControlTaximetro control) {
    // ListadosTest filters by this code 9001 through setSelReparador, so the two must match.
    Reparador rep = new Reparador(9001L);
    rep.setNombre("Talleres Prueba");
    rep.setCrm("CRM-9001");
    rep.setDomicilio(new Domicilio());
    rep.getDomicilio().setEmail("taller@localhost");
    control.salvar(rep);
    return rep;
  }

  /** The user of the taller of reparador(). */
  public static UserReparador usuario(ControlTaximetro control) {
    UserReparador user = new UserReparador();
    user.setUsuario("prueba");
    user.setReparador(reparador(control));
    control.salvar(user);
    return user;
  }

  public static Verificador verificador(ControlTaximetro control, long codigo) {
    Verificador veri = new Verificador(codigo);
    veri.setOrganismo("Organismo " + codigo);
    veri.setRazonComercial("Verificaciones " + codigo);
    control.salvar(veri);
    return veri;
  }

  /**
   * A new taxímetro of plate matricula (licence and card made from it) with one actuación (a new
   * installation of fecha, limit fechaVer) assigned to asignada, saved by salvaTaxi.
   */
  public static Taximetro taxi(ControlTaximetro control, String matricula, Verificador asignada,
      Date fecha, Date fechaVer) {
    Areas area = new Areas("12");
    area.setNombre("Norte");
    control.salvar(area);
    Matricula mat = new Matricula();
    mat.setHumanstr(matricula);
    Taximetro taxi = new Taximetro();
    // The licence is given its own Areas with the same code "12" as the area saved above.
    taxi.setId(new ClaveTaximetros(new Licencia(new Areas("12"), "L" + matricula), mat, "T" + matricula));
    taxi.setMarcaTaxi("Marca");
    taxi.setModeloTaxi("M1");
    taxi.setSerie("S" + matricula);
    taxi.setVehiculo(new Vehiculo());
    taxi.getVehiculo().setMarca("Seat");
    taxi.getVehiculo().setBastidor("VF" + matricula);
    taxi.getVehiculo().setDimNeumatico("205/55R16");
    taxi.getVehiculo().setPresionInflado("2.2");
    // usuario builds and saves the taller and its user again on every call.
    Actuacion ac = control.nuevaActuacion(usuario(control));
    ac.setNuevaInst(true);
    ac.setCheckSum1("A1B2");
    ac.setKtaxi(new BigDecimal("1000"));
    ac.setNumTarifas("2024");
    ac.setFecha(fecha);
    ac.setFechaVer(fechaVer);
    ac.setAsignada(asignada);
    // The actuación is added to the taxímetro first, and salvaTaxi then gets both.
    taxi.addActuacion(ac);
    control.salvaTaxi(taxi, ac);
    return taxi;
  }
}
