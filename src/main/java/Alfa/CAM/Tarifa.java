/*
 * Tarifa: la tarifa aplicada a una inspección (su código y su importe), guardada en la fila de la
 * inspección.
 */
package Alfa.CAM;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Has no id or table of its own; both values are stored as columns of the entity that embeds it.
 */
@Embeddable
public class Tarifa implements Serializable {

    @Column(name = "tarifa", columnDefinition = "char(2)")
    private String codigo;
    /**
     * At most ten digits with two after the point, so the largest amount is 99999999.99.
     */
    @Column(name = "importe_tarifa", precision = 10, scale = 2)
    private BigDecimal importe;

    public Tarifa() {
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public BigDecimal getImporte() {
        return importe;
    }

    public void setImporte(BigDecimal importe) {
        this.importe = importe;
    }
}
