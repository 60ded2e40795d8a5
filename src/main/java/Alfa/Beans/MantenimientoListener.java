/*
 * Callbacks for initialising, reading, saving and deleting, each with before and after hooks and
 * all but initialising with a main hook, plus numbering, searching, listing, exiting, company
 * change and document printing; each one gets a MantenimientoEvent whose flags a listener can set.
 */
package Alfa.Beans;

import java.util.EventListener;

public interface MantenimientoListener extends EventListener {
    void antesDeInicializar(MantenimientoEvent e);
    void despuesDeInicializar(MantenimientoEvent e);
    void numerar(MantenimientoEvent e);
    void antesDeLeer(MantenimientoEvent e);
    void leer(MantenimientoEvent e);
    void despuesDeLeer(MantenimientoEvent e);
    void antesDeGuardar(MantenimientoEvent e);
    void guardar(MantenimientoEvent e);
    void despuesDeGuardar(MantenimientoEvent e);
    void antesDeBorrar(MantenimientoEvent e);
    void borrar(MantenimientoEvent e);
    void despuesDeBorrar(MantenimientoEvent e);
    void buscar(MantenimientoEvent e);
    void listar(MantenimientoEvent e);
    void salir(MantenimientoEvent e);
    void cambiarEmpresa(MantenimientoEvent e);
    void imprimirDocumento(MantenimientoEvent e);
}
