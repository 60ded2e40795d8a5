/*
 * LineaFactura: línea de una factura.
 */
package Alfa.Metrologia.Entidades;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "lineas_factura")
public class LineaFactura extends LineaAgrupacion {

    /**
     * Many lines share one Factura; as the ManyToOne side, this field holds the link column in
     * lineas_factura.
     */
    @ManyToOne
    private Factura factura;

    public Factura getFactura() {
        return factura;
    }

    public void setFactura(Factura factura) {
        this.factura = factura;
    }
}
