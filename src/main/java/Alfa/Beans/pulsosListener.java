package Alfa.Beans;

import java.util.EventListener;

/**
 * One call for each button of a navigator.
 */
public interface pulsosListener extends EventListener {
    /**
     * Implementers must provide all twelve; navegarFLECHAS calls only botonprimero, botonanterior,
     * botonsiguiente and botonultimo.
     */
    public void botonayuda(pulsosEvent e);
    public void botonsalir(pulsosEvent e);
    public void botonprimero(pulsosEvent e);
    public void botonanterior(pulsosEvent e);
    public void botonsiguiente(pulsosEvent e);
    public void botonultimo(pulsosEvent e);
    public void botonnuevo(pulsosEvent e);
    public void botonguardar(pulsosEvent e);
    public void botonborrar(pulsosEvent e);
    public void botonbuscar(pulsosEvent e);
    public void botonlistar(pulsosEvent e);
    public void botoninternet(pulsosEvent e);
}
