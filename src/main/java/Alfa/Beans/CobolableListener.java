package Alfa.Beans;

import java.util.EventListener;

/**
 * verificarValor is called before a value typed by the user is taken, valorCambiado once a value
 * has been taken (typed or loaded from the file).
 */
public interface CobolableListener extends EventListener {
    public void verificarValor(CobolableEvent e);
    /**
     * Called for values loaded from the file as well; only typed input goes through verificarValor
     * first.
     */
    public void valorCambiado(CobolableEvent e);
}
