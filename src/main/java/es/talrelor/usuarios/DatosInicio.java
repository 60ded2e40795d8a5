/*
 * DatosInicio: los datos con que arranca un ProgramaEntrada; da el nodo de cada opción de menú
 * (Alfa.Menus.MenuItem lo pide para su comando y título).
 */
package es.talrelor.usuarios;

/**
 * DatosInicioMetro answers each getNodoMenu call with a new, empty NodoMenu.
 */
public interface DatosInicio {

    /**
     * @return un nodo nuevo para una opción del menú.
     */
    public NodoMenu getNodoMenu();
}
