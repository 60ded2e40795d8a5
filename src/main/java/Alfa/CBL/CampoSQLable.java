package Alfa.CBL;

/**
 * A record field seen from an SQL column: CampoSQL wraps a CobolCampo (and its subscripts) and
 * answers for it every member of CobolCampable.
 */
public interface CampoSQLable extends CobolCampable {
}
