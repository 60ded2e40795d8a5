/*
 * CitaPrevia: cita para verificar una actuación (día, hora, minuto y serie), guardada en la fila
 * de la actuación; la dan los servicios web setCitaPrevia y setDatosCita.
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class CitaPrevia implements Serializable {

    /**
     * DATE keeps only the day; the time of the appointment is held in hora and minuto.
     */
    @Temporal(TemporalType.DATE)
    private Date dia;
    /**
     * hora and minuto are primitives with no range check. When never set they are 0, which cannot
     * be told apart from 00:00.
     */
    private int hora;
    private int minuto;
    @Column(columnDefinition = "text")
    private String serie;

    public Date getDia() {
        return dia;
    }

    public void setDia(Date dia) {
        this.dia = dia;
    }

    public int getHora() {
        return hora;
    }

    public void setHora(int hora) {
        this.hora = hora;
    }

    public int getMinuto() {
        return minuto;
    }

    public void setMinuto(int minuto) {
        this.minuto = minuto;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }
}
