/*
 * Importes: bases, tipos de IVA y totales de un albarán o factura, guardados en su fila. Las
 * líneas de código de IVA 1 a 3 suman en base1 a base3, que llevan los tipos tipoIva1 a
 * tipoIva3 (en tanto por uno); las demás, con las tasas, en base0, sin IVA.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded, so these columns live in the albaranes or facturas row.
 */
@Embeddable
public class Importes implements Serializable {

    @Column(precision = 12, scale = 2)
    private BigDecimal base0 = BigDecimal.ZERO;
    @Column(precision = 12, scale = 2)
    private BigDecimal base1 = BigDecimal.ZERO;
    @Column(precision = 12, scale = 2)
    private BigDecimal base2 = BigDecimal.ZERO;
    @Column(precision = 12, scale = 2)
    private BigDecimal base3 = BigDecimal.ZERO;
    /**
     * Tipos de IVA superreducido, reducido y general.
     */
    @Column(precision = 5, scale = 4)
    private BigDecimal tipoIva1 = new BigDecimal("0.04");
    @Column(precision = 5, scale = 4)
    private BigDecimal tipoIva2 = new BigDecimal("0.08");
    @Column(precision = 5, scale = 4)
    private BigDecimal tipoIva3 = new BigDecimal("0.18");
    @Column(precision = 12, scale = 2)
    private BigDecimal totalIva1 = BigDecimal.ZERO;
    @Column(precision = 12, scale = 2)
    private BigDecimal totalIva2 = BigDecimal.ZERO;
    @Column(precision = 12, scale = 2)
    private BigDecimal totalIva3 = BigDecimal.ZERO;
    /**
     * Suma de las bases.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal totalSuma = BigDecimal.ZERO;
    /**
     * Bases más IVA: el total del documento.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal totalAlbaran = BigDecimal.ZERO;

    /**
     * Calcula el IVA de cada base (redondeado a 2 decimales) y los totales.
     */
    public void recalcula() {
        // The totals do not follow the setters: after changing a base or rate, call recalcula
        // again. Only recalcula writes the totals in this class. For example, base3 100.00 at 0.18
        // gives totalIva3 18.00; with base0 10.00, totalSuma is 110.00 and totalAlbaran 128.00.
        totalIva1 = iva(base1, tipoIva1);
        totalIva2 = iva(base2, tipoIva2);
        totalIva3 = iva(base3, tipoIva3);
        // Null bases count as zero. base0 adds to the sum but carries no VAT.
        totalSuma = valor(base0).add(valor(base1)).add(valor(base2)).add(valor(base3));
        totalAlbaran = totalSuma.add(totalIva1).add(totalIva2).add(totalIva3);
    }

    private static BigDecimal valor(BigDecimal b) {
        return b == null ? BigDecimal.ZERO : b;
    }

    private static BigDecimal iva(BigDecimal base, BigDecimal tipo) {
        // Each base is rounded on its own. For example, 12.35 × 0.04 = 0.4940 gives 0.49. A null
        // base or rate gives 0.00.
        return valor(base).multiply(valor(tipo)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getBase0() {
        return base0;
    }

    public void setBase0(BigDecimal base0) {
        this.base0 = base0;
    }

    public BigDecimal getBase1() {
        return base1;
    }

    public void setBase1(BigDecimal base1) {
        this.base1 = base1;
    }

    public BigDecimal getBase2() {
        return base2;
    }

    public void setBase2(BigDecimal base2) {
        this.base2 = base2;
    }

    public BigDecimal getBase3() {
        return base3;
    }

    public void setBase3(BigDecimal base3) {
        this.base3 = base3;
    }

    public BigDecimal getTipoIva1() {
        return tipoIva1;
    }

    public void setTipoIva1(BigDecimal tipoIva1) {
        this.tipoIva1 = tipoIva1;
    }

    public BigDecimal getTipoIva2() {
        return tipoIva2;
    }

    public void setTipoIva2(BigDecimal tipoIva2) {
        this.tipoIva2 = tipoIva2;
    }

    public BigDecimal getTipoIva3() {
        return tipoIva3;
    }

    public void setTipoIva3(BigDecimal tipoIva3) {
        this.tipoIva3 = tipoIva3;
    }

    public BigDecimal getTotalIva1() {
        return totalIva1;
    }

    public BigDecimal getTotalIva2() {
        return totalIva2;
    }

    public BigDecimal getTotalIva3() {
        return totalIva3;
    }

    public BigDecimal getTotalSuma() {
        return totalSuma;
    }

    public BigDecimal getTotalAlbaran() {
        return totalAlbaran;
    }
}
