/*
 * GrupoExamenOrden: un grupo de puntos de examen dentro de una estructura de inspección, en su
 * lugar.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Join entity between a structure and a group that carries the group's position. The same group
 * can sit in several structures.
 */
@Entity
@Table(name = "grupos_examen_orden")
public class GrupoExamenOrden implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @ManyToOne
    private EstructuraInspeccion estructura;
    @ManyToOne
    private GrupoExamen grupo;
    /**
     * Position of the group within its structure. Nothing here stops two groups of one structure
     * from sharing a value.
     */
    private int orden;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public EstructuraInspeccion getEstructura() {
        return estructura;
    }

    public void setEstructura(EstructuraInspeccion estructura) {
        this.estructura = estructura;
    }

    public GrupoExamen getGrupo() {
        return grupo;
    }

    public void setGrupo(GrupoExamen grupo) {
        this.grupo = grupo;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
