/*
 * Reparador: taller autorizado que instala y repara taxímetros; su código (id) es el que eligen
 * los listados de actuaciones. También es el solicitante de una autorización o anulación.
 */
package Alfa.entidades.taximetros;

import Alfa.CAM.Domicilio;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Reparador implements Serializable {

    /**
     * The id is assigned, not generated. The Long constructor builds a stand-alone instance that
     * equals any loaded taller with that id.
     */
    @Id
    private Long id;
    @Column(columnDefinition = "text")
    private String nombre;
    @Column(columnDefinition = "text")
    private String crm;
    /**
     * The notices about its requests go to getDomicilio().getEmail() (ControlTaximetro).
     */
    @Embedded
    private Domicilio domicilio;

    public Reparador() {
    }

    public Reparador(Long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    /**
     * Equality is by id alone, matching hashCode. Two talleres whose ids are both null count as
     * equal, so a set keeps only one of them.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Reparador)) {
            return false;
        }
        Reparador other = (Reparador) object;
        if ((this.id != other.id) && (this.id == null || !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Alfa.entidades.taximetros.Reparador[id=" + id + "]";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCrm() {
        return crm;
    }

    public void setCrm(String crm) {
        this.crm = crm;
    }

    public Domicilio getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(Domicilio domicilio) {
        this.domicilio = domicilio;
    }
}
