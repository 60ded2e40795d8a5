/*
 * Mostrador: quien enseña el avance de un listado (ListadoGeneral.setMostrar); se le avisa antes
 * de leer cada fila.
 */
package Alfa.informes.listados;

public interface Mostrador {

    /**
     * In ListadoPen, this is called from next() before each row is read, unless the listing is
     * cancelled.
     */
    void mostrar();
}
