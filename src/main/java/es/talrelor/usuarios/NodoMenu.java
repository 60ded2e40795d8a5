/*
 * NodoMenu: una opción de menú que se puede ejecutar: la clase de la pantalla (comando), su
 * título y su descripción. La guardan Alfa.Menus.MenuItem y, como pantalla de mantenimiento de
 * un fichero, Alfa.CBL.FR (getMantenimiento); usuarios.Contenedor.Ejecuta la abre.
 */
package es.talrelor.usuarios;

public class NodoMenu {

    /**
     * All three start empty, so the getters return "" rather than null until a setter is called.
     */
    private String comando = "";
    private String titulo = "";
    private String descripcion = "";

    public NodoMenu() {
    }

    /**
     * @param comando nombre de la clase de la pantalla.
     */
    public void setComando(String comando) {
        this.comando = comando;
    }

    public String getComando() {
        return comando;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * @return la descripción; si no tiene, el título.
     */
    public String getDescripcion() {
        // Example: titulo "Clientes" and no description gives "Clientes". setDescripcion(null)
        // makes this line throw NullPointerException.
        return descripcion.equals("") ? titulo : descripcion;
    }
}
