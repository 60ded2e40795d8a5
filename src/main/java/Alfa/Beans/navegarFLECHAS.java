package Alfa.Beans;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Las cuatro flechas de movimiento de un navegador (primero, anterior, siguiente, último) solas:
 * cada botón avisa a los pulsosListener con su botonprimero, botonanterior, botonsiguiente o
 * botonultimo.
 */
public class navegarFLECHAS extends JPanel {
  JButton primero = new JButton("|<");
  JButton anterior = new JButton("<");
  JButton siguiente = new JButton(">");
  JButton ultimo = new JButton(">|");
  /**
   * Left-aligned with zero gaps, so the four arrows sit side by side.
   */
  FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 0, 0);
  /**
   * Copy-on-write list; it is transient, so listeners are not serialized with the panel.
   */
  private transient Vector pulsosListeners = new Vector();

  public navegarFLECHAS() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setLayout(flowLayout1);
    setOpaque(false);
    JButton[] botones = {primero, anterior, siguiente, ultimo};
    String[] ayudas = {"Primero", "Anterior", "Siguiente", "Último"};
    for (int i = 0; i < botones.length; i++) {
      botones[i].setMargin(new Insets(0, 2, 0, 2));
      // Not focusable, so clicking an arrow leaves focus on the current field.
      botones[i].setFocusable(false);
      botones[i].setToolTipText(ayudas[i]);
      add(botones[i], null);
    }
    primero.addActionListener(new navegarFLECHAS_primero_actionAdapter(this));
    anterior.addActionListener(new navegarFLECHAS_anterior_actionAdapter(this));
    siguiente.addActionListener(new navegarFLECHAS_siguiente_actionAdapter(this));
    ultimo.addActionListener(new navegarFLECHAS_ultimo_actionAdapter(this));
  }

  /**
   * Passes the flag on to all four buttons, since disabling the panel alone leaves its children
   * clickable.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    primero.setEnabled(enabled);
    anterior.setEnabled(enabled);
    siguiente.setEnabled(enabled);
    ultimo.setEnabled(enabled);
  }

  /**
   * Duplicates are ignored. A copy replaces the list, so a dispatch loop already running keeps its
   * own snapshot.
   */
  public synchronized void addpulsosListener(pulsosListener l) {
    Vector v = (Vector) pulsosListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      pulsosListeners = v;
    }
  }

  public synchronized void removepulsosListener(pulsosListener l) {
    if (pulsosListeners.contains(l)) {
      Vector v = (Vector) pulsosListeners.clone();
      v.removeElement(l);
      pulsosListeners = v;
    }
  }

  void primero_actionPerformed(ActionEvent e) {
    // The reference is read once, so adding or removing a listener during the loop does not change
    // who is called. All listeners receive the same event object.
    Vector v = pulsosListeners;
    pulsosEvent evento = new pulsosEvent(this);
    for (int i = 0; i < v.size(); i++) ((pulsosListener) v.elementAt(i)).botonprimero(evento);
  }

  void anterior_actionPerformed(ActionEvent e) {
    Vector v = pulsosListeners;
    pulsosEvent evento = new pulsosEvent(this);
    for (int i = 0; i < v.size(); i++) ((pulsosListener) v.elementAt(i)).botonanterior(evento);
  }

  void siguiente_actionPerformed(ActionEvent e) {
    Vector v = pulsosListeners;
    pulsosEvent evento = new pulsosEvent(this);
    for (int i = 0; i < v.size(); i++) ((pulsosListener) v.elementAt(i)).botonsiguiente(evento);
  }

  void ultimo_actionPerformed(ActionEvent e) {
    Vector v = pulsosListeners;
    pulsosEvent evento = new pulsosEvent(this);
    for (int i = 0; i < v.size(); i++) ((pulsosListener) v.elementAt(i)).botonultimo(evento);
  }
}
