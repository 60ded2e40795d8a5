package Alfa.Beans;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The plain record navigator (the search dialog Buscador uses it): exit, move, create and other
 * buttons, then the keys combo (sacodekeys) and the search field (pabuscar). Each button press
 * becomes a pulsosEvent sent to every pulsosListener; Enter in pabuscar tells the selected key
 * that its text changed.
 */
public class Navegador extends JPanel implements Navegable {
  public BotonTecla Ayuda = new BotonTecla();
  public BotonTecla Salir = new BotonTecla();
  public BotonTecla Primero = new BotonTecla();
  public BotonTecla Anterior = new BotonTecla();
  public BotonTecla Siguiente = new BotonTecla();
  public BotonTecla Ultimo = new BotonTecla();
  public BotonTecla Nuevo = new BotonTecla();
  public BotonTecla Guardar = new BotonTecla();
  public BotonTecla Borrar = new BotonTecla();
  public BotonTecla Buscar = new BotonTecla();
  public BotonTecla Listar = new BotonTecla();
  public JComboBox sacodekeys = new JComboBox();
  public JTextField pabuscar = new JTextField();

  /**
   * Null until the first listener is added; fireBoton then returns without calling anything.
   */
  private transient Vector pulsosListeners;

  public Navegador() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setLayout(new FlowLayout(FlowLayout.LEFT, 4, 4));
    boton(Ayuda, "ayuda16.gif", "Ayuda");
    boton(Salir, "salir16.gif", "Salir");
    boton(Primero, "primer16.gif", "Primer registro");
    boton(Anterior, "izq16.gif", "Registro anterior");
    boton(Siguiente, "der16.gif", "Registro siguiente");
    boton(Ultimo, "fin16.gif", "Último registro");
    boton(Nuevo, "nuevo16.gif", "Nuevo registro");
    boton(Guardar, "salva16.gif", "Guardar los cambios");
    boton(Borrar, "borra16.gif", "Borrar este registro");
    boton(Buscar, "busca16.gif", "Buscar");
    boton(Listar, "listado16.gif", "Listar");
    // These names must match the ones tested in fireBoton; a name with no match calls no listener
    // method.
    Ayuda.addActionListener(new Navegador_boton_actionAdapter(this, "ayuda"));
    Salir.addActionListener(new Navegador_boton_actionAdapter(this, "salir"));
    Primero.addActionListener(new Navegador_boton_actionAdapter(this, "primero"));
    Anterior.addActionListener(new Navegador_boton_actionAdapter(this, "anterior"));
    Siguiente.addActionListener(new Navegador_boton_actionAdapter(this, "siguiente"));
    Ultimo.addActionListener(new Navegador_boton_actionAdapter(this, "ultimo"));
    Nuevo.addActionListener(new Navegador_boton_actionAdapter(this, "nuevo"));
    Guardar.addActionListener(new Navegador_boton_actionAdapter(this, "guardar"));
    Borrar.addActionListener(new Navegador_boton_actionAdapter(this, "borrar"));
    Buscar.addActionListener(new Navegador_boton_actionAdapter(this, "buscar"));
    Listar.addActionListener(new Navegador_boton_actionAdapter(this, "listar"));
    sacodekeys.setFont(CobolFormat.fuenteCampo);
    // Not focusable, so choosing a key with the mouse leaves focus where it was.
    sacodekeys.setFocusable(false);
    sacodekeys.addItemListener(new Navegador_sacodekeys_itemAdapter(this));
    pabuscar.setFont(CobolFormat.fuenteCampo);
    pabuscar.setColumns(12);
    pabuscar.addKeyListener(new Navegador_pabuscar_keyAdapter(this));
    // FlowLayout places components in add order, so the search field and then the keys combo sit
    // to the right of the buttons.
    add(pabuscar, null);
    add(sacodekeys, null);
  }

  /**
   * The buttons never take focus, so pressing them leaves it in the form.
   */
  private void boton(BotonTecla boton, String icono, String texto) {
    // getResource looks the icon up next to the Navegador class. If it is missing, the null URL
    // makes the ImageIcon constructor throw, jbInit stops there and the constructor only prints
    // the exception.
    boton.setIcon(new ImageIcon(Navegador.class.getResource(icono)));
    boton.setToolTipText(texto);
    boton.setFocusable(false);
    boton.setRequestFocusEnabled(false);
    add(boton, null);
  }

  /**
   * Copy-on-write: a fire loop keeps its own Vector; a listener already present is not added twice.
   */
  public synchronized void addpulsosListener(pulsosListener l) {
    Vector v = pulsosListeners == null ? new Vector(2) : (Vector) pulsosListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      pulsosListeners = v;
    }
  }

  public synchronized void removepulsosListener(pulsosListener l) {
    if (pulsosListeners != null && pulsosListeners.contains(l)) {
      Vector v = (Vector) pulsosListeners.clone();
      v.removeElement(l);
      pulsosListeners = v;
    }
  }

  /**
   * An unnamed key is named by its place: "CLAVE PRINCIPAL" the first, then "Clave 1", "Clave 2"…
   */
  public void addCobolKey(CobolKey clave) {
    if (clave.getEltexto() == null) {
      if (sacodekeys.getItemCount() == 0) clave.setEltexto("CLAVE PRINCIPAL");
      else clave.setEltexto("Clave " + sacodekeys.getItemCount());
    }
    sacodekeys.addItem(clave);
  }

  public JTextField getPabuscar() {
    return pabuscar;
  }

  /**
   * Calls the named button's method on every listener, the last added first.
   */
  void fireBoton(String boton, pulsosEvent e) {
    // Reads the field once. add and remove replace the Vector instead of changing it, so this loop
    // sees a fixed list even if listeners change during the calls.
    Vector listeners = pulsosListeners;
    if (listeners == null) return;
    for (int i = listeners.size() - 1; i >= 0; i--) {
      pulsosListener l = (pulsosListener) listeners.elementAt(i);
      if (boton.equals("ayuda")) l.botonayuda(e);
      else if (boton.equals("salir")) l.botonsalir(e);
      else if (boton.equals("primero")) l.botonprimero(e);
      else if (boton.equals("anterior")) l.botonanterior(e);
      else if (boton.equals("siguiente")) l.botonsiguiente(e);
      else if (boton.equals("ultimo")) l.botonultimo(e);
      else if (boton.equals("nuevo")) l.botonnuevo(e);
      else if (boton.equals("guardar")) l.botonguardar(e);
      else if (boton.equals("borrar")) l.botonborrar(e);
      else if (boton.equals("buscar")) l.botonbuscar(e);
      else if (boton.equals("listar")) l.botonlistar(e);
    }
  }

  /**
   * Only the selection half of a change is passed on, so each switch tells the new key once.
   */
  void sacodekeys_itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED)
      ((CobolKey) e.getItem()).fireSeleccionado(new KeysEvent(this));
  }

  /**
   * Enter searches by the selected key; with no key added there is nothing to search by.
   */
  void pabuscar_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER && sacodekeys.getSelectedItem() != null)
      ((CobolKey) sacodekeys.getSelectedItem()).fireTextocambiado(new KeysEvent(this));
  }
}

/**
 * One adapter per button; the name it holds picks the listener method in fireBoton.
 */
class Navegador_boton_actionAdapter implements java.awt.event.ActionListener {
  Navegador adaptee;
  String boton;

  Navegador_boton_actionAdapter(Navegador adaptee, String boton) {
    this.adaptee = adaptee;
    this.boton = boton;
  }

  public void actionPerformed(ActionEvent e) {
    // Each press gets a new event whose source is the navigator, not the button.
    adaptee.fireBoton(boton, new pulsosEvent(adaptee));
  }
}

class Navegador_sacodekeys_itemAdapter implements java.awt.event.ItemListener {
  Navegador adaptee;

  Navegador_sacodekeys_itemAdapter(Navegador adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.sacodekeys_itemStateChanged(e);
  }
}

class Navegador_pabuscar_keyAdapter extends java.awt.event.KeyAdapter {
  Navegador adaptee;

  Navegador_pabuscar_keyAdapter(Navegador adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.pabuscar_keyPressed(e);
  }
}
