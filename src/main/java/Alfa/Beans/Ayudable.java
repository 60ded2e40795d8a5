/*
 * Contract for components that carry a help text, exposed as a getter and setter pair.
 */
package Alfa.Beans;

public interface Ayudable {
    public String getTextoAyuda();

    public void setTextoAyuda(String texto);
}
