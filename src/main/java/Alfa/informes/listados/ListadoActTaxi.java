/*
 * Lists actuations for the chosen date range as rows built by LineaActTaxi. iniciar first sets the
 * progress maximum. It then takes the base HQL from DetalleActTaxi and appends filters for
 * repairer, assigned verifier, state and actuation type, binds the two dates and opens a
 * scrollable cursor. The base class then walks that cursor one row at a time through next and
 * creaLinea.
 */
package Alfa.informes.listados;

import Alfa.entidades.taximetros.Actuacion;
import Alfa.tipos.taximetros.TipoActuacion;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Projections;

public class ListadoActTaxi extends ListadoGeneral {


    public ListadoActTaxi() {
        super();

        setNombreInforme("ActuTaximetros");


    }

    @Override
    protected void creaLinea(Object mensaje) {
        // The base call cancels on a null row and counts the call; the line is then replaced with
        // one built from this row.
        super.creaLinea(mensaje);

        linea = new LineaActTaxi(mensaje);

    }

    @Override
    public void iniciar() throws Exception {

        // The maximum is the count of every Actuacion, with no filters, so it only bounds the
        // progress figure from above.
        Criteria cri = getEm().createCriteria(Actuacion.class).setProjection(Projections.rowCount());
        List lista = cri.list();
        setValorMaximo(((Number) lista.get(0)).longValue());

        String[] reparadores = getParametros().getSelReparador();
        String[] verificadores = getParametros().getSelVerificador();


        // Each fragment appended below starts with AND. The base text must therefore end inside
        // its WHERE clause and declare the fechaini and fechafin parameters bound further down.
        String com = DetalleActTaxi.laQuery + DetalleActTaxi.laFechaNormal;


        // "*****" in the selection means no filter
        if (reparadores.length > 0 && !reparadores[0].equals("*****")) {
            // pon turns false if "*****" appears anywhere in the list, which drops the whole
            // filter. Ids are parsed as long, so ["3", " 7"] gives " AND rep IN (3,7)" and a
            // non-numeric id throws NumberFormatException.
            boolean pon = true;
            StringBuffer cadena = new StringBuffer();
            for (int i = 0; i < reparadores.length; i++) {
                if (reparadores[i].equals("*****")) {
                    pon = false;
                } else {
                    cadena.append(Long.parseLong(reparadores[i].trim()));
                }
                if (i < reparadores.length - 1) {
                    cadena.append(",");
                }
            }
            if (pon) {
                com += " AND rep IN (" + cadena.toString() + ")";
            }
        }

        // Same scheme as for repairers, applied to the assigned verifier (asig).
        if (verificadores.length > 0 && !verificadores[0].equals("*****")) {
            boolean pon = true;
            StringBuffer cadena = new StringBuffer();
            for (int i = 0; i < verificadores.length; i++) {
                if (verificadores[i].equals("*****")) {
                    pon = false;
                } else {
                    cadena.append(Long.parseLong(verificadores[i].trim()));
                }
                if (i < verificadores.length - 1) {
                    cadena.append(",");
                }
            }
            if (pon) {
                com += " AND asig IN (" + cadena.toString() + ")";
            }
        }


        // The state codes V, A, F, D and N each add their own conditions; any other code adds
        // nothing.
        if (getParametros().getEstado() != null) {
            String estado = getParametros().getEstado();

            if (estado.equals("V")) {
                com += " AND veri != null AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("A")) {
                com += " AND asig != null AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
                com += " AND veri = null";
            } else if (estado.equals("F")) {
                com += " AND veri.resultado = 'F' AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("D")) {
                com += " AND veri.resultado != 'F'" + "AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("N")) {
                com += " AND r.anulada = 'TRUE'";
            }
        }


        // Each selected type adds its own equality condition, joined by OR inside one group, so a
        // row matching any selected type is listed.
        if (getParametros().getTipo().length != 0) {

            // Types A and B give " AND (r.tipoActuacion = 'A' OR r.tipoActuacion = 'B')", using
            // each type's toString.
            String sep = " AND (";
            for (TipoActuacion tipo : getParametros().getTipo()) {
                com += (sep + "r.tipoActuacion = '" + tipo + "'");
                sep = " OR ";
            }
            com += ")";

        }


        // Ordering goes last because every filter has to come before it.
        com += " ORDER BY r.taxi";
        setQuery(com);


        Query q = getEm().createQuery(getQuery()).
                setDate("fechaini", getParametros().getFechaIni()).
                setDate("fechafin", getParametros().getFechaFin());
        // Read-only keeps the rows it loads out of dirty checking while the cursor is scrolled.
        q.setReadOnly(true);
        list = q.scroll();

        super.iniciar();
    }
}
