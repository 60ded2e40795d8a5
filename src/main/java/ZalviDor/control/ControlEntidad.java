package ZalviDor.control;

import AlfaInterfaces.NavegableWeb;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import javax.faces.model.SelectItem;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;

/**
 *
 *
 * Base de control de las clases de la presentación.
 *
 */
public abstract class ControlEntidad implements NavegableWeb {

    //---------------------------------------------------------------------------------------------
    //-----------------------------------Atributos de la clase-------------------------------------
    //---------------------------------------------------------------------------------------------
    /**
     * Transacción Hibernate.
     */
    Transaction eutx;
    /**
     * Session Hibernate
     */
    Session entityManager;
    /**
     * Entidad que se presenta.
     */
    private Object entidad;
    /**
     * Clase de la entidad del Control.
     *
     * Se usa para las consultas de Hibernate.
     */
    public Class clase;
    /**
     * Número de páginas de búsqueda, que sirve para la paginación de la web.
     */
    private int paginas = 0;
    /**
     * String que indica cual es la propiedad por donde se ordenan las tablas.
     */
    public String ordenBasico = "id";

    //---------------------------------------------------------------------------------------------
    //-----------------------------------Constructores de la clase---------------------------------
    //---------------------------------------------------------------------------------------------
    /**
     * Constructor vacío.
     */
    public ControlEntidad() {
    }

    /**
     * Constructor básico.
     *
     * @param em Session que se debe usar.
     */
    public ControlEntidad(Session em) {
        this.entityManager = em;
    }

    //---------------------------------------------------------------------------------------------
    //-----------------------------------Métodos de la clase---------------------------------
    //---------------------------------------------------------------------------------------------
    /**
     * Inicia una transacción Hibernate.
     */
    @Override
    public void iniTran() {
        // Overwrites any earlier transaction held in eutx, so calls must not nest; commitTran,
        // roolBack and finTran act on the most recent one only.
        eutx = entityManager.beginTransaction();
    }

    /**
     * Anula una transacción Hibernate.
     */
    @Override
    public void anulaTran() {
        eutx.rollback();
    }

    /**
     * Hacemos un Commit a la transacción.
     */
    public void commitTran() {
        eutx.commit();
    }

    /**
     * Hacemos un RollBack a la transacción.
     */
    public void roolBack() {
        eutx.rollback();
    }

    /**
     * Método que nos devuelve la Session de la clase.
     *
     * @return Session de la clase.
     */
    public Session getEntityManager() {
        return entityManager;
    }

    /**
     * Método que nos proporciona un array con los items.
     *
     * @return SelectItem[].
     */
    public SelectItem[] getItems() {
        // getLista runs the ordered query over clase; clase must already be set, either by
        // setClase or by a previous setEntidad.
        Object[] lista = getLista();
        SelectItem[] items = new SelectItem[lista.length + 1];
        // Position 0 is always a null choice labelled "Sin definir", so the array is one longer
        // than the list and a selector can leave the value unset.
        SelectItem s = new SelectItem(null, "Sin definir");
        int i = 0;
        items[i++] = s;
        for (Object ent : lista) {
            // getLaDescripcion reads the current entity, so each element is made current first;
            // after the loop the control is left on the last element, or unchanged when the list
            // is empty.
            setEntidad(ent);
            s = new SelectItem(ent, getLaDescripcion());
            items[i++] = s;
        }
        return items;
    }

    /**
     * Método que trae todos los datos de la base.
     *
     * @return Array de objetos.
     */
    public Object[] getLista() {
        Session em = getEntityManager();
        // The class name and order property are spliced into the query text; propiedadOrden only
        // lets through dotted identifier paths, so nothing else can enter the statement.
        String sq = "SELECT v FROM " + clase.getName() + " v ORDER BY v." + propiedadOrden();
        Query q = em.createQuery(sq);
        List lista = q.list();
        Object[] arra = new Object[lista.size()];
        return lista.toArray(arra);

    }

    /**
     * Método Abstracto que proporciona la key del objeto.
     *
     * @return key del objeto
     */
    public abstract Object tomaClave();

    /**
     * Método Abstracto que modifica la key del objeto.
     */
    public abstract void poneClave(Object clave);

    /**
     * Método de clase que búsca un objeto en base a su id.
     *
     * @param id del objeto que queremos localizar.
     * @return el objeto buscado en base a su id.
     *
     */
    public Object getEntidadNavegableWeb(Long id) {
        return getEntityManager().get(clase, id);
    }

    /*----------------------------------------NavegableWeb---------------------------------------*/
    public Object getEntidadNavegableWeb(String id) {

        return getString(id);
    }

    /**
     * Situamos en el primer registro.
     */
    @Override
    public Object irPrimero() {
        Session em = getEntityManager();
        Query q = em.createQuery("SELECT e FROM " + clase.getName() + " e ORDER BY e." + propiedadOrden());
        q.setMaxResults(1);
        Object rep = null;
        try {
            // An empty table makes get(0) throw; the exception is swallowed and null is returned
            // without changing the current entity.
            rep = q.list().get(0);
            setEntidad(rep);
        } catch (Exception ex) {
        }
        return rep;
    }

    /**
     * Situamos en el registro anterior.
     */
    @Override
    public Object irAnterior(Object nav) {
        Session em = getEntityManager();
        Object old = nav;
        setEntidad(old);
        String orden = propiedadOrden();
        Query q = em.createQuery("SELECT e FROM " + clase.getName() + " e WHERE e." + orden + " < (SELECT x." + orden + " FROM " + clase.getName() + " x WHERE x = :ent) ORDER BY e." + orden + " DESC");
        // The order property is compared with the same property of the record passed in; any
        // query failure leaves the caller on the same record.
        q.setParameter("ent", old);
        q.setMaxResults(1);
        Object rep = null;
        try {
            // No earlier record, or any query error, falls back to the record passed in, so the
            // first record is returned again instead of null.
            rep = q.list().get(0);
            setEntidad(rep);
        } catch (Exception ex) {
            rep = old;
        }
        return rep;
    }

    /**
     * Situamos en el registro siguiente.
     */
    @Override
    public Object irSiguiente(Object nav) {
        Session em = getEntityManager();
        Object old = nav;
        setEntidad(old);
        String orden = propiedadOrden();
        Query q = em.createQuery("SELECT e FROM " + clase.getName() + " e WHERE e." + orden + " > (SELECT x." + orden + " FROM " + clase.getName() + " x WHERE x = :ent) ORDER BY e." + orden);
        // Same binding as irAnterior; a missing next record returns the record passed in.
        q.setParameter("ent", old);
        q.setMaxResults(1);
        Object rep = null;
        try {
            rep = q.list().get(0);
            setEntidad(rep);
        } catch (Exception ex) {
            rep = old;
        }
        return rep;
    }

    /**
     * Situamos en el último registro.
     */
    @Override
    public Object irUltimo() {
        Session em = getEntityManager();
        Query q = em.createQuery("SELECT e FROM " + clase.getName() + " e ORDER BY e." + propiedadOrden() + " DESC");
        q.setMaxResults(1);
        Object rep = null;
        try {
            rep = q.list().get(0);
            setEntidad(rep);
        } catch (Exception ex) {
        }
        return rep;
    }

    /**
     * Situamos en el registro con ese id.
     */
    @Override
    public Object irId(Object id) {
        // Neither Long nor String leaves the key at 0, which is still looked up. A non-numeric
        // String throws NumberFormatException here.
        Long aux = 0L;
        if (id instanceof Long) {
            aux = (Long) id;
        }
        if (id instanceof String) {
            aux = Long.parseLong((String) id);
        }
        Object rep = getEntidadNavegableWeb(aux);
        // A missing id gives null, and setEntidad keeps the old clase on null, so later queries
        // still use the same entity class.
        setEntidad(rep);
        return rep;
    }

    /**
     * Creamos un nuevo Objeto.
     */
    @Override
    public abstract Object nuevo();

    /**
     * Salvamos el Objeto.
     */
    @Override
    public String salvar(Object old) {
        Session en = getEntityManager();

        iniTran();
        try {
            en.saveOrUpdate(old);
            // Flushing inside the try makes constraint errors surface here, where they can be
            // rolled back and reported, not later at commit.
            en.flush();

            commitTran();
            // null means success; on failure the caller gets the full stack trace as text instead
            // of an exception.
            return null;
        } catch (Exception ex) {
            roolBack();
            ex.printStackTrace();
            return ControlEntidad.stackTraceToString(ex);
        }
    }

    /**
     * Restauramos el Objeto.
     */
    @Override
    public void refrescar(Object old) {

        Session em = getEntityManager();
        em.refresh(old);
    }

    /**
     * Borramos el Objeto.
     */
    @Override
    public String borrar(Object old) {
        Session en = getEntityManager();
        iniTran();
        try {
            en.delete(old);
            commitTran();
            return null;
        } catch (Exception ex) {
            roolBack();
            // Unlike salvar, there is no flush, so errors that only appear at commit are still
            // caught and rolled back by this block.
            return ControlEntidad.stackTraceToString(ex);
        }
    }

    /**
     * Pregunta si el Objeto es etéreo.
     *
     * @return True si es etéreo.
     */
    @Override
    public boolean isEtereo(Object old) {
        Object rep = old;
        setEntidad(rep);
        // An entity with no key yet counts as not persisted. This also makes it the current entity
        // and changes clase.
        if (getId() == null) {
            return true;
        }
        return false;
    }

    /**
     * Finaliza la transacción.
     */
    @Override
    public void finTran() {
        commitTran();
    }

    /**
     * No soportado.
     */
    @Override
    public void modificado(Object old, boolean estado) {

        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Verifica los datos del Objeto.
     */
    @Override
    public abstract List verificaDatos(Object datos);

    /**
     * Método para definir criterios de Hibernate, paginados de 10 en 10.
     *
     * @param filtro cadena en la que buscar (no se usa).
     * @param session la session del control de acceso
     * @param orden campo por el que se va a ordenar.
     * @param asc Boolean, true si es ascendente.
     * @param pagina número de página, empezando en 0.
     */
    public Criteria getCriterio(String filtro, Session session, String orden, Boolean asc, int pagina) {
        Criteria cri = session.createCriteria(this.clase);
        Criteria cuantos = session.createCriteria(this.clase);
        
        cuantos = cuantos.setProjection(Projections.rowCount());
        // The rowCount projection gives a Long (an Integer in older Hibernate versions).
        int son = ((Number) cuantos.list().get(0)).intValue();
        if (asc) {
            cri = cri.addOrder(Order.asc(orden));
        } else {
            cri = cri.addOrder(Order.desc(orden));
        }

        // Ceiling division: 25 rows give (25 + 9) / 10 = 3 pages, 0 rows give 0 pages.
        setPaginas((son + 10 - 1) / 10);
        // Pages start at 0: page 2 starts at row 20 and returns at most 10 rows.
        cri.setFirstResult(pagina * 10);
        cri.setFetchSize(10);
        cri.setMaxResults(10);
        return cri;
    }

    /**
     * Ejecuta la búsqueda en base al criterio.
     *
     * @param primero objeto por el que empezar.
     * @param filtro cadena en la que buscar.
     * @param orden campo por el que se va a ordenar.
     * @param asc Boolean, true si es ascendente.
     * @param pagina número de página, empezando en 0.
     * @return List con los resultados encontrados.
     */
    @Override
    public List<Object> busca(Object primero, String filtro, String orden, Boolean asc, int pagina) {

        Session session = getEntityManager();

        List<Object> lista = getCriterio(filtro, session, orden, asc, pagina).list();
        return lista;
    }

    public void cerrar() {
        // Detached entities are cleared before close so no pending state stays bound to a closed
        // session.
        getEntityManager().clear();

        getEntityManager().close();
    }

    public void limpiar() {
        Session em = getEntityManager();
        em.clear();
    }

    @Override
    public Object getId() {
        if (entidad == null) {
            return null;
        }
        return tomaClave();
    }

    @Override
    public void setId(Object id) {
        if (entidad != null) {
            poneClave(id);
        }
    }

    /**
     * @return the entidad
     */
    @Override
    public Object getEntidad() {
        return entidad;
    }

    /**
     * @param entidad the entidad to set
     */
    @Override
    public void setEntidad(Object entidad) {
        this.entidad = entidad;

        // A null entity keeps the previous clase, so navigation queries keep working after an
        // empty lookup.
        if (entidad != null) {
            this.clase = entidad.getClass();
        }
    }

    /**
     * @return the paginas
     */
    @Override
    public int getPaginas() {
        return paginas;
    }

    /**
     * @param paginas the paginas to set
     */
    @Override
    public void setPaginas(int paginas) {
        this.paginas = paginas;
    }

    /**
     * Convierte la traza de una excepción en texto.
     *
     * @param ex Exception.
     * @return String con la traza de las excepciones.
     */
    public static String stackTraceToString(Exception ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        return sw.toString();
    }

    @Override
    public Object getString(String id) {
        try {
            Long lid = Long.parseLong(id);
            // Any parse or lookup failure gives null and never an exception.
            return irId(lid);

        } catch (Exception ex) {//Si no es un Long es un error
            return null;
        }
    }

    @Override
    public abstract String getLaDescripcion();

    public Class getClase() {
        return clase;
    }

    public void setClase(Class clase) {
        this.clase = clase;
    }

    /**
     * @return the ordenBasico
     */
    public String getOrdenBasico() {
        return ordenBasico;
    }

    /**
     * @param ordenBasico the ordenBasico to set
     */
    public void setOrdenBasico(String ordenBasico) {
        this.ordenBasico = ordenBasico;
    }

    /**
     * Devuelve la propiedad de ordenación comprobando que es una ruta de propiedad válida.
     *
     * @return la propiedad de ordenación.
     */
    private String propiedadOrden() {
        // Each dot-separated part must be a nonempty Java identifier: "cliente.nombre" passes,
        // while "a..b", "nombre desc" or "1x" throw.
        String orden = ordenBasico;
        if (orden == null) {
            throw new IllegalArgumentException("Propiedad de orden no válida: null");
        }
        // The -1 limit keeps trailing empty parts, so "id." is rejected instead of being read as
        // "id".
        for (String parte : orden.split("\\.", -1)) {
            if (parte.isEmpty() || !Character.isJavaIdentifierStart(parte.charAt(0))) {
                throw new IllegalArgumentException("Propiedad de orden no válida: " + orden);
            }
            for (int i = 1; i < parte.length(); i++) {
                if (!Character.isJavaIdentifierPart(parte.charAt(i))) {
                    throw new IllegalArgumentException("Propiedad de orden no válida: " + orden);
                }
            }
        }
        return orden;
    }
}
