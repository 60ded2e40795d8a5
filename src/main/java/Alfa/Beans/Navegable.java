/*
 * Declares what implementers must provide: listener and key registration, plus exposing a text
 * field.
 */
package Alfa.Beans;

import javax.swing.JTextField;

public interface Navegable {

    public abstract void addpulsosListener(pulsosListener listener);

    public abstract void addCobolKey(CobolKey k);

    public abstract JTextField getPabuscar();
}
