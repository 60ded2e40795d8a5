/*
 * JPA entity for a row of the estaciones table, keyed by a five-character code and holding an
 * embedded address, staffing counts and a station type stored by enum name. Identity in equals and
 * hashCode rests on the code alone. The tipo-via accessors expose the street type of the embedded
 * address as strings, converting to and from the TipoVia enum. The inspection set is the inverse
 * side of Inspeccion.estacion and is loaded lazily.
 */
package Alfa.CAM;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "estaciones")

public class Estacion implements Serializable {

    /**
     * The code is set by the caller, not generated, and it alone decides identity.
     */
    @Id
    @Column(name = "codigo", columnDefinition = "char(5)")
    private String codigo;
    @Embedded
    private Domicilio domicilio;
    @Column(name = "responsable", columnDefinition = "text")
    private String responsable;
    @Column(columnDefinition = "text")
    private String nombre;
    @Column(columnDefinition = "text")
    private String entidad;
    /**
     * The primitive counts default to 0 on a new station.
     */
    private int zona;
    private int lineas;
    private int inspectores;
    @Enumerated(EnumType.STRING)
    @Column(name = "tipoEstacion", columnDefinition = "text", nullable = false)
    private TipoEstacion tipoEstacion;
    /**
     * Inverse side owned by Inspeccion.estacion: adding to this set alone does not store the link,
     * so the inspection's estacion must be set as well.
     */
    @OneToMany(mappedBy = "estacion", fetch = FetchType.LAZY)
    private Set<Inspeccion> inspecciones = new HashSet<Inspeccion>();

    public Estacion() {
    }

    public Estacion(String codigo) {
        this.codigo = codigo;
    }



    @Override
    public int hashCode() {
        int hash = 0;
        // Only the code feeds the hash, so a station without a code hashes to 0, and changing the
        // code while the station sits in a hash set strands it.
        hash += (getCodigo() != null ? getCodigo().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Estacion)) {
            return false;
        }
        Estacion other = (Estacion) object;
        // Two stations whose codes are both null count as equal, because the reference check
        // passes.
        if ((this.getCodigo() != other.getCodigo()) && (this.getCodigo() == null || !this.getCodigo().equals(other.getCodigo()))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Alfa.CAM.Estacion[id=" + getCodigo() + "]";
    }

    public Map getTiposVia() {
        // Maps each TipoVia's display text to its toString value; if two constants share a text,
        // only the last one is kept.
        Map<String,String> lista = new HashMap<String,String>();
        TipoVia[] tipos = TipoVia.values();
        for(TipoVia tipo : tipos){
            lista.put(tipo.getTexto(),tipo.toString());
        }
        return lista;
    }

    public String getTipoVia() {
        // Throws NullPointerException when the address or its street type is null.
        return this.domicilio.getTipoVia().toString();
    }

    public void setTipoVia(String via) {
        // The argument must match a TipoVia constant name exactly, or valueOf throws
        // IllegalArgumentException, and the address must already exist.
        this.getDomicilio().setTipoVia(TipoVia.valueOf(via));
    }

    public Domicilio getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(Domicilio domicilio) {
        this.domicilio = domicilio;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getResponsable() {
        return responsable;
    }

    public void setResponsable(String responsable) {
        this.responsable = responsable;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setEntidad(String entidad) {
        this.entidad = entidad;
    }

    public int getZona() {
        return zona;
    }

    public void setZona(int zona) {
        this.zona = zona;
    }

    public int getLineas() {
        return lineas;
    }

    public void setLineas(int lineas) {
        this.lineas = lineas;
    }

    public int getInspectores() {
        return inspectores;
    }

    public void setInspectores(int inspectores) {
        this.inspectores = inspectores;
    }

    public TipoEstacion getTipoEstacion() {
        return tipoEstacion;
    }

    public void setTipoEstacion(TipoEstacion tipoEstacion) {
        this.tipoEstacion = tipoEstacion;
    }

    public Collection getEstacion() {
        return null;
    }

    public Set<Inspeccion> getInspecciones() {
        return inspecciones;
    }

    public void setInspecciones(Set<Inspeccion> inspecciones) {
        this.inspecciones = inspecciones;
    }
}
