/*
 * TipoResultado: resultado de la verificación de un taxímetro: A sin evaluar (el de una
 * verificación nueva), F favorable, D desfavorable.
 */
package Alfa.tipos.taximetros;

public enum TipoResultado {

    /**
     * getText gives the label, so D gives "Desfavorable" and A gives "Sin evaluar".
     */
    A("Sin evaluar"), F("Favorable"), D("Desfavorable");
    private String text;

    TipoResultado(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
