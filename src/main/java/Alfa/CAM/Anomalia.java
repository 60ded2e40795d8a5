/*
 * Anomalia: una anomalía anotada en una inspección; es un valor sin vida propia que se guarda en
 * la tabla anomalias junto a la clave de la inspección.
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class Anomalia implements Serializable {

    /**
     * Not nullable, so texto must be set before the owning inspection is saved.
     */
    @Column(name = "anomalia", columnDefinition = "text", nullable = false)
    private String texto;

    public Anomalia() {
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    @Override
    public int hashCode() {
        // Equal texts give the same hash; a null text hashes to 0.
        return texto != null ? texto.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Anomalia)) {
            return false;
        }
        Anomalia other = (Anomalia) object;
        // Equality by text alone, so an inspection's anomaly set keeps one entry per distinct
        // text; two null texts count as equal.
        return texto == null ? other.texto == null : texto.equals(other.texto);
    }
}
