package Alfa.Beans;

/**
 * Conversión de los números tal como vienen de un fichero COBOL (dígitos con los decimales
 * implícitos y el signo delante o detrás) al texto que se presenta en pantalla, con la coma como
 * separador decimal.
 */
public class Numeros {

  /**
   * Texto de pantalla de un número en formato COBOL: "+0012345" con 2 decimales da "123,45",
   * "0012345-" da "-123,45". Los ceros de la izquierda se quitan, dejando siempre una cifra entera.
   * Un texto que ya trae separador ("123.45" o "123,45") conserva sus decimales, ajustados a los
   * del campo. Un texto en blanco queda en blanco.
   */
  public static String getStringcobol(String cobol, int decimales) {
    // Blank is answered here because fromStringCOBOL would turn it into "0", and the screen must
    // stay blank.
    if (cobol == null || cobol.trim().length() == 0) return "";
    String texto = cobol.trim();
    // La coma sólo la escribe el usuario, y entonces los puntos son de miles.
    if (texto.indexOf(',') > -1) texto = OLDUtil.replaceAll(OLDUtil.replaceAll(texto, ".", ""), ",", ".");
    // Negative decimales count as none. enteros 0 is fine because the integer digits are counted
    // from the text.
    return OLDUtil.fromStringCOBOL(texto, 0, Math.max(decimales, 0), true, ',');
  }
}
