// Talnenor.Beans.Campos.FechaEnlazableE: the date editor inside FechaEnlazable: Alfa.Beans.CobolFechaE under this name.
package Talnenor.Beans.Campos;

import Alfa.Beans.CobolFechaE;

/**
 * Editor de fechas enlazable con un campo de un fichero (el campo de ocho cifras cfc y su
 * calendario): el CobolFechaE de Alfa.Beans con el nombre que le da FechaEnlazable.
 */
public class FechaEnlazableE extends CobolFechaE {
}
