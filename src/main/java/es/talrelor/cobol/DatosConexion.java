package es.talrelor.cobol;

/**
 * DatosConexion: the data a link (Enlazable) or a called program (Llamable) is connected with.
 */
public interface DatosConexion {
}
