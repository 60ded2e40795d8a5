/*
 * NavegableWeb: el contrato de los controles que la presentación (web o escritorio) usa para
 * recorrer, buscar y mantener una entidad: ControlEntidad y ControlAgrupacion lo cumplen.
 */
package AlfaInterfaces;

import java.util.List;

/**
 * Control navegable de una entidad.
 */
public interface NavegableWeb {

    /** Inicia una transacción. */
    void iniTran();

    /** Confirma la transacción. */
    void finTran();

    /** Anula la transacción. */
    void anulaTran();

    /**
     * irPrimero and irUltimo take no current entity; irAnterior and irSiguiente take the entity
     * shown now.
     */
    Object irPrimero();

    Object irAnterior(Object nav);

    Object irSiguiente(Object nav);

    Object irUltimo();

    /** @return la entidad de esa clave, o null. */
    Object irId(Object id);

    /** @return una entidad nueva, sin salvar. */
    Object nuevo();

    /** @return null o "" si se salvó; si no, el texto del error. */
    String salvar(Object nav);

    /** @return null o "" si se borró; si no, el texto del error. */
    String borrar(Object nav);

    void refrescar(Object nav);

    /** @return true si la entidad aún no está en la base. */
    boolean isEtereo(Object nav);

    /**
     * estado is the changed flag recorded for nav.
     */
    void modificado(Object nav, boolean estado);

    /** @return lista de avisos, o null si los datos valen. */
    List verificaDatos(Object datos);

    /**
     * Una página de la búsqueda.
     *
     * @param pagina número de página, empezando en 0.
     */
    List<Object> busca(Object primero, String filtro, String orden, Boolean asc, int pagina);

    Object getId();

    void setId(Object id);

    Object getEntidad();

    void setEntidad(Object entidad);

    /**
     * Paging here goes together with busca, whose page number starts at 0.
     */
    int getPaginas();

    void setPaginas(int paginas);

    /** @return la entidad cuya clave tiene ese texto. */
    Object getString(String id);

    /** @return descripción de la entidad actual. */
    String getLaDescripcion();
}
