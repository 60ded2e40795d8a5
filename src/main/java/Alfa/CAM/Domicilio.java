/*
 * Domicilio: dirección guardada en la fila de su dueño (la estación de inspección, el domicilio
 * social de un cliente de metrología).
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class Domicilio implements Serializable {

    /**
     * Stored by constant name, so renaming a TipoVia constant leaves existing rows unreadable,
     * while reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text")
    private TipoVia tipoVia;
    /**
     * Every column is free text and nullable. With Hibernate, an embedded value whose columns are
     * all null loads back as null.
     */
    @Column(columnDefinition = "text")
    private String direccion;
    @Column(columnDefinition = "text")
    private String codPostal;
    @Column(columnDefinition = "text")
    private String poblacion;
    @Column(columnDefinition = "text")
    private String telFijo;
    @Column(columnDefinition = "text")
    private String email;

    /**
     * No equals or hashCode are defined, so two Domicilio objects compare by identity.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public TipoVia getTipoVia() {
        return tipoVia;
    }

    public void setTipoVia(TipoVia tipoVia) {
        this.tipoVia = tipoVia;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCodPostal() {
        return codPostal;
    }

    public void setCodPostal(String codPostal) {
        this.codPostal = codPostal;
    }

    public String getPoblacion() {
        return poblacion;
    }

    public void setPoblacion(String poblacion) {
        this.poblacion = poblacion;
    }

    public String getTelFijo() {
        return telFijo;
    }

    public void setTelFijo(String telFijo) {
        this.telFijo = telFijo;
    }
}
