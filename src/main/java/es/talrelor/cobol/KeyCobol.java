package es.talrelor.cobol;

/**
 * KeyCobol: a key of a COBOL indexed file, by which a Ficherable is read or positioned.
 */
public interface KeyCobol {
}
