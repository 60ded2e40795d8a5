/*
 * GrupoExamen: grupo de puntos que se examinan juntos en una verificación.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * One group can be used by several structures through GrupoExamenOrden.
 */
@Entity
@Table(name = "grupos_examen")
public class GrupoExamen implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String nombre;
    /**
     * Inverse side of PuntoExamen.grupo, with no cascade and no order given. The list order is
     * whatever the load returns.
     */
    @OneToMany(mappedBy = "grupo")
    private List<PuntoExamen> puntoExamenes = new ArrayList<PuntoExamen>();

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

    public List<PuntoExamen> getPuntoExamenes() {
        return puntoExamenes;
    }

    public void setPuntoExamenes(List<PuntoExamen> puntoExamenes) {
        this.puntoExamenes = puntoExamenes;
    }
}
