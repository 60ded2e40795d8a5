/*
 * Areas: área de prestación conjunta a la que pertenece una licencia de taxi; su código es la
 * clave ("12" en "12-Norte", ControlTaximetro.getArea).
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The key is the area code, assigned rather than generated.
 */
@Entity
public class Areas implements Serializable {

    @Id
    @Column(columnDefinition = "text")
    private String id;
    @Column(columnDefinition = "text")
    private String nombre;

    public Areas() {
    }

    public Areas(String id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    /**
     * Equality is by code only and ignores nombre. Two areas whose ids are both null count as
     * equal, so a set keeps just one of them.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Areas)) {
            return false;
        }
        Areas other = (Areas) object;
        if ((this.id != other.id) && (this.id == null || !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Example: code "12" with nombre null gives "12-null".
        return id + "-" + nombre;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
