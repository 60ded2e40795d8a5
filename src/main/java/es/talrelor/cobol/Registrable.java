package es.talrelor.cobol;

/**
 * Registrable: the record of a Ficherable.
 */
public interface Registrable {
}
