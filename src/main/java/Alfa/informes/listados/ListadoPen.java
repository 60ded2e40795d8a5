/*
 * Lists plates with unfinished work: it scrolls actuations whose verification deadline has passed
 * and are still open, ordered by date. For each plate, it fetches that plate's latest actuation
 * through ControlTaximetro and emits a line only if that latest actuation is assigned, unverified,
 * open and dated within the selected range. next loops internally so that rejected rows never
 * reach the report.
 */
package Alfa.informes.listados;

import Alfa.control.taximetro.ControlTaximetro;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Taximetro;

import java.util.Date;
import java.util.List;

import net.sf.jasperreports.engine.JRException;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Junction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class ListadoPen extends ListadoGeneral {

    /**
     * Looks up each plate's latest actuation; limpiar is called after every row.
     */
    ControlTaximetro control = new ControlTaximetro();
    /**
     * Last plate handled, so repeats of the same plate can be skipped; it starts empty.
     */
    String ultima = "";
    /**
     * Counts emitted lines; not read here.
     */
    int cuantas = 0;

    public ListadoPen() {
        super();
        // The query compares fechaVer against the :hoy parameter, which iniciar binds to the
        // current time.
        setQuery("select r from Actuacion r "
                + " WHERE r.fechaVer<:hoy AND r.anulada != 'TRUE' "
                + " AND r.autorizado != 'TRUE' AND r.verificacion = null ORDER BY r.fecha");

        setNombreInforme("Pendientes");


    }

    /**
     * This overload takes both sources; the overridden next calls it instead of the one-argument
     * form.
     */
    protected void creaLinea(Taximetro taxi, Actuacion ac) {
        super.creaLinea(taxi);

        linea = new LineaPen(taxi, ac);

    }

    @Override
    public void iniciar() throws Exception {

        Criteria cri = getEm().createCriteria(Actuacion.class).
                setProjection(Projections.rowCount());
        // The maximum counts deadlines up to now with le, while the query uses a strict <, so it
        // is an estimate.
        Junction condiciones = Restrictions.conjunction().add(Restrictions.le("fechaVer",
                new Date())).add(Restrictions.ne("anulada", true)).
                add(Restrictions.ne("autorizado", true)).
                add(Restrictions.isNull("verificacion"));
        cri = cri.add(condiciones);
        List lista = cri.list();
        setValorMaximo(((Number) lista.get(0)).longValue());

        Query q = getEm().createQuery(getQuery());
        q.setParameter("hoy", new Date());
        list = q.scroll();

        super.iniciar();
    }

    @Override
    public boolean next() throws JRException {
        // Loops until a row qualifies, the rows end, or the run is cancelled.
        while (true) {


        if (isCancelado()) {
            cancelar();
            list.close();
            getEm().clear();
            getEm().close();
            return false;
        }
        if (getMostrar() != null) {
            getMostrar().mostrar();
        }
        if (!list.next()) {
            cancelar();
            estado = "Terminado";
            list.close();
            getEm().clear();
            getEm().close();
            return false;
        }
        Object linead = list.get(0);
        lineas++;


        Actuacion actuacionLeida = (Actuacion) linead;
        Taximetro ta = actuacionLeida.getTaxi();

        // rows are ordered, so consecutive entries for the same plate are skipped
        if (ultima.equals(ta.getId().getMatricula().getHumanstr())) {
            // Skipped rows still increment lineas, and the loop moves on to the next row.
            continue;

        }
        ultima = ta.getId().getMatricula().getHumanstr();
        System.out.println(ta.getId().getMatricula().getHumanstr() + " " + lineas);
        // The scrolled row only supplies the plate; the decision rests on that plate's latest
        // actuation.
        Actuacion ac = control.ultimaActuacionMat(ta.getId().getMatricula().getHumanstr());

        // For a latest actuation dated 10 March, with a range of 1–31 March, assigned, unverified
        // and not annulled or authorised, a line is emitted; both range ends are inclusive.
        if (ac != null && ac.getVerificacion() == null && ac.getAsignada() != null) {
            if (ac.getFecha().compareTo(getParametros().getFechaIni()) >= 0 && ac.getFecha().compareTo(getParametros().getFechaFin()) <= 0) {
                if (!ac.getAnulada() && !ac.isAutorizado()) {

                    cuantas++;
                    creaLinea(ta, ac);
                    // Clearing after each row keeps loaded entities from building up in the
                    // session over a long scroll.
                    getEm().clear();
                    control.limpiar();
                    return true;
                }
            }
        }
        getEm().clear();
        control.limpiar();
        }
    }
}
