/*
 * Albaran: albarán de metrología (para los clientes que no se facturan al momento), con sus
 * líneas (LineaAlbaran) y la factura que lo incluye.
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
@Table(name = "albaranes")
public class Albaran extends Agrupacion {

    /**
     * Cascade ALL: saving or removing the albarán does the same to its lines. LineaAlbaran.albaran
     * owns the link, so each line must point back here to be stored. Lines load ordered by their
     * linea column.
     */
    @OneToMany(mappedBy = "albaran", cascade = CascadeType.ALL)
    @OrderBy(clause = "linea")
    private List<LineaAlbaran> lineas = new ArrayList<LineaAlbaran>();
    /**
     * Factura en la que se incluye.
     */
    @ManyToOne
    private Factura factura;
    /**
     * Albarán de abono hecho sobre éste.
     */
    @ManyToOne
    private Albaran abonoFuente;
    /**
     * La verificación del albarán: lado inverso de VerificacionMetro.albaran.
     */
    @OneToOne(mappedBy = "albaran")
    private VerificacionMetro verificacionMetro;

    /**
     * Returns the live list, so adding to it changes the entity.
     */
    @Override
    public List getLineas() {
        return lineas;
    }

    @Override
    public void setLineas(List lineas) {
        this.lineas = lineas;
    }

    public Factura getFactura() {
        return factura;
    }

    public void setFactura(Factura factura) {
        this.factura = factura;
    }

    public Albaran getAbonoFuente() {
        return abonoFuente;
    }

    public void setAbonoFuente(Albaran abonoFuente) {
        this.abonoFuente = abonoFuente;
    }

    public VerificacionMetro getVerificacionMetro() {
        return verificacionMetro;
    }

    public void setVerificacionMetro(VerificacionMetro verificacionMetro) {
        this.verificacionMetro = verificacionMetro;
    }
}
