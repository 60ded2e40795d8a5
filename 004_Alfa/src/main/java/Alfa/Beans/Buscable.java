package Alfa.Beans;

/**
 * A search dialog over the records of a file. Its users call nothing through it.
 */
public interface Buscable {
}
