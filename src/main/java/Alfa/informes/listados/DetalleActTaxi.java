/*
 * DetalleActTaxi: una fila de los listados de actuaciones (ListadoActTaxi, ListadoActVer): la
 * consulta laQuery la crea con los datos de la actuación r, su taxímetro t, el taller rep, el
 * solicitante sol, el verificador asignado asig, la verificación veri y quien verificó, otro. Tras
 * laQuery va la condición de fechas (laFechaNormal por la fecha de la actuación, laFechaVeri por la
 * de la verificación, entre :fechaini y :fechafin) y los filtros que añada el listado.
 */
package Alfa.informes.listados;

import Alfa.entidades.taximetros.Matricula;
import Alfa.tipos.taximetros.TipoAnula;
import Alfa.tipos.taximetros.TipoResultado;

import java.util.Date;

public class DetalleActTaxi {

    /**
     * The select list must match the DetalleActTaxi constructor in order and type. The inner JOIN
     * drops actuations without a taxi; the LEFT JOINs keep those without a taller, solicitante,
     * verificador or verification. The text ends in "WHERE ", so a date condition must always be
     * appended.
     */
    public static final String laQuery = "SELECT new Alfa.informes.listados.DetalleActTaxi("
            + "t.id.matricula, t.id.licencia.licencia, t.id.tarjeta, "
            + "t.vehiculo.marca, t.vehiculo.bastidor, t.vehiculo.dimNeumatico, "
            + "t.vehiculo.presionInflado, t.marcaTaxi, t.modeloTaxi, t.numGenerador, "
            + "t.primerVeri, t.serie, r.fechaSolicitudMod, r.fechaConcesionMod, "
            + "r.anulada, r.motivoAnula, r.tipoAnula, r.fechaSolicitudAnu, "
            + "r.fechaConcesionAnu, sol.nombre, sol.id, asig.razonComercial, "
            + "r.contacto, r.fecha, r.fechaVer, r.motivo, rep.nombre, r.revision, "
            + "r.solicitada, r.nuevaInst, r.reparaInsta, r.reparaTaxi, r.reinstaTaxi, "
            + "r.tarifas, veri.fecha, veri.resultado, otro.razonComercial, "
            + "r.cita.dia, r.cita.hora, r.cita.minuto "
            + ") FROM Actuacion r JOIN r.taxi t LEFT JOIN r.reparador rep"
            + " LEFT JOIN r.solicitante sol LEFT JOIN r.asignada asig"
            + " LEFT JOIN r.verificacion veri LEFT JOIN veri.verificador otro WHERE ";
    /**
     * BETWEEN includes both ends; the listings bind both parameters with setDate.
     */
    public static final String laFechaNormal = "r.fecha BETWEEN :fechaini AND :fechafin";
    /**
     * Actuations with no verification have a null veri.fecha and so never match this condition.
     */
    public static final String laFechaVeri = "veri.fecha BETWEEN :fechaini AND :fechafin";

    /**
     * The fields follow the constructor order below; the comment there maps the less obvious ones
     * to their query columns.
     */
    private Matricula matricula;
    private String licencia;
    private String tarjeta;
    private String marcav;
    private String bastidor;
    private String neumatico;
    private String presion;
    private String marca;
    private String modelo;
    private String generador;
    private Integer primer;
    private String serie;
    private Date fechaPetAut;
    private Date fechaConAut;
    private Boolean anulada;
    private String motivoAnula;
    private TipoAnula tipoAnula;
    private Date fechaPetAnula;
    private Date fechaConAnula;
    private String solicitante;
    private Long codSolicitante;
    private String asignada;
    private String contacto;
    private Date fecha;
    private Date fechaVer;
    private String motivo;
    private String reparador;
    private Integer revision;
    private Boolean solicitada;
    /**
     * tipo1 to tipo5 hold r.nuevaInst, r.reparaInsta, r.reparaTaxi, r.reinstaTaxi and r.tarifas,
     * in that order.
     */
    private Boolean tipo1;
    private Boolean tipo2;
    private Boolean tipo3;
    private Boolean tipo4;
    private Boolean tipo5;
    /**
     * fechav, resultado and verificador are null when there is no verification.
     */
    private Date fechav;
    private TipoResultado resultado;
    private String verificador;
    private Date citaDia;
    private Integer hora;
    private Integer minuto;

    /**
     * The order is fixed by laQuery. For example, fechaPetAut receives r.fechaSolicitudMod, primer
     * receives t.primerVeri, asignada is asig.razonComercial, and verificador is
     * otro.razonComercial.
     */
    public DetalleActTaxi(Matricula matricula, String licencia, String tarjeta, String marcav,
            String bastidor, String neumatico, String presion, String marca, String modelo,
            String generador, Integer primer, String serie, Date fechaPetAut,
            Date fechaConAut, Boolean anulada, String motivoAnula, TipoAnula tipoAnula,
            Date fechaPetAnula, Date fechaConAnula, String solicitante, Long codSolicitante,
            String asignada, String contacto, Date fecha, Date fechaVer, String motivo,
            String reparador, Integer revision, Boolean solicitada, Boolean tipo1,
            Boolean tipo2, Boolean tipo3, Boolean tipo4, Boolean tipo5, Date fechav,
            TipoResultado resultado, String verificador, Date citaDia, Integer hora,
            Integer minuto) {
        this.matricula = matricula;
        this.licencia = licencia;
        this.tarjeta = tarjeta;
        this.marcav = marcav;
        this.bastidor = bastidor;
        this.neumatico = neumatico;
        this.presion = presion;
        this.marca = marca;
        this.modelo = modelo;
        this.generador = generador;
        this.primer = primer;
        this.serie = serie;
        this.fechaPetAut = fechaPetAut;
        this.fechaConAut = fechaConAut;
        this.anulada = anulada;
        this.motivoAnula = motivoAnula;
        this.tipoAnula = tipoAnula;
        this.fechaPetAnula = fechaPetAnula;
        this.fechaConAnula = fechaConAnula;
        this.solicitante = solicitante;
        this.codSolicitante = codSolicitante;
        this.asignada = asignada;
        this.contacto = contacto;
        this.fecha = fecha;
        this.fechaVer = fechaVer;
        this.motivo = motivo;
        this.reparador = reparador;
        this.revision = revision;
        this.solicitada = solicitada;
        this.tipo1 = tipo1;
        this.tipo2 = tipo2;
        this.tipo3 = tipo3;
        this.tipo4 = tipo4;
        this.tipo5 = tipo5;
        this.fechav = fechav;
        this.resultado = resultado;
        this.verificador = verificador;
        this.citaDia = citaDia;
        this.hora = hora;
        this.minuto = minuto;
    }

    public Matricula getMatricula() {
        return matricula;
    }

    public String getLicencia() {
        return licencia;
    }

    public String getTarjeta() {
        return tarjeta;
    }

    public String getMarcav() {
        return marcav;
    }

    public String getBastidor() {
        return bastidor;
    }

    public String getNeumatico() {
        return neumatico;
    }

    public String getPresion() {
        return presion;
    }

    public String getMarca() {
        return marca;
    }

    public String getModelo() {
        return modelo;
    }

    public String getGenerador() {
        return generador;
    }

    public Integer getPrimer() {
        return primer;
    }

    public String getSerie() {
        return serie;
    }

    public Date getFechaPetAut() {
        return fechaPetAut;
    }

    public Date getFechaConAut() {
        return fechaConAut;
    }

    public Boolean getAnulada() {
        return anulada;
    }

    public String getMotivoAnula() {
        return motivoAnula;
    }

    public TipoAnula getTipoAnula() {
        return tipoAnula;
    }

    public Date getFechaPetAnula() {
        return fechaPetAnula;
    }

    public Date getFechaConAnula() {
        return fechaConAnula;
    }

    public String getSolicitante() {
        return solicitante;
    }

    public Long getCodSolicitante() {
        return codSolicitante;
    }

    public String getAsignada() {
        return asignada;
    }

    public String getContacto() {
        return contacto;
    }

    public Date getFecha() {
        return fecha;
    }

    public Date getFechaVer() {
        return fechaVer;
    }

    public String getMotivo() {
        return motivo;
    }

    public String getReparador() {
        return reparador;
    }

    public Integer getRevision() {
        return revision;
    }

    public Boolean getSolicitada() {
        return solicitada;
    }

    public Boolean getTipo1() {
        return tipo1;
    }

    public Boolean getTipo2() {
        return tipo2;
    }

    public Boolean getTipo3() {
        return tipo3;
    }

    public Boolean getTipo4() {
        return tipo4;
    }

    public Boolean getTipo5() {
        return tipo5;
    }

    public Date getFechav() {
        return fechav;
    }

    public TipoResultado getResultado() {
        return resultado;
    }

    public String getVerificador() {
        return verificador;
    }

    public Date getCitaDia() {
        return citaDia;
    }

    public Integer getHora() {
        return hora;
    }

    public Integer getMinuto() {
        return minuto;
    }
}
