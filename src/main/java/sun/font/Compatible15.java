/*
 * Empty class: it declares no fields, constructors or methods.
 */
package sun.font;

public class Compatible15
{
}
