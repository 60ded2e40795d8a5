// Talnenor.Beans.CalendarioPopUp: the pop-up calendar of the Talnenor fields; it is Alfa.Beans.Calendario under this package's name.
package Talnenor.Beans;

import Alfa.Beans.Calendario;

/**
 * Calendario emergente (nombres de los meses en mesesLargo). Es el Calendario de Alfa.Beans.
 */
public class CalendarioPopUp extends Calendario {
}
