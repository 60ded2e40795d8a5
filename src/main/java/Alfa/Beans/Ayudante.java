package Alfa.Beans;

/**
 * A popup that offers help on the component it is shown for. Its users call nothing through it.
 */
public interface Ayudante {
}
