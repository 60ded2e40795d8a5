/*
 * Actuacion: una intervención de un taller (Reparador) sobre un taxímetro (instalación,
 * reparación, cambio de tarifas), con sus precintos, la cita y la verificación que la cierra, y
 * las solicitudes de autorización y de anulación con sus fechas. Su id lo da
 * ControlTaximetro.numeroSiguiente.
 */
package Alfa.entidades.taximetros;

import Alfa.tipos.taximetros.TipoActuacion;
import Alfa.tipos.taximetros.TipoAnula;
import Alfa.tipos.taximetros.TipoPrecinto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Actuacion implements Serializable {
    @Id
    private Long id;
    @ManyToOne
    private Taximetro taxi;
    /**
     * DATE columns keep only the day, so any time part is lost on save; fechaMod and the request
     * dates are TIMESTAMP and keep the time.
     */
    @Temporal(TemporalType.DATE)
    private Date fecha;
    @Temporal(TemporalType.DATE)
    private Date fechaVer;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaMod;
    private boolean nuevaInst;
    private boolean reparaInsta;
    private boolean reparaTaxi;
    private boolean reinstaTaxi;
    private boolean tarifas;
    /**
     * Stored by constant name, so renaming a TipoActuacion constant leaves existing rows
     * unreadable. Reordering the constants changes which flag maps to which type in
     * ponTipoActuacion.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text")
    private TipoActuacion tipoActuacion;
    @Column(columnDefinition = "text")
    private String checkSum1;
    @Column(columnDefinition = "text")
    private String checkSum2;
    private BigDecimal ktaxi;
    private BigDecimal kboletin;
    private BigDecimal kcaratula;
    @Column(columnDefinition = "text")
    private String numTarifas;
    @Column(columnDefinition = "text")
    private String contacto;
    @Column(columnDefinition = "text")
    private String telContacto;
    @Column(columnDefinition = "text")
    private String emailContacto;
    @ManyToOne
    private Reparador reparador;
    @ManyToOne
    private UserReparador user;
    @ManyToOne
    private Verificador asignada;
    private Integer revision;
    private boolean autorizado;
    private boolean anulada;
    @ManyToOne
    private Reparador solicitante;
    private boolean solicitada;
    @Column(columnDefinition = "text")
    private String motivo;
    @Column(columnDefinition = "text")
    private String motivoRechazo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaSolicitudMod;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaConcesionMod;
    private boolean solicitaAnula;
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text")
    private TipoAnula tipoAnula;
    @Column(columnDefinition = "text")
    private String motivoAnula;
    @Column(columnDefinition = "text")
    private String motivoRechazoanula;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaSolicitudAnu;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaConcesionAnu;
    @Embedded
    private CitaPrevia cita;
    @OneToOne
    private Verificacion verificacion;
    /**
     * Unidirectional one-to-many without mappedBy, so the link is a join table. Persisting,
     * merging or removing the actuación does the same to its precintos.
     */
    @OneToMany(cascade = CascadeType.ALL)
    private Set<Precinto> precintos = new HashSet<Precinto>();

    public Actuacion() {
    }

    @Override
    public String toString() {
        return "Alfa.entidades.taximetros.Actuacion[id=" + id + "]";
    }

    /**
     * On every save the type follows the first flag set, in TipoActuacion's order; none, no type.
     */
    @PrePersist
    @PreUpdate
    void ponTipoActuacion() {
        // Flag i maps to TipoActuacion.values()[i], so this array and the enum must list the five
        // kinds in the same order.
        boolean[] marcas = {nuevaInst, reparaInsta, reparaTaxi, reinstaTaxi, tarifas};
        // Reset first so that clearing every flag also clears a type set earlier, including one
        // set through setTipoActuacion.
        tipoActuacion = null;
        // The loop runs backwards, so the lowest set index is assigned last and wins. Example:
        // reparaTaxi and tarifas both true gives i=4, then i=2, and the result is values()[2].
        for (int i = marcas.length - 1; i >= 0; i--) {
            if (marcas[i]) {
                tipoActuacion = TipoActuacion.values()[i];
            }
        }
    }

    /**
     * Precinto does not override equals, so the set only drops the same instance added twice. Two
     * seals with the same type and number are both kept.
     */
    public void addPrecinto(Precinto pre) {
        precintos.add(pre);
    }

    /**
     * The seal of type T (tariffs), or null when the actuación has none.
     */
    public Precinto getPrecintoT() {
        // If more than one T seal is present, which one is returned depends on HashSet iteration
        // order.
        for (Precinto pre : precintos) {
            if (TipoPrecinto.T.equals(pre.getTipo())) {
                return pre;
            }
        }
        return null;
    }

    /**
     * This is the live set, so changes made to it are what cascade on the next save.
     */
    public Set<Precinto> getPrecintos() {
        return precintos;
    }

    public void setPrecintos(Set<Precinto> precintos) {
        this.precintos = precintos;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Taximetro getTaxi() {
        return taxi;
    }

    public void setTaxi(Taximetro taxi) {
        this.taxi = taxi;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Date getFechaVer() {
        return fechaVer;
    }

    public void setFechaVer(Date fechaVer) {
        this.fechaVer = fechaVer;
    }

    public Date getFechaMod() {
        return fechaMod;
    }

    public void setFechaMod(Date fechaMod) {
        this.fechaMod = fechaMod;
    }

    public boolean getNuevaInst() {
        return nuevaInst;
    }

    public void setNuevaInst(boolean nuevaInst) {
        this.nuevaInst = nuevaInst;
    }

    public boolean getReparaInsta() {
        return reparaInsta;
    }

    public void setReparaInsta(boolean reparaInsta) {
        this.reparaInsta = reparaInsta;
    }

    public boolean getReparaTaxi() {
        return reparaTaxi;
    }

    public void setReparaTaxi(boolean reparaTaxi) {
        this.reparaTaxi = reparaTaxi;
    }

    public boolean getReinstaTaxi() {
        return reinstaTaxi;
    }

    public void setReinstaTaxi(boolean reinstaTaxi) {
        this.reinstaTaxi = reinstaTaxi;
    }

    public boolean getTarifas() {
        return tarifas;
    }

    public void setTarifas(boolean tarifas) {
        this.tarifas = tarifas;
    }

    public TipoActuacion getTipoActuacion() {
        return tipoActuacion;
    }

    /**
     * ponTipoActuacion overwrites this on every persist and update, so a value set here only lasts
     * until the next save.
     */
    public void setTipoActuacion(TipoActuacion tipoActuacion) {
        this.tipoActuacion = tipoActuacion;
    }

    public String getCheckSum1() {
        return checkSum1;
    }

    public void setCheckSum1(String checkSum1) {
        this.checkSum1 = checkSum1;
    }

    public String getCheckSum2() {
        return checkSum2;
    }

    public void setCheckSum2(String checkSum2) {
        this.checkSum2 = checkSum2;
    }

    public BigDecimal getKtaxi() {
        return ktaxi;
    }

    public void setKtaxi(BigDecimal ktaxi) {
        this.ktaxi = ktaxi;
    }

    public BigDecimal getKboletin() {
        return kboletin;
    }

    public void setKboletin(BigDecimal kboletin) {
        this.kboletin = kboletin;
    }

    public BigDecimal getKcaratula() {
        return kcaratula;
    }

    public void setKcaratula(BigDecimal kcaratula) {
        this.kcaratula = kcaratula;
    }

    public String getNumTarifas() {
        return numTarifas;
    }

    public void setNumTarifas(String numTarifas) {
        this.numTarifas = numTarifas;
    }

    public String getContacto() {
        return contacto;
    }

    public void setContacto(String contacto) {
        this.contacto = contacto;
    }

    public String getTelContacto() {
        return telContacto;
    }

    public void setTelContacto(String telContacto) {
        this.telContacto = telContacto;
    }

    public String getEmailContacto() {
        return emailContacto;
    }

    public void setEmailContacto(String emailContacto) {
        this.emailContacto = emailContacto;
    }

    public Reparador getReparador() {
        return reparador;
    }

    public void setReparador(Reparador reparador) {
        this.reparador = reparador;
    }

    public UserReparador getUser() {
        return user;
    }

    public void setUser(UserReparador user) {
        this.user = user;
    }

    public Verificador getAsignada() {
        return asignada;
    }

    public void setAsignada(Verificador asignada) {
        this.asignada = asignada;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public boolean isAutorizado() {
        return autorizado;
    }

    public void setAutorizado(boolean autorizado) {
        this.autorizado = autorizado;
    }

    public boolean getAnulada() {
        return anulada;
    }

    public void setAnulada(boolean anulada) {
        this.anulada = anulada;
    }

    public Reparador getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(Reparador solicitante) {
        this.solicitante = solicitante;
    }

    public boolean getSolicitada() {
        return solicitada;
    }

    public void setSolicitada(boolean solicitada) {
        this.solicitada = solicitada;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getMotivoRechazo() {
        return motivoRechazo;
    }

    public void setMotivoRechazo(String motivoRechazo) {
        this.motivoRechazo = motivoRechazo;
    }

    public Date getFechaSolicitudMod() {
        return fechaSolicitudMod;
    }

    public void setFechaSolicitudMod(Date fechaSolicitudMod) {
        this.fechaSolicitudMod = fechaSolicitudMod;
    }

    public Date getFechaConcesionMod() {
        return fechaConcesionMod;
    }

    public void setFechaConcesionMod(Date fechaConcesionMod) {
        this.fechaConcesionMod = fechaConcesionMod;
    }

    public boolean getSolicitaAnula() {
        return solicitaAnula;
    }

    public void setSolicitaAnula(boolean solicitaAnula) {
        this.solicitaAnula = solicitaAnula;
    }

    public TipoAnula getTipoAnula() {
        return tipoAnula;
    }

    public void setTipoAnula(TipoAnula tipoAnula) {
        this.tipoAnula = tipoAnula;
    }

    public String getMotivoAnula() {
        return motivoAnula;
    }

    public void setMotivoAnula(String motivoAnula) {
        this.motivoAnula = motivoAnula;
    }

    public String getMotivoRechazoanula() {
        return motivoRechazoanula;
    }

    public void setMotivoRechazoanula(String motivoRechazoanula) {
        this.motivoRechazoanula = motivoRechazoanula;
    }

    public Date getFechaSolicitudAnu() {
        return fechaSolicitudAnu;
    }

    public void setFechaSolicitudAnu(Date fechaSolicitudAnu) {
        this.fechaSolicitudAnu = fechaSolicitudAnu;
    }

    public Date getFechaConcesionAnu() {
        return fechaConcesionAnu;
    }

    public void setFechaConcesionAnu(Date fechaConcesionAnu) {
        this.fechaConcesionAnu = fechaConcesionAnu;
    }

    public CitaPrevia getCita() {
        return cita;
    }

    public void setCita(CitaPrevia cita) {
        this.cita = cita;
    }

    public Verificacion getVerificacion() {
        return verificacion;
    }

    public void setVerificacion(Verificacion verificacion) {
        this.verificacion = verificacion;
    }
}
