/*
 * Lists every taxímetro ordered by plate, rendering each row with LineaTaximetros.
 */
package Alfa.informes.listados;

import Alfa.entidades.taximetros.Taximetro;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;

public class ListadoTaximetros extends ListadoGeneral {

    public ListadoTaximetros() {
        super();
        setQuery("select r from Taximetro r ORDER BY r.id.matricula");
        setNombreInforme("Taximetros");
        // The count and the cursor are both set up in the constructor through prepara, which works
        // because this query has no parameters.
        Criteria cri = getEm().createCriteria(Taximetro.class).setProjection(Projections.rowCount());
        List lista = cri.list();
        setValorMaximo(((Number) lista.get(0)).longValue());
        prepara();

    }

    @Override
    protected void creaLinea(Object mensaje) {
        super.creaLinea(mensaje);

        linea = new LineaTaximetros(mensaje);

    }
}
