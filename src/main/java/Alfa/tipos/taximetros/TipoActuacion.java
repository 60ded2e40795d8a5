/*
 * TipoActuacion: tipo de inspección de una actuación, en el orden de sus marcas en Actuacion
 * (nuevaInst, reparaInsta, reparaTaxi, reinstaTaxi, tarifas); E es el cambio de tarifas.
 */
package Alfa.tipos.taximetros;

public enum TipoActuacion {

    A("Nueva instalación"), B("Reparación de instalación"), C("Reparación de taxímetro"),
    D("Reinstalación de taxímetro"), E("Cambio de tarifas");
    /**
     * Fixed when the constant is built; getText returns the label, so E gives "Cambio de tarifas".
     */
    private String text;

    TipoActuacion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
