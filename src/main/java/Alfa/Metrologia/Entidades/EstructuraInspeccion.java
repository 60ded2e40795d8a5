/*
 * EstructuraInspeccion: cómo es una clase de verificación metrológica: los conceptos que se
 * facturan (en su orden) y los grupos de puntos que se examinan.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

@Entity
@Table(name = "estructuras_inspeccion")
public class EstructuraInspeccion implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String nombre;
    /**
     * The join table keeps the list position in orden, so reordering the list changes the billing
     * order. One concept can appear in several structures.
     */
    @ManyToMany
    @JoinTable(name = "estructura_conceptos")
    @OrderColumn(name = "orden")
    private List<ConceptoFacturable> conceptos = new ArrayList<ConceptoFacturable>();
    /**
     * Inverse side: GrupoExamenOrden.estructura owns the link, so adding to this set alone saves
     * nothing. The set has no order; position comes from GrupoExamenOrden.orden.
     */
    @OneToMany(mappedBy = "estructura")
    private Set<GrupoExamenOrden> grupos = new HashSet<GrupoExamenOrden>();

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

    public List<ConceptoFacturable> getConceptos() {
        return conceptos;
    }

    public void setConceptos(List<ConceptoFacturable> conceptos) {
        this.conceptos = conceptos;
    }

    public Set<GrupoExamenOrden> getGrupos() {
        return grupos;
    }

    public void setGrupos(Set<GrupoExamenOrden> grupos) {
        this.grupos = grupos;
    }
}
