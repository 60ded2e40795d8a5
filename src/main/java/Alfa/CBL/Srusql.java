/*
 * Runs a remote SRUSQL query through a Conector. Arrancar connects and sends the start command,
 * the addCampo calls queue field descriptors, and Procesar sends them all as one line. Each
 * Generar call then returns one result row and copies its ]-separated values into the queued
 * fields in order. Rows come either from the connector's SQL process, in |@|-separated blocks, or
 * one at a time from its input stream, and "|FIN|" marks the end. Parar stops the query and, if
 * this object created the connector, closes it on a ParaConec thread.
 */
package Alfa.CBL;

import Alfa.Comunicacion.Etiqueta;

import java.util.Vector;

import usuarios.Origen;

public class Srusql {
  Conector conect;
  /**
   * Generar gives the n-th value of a row to the n-th entry, so the order of addCampo calls must
   * match the column order of the returned rows.
   */
  Vector campos=new Vector();
  /**
   * True only when Arrancar created the connector; in that case Parar also closes it, while a
   * connector passed in through setConect stays open.
   */
  boolean propio = false;
  boolean parado = false;
  /**
   * Last row Generar returned; once it is "|FIN|", Detener and Parar skip asking the remote side
   * to stop.
   */
  String vuelta="";
  String resultado;
  String []lineas;
  int vamos=0;
  boolean hay_mas=false;
  static int vamos_por=0;
  
  /**
   * Same as Arrancar() but sets dd_dir on the connector before its first connection; a connector
   * that already exists does not get dd_dir.
   */
  public void Arrancar(String dd_dir) {
    String comando="";
    campos.removeAllElements();
    lineas=null;
    vamos=0;
    comando="LLA|@|SRUSQL";
    Etiqueta eti;
    try {
      if(conect==null) {
        eti=new Etiqueta();
        eti.setNombre("conector");
        eti.setIndice(0);
        try {
          // An empty user name is used instead if looking up the user or building the connector
          // throws.
          conect=new Conector(Origen.getContenedor().getUsuario(),this.getClass().getName());
        }
        catch (Exception ex) {
          conect=new Conector("",this.getClass().getName());
        }
        conect.setPordonde(eti);
        conect.setDd_dir(dd_dir);
        conect.conecta();
        propio=true;
      }
      if(!conect.isConectado())
        conect.conecta();
      conect.getOrden().println(comando);
    }
    catch (Exception ex) {
      
    }
  }  
  
  public void Arrancar() {
    String comando="";
    campos.removeAllElements();
    lineas=null;
    vamos=0;
    comando="LLA|@|SRUSQL";
    Etiqueta eti;
    try {
      if(conect==null) {
        eti=new Etiqueta();
        eti.setNombre("conector");
        eti.setIndice(0);
        try {
          conect=new Conector(Origen.getContenedor().getUsuario(),this.getClass().getName());
        }
        catch (Exception ex) {
          conect=new Conector("",this.getClass().getName());
        }
        conect.setPordonde(eti);
        conect.conecta();
        propio=true;
      }
      if(!conect.isConectado())
        conect.conecta();
      conect.getOrden().println(comando);
    }
    catch (Exception ex) {
      
    }
  }

  public Conector getConect() {
    return conect;
  }

  public void setConect(Conector conect) {
    this.conect = conect;
  }
  
  public void addCampo(CampoSQL campo) {
    campos.add(campo);
  }
  
  public void addCampo(Campo cobol, String funcion,String valor_fin,String enlace) {
    CampoSQL cam=new CampoSQL(cobol);
    cam.setFuncion(funcion);
    cam.setValor_final(valor_fin);
    cam.setEnlace(enlace);
    campos.add(cam);
  }

  public void addCampo(Campo cobol, String funcion,String enlace) {
    CampoSQL cam=new CampoSQL(cobol);
    cam.setFuncion(funcion);
    cam.setEnlace(enlace);
    campos.add(cam);
  }
  
  public void addCampo(Campo cobol, int indice1,String funcion,String valor_fin,String enlace) {
    CampoSQL cam=new CampoSQL(cobol,indice1);
    cam.setFuncion(funcion);
    cam.setValor_final(valor_fin);
    cam.setEnlace(enlace);
    campos.add(cam);
  }
  
  public void addCampo(Campo cobol, int indice1,int indice2,String funcion,String valor_fin,String enlace) {
    CampoSQL cam=new CampoSQL(cobol,indice1,indice2);
    cam.setFuncion(funcion);
    cam.setValor_final(valor_fin);
    cam.setEnlace(enlace);
    campos.add(cam);
  }

  public void addCampo(Campo cobol, int indice1,int indice2,int indice3,String funcion,String valor_fin,String enlace) {
    CampoSQL cam=new CampoSQL(cobol,indice1,indice2,indice3);
    cam.setFuncion(funcion);
    cam.setValor_final(valor_fin);
    cam.setEnlace(enlace);
    campos.add(cam);
  }

  public void addCampo(Campo cobol,String funcion) {
    CampoSQL cam=new CampoSQL(cobol);
    cam.setFuncion(funcion);
    campos.add(cam);
  }

  public void addCampo(String nombre, Campo cobol,String funcion) {
    CampoSQL cam=new CampoSQL(cobol);
    cam.nombre_aux=nombre;
    cam.setFuncion(funcion);
    campos.add(cam);
  }

  public void addCampo(Matriz1 cobol, int indice,String funcion) {
    CampoSQL cam=new CampoSQL(cobol,indice);
    cam.setFuncion(funcion);
    campos.add(cam);
  }

  public void addCampo(Matriz2 cobol, int indice,int indice2,String funcion) {
    CampoSQL cam=new CampoSQL(cobol,indice,indice2);
    cam.setFuncion(funcion);
    campos.add(cam);
  }

  public void addCampo(Matriz3 cobol, int indice,int indice2,int indice3,String funcion) {
    CampoSQL cam=new CampoSQL(cobol,indice,indice2,indice3);
    cam.setFuncion(funcion);
    campos.add(cam);
  }

  /**
   * Each field adds fichero]nombre]valor_ini]valor_final]enlace]funcion][ to one line; an empty
   * valor_ini is first filled from the field's current value, and later calls keep that start
   * value.
   */
  public void Procesar() {
    CampoSQL aux;
    String comando="";
    int i=0;
    for(i=0;i<campos.size();i++) {
      aux=(CampoSQL)campos.elementAt(i);
      if(aux.valor_ini.equals(""))
        aux.valor_ini=aux.getValor();
      comando=comando+aux.getFicheroString()+"]"+aux.getNombre()+"]"+aux.valor_ini.trim()+"]"+
              aux.getValor_final().trim()+"]"+aux.getEnlace()+"]"+aux.getFuncion()+"]"+"[";
    }
    try {
      conect.getOrden().println(comando);
    }
    catch (Exception ex) {
      
    }
    
  }

  public String Generar() {
    vuelta="";
    if(conect.getProcesoSQL()!=null) {
      // A new block is fetched only when none is held or every line of the current one has been
      // served, so successive calls walk the block one line at a time.
      if(lineas==null || vamos>=lineas.length) {
        //Pedimos el siguiente bloque de datos al proceso SQL
        resultado=conect.getProcesoSQL().getResultSet();
        if(resultado==null || resultado.equals("|FIN|")) {
          vuelta="|FIN|";
        }
        else {
          // Example: the block "A]1]|@|B]2]" gives "A]1]" now and "B]2]" on the next call.
          lineas=resultado.split("\\|@\\|");
          hay_mas=true;
          if(lineas.length==0)
            vuelta="|FIN|";
          else {
            vamos=0;
            vuelta=lineas[vamos++];
          }
        }
      }
      else {
        vuelta=lineas[vamos++]; 
      }
    }
    try {
      // With no SQL process, the row is read as one line from the connector's input stream, and
      // end of stream gives "|FIN|".
      if(conect.getProcesoSQL()==null) {
          vuelta = "|FIN|";
          String leida = conect.getEntrada().readLine();
          if(leida!=null)
            vuelta = leida;
      }
      StringBuffer aux = new StringBuffer(vuelta);
      int hay=0,i=0;
      CampoSQL caux;
      String otra;
      if(!vuelta.equals("|FIN|")) {
        // Splits the row at each ']' and stores the text before it in the next field, so "A]12]"
        // sets the first field to "A" and the second to "12"; text after the last ']' is dropped.
        while(hay >=0) {
          hay = aux.indexOf("]");
          if(hay >=0) {
            otra = aux.substring(0,hay);
            aux = aux.delete(0,hay+1);
            caux = (CampoSQL)campos.elementAt(i++);
            caux.setValor(otra);
          }
        }
      }
    }
    catch (Exception ex) {
      
    }
    return vuelta;
  }
  
  /**
   * Asks the remote side to stop an unfinished query, but does not set parado or close the
   * connector.
   */
  public void Detener() {
    if(conect.isConectado() && !parado) {
      if(!vuelta.equals("|FIN|")) {
        conect.detener();
      }
    } 
  }
  
  /**
   * Acts at most once: the first call made while connected sets parado, which blocks any later
   * stop; a connector this object created is closed on a separate thread, so this call does not
   * wait for it.
   */
  public void Parar() {
    if(conect.isConectado() && !parado) {
      if(!vuelta.equals("|FIN|")) { 
        conect.detener();
      }
      parado = true;
      if(propio) {
        ParaConec para = new ParaConec(conect);
        para.start();
      }
    } 
  }
  
  /**
   * Runs Parar if the object is finalized, so an unfinished query is stopped then as well.
   */
  public void finalize() {
    Parar();
  }
}
