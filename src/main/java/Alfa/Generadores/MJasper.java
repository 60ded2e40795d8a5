package Alfa.Generadores;

import Alfa.Comunicacion.Etiqueta;

import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

public class MJasper {
	//crea el objeto properties con todos los valores
        private Properties par=new Properties();
	//objeto para generar los listados
	private GJasper generador;
	
	/**
	 * args[0] holds name=value pairs joined by '+', for example "class=X+nombregenerar=Y". A pair
	 * without '=' stores the name with an empty value. "class" must name a GJasper subclass that
	 * has a no-arg constructor.
	 */
	public MJasper(String[] args) {
		StringTokenizer st=new StringTokenizer(args[0],"+");
		while(st.hasMoreTokens()){
			StringTokenizer uno=new StringTokenizer(st.nextToken(),"=");
			String name="";
			String value="";
				if(uno.hasMoreTokens()) name=uno.nextToken();
				if(uno.hasMoreTokens()) value=uno.nextToken();				
				par.setProperty(name,value);
		}
		Borrar();
//ambiento para generar el listado
	    try{
	      String clase=par.getProperty("class");
              // Alert events go to standard output, and the remote flag makes the fill write a
              // .jrprint under path_ftp.
              generador=(GJasper)Class.forName(clase).newInstance();
	      generador.addAlertasListener(new MJasper_generador_alertasAdapter(this));
              generador.setParametros(par);
	      generador.setRemoto(true);       
              generador.run();
	    }catch (Exception x) {
	      x.printStackTrace();
	    }
	}
//borra el fichero que se va a generar (el del usuario, que llega como nombregenerar: en esta
//linea de comandos no hay contenedor)
	private void Borrar(){
	  String fichero=par.getProperty("nombregenerar","").trim()+".jrprint";
	  if(fichero.indexOf('/')>=0||fichero.indexOf('\\')>=0) return;
	  Etiqueta path_ftp=new Etiqueta();
	  path_ftp.setNombre("path_ftp");
	  File fich=new File(path_ftp.getValor()+"/"+fichero);
	  fich.delete();
      	  int i=1;
	  boolean bor=true;
	  while(bor){
		String todo=path_ftp.getValor()+"/"+fichero;
		File fich_aux=new File(todo);
		bor=fich_aux.delete();
		i++;
	  }
	}
//cuando se manda un mensaje
	private void Muestra(String cadena){
	  System.out.println("muestra "+cadena);
	}
  
//programa principal
  public static void main(String[] args) {
    new MJasper(args);
  }


  /**
   * Each event is printed as its kind followed by its messages, separated by ';', for example
   * "alerta;m1;m2". Whoever reads the output parses these lines.
   */
  void generador_alerta(AlertasEvent e) {
    	String comando="alerta";
	for(int i=0;i<e.getCount();i++)
		comando+=";"+e.getMensaje(i);
	System.out.println(comando);
  }
  void generador_mensaje(AlertasEvent e) {
    	String comando="mensaje";
	for(int i=0;i<e.getCount();i++)
		comando+=";"+e.getMensaje(i);
	System.out.println(comando);
  }

  void generador_procesando(AlertasEvent e) {
    	String comando="procesando";
	for(int i=0;i<e.getCount();i++)
		comando+=";"+e.getMensaje(i);
	System.out.println(comando);
  }

  void generador_informado(AlertasEvent e) {
    	String comando="informado";
	for(int i=0;i<e.getCount();i++)
		comando+=";"+e.getMensaje(i);
	System.out.println(comando);
  }
}
