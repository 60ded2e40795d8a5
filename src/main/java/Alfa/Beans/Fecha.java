package Alfa.Beans;

import java.util.Calendar;

/**
 * Fecha del sistema en las piezas que piden los cálculos de vencimientos.
 */
public class Fecha {

  /**
   * Año en curso con sus cuatro cifras, p. ej. "2024".
   */
  public static String getAno() {
    // Read from a new Calendar on every call, in the default time zone, so it follows the change
    // of year.
    return Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
  }
}
