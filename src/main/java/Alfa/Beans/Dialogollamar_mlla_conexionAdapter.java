/*
 * Passes each connection event (connected, saying, finished) on to the matching handler of the
 * Dialogollamar it was built with.
 */
package Alfa.Beans;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class Dialogollamar_mlla_conexionAdapter implements ConexionListener {
    Dialogollamar adaptee;

    Dialogollamar_mlla_conexionAdapter(Dialogollamar adaptee) {
        this.adaptee = adaptee;
    }
    public void conectado(ConexionEvent e) {
        adaptee.mlla_conectado(e);
    }
    /**
     * The dialog reads the text from its own module, not from this event.
     */
    public void diciendo(ConexionEvent e) {
        adaptee.mlla_diciendo(e);
    }
    public void terminado(ConexionEvent e) {
        adaptee.mlla_terminado(e);
    }
}
