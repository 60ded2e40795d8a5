// Ejecutor: runs a command here (Demonio) or through the run daemon (DemonioRemoto), as the "ejecutor" setting says.
package Alfa.Comunicacion;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Ejecutor: lanza un comando y cuenta a sus oyentes lo que pasa: conectado al lanzarlo, diciendo
 * con cada línea que el comando escribe y terminado cuando acaba.
 * Por donde se ejecuta lo dice la etiqueta pordonde (el ajuste "ejecutor"): "local" lo ejecuta
 * aquí (Demonio); "servidor,n,puerto,m" se lo pide al demonio remoto (DemonioRemoto) del
 * servidor y el puerto de esos indices.
 */
public class Ejecutor {

  /**
   * Must be set before conecta; poner reads its value on each launch.
   */
  private Etiqueta pordonde;
  /**
   * Reused across launches: poner sets name and index again, but keeps the previous index when no
   * number follows the word.
   */
  private Etiqueta servidor = new Etiqueta();
  private Etiqueta puerto = new Etiqueta();
  private boolean remoto = false;
  private String comando;
  private transient Vector conexionListeners;

  public Ejecutor() {
  }

  public Etiqueta getPordonde() {
    return pordonde;
  }

  public void setPordonde(Etiqueta pordonde) {
    this.pordonde = pordonde;
  }

  public String getComando() {
    return comando;
  }

  public void setComando(String comando) {
    this.comando = comando;
  }

  /**
   * Lee pordonde al lanzar, como hace Conector: la última de servidor o local decide.
   */
  private void poner() {
    remoto = false;
    // For "servidor,1,puerto,2" this gives servidor index 1, puerto index 2 and remoto true;
    // "servidor,1,local" runs here.
    StringTokenizer comas = new StringTokenizer(pordonde.getValor(), ",");
    while (comas.hasMoreTokens()) {
      String tok = comas.nextToken().trim();
      if (tok.equals("servidor")) {
        servidor.setNombre(tok);
        // A non-numeric index throws NumberFormatException out of conecta before conectado fires.
        if (comas.hasMoreTokens()) servidor.setIndice(Integer.parseInt(comas.nextToken().trim()));
        remoto = true;
      }
      if (tok.equals("puerto")) {
        puerto.setNombre(tok);
        if (comas.hasMoreTokens()) puerto.setIndice(Integer.parseInt(comas.nextToken().trim()));
      }
      if (tok.equals("local")) remoto = false;
    }
  }

  /**
   * Lanza el comando en otro hilo y vuelve en seguida.
   */
  public void conecta() {
    poner();
    // Fired before the command is launched, so listeners get conectado even if the launch then
    // fails.
    fireConectado(new ConexionEvent(this));
    if (remoto) {
      DemonioRemoto demonioremoto = new DemonioRemoto();
      demonioremoto.setHost(servidor);
      demonioremoto.setPuerto(puerto);
      demonioremoto.setComando(comando);
      demonioremoto.addConexionListener(new Ejecutor_demonioremoto_conexionAdapter(this));
      demonioremoto.Conecta();
    } else {
      Demonio demonio = new Demonio(comando);
      demonio.addConexionListener(new Ejecutor_demonio_conexionAdapter(this));
      // Returns at once; the command's lines arrive later on Demonio's reading thread.
      demonio.start();
    }
  }

  /**
   * Forwards the same event, so its source stays the daemon's object, not this Ejecutor.
   */
  void demonio_diciendo(ConexionEvent e) {
    fireDiciendo(e);
  }

  void demonio_terminado(ConexionEvent e) {
    fireTerminado(e);
  }

  void demonioremoto_diciendo(ConexionEvent e) {
    fireDiciendo(e);
  }

  void demonioremoto_terminado(ConexionEvent e) {
    fireTerminado(e);
  }

  public synchronized void removeConexionListener(ConexionListener l) {
    if (conexionListeners != null && conexionListeners.contains(l)) {
      Vector v = (Vector) conexionListeners.clone();
      v.removeElement(l);
      conexionListeners = v;
    }
  }

  /**
   * Same copy-on-write list as Demonio: a fire in progress keeps the snapshot it read.
   */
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
}
