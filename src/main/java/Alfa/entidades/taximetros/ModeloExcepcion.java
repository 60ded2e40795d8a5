/*
 * ModeloExcepcion: marca o modelo de vehículo (por el principio de su nombre) que se verifica en
 * rodillo de forma especial, del tipo B o C (ControlTaximetro.verRodilloEspecial).
 */
package Alfa.entidades.taximetros;

import Alfa.tipos.taximetros.TipoModeloExcp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * The id is generated; rows are told apart only by it, so the same modelo can appear twice.
 */
@Entity
public class ModeloExcepcion implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String modelo;
    /**
     * Stored by constant name, so renaming a TipoModeloExcp constant leaves existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text")
    private TipoModeloExcp tipoExcep;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public TipoModeloExcp getTipoExcep() {
        return tipoExcep;
    }

    public void setTipoExcep(TipoModeloExcp tipoExcep) {
        this.tipoExcep = tipoExcep;
    }
}
