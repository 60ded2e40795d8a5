/*
 * Base for the paged listings: it owns a Hibernate session, a scrollable cursor (list) over the
 * query results and the current report line. next advances the cursor and calls creaLinea to build
 * each line, and it closes the cursor and the session once rows run out or the run is cancelled.
 * realizando turns the lines read so far into a progress percentage that reaches 100 only after
 * the run has finished.
 */
package Alfa.informes.listados;

import Alfa.control.taximetro.ConsultaParametros;
import Alfa.Comunicacion.Etiqueta;
import Alfa.control.util.HibernateUtil;

import es.talrelor.util.GeneradorInformesJasper;
import es.talrelor.util.LineaListado;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

import net.sf.jasperreports.engine.JRException;

import org.hibernate.ScrollableResults;
import org.hibernate.Session;

public class ListadoGeneral extends GeneradorInformesJasper {

    private String query;
    private org.hibernate.Session em;
    /**
     * Shared cursor: subclasses open it in iniciar or the constructor, and next consumes and
     * closes it.
     */
    protected ScrollableResults list;
    protected LineaListado linea;
    private ConsultaParametros parametros;
    /**
     * Counted by setProgess but not read here.
     */
    int cuanlineas = 0;
    private Mostrador mostrar;

    public ListadoGeneral() {

        // The Hibernate Session is taken from the JPA EntityManager's delegate, so both share one
        // persistence context; it is closed by next.
        EntityManager emt = HibernateUtil.getEmf().createEntityManager();
        Session session = (Session) emt.getDelegate();
        setEm(session);
        // The designs' folder is the "informes" setting.
        Etiqueta informes = new Etiqueta();
        informes.setNombre("informes");
        setDirinformes(informes.getValor());
    }

    protected LineaListado getLinea() {
        return linea;
    }

    protected void prepara() {

        em.createQuery(getQuery());
        // Scrolls the query with no parameters, so it only suits queries that have no named
        // parameters.
        list = em.createQuery(getQuery()).scroll();

    }

    protected void creaLinea(Object mensaje) {
        // A null row cancels the run, but the method still goes on to setProgess.
        if (mensaje == null) {
            cancelar();
        }

        // The argument is ignored; setProgess only increments cuanlineas.
        setProgess(0);
    }

    @Override
    public void cancelar() {
        super.cancelar();
    }

    public boolean next() throws JRException {


        // On cancel, the cursor and the session are closed, so the instance cannot run again.
        if (isCancelado()) {
            list.close();
            em.clear();
            em.close();
            return false;
        }
        if (mostrar != null) {
            mostrar.mostrar();
        }
        // Running out of rows marks the run cancelled and sets its state to "Terminado" before
        // releasing resources.
        if (!list.next()) {
            cancelar();
            estado = "Terminado";
            list.close();
            em.clear();
            em.close();
            return false;
        }

        // Only the first column of each result row is used to build the line.
        Object linead = list.get(0);
        creaLinea(linead);
        lineas++;
        return true;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public org.hibernate.Session getEm() {
        return em;
    }

    public void setEm(org.hibernate.Session em) {
        this.em = em;
    }

    public ConsultaParametros getParametros() {
        return parametros;
    }

    public void setParametros(ConsultaParametros parametros) {
        this.parametros = parametros;
    }

    public int getProgess() {
        return realizando();
    }

    public void setProgess(int proceso) {
        cuanlineas++;

    }

    public int realizando() {
        // Blocks the caller, polling every 100 ms, until the run has started or been cancelled.
        while (!isIniciado() && !isCancelado()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                Logger.getLogger(GeneradorInformesJasper.class.getName()).log(Level.SEVERE, null, ex);
            }
        }


        int ret = 100;
        // Integer percentage of rows read against the maximum; 37 of 200 gives 18. A maximum of
        // zero leaves it at 100.
        if (getValorMaximo() != 0) {
            ret = (int) (lineas * 100 / getValorMaximo());
        }
        // 100 is only reported once the report has finished
        if (ret == 100 && !isTerminado()) {
            ret = 99;
        }

        return ret;
    }

    public Mostrador getMostrar() {
        return mostrar;
    }

    public void setMostrar(Mostrador mostrar) {
        this.mostrar = mostrar;

    }
}
