package es.talrelor.cobol;

/**
 * Llamable: a program run on the server of COBOL files, set up from the connection data and
 * started by iniciar (Modulollamar is one).
 */
public interface Llamable {
    void setDatosConexion(DatosConexion datos);
    /**
     * Set the connection data with setDatosConexion before calling iniciar.
     */
    void iniciar() throws Exception;
}
