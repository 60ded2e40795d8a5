package es.talrelor.util;

/**
 * Etiquetable: un valor de configuracion con nombre. Se elige con setNombre
 * (y setIndice cuando el nombre se repite) y se lee con getValor.
 */
public interface Etiquetable {

    /**
     * The name picks the setting whose value getValor then reads.
     */
    public void setNombre(String nombre);

    /**
     * Only matters when several settings share the name; picks one.
     */
    public void setIndice(int indice);

    public String getValor();
}
