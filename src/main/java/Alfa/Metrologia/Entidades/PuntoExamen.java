/*
 * PuntoExamen: un punto de la lista de comprobación de un grupo de examen, con su texto y su
 * orden en la tabla.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "puntos_examen")
public class PuntoExamen implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @ManyToOne
    private GrupoExamen grupo;
    /**
     * A text column, so the checklist text has no declared length limit.
     */
    @Column(columnDefinition = "text")
    private String texto;
    /**
     * Position of the point in its group's table. Nothing in this class keeps it unique within a
     * grupo.
     */
    private int orden;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GrupoExamen getGrupo() {
        return grupo;
    }

    public void setGrupo(GrupoExamen grupo) {
        this.grupo = grupo;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
