/*
 * Runs a listing generator from the command line and exports its result as a PDF. The constructor
 * reads the parameters, deletes leftover PDFs, then loads, wires and runs the generator named by
 * the class parameter. main calls fin only if that setup succeeded.
 */
package Alfa.Generadores;

import Alfa.Comunicacion.Etiqueta;

import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Lanza un generador de listados desde la linea de comandos y exporta el resultado a pdf
 */
public class Mlista{
  private Properties par=new Properties();
  private Glista generador; //Generador del listado

  public Mlista(String[] args){
    // args[0] holds name=value pairs joined by "+". For example, "class=X+nombrepdf=r.pdf" gives
    // class→X and nombrepdf→r.pdf, and a pair without "=" stores an empty value.
    StringTokenizer st=new StringTokenizer(args[0],"+");
    while (st.hasMoreTokens()){
      StringTokenizer uno=new StringTokenizer(st.nextToken(),"=");
      String name="";
      String value="";
      if (uno.hasMoreTokens()) name=uno.nextToken();
      if (uno.hasMoreTokens()) value=uno.nextToken();
      par.setProperty(name,value);
    }
    Borrar();

    try{
      String clase=par.getProperty("class");
      // The named class needs a no-argument constructor and must be a Glista. Any failure in this
      // block leaves generador null, so main skips the export.
      generador=(Glista)Class.forName(clase).newInstance();
      generador.addAlertasListener(new Mlista_generador_alertasAdapter(this));
      generador.setParametros(par);
      generador.run();
    }catch (Exception x){x.printStackTrace();generador=null;}
  }

  public void fin(){ //Exporta a pdf el listado generado
    String fichero=par.getProperty("nombrepdf");
    Etiqueta path_ftp=new Etiqueta();
    path_ftp.setNombre("path_ftp");
    Muestra(path_ftp.getValor()+"/"+fichero);
    salvalistado(path_ftp.getValor()+"/"+fichero);
  }

  private void salvalistado(String archivo){
    generador.getPreviewer().exportAsPDF(archivo,null);
  }

  // Borra el pdf y los pdf numerados que quedaran de ejecuciones anteriores
  private void Borrar(){
    String fichero=par.getProperty("nombrepdf");
    Etiqueta path_ftp=new Etiqueta();
    path_ftp.setNombre("path_ftp");
    // nombrepdf must contain a dot. For "r.pdf" the base name is "r"; with no dot, indexOf gives
    // -1 and substring throws.
    int punto=fichero.indexOf(".");
    String nombre=fichero.substring(0,punto);
    File fich=new File(path_ftp.getValor()+"/"+fichero);
    fich.delete();
    int i=1;
    boolean bor=true;
    // Deletes r1.pdf, r2.pdf and so on, stopping at the first number whose delete fails.
    while(bor){
      String todo=path_ftp.getValor()+"/"+nombre+i+".pdf";
      File fich_aux=new File(todo);
      bor=fich_aux.delete();
      i++;
    }
  }

  private void Muestra(String cadena){
    System.out.println("muestra "+cadena);
  }

  public static void main(String[] args){
    Mlista r=new Mlista(args);
    if (r.generador!=null) r.fin();
  }
  
  void generador_alerta(AlertasEvent e){
    String comando="alerta";
    // Prints "alerta" followed by ";message" for each message, so two messages a and b print
    // "alerta;a;b". The other three handlers use the same format with their own prefix.
    for(int i=0;i<e.getCount();i++){
      comando+=";"+e.getMensaje(i);
    }
    System.out.println(comando);
  }

  void generador_mensaje(AlertasEvent e){
    String comando="mensaje";
    for(int i=0;i<e.getCount();i++){
      comando+=";"+e.getMensaje(i);
    }
    System.out.println(comando);
  }

  void generador_procesando(AlertasEvent e){
    String comando="procesando";
    for(int i=0;i<e.getCount();i++){
      comando+=";"+e.getMensaje(i);
    }
    System.out.println(comando);
  }

  void generador_informado(AlertasEvent e){
    String comando="informado";
    for(int i=0;i<e.getCount();i++){
      comando+=";"+e.getMensaje(i);
    }
    System.out.println(comando);
  }


}
