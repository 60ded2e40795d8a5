/*
 * Matricula: matrícula de un vehículo como parte de la clave de un taxímetro. Es la matrícula de
 * Alfa.Beans.IT.OLDMatricula (formato Cobol de 11 caracteres y formato para mostrar); en la base
 * se guarda solo la cadena Cobol, de la que se sacan tipo, provincia, letras y números, así que dos
 * matrículas con el mismo texto humano son iguales en las consultas.
 */
package Alfa.entidades.taximetros;

import Alfa.Beans.IT.OLDMatricula;

import java.io.Serializable;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Property access lets the overridden getter carry the mapping. OLDMatricula is neither an entity
 * nor a mapped superclass, so its own state is not mapped.
 */
@Embeddable
@Access(AccessType.PROPERTY)
public class Matricula extends OLDMatricula implements Serializable {

    public Matricula() {
    }

    @Override
    @Column(columnDefinition = "char(11)")
    public String getCobolstr() {
        return super.getCobolstr();
    }

    /**
     * Under property access, JPA loads the column through this setter.
     */
    @Override
    public void setCobolstr(String matricula) {
        super.setCobolstr(matricula);
    }

    @Override
    public String toString() {
        return getHumanstr();
    }
}
