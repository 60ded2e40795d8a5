// Stand-in for the report generator's RGException (not served by any registry): a report layout or data source refused an operation.
package ReportGeneratorAPI;

/** A report layout or data source operation that was refused, with the reason. */
public class RGException extends Exception {
  public RGException(String mensaje) {
    super(mensaje);
  }

  public RGException(String mensaje, Throwable causa) {
    super(mensaje, causa);
  }
}
