package es.talrelor.cobol;

/**
 * Ficherable: a COBOL indexed file reached through a link (Enlazable). It is named by its external
 * name, tells whether the last operation found no record (invalid key), may lock what it reads,
 * reads and positions by a key (KeyCobol) and hands out its record (Registrable). FR is one.
 */
public interface Ficherable {
    void setNombreExterno(String nombre) throws Exception;
    String getNombreExterno();
    /**
     * Read after READ_KEY_IS or a START to learn whether no record was found.
     */
    boolean isInvalidkey();
    /**
     * Set before reading when the record read must be locked.
     */
    void setBloquear(boolean bloquear) throws Exception;
    boolean isBloquear();
    boolean READ_KEY_IS(KeyCobol clave) throws Exception;
    boolean START_MENOR_KEY_IS(KeyCobol clave) throws Exception;
    boolean START_MAYOR_KEY_IS(KeyCobol clave) throws Exception;
    boolean START_NO_MENOR_KEY_IS(KeyCobol clave) throws Exception;
    boolean START_NO_MAYOR_KEY_IS(KeyCobol clave) throws Exception;
    Registrable getRegistro();
}
