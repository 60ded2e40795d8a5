package Alfa.SQL;

/**
 * Un campo de una consulta SRUSQL, tal como lo manda Srusql.Procesar():
 * tabla]campo]inicial]final]enlace]funcion, con la columna de la tabla a la que corresponde.
 */
public class CampoSruSQL
{
  private String nombre;
  private String tabla;
  private String valor_ini;
  private String valor_fin;
  private String enlace;
  private String funcion;
  private ColumnaSQL columna;

  /**
   * The values are kept as received. Only getEnlace parses its text.
   */
  public CampoSruSQL(String nombre,
                     String tabla,
                     String valor_ini,
                     String valor_fin,
                     String enlace,
                     String funcion,
                     ColumnaSQL columna)
  {
    this.nombre=nombre;
    this.tabla=tabla;
    this.valor_ini=valor_ini;
    this.valor_fin=valor_fin;
    this.enlace=enlace;
    this.funcion=funcion;
    this.columna=columna;
  }

  public String getNombre()
  {
    return nombre;
  }

  public String getTabla()
  {
    return tabla;
  }

  public String getValor_ini()
  {
    return valor_ini;
  }

  public String getValor_fin()
  {
    return valor_fin;
  }

  /**
   * Numero (1, 2 ...) del campo de la consulta con el que se enlaza esta columna; 0 si no hay enlace.
   */
  public int getEnlace()
  {
    // A null enlace throws NullPointerException. A blank or non-numeric one throws
    // NumberFormatException after trimming.
    return Integer.parseInt(enlace.trim());
  }

  public String getFuncion()
  {
    return funcion;
  }

  public ColumnaSQL getColumna()
  {
    return columna;
  }
}
