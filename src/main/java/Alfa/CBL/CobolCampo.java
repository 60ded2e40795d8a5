/*
 * Describes one fixed-width field of a record held by an FR object, and reads or writes the
 * field's text in that object's caches. Each field knows its start and end offset in the record
 * and its width. For numbers it also knows how many integer and decimal digits it has and whether
 * it carries a sign, and the two full constructors register the field with its FR. A repeated
 * field is addressed with up to three 1-based indices, each adding (index-1) times a stride to the
 * start offset. Typed accessors decode the text into BigDecimal, long or double, and typed setters
 * pad numbers into fixed digit text before storing it and flagging the field and its FR as
 * changed.
 */
package Alfa.CBL;

import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.OLDUtil;

import java.math.BigDecimal;

public class CobolCampo implements CobolCampable {

    public CobolCampo() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * numerico marks a digit field, and conSigno means one of the enteros positions holds the
     * sign. conCeros is only handed on to CobolableEx targets by setConector and setFormato.
     */
    protected boolean numerico=false,conCeros=false,conSigno=false;
    /**
     * enteros and decimales are digit counts. The numeric text written by set(String) holds no
     * decimal point, so the decimales digits are implied.
     */
    protected int enteros=0,decimales=0,niveles=0;
    protected FR fichero;
    protected String nombre;

    /**
     * Type code from CobolDataSource; the first full constructor picks CHAR, INTEGER or DOUBLE
     * from numerico and decimales.
     */
    protected int tipoDS=CobolDataSource.CHAR;
    
    protected int nivel=0,hijos=0,primerHijo=-1,ultimoHijo=-1;

    protected CobolCampo padre=null;
    
    /**
     * The pair inicio/ultima is what every cache call receives as the field's start and end;
     * ultima is kept as inicio + longitud.
     */
    protected int inicio=-1,ultima=-1,longitud=0;
    /**
     * Any non-empty tipo makes isPicture return true.
     */
    private String tipo="";
 
    protected int ocurrencias1=0,ocurrencias2=0,ocurrencias3=0;
    /**
     * Per-index strides, in characters, for the three occurrence levels. Left at 0, every index
     * resolves to the base offset.
     */
    protected int cadaA,cadaB,cadaC;
    /**
     * valorCampo is scratch shared by get, getBuf and the as* converters. A read and its
     * conversion rely on no other call replacing it in between.
     */
    private String valorCampo,cabecera,etiqueta,descripcion,opciones="";
    /**
     * Set by set(String) and cleared only through setCambiado.
     */
    private boolean cambiado=false;

    public CobolCampo (FR fichero,
                       String nombre,
                       boolean numerico,
                       int enteros,
                       int decimales,
                       boolean consigno,
                       int inicio,
                       int longitud,
                       String tipo) {
      this.numerico = numerico;
      this.fichero = fichero;
      this.nombre = nombre;
      this.enteros = enteros;
      this.decimales = decimales;
      this.conSigno = consigno;
      this.inicio = inicio;

      // ultima lies just past the field: inicio 10 with longitud 5 gives 15, and the field
      // occupies positions 10 to 14.
      ultima = inicio + longitud;
      this.longitud = longitud;
      this.tipo = tipo;
      // Default data type code: CHAR for text, INTEGER for whole numbers, DOUBLE for numbers
      // with decimals.
      if (numerico) {
        if (decimales>0) {
          tipoDS = CobolDataSource.DOUBLE;
        } else {
          tipoDS = CobolDataSource.INTEGER;
        }
      } else {
        tipoDS = CobolDataSource.CHAR;
      }
      cabecera=this.nombre;
      descripcion=this.nombre;
      etiqueta=this.nombre;
    
      // Registration comes after every field is assigned, so the FR receives a fully set up field.
      fichero.addCampo(this);  
    }
    public CobolCampo (FR fichero,
                       String nombre,
                       boolean numerico,
                       int enteros,
                       int decimales,
                       boolean consigno,
                       int inicio,
                       int longitud,
                       String tipo,
                       String cabecera,
                       String etiqueta, 
                       String descripcion,
                       String opciones,
                       int tipoDS) {
      this.numerico = numerico;
      this.fichero = fichero;
      this.nombre = nombre;
      this.enteros = enteros;
      this.decimales = decimales;
      this.conSigno = consigno;
      this.inicio = inicio;

      ultima = inicio + longitud;
      this.longitud = longitud;
      this.tipo = tipo;
      this.cabecera=cabecera;
      this.descripcion=descripcion;
      this.etiqueta=etiqueta;
      this.opciones=opciones;
      // Unlike the shorter constructor, the type code is taken as given rather than derived from
      // numerico and decimales.
      this.tipoDS=tipoDS;
  
      fichero.addCampo(this);  
    }



    public void setConector(Cobolable conector) {
      if (conector!=null) {
        conector.setNumerico(numerico);
        conector.setDecimales(decimales);
        conector.setEnteros(enteros);
        conector.setConsigno(conSigno);
        // The display width leaves room for the decimal point and the sign: enteros 5, decimales
        // 2, signed gives 5+2+1+1 = 9 columns.
        int columnas = enteros+decimales;
        if (decimales>0) columnas++;
        if (conSigno) columnas++;
        conector.setColumns(columnas);
        // The connected component starts out with empty text.
        conector.setCobolText("");
        if (conector instanceof CobolableEx) {
          ((CobolableEx)conector).setConCeros(conCeros);
        }
      }
    }

    

    public void setFormato(Cobolable formato) {
      if (formato!=null) {
        formato.setNumerico(numerico);
        formato.setDecimales(decimales);
        formato.setEnteros(enteros);
        formato.setConsigno(conSigno);
        // This width counts digits only, with no room for point or sign: enteros 5, decimales 2
        // gives 7.
        formato.setColumns(enteros+decimales);
        if (formato instanceof CobolableEx) {
          ((CobolableEx)formato).setConCeros(conCeros);
        }
      }
    }

    public int getInicio() {
        return inicio;
    }
    
    public int getLongitud() {
        return longitud;
    }
    
    public String getNombre() {
      return nombre;
    }
    
    public String getNombreDS() {
         return nombre;
    }
    
    

    public void setTipoDS(int tipoDS) {
      this.tipoDS = tipoDS;
    }

    /**
     * The date codes DATE and DATEI are reported as CHAR here, while getTipo returns the stored
     * code unchanged.
     */
    public int getTipoDS() {
      if (tipoDS==CobolDataSource.DATE || tipoDS==CobolDataSource.DATEI)
        return CobolDataSource.CHAR;
      else 
        return tipoDS;
    }
    
    /**
     * Returns the stored code as is, including DATE and DATEI, which getTipoDS reports as CHAR.
     */
    public int getTipo() {
      return tipoDS;
    }    
    
    
    /**
     * Blanks this field's slot in the FR cache for the chosen occurrence. Each index above -1
     * moves the slot by its stride, so cadaA 10 with f1 3 shifts it by 20.
     */
    protected void init(String v,
                     int f1,
                     int f2,
                     int f3) {

    
    int offset = 0;
    char[] cadenaInicial = new char[longitud];
    
    if (f1>-1) {
      
      offset = offset+(cadaA*(f1-1));
      
    }
    if (f2>-1) {
    
      offset = offset+(cadaB*(f2-1));
    }
    if (f3>-1) {
    
      offset = offset+ (cadaC*(f3-1));
    }

    // The slot is filled with longitud spaces, whatever the field's type.
    for(int a=0;a<longitud;a++) {
    
      cadenaInicial[a] = ' ';
    }
  
     valorCampo = new String(cadenaInicial);
     fichero.setCache(valorCampo, inicio+offset, ultima+offset);

    
    
  }
  /**
   * Reads from the FR main cache; asStringfrombuf reads the separate buffer cache filled by
   * setBuf.
   */
  protected String asString(String v,
                     int f1,
                     int f2,
                     int f3) {

    get(v,f1,f2,f3);
    String visualizar = valorCampo;
      return visualizar;

  }
  protected String asStringfrombuf(String v,
                     int f1,
                     int f2,
                     int f3) {

    getBuf(v,f1,f2,f3);
    String visualizar = valorCampo;
      return visualizar;

  }

  protected BigDecimal asBigDecimal(String v,
        int f1,
        int f2,
        int f3) {
    get(v, f1, f2, f3);
    try {
      // The COBOL digits are turned into plain decimal text with '.' as separator before parsing.
      String valor = OLDUtil.fromStringCOBOL(valorCampo, enteros, decimales, conSigno, '.');
      BigDecimal decima = new BigDecimal(valor);

      // The result always carries exactly decimales digits of scale, using half-even rounding.
      return decima.setScale(decimales, BigDecimal.ROUND_HALF_EVEN);

    } catch (Exception e) {
      // Any failure in decoding or parsing yields zero at the field's scale instead of an
      // exception.
      return new BigDecimal(0).setScale(decimales, BigDecimal.ROUND_HALF_EVEN);
    }

  }

  protected void set(String v,
        BigDecimal n,
        int f1,
        int f2,
        int f3) {
    // The number is encoded to COBOL text and then passed through set(String), which pads it again
    // when the field is numeric and v is non-empty.
    valorCampo = OLDUtil.toStringCOBOL(n.toString(), enteros, decimales, conSigno,
        '.');
    set(v, valorCampo, f1, f2, f3);
}
  protected long asLong(String v,
        int f1,
        int f2,
        int f3) {
    get(v, f1, f2, f3);
    try {

      String valor = OLDUtil.fromStringCOBOL(valorCampo, enteros, decimales, conSigno, '.');

      // A text that Long.parseLong rejects, or any other exception here, returns 0.
      return Long.parseLong(valor);

    } catch (Exception e) {
      return 0;
    }

  }

  protected void set(String v,
        long n,
        int f1,
        int f2,
        int f3) {
    valorCampo = OLDUtil.toStringCOBOL(Long.toString(n), enteros, decimales, conSigno,
        '.');
    set(v,valorCampo,f1,f2,f3);
  }

  protected double asDouble(String v,
        int f1,
        int f2,
        int f3) {
    get(v, f1, f2, f3);
    try {

      String valor = OLDUtil.fromStringCOBOL(valorCampo, enteros, decimales, conSigno, '.');

      // As with asLong, any failure returns 0, so 0 cannot be told apart from unreadable text.
      return Double.parseDouble(valor);

    } catch (Exception e) {
      return 0;
    }

  }
  protected double asDoublefrombuf(String v,
        int f1,
        int f2,
        int f3) {
      // Same decoding as asDouble, but the text comes from the buffer cache through getBuf.
      getBuf(v, f1, f2, f3);
      try {

          String valor = OLDUtil.fromStringCOBOL(valorCampo, enteros, decimales, conSigno, '.');

      return Double.parseDouble(valor);

    } catch (Exception e) {
      return 0;
    }

  }

  protected void set(String v,
        double n,
        int f1,
        int f2,
        int f3) {
    valorCampo = OLDUtil.toStringCOBOL(Double.toString(n), enteros, decimales, conSigno,
        '.');
    set(v,valorCampo,f1,f2,f3);
  }
  /**
   * Computes the occurrence offset the same way as get and leaves the buffer-cache text in
   * valorCampo.
   */
  protected void getBuf(String v,
                     int f1,
                     int f2,
                     int f3) {




    int offset = 0;

    if (f1>-1) {

      offset = offset+(cadaA*(f1-1));

    }
    if (f2>-1) {

      offset = offset+(cadaB*(f2-1));
    }
    if (f3>-1) {

      offset = offset+ (cadaC*(f3-1));
    }



    valorCampo =
    fichero.getBufcache(
        inicio+offset,
        ultima+offset);



  }

  /**
   * Computes the occurrence offset and leaves the main-cache text for [inicio+offset,
   * ultima+offset] in valorCampo for the caller to convert.
   */
  protected void get(String v,
                     int f1,
                     int f2,
                     int f3) {


    int offset = 0;
    

    if (f1>-1) {
      
      offset = offset+(cadaA*(f1-1));
      
    }
    if (f2>-1) {
    
      offset = offset+(cadaB*(f2-1));
    }
    if (f3>-1) {
    
      offset = offset+ (cadaC*(f3-1));
    }




    valorCampo = 
    fichero.getCache(
                     inicio+offset, 
                     ultima+offset);



  }
  
  /**
   * Writes into the buffer cache. When v is non-empty, the value is also passed to the FR under
   * name v, with as many indices as were given.
   */
  protected void setBuf(String v,
                     String n,
                     int f1,
                     int f2,
                     int f3) {


    int offset = 0;
    int totales = 0;
    // estruc becomes the key suffix for the indices: f1 2 and f2 3 give "|@|2,3".
    String estruc = "";
    if (f1>-1) {
      
      offset = offset+(cadaA*(f1-1));
      estruc = "|@|"+f1;
      totales++;
    }
    if (f2>-1) {
    
      offset = offset+(cadaB*(f2-1));
      estruc = estruc+","+f2;
      totales++;
    }
    if (f3>-1) {
    
      offset = offset+ (cadaC*(f3-1));
      estruc = estruc+",|@|"+f3;
      totales++;
    }

    
    if (v.length()>0) {
      // The number of indices given picks the fichero.set overload, passing the leading ones, so
      // indices are expected to be filled from f1 onward.
      switch(totales) {
      case 3:
        fichero.set(v,f1,f2,f3,n);
        break;
      case 2:
        fichero.set(v,f1,f2,n);
        break;
      case 1:
        fichero.set(v,f1,n);
        break;
      default:
        fichero.set(v,n);
      }
    if (numerico) {
      // For numeric fields, the text stored in the buffer is the one the FR returns for the
      // indexed name, not n as passed in.
      n=fichero.get(v+estruc);
    }
    }
    fichero.setBufcache(n,inicio+offset, ultima+offset);
      
  
  }
  

  /**
   * Stores n in the main cache for the chosen occurrence. For a numeric field named by a non-empty
   * v, n is first rebuilt as fixed-width digits with no decimal point.
   */
  protected void set(String v,
                      String n,
                      int f1,
                      int f2,
                      int f3) {
            int offset = 0;
            int totales = 0;
            String estruc = "";
            if (f1 > -1) {

                offset = offset + (cadaA * (f1 - 1));
                estruc = "|@|" + f1;
                totales++;
            }
            if (f2 > -1) {

                offset = offset + (cadaB * (f2 - 1));
                estruc = estruc + "," + f2;
                totales++;
            }
            if (f3 > -1) {

                offset = offset + (cadaC * (f3 - 1));
                estruc = estruc + ",|@|" + f3;
                totales++;
            }


            if (v.length() > 0 && numerico) {
                // Thirty-two zeros are the padding source, so enteros and decimales above 32 make
                // substring throw.
                String ceros = "00000000000000000000000000000000";

                String primeros = "";
                String segundos = "";
                String signo = "+";
                // el signo ocupa una de las posiciones enteras
                int c_signo = 1;
                int punto = n.indexOf(".");
                // A leading '-' or '+' is moved into signo. An unsigned number gets '+', and the
                // sign is counted inside enteros through c_signo.
                if (conSigno) {
                    //comprobar numero a parte del signo
                    if (n.length() > 0) {
                        if (n.charAt(0) == '-') {
                            signo = "-";
                            n = n.substring(1, n.length());
                        }
                        if (n.charAt(0) == '+') {
                            signo = "+";
                            n = n.substring(1, n.length());
                        }
                    }

                    punto = n.indexOf(".");

                    if (punto < 0) {
                        primeros = n;
                        // Integer part is padded to enteros-1 digits after the sign; a part
                        // already longer is kept whole because Max clamps the padding at zero.
                        primeros = signo + ceros.substring(0, OLDUtil.Max(0, enteros - c_signo - primeros.length())) + primeros;
                        segundos = ceros.substring(0, decimales);
                    } else {

                        if (punto == 0) {
                            primeros = "";
                        } else {
                            primeros = n.substring(0, punto);
                        }


                        // Worked case: enteros 5, decimales 2, n "-12.5" gives signo "-", primeros
                        // "-0012", and segundos "5" padded to "50".
                        primeros = signo + ceros.substring(0, OLDUtil.Max(0, enteros - c_signo - primeros.length())) + primeros;
                        segundos = n.substring(punto + 1, n.length());
                        // Decimal digits are padded on the right to decimales, but a longer
                        // fraction is kept whole and not cut.
                        segundos = segundos + ceros.substring(0, OLDUtil.Max(0, decimales - segundos.length()));
                    }

                } else {

                    // Unsigned case: enteros 4, decimales 2, n "7" gives "0007" plus "00", so the
                    // stored text is "000700".
                    if (punto < 0) {
                        primeros = n;
                        primeros = ceros.substring(0, OLDUtil.Max(0, enteros - primeros.length())) + primeros;
                        segundos = ceros.substring(0, decimales);
                    } else {
                        primeros = n.substring(0, punto);
                        primeros = ceros.substring(0, OLDUtil.Max(0, enteros - primeros.length())) + primeros;
                        segundos = n.substring(punto + 1, n.length());
                        segundos = segundos + ceros.substring(0, OLDUtil.Max(0, decimales - segundos.length()));
                    }
                }
                // Result has no point, for example "-001250", and is enteros+decimales long when
                // both parts fit.
                n = primeros + segundos;
            }

            fichero.setCache(n, inicio + offset, ultima + offset);

            cambiado = true;
            // The FR is marked changed as well as this field, on every call, whether or not the
            // value differs.
            fichero.setCambiado(true);

    }
  
  public boolean isNumerico() {
    return numerico;
  }
  public void setNumerico(boolean numerico) {
    this.numerico = numerico;
  }
  public boolean isConCeros() {
    return conCeros;
  }
  public void setConCeros(boolean conCeros) {
    this.conCeros = conCeros;
  }
  public boolean isConSigno() {
    return conSigno;
  }
  public void setConSigno(boolean conSigno) {
    this.conSigno = conSigno;
  }
  public int getDecimales() {
    return decimales;
  }
  public void setDecimales(int decimales) {
    this.decimales = decimales;
  }
  public int getEnteros() {
    return enteros;
  }
  public void setEnteros(int enteros) {
    this.enteros = enteros;
  }

  public int getNivel() {
    return nivel;
  }

  /**
   * Strips the FR's getQuien() prefix plus one separator character: prefix "CLI" and name
   * "CLI-NOMBRE" print as "NOMBRE".
   */
  public String toString() {
    String nombre = this.getNombre();
    if (nombre.startsWith(fichero.getQuien()))
      return nombre.substring(
          fichero.getQuien().length()+1);
    else
      return this.getNombre();
  }
  
  public boolean isPicture() {
    boolean picture = false;
    if (tipo.length()>0) {
      picture = true;
    } 
    return picture;
  }

  /**
   * Always returns false, regardless of the cambiado flag that isCambiado reports.
   */
  public boolean hacambiado() {
    return false;
  }
  public boolean isCambiado() {
    return cambiado;
  }
  public void setCambiado(boolean cambiado) {
    this.cambiado = cambiado;
  }
  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }
  public void setDescripcion(String descripcion) {
    this.descripcion = descripcion;
  }
  public void setCabecera(String cabecera) {
    this.cabecera = cabecera;
  }
  public void setOpciones(String opciones) {
    this.opciones = opciones;
  }
  public int getHijos() {
    return hijos;
  }
  public int getPrimerHijo() {
    return primerHijo;
  }
  public int getUltimoHijo() {
    return ultimoHijo;
  }
  public CobolCampo getPadre() {
    return padre;
  }

  public FR getFichero() {
    return fichero;
  }

  public int getOcurrencias1() {
    return ocurrencias1;
  }

  public int getOcurrencias3() {
    return ocurrencias3;
  }

  public int getOcurrencias2() {
    return ocurrencias2;
  }

  public String getEtiqueta() {
    return etiqueta;
  }

  public String getDescripcion() {
    return descripcion;
  }

  public String getCabecera() {
    return cabecera;
  }

  public String getOpciones() {
    return opciones;
  }




  
  private void jbInit() throws Exception {
  }

}
