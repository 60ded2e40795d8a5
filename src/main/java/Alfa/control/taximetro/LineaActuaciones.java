/*
 * LineaActuaciones: una línea de las listas de solicitudes (ControlTaximetro.buscaTaximetroAut):
 * la actuación y los textos que se muestran de ella.
 */
package Alfa.control.taximetro;

import Alfa.entidades.taximetros.Actuacion;

/**
 * Plain holder with no checks: every field stays null until its setter runs, and each getter
 * returns exactly what was set.
 */
public class LineaActuaciones {

    /**
     * Despite its name, this holds the whole Actuacion object, not a key. getId returns the same
     * reference passed to setId, so later changes to that object show through this line.
     */
    private Actuacion id;
    private String matricula;
    private String reparador;
    private String verificador;
    private String solicitante;
    /**
     * The date fields are kept as display text and never parsed here, so their format is whatever
     * the caller wrote.
     */
    private String fechaPedido;
    private String fechaVali;
    private String motivo;
    private String motivoAnula;
    private String fechaSolicitudMod;
    private String fechaSolicitudAnu;

    public Actuacion getId() {
        return id;
    }

    public void setId(Actuacion id) {
        this.id = id;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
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

    public String getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(String solicitante) {
        this.solicitante = solicitante;
    }

    public String getFechaPedido() {
        return fechaPedido;
    }

    public void setFechaPedido(String fechaPedido) {
        this.fechaPedido = fechaPedido;
    }

    public String getFechaVali() {
        return fechaVali;
    }

    public void setFechaVali(String fechaVali) {
        this.fechaVali = fechaVali;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getMotivoAnula() {
        return motivoAnula;
    }

    public void setMotivoAnula(String motivoAnula) {
        this.motivoAnula = motivoAnula;
    }

    public String getFechaSolicitudMod() {
        return fechaSolicitudMod;
    }

    public void setFechaSolicitudMod(String fechaSolicitudMod) {
        this.fechaSolicitudMod = fechaSolicitudMod;
    }

    public String getFechaSolicitudAnu() {
        return fechaSolicitudAnu;
    }

    public void setFechaSolicitudAnu(String fechaSolicitudAnu) {
        this.fechaSolicitudAnu = fechaSolicitudAnu;
    }
}
