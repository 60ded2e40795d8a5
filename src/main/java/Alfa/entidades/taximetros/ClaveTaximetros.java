/*
 * ClaveTaximetros: lo que identifica a un taxímetro para el usuario (licencia, matrícula y
 * tarjeta); es la propiedad "id" de Taximetro, cuya clave en la base es iden.
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * There is no equals or hashCode, so two keys holding the same data compare unequal. All its
 * fields, nested ones included, are columns of the Taximetro row.
 */
@Embeddable
public class ClaveTaximetros implements Serializable {

    @Embedded
    private Licencia licencia;
    @Embedded
    private Matricula matricula;
    @Column(columnDefinition = "text")
    private String tarjeta;

    public ClaveTaximetros() {
    }

    public ClaveTaximetros(Licencia licencia, Matricula matricula, String tarjeta) {
        this.licencia = licencia;
        this.matricula = matricula;
        this.tarjeta = tarjeta;
    }

    @Override
    public String toString() {
        // Example: no matrícula, licence "45" in area "12" and tarjeta "A1" give "/12-45/A1". A
        // missing licence or tarjeta prints as "null".
        return (matricula != null ? matricula.getHumanstr() : "") + "/" + licencia + "/" + tarjeta;
    }

    public Licencia getLicencia() {
        return licencia;
    }

    public void setLicencia(Licencia licencia) {
        this.licencia = licencia;
    }

    public Matricula getMatricula() {
        return matricula;
    }

    public void setMatricula(Matricula matricula) {
        this.matricula = matricula;
    }

    public String getTarjeta() {
        return tarjeta;
    }

    public void setTarjeta(String tarjeta) {
        this.tarjeta = tarjeta;
    }
}
