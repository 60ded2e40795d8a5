/*
 * RAccUsuarios: usuario con acceso al programa de metrología (su código es la clave); lo guardan
 * las facturas y albaranes que hace y lo recibe el programa de entrada.
 */
package ZalviDor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "raccusuarios")
public class RAccUsuarios implements Serializable {

    /**
     * Código del usuario, el mismo con el que entra al programa.
     */
    @Id
    @Column(columnDefinition = "text")
    private String usuario;
    @Column(columnDefinition = "text")
    private String nombre;

    /**
     * JPA requires a no-argument constructor to create instances when loading rows.
     */
    public RAccUsuarios() {
    }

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

    @Override
    public String toString() {
        return usuario;
    }
}
