/*
 * Verificacion: la verificación de una actuación por un Verificador: fecha, población, resultado
 * (TipoResultado) con su motivo y los precintos que deja puestos. La actuación la apunta
 * (Actuacion.verificacion); las medidas de metrología (VerificacionMetro.veri) la apuntan a ella.
 */
package Alfa.entidades.taximetros;

import Alfa.tipos.taximetros.TipoResultado;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * There is no equals or hashCode, so two instances are equal only if they are the same object.
 */
@Entity
public class Verificacion implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * Only the day of fecha is stored; fechaMod keeps date and time.
     */
    @Temporal(TemporalType.DATE)
    private Date fecha;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaMod;
    @Column(columnDefinition = "text")
    private String poblacion;
    /**
     * Stored by constant name. The listings compare veri.resultado with 'F' against that name, so
     * renaming a constant strands existing rows.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text")
    private TipoResultado resultado;
    @Column(columnDefinition = "text")
    private String motivo;
    @ManyToOne
    private Verificador verificador;
    @ManyToOne
    private UserVerificador user;
    /**
     * Saving or deleting a verification also saves or deletes its precintos. Without mappedBy, JPA
     * keeps the link in a join table by default.
     */
    @OneToMany(cascade = CascadeType.ALL)
    private Set<Precinto> precintos = new HashSet<Precinto>();
    /**
     * Inverse side of Actuacion.verificacion.
     */
    @OneToOne(mappedBy = "verificacion")
    private Actuacion actuacion;

    /**
     * JPA needs the no-argument constructor to build instances when loading.
     */
    public Verificacion() {
    }

    @Override
    public String toString() {
        return "Alfa.entidades.taximetros.Verificacion[id=" + id + "]";
    }

    /**
     * Duplicates by Precinto's equals and hashCode are dropped by the set.
     */
    public void addPrecinto(Precinto pre) {
        precintos.add(pre);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Date getFechaMod() {
        return fechaMod;
    }

    public void setFechaMod(Date fechaMod) {
        this.fechaMod = fechaMod;
    }

    public String getPoblacion() {
        return poblacion;
    }

    public void setPoblacion(String poblacion) {
        this.poblacion = poblacion;
    }

    public TipoResultado getResultado() {
        return resultado;
    }

    public void setResultado(TipoResultado resultado) {
        this.resultado = resultado;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public Verificador getVerificador() {
        return verificador;
    }

    public void setVerificador(Verificador verificador) {
        this.verificador = verificador;
    }

    public UserVerificador getUser() {
        return user;
    }

    public void setUser(UserVerificador user) {
        this.user = user;
    }

    public Set<Precinto> getPrecintos() {
        return precintos;
    }

    /**
     * Passing null here makes a later addPrecinto throw NullPointerException.
     */
    public void setPrecintos(Set<Precinto> precintos) {
        this.precintos = precintos;
    }

    public Actuacion getActuacion() {
        return actuacion;
    }

    public void setActuacion(Actuacion actuacion) {
        this.actuacion = actuacion;
    }
}
