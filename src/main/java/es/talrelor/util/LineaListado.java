/*
 * LineaListado: una línea de un listado de GeneradorInformesJasper: el valor de cada campo del
 * diseño, por su nombre.
 */
package es.talrelor.util;

public interface LineaListado {

    /**
     * nombre is a field name of the design; GeneradorInformesJasper returns this value unchanged.
     */
    Object getCampo(String nombre);
}
