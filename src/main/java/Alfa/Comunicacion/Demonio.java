/*
 * Runs a shell command as a child process on its own thread and reports its output to registered
 * listeners. run starts the process, copies standard error to System.err through an Escucha, and
 * starts the inner oido thread, which turns each standard-output line into a diciendo event; once
 * the process has ended and oido has finished, a terminado event follows. add and remove replace
 * the listener vector with a changed copy under the lock, so the fire methods can walk the current
 * snapshot without locking.
 */
package Alfa.Comunicacion;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class Demonio extends Thread {
 
    private Runtime   rts;
    private Process   pro;
    private InputStream        ins;
    private InputStream        err;
    private OutputStream        out;
    private Lector eins;
    private Escucha eerr;
    private Escucha eout;
    private String    comando;
    private transient java.util.Vector conexionListeners;
    /**
     * Last line read by the oido thread; null ends its loop.
     */
    private String buf;    

    class oido extends Thread{
        public void run(){
           // run de oido
            try {
                do {
                     buf= eins.readLine();
                     if (buf != null) {
                        // The event source is this oido thread, not the Demonio.
                        ConexionEvent e= new ConexionEvent(this);
                        e.setMensaje(buf);
                        fireDiciendo(e);
                     }
                } while(buf != null);
        
                }
                catch(Exception e) {
                e.printStackTrace();
            Debug.di("En el oido del Demonio");
                }
        } // fin de run oido
    }

    /**
     * The command must be set, here or with setComando, before start, since run hands it to sh -c.
     */
    public Demonio(String com){

      comando=com;

    }
    public Demonio(){
    }
    public void run(){
        // run del demonio
        try{
  	   rts     = Runtime.getRuntime();
	   // The line goes through the shell, as the remote daemon runs it, so quoted words stay whole.
	   pro     = rts.exec(new String[] {"sh", "-c", comando});
  	   Debug.di("iniciado:" + comando);
	   ins     = pro.getInputStream();
  	   err     = pro.getErrorStream();

	   // Only wrapped here; reading starts when the oido thread is started below.
	   eins = new Lector(ins);

	
	   eerr    = new Escucha(new Lector(err), new Escritor(System.err));
	   eerr.start();

	   oido o = new oido();
	   o.start();

           // Sleeps two seconds before waitFor. Terminado is fired only after the process exits
           // and its last line was told, and the streams are closed after that.
           Thread.sleep(2000); // duerme 2 seg
	   pro.waitFor();
	   // Joining oido as well ensures every output line has been told before terminado.
	   o.join();

         System.out.println("terminado:" + comando);
	     fireTerminado(new ConexionEvent(this));

            ins.close();
            err.close();

        }catch(Exception e){
           // A failure to start or wait is only printed, and no terminado event is fired then.
           e.printStackTrace();
           Debug.di("En el Demonio");
       }


             
    }

    /**
     * Getter for property comando.
     * @return Value of property comando.
     */
    public java.lang.String getComando() {
        return comando;
    }
    
    /**
     * Setter for property comando.
     * @param comando New value of property comando.
     */
    public void setComando(java.lang.String comando) {
        this.comando = comando;
    }
    
    public synchronized void removeConexionListener(ConexionListener l) {
        if (conexionListeners != null && conexionListeners.contains(l)) {
            // Replacing the vector instead of changing it leaves any snapshot a fire method is
            // iterating untouched.
            Vector v = (Vector) conexionListeners.clone();
            v.removeElement(l);
            conexionListeners = v;
        }
    }

    public synchronized void addConexionListener(ConexionListener l) {
        // A listener already present is not added twice.
        Vector v = conexionListeners == null ? new Vector(2) : (Vector) conexionListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            conexionListeners = v;
        }
    }

    
    protected void fireConectado(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).conectado(e);
            }
        }
    }

 
    protected void fireDiciendo(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).diciendo(e);
            }
        }
    }

    
   protected void fireTerminado(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).terminado(e);
            }
        }
    }



    
    
}
