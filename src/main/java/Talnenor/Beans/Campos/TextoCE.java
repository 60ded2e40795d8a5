// Talnenor.Beans.Campos.TextoCE: the text field inside Texto: Alfa.Beans.CobolTextFieldE under this name.
package Talnenor.Beans.Campos;

import Alfa.Beans.CobolTextFieldE;

/**
 * Campo de texto enlazable con un campo de un fichero (con su selector de valores y su uso como
 * celda de tabla): el CobolTextFieldE de Alfa.Beans con el nombre que le dan Texto, las columnas
 * de Tabla, los delimitadores y los selectores de este paquete.
 */
public class TextoCE extends CobolTextFieldE {
}
