/*
 * Listener interface with one row-filter callback that receives a SelectorEvent.
 */
package Alfa.Beans;

import java.util.EventListener;

public interface FiltrableListener extends EventListener {
    public void filtrarFila(SelectorEvent evento);
}
