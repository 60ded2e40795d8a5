/*
 * Callbacks for a selection and for a text change, each given a KeysEvent.
 */
package Alfa.Beans;

import java.util.EventListener;

public interface KeysListener extends EventListener {
    void seleccionado(KeysEvent e);
    void textocambiado(KeysEvent e);
}
