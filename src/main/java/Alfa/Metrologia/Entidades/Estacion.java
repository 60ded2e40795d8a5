/*
 * Estacion: datos de la estación de metrología: las series de sus albaranes, facturas y facturas
 * de abono (ControlEstacion.irPrimero da la primera). Su nombre de entidad es EstacionMetro,
 * porque "Estacion" es la de Alfa.CAM.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Queries must use the entity name EstacionMetro, because plain Estacion is the Alfa.CAM entity.
 */
@Entity(name = "EstacionMetro")
@Table(name = "estacion_metro")
public class Estacion implements Serializable {

    /**
     * The key is the text code, set by hand and not generated.
     */
    @Id
    @Column(columnDefinition = "text")
    private String codigo;
    @Column(columnDefinition = "text")
    private String nombre;
    /**
     * These series go into AgrupacionClave.serie. A "/" inside one would break reading the key
     * text, which splits on "/".
     */
    @Column(columnDefinition = "text")
    private String serieAlb;
    @Column(columnDefinition = "text")
    private String serieFac;
    @Column(columnDefinition = "text")
    private String serieFacAbono;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getSerieAlb() {
        return serieAlb;
    }

    public void setSerieAlb(String serieAlb) {
        this.serieAlb = serieAlb;
    }

    public String getSerieFac() {
        return serieFac;
    }

    public void setSerieFac(String serieFac) {
        this.serieFac = serieFac;
    }

    public String getSerieFacAbono() {
        return serieFacAbono;
    }

    public void setSerieFacAbono(String serieFacAbono) {
        this.serieFacAbono = serieFacAbono;
    }
}
