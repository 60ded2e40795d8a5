// Stand-in for the report generator's OptimalMiddleware.Variant (not served by any registry): one text, whole or decimal value.
package OptimalMiddleware;

/**
 * A value of a report field: a String, a long or a double (or none), read back as any of the
 * three. Text that is not a number reads as 0.
 */
public class Variant implements java.io.Serializable {
  private Object valor;

  public Variant() {
  }

  public Variant(String valor) {
    this.valor = valor;
  }

  public Variant(long valor) {
    this.valor = new Long(valor);
  }

  public Variant(double valor) {
    this.valor = new Double(valor);
  }

  /** The value held: a String, a Long, a Double or null. */
  public Object getObject() {
    return valor;
  }

  public String getString() {
    return valor == null ? "" : valor.toString();
  }

  public double getDouble() {
    if (valor instanceof Number) return ((Number) valor).doubleValue();
    try {
      return Double.parseDouble(getString().trim());
    } catch (NumberFormatException ex) {
      return 0;
    }
  }

  public int getInt() {
    if (valor instanceof Number) return ((Number) valor).intValue();
    return (int) getDouble();
  }
}
