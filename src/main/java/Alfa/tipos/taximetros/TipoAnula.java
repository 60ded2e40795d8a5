/*
 * TipoAnula: motivo tipificado de la solicitud de anulación de una actuación; su texto precede al
 * motivo libre en los avisos y listados.
 */
package Alfa.tipos.taximetros;

public enum TipoAnula {

    /**
     * Declaration order gives ordinals E=0, D=1, O=2, and reordering the constants changes them.
     */
    E("Error en los datos"), D("Actuación duplicada"), O("Otros motivos");
    private String text;

    TipoAnula(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
