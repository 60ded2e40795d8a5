package Alfa.Beans;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.util.Comparator;

/**
 * Orden de recorrido del foco por la posición de los componentes en la ventana: por filas de
 * arriba abajo y, dentro de una fila, en el sentido de lectura (de izquierda a derecha, o al revés
 * si la orientación es de derecha a izquierda). Dos componentes cuya parte de arriba está en la
 * misma franja de TOLERANCIA_FILA píxeles están en la misma fila.
 */
public class FocoComparadorINTER implements Comparator, java.io.Serializable {
  /**
   * Rows are fixed bands of y / 10, not distances: y 9 and 10 are in different rows, y 10 and 19
   * in the same one.
   */
  public static final int TOLERANCIA_FILA = 10;

  private boolean izquierdaADerecha = true;

  public void setComponentOrientation(ComponentOrientation orientacion) {
    // A null orientation counts as left to right.
    izquierdaADerecha = orientacion == null || orientacion.isLeftToRight();
  }

  public int compare(Object uno, Object otro) {
    if (uno == otro) return 0;
    int[] a = posicion((Component) uno);
    int[] b = posicion((Component) otro);
    // La franja de la fila se compara antes que la x, así el orden es transitivo.
    if (a[1] / TOLERANCIA_FILA != b[1] / TOLERANCIA_FILA) return a[1] < b[1] ? -1 : 1;
    if (a[0] != b[0]) return (a[0] < b[0]) == izquierdaADerecha ? -1 : 1;
    // Same band and same x: the higher one goes first, so only components at the same spot compare
    // equal.
    if (a[1] != b[1]) return a[1] < b[1] ? -1 : 1;
    return 0;
  }

  /**
   * Posición del componente dentro de la ventana (suma de las posiciones de sus contenedores).
   */
  private static int[] posicion(Component componente) {
    int x = 0, y = 0;
    // Stops below the Window, so the window's own position is left out.
    for (Component c = componente; c != null && !(c instanceof java.awt.Window); c = c.getParent()) {
      x += c.getX();
      y += c.getY();
    }
    return new int[] {x, y};
  }
}
