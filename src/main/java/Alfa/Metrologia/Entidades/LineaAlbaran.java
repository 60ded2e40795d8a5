/*
 * LineaAlbaran: línea de un albarán.
 */
package Alfa.Metrologia.Entidades;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "lineas_albaran")
public class LineaAlbaran extends LineaAgrupacion {

    /**
     * Many lines share one Albaran; as the ManyToOne side, this field holds the link column in
     * lineas_albaran.
     */
    @ManyToOne
    private Albaran albaran;

    public Albaran getAlbaran() {
        return albaran;
    }

    public void setAlbaran(Albaran albaran) {
        this.albaran = albaran;
    }
}
