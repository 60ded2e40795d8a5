/*
 * Empty class: it declares no fields, constructors or methods.
 */
package sun.awt.font;

public class Compatible14
{
}
