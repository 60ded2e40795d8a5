package Alfa.Generadores;

import java.util.Vector;

/**
 * The messages a report generator sends while it works (an alert, a message, the progress, the
 * end): one or more lines of text, in the order they were added.
 */
public class AlertasEvent {
  private Vector mensajes=new Vector();

  public AlertasEvent() {
  }

  public AlertasEvent(String mensaje) {
    addMensaje(mensaje);
  }

  public void addMensaje(String mensaje) {
    mensajes.addElement(mensaje);
  }

  public String getMensaje(int indice) {
    // Index 0 is the first line added; an index past getCount()-1 throws.
    return (String)mensajes.elementAt(indice);
  }

  public int getCount() {
    return mensajes.size();
  }
}
