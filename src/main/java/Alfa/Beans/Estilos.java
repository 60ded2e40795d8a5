/*
 * Empty class with only a no-argument constructor and no state.
 */
package Alfa.Beans;

public class Estilos {
    public Estilos() {
    }

}
