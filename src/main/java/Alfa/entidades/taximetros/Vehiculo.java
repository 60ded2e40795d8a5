/*
 * Vehiculo: datos del vehículo en el que está instalado un taxímetro, guardados en la fila del
 * taxímetro.
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded, so these columns live in the taxímetro row. DetalleActTaxi.laQuery reaches the fields
 * by name (t.vehiculo.marca and so on), so renaming one breaks that query.
 */
@Embeddable
public class Vehiculo implements Serializable {

    /**
     * All fields are mapped as "text" columns, so the database must support that column type.
     */
    @Column(columnDefinition = "text")
    private String bastidor;
    @Column(columnDefinition = "text")
    private String dimNeumatico;
    @Column(columnDefinition = "text")
    private String marca;
    @Column(columnDefinition = "text")
    private String modelo;
    @Column(columnDefinition = "text")
    private String presionInflado;

    public String getBastidor() {
        return bastidor;
    }

    public void setBastidor(String bastidor) {
        this.bastidor = bastidor;
    }

    public String getDimNeumatico() {
        return dimNeumatico;
    }

    public void setDimNeumatico(String dimNeumatico) {
        this.dimNeumatico = dimNeumatico;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getPresionInflado() {
        return presionInflado;
    }

    public void setPresionInflado(String presionInflado) {
        this.presionInflado = presionInflado;
    }
}
