/*
 * ConsultaParametros: lo que elige el usuario para un listado de taxímetros: talleres y
 * verificadores ("*****" es todos), estado (V, A, F, D, N o ninguno), tipos de actuación y fechas.
 */
package Alfa.control.taximetro;

import Alfa.tipos.taximetros.TipoActuacion;

import java.util.Date;

public class ConsultaParametros {

    /**
     * The selection arrays start empty, not null, so a parameter object nobody filled in can be
     * looped over directly. The setters keep the caller's array itself and accept null, which
     * undoes that.
     */
    private String[] selReparador = new String[0];
    private String[] selVerificador = new String[0];
    /**
     * estado, fechaIni and fechaFin start null until they are set.
     */
    private String estado;
    private TipoActuacion[] tipo = new TipoActuacion[0];
    private Date fechaIni;
    private Date fechaFin;

    public String[] getSelReparador() {
        return selReparador;
    }

    public void setSelReparador(String[] selReparador) {
        this.selReparador = selReparador;
    }

    public String[] getSelVerificador() {
        return selVerificador;
    }

    public void setSelVerificador(String[] selVerificador) {
        this.selVerificador = selVerificador;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public TipoActuacion[] getTipo() {
        return tipo;
    }

    public void setTipo(TipoActuacion[] tipo) {
        this.tipo = tipo;
    }

    public Date getFechaIni() {
        return fechaIni;
    }

    public void setFechaIni(Date fechaIni) {
        this.fechaIni = fechaIni;
    }

    public Date getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(Date fechaFin) {
        this.fechaFin = fechaFin;
    }
}
