/*
 * Forwards each of the twelve pulsosListener callbacks to the matching nav_ method on the wrapped
 * panel, the same routing as the anonymous listener in frmMantenimientoSimpleINTER.jbInit. It has
 * to stay in package Alfa.Beans because the nav_ methods are package-private.
 */
package Alfa.Beans;

class  frmMantenimientoSimpleINTER_nav_pulsosAdapter implements pulsosListener {
        /**
         * Set once by the constructor. Every callback dereferences it, so a null panel fails only
         * when an event arrives.
         */
        frmMantenimientoSimpleINTER adaptee;

        frmMantenimientoSimpleINTER_nav_pulsosAdapter(frmMantenimientoSimpleINTER adaptee) {
            this.adaptee = adaptee;
        }

        public void botonanterior(pulsosEvent e) {
            adaptee.nav_botonanterior(e);
        }

        public void botonayuda(pulsosEvent e) {
            adaptee.nav_botonayuda(e);
        }

        public void botonborrar(pulsosEvent e) {
            adaptee.nav_botonborrar(e);
        }

        public void botonbuscar(pulsosEvent e) {
            adaptee.nav_botonbuscar(e);
        }

        public void botonguardar(pulsosEvent e) {
            adaptee.nav_botonguardar(e);
        }

        public void botonlistar(pulsosEvent e) {
            adaptee.nav_botonlistar(e);
        }

        public void botoninternet(pulsosEvent e) {
            adaptee.nav_botoninternet(e);
        }
        
        public void botonnuevo(pulsosEvent e) {
            adaptee.nav_botonnuevo(e);
        }

        public void botonprimero(pulsosEvent e) {
            adaptee.nav_botonprimero(e);
        }

        public void botonsalir(pulsosEvent e) {
            adaptee.nav_botonsalir(e);
        }

        public void botonsiguiente(pulsosEvent e) {
            adaptee.nav_botonsiguiente(e);
        }

        public void botonultimo(pulsosEvent e) {
            adaptee.nav_botonultimo(e);
        }

    }
