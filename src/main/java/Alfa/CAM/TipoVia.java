/*
 * TipoVia: tipo de vía de un domicilio; getTexto da su nombre y toString el de la constante, que
 * es lo que Estacion guarda y lee (TipoVia.valueOf).
 */
package Alfa.CAM;

public enum TipoVia {

    CALLE("Calle"), AVENIDA("Avenida"), PLAZA("Plaza"), PASEO("Paseo"), CARRETERA("Carretera"),
    CAMINO("Camino"), RONDA("Ronda"), TRAVESIA("Travesía"), POLIGONO("Polígono"),
    URBANIZACION("Urbanización"), LUGAR("Lugar"), PARTIDA("Partida");
    private String texto;

    TipoVia(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
