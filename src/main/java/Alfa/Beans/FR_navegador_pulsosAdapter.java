package Alfa.Beans;

import Alfa.CBL.FR;

/**
 * Passes navigator button events on to FR. The list, help and internet buttons are ignored on
 * purpose, because their methods are empty. It is a NavegadorListener too, because NavegadorM and
 * NavegadorMR call every listener that addpulsosListener gives them as one.
 */
public class FR_navegador_pulsosAdapter implements pulsosListener, NavegadorListener {
    FR adaptee;

    public FR_navegador_pulsosAdapter(FR adaptee) {
        this.adaptee = adaptee;
    }

    public void botonprimero(pulsosEvent e) {
        adaptee.navegador_botonprimero(e);
    }

    public void botonanterior(pulsosEvent e) {
        adaptee.navegador_botonanterior(e);
    }

    public void botonsiguiente(pulsosEvent e) {
        adaptee.navegador_botonsiguiente(e);
    }

    public void botonultimo(pulsosEvent e) {
        adaptee.navegador_botonultimo(e);
    }

    public void botonguardar(pulsosEvent e) {
        adaptee.navegador_botonguardar(e);
    }

    public void botonborrar(pulsosEvent e) {
        adaptee.navegador_botonborrar(e);
    }

    public void botonnuevo(pulsosEvent e) {
        adaptee.navegador_botonnuevo(e);
    }

    public void botonlistar(pulsosEvent e) {}

    public void botonbuscar(pulsosEvent e) {
        adaptee.navegador_botonbuscar(e);
    }

    public void botonayuda(pulsosEvent e) {}
    public void botonsalir(pulsosEvent e) {
        adaptee.navegador_botonsalir(e);
    }
    public void botoninternet(pulsosEvent e) {}
    public void textoCambiado(pulsosEvent e) {}
}
