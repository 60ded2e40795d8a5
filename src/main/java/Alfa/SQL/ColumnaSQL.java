package Alfa.SQL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ColumnaSQL
{

  private String valor;
  private String nombre;
  private String tipo_dato;  // "integer", "numeric" o de caracteres
  private int posicion;  // Posición en el registro
  private int longitud;  // longitud a grabar
  private int tamano;  // Tamaño de la columna
  private int precision; //Si es numerico campo = 123456789, precision = 9
  private int escala; //Si es numerico campo = 123456789, escala = 2 (digitos decimales) y precision 9
  private ArrayList variables;

  public ColumnaSQL()
  {
  }

  public ColumnaSQL(String nombre,String tipo_dato, int posicion,int longitud, int tamano, int precision, int escala)
  {
    this.nombre=nombre;
    this.posicion=posicion;
    this.tipo_dato=tipo_dato;
    this.longitud=longitud;
    this.tamano=tamano;
    this.precision=precision;
    this.escala=escala;
  }

  public String getValor()
  {
    // A blank value of a numeric column is stored and returned as "0". Calling this before
    // setValor, or with no type set, throws NullPointerException.
    if((this.tipo_dato.equals("integer") || this.tipo_dato.equals("numeric")) &&
       (valor.trim().equals("")))
      valor="0";
    return valor;
  }

  public void setValor(String valor)
  {
    this.valor=valor;
  }

  public String getNombre()
  {
    return nombre;
  }

  public String getTipoDato()
  {
    return tipo_dato;
  }

  public int getPosicion()
  {
    return posicion;
  }
  
  public int getTamano()
  {
    return tamano;
  }
  
  public int getLongitud()
  {
    return longitud;
  }

  public int getPrecision()
  {
    return precision;
  }

  public int getEscala()
  {
    return escala;
  }

  public void setNombre(String nombre)
  {
    this.nombre=nombre;
  }

  public void setTipoDato(String tipo_dato)
  {
    this.tipo_dato=tipo_dato;
  }

  public void setPosicion(int posicion)
  {
    this.posicion=posicion;
  }

  public void setTamano(int tamano)
  {
    this.tamano=tamano;
  }

  public void setLongitud(int longitud)
  {
    this.longitud=longitud;
  }

  public void setPrecision(int precision)
  {
    this.precision=precision;
  }

  public void setEscala(int escala)
  {
    this.escala=escala;
  }

  public void setCompuesta(String cadena)
  {
    variables = new ArrayList();
    // Names are kept exactly as split, with no trimming: "cod,anio" gives [cod, anio], and "cod,
    // anio" keeps the leading blank.
    String[] sep = cadena.split(",");
    for(int i=0;i<sep.length;i++)
      variables.add(sep[i]);
  }
  
  public ArrayList getCompuesta()
  {
    return variables;
  }

  public String getListaCompuesta()
  {
    if(variables==null)
      return getNombre();
    else
      return variables.toString().replaceAll("\\[","").replaceAll("]","");
  }

  /**
   * Devuelve la ristra de texto con el nombre de la columna un simbolo = y 
   * el repartido del valor de la cadena
   * @param simbolo String
   * @param cadena String
   * @param columnas HashMap
   * @return String
   */
  public String getReparte(String simbolo,String cadena, HashMap columnas)
  {
    return getReparte(simbolo,cadena,columnas,false);
  }
  
  /**
   * Devuelve la ristra de texto con el nombre de la columna un simbolo = y 
   * el repartido del valor de la cadena
   * @param simbolo String
   * @param cadena String
   * @param columnas HashMap
   * @param literal boolean indica si lo repartido es un valor literal de la bbdd
   * @return String
   */
  public String getReparte(String simbolo, String cadena, HashMap columnas,boolean literal)
  {
    // For a plain column this builds one condition. Otherwise it builds one condition per
    // component, joined with AND.
    if(variables==null)
      if(!literal)
        return nombre+simbolo+"'"+ literalTexto(cadena)+"' ";
      else
        return nombre+simbolo+cadena;
    else
    {
     String resultado="";
     Iterator it_var = variables.iterator();
     int i=0;
     // SQL SUBSTRING counts from 1, while Java substring counts from 0.
     if(literal)
       i++;
     while(it_var.hasNext())
     {
       String mascara = "9";
       String subcadena = "";
       String vari = (String) it_var.next();
       // Every component name must be a key in columnas, or getLongitud throws
       // NullPointerException.
       ColumnaSQL aux_col = (ColumnaSQL) columnas.get(vari);
       // Si la cadena es más corta que la columna, la cadena se rellena
       if(cadena.length()<(i+aux_col.getLongitud()) && !literal)
       {
         // Si es numérico se rellena con ceros
         if(aux_col.getTipoDato().equals("integer") ||
            aux_col.getTipoDato().equals("numeric"))
           cadena=TablaSQL.rellenar(cadena,i+aux_col.getLongitud(),'0');
         // Si es carácter se rellena con blancos
         else
           cadena = TablaSQL.rellenar(cadena,i+aux_col.getLongitud(),' ');
       }
       if(literal && (aux_col.getTipoDato().equals("integer") || aux_col.getTipoDato().equals("numeric"))) {
         mascara = TablaSQL.rellenar(mascara,i+aux_col.getLongitud(),'9');
         subcadena = "to_number(";
       }
       if(!literal)
       {
         // The start index is read before i advances. For lengths 3 and 2, "12345" gives cod='123'
         // AND anio='45'.
         resultado=resultado+vari+simbolo+"'"+
                   literalTexto(cadena.substring(i,i+=aux_col.getLongitud()))+"' ";
       }
       else
       {
         // For lengths 3 and 2 this gives SUBSTRING(x,1,3), then SUBSTRING(x,4,2).
         resultado=resultado+vari+simbolo+subcadena+"SUBSTRING("+cadena+","+
                   i+","+aux_col.getLongitud()+")";
         i+=aux_col.getLongitud();
         if(aux_col.getTipoDato().equals("integer") || aux_col.getTipoDato().equals("numeric")) {
           resultado=resultado+","+mascara+")";
         }
       }
       if(it_var.hasNext())
         resultado=resultado+ " AND ";
     }
     return resultado;
    }
  }

  /**
   * Duplica las comillas simples para usar el valor dentro de un literal SQL
   * @param valor String
   * @return String
   */
  private static String literalTexto(String valor)
  {
    return valor.replace("'","''");
  }
  
  
}
