/*
 * ConceptoFacturable: concepto que se cobra por una verificación: su base, su tasa y su código de
 * IVA (1 a 3; otro: sin IVA).
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "conceptos_facturables")
public class ConceptoFacturable implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(columnDefinition = "text")
    private String nombre;
    /**
     * Amounts with 2 decimals and up to 10 integer digits, the same as the line and Importes
     * columns.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal base;
    @Column(precision = 12, scale = 2)
    private BigDecimal tasa;
    /**
     * Codes 1 to 3 choose base1 to base3 and tipoIva1 to tipoIva3 in Importes; any other value
     * means no VAT.
     */
    private int porIva;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public BigDecimal getBase() {
        return base;
    }

    public void setBase(BigDecimal base) {
        this.base = base;
    }

    public BigDecimal getTasa() {
        return tasa;
    }

    public void setTasa(BigDecimal tasa) {
        this.tasa = tasa;
    }

    public int getPorIva() {
        return porIva;
    }

    public void setPorIva(int porIva) {
        this.porIva = porIva;
    }
}
