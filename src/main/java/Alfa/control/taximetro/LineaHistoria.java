/*
 * LineaHistoria: una línea del historial de actuaciones de un taxímetro
 * (ControlTaximetro.getLineasHistoria): código, estado, taller, verificador, taxímetro y fecha.
 */
package Alfa.control.taximetro;

/**
 * Unset text fields read as null, while codigo reads as 0, so a zero code cannot be told apart
 * from one never set.
 */
public class LineaHistoria {

    private long codigo;
    private String estado;
    private String reparador;
    private String verificador;
    private String taximetro;
    /**
     * Kept as display text; no date parsing or format check happens here.
     */
    private String fecha;

    public long getCodigo() {
        return codigo;
    }

    public void setCodigo(long codigo) {
        this.codigo = codigo;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getReparador() {
        return reparador;
    }

    public void setReparador(String reparador) {
        this.reparador = reparador;
    }

    public String getVerificador() {
        return verificador;
    }

    public void setVerificador(String verificador) {
        this.verificador = verificador;
    }

    public String getTaximetro() {
        return taximetro;
    }

    public void setTaximetro(String taximetro) {
        this.taximetro = taximetro;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
