package Alfa.Comunicacion;

import es.talrelor.util.Etiquetable;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Esta es la clase que se encarga de crear un proceso nuevo o, si
 * ya existe, de unirse a su entrada/salida
 * 
 */
public class Proceso implements Serializable {

	private Logger log=LogManager.getLogManager().getLogger(this.getClass().getName());

	private Runtime run;

	private Process proceso;

	private Errorlocal errores;

	private Lectorlocal entrada;

	private Escritorlocal orden;
	
	private Escuchalocal escuchaLocal;
	
	private EscuchaToDebug escuchaDebug;

	private Etiquetable comando;

	private Comunicador comu = new Comunicador();

	private Terminador ter = new Terminador(this);

	private Vector ficherosenuso = new Vector();

	static int cual = 0;
	
	static int K=1024;

	int estado = 0; // 0 sin conectar, 1 conectado, 2 terminado

	private Etiqueta debug = new Etiqueta();

	private String direccionsok;

	private String clase = "";
	
	private Object locker;
	/**
	 * Constructor de la clase
	 */
	public Proceso(String direccionsok) {
		this.direccionsok = direccionsok;
		try {
			jbInit();
			if (log != null)
				log.config(mensaje("proceso creado"));
		} catch (Exception ex) {
			ex.printStackTrace();
			if (log != null)
				log.warning(mensaje(ex.getMessage()));
		}
	}

	private void jbInit() throws Exception {
		debug.setNombre("debug");
	}

	/**
	 * Este metodo crea el proceso. En caso de existir obtiene un identificador
	 * con permiso para los recursos necesarios para conectar.
	 */
	public void conecta() throws IOException {
		// The lock comes from setLocker: Conector hands every Proceso the same one, since the slot
		// counter cual is static.
		synchronized (locker) {		
			comu.cual = cual;
			String nombre = String.valueOf(cual);
			int mem;
			// crea la memoria compartida. Si ya exite se crea el id para
			// conectar
			mem = comu.Mi_Crear(nombre);
			// A result of -1 or -2 means this slot cannot be used, so the shared counter keeps
			// moving to the next number until a slot is accepted.
			while (mem == -1 || mem == -2) {
				cual += 1;
				comu.cual = cual;
				nombre = String.valueOf(cual);
				mem = comu.Mi_Crear(nombre);
			}
			// Si existe es quien es
			if (mem != 0)
				nombre = new Integer(mem).toString();
			// Inicia y conecta con la clase C++
			this.run = Runtime.getRuntime();
			// This captures the slot number before it is advanced, because the command line needs
			// the slot used for this connection, as in "cmd 7@7" or "cmd 12@7".
			String cuala = new Integer(cual).toString();
			comu.Mi_Init(nombre);
			// This advances the static counter for the next Proceso and wraps it back to 0 after
			// 999, so slot names stay between "0" and "999".
			cual += 1;
			if (cual > 999)
				cual = 0;
			// The hook is registered before the process is launched so that exiting the JVM still
			// calls destroy through Terminador.
			run.addShutdownHook(ter);
			Debug.di((comando.getValor() + " " + nombre + "@" + cuala));
			try {
				// If exec fails, the exception is only printed and proceso stays null, so a later
				// destroy skips waitFor.
				proceso = run.exec(comando.getValor() + " " + nombre + "@"
						+ cuala);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			errores = new Errorlocal(comu);
			entrada = new Lectorlocal(comu);
			orden = new Escritorlocal(comu);
			orden.setProceso(this);
			this.escuchaDebug = new EscuchaToDebug(this.errores);
			this.escuchaDebug.start();
			// destroy spins until estado leaves 0, so this assignment is what lets a pending
			// destroy go ahead.
			estado = 1;
			// The first message sent to the process is the debug setting, using the same
			// "name|@|value" form as the STP command.
			orden.println("debug" + "|@|" + this.debug.getValor());
			if(log!=null)
				log.info(mensaje("proceso conectado"));
		}
	}

	/**
	 * @return Devuelve el objeto de errores del proceso
	 */
	public Errorlocal getError() {
		return this.errores;
	}

	/**
	 * @return Devuelve el objeto de lectura/entrada del proceso
	 */
	public Lectorlocal getEntrada() {
		return this.entrada;
	}

	/**
	 * @return Devuelve el objeto de escritura/salida del proceso
	 */
	public Escritorlocal getOrden() {
		return this.orden;
	}

	/**
	 * Le manda al lector que termine la espera.
	 */
	public void ParaLector() {
		this.comu.Mi_ParaLector();
	}

	/**
	 * @precondition ninguna
	 * @postcondition Manda al Lector que termine la espera que tenga iniciado
	 *                y que mande un aviso de terminacion al proceso C++ para
	 *                que el termine y se cierren todos los sistemas de
	 *                comunicacion con exito.
	 */
	public synchronized void destroy() {
		// This is a busy wait with no pause. Because destroy is synchronized on this object, it
		// blocks the caller until conecta has set estado to 1.
		while (estado == 0)
			System.out.println("Esperando");
		try {
			this.orden.println("STP" + "|@|");
			// The process is told to stop and then awaited before the listeners are ended, so it
			// can finish its output first.
			if (this.proceso != null)
				this.proceso.waitFor();
			if(this.escuchaDebug!=null)
				this.escuchaDebug.fin=1;
			if(this.escuchaLocal!=null)
				this.escuchaLocal.fin=true;
			if(this.escuchaLocal!=null){
				this.escuchaLocal.fin=true;
				if(this.escuchaLocal.isAlive()){
					Thread.sleep(50);
					ParaLector();
					this.escuchaLocal.Termina();
					// The wait is limited to 10 ms, so the listener thread may still be alive when
					// the shared resources are released below.
					this.escuchaLocal.join(10);
				}
			}else
				ParaLector();
			if(this.escuchaDebug!=null){
				this.escuchaDebug.fin=1;
				if(this.escuchaDebug.isAlive()){
					Thread.sleep(50);
					this.comu.Mi_ParaError();
					this.escuchaDebug.Termina();
					this.escuchaDebug.join(10);
				}
			}else
				this.comu.Mi_ParaError();
			// This disconnects and then destroys, only after both the reader and the error wait
			// have been stopped.
			comu.Mi_Desconecta();
			comu.Mi_Destruction();
			try {
				// quita el Shutdownhook
				run.removeShutdownHook(ter);
				// Setting estado to 2 before starting the hook thread makes Terminador.run skip
				// destroy. If the JVM is already shutting down, removing the hook throws
				// IllegalStateException and estado stays unchanged.
				estado = 2;
				ter.start();
			} catch (IllegalStateException ex) {
				if(this.log!=null)
					log.warning(mensaje(ex.getMessage()));
			}
		} catch (IOException e) {
			e.printStackTrace();
			Debug.di("al cerrar");
			if(this.log!=null)
				log.warning(mensaje(e.getMessage()));

		} catch (InterruptedException ie) {
			ie.printStackTrace();
			Debug.di("al waitfor");
			if (this.log != null)
				log.warning(mensaje(ie.getMessage()));
		}
		if(this.log!=null)
			log.info(mensaje("proceso terminado"));
	}
	
	/**
	 * @return Devuelve el etiquetable con el comando para crear el proceso
	 */
	public Etiquetable getComando() {
		return comando;
	}

	/**
	 * @param comando Establece el etiquetable con el comando para crear el proceso
	 */
	public void setComando(Etiquetable comando) {
		this.comando = comando;
	}
	/**
	 * @param este Fichero que se esta usando
	 * @return Boolean que indica si se ha podido meter el fichero a las usadas
	 */
	public boolean addFicheroenuso(String este) {
		boolean sino = false;
		// Duplicates are rejected, so a name is stored at most once and false means it was already
		// there.
		if (ficherosenuso.indexOf(este) < 0) {
			ficherosenuso.add(este);
			sino = true;
		}
		return sino;
	}

	/**
	 * @param nom Nombre del fichero
	 * @return True si se esta usando
	 */
	public boolean tienefichero(String nom) {
		return ficherosenuso.contains(nom);
	}
	
	public void setEscucha(Escuchalocal escucha){
		this.escuchaLocal=escucha;
	}
	
	private String mensaje(String delante){
		// For example, "proceso creado (host:1) (X)". Both fields can be null or empty.
		return delante+" ("+this.direccionsok+") "+" ("+this.clase+")";
	}
	
	public void setClase(String clase){
		this.clase=clase;
		if(this.log!=null)
			log.info(mensaje("Se establece la comunicacion en este proceso"));
	}
    public Object getLocker(){
        return this.locker;
    }
    public void setLocker(Object locker){
        this.locker=locker;
    }
}
