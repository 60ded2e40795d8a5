/*
 * Listener on Buscador's navigation bar that forwards the first, previous, next, last and exit
 * events to the matching Buscador handlers.
 */
package Alfa.Beans;

class Buscador_navegador_pulsosAdapter implements pulsosListener {
    Buscador adaptee;
    Buscador_navegador_pulsosAdapter(Buscador adaptee) {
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

    /**
     * The callbacks from here to botonbuscar, plus botonayuda and botoninternet, are empty, so
     * those navigation events have no effect in Buscador.
     */
    public void botonguardar(pulsosEvent e) {

    }

    public void botonborrar(pulsosEvent e) {

    }

    public void botonnuevo(pulsosEvent e) {

    }

    public void botonlistar(pulsosEvent e) {

    }

    public void botonbuscar(pulsosEvent e) {

    }

    public void botonayuda(pulsosEvent e) {

    }

    public void botonsalir(pulsosEvent e) {
        adaptee.navegador_botonsalir(e);
    }

    public void botoninternet(pulsosEvent e) {

    }
}
