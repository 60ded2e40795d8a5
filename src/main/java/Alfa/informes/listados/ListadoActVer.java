/*
 * Lists actuations by their verification date, grouped by the entity reached through "otro". It
 * builds its HQL the same way as the taxímetro actuation listing, with these differences: the
 * verifier filter applies to otro, only type E has an effect (it requires a tariff change), and
 * rows without otro are excluded. Rows are rendered by LineaActTaxi.
 */
package Alfa.informes.listados;

import Alfa.entidades.taximetros.Actuacion;
import Alfa.tipos.taximetros.TipoActuacion;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Projections;

public class ListadoActVer extends ListadoGeneral {

    public ListadoActVer() {
        super();

        setNombreInforme("ActuVerificador");


    }

    @Override
    protected void creaLinea(Object mensaje) {
        super.creaLinea(mensaje);

        // Rows have the same shape as in the actuation listing, so the same line class fills them.
        linea = new LineaActTaxi(mensaje);

    }

    @Override
    public void iniciar() throws Exception {

        Criteria cri = getEm().createCriteria(Actuacion.class).setProjection(Projections.rowCount());
        List lista = cri.list();
        setValorMaximo(((Number) lista.get(0)).longValue());

        String[] reparadores = getParametros().getSelReparador();
        String[] verificadores = getParametros().getSelVerificador();


        // laFechaVeri replaces the normal date clause, so the fechaini/fechafin range applies to
        // whatever date that fragment names.
        String com = DetalleActTaxi.laQuery + DetalleActTaxi.laFechaVeri;


        // "*****" in the selection means no filter
        if (reparadores.length > 0 && !reparadores[0].equals("*****")) {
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
                // Here the verifier selection filters otro, not asig as the taxímetro listing
                // does.
                com += " AND otro IN (" + cadena.toString() + ")";
            }
        }


        if (getParametros().getEstado() != null) {
            String estado = getParametros().getEstado();

            if (estado.equals("V")) {
                com += " AND veri != null AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("A")) {
                // State A means assigned but not yet verified, and neither annulled nor
                // authorised.
                com += " AND asig != null";
                com += " AND veri = null AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("F")) {
                com += " AND veri.resultado = 'F' AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("D")) {
                com += " AND veri.resultado != 'F' AND r.anulada != 'TRUE' AND r.autorizado != 'TRUE'";
            } else if (estado.equals("N")) {
                com += " AND r.anulada = 'TRUE'";
            }
        }


        if (getParametros().getTipo().length != 0) {

            // Only type E adds a condition, and it is added once per E in the array; every other
            // selected type is ignored.
            for (TipoActuacion tipo : getParametros().getTipo()) {
                if (tipo.equals(TipoActuacion.E)) {
                    com += " AND r.tarifas = 'TRUE'";
                }
            }

        }


        // Rows without otro are dropped, so each listed row has a group for the ordering below.
        com += " AND otro != null";
        // Rows are grouped by otro and, within each group, ordered by verification date.
        com += " ORDER BY otro, r.verificacion.fecha";
        setQuery(com);


        // Dates are bound as date-only values to the two names that the base fragments declare.
        Query q = getEm().createQuery(getQuery()).
                setDate("fechaini", getParametros().getFechaIni()).
                setDate("fechafin", getParametros().getFechaFin());
        list = q.scroll();
        super.iniciar();
    }
}
