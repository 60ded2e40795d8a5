package Alfa.Comunicacion;

import Alfa.Beans.XMLFile;

import org.w3c.dom.Document;

/**
 * Parametros: el DOM de Parametros.xml del directorio de trabajo, leido una
 * vez por XMLFile y compartido por todas las Etiquetas.
 */
public class Parametros {

    private static XMLFile fichero = new XMLFile();

    private Parametros() {
    }

    /**
     * Synchronized so concurrent callers do not reach the XMLFile together.
     */
    public static synchronized Document getAcceso() {
        return fichero.getAcceso();
    }
}
