/*
 * Contract with two loading operations: cargarAdelante takes a value, a length and a numeric-fill
 * flag, and cargarAtras takes a position and a length.
 */
package Alfa.Beans;

public interface Bidireccionable {
    public void cargarAdelante(String valor, int longitud, boolean rellenarnumericamente);
    public void cargarAtras(String posicion, int longitud);
}
