/*
 * TipoEstado: estados por los que pasa una verificación metrológica, en su orden (se guardan por
 * su nombre, y las consultas comparan ese nombre: d.estado <= 'C').
 */
package Alfa.Metrologia.Tipos;

/**
 * The declaration order matches the alphabetical order of the names, which the text comparisons
 * rely on. A new state must keep both orders.
 */
public enum TipoEstado {

    /** Abierta y facturada, sin medir. */
    A("Abierta"),
    /** Medición iniciada. */
    B("En medición"),
    /** Medida y cerrada por el inspector. */
    C("Cerrada"),
    /** Revisada, pendiente de enviar. */
    D("Pendiente de envío"),
    /** Enviada. */
    E("Enviada");
    private String texto;

    TipoEstado(String texto) {
        this.texto = texto;
    }

    public String getText() {
        return texto;
    }
}
