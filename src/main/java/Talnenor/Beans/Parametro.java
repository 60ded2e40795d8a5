/*
 * Declares a public class that has no fields, constructors or methods.
 */
package Talnenor.Beans;

public class Parametro {
}
