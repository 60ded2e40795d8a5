/*
 * LineaAgrupacion: lo común de las líneas de albarán y factura (LineaAlbaran, LineaFactura):
 * concepto, cantidad, precio, tasa, descuento, código de IVA (1 a 3; otro: sin IVA), base y la
 * verificación de la que sale.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * These fields become columns in each line table (for LineaAlbaran and LineaFactura).
 */
@MappedSuperclass
public abstract class LineaAgrupacion implements Serializable {

    @EmbeddedId
    private LineaClave id;
    @Column(columnDefinition = "text")
    private String concepto;
    @Column(precision = 12, scale = 2)
    private BigDecimal cantidad;
    @Column(precision = 12, scale = 2)
    private BigDecimal precio;
    @Column(precision = 12, scale = 2)
    private BigDecimal tasa;
    /**
     * Kept to 4 decimals, finer than the 2 of the amounts.
     */
    @Column(precision = 12, scale = 4)
    private BigDecimal descuento;
    /**
     * Codes 1 to 3 add the line to base1 to base3 of Importes; other values go to base0 without
     * VAT.
     */
    private int iva;
    /**
     * Stored, not computed in this class from cantidad, precio, tasa or descuento. Changing those
     * needs the base set again.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal base;
    /**
     * The verification this line comes from. Several lines can point to the same one.
     */
    @ManyToOne
    private VerificacionMetro veri;

    public LineaClave getId() {
        return id;
    }

    public void setId(LineaClave id) {
        this.id = id;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public BigDecimal getCantidad() {
        return cantidad;
    }

    public void setCantidad(BigDecimal cantidad) {
        this.cantidad = cantidad;
    }

    public BigDecimal getPrecio() {
        return precio;
    }

    public void setPrecio(BigDecimal precio) {
        this.precio = precio;
    }

    public BigDecimal getTasa() {
        return tasa;
    }

    public void setTasa(BigDecimal tasa) {
        this.tasa = tasa;
    }

    public BigDecimal getDescuento() {
        return descuento;
    }

    public void setDescuento(BigDecimal descuento) {
        this.descuento = descuento;
    }

    public int getIva() {
        return iva;
    }

    public void setIva(int iva) {
        this.iva = iva;
    }

    public BigDecimal getBase() {
        return base;
    }

    public void setBase(BigDecimal base) {
        this.base = base;
    }

    public VerificacionMetro getVeri() {
        return veri;
    }

    public void setVeri(VerificacionMetro veri) {
        this.veri = veri;
    }
}
