/*
 * LineaBuscaAbstracto: base de las líneas de búsqueda (LineaBusca*): guarda la consulta HQL que
 * construye las líneas, su orden y las tablas de índices, inicios, búsquedas y columnas que la
 * pantalla de búsqueda ofrece.
 */
package ZalviDor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The map getters return the maps held here, not copies, so changes made through them change this
 * object.
 */
public abstract class LineaBuscaAbstracto {

    /**
     * Consulta HQL ("SELECT new ...") que da las líneas.
     */
    private String query;
    /**
     * Cláusula de orden inicial, con su espacio delante (" ORDER BY ...").
     */
    private String orden;
    /**
     * Propiedad por la que empieza la búsqueda inicial.
     */
    private String inicio;
    /**
     * Nombre del índice para el usuario, y su cláusula de orden; en el orden en que se dan.
     */
    private Map<String, String> indices = new LinkedHashMap<String, String>();
    /**
     * Nombre del índice, y la propiedad desde la que empieza.
     */
    private Map<String, String> inicios = new LinkedHashMap<String, String>();
    /**
     * Nombre de la búsqueda, y la propiedad en la que busca.
     */
    private Map<String, String> busquedas = new LinkedHashMap<String, String>();
    /**
     * "posición;propiedad" y su título; ordenadas por esa clave.
     */
    private Map<String, String> columnas = new TreeMap<String, String>();

    /**
     * Valor de inicio de la búsqueda para el texto tecleado, según el orden elegido; en la base,
     * el propio texto.
     */
    public Object getInicio(String cadena, String orden) {
        // Subclasses override this when the start value is not the typed text; orden is ignored
        // here.
        return cadena;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getInicio() {
        return inicio;
    }

    public void setInicio(String inicio) {
        this.inicio = inicio;
    }

    public void putIndice(String nombre, String orden) {
        // Reusing a name replaces its order but keeps the name's original position.
        indices.put(nombre, orden);
    }

    public void putInicio(String nombre, String propiedad) {
        inicios.put(nombre, propiedad);
    }

    public void putBusqueda(String nombre, String propiedad) {
        busquedas.put(nombre, propiedad);
    }

    /**
     * Keys sort as text, so "10;a" comes before "2;b"; positions need the same number of digits to
     * keep numeric order.
     */
    public void putColumna(String columna, String titulo) {
        columnas.put(columna, titulo);
    }

    public Map<String, String> getIndices() {
        return indices;
    }

    public Map<String, String> getInicios() {
        return inicios;
    }

    public Map<String, String> getBusquedas() {
        return busquedas;
    }

    public Map<String, String> getColumnas() {
        return columnas;
    }
}
