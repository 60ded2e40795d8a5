/*
 * TipoInspeccion: tabla de los tipos de inspección (periódica, previa, ...), con su código como
 * clave.
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tipos_inspeccion")
public class TipoInspeccion implements Serializable {

    /**
     * The two-character code is the primary key and nothing generates it, so it must be set before
     * the row is persisted.
     */
    @Id
    @Column(columnDefinition = "char(2)")
    private String codigo;
    @Column(columnDefinition = "text")
    private String descripcion;

    public TipoInspeccion() {
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Shows the description instead of the code, and null when no description is set.
     */
    @Override
    public String toString() {
        return descripcion;
    }
}
