/*
 * Factura: factura de metrología, con sus líneas (LineaFactura), los albaranes que factura, la
 * factura de abono que la anula (abonoFuente) y la marca de pasada a contabilidad (Apuntes).
 */
package Alfa.Metrologia.Entidades;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.OrderBy;

@Entity
@Table(name = "facturas")
public class Factura extends Agrupacion {

    /**
     * Cascade ALL: saving or removing the factura does the same to its lines. LineaFactura.factura
     * owns the link, and lines load ordered by linea.
     */
    @OneToMany(mappedBy = "factura", cascade = CascadeType.ALL)
    @OrderBy(clause = "linea")
    private List<LineaFactura> lineas = new ArrayList<LineaFactura>();
    /**
     * No cascade. Albaran.factura owns the link, so an albarán joins or leaves this factura only
     * through its own factura field.
     */
    @OneToMany(mappedBy = "factura")
    private List<Albaran> albaranes = new ArrayList<Albaran>();
    /**
     * Factura de abono hecha sobre ésta.
     */
    @ManyToOne
    private Factura abonoFuente;
    /**
     * La verificación facturada: lado inverso de VerificacionMetro.factura.
     */
    @OneToOne(mappedBy = "factura")
    private VerificacionMetro verificacionMetro;
    /**
     * Starts false; only true once Apuntes has passed the factura to accounting.
     */
    private boolean contabilizado;

    @Override
    public List getLineas() {
        return lineas;
    }

    @Override
    public void setLineas(List lineas) {
        this.lineas = lineas;
    }

    /**
     * The same list as getLineas, typed, for callers that need LineaFactura without casting.
     */
    public List<LineaFactura> getLineasFactura() {
        return lineas;
    }

    public List<Albaran> getAlbaranes() {
        return albaranes;
    }

    public void setAlbaranes(List<Albaran> albaranes) {
        this.albaranes = albaranes;
    }

    public Factura getAbonoFuente() {
        return abonoFuente;
    }

    public void setAbonoFuente(Factura abonoFuente) {
        this.abonoFuente = abonoFuente;
    }

    public VerificacionMetro getVerificacionMetro() {
        return verificacionMetro;
    }

    public void setVerificacionMetro(VerificacionMetro verificacionMetro) {
        this.verificacionMetro = verificacionMetro;
    }

    public boolean isContabilizado() {
        return contabilizado;
    }

    public void setContabilizado(boolean contabilizado) {
        this.contabilizado = contabilizado;
    }
}
