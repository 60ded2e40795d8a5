/*
 * Defecto: un defecto hallado en una inspección, con su clave del manual de inspección
 * (ClaveDefecto); es el lado dueño de Inspeccion.defectos.
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "defectos")
public class Defecto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * The owning side: setInspeccion is what stores the link. It is lazy, so loading a defect does
     * not fetch its inspection.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Inspeccion inspeccion;
    /**
     * The key's columns are stored in the defectos row itself.
     */
    @Embedded
    private ClaveDefecto clave;

    /**
     * No equals or hashCode are defined here, so in a set two Defecto objects are distinct unless
     * they are the same instance.
     */
    public Defecto() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Inspeccion getInspeccion() {
        return inspeccion;
    }

    public void setInspeccion(Inspeccion inspeccion) {
        this.inspeccion = inspeccion;
    }

    public ClaveDefecto getClave() {
        return clave;
    }

    public void setClave(ClaveDefecto clave) {
        this.clave = clave;
    }
}
