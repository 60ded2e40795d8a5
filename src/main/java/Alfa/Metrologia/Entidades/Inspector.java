/*
 * Inspector: quien mide las verificaciones; con modifica puede tocar también las ya cerradas.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "inspectores")
public class Inspector implements Serializable {

    @Id
    @Column(columnDefinition = "text")
    private String id;
    @Column(columnDefinition = "text")
    private String nombre;
    /**
     * Can be null. Unboxing it straight into a boolean then throws NullPointerException.
     */
    private Boolean modifica;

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

    public Boolean getModifica() {
        return modifica;
    }

    public void setModifica(Boolean modifica) {
        this.modifica = modifica;
    }
}
