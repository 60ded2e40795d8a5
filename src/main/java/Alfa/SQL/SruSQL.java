package Alfa.SQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SruSQL {
  String orden = "";
  String oper = "";
  HashMap campos = new HashMap();
  ResultSet resultado;
  Statement stmt;
  String vuelta = "";
  ArrayList nombre_clave = new ArrayList();
  ArrayList orden_clave = new ArrayList();
  String clave = "";
  HashMap columnas = new HashMap();

  public SruSQL(String ordenacion,Statement stmt)
  {
    this.orden = ordenacion;
    this.stmt = stmt;
  }

  public void setOrden(String orden)
  {
    this.orden = orden;
  }

  public ResultSet setOper(String oper)
  {
    this.oper = oper;
    return operar();
  }

  public ResultSet getSiguientes()
  {
    try
    {
      resultado = stmt.executeQuery("FETCH 500 FROM cursor_srusql");
    }
    catch(SQLException ex)
    {

    }
    return resultado;
  }

  /**
   * Prepara los campos de la ordenación y de las operaciones recibidas,
   * cada uno con el formato tabla]campo]inicial]final]enlace]funcion, y declara
   * el cursor de la consulta
   * 
   * @return ResultSet
   */
  private ResultSet operar()
  {
    String[] t_ordenan = orden.split("\\[");
    String[] ordena = t_ordenan[t_ordenan.length-1].split("]");
    String nombre = ordena[1].toLowerCase().replaceAll("-","_");

    StringBuffer tabla = new StringBuffer(ordena[0].toLowerCase());
    tabla.setCharAt(0,'f');
    try
    {
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT column_name, ordinal_position "+
                                        "FROM information_schema.key_column_usage "+
                                        "WHERE table_name=? "+
                                        "ORDER BY ordinal_position");
      ps.setString(1,tabla.toString());
      ResultSet res = ps.executeQuery();
      while(res.next())
      {
        nombre_clave.add(res.getString(1));
        orden_clave.add(new Integer(res.getInt(2)));
      }
      ps.close();
      Iterator it = nombre_clave.iterator();
      while(it.hasNext())
      {
        clave=clave+(String) it.next();
        if(it.hasNext())
          clave=clave+" , ";
      }

    }
    catch(SQLException ex)
    {
      ex.printStackTrace();
    }

    //campo  tabla  inicial  final  enlace  funcion  columna
    TablaSQL sql_tabla1 = new TablaSQL(stmt,tabla.toString());
    CampoSruSQL campo = new CampoSruSQL(nombre,
                                        tabla.toString(),
                                        ordena[2],
                                        ordena[3],
                                        ordena[4],
                                        ordena[5],
                                        sql_tabla1.getCampo(nombre));
    campos.put("0",campo);
    String[] opera = oper.split("\\[");
    for(int i=0;i<opera.length;i++)
    {
      String[] detalle = opera[i].split("]");
      String d_nombre = detalle[1].toLowerCase().replaceAll("-","_");
      StringBuffer d_tabla = new StringBuffer(detalle[0].toLowerCase());
      d_tabla.setCharAt(0,'f');
      TablaSQL sql_tabla = new TablaSQL(stmt,d_tabla.toString());
      CampoSruSQL d_campo = new CampoSruSQL(d_nombre,
                                            d_tabla.toString(),
                                            detalle[2],
                                            detalle[3],
                                            detalle[4],
                                            detalle[5],
                                            sql_tabla.getCampo(d_nombre));
      campos.put(String.valueOf(i+1),d_campo);
    }
    String query = "BEGIN; DECLARE cursor_srusql CURSOR FOR "+ creaQuery();
    try
    {
      stmt.execute(query);
    }
    catch(SQLException ex)
    {
      ex.printStackTrace();
    }
    return resultado;
  }

  private String creaQuery()
  {
    Set tablas = new HashSet();  // Tablas de la query
    ArrayList wheres = new ArrayList();
    boolean sw_final = false; // Switch de campos
    String query = "SELECT ";           // Query para ordenar
    String from = " FROM ";           // Tablas de la query
    String where = " WHERE ";         // Filtros
    boolean condi = false;
    String cad_condi= "";
    String orden = " ORDER BY ";      // Orden de la query

    // Añadimos el orden
    CampoSruSQL o_campo = (CampoSruSQL) campos.get("0");
    Iterator it = nombre_clave.iterator(); // Lista de nombres de clave primaria
    orden=orden+o_campo.getColumna().getListaCompuesta();
    if(o_campo.getFuncion().equals("STN<"))
      orden=orden+" ASC";
    else
      orden=orden+" DESC";
    // Fin la ordenación

    int i=1;

    // Recorremos la colección de campos para ir formando la query

    while(!sw_final)
    {
      CampoSruSQL campo = (CampoSruSQL) campos.get(String.valueOf(i));
      if(campo==null || campo.getNombre().equals(""))
        sw_final=true;
      else
      {
        // Lista de campos que se van a ver
        if(i!=1)
          query=query+" , ";
        query=query+campo.getColumna().getListaCompuesta();
        // Fin la lista de campos que se van a ver

        // Comprobar si la columna es compuesta.
        if(campo.getColumna().getCompuesta()==null)
          columnas.put(campo.getColumna().getNombre(),campo.getColumna());
        else
        {
          Iterator it_var=campo.getColumna().getCompuesta().iterator();
          while(it_var.hasNext())
          {
            String vari = (String) it_var.next();
            TablaSQL sql_tabla = new TablaSQL(stmt,campo.getTabla());
            columnas.put(vari,sql_tabla.getCampo(vari));
          }
        }
        // Lista de tablas de origen de la query
        tablas.add(campo.getTabla());
        // Fin lista de tablas

        // Criterios de filtro por rango
        if( (!campo.getValor_ini().equals("") && i==1) ||
            (!campo.getValor_ini().equals("") && !campo.getValor_fin().equals("")))
        {
          if(!wheres.isEmpty())
            wheres.add(" AND ");
          wheres.add(campo.getColumna().getReparte(">=",campo.getValor_ini(),columnas));
        }

        if( !campo.getValor_fin().equals("") && i!=1)
        {
          if(!wheres.isEmpty())
            wheres.add(" AND ");
          wheres.add(campo.getColumna().getReparte("<=",campo.getValor_fin(),columnas));
        }
        // Se comprueban los que no tienen rango si son buscadores de tipo regular
        if(i==1 && !campo.getValor_fin().equals(""))
        {
          condi=true;
          cad_condi = campo.getValor_fin();
        }

        // Comprobamos si hay columnas asociadas a los campos para el filtro
        if(campo.getEnlace()!=0)
        {
          CampoSruSQL campo_aux = (CampoSruSQL)campos.get(String.valueOf(campo.getEnlace()));
          if(!wheres.isEmpty())
            wheres.add(" AND ");
          wheres.add(campo.getColumna().getReparte("=",campo_aux.getNombre(),columnas,true));
        }
      }
      i++;
    }

    if(condi)
    {
      if(!wheres.isEmpty())
        wheres.add(" AND (");
      else
        wheres.add("(");
      Set set_col = columnas.keySet();
      Iterator it_col = set_col.iterator();
      while(it_col.hasNext())
      {
        String nombre = (String) it_col.next();
        wheres.add(nombre+" ~* '"+cad_condi.replace("'","''")+"'");
        if(it_col.hasNext())
          wheres.add(" OR ");
      }
      wheres.add(")");
    }


    /**
     * Finalizamos las cadenas
     */
    it = tablas.iterator();
    while(it.hasNext())
    {
      from=from+it.next();
      if(it.hasNext())
        from=from+" ,";
    }
    it = wheres.iterator();
    while(it.hasNext())
    {
      where=where+(String) it.next();
    }
    if(where.equals(" WHERE "))
      where = "";
    return query+from+where+orden;
  }

  /**
   * Método para ir sacando las filas siguientes del cursor
   * 
   * @return String con los valores separados por ] y las filas por |@|
   */
  public String getSiguiente()
  {
    try
    {
      vuelta = "";
      resultado = getSiguientes();
      if(resultado==null)
      {
        vuelta = "|FIN|";
        stmt.execute("END");
        return vuelta;
      }
      ResultSetMetaData meta = resultado.getMetaData();
      // Si no quedan filas se cierra la transacción; si las hay se vuelve al principio
      if(!resultado.last())
      {
        stmt.execute("END");
        vuelta = "|FIN|";
      }
      else
        resultado.beforeFirst();
      while(resultado.next())
      {
        int j=1;
        String valor ="";
        for(int i=0;i<meta.getColumnCount(); i++) 
        {
          ColumnaSQL la_col = (ColumnaSQL)columnas.get(meta.getColumnName(i+1));
          int tamano = la_col.getLongitud();
          switch(meta.getColumnType(i+1))
          {
            case Types.INTEGER:
              valor = String.valueOf(resultado.getInt(i+1));
              // Rellenamos por la izquierda con hasta tamaño con 0
              valor = TablaSQL.rellenar(valor,tamano,'0',true);
              break;
            case Types.NUMERIC: valor = String.valueOf(resultado.getBigDecimal(i+1));
              break;
            default: valor = resultado.getString(i+1);
          }
          CampoSruSQL campo = (CampoSruSQL)campos.get(String.valueOf(j));
          ColumnaSQL col = campo.getColumna();
          if(col.getCompuesta()==null)
          {
            vuelta= vuelta+valor+"]";
            j++;
          }
          else
          {
            Iterator it = col.getCompuesta().iterator();
            String cual ="";
            while(it.hasNext())
            {
              cual =(String)it.next();
            }
            if(cual.equals(meta.getColumnName(i+1)))
            {
              vuelta= vuelta+valor+"]";
              j++;
            }
            else
            {
              ColumnaSQL mi_col = (ColumnaSQL)columnas.get(meta.getColumnName(i+1));
              switch(meta.getColumnType(i+1))
              {
                case Types.INTEGER:
                  // Rellenamos por la izquierda con hasta tamaño con 0 para la clave
                  valor = TablaSQL.rellenar(valor,mi_col.getLongitud(),'0',true);
                  break;
                case Types.NUMERIC:
                  valor = TablaSQL.rellenar(valor,mi_col.getLongitud(),'0',true);
                  break;
                default:
                  valor = TablaSQL.rellenar(valor,mi_col.getTamano(),' ');
              }
              vuelta= vuelta+valor;
            }
          }
        }
        vuelta = vuelta+"|@|";
      }
    }
    catch(SQLException ex)
    {
      ex.printStackTrace();
    }
    return vuelta;
  }
}
