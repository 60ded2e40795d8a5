package Alfa.SQL;

/**
 * Vista local de negocio de SRUBean. Ningun cliente del programa la usa: todos llegan al bean por
 * la vista remota (SRURemote).
 */
public interface SRULocalBusiness
{
}
