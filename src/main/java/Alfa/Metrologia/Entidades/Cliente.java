/*
 * Cliente: cliente de metrología: datos fiscales y de contacto, si se le factura al momento
 * (factura) o por albarán, su forma de pago y si tiene cuenta contable propia (cuentaPropia:
 * Apuntes le hace la cuenta con su código).
 */
package Alfa.Metrologia.Entidades;

import Alfa.CAM.Domicilio;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "clientes_metro")
public class Cliente implements Serializable {

    /**
     * Generated by the persistence provider. It is null until the cliente is first saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String nif;
    /**
     * Razón social.
     */
    @Column(columnDefinition = "text")
    private String raSoc;
    /**
     * Razón comercial.
     */
    @Column(columnDefinition = "text")
    private String raCom;
    @Column(columnDefinition = "text")
    private String nombre;
    @Column(columnDefinition = "text")
    private String apellido1;
    /**
     * Embedded, so the address columns live in clientes_metro itself.
     */
    @Embedded
    private Domicilio domicilioSocial;
    /**
     * When true, the cliente is invoiced at once; when false, it is billed through albaranes.
     */
    private boolean factura;
    @Column(columnDefinition = "text")
    private String pago;
    /**
     * The getter is named getCuentaPropia, not isCuentaPropia, so callers use that name.
     */
    private boolean cuentaPropia;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getRaSoc() {
        return raSoc;
    }

    public void setRaSoc(String raSoc) {
        this.raSoc = raSoc;
    }

    public String getRaCom() {
        return raCom;
    }

    public void setRaCom(String raCom) {
        this.raCom = raCom;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido1() {
        return apellido1;
    }

    public void setApellido1(String apellido1) {
        this.apellido1 = apellido1;
    }

    public Domicilio getDomicilioSocial() {
        return domicilioSocial;
    }

    public void setDomicilioSocial(Domicilio domicilioSocial) {
        this.domicilioSocial = domicilioSocial;
    }

    public boolean isFactura() {
        return factura;
    }

    public void setFactura(boolean factura) {
        this.factura = factura;
    }

    public String getPago() {
        return pago;
    }

    public void setPago(String pago) {
        this.pago = pago;
    }

    public boolean getCuentaPropia() {
        return cuentaPropia;
    }

    public void setCuentaPropia(boolean cuentaPropia) {
        this.cuentaPropia = cuentaPropia;
    }

    @Override
    public String toString() {
        // Shows only the razón social, so two clientes with the same one look alike. A cliente
        // without one gives null.
        return raSoc;
    }
}
