/*
 * ResultadoPunto: lo anotado en un punto de examen de una verificación: correcto, incorrecto o no
 * aplica y, en la forma sin conexión, cumple o no cumple.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "resultados_punto")
public class ResultadoPunto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @ManyToOne
    private VerificacionMetro veri;
    @ManyToOne
    private PuntoExamen punto;
    /**
     * Three separate flags. Nothing in this class keeps exactly one of them set.
     */
    private boolean favorable;
    private boolean desfavorable;
    private boolean noAplica;
    /**
     * Boxed, unlike the flags above, so null means no cumple answer is stored. cumpleSi and
     * cumpleNo are independent of each other.
     */
    private Boolean cumpleSi;
    private Boolean cumpleNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public VerificacionMetro getVeri() {
        return veri;
    }

    public void setVeri(VerificacionMetro veri) {
        this.veri = veri;
    }

    public PuntoExamen getPunto() {
        return punto;
    }

    public void setPunto(PuntoExamen punto) {
        this.punto = punto;
    }

    public boolean isFavorable() {
        return favorable;
    }

    public void setFavorable(boolean favorable) {
        this.favorable = favorable;
    }

    public boolean isDesfavorable() {
        return desfavorable;
    }

    public void setDesfavorable(boolean desfavorable) {
        this.desfavorable = desfavorable;
    }

    public boolean isNoAplica() {
        return noAplica;
    }

    public void setNoAplica(boolean noAplica) {
        this.noAplica = noAplica;
    }

    public Boolean getCumpleSi() {
        return cumpleSi;
    }

    public void setCumpleSi(Boolean cumpleSi) {
        this.cumpleSi = cumpleSi;
    }

    public Boolean getCumpleNo() {
        return cumpleNo;
    }

    public void setCumpleNo(Boolean cumpleNo) {
        this.cumpleNo = cumpleNo;
    }
}
