package Alfa.CBL;

import es.talrelor.cobol.Ficherable;

/**
 * FRable: a COBOL record file as FR serves it, which is a Ficherable, the file that an Enlazable
 * link carries (named by its external name, read and positioned by a KeyCobol).
 */
public interface FRable extends Ficherable {
}
