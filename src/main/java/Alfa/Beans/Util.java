/*
 * Static helpers for Spanish data: converting numbers to and from zero-padded digit strings,
 * padding, splitting and replacing text, checking Spanish tax identifiers and bank account check
 * digits, formatting numbers and dates, deflating text into strings, looking up province and
 * region names, centering a window and running work on the Swing event thread. Every method is
 * static and works only on its arguments, and cien is the only field, an immutable BigDecimal, so
 * calls need no set-up or order. The links between methods are few. Overloads delegate with a
 * default such as the ',' separator. compruebaFiscal hands hyphen-free input to compruebaCIF or
 * compruebaNIF. compress and decompress share the ISO-8859-1 byte-per-character encoding.
 */
package Alfa.Beans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.swing.SwingUtilities;

public class Util 
{
   // ----------------------------------------------------------------
   // Constantes
   // ----------------------------------------------------------------
   static public final BigDecimal cien = new BigDecimal(100);
      
   // ----------------------------------------------------------------
   // Métodos estáticos
   // ----------------------------------------------------------------
   static public String fromStringCOBOL(String sc, int enteros, int decimales)
   {
	   // Uses ',' as the decimal separator.
	   return fromStringCOBOL(sc, enteros, decimales,',');
   }

   /**
    * Turns a packed COBOL picture such as "0012345" into readable text. Leading zeros are dropped
    * until the first non-zero digit or the last integer position, so zero still prints as "0". The
    * separator goes in once `enteros` digits have been counted; a sign before or after the digits
    * is not a digit position. With enteros 5 and decimales 2, "0012345" becomes "123,45" and
    * "-0012345" becomes "-123,45". Blank input returns "0".
    */
   static public String fromStringCOBOL(String sc, int enteros, int decimales,char coma)
   {
      boolean significativo = false;
      int contadorEnteros = 0;
      String cadena = "";

      // A null sc throws here. The trim check only catches all-blank input; a string with no
      // digits at all, such as "+", returns an empty string.
      if (sc.trim().length() == 0)
         return "0";
      
      for (int Contador = 0; Contador < sc.length(); Contador++)
      {
         char caracter = sc.charAt(Contador);
         
         // A '-' is put in front of everything built so far, so a trailing sign also ends up at
         // the start; '+' and any other non-digit are dropped.
         if (caracter == '-')
         {
            cadena = caracter + cadena;
         }
         else if (caracter >= '0' && caracter <= '9')
         {
            // The separator is written just before the first decimal digit, once enteros digits
            // have been counted; with decimales 0 no separator is written.
            if (contadorEnteros == enteros && decimales > 0)
               cadena += coma;
            // significativo never resets, so zeros after the first significant digit are kept.
            // Forcing it on at the last integer position keeps one zero: with enteros 5 and
            // decimales 2, "0000000" becomes "0,00".
            if (caracter != '0' || contadorEnteros+1 == enteros)
               significativo = true;
            if (significativo)
               cadena = cadena + caracter;              
            contadorEnteros++;
         }
      }
      return cadena;
   }
   
   /**
    * Delegates with ',' as the separator that is turned back into '.'.
    */
   static public String toStringCOBOL(String cadena, int enteros, int decimales, boolean conSigno)
   {
	   return toStringCOBOL(cadena, enteros, decimales, conSigno,',');
   }

	  /**
	   * Keeps signs and digits, turns each coma into '.', and drops every other character, such as
	   * grouping marks or spaces. With coma ',', "-1.234,56" becomes "-1234.56", text that
	   * Double.parseDouble or new BigDecimal can read.
	   */
	  static public String toStringCOBOL(String cadena, int enteros, int decimales, boolean conSigno,char coma)
	   {
	      String resultado_s = "";
	      StringBuffer resultado = new StringBuffer (resultado_s); 
	      StringBuffer s_cadena = new StringBuffer(cadena);
	    		
	      if (cadena == null)
	      {    	  
	    	  return resultado.toString();
	      }
	      
	      	      
	      for(int Contador = 0; Contador < s_cadena.length(); Contador++) 
	      {
	         char caracter =s_cadena.charAt(Contador);
	          
	         if (caracter == '+' || caracter == '-')
	         {
	            resultado = resultado.append(caracter);
	         }
	         else if(caracter == coma)
	            resultado = resultado.append('.');
	         else if (caracter >= '0' && caracter <= '9')
	            resultado = resultado.append(caracter); 
	      }
	      
       	      
	      return resultado.toString();
	   }
   
   
   /**
    * Builds a fixed-width digit picture. The integer part is zero-padded on the left and cut to
    * enteros digits. The decimal part is zero-padded on the right and cut to decimales. The sign
    * is added only when consigno is set. Tracing "-123,4" with enteros 5, decimales 2 and consigno
    * true gives integer "00123", decimals "40" and the result "-0012340", which fromStringCOBOL
    * turns back into "-123,40".
    */
   static public String toVarCobol (String cadena, int enteros, int decimales, boolean consigno)
   {
      String ret = "";
      // Starting with enteros zeros guarantees ent has at least enteros characters, so the
      // substring below never gets a negative start.
      String ent = repetir('0',enteros);
      String dec = "";
      // Without a sign in cadena, "+" is used.
      String signo="+";
  
      for (int i = 0; i<cadena.length();i++)
      {
         char c = cadena.charAt(i);
         if (c == ',' || c=='.')
            break;
         if (c=='+' || c=='-')
            signo = ""+c;
         else
            ent += c;
      }
      // Walks back from the end to the last ',' or '.'; the loop only runs when cadena has a
      // separator, so whole numbers get an all-zero decimal part.
      for (int i = cadena.length()-1; i>-1 && (cadena.indexOf(',')>-1 || cadena.indexOf('.')>-1) ;i--)
      {
         char c = cadena.charAt(i);
         if (c == ',' || c=='.')
            break;
         
         dec= ""+c+dec;
      }
      dec+=   repetir('0',decimales );
      // Keeps the rightmost enteros digits, so excess high digits are dropped: "1234567" with
      // enteros 5 gives "34567".
      ent = ent.substring(ent.length()-enteros );
      dec = dec.substring(0,decimales );
      ret = ent +dec;
      if (consigno)
         ret = signo+ret;
      return ret;
   }
   /**
    * Builds the string one character at a time; veces of zero or less gives an empty string.
    */
   static public String repetir(char caracter, int veces)
   {
      String ret = "";
      for (int i = 0;i < veces; i++)
         ret += caracter;
      return ret;
   }
   /**
    * Replaces plain text, not a regular expression, so characters such as '.' or '*' match
    * literally. The search goes on after each inserted replacement.
    */
   public static String replaceAll( String origen,
                                    String target,
                                    String replacement) 
   {
      StringBuffer destino;
      int posicion;
      int desde = 0;
      
      destino = new StringBuffer(origen);
      // The desde <= length test is what stops the loop for an empty target, which matches at
      // every index including the end.
      while (desde <= destino.length() && (posicion = destino.indexOf(target, desde)) >-1)
      {
         destino = destino.delete(posicion,posicion  + target.length());
         destino = destino.insert(posicion, replacement);
         // Resuming after the inserted text keeps a replacement that contains target from being
         // matched again: "aa" with target "a" and replacement "aa" gives "aaaa" and stops. For an
         // empty target the extra 1 steps past one original character, so "ab" with "" and "-"
         // gives "-a-b-".
         desde = posicion + replacement.length() + (target.length() == 0 ? 1 : 0);
      }
      return destino.toString();
      
   }
   
   /**
    * Splits on the delimiter as literal text, not a regular expression, and keeps empty pieces,
    * including leading and trailing ones, unlike String.split. "a;;b;" with ";" gives {"a", "",
    * "b", ""}; an empty cadena gives one empty string.
    */
   public static String[] split(String cadena, String delimitador)
   {
      int longitudDelimitador = delimitador.length();
      String resultado[] = null;
      int subcadenas = 1;
      int Anterior = 0;
            
      // A first pass counts the matches so the array can be sized exactly: n matches make n + 1
      // pieces.
      for (int Contador = 0; Contador < cadena.length(); Contador++)
         if (cadena.startsWith(delimitador, Contador))
            subcadenas++;

      resultado = new String[subcadenas];

      subcadenas = 0;

      for (int Contador = 0; Contador < cadena.length(); Contador++)
      {
         if (cadena.startsWith(delimitador, Contador))
         {
            resultado[subcadenas] = cadena.substring(Anterior, Contador);
            Anterior = Contador + longitudDelimitador;
            subcadenas++;
         }
      }
      
      // The text after the last delimiter, possibly empty, fills the final slot.
      resultado[subcadenas] = cadena.substring(Anterior, cadena.length());
      
      return resultado;
   }

   /**
    * Hyphens are removed before checking, so "12345678-Z" is checked as "12345678Z". The first
    * character picks the rule: a digit means compruebaNIF, and anything else, including X, means
    * compruebaCIF. Empty input gives false; null throws.
    */
   public static boolean compruebaFiscal(String nif)
   {
	   if (nif.length()==0)
		   return false;
      if (!Character.isDigit(nif.charAt(0)))
         return compruebaCIF(replaceAll(nif,"-",""));
      else
         return compruebaNIF(replaceAll(nif,"-","")); 
   }
   /**
    * Classifies by the first character only and does not check the rest. Any digit gives the
    * N.I.F. label. Letters match case-sensitively, so lowercase and unlisted letters give the
    * unknown text. An empty id throws from charAt.
    */
   public static String tipoIdentificacionFiscal(String id)
   {
	   
      if(Character.isDigit(id.charAt(0)))
         return "N.I.F.";
      switch(id.charAt(0))
      {
         case 'A':
            return "C.I.F. de Sociedad Anónima";
         case 'B':
        return "C.I.F. de Sociedad de Responsabilidad Limitada";
         case 'C':
        return "C.I.F. de Sociedad Colectiva";
         case 'D':
        return "C.I.F. de Sociedad Comanditaria";
         case 'E':
        return "C.I.F. de Comunidad de Bienes";
         case 'F':
        return "C.I.F. de Sociedad Cooperativa";
         case 'G':
        return "C.I.F. de Asociaciones y Otros tipos no definidos";
         case 'H':
        return "C.I.F. de Comunidades de Propietarios";
         case 'K':
         case 'L':
         case 'M':
             return "C.I.F. de formato antiguo";
         case 'P':
         return "C.I.F. de Corporaciones Locales";
         case 'Q':
           return "C.I.F. de Organismos Autónomos";
         case 'S':
           return "C.I.F. de Órganos de la Administración";
         case 'X':
             return "N.I.E. (Extranjeros)";
        default:
       return "*** DESCONOCIDO ***";
    }
   }
   
   /**
    * Needs exactly nine characters: a non-digit first, then eight digits, the last of which is the
    * control digit compared at the end.
    */
   public static boolean compruebaCIF(String cif)
   {
      int auxiliar1 = 0;
      int auxiliar2 = 0;
      
      if(cif.length() != 9)
         return false;             // El CIF no tiene los caracteres que debería
      if(Character.isDigit(cif.charAt(0)))
         return false;
      for(int digito = 1 ; digito < cif.length() ; digito++)
      {
         if(!Character.isDigit(cif.charAt(digito)))
            return false;          // Tras la letra inicial solo puede haber dígitos
      }

      // Sums the seven digits between the first character and the control. Even positions 2, 4 and
      // 6 are added as they are. Odd positions 1, 3, 5 and 7 are doubled and reduced to their
      // digit sum.
      for(int digito = 1; digito < cif.length()-1; digito++) 
      {
        if (digito % 2 == 0) 
        {
           auxiliar1 += Integer.parseInt(cif.substring(digito,digito + 1));
        }
        else
        {
           int temporal = Integer.parseInt(cif.substring(digito,digito + 1)) * 2;
           // Subtracting 9 from a doubled digit of 10 to 18 equals adding its two digits: 7
           // doubles to 14, and 14 - 9 = 5 = 1 + 4.
           if(temporal > 9)
              temporal -= 9;
                auxiliar2 += temporal;
        }
     }

     // Elección de letra o número como último carácter del CIF //
     switch(cif.charAt(0)) 
     {
         case 'P' : case 'X' :
           return( cif.charAt(cif.length()-1) == ((10 - (auxiliar1 + auxiliar2) % 10) + 64));
         // The listed letters fall through to default, so every first character except P and X
         // uses the numeric control.
         case 'A' : case 'B' : case 'C' : case 'D' : case 'E' :
         case 'F' : case 'G' : case 'H' : case 'J' : case 'N' : 
         case 'Q' : case 'R' : case 'S' : case 'U' : case 'V' :
        default:
            // The control is (10 - sum % 10) % 10 as an ASCII digit. For "B1234567?" the even
            // positions give 2+4+6 = 12 and the odd ones give 2+6+1+5 = 14. The sum 26 leaves 6,
            // and 10 - 6 = 4, so "B12345674" passes.
            return( cif.charAt(cif.length()-1) == (10 - (auxiliar1 + auxiliar2) % 10) % 10 + 48);
       }
       
    }
    
    /**
     * Only identifiers starting with 'X' are considered; empty input throws at charAt.
     */
    public static boolean compruebaNIE( String nie )
    {
        char[] tabla = { 'T','R','W','A','G','M','Y','F','P','D','X','B','N','J','Z','S','Q','V','H','L','C','K','E'};
        int primero,digito;

        // Formato del NIE
         
        if (nie.charAt(0) != 'X')
           return false;
        
        // Skips every leading X, then reads the run of digits that follows; both loops have empty
        // bodies and only move the indexes.
        for(primero = 0; primero < nie.length() && nie.charAt(primero) == 'X'  ; primero++);        
        for(digito = primero; digito < nie.length() && Character.isDigit(nie.charAt(digito)) ; digito++);
        // The character right after the digits must be the letter at index number mod 23 in tabla.
        // "X1234567L" passes: 1234567 = 23 × 53676 + 19, and index 19 holds 'L'. With no digits
        // after the X, parseLong gets an empty string and throws NumberFormatException. Anything
        // after the letter is ignored.
        return digito < nie.length() && nie.charAt(digito) == tabla[(int)(Long.parseLong(nie.substring(primero,digito)) % 23)];
    }
    
   
   /**
    * Hyphens anywhere are removed first, so grouped input such as "0000-0000-05-0000000001" is
    * accepted; what remains must be exactly 20 digits.
    */
   public static boolean compruebaCCC( String ccc )
   {
      int pesos[] = { 1,2,4,8,5,10,9,7,3,6 };
      int digitos[] = { 0,1,9,8,7,6,5,4,3,2,1 };
      int valor1 = 0, valor2 = 0; // numeros de control //
      
      String cadena1,cadena2;
      String cuenta = ccc;
      int donde = 0;
      // Removes one hyphen per pass until indexOf finds none.
      while (donde != -1)
      {
         donde = cuenta.indexOf("-");
         if (donde != -1)
            cuenta = cuenta.substring(0,donde)+cuenta.substring(donde+1,cuenta.length());
      }
      ccc = cuenta;
      if(ccc.length() != 20 )
         return false;                      // El numero de caracteres no es el correcto
     for(int digito = 0; digito < ccc.length() ; digito++)
       if(!Character.isDigit(ccc.charAt(digito)))
           return false;                  // La cuenta tiene un caracter alfabetico
  
      // The first eight digits are padded to ten with "00" so both groups use the same ten
      // weights; the characters at indexes 8 and 9 are the two controls.
      cadena1 = "00" + ccc.substring(0,8); // formamos la cadena con valor de las entidades
      cadena2 = ccc.substring(10,20);      // formamos la cadena con numero de cuenta

      for(int digito = 0;digito < 10;digito++)
      {
       // Subtracting 48, the code of '0', turns each character into its digit value before
       // weighting.
       valor1 += ((int)cadena1.charAt(digito) - 48) * pesos[digito]; 
       valor2 += ((int)cadena2.charAt(digito) - 48) * pesos[digito]; 
      }

      // digitos turns a remainder r into 11 - r, with 11 mapping to 0 and 10 to 1. For "00000000"
      // + "05" + "0000000001" the first group sums to 0, giving 0. The second sums to 1 × 6 = 6,
      // remainder 6, giving 5, so the account passes.
      valor1 = digitos[(valor1 % 11)];
      valor2 = digitos[(valor2 % 11)];

  // Devolviendo valor mediante comparacion de los numeros de control //
      return ( valor1 == ( (int)ccc.charAt(8) - 48 ) && valor2 == ( (int)ccc.charAt(9) - 48 ) );
    }
   
   
    /**
     * Expects leading digits followed by the control letter. Input starting with X gives false.
     * Input starting with any other non-digit makes parseLong throw on an empty string, and empty
     * input throws at charAt.
     */
    public static boolean compruebaNIF( String nif )
    {
        char[] tabla = { 'T','R','W','A','G','M','Y','F','P','D','X','B','N','J','Z','S','Q','V','H','L','C','K','E'};
        int digito;

        // Formato del NIF
         
        if (nif.charAt(0) == 'X')
           return false;
        
        for(digito = 0; digito < nif.length() && Character.isDigit(nif.charAt(digito)); digito++);
        // The character after the digits must equal tabla[number % 23]. For "12345678Z", 12345678
        // = 23 × 536768 + 14 and index 14 holds 'Z'. Lowercase letters never match, and digits
        // with nothing after them give false.
        if (nif.length() > digito)
           return nif.charAt(digito) == tabla[(int)(Long.parseLong(nif.substring(0,digito)) % 23)];
        else
         return false;
    }
    
    /**
     * Returns only the control letter for the leading digits of nif, whatever follows them:
     * "12345678" and "12345678A" both give "Z".
     */
    public static String letraNIF( String nif )
    {
        char[] tabla = { 'T','R','W','A','G','M','Y','F','P','D','X','B','N','J','Z','S','Q','V','H','L','C','K','E'};
        int digito;

        // Formato del NIF
         
        for(digito = 0; digito < nif.length() && Character.isDigit(nif.charAt(digito)); digito++);
        int i = 0;
        try
        {
            i = (int)(Long.parseLong(nif.substring(0,digito)) % 23);
        }
        catch (Exception ex)
        {
           // With no leading digits, or too many for a long, the index falls back to 0 and the
           // first letter of tabla is returned.
           i = 0;
        }
        return new String(tabla,i,1);
    }
    /**
     * Returns nif with its control letter set right. When a character follows the digits it is
     * replaced by the computed letter; when the input is only digits the letter is appended.
     * "12345678A" and "12345678" both give "12345678Z".
     */
    public static String letraBuenaNIF( String nif )
    {
        char[] tabla = { 'T','R','W','A','G','M','Y','F','P','D','X','B','N','J','Z','S','Q','V','H','L','C','K','E'};
        int digito;

        // Formato del NIF
         
        for(digito = 0; digito < nif.length() && Character.isDigit(nif.charAt(digito)); digito++);        
        if (digito < nif.length() ) 
        {
           char letra = tabla[(int)(Long.parseLong(nif.substring(0,digito)) % 23)];
           nif = nif.replace(nif.charAt(digito),letra);
        }
        else
        {
           // With no digits at all, substring(0,0) is empty and parseLong throws
           // NumberFormatException.
           nif = nif + tabla[(int)(Long.parseLong(nif.substring(0,digito)) % 23)];
        }
                
        return nif; 
    }    
    static public String getExtension(File f) 
    {
        String extension = null;
        String nombre = f.getName();
        int punto = nombre.lastIndexOf('.');
        // A name with no dot gives null, and so does one whose last dot is at index 0, as in
        // ".profile", or is the last character. Otherwise the text after the last dot is
        // lowercased, so "Informe.PDF" gives "pdf".
        if (punto > 0 && punto < nombre.length() - 1) 
        {
            extension = nombre.substring(punto+1).toLowerCase();
        }
        return extension;
    }
    /**
     * Mirrors getExtension: the name before the last dot with its case kept, so "copia.tar.gz"
     * gives "copia.tar". It is null in exactly the cases where getExtension is null.
     */
    static public String getCabeza(File f) 
    {
        String cabeza = null;
        String nombre = f.getName();
        int punto = nombre.lastIndexOf('.');
        if (punto > 0 && punto < nombre.length() - 1) 
        {
            cabeza = nombre.substring(0,punto);
        }
        return cabeza;
    }
    /**
     * Same rules as the File overloads, applied to the whole string instead of the last name
     * component; getCabeza(String) below keeps any directory prefix.
     */
    static public String getExtension(String f) 
    {
        String extension = null;
        String nombre = f;
        int punto = nombre.lastIndexOf('.');
        if (punto > 0 && punto < nombre.length() - 1) 
        {
            extension = nombre.substring(punto+1).toLowerCase();
        }
        return extension;
    }
    static public String getCabeza(String f) 
    {
        String cabeza = null;
        String nombre = f;
        int punto = nombre.lastIndexOf('.');
        if (punto > 0 && punto < nombre.length() - 1) 
        {
            cabeza = nombre.substring(0,punto);
        }
        return cabeza;
    }
    /**
     * Fits the decimal text of valor to exactly enteros characters. Shorter text is padded on the
     * left with relleno; longer text keeps its rightmost characters. With enteros 5 and '0', 42
     * gives "00042"; with enteros 3, 123456 gives "456".
     */
    public static String formato(int valor, int enteros, char relleno)
    {
        String temporal = Integer.toString(valor);
        
        if (enteros > temporal.length())
        {
            char[] buffer = new char[enteros - temporal.length()];
             
            for (int caracter = 0; caracter < enteros - temporal.length();caracter++)
            {
                buffer[caracter] = relleno;
            }
            
            temporal = (new String(buffer)) + temporal;
        }
        else
        {
            // Also reached when the length already equals enteros, where the substring returns the
            // whole text unchanged.
            temporal = temporal.substring(temporal.length() - enteros);        
        }
        
        return temporal;
    }
    /**
     * Same padding and right-hand cut as the int version, applied to Long.toString.
     */
    public static String formato(long valor, int enteros, char relleno)
    {
        String temporal = Long.toString(valor);
        
        if (enteros > temporal.length())
        {
            char[] buffer = new char[enteros - temporal.length()];
             
            for (int caracter = 0; caracter < enteros - temporal.length();caracter++)
            {
                buffer[caracter] = relleno;
            }
            
            temporal = (new String(buffer)) + temporal;
        }
        else
        {
            temporal = temporal.substring(temporal.length() - enteros);        
        }
        
        return temporal;
    }
    public static String formato(double valor, int enteros, char relleno)
    {
        // Pads or cuts Double.toString text, so the decimal point and any exponent count as
        // characters: 2.5 with enteros 5 and '0' gives "002.5".
        String temporal = Double.toString(valor);
        
        if (enteros > temporal.length())
        {
            char[] buffer = new char[enteros - temporal.length()];
             
            for (int caracter = 0; caracter < enteros - temporal.length();caracter++)
            {
                buffer[caracter] = relleno;
            }
            
            temporal = (new String(buffer)) + temporal;
        }
        else
        {
            temporal = temporal.substring(temporal.length() - enteros);        
        }
        
        return temporal;
    }
    /**
     * Copies a file byte for byte, returning 0 on success or 1 when an IOException occurs. Missing
     * parent directories are created first, and the copy gets the source's last-modified time.
     */
    public static int copyFile(String sourceFilename, String destinationFilename) 
    {
        try 
        {
            byte bt[] = new byte[2048];
            File source = new File(sourceFilename);
            File copied = new File(destinationFilename);
            try
            {
               // getParent is null for a bare file name; new File(null) then throws and the empty
               // catch just skips directory creation. A failed mkdirs is also ignored, and the
               // FileOutputStream below then reports the problem.
               File dir = new File(copied.getParent());
               dir.mkdirs();
            }catch (Exception ex) {}
            
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(source));            
            BufferedOutputStream out=new BufferedOutputStream(new FileOutputStream(copied));

            long cuanto = 0;
            // read returns how many bytes it filled, which can be fewer than 2048, so only that
            // many are written; -1 marks the end.
            for (int c=0; (c = in.read(bt)) != -1;)
            {
                out.write(bt, 0, c);
                cuanto+=2048;
            }
            in.close();
            out.flush();
            out.close();
            // The timestamp is set after close so the final writes cannot change it again.
            copied.setLastModified(source.lastModified());
            return 0;
        }
        catch (IOException iox)
        {
           return 1;
        }
    }
    /**
     * Parses a decimal int and returns 0 for anything Integer.parseInt rejects, including null,
     * surrounding spaces and values out of int range, so a real 0 and bad input look the same.
     */
    public static int Entero(String cad)
    {
        int entero=0;
        try
        {
           entero = Integer.parseInt(cad);            
        }
        catch(Exception ex)
        {
           entero = 0;
        }
        return entero;
    }
    public static double Double(String cad)
    {
        double numero=0;
        try
        {
            StringBuffer aux = new StringBuffer(cad);
            // Only the first comma becomes a dot, so "1,5" reads as 1.5, while "1.234,5" turns
            // into "1.234.5", which fails and yields 0. Any failure, including null, gives 0.
            int hay = aux.indexOf(",");
            if (hay != -1)
               aux.setCharAt(hay,'.');
            numero = Double.parseDouble(aux.toString());            
        }
        catch(Exception ex)
        {
           numero = 0;
        }
        return numero;
    }
    /**
     * Like Entero, but with long range; unparseable input gives 0.
     */
    public static long Long(String cad)
    {
        long entero=0;
        try
        {
            entero = Long.parseLong(cad);            
        }
        catch(Exception ex)
        {
           entero = 0;
        }
        return entero;
    }
    /**
     * Deflates the text and stores each compressed byte as one ISO-8859-1 character. That charset
     * maps all 256 byte values one-to-one, so decompress can get the exact bytes back. Deflate is
     * called until all compressed output has been collected.
     */
    public static String compress(String inStr)
    {
        // Compress the bytes
        Deflater compresser = new Deflater(Deflater.DEFAULT_COMPRESSION);
        // getBytes uses the platform default charset, and decompress rebuilds text with the
        // default charset too, so round trips depend on both sides having the same default.
        byte[] b1 = new byte[inStr.length()];
        b1=inStr.getBytes();
        compresser.setInput(b1, 0, b1.length);
        compresser.finish();
        // A buffer of at least one byte lets deflate make progress even for empty input; each call
        // fills it and its output is appended to salida until finished.
        byte[] b2 = new byte[Math.max(b1.length, 1)];
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        while (!compresser.finished())
            salida.write(b2, 0, compresser.deflate(b2));
        b2 = salida.toByteArray();
        int i = b2.length;
        String outStr=null;
        try
        {
            outStr = new String(b2, 0, i, "ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            // If the charset lookup fails, the error is printed and null is returned.
            System.err.println(e);
        }
        compresser.finish();
        return outStr;
    }
    /**
     * Reverses compress. Each character is mapped back to its byte with ISO-8859-1, and the bytes
     * are inflated with a single call into a 4096-byte buffer, so at most 4096 bytes of text come
     * back.
     */
    public static String decompress(String inStr)
    {
        byte[] b2 = new byte[inStr.length()];
        try
        {
            b2=inStr.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            System.err.println(e);
        }
        Inflater decompresser = new Inflater();
        decompresser.setInput(b2, 0, b2.length);
        byte[] b3 = new byte[4096];
        int longitud = 0;
        try
        {
            // If the data is not valid deflate input, the stack trace is printed and longitud
            // stays 0, so an empty string is returned.
            longitud = decompresser.inflate(b3);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // end releases the inflater's native memory; the inflated bytes already sit in b3.
        decompresser.end();
        String outStr = new String(b3, 0, longitud);
        outStr.trim();
        return outStr;
    }
   
   /**
    * Formats with the default locale's separators, always at least one integer digit and exactly
    * decimales fraction digits, rounding half-even. Integer digits beyond enteros are dropped from
    * the left, so 12345.678 with enteros 4 and decimales 2 shows 2345 and .68.
    */
   public static String formato(BigDecimal valor, int enteros, int decimales)
   {
       NumberFormat nf = NumberFormat.getNumberInstance();
       
       nf.setMinimumIntegerDigits(1);
       nf.setMaximumIntegerDigits(enteros);
       nf.setMinimumFractionDigits(decimales);
       nf.setMaximumFractionDigits(decimales);
       // Grouping separators appear only when more than six integer digits are allowed.
       nf.setGroupingUsed(enteros > 6);
       
       return nf.format(valor);     
   }
   
   /**
    * Same settings as the BigDecimal overload, for a double.
    */
   public static String formato(double valor, int enteros, int decimales)
   {
       NumberFormat nf = NumberFormat.getNumberInstance();
       
       nf.setMinimumIntegerDigits(1);
       nf.setMaximumIntegerDigits(enteros);
       nf.setMinimumFractionDigits(decimales);
       nf.setMaximumFractionDigits(decimales);
       nf.setGroupingUsed(enteros > 6);
       
       return nf.format(valor);     
   }
   
   /**
    * No fraction digits; same integer limit and grouping rule as the overloads above.
    */
   public static String formato(long valor, int enteros)
   {
       NumberFormat nf = NumberFormat.getIntegerInstance();
       
       nf.setMinimumIntegerDigits(1);
       nf.setMaximumIntegerDigits(enteros);
       nf.setGroupingUsed(enteros > 6);
       
       return nf.format(valor);           
   }
   
   /**
    * Reads a small picture with ',' as the decimal mark. In the integer part '#' allows a digit,
    * '0' also requires one, and '.' turns on grouping; in the decimal part '#' and '0' work the
    * same way. Other characters are ignored, and output still uses the default locale's symbols.
    */
   public static String formato(long valor, String formato)   
   {
       // The picture must contain a ','; without one indexOf is -1 and substring throws.
       String parteEntera = formato.substring(0,formato.indexOf(","));
       String parteDecimal = formato.substring(formato.indexOf(",") + 1);
       int minimoEnteros = 0;
       int enteros = 0;
       int minimoDecimales = 0;
       int decimales = 0;
       boolean separadores = false;
         
       // For "#.##0,00" this loop yields enteros 4, minimoEnteros 1 and grouping on, and the next
       // loop yields two fraction digits, both required.
       for (int caracter = 0; caracter < parteEntera.length();caracter++)
       {
           switch(parteEntera.charAt(caracter))
           {
               case '#':    
                                enteros++;
                                break;
               case '.':
                                separadores = true;
                                break;
               case '0':    
                                minimoEnteros++;
                                enteros++;
                                break;
           }
       }
       
       for (int caracter = 0; caracter < parteDecimal.length();caracter++)
       {
           switch(parteDecimal.charAt(caracter))
           {
               case '#':    
                                decimales++;
                                break;
               case '0':    
                                minimoDecimales++;
                                decimales++;
                                break;
           }
       }              
 
       NumberFormat nf = NumberFormat.getNumberInstance();

       nf.setMinimumIntegerDigits(minimoEnteros);
       // A value wider than the picture loses its high-order digits: with "#.##0,00", 12345 shows
       // only 2345.
       nf.setMaximumIntegerDigits(enteros);
       nf.setMinimumFractionDigits(minimoDecimales);
       nf.setMaximumFractionDigits(decimales);
       nf.setGroupingUsed(separadores);
       
       return nf.format(valor);     
   }
   
   /**
    * Same picture parsing as the long overload, for a double; the fraction is rounded half-even to
    * the picture's length.
    */
   public static String formato(double valor, String formato)   
   {       
       String parteEntera = formato.substring(0,formato.indexOf(","));
       String parteDecimal = formato.substring(formato.indexOf(",") + 1);
       int minimoEnteros = 0;
       int enteros = 0;
       int minimoDecimales = 0;
       int decimales = 0;
       boolean separadores = false;
         
       for (int caracter = 0; caracter < parteEntera.length();caracter++)
       {
           switch(parteEntera.charAt(caracter))
           {
               case '#':    
                                enteros++;
                                break;
               case '.':
                                separadores = true;
                                break;
               case '0':    
                                minimoEnteros++;
                                enteros++;
                                break;
           }
       }
       
       for (int caracter = 0; caracter < parteDecimal.length();caracter++)
       {
           switch(parteDecimal.charAt(caracter))
           {
               case '#':    
                                decimales++;
                                break;
               case '0':    
                                minimoDecimales++;
                                decimales++;
                                break;
           }
       }              
 
       NumberFormat nf = NumberFormat.getNumberInstance();

       nf.setMinimumIntegerDigits(minimoEnteros);
       nf.setMaximumIntegerDigits(enteros);
       nf.setMinimumFractionDigits(minimoDecimales);
       nf.setMaximumFractionDigits(decimales);
       nf.setGroupingUsed(separadores);
       
       return nf.format(valor);     
   }   
   
   /**
    * Same picture parsing again, for a BigDecimal.
    */
   public static String formato(BigDecimal valor, String formato)   
   {       
       String parteEntera = formato.substring(0,formato.indexOf(","));
       String parteDecimal = formato.substring(formato.indexOf(",") + 1);
       int minimoEnteros = 0;
       int enteros = 0;
       int minimoDecimales = 0;
       int decimales = 0;
       boolean separadores = false;
         
       for (int caracter = 0; caracter < parteEntera.length();caracter++)
       {
           switch(parteEntera.charAt(caracter))
           {
               case '#':    
                                enteros++;
                                break;
               case '.':
                                separadores = true;
                                break;
               case '0':    
                                minimoEnteros++;
                                enteros++;
                                break;
           }
       }
       
       for (int caracter = 0; caracter < parteDecimal.length();caracter++)
       {
           switch(parteDecimal.charAt(caracter))
           {
               case '#':    
                                decimales++;
                                break;
               case '0':    
                                minimoDecimales++;
                                decimales++;
                                break;
           }
       }              
 
       NumberFormat nf = NumberFormat.getNumberInstance();

       nf.setMinimumIntegerDigits(minimoEnteros);
       nf.setMaximumIntegerDigits(enteros);
       nf.setMinimumFractionDigits(minimoDecimales);
       nf.setMaximumFractionDigits(decimales);
       nf.setGroupingUsed(separadores);
       
       return nf.format(valor);     
   }   
    /**
     * Turns an eight-character date into dd-MM-yy. With inversa the input is read as yyyyMMdd;
     * otherwise as ddMMyyyy. Either way only the last two year digits are kept, and shorter input
     * throws.
     */
    static public String fechaCorta(String fecha,boolean inversa)
    {
        String dia;
        String mes;
        String ano;
        if (inversa)
        {
           dia = fecha.substring(6,8);
           mes = fecha.substring(4,6);
           ano = fecha.substring(2,4);
        }
        else
        {
           dia = fecha.substring(0,2);
           mes = fecha.substring(2,4);
           ano = fecha.substring(6,8);
        }
        return dia + "-" + mes + "-" + ano;
    }

   /**
    * Zero-pads the fields to yyyyMMdd when inverted and to ddMMyyyy otherwise. The month is
    * Calendar.MONTH plus one, so January gives 01.
    */
   static public String calendarioAFecha(Calendar fecha,boolean invertida)
   
   {
      String dia = Integer.toString(fecha.get(Calendar.DAY_OF_MONTH));
      String mes = Integer.toString(fecha.get(Calendar.MONTH) + 1);
      String ano = Integer.toString(fecha.get(Calendar.YEAR));
      if (invertida)
         return ("0000".substring (0,4-ano.length())) +  ano +   "00".substring(0,2-mes.length()) +  mes + "00".substring(0,2-dia.length())+dia; 
      else
         return ("00".substring (0,2-dia.length())) +  dia +   "00".substring(0,2-mes.length()) +  mes + "0000".substring(0,4-ano.length())+ano; 
   }
   /**
    * Returns dos when the two are equal.
    */
   public static int Max (int uno, int dos)
   {
      if (uno > dos)
         return uno;
      else
         return dos;
   } 
   /**
    * A new SimpleDateFormat per call, in the default time zone, means no formatter instance is
    * shared between threads.
    */
   public   static String getFecha()
   {
      SimpleDateFormat sdf = new SimpleDateFormat ("yyyyMMdd");
      Date fecha1 = new Date();    
      String fecha = sdf.format(fecha1);
      return fecha;
   }
   /**
    * time is milliseconds since the epoch, as from System.currentTimeMillis or File.lastModified.
    */
   public   static String getFecha(long time)
   {
      SimpleDateFormat sdf = new SimpleDateFormat ("yyyyMMdd");
      Date fecha1 = new Date(time);    
      String fecha = sdf.format(fecha1);
      return fecha;
   }
   
   /**
    * The current time as HHmmss, on the 24-hour clock.
    */
   public   static String getHora()
   {
      SimpleDateFormat sdf = new SimpleDateFormat ("HHmmss");
      Date fecha1 = new Date();    
      String fecha = sdf.format(fecha1);
      return fecha;
   }
   /**
    * Sorts the given array in place, ascending by String.compareTo, and returns that same array.
    * The comparison is by character code, so "Zeta" sorts before "alfa". Each pair is compared
    * once, so the cost grows with the square of the length, and a null element throws.
    */
   public static String[] sortString (String words[])
   {
           for (int i = 0;i < words.length ; i++ )
           {
                   for (int j = i + 1; j < words.length ; j++ )
                   {
                        // Swapping whenever a later word is smaller leaves the smallest remaining
                        // word at position i after each outer pass.
                        if (words[i].compareTo(words[j]) > 0)
                        {
                              String tmp= words[i];
                              words[i] = words [j];
                              words [j] = tmp;
                        }
                  
           }
      }
      return words;
   }
   /**
    * Pads on the right with spaces, or cuts from the right, to exactly longitudFinal characters:
    * "abc" with 5 gives "abc  ", and "abcdef" with 3 gives "abc".
    */
   public static String rellenar (String cadena,int longitudFinal)
   
   {
      if (longitudFinal > cadena.length())
      {
         StringBuffer es = new StringBuffer (longitudFinal - cadena.length());
         int i = 0;
         for (i =0; i < longitudFinal - cadena.length();i++)
            es.insert(i,' ');
         return cadena+es;
      }
      else if ( longitudFinal < cadena.length() )
         return cadena.substring(0,longitudFinal);
      else
          return cadena;

   }
/**
 * Same as above with car as the padding character.
 */
public static String rellenar (String cadena,int longitudFinal, char car)
   
   {
      if (longitudFinal > cadena.length())
      {
         StringBuffer es = new StringBuffer (longitudFinal - cadena.length());
         int i = 0;
         for (i =0; i < longitudFinal - cadena.length();i++)
            es.insert(i,car);
         return cadena+es;
      }
      else if ( longitudFinal < cadena.length() )
         return cadena.substring(0,longitudFinal);
      else
          return cadena;

   }
/**
 * delante puts the padding in front, for right-aligned values such as "42" to "00042"; cutting
 * still keeps the leftmost characters in either case.
 */
public static String rellenar (String cadena,int longitudFinal, char car, boolean delante)
   
   {
      if (longitudFinal > cadena.length())
      {
         StringBuffer es = new StringBuffer (longitudFinal - cadena.length());
         int i = 0;
         for (i =0; i < longitudFinal - cadena.length();i++)
            es.insert(i,car);
         if (delante)
         return es+cadena;
         else
         return cadena+es;
      }
      else if ( longitudFinal < cadena.length() )
         return cadena.substring(0,longitudFinal);
      else
          return cadena;

   }

/**
 * Takes off a leading '-', or a leading '+' when signo is set, and replaces it with car. With
 * delante the sign is written in front of the padding, '+' when none was found, so the result has
 * longitudFinal characters plus the sign. Example: "-12", 5, '0', delante true gives "-00012";
 * "12" gives "+00012".
 */
public static String rellenar (String cadena,int longitudFinal, char car, boolean delante, boolean signo)
   
   {
      char sig = '+';
      byte aux_cad[] = cadena.getBytes();
      // An empty cadena throws here, since there is no first byte.
      if (aux_cad[0] == '-' || (aux_cad[0] == '+' && signo) )
      {
         sig = (char)aux_cad[0];
         aux_cad[0]=(byte)car;
         cadena = new String (aux_cad);
      }
      
      if (longitudFinal >= cadena.length())
      {
         StringBuffer es = new StringBuffer (longitudFinal - cadena.length());
         int i = 0;
         for (i =0; i < longitudFinal - cadena.length();i++)
            es.insert(i,car);
         if (delante)
         return "" + sig +es+cadena;
         
         else
         return cadena+es;
      }
      else if ( longitudFinal < cadena.length() )
         return ""+sig+cadena.substring(0,longitudFinal);
      else
          return cadena;

   }
   /**
    * Collapses each run of spaces to a single space, then trims both ends: "  a   b " gives "a b".
    * Only the space character is collapsed; tabs are kept inside, and trim removes any whitespace
    * at the ends.
    */
   public static String quitaBlancos (String cadena)
   {
      StringBuffer es = new StringBuffer(cadena) ;
      StringBuffer nue = new StringBuffer (es.length());
      int i = 0, j = 0;
      for (i =0; i < es.length() ;i++)
      {
         // The first character is always copied; later a space is skipped only when the one before
         // it in the input is also a space.
         if (i == 0)
            nue.insert(j++,es.charAt(i));
         else
            if (es.charAt(i) == ' ' && es.charAt(i-1)==' ')
               continue;
            else
               nue.insert(j++,es.charAt(i));

      }
      return ((nue)+"").trim();
   }
   /**
    * The third argument is passed on as the end index, so subcadena("abcdef", 2, 4) gives "cd".
    * Any failure, such as an index out of range or a null cadena, gives an empty string.
    */
   public static String subcadena (String cadena, int ini, int cuantos)
   {
      String trozo = "";
      try
      {
         trozo = cadena.substring(ini,cuantos);
      }
      catch (Exception ex)
      {
         trozo = "";
      }
      
      return trozo;
   }
   
   /**
    * Uppercases the name with the default locale, so "Álava" becomes "ÁLAVA".
    */
   public static String getProvincia(int codigo)
   {
      return getProvincia(codigo,true).toUpperCase();
   }
   
   /**
    * Maps the codes 1 to 56 to names; any other code gives an empty string.
    */
   public static String getProvincia(int codigo, boolean mayus)
   {
      switch (codigo)
      {
         case 1: return "Álava";
         case 2: return "Albacete";
         case 3: return "Alicante";
         case 4: return "Almería";
         case 5: return "Ávila";
         case 6: return "Badajoz";
         case 7: return "Baleares";
         case 8: return "Barcelona";
         case 9: return "Burgos";
        case 10: return "Cáceres";
        case 11: return "Cádiz";
        case 12: return "Castellón";
        case 13: return "Ciudad Real";
        case 14: return "Córdoba";
        case 15: return "La Coruña";
        case 16: return "Cuenca";
        case 17: return "Gerona";
        case 18: return "Granada";
        case 19: return "Guadalajara";
        case 20: return "Guipuzcoa";
        case 21: return "Huelva";
        case 22: return "Huesca";
        case 23: return "Jaen";
        case 24: return "León";
        case 25: return "Lérida";
        case 26: return "La Rioja";
        case 27: return "Lugo";
        case 28: return "Madrid";
        case 29: return "Málaga";
        case 30: return "Murcia";
        case 31: return "Navarra";
        case 32: return "Orense";
        case 33: return "Asturias";
        case 34: return "Palencia";
        case 35: return "Las Palmas";
        case 36: return "Pontevedra";
        case 37: return "Salamanca";
        case 38: return "Santa Cruz de Tenerife";
        case 39: return "Cantabria";
        case 40: return "Segovia";
        case 41: return "Sevilla";
        case 42: return "Soria";
        case 43: return "Tarragona";
        case 44: return "Teruel";
        case 45: return "Toledo";
        case 46: return "Valencia";
        case 47: return "Valladolid";
        case 48: return "Vizcaya";
        case 49: return "Zamora";
        case 50: return "Zaragoza";
        case 51: return "Ceuta";
        case 52: return "Melilla";
        case 53: return "Ceuta";
        case 54: return "Gijón";
        case 55: return "Jerez";
        case 56: return "Vigo";
        default: return "";
      }
   }
 
   /**
    * Groups the same codes that getProvincia accepts into region names; codes outside the listed
    * ones give an empty string.
    */
   public static String getComunidad(int codigo)
   {
      switch (codigo)
      {
         case 1:case 20:case 48: return "País Vasco";
         case 2:case 13:case 16:case 19:case 45: return "Castilla la Mancha";
         case 3:case 12:case 46:                 return "Comunidad Valenciana";
         case 4:case 11:case 14:case 18:case 21:case 23:case 29:case 41:case 55: return "Andalucía";
         case 5:case 9:case 34:case 37:case 40:case 42:case 47:case 49: return "Castilla León";
         case 6:case 10:                         return "Extremadura";
        case 7:                                  return "Islas Baleares";
        case 8:case 17:case 25:case 43:          return "Cataluña";
        case 15:case 27:case 32:case 36:case 56: return "Galicia";
        case 22:case 44:case 50:                 return "Aragón";
        case 24:                                 return "León";
        case 26:                                 return "La Rioja";
        case 28:                                 return "Madrid";
        case 30:                                 return "Murcia";
        case 31:                                 return "Navarra";
        case 33:case 54:                         return "Asturias";
        case 35:case 38:                         return "Islas Canarias";
        case 39:                                 return "Cantabria";
        case 51:case 53:                         return "Ceuta";
        case 52:                                 return "Melilla";
        default: return "";
      }
   }
   /**
    * Reorders a yyyyMMdd string into dd/MM/yyyy; the substrings read fei as given, so it needs at
    * least eight characters.
    */
   static public String fechaConBarras(String fei)
   {
      String ret = fei.trim();
      String dia = fei.substring(6,8);
      String mes = fei.substring(4,6);
      String ano = fei.substring(0,4);
      ret = dia+"/"+mes+"/"+ano;
      return ret;
   }
   /**
    * Moves the component so it is centered on the default toolkit's screen; its size is not
    * changed.
    */
   public static void Centrar(Component ventana)
   {
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = ventana.getSize();

      // Capping the size at the screen size keeps the computed coordinates at zero or above, so an
      // oversized window is placed at the top-left corner.
      if (frameSize.height > screenSize.height) 
      {
         frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) 
      {
         frameSize.width = screenSize.width;
      }
      // An 800 × 600 window on a 1920 × 1080 screen goes to (560, 240).
      ventana.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 2);
 
   }
   /**
    * Runs cambio on the event thread and waits, while esperar holds, until it has run; on the event
    * thread it runs at once. A change given up (esperar false, or the waiting thread interrupted or
    * stopped) is skipped when the event thread reaches it.
    */
   public static void enHiloEventos(final Runnable cambio, BooleanSupplier esperar)
   {
      // On the event thread the change runs directly, because queuing it and then waiting here
      // would block the very thread that must run it.
      if (SwingUtilities.isEventDispatchThread()) {
         cambio.run();
         return;
      }
      // [0] ya ejecutado, [1] abandonado
      final boolean[] estado = new boolean[2];
      try {
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               // cambio runs while holding the lock on estado, and the caller's finally needs that
               // same lock to set the abandoned flag. So a change either runs in full or is
               // skipped, and is never marked abandoned partway through.
               synchronized (estado) {
                  try {
                     if (!estado[1]) cambio.run();
                  } finally {
                     // Marking done and notifying in finally wakes the waiter even when cambio
                     // throws.
                     estado[0] = true;
                     estado.notifyAll();
                  }
               }
            }
         });
         // wait(100) releases the lock and wakes at least every 100 ms to ask esperar again, so a
         // caller can stop waiting without any notify.
         synchronized (estado) {
            while (!estado[0] && esperar.getAsBoolean()) estado.wait(100);
         }
      } catch (InterruptedException e) {
      } finally {
         // Always marks the change abandoned on the way out. If it already ran, the flag is never
         // read again; if it is still queued, the event thread will skip it.
         synchronized (estado) {
            estado[1] = true;
         }
      }
   }
}
