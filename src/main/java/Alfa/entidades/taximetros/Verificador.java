/*
 * Verificador: organismo de verificación al que se asigna una actuación y que verifica el
 * taxímetro; su código (id) es el que eligen los listados y el servicio web.
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Verificador implements Serializable {

    /**
     * The id is not generated, so it must be set, for example with Verificador(Long), before
     * persisting.
     */
    @Id
    private Long id;
    @Column(columnDefinition = "text")
    private String organismo;
    @Column(columnDefinition = "text")
    private String razonComercial;
    @Column(columnDefinition = "text")
    private String crm;

    public Verificador() {
    }

    public Verificador(Long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Verificador)) {
            return false;
        }
        Verificador other = (Verificador) object;
        // Equality is by id only. Two null ids are equal; a null and a non-null id are not.
        if ((this.id != other.id) && (this.id == null || !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Alfa.entidades.taximetros.Verificador[id=" + id + "]";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganismo() {
        return organismo;
    }

    public void setOrganismo(String organismo) {
        this.organismo = organismo;
    }

    public String getRazonComercial() {
        return razonComercial;
    }

    public void setRazonComercial(String razonComercial) {
        this.razonComercial = razonComercial;
    }

    public String getCrm() {
        return crm;
    }

    public void setCrm(String crm) {
        this.crm = crm;
    }
}
