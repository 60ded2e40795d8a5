/*
 * Vehiculo: el vehículo que se presenta a una inspección (Inspeccion.vehiculo), con su
 * clasificación.
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vehiculos")
public class Vehiculo implements Serializable {

    /**
     * Set by the persistence provider on insert; it is null for a vehicle that has never been
     * saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String matricula;
    @Column(columnDefinition = "text")
    private String bastidor;
    /**
     * The classification's fields become columns of the vehiculos table, not a separate row.
     */
    @Embedded
    private Clasificacion clasificacion;

    public Vehiculo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getBastidor() {
        return bastidor;
    }

    public void setBastidor(String bastidor) {
        this.bastidor = bastidor;
    }

    public Clasificacion getClasificacion() {
        return clasificacion;
    }

    public void setClasificacion(Clasificacion clasificacion) {
        this.clasificacion = clasificacion;
    }

    /**
     * Prints only the id, so every unsaved vehicle prints as id=null and cannot be told apart
     * here.
     */
    @Override
    public String toString() {
        return "Alfa.CAM.Vehiculo[id=" + id + "]";
    }
}
