/*
 * Licencia: licencia municipal de taxi (número y área), parte de la clave de un taxímetro
 * (ClaveTaximetros).
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.ManyToOne;

@Embeddable
public class Licencia implements Serializable {

    /**
     * As part of an embeddable, the foreign key to Areas sits in the Taximetro row. It does not
     * cascade, so the area must already exist.
     */
    @ManyToOne
    private Areas area;
    @Column(columnDefinition = "text")
    private String licencia;

    public Licencia() {
    }

    public Licencia(Areas area, String licencia) {
        this.area = area;
        this.licencia = licencia;
    }

    @Override
    public String toString() {
        // Example: area "12" and licence "45" give "12-45". With no area, just "45".
        return (area != null ? area.getId() + "-" : "") + licencia;
    }

    public Areas getArea() {
        return area;
    }

    public void setArea(Areas area) {
        this.area = area;
    }

    public String getLicencia() {
        return licencia;
    }

    public void setLicencia(String licencia) {
        this.licencia = licencia;
    }
}
