/*
 * UserReparador: usuario del programa que trabaja para un taller (Reparador); las actuaciones y
 * las impresiones que graba quedan a su nombre.
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The key is the user name, assigned rather than generated. There is no equals, so instances
 * compare by reference.
 */
@Entity
public class UserReparador implements Serializable {

    @Id
    @Column(columnDefinition = "text")
    private String usuario;
    @Column(columnDefinition = "text")
    private String nombre;
    /**
     * Does not cascade, so the taller must already exist when the user is saved.
     */
    @ManyToOne
    private Reparador reparador;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Reparador getReparador() {
        return reparador;
    }

    public void setReparador(Reparador reparador) {
        this.reparador = reparador;
    }
}
