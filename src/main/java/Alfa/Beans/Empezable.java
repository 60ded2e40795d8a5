package Alfa.Beans;

/**
 * A screen that the menu starts. Its users call nothing through it.
 */
public interface Empezable {
}
