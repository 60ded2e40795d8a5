/*
 * Sends one command line over a TCP connection and relays the replies to listeners as events.
 * Conecta opens a socket to the host and port held in two Etiqueta values, writes the command, and
 * starts the inner mirando thread, which splits the incoming bytes at each zero byte into diciendo
 * events and fires terminado when the stream ends or fails. Listeners are kept in a copy-on-write
 * vector as in Demonio, so firing needs no lock.
 */
package Alfa.Comunicacion;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Vector;

public class DemonioRemoto   {

  private  Socket sok;
  private  Escritor orden;
  private  Etiqueta host;
  private  Etiqueta puerto;
  private   String    comando;
  private transient java.util.Vector conexionListeners;
  
  
  public DemonioRemoto() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
	  // Default command sent when setComando is never called.
	  comando = "FOCUS";
  }
  /**
   * Getter for property host.
   * @return Value of property host.
   */
  public Etiqueta getHost() {
	  return host;
  }
  
  /**
   * Setter for property host.
   * @param server New value of property host.
   */
  public void setHost(Etiqueta server) {
	  this.host= server;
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
  public void setComando(String comando) {
	  this.comando = comando;
  }
  /**
   * Getter for property puerto.
   * @return Value of property puerto.
   */
  public Etiqueta getPuerto() {
	  return puerto;
  }
  
  /**
   * Setter for property puerto.
   * @param puerto New value of property puerto.
   */
  public void setPuerto(Etiqueta puerto) {
      this.puerto=puerto;
  }
  
  /**
   * setHost and setPuerto must be called first; the port text is parsed as an integer, and a
   * NumberFormatException from a non-numeric value is not caught here, unlike IOException.
   */
  public void Conecta(){
      try {
          // parte para conectar con el demonio remoto
          sok= new Socket(host.getValor(), new Integer(puerto.getValor()).intValue());
          // Turns off Nagle's algorithm so the short command goes out without waiting to be
          // combined with more data.
          sok.setTcpNoDelay(true);
          orden= new Escritor(sok.getOutputStream());    
          // Escritor adds a newline and flushes, so the command arrives as one terminated line.
          orden.println(comando);
          orden.flush();
          mirando m = new mirando(sok);
          m.start();
      }
      catch (IOException e) {
   	  e.printStackTrace();
      }
  }
  
  public synchronized void removeConexionListener(ConexionListener l) {
      if (conexionListeners != null && conexionListeners.contains(l)) {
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

  class mirando extends Thread{
      
      Socket pamirar;
      
      mirando(Socket este){ pamirar= este;}
      
      public void run(){
          String s ="";
          int c;
          try{
              InputStream in = pamirar.getInputStream();
              // Each byte becomes the char of the same value, so multi-byte text is not decoded,
              // and text after the last zero byte is dropped at end of stream. E.g. bytes
              // 'O','K',0 give one event with message OK.
              while ((c=in.read()) > -1){
                  if (c==0){
                      // fin de frase (notacion C, ASCII 0)
                      ConexionEvent e= new ConexionEvent(this);
                      e.setMensaje(s);
                      fireDiciendo(e);
                      s="";
                  }
                  else{ 
                      s=s+(char)c; }
              }
              in.close();
              
          }catch(Exception ex){}
          
          // Read failures are caught silently above, so terminado is still fired.
          fireTerminado(new ConexionEvent(this));
          
      }
      
  }
  
  
}
