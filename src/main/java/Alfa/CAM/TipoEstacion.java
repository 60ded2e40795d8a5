/*
 * TipoEstacion: una estación de inspección es fija o móvil.
 */
package Alfa.CAM;

public enum TipoEstacion {

    /**
     * getTexto gives the display text with accents; name() stays the bare constant, e.g. MOVIL.
     */
    FIJA("Fija"), MOVIL("Móvil");
    private String texto;

    TipoEstacion(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
