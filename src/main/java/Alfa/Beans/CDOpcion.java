/*
 * Value object for one selectable option: an integer code, a display text, two flags telling
 * whether a desde and a hasta value are required, and the desde and hasta strings themselves.
 * toString returns the text, which is what Swing lists and combo boxes show for an item by
 * default.
 */
package Alfa.Beans;

public class CDOpcion {

    // Variables con valor
    public int valor;
    String texto;
    boolean necesitaDesde;
    boolean necesitaHasta;
    String desde;
    String hasta;


    // ***************************************************************************
    // Constructores

    public CDOpcion(int valor, String texto, boolean necesitaDesde, boolean necesitaHasta, String desde, String hasta) {
        this.valor = valor;
        this.texto = texto;
        this.necesitaDesde = necesitaDesde;
        this.necesitaHasta = necesitaHasta;
        this.desde = desde;
        this.hasta = hasta;
    }


    // ***************************************************************************
    // Métodos públicos

    public String toString(){
        return texto;
    }
}
