package Alfa.Beans;

/**
 * The detail shown for the row chosen in a Buscable. Its users call nothing through it.
 */
public interface Detallable {
}
