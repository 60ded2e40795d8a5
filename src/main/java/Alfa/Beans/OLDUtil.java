package Alfa.Beans;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * The name under which the record classes and the older beans call Util. It adds only what Util
 * lacks: the picture reading that knows the field's sign, the medium date and the placing of help
 * popups.
 */
public class OLDUtil extends Util
{
   static public String fromStringCOBOL(String sc, int enteros, int decimales, boolean conSigno)
   {
      return fromStringCOBOL(sc, enteros, decimales, conSigno, ',');
   }

   /**
    * Turns a field's stored picture into readable text with `coma` as separator. The decimals are
    * the last `decimales` digits, so a signed field, where the sign takes one of the `enteros`
    * positions ("-012345" for -123.45 with enteros 5, decimales 2), reads the same as an unsigned
    * one ("0012345"), and so does a sign after the digits: conSigno is not needed to read it.
    * Text that already carries a '.' (as toStringCOBOL hands back) keeps its own decimals. Blank
    * input returns "0".
    */
   static public String fromStringCOBOL(String sc, int enteros, int decimales, boolean conSigno, char coma)
   {
      if (sc == null || sc.trim().length() == 0)
         return "0";

      String signo = "";
      StringBuffer digitos = new StringBuffer();
      int punto = -1;

      for (int Contador = 0; Contador < sc.length(); Contador++)
      {
         char caracter = sc.charAt(Contador);

         // A minus anywhere, before or after the digits, makes the number negative. '+', blanks
         // and other marks are skipped.
         if (caracter == '-')
            signo = "-";
         else if (caracter >= '0' && caracter <= '9')
            digitos.append(caracter);
         else if (caracter == '.' && punto < 0)
            punto = digitos.length();
      }
      if (punto > -1)
      {
         // The decimals after the point are padded or cut to the field's.
         while (digitos.length() - punto < decimales)
            digitos.append('0');
         digitos.setLength(punto + decimales);
      }
      // At least one integer digit, so a short picture still gives "0,05" and not ",05".
      while (digitos.length() < decimales + 1)
         digitos.insert(0, '0');

      // The integer count is rebuilt from the digits found, so 7 digits with 2 decimals give 5.
      // The enteros argument is not used.
      return fromStringCOBOL(signo + digitos, digitos.length() - decimales, decimales, coma);
   }

   /**
    * Returns a date such as "15-Mar-2024", as the date fields show it. With invertida the input is
    * read as yyyyMMdd, otherwise as ddMMyyyy. A date that is not valid (blank, zero, 31 April, a
    * year outside 1900 to 2099) gives "SIN FECHA".
    */
   static public String fechaMedia(String fecha, boolean invertida)
   {
      String f = (fecha == null ? "" : fecha.trim());
      if (f.length() < 8)
         return "SIN FECHA";
      String dia, mes, ano;
      if (invertida)
      {
         dia = f.substring(6,8);
         mes = f.substring(4,6);
         ano = f.substring(0,4);
      }
      else
      {
         dia = f.substring(0,2);
         mes = f.substring(2,4);
         ano = f.substring(4,8);
      }
      int d = Entero(dia), m = Entero(mes), a = Entero(ano);
      if (a < 1900 || a > 2099 || m < 1 || m > 12 || d < 1 || d > 31)
         return "SIN FECHA";
      if (d > 30 && (m == 4 || m == 6 || m == 9 || m == 11))
         return "SIN FECHA";
      // February 29 needs a leap year. 2000 passes, and 1900 is refused as a century not divisible
      // by 400.
      if (m == 2 && (d > 29 || (d > 28 && ((a % 4) != 0 || ((a % 100) == 0 && (a % 400) != 0)))))
         return "SIN FECHA";
      // Calendario.mesesLargo is indexed from 0, hence m - 1. The day and year keep the input's
      // own digits.
      return dia + "-" + Calendario.mesesLargo[m - 1].substring(0,3) + "-" + ano;
   }

   /**
    * Where to show a popup of the size of `emergente` next to a component: the point returned is
    * relative to `invocador` (as JPopupMenu.show wants), while both rectangles are on screen. The
    * popup goes just below `area`, or above it when the screen has no room below, and it is moved
    * left as far as needed to stay on the screen.
    */
   static public Point buscarPosicion(Rectangle invocador, Rectangle area, Rectangle emergente)
   {
      Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
      int x = area.x;
      int y = area.y + area.height;

      // The popup goes above only when it fits there too. Otherwise it stays below, even if the
      // bottom of the screen cuts it off.
      if (y + emergente.height > pantalla.height && area.y - emergente.height >= 0)
         y = area.y - emergente.height;
      if (x + emergente.width > pantalla.width)
         x = Max(0, pantalla.width - emergente.width);
      return new Point(x - invocador.x, y - invocador.y);
   }
}
