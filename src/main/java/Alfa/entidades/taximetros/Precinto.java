/*
 * Precinto: precinto de un tipo (TipoPrecinto) con su número, de los que lleva una actuación o una
 * verificación, uno de cada tipo.
 */
package Alfa.entidades.taximetros;

import Alfa.tipos.taximetros.TipoPrecinto;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * There is no equals or hashCode, so sets compare seals by instance. The generated id is null
 * until the seal is persisted.
 */
@Entity
public class Precinto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String numero;
    /**
     * Stored by constant name; renaming a TipoPrecinto constant leaves existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text")
    private TipoPrecinto tipo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public TipoPrecinto getTipo() {
        return tipo;
    }

    public void setTipo(TipoPrecinto tipo) {
        this.tipo = tipo;
    }
}
