/*
 * Runs a report, either locally or remotely, and relays its progress to this bean's listeners.
 * Locally, it instantiates the Glista class named by the "class" parameter and runs it on a new
 * thread. Remotely, it encodes the parameters into an Ejecutor command. Events from either source
 * are re-fired through copy-on-write listener vectors. When a remote run ends, the user's PDFs are
 * fetched by FTP into ftp_path and opened in the configured viewer; print sends those same files
 * to the default printer. vista, print, msaccess and local setCancelado use generador, so they
 * need a local run first.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Ejecutor;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;
import Alfa.Generadores.Glista;

import ReportGeneratorPreviewer.ReportPreviewerFrame;

import com.enterprisedt.net.ftp.FTPClient;
import com.enterprisedt.net.ftp.FTPConnectMode;
import com.enterprisedt.net.ftp.FTPTransferType;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

import usuarios.Origen;


public class Xlista {

  /**
   * Reset by each run; in local mode setCancelado also pushes it into the generator.
   */
  private boolean cancelado=false;
  
  /**
   * Becomes true when the generator or the remote script reports "informado"; cleared at the start
   * of each run.
   */
  private boolean informado=false;
  
  /**
   * Stays null until vista is called in local mode.
   */
  private ReportPreviewerFrame previewer=null;


	private boolean optimizado=true;


  /**
   * Never mutated in place: add and remove swap in a modified clone, so a fire loop keeps
   * iterating its own snapshot even if listeners change meanwhile.
   */
  private transient Vector alertasListeners;
	private transient Vector conexionListeners;

  /**
   * Handed whole to the generator locally, or encoded into the remote command; "class" names the
   * Glista implementation and "nombrepdf" is overwritten by every run.
   */
  private Properties parametros = new Properties();

  private boolean remoto=false;

  private Glista generador;

  private Etiqueta pordondeejecuta = new Etiqueta();

  private Ejecutor ejecutor = new Ejecutor();

	/**
	 * Passed to the generator before it starts; the remote path does not use it.
	 */
	private boolean sql=false;

  // the PDFs of the last remote run, fetched into ftp_path
  private String[] todos=new String[0];

  /**
   * Exceptions from jbInit are only printed, so the object is still built.
   */
  public Xlista() {
    try {
      jbInit();
    }catch (Exception e) {
      e.printStackTrace();
    }
  }

  public Xlista(boolean remoto){
    // this() runs first so the Ejecutor is already wired before the mode is chosen.
    this();
    this.setRemoto(remoto);
  }

  private void jbInit() throws Exception{
    pordondeejecuta.setNombre("ejecutor");

    ejecutor.setPordonde(pordondeejecuta);

    // Done once per instance, so every remote run reuses this Ejecutor and its single adapter.
    ejecutor.addConexionListener(new Xlista_ejecutor_conexionAdapter(this));
  }

  public boolean isRemoto() {
    return remoto;
  }

  public void setRemoto(boolean remoto) {
    this.remoto = remoto;
  }

  public void setParametro(String nombre, String valor) {
    parametros.setProperty(nombre,valor);
  }

  public String getParametro(String nombre) {
    return parametros.getProperty(nombre);
  }

  /**
   * In local mode this returns as soon as the generator thread starts; results arrive later
   * through events.
   */
  public void run() {
    // each run tells only its own end: not cancelled, no data yet
    cancelado=false;
    informado=false;
    // A user " u01 " gives "u01.pdf"; storing it in parametros lets both the remote command and
    // the generator see it.
    parametros.setProperty("nombrepdf",Origen.getContenedor().getUsuario().trim()+".pdf");

    if (remoto){
      poralli();
    }else{
      poraqui();
    }
  }

  /**
   * For class=X and nombrepdf=u01.pdf the command becomes "./EJEC.sh +class=X+nombrepdf=u01.pdf",
   * with pairs in Properties enumeration order, which is not fixed.
   */
  private void poralli() {
    String comando="./EJEC.sh ";

    // each parameter is passed to the remote script as +name=value
    Enumeration ep = parametros.propertyNames();

    while (ep.hasMoreElements()){
      String name=(String) ep.nextElement();
      comando+=("+"+name+"="+parametros.getProperty(name));
    }

    ejecutor.setComando(comando);
    ejecutor.conecta();
  }

  private void poraqui() {
    try{
      // The "class" parameter must name a Glista type with a public no-argument constructor; on
      // any failure the exception is printed and generador is left unchanged.
      generador=(Glista) Class.forName(parametros.getProperty("class")).newInstance();
      generador.setSql(isSql());
      // Listeners and parameters are attached before the thread starts, so no early event is lost.
      generador.addConexionListener(new Xlista_generador_conexionAdapter(this));
      generador.addAlertasListener(new Xlista_generador_alertasAdapter(this));
      generador.setParametros(parametros);

      Thread lanzando=new Thread(){
        public void run(){
          generador.run();
        }
      };

      // Events then come from this thread, not the caller's.
      lanzando.start();

    }catch (Exception x){
      x.printStackTrace();
    }
  }

  public ReportPreviewerFrame getPreviewer() {
    return previewer;
  }

  public void vista() {
    // Remote output is not previewed here; ejecutor_terminado opens it in the external viewer
    // instead.
    if (!remoto){
      previewer=generador.vistalocal();
      previewer.enablePrintButton();
      previewer.setSize(800,600);
      previewer.setVisible(true);
    }
  }


	public void print(){
			
		if (!remoto){
			try{
				generador.getPreviewer().print(true);
			}catch (Exception pr){ pr.printStackTrace();}	
		}else{
			// the fetched PDFs go to the default printer
			try{
				// getValor on an Etiqueta named "ftp_path" gives the same download folder that
				// ejecutor_terminado fills; each file name is appended to it directly.
				Etiqueta ftp_path=new Etiqueta();
				ftp_path.setNombre("ftp_path");
				for (int i=0;i<todos.length;i++){
					FileInputStream pdf=new FileInputStream(ftp_path.getValor()+todos[i]);
					PrintServiceLookup.lookupDefaultPrintService().createPrintJob().print(
						new SimpleDoc(pdf,DocFlavor.INPUT_STREAM.PDF,null),null);
					pdf.close();
				}
			}catch (Exception pr){ pr.printStackTrace();}
		}
	}

	
	/**
	 * Finishes the generator's table, then launches the program from the "msaccess" label on the
	 * quoted database path from "msaccess_base"; any exception is swallowed.
	 */
	public void msaccess() {
		try{
		generador.finTabla();

		Etiqueta access = new Etiqueta();
  	access.setNombre("msaccess");

		Etiqueta base_access = new Etiqueta();
		base_access.setNombre("msaccess_base");

		Runtime run = Runtime.getRuntime();

		String car = base_access.getValor();
		byte [] cadena = car.getBytes();

		// convert '/' to the platform's path separator
		int j=0;
  	// On Windows, "c:/datos/b.mdb" becomes "c:\datos\b.mdb"; on '/' platforms nothing changes.
  	for (j=0; j<car.length() ; j++)
  	  	if(cadena[j]=='/') cadena[j] = (byte)File.separatorChar;

  	car = new String(cadena);
  	run.exec(access.getValor() + " " +'"' +car +'"');
		}catch (Exception ex) {}
	}


  public boolean isCancelado() {
    return cancelado;
  }

  public void setCancelado(boolean cancelado) {
    this.cancelado = cancelado;
    // Remote runs have no cancel path here, so only the flag changes.
    if (!remoto) generador.setCancelado(cancelado);
  }


	/**
	 * The generador_* methods re-fire the generator's events unchanged, on the generator's thread.
	 */
	void generador_conectado(ConexionEvent e) {
		fireConectado(e);
	}

	void generador_diciendo(ConexionEvent e) {
		fireDiciendo(e);
	}

	void generador_terminado(ConexionEvent e) {
		fireTerminado(e);
	}

	void generador_alerta(AlertasEvent e) {
		fireAlerta(e);
	}

	void generador_mensaje(AlertasEvent e) {
		fireMensaje(e);
	}

	void generador_procesando(AlertasEvent e) {
		fireProcesando(e);
	}

	void generador_informado(AlertasEvent e){
	  	// The flag is set before firing, so a listener that calls isInformado already sees true.
	  	setInformado(true);
		fireInformado(e);
	}
  /**
   * Does nothing if the listener was never added.
   */
  public synchronized void removeAlertasListener(AlertasListener l) {
    if (alertasListeners != null && alertasListeners.contains(l)) {
      Vector v = (Vector) alertasListeners.clone();
      v.removeElement(l);
      alertasListeners = v;
    }
  }

  public synchronized void addAlertasListener(AlertasListener l) {
    // A duplicate add is ignored; the first add creates the vector.
    Vector v = alertasListeners == null ? new Vector(2) : (Vector) alertasListeners.clone();

    if (!v.contains(l)) {
      v.addElement(l);
      alertasListeners = v;
    }
  }

  protected void fireAlerta(AlertasEvent e){
    if (alertasListeners != null) {
      // The field is read once, so the whole loop uses one snapshot and its size.
      Vector listeners = alertasListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((AlertasListener) listeners.elementAt(i)).alerta(e);
      }
    }
  }

  protected void fireMensaje(AlertasEvent e){
    if (alertasListeners != null) {
      Vector listeners = alertasListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((AlertasListener) listeners.elementAt(i)).mensaje(e);
      }
    }
  }

  protected void fireProcesando(AlertasEvent e){
    if (alertasListeners != null) {
      Vector listeners = alertasListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((AlertasListener) listeners.elementAt(i)).procesando(e);
      }
    }
  }

	protected void fireInformado(AlertasEvent e){
		if (alertasListeners != null) {
			Vector listeners = alertasListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((AlertasListener) listeners.elementAt(i)).informado(e);
			}
		}
	}
  /**
   * Same copy-on-write scheme as the alert listeners.
   */
  public synchronized void removeConexionListener(ConexionListener l) {
    if (conexionListeners !=null && conexionListeners.contains(l)) {
      Vector v = (Vector) conexionListeners.clone();
      v.removeElement(l);
      conexionListeners = v;
    }
  }

  public synchronized void addConexionListener(ConexionListener l) {
    Vector v = conexionListeners == null ? new Vector(2) : (Vector) conexionListeners.clone();

    if (!v.contains(l)) {
      v.addElement(l);
      conexionListeners = v;
    }
  }

  protected void fireConectado(ConexionEvent e){
    if (conexionListeners != null) {
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ConexionListener) listeners.elementAt(i)).conectado(e);
      }
    }
  }

  protected void fireDiciendo(ConexionEvent e){
    if (conexionListeners != null) {
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ConexionListener) listeners.elementAt(i)).diciendo(e);
      }
    }
  }

  protected void fireTerminado(ConexionEvent e){
    if (conexionListeners != null) {
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ConexionListener) listeners.elementAt(i)).terminado(e);
      }
    }
  }



  void ejecutor_conectado(ConexionEvent e) {
  	// Remotely, listeners first learn the PDF name as a message, then the connection itself.
  	if(remoto) fireMensaje(new AlertasEvent(parametros.getProperty("nombrepdf")));
  	fireConectado(e);
  }

  // remote messages come as "type;text;text..."; the first field selects the event
  void ejecutor_diciendo(ConexionEvent e) {
    fireDiciendo(e);

    // "alerta;disk full;retry" fires alerta with two texts; an unknown type such as "hola;x" fires
    // mensaje with both fields, the first included; "" splits to one empty field and becomes a
    // mensaje.
    String[] fires = e.getMensaje().split(";");
    AlertasEvent ae = new AlertasEvent();

    if (fires[0].equals("alerta")){
      for (int i = 1; i < fires.length; i++) {
        ae.addMensaje(fires[i]);
      }
      fireAlerta(ae);
    }else if (fires[0].equals("mensaje")){
      for (int i = 1; i < fires.length; i++) {
        ae.addMensaje(fires[i]);
      }
      fireMensaje(ae);
    }else if (fires[0].equals("procesando")){
      for (int i = 1; i < fires.length; i++) {
        ae.addMensaje(fires[i]);
      }
      fireProcesando(ae);
    }else if (fires[0].equals("informado")){
			for (int i = 1; i < fires.length; i++){
				ae.addMensaje(fires[i]);
			}
			fireInformado(ae);
		 	// Here the flag is set after firing, so listeners inside fireInformado still see the
		 	// previous value.
		 	setInformado(true);
    }else{
      for (int i = 0; i < fires.length; i++) {
        ae.addMensaje(fires[i]);
      }
      fireMensaje(ae);
    }
  }

 // deletes the user's local pdf and the numbered ones (name1.pdf, name2.pdf...) until one is missing
 private void Borrar(){
  	// For user u01 this deletes u01.pdf, then u011.pdf, u012.pdf and so on under ftp_path.
  	String fichero = Origen.getContenedor().getUsuario().trim()+".pdf";
  	String nombre;

    Etiqueta path_ftp = new Etiqueta();
    path_ftp.setNombre("ftp_path");

		int punto = fichero.indexOf(".");
	  nombre=fichero.substring(0, punto);

    File fich = new File(path_ftp.getValor() + "/" + fichero);
      fich.delete();

	boolean bor = true;
	String todo;
	int i=1;
	while(bor){
		todo=path_ftp.getValor() + "/" + nombre + i + ".pdf";
		File fich_aux = new File(todo);
		// delete returns false when a file is missing or undeletable, so a gap (u012 absent, u013
		// present) stops the loop.
		bor = fich_aux.delete();
		i++;
	}
 }

  void ejecutor_terminado(ConexionEvent e) {


		Borrar();
		todos=new String[0];

    Etiqueta ftp_server=new Etiqueta();
    Etiqueta ftp_user=new Etiqueta();
    Etiqueta ftp_passwd=new Etiqueta();
    Etiqueta ftp_path=new Etiqueta();
    Etiqueta ftp_rpath=new Etiqueta();
    Etiqueta acrobat = new Etiqueta();

    try{
      ftp_path.setNombre("ftp_path");
      ftp_rpath.setNombre("ftp_rpath");
      ftp_passwd.setNombre("ftp_passwd");
      ftp_user.setNombre("ftp_user");
      ftp_server.setNombre("ftp_server");
			acrobat.setNombre("acrobat");


      FTPClient conexion=new FTPClient(ftp_server.getValor());
      conexion.setConnectMode(FTPConnectMode.ACTIVE);
      conexion.user(ftp_user.getValor());
      conexion.password(ftp_passwd.getValor());

      conexion.setType(FTPTransferType.BINARY);

      conexion.chdir(ftp_rpath.getValor());

      // The server lists by pattern; its results are filtered below before any name becomes a
      // local path.
      String[] listado=conexion.dir(Origen.getContenedor().getUsuario().trim()+"*"+".pdf");

      Vector validos=new Vector();
      for (int k=0;k<listado.length;k++){
        if (esNombreLocal(listado[k]) && esDelUsuario(listado[k])) validos.addElement(listado[k]);
      }
      // Only names that pass both checks are downloaded, printed or opened.
      todos=new String[validos.size()];
      validos.copyInto(todos);

      int i=0;
      for (i=0;i<todos.length;i++){
				DataOutputStream dis = new DataOutputStream(new FileOutputStream(ftp_path.getValor()+todos[i]));
        conexion.get(dis,todos[i]);
        dis.flush();
        dis.close();
			}

      conexion.quit();

			// open all downloaded pdfs with the configured viewer
			Runtime run=Runtime.getRuntime();
			// Viewer "viewer", path "/tmp/" and files u01.pdf, u011.pdf give "viewer /tmp/u01.pdf
			// /tmp/u011.pdf ".
			String comando = acrobat.getValor() + " ";
			for (i=0;i<todos.length;i++)
					comando += ftp_path.getValor() + todos[i] + " ";
			run.exec(comando);

    }catch (Exception ex){ex.printStackTrace();}

		// Outside the try, so listeners hear the end of a run even when the download fails.
		fireTerminado(e);
  }
	// a listed name must be a plain file name so it stays inside the download folder
	private static boolean esNombreLocal(String nombre){
		// Rejects "../x.pdf", "a/b.pdf" and "c:x.pdf"; the File.getName test also catches anything
		// else the platform reads as a path.
		return nombre!=null && nombre.length()>0
			&& nombre.indexOf('/')<0 && nombre.indexOf('\\')<0 && nombre.indexOf(':')<0
			&& !nombre.equals(".") && !nombre.equals("..")
			&& new File(nombre).getName().equals(nombre);
	}
	// only the user's own pdf and its numbered ones (name.pdf, name1.pdf, name2.pdf...)
	private static boolean esDelUsuario(String nombre){
		String usuario=Origen.getContenedor().getUsuario().trim();
		// For user u01: "u01.pdf" leaves an empty middle and "u012.pdf" leaves "2", both accepted;
		// "u01a.pdf" is rejected.
		if (nombre.length()<usuario.length()+4 || !nombre.startsWith(usuario) || !nombre.endsWith(".pdf")) return false;
		return nombre.substring(usuario.length(), nombre.length()-4).matches("[0-9]*");
	}

	public boolean isInformado() {
		return informado;
	}


	public void setInformado(boolean informado) {
	    this.informado = informado;
	}
	
	public boolean isSql(){
		return sql;
	}	
	
	public void setSql(boolean sql){
		this.sql=sql;
	}	
}
