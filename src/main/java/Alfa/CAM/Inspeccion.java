/*
 * JPA entity for one inspection. It has a generated id, lazy many-to-one links to its station,
 * vehicle and inspection type, an embedded fee, and a result stored by enum name that an update
 * cannot change. Anomalies are kept as an element collection in the anomalias join table, keyed by
 * id_inspeccion. Defects are separate entities that point back here and are deleted along with the
 * inspection. Equality and hashing rest only on the generated id.
 */
package Alfa.CAM;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.CollectionOfElements;

@Entity
public class Inspeccion implements Serializable, Comparable {

    /**
     * AUTO lets the persistence provider choose the generator, and the id stays null until the
     * entity is persisted, which affects equals and hashCode.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id_inspeccion;
    /**
     * Because this is lazy, reading the station outside an open session can fail on an
     * uninitialised proxy. This side owns the foreign key behind Estacion.inspecciones.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Estacion estacion;
    private Long numero_inspeccion;
    @Temporal(TemporalType.DATE)
    private Date fecha;
    /**
     * Removing an inspection does not delete its vehicle, which may be shared with other
     * inspections.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Vehiculo vehiculo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TipoInspeccion tipoInsp;
    private int fase;
    private int linea;
    private int antiguedad;
    @Embedded
    private Tarifa tarifa;
    /**
     * Resultado de la inspección
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "resultado", columnDefinition = "text", nullable = false, updatable = false)
    private TipoResultado resultado;
    private int factura;
    @Temporal(TemporalType.DATE)
    private Date pago_tasas;
    /**
     * Hibernate element collection: each Anomalia value is a row in anomalias joined by
     * id_inspeccion and has no identity of its own. Since it is a Set, an equal value added twice
     * is stored once.
     */
    @CollectionOfElements(fetch = FetchType.LAZY)
    @JoinTable(
            name = "anomalias", joinColumns = {
        @JoinColumn(name = "id_inspeccion", referencedColumnName = "id_inspeccion")
    }          )
    @Column(name = "anomalia", nullable = false)
    private Set<Anomalia> anomalias = new HashSet<Anomalia>();
    /**
     * Inverse side mapped by Defecto.inspeccion. Removing the inspection cascades the removal to
     * these defects, unlike the vehicle.
     */
    @OneToMany(mappedBy = "inspeccion", fetch = FetchType.LAZY, cascade = CascadeType.REMOVE)
    private Set<Defecto> defectos = new HashSet<Defecto>();
    private int inspector;
    @Temporal(TemporalType.DATE)
    private Date fecha_pfase;
    /**
     * TIME keeps only the time of day, separate from the date held in fecha.
     */
    @Temporal(javax.persistence.TemporalType.TIME)
    private Date hora;
    private Integer kilometros;
    /**
     * **********************************************************************
     * Metodos
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // Before persisting, the id is null and the hash is 0, so an unsaved inspection placed in
        // a HashSet sits in the wrong bucket once it is saved and gets its id.
        hash += (getId_inspeccion() != null ? getId_inspeccion().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Inspeccion)) {
            return false;
        }
        Inspeccion other = (Inspeccion) object;
        // Any two unsaved inspections, both with null ids, compare equal. Long ids are compared
        // with equals, because the reference check alone would miss equal boxed values.
        if ((this.getId_inspeccion() != other.getId_inspeccion()) && (this.getId_inspeccion() == null || !this.getId_inspeccion().equals(other.getId_inspeccion()))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Alfa.CAM.Inspeccion[id=" + getId_inspeccion() + "]";
    }

    public Vehiculo getVehiculo() {
        return vehiculo;
    }

    public void setVehiculo(Vehiculo vehiculo) {
        this.vehiculo = vehiculo;
    }

    public TipoInspeccion getTipoInsp() {
        return tipoInsp;
    }

    public void setTipoInsp(TipoInspeccion tipoInsp) {
        this.tipoInsp = tipoInsp;
    }

    public int getFase() {
        return fase;
    }

    public void setFase(int fase) {
        this.fase = fase;
    }

    public int getLinea() {
        return linea;
    }

    public void setLinea(int linea) {
        this.linea = linea;
    }

    public int getAntiguedad() {
        return antiguedad;
    }

    public void setAntiguedad(int antiguedad) {
        this.antiguedad = antiguedad;
    }

    public TipoResultado getResultado() {
        return resultado;
    }

    public void setResultado(TipoResultado resultado) {
        this.resultado = resultado;
    }

    public int getFactura() {
        return factura;
    }

    public void setFactura(int factura) {
        this.factura = factura;
    }

    public Date getPago_tasas() {
        return pago_tasas;
    }

    public void setPago_tasas(Date pago_tasas) {
        this.pago_tasas = pago_tasas;
    }

    public int getInspector() {
        return inspector;
    }

    public void setInspector(int inspector) {
        this.inspector = inspector;
    }

    public Date getFecha_pfase() {
        return fecha_pfase;
    }

    public void setFecha_pfase(Date fecha_pfase) {
        this.fecha_pfase = fecha_pfase;
    }

    public Set<Anomalia> getAnomalias() {
        return anomalias;
    }

    public void setAnomalias(Set<Anomalia> anomalias) {
        this.anomalias = anomalias;
    }

    public void addAnomalia(Anomalia ano) {
        this.anomalias.add(ano);
    }

    public Set<Defecto> getDefectos() {
        return defectos;
    }

    public void setDefectos(Set<Defecto> defectos) {
        this.defectos = defectos;
    }

    /**
     * Only adds to this inverse set; the Defecto's own inspeccion reference must also be set for
     * the link to be stored.
     */
    public void addDefecto(Defecto def) {
        this.defectos.add(def);
    }

    public Tarifa getTarifa() {
        return tarifa;
    }

    public void setTarifa(Tarifa tarifa) {
        this.tarifa = tarifa;
    }

    public Date getHora() {
        return hora;
    }

    public void setHora(Date hora) {
        this.hora = hora;
    }

    public Long getId_inspeccion() {
        return id_inspeccion;
    }

    public void setId_inspeccion(Long id_inspeccion) {
        this.id_inspeccion = id_inspeccion;
    }

    public Estacion getEstacion() {
        return estacion;
    }

    public void setEstacion(Estacion estacion) {
        this.estacion = estacion;
    }

    public Long getNumero_inspeccion() {
        return numero_inspeccion;
    }

    public void setNumero_inspeccion(Long numero_inspeccion) {
        this.numero_inspeccion = numero_inspeccion;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }


    // Más reciente primero; a igual fecha, por fase ascendente
    @Override
    public int compareTo(Object old) {
        // The cast throws ClassCastException for other types, and a null fecha on either side
        // throws NullPointerException.
        Inspeccion otra = (Inspeccion) old;
        if(otra.getFecha().compareTo(getFecha())==0)
            return getFase() - otra.getFase();
        // Comparing otra against this reverses the natural date order, so a later date returns a
        // negative value and sorts earlier.
        return otra.getFecha().compareTo(getFecha());
    }

    public Integer getKilometros() {
        return kilometros;
    }

    public void setKilometros(Integer kilometros) {
        this.kilometros = kilometros;
    }
}
