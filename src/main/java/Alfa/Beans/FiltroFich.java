package Alfa.Beans;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * File name filter for File.list and File.listFiles: by extension (new FiltroFich("menu") keeps
 * the names ending in ".menu"), or by names given with setRegular, where '*' stands for any run
 * of characters and '?' for one character ("*.jar", "alfa?.dll").
 */
public class FiltroFich implements FilenameFilter {

  private String sufijo;
  private Pattern[] regular;

  public FiltroFich() {
  }

  public FiltroFich(String extension) {
    sufijo = "." + extension;
  }

  public void setRegular(String[] nombres) {
    regular = new Pattern[nombres.length];
    for (int i = 0; i < nombres.length; i++) {
      StringBuffer expresion = new StringBuffer();
      // Limit -1 keeps trailing empty pieces, so there is one piece before each wildcard and "a??"
      // gives "a", "", "".
      String[] trozos = nombres[i].split("[*?]", -1);
      int posicion = 0;
      for (int j = 0; j < trozos.length; j++) {
        // Quoting makes dots and other regex characters in the name match themselves.
        expresion.append(Pattern.quote(trozos[j]));
        posicion += trozos[j].length();
        // posicion now points at the wildcard that ended this piece; after the last piece it is
        // past the end.
        if (posicion < nombres[i].length()) {
          expresion.append(nombres[i].charAt(posicion) == '*' ? ".*" : ".");
          posicion++;
        }
      }
      // "alfa?.dll" compiles to \Qalfa\E.\Q.dll\E, and accept requires the whole name to match.
      regular[i] = Pattern.compile(expresion.toString());
    }
  }

  public boolean accept(File dir, String nombre) {
    // Either test is enough; the suffix test is case-sensitive.
    if (sufijo != null && nombre.endsWith(sufijo)) return true;
    if (regular != null) {
      for (int i = 0; i < regular.length; i++) {
        if (regular[i].matcher(nombre).matches()) return true;
      }
    }
    return false;
  }
}
