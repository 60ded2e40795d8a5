/*
 * Impresion: constancia de cada impresión de la etiqueta o del informe de una actuación, con quién
 * la hizo: un verificador (veri, user) o un taller (repa, userRepara).
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One row per print, and an actuación can have many. Who printed is given by whichever pair is
 * filled: veri and user, or repa and userRepara. The links do not cascade, so the actuación and
 * the people must already exist.
 */
@Entity
public class Impresion implements Serializable {

    /**
     * Generated on persist; leave it null for a new print.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @ManyToOne
    private Actuacion actu;
    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaImpresion;
    @ManyToOne
    private Verificador veri;
    @ManyToOne
    private UserVerificador user;
    @ManyToOne
    private Reparador repa;
    @ManyToOne
    private UserReparador userRepara;
    /**
     * The two flags are independent primitives, so one row may mark both. An unset flag is stored
     * as false.
     */
    private boolean copiaEtiqueta;
    private boolean copiaInforme;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Actuacion getActu() {
        return actu;
    }

    public void setActu(Actuacion actu) {
        this.actu = actu;
    }

    public Date getFechaImpresion() {
        return fechaImpresion;
    }

    public void setFechaImpresion(Date fechaImpresion) {
        this.fechaImpresion = fechaImpresion;
    }

    public Verificador getVeri() {
        return veri;
    }

    public void setVeri(Verificador veri) {
        this.veri = veri;
    }

    public UserVerificador getUser() {
        return user;
    }

    public void setUser(UserVerificador user) {
        this.user = user;
    }

    public Reparador getRepa() {
        return repa;
    }

    public void setRepa(Reparador repa) {
        this.repa = repa;
    }

    public UserReparador getUserRepara() {
        return userRepara;
    }

    public void setUserRepara(UserReparador userRepara) {
        this.userRepara = userRepara;
    }

    public boolean isCopiaEtiqueta() {
        return copiaEtiqueta;
    }

    public void setCopiaEtiqueta(boolean copiaEtiqueta) {
        this.copiaEtiqueta = copiaEtiqueta;
    }

    public boolean isCopiaInforme() {
        return copiaInforme;
    }

    public void setCopiaInforme(boolean copiaInforme) {
        this.copiaInforme = copiaInforme;
    }
}
