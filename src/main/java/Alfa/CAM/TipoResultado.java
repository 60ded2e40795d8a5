/*
 * TipoResultado: resultado de una inspección: favorable, desfavorable o negativa.
 */
package Alfa.CAM;

public enum TipoResultado {

    /**
     * The constant names are single letters; getTexto gives the full word, e.g. D gives
     * "Desfavorable".
     */
    F("Favorable"), D("Desfavorable"), N("Negativa");
    private String texto;

    TipoResultado(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
