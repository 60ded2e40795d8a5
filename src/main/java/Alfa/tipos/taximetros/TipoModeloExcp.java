/*
 * TipoModeloExcp: tipo de excepción de un modelo de vehículo (ModeloExcepcion) para la
 * verificación en rodillo: B o C (ControlTaximetro.verRodilloEspecial).
 */
package Alfa.tipos.taximetros;

public enum TipoModeloExcp {

    /**
     * Only two values, with no descriptive text; the constant names are used as they are.
     */
    B, C
}
