/*
 * Builds a toolbar panel of record buttons (help, exit, first, previous, next, last, new, save,
 * delete, search, list) and turns each press into a call on every registered NavegadorListener.
 * Small adapter classes forward button presses to the matching fire method, which walks a
 * copy-on-write Vector of listeners from last to first. The search button either fires at once or,
 * when the search selector reports it is in use, opens a popup whose choice stores buscadorID
 * before the search event fires. Reports added with addInforme fill a second popup, and choosing
 * one creates a panel by class name and opens it as a new tab. Keyboard shortcuts are bound to the
 * parent component in this_ancestorAdded.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.DefaultPopupFactory2;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Popup2;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;

import usuarios.Origen;

public class NavegadorMR
  extends JPanel implements Navegable{
  FlowLayout flowLayout1 = new FlowLayout();
  JPanel pSalir = new JPanel();
  public BotonTecla Ayuda = new BotonTecla();
  public BotonTecla Salir = new BotonTecla();
  FlowLayout flowLayout2 = new FlowLayout();
  JPanel pMovimiento = new JPanel();
  FlowLayout flowLayout3 = new FlowLayout();
  public BotonTecla Primero = new BotonTecla();
  public BotonTecla Ultimo = new BotonTecla();
  public BotonTecla Siguiente = new BotonTecla();
  public BotonTecla Anterior = new BotonTecla();
  /**
   * Holds the ID of the last search picked in the search popup; it stays -1 until a pick is made,
   * and a direct Buscar press does not reset it.
   */
  private int buscadorID=-1;
  ImageIcon iayud = new ImageIcon((NavegadorG.class).getResource(
        "ayuda16.gif"));
  ImageIcon isali = new ImageIcon((NavegadorMR.class).getResource(
      "salir16.gif"));
  ImageIcon iprim = new ImageIcon((NavegadorMR.class).getResource(
      "primer16.gif"));
  ImageIcon iante = new ImageIcon((NavegadorMR.class).getResource(
      "izq16.gif"));
  ImageIcon isigu = new ImageIcon((NavegadorMR.class).getResource(
      "der16.gif"));
  ImageIcon iulti = new ImageIcon((NavegadorMR.class).getResource(
      "fin16.gif"));
  ImageIcon iguar = new ImageIcon((NavegadorMR.class).getResource(
      "salva16.gif"));
  ImageIcon iborr = new ImageIcon((NavegadorMR.class).getResource(
      "borra16.gif"));
  ImageIcon inuev = new ImageIcon((NavegadorMR.class).getResource(
      "nuevo16.gif"));
  ImageIcon ilist = new ImageIcon((NavegadorMR.class).getResource(
      "listado16.gif"));
  ImageIcon ibusc = new ImageIcon((NavegadorMR.class).getResource(
      "busca16.gif"));

  /**
   * The search and report selectors each have their own popup, built at the first press of its
   * button.
   */
  Popup2 popup = null;
  Popup2 popupListados = null;
  /**
   * Report selector: the chosen entry's action command is taken as a class name, instantiated with
   * its no-argument constructor and added as a new tab titled with the pressed button's text,
   * which is then selected. Nothing is added when the container has no tab pane. Any failure, such
   * as an unknown class, a class that is not a JPanel or a source that is not a JButton, is
   * printed together with the command and otherwise ignored.
   */
  SelectorListados sl = new SelectorListados(){
    public void actionPerformed(ActionEvent e){
      if(popupListados!=null)popupListados.hide();
      try {
        if (Origen.getContenedor().getPestanyas() !=null){
          JPanel Panel = (JPanel) Class.forName(
              e.getActionCommand()).newInstance();
          Origen.getContenedor().getPestanyas().add(Panel,((JButton)e.getSource()).getText());
          Origen.getContenedor().getPestanyas().setSelectedComponent(Panel);
        }
      }
      catch (Exception r) {
        r.printStackTrace();
        System.out.println( e.getActionCommand());
      }
    }
  };
  /**
   * Search selector: the chosen entry's action command must parse as an int, and it is stored in
   * buscadorID before the event fires, so listeners can read it with getBuscadorID. A non-numeric
   * command throws before either step. The event's source is this selector, not the navigator.
   */
  SelectorBuscadores sb = new SelectorBuscadores(){
    public void actionPerformed(ActionEvent e){
      if(popup!=null)popup.hide();
      buscadorID = Integer.parseInt(e.getActionCommand());
      fireBotonbuscar(new pulsosEvent(this));
    }
  };
  /**
   * Null until the first add. This class never edits the Vector in place: add and remove build a
   * modified clone and swap it in, so each fire method iterates a reference that does not change
   * under it.
   */
  private transient Vector navegadorListeners;

  JPanel pOtros = new JPanel();
  public BotonTecla Listar = new BotonTecla();
  FlowLayout flowLayout4 = new FlowLayout();
  public BotonTecla Buscar = new BotonTecla();
  JPanel pCreacion = new JPanel();
  public BotonTecla Nuevo = new BotonTecla();
  FlowLayout flowLayout5 = new FlowLayout();
  public BotonTecla Borrar = new BotonTecla();
  public BotonTecla Guardar = new BotonTecla();


  /**
   * Any exception from jbInit is only printed, which leaves a partly built panel.
   */
  public NavegadorMR() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Navegador Listener management
  public synchronized void addNavegadorListener(NavegadorListener l) {
    // Clones the current list, or starts one with room for two, and adds l only if no equal
    // element is present, so registering the same listener twice still notifies it once.
    Vector v = navegadorListeners == null ? new
        Vector(2) : (Vector)navegadorListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      navegadorListeners = v;
    }
  }

  /**
   * Returns the live Vector, or null if nothing was ever added; later adds and removes replace the
   * field rather than change this object.
   */
  public synchronized Vector getNavegadorListener() {
    return navegadorListeners;
  }


  /**
   * Does nothing when the list is null or lacks l; otherwise removes l from a clone and swaps the
   * clone in.
   */
  public synchronized void removeNavegadorListener(NavegadorListener l) {
    if (navegadorListeners != null && navegadorListeners.contains(l)) {
      Vector v = (Vector) navegadorListeners.clone();
      v.removeElement(l);
      navegadorListeners = v;
    }
  }


  public synchronized void removeAllNavegadorListener() {
    if (navegadorListeners != null) {
      // Like add and remove, this swaps in a new Vector, so a fire loop running at the same time
      // keeps walking the old one.
      navegadorListeners = new Vector(2);
    }
  }

  Border border1;
  TitledBorder titledBorder1;
  Border border2;

  /**
   * Sets up each button with an icon, tooltip and adapter, then nests the buttons in four zero-gap
   * FlowLayout groups that the outer layout spaces 4 pixels apart.
   */
  private void jbInit() throws Exception {
    border1 = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(134, 134, 134));
    titledBorder1 = new TitledBorder(border1, "Buscar");
    border2 = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(134, 134, 134));
    titledBorder1.setTitleFont(CobolFormat.fuenteDescripcion);
    titledBorder1.setTitleColor(Color.blue);
    flowLayout1.setHgap(4);
    flowLayout1.setVgap(4);
    this.setLayout(flowLayout1);
    pSalir.setLayout(flowLayout2);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    Ayuda.setFocusable(false);
    Ayuda.addActionListener(new NavegadorMR_Ayuda_actionAdapter(this));
    Ayuda.setIcon(iayud);
    Ayuda.setToolTipText("Salir");
    Ayuda.setRequestFocusEnabled(false);
    Ayuda.setMinimumSize(new Dimension(35, 9));
    Salir.setMinimumSize(new Dimension(35, 9));
    Salir.setRequestFocusEnabled(false);
    Salir.setToolTipText("Salir");
    Salir.setIcon(isali);
    Salir.addActionListener(new NavegadorMR_Salir_actionAdapter(this));
    Primero.addActionListener(new NavegadorMR_Primero_actionAdapter(this));
    Primero.setEnabled(true);
    Primero.setRequestFocusEnabled(false);
    Primero.setToolTipText("Primer registro");
    Primero.setIcon(iprim);
    pMovimiento.setLayout(flowLayout3);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    Ultimo.addActionListener(new NavegadorMR_Ultimo_actionAdapter(this));
    Ultimo.setRequestFocusEnabled(false);
    Ultimo.setToolTipText("\u00daltimo registro");
    Ultimo.setIcon(iulti);
    Siguiente.addActionListener(new NavegadorMR_Siguiente_actionAdapter(this));
    // Previous and next start disabled, while first and last stay enabled.
    Siguiente.setEnabled(false);
    Siguiente.setRequestFocusEnabled(false);
    Siguiente.setToolTipText("Registro siguiente");
    Siguiente.setIcon(isigu);
    Anterior.addActionListener(new NavegadorMR_Anterior_actionAdapter(this));
    Anterior.setEnabled(false);
    Anterior.setRequestFocusEnabled(false);
    Anterior.setToolTipText("Registro anterior");
    Anterior.setIcon(iante);
    Listar.setIcon(ilist);
    Listar.setRequestFocusEnabled(false);
    Listar.setToolTipText("Listar");
    // Stays disabled until addInforme registers the first report.
    Listar.setEnabled(false);
    Listar.addActionListener(new NavegadorMR_Listar_actionAdapter(this));
    pOtros.setLayout(flowLayout4);
    flowLayout4.setHgap(0);
    flowLayout4.setVgap(0);
    Buscar.addActionListener(new NavegadorMR_Buscar_actionAdapter(this));
    Buscar.setRequestFocusEnabled(false);
    Buscar.setToolTipText("Buscar");
    Buscar.setIcon(ibusc);
    Nuevo.addActionListener(new NavegadorMR_Nuevo_actionAdapter(this));
    Nuevo.setRequestFocusEnabled(false);
    Nuevo.setToolTipText("Nuevo registro");
    Nuevo.setIcon(inuev);
    pCreacion.setLayout(flowLayout5);
    flowLayout5.setHgap(0);
    flowLayout5.setVgap(0);
    Borrar.setIcon(iborr);
    Borrar.setRequestFocusEnabled(false);
    Borrar.setToolTipText("Borrar este registro");
    Borrar.addActionListener(new NavegadorMR_Borrar_actionAdapter(this));
    Guardar.setIcon(iguar);
    Guardar.setRequestFocusEnabled(false);
    Guardar.setToolTipText("Guardar los cambios");
    Guardar.addActionListener(new NavegadorMR_Guardar_actionAdapter(this));
    this.setBackground(new Color(127, 0, 0));
    // With opaque false the panel does not paint its own background, so the colour set above is
    // not drawn by the panel itself.
    this.setOpaque(false);
    this.setRequestFocusEnabled(false);
    // Keyboard shortcuts are bound in this_ancestorAdded, once the panel has a parent to attach
    // them to.
    this.addAncestorListener(new NavegadorMR_this_ancestorAdapter(this));
    // Groups are added in display order: help and exit, then movement, then new, save and delete,
    // then search and list.
    this.add(pSalir, null);
    pSalir.add(Ayuda, null);
    pSalir.add(Salir, null);
    this.add(pMovimiento, null);
    pMovimiento.add(Primero, null);
    pMovimiento.add(Anterior, null);
    pMovimiento.add(Siguiente, null);
    pMovimiento.add(Ultimo, null);
    this.add(pCreacion, null);
    pCreacion.add(Nuevo, null);
    pCreacion.add(Guardar, null);
    pCreacion.add(Borrar, null);
    this.add(pOtros, null);
    pOtros.add(Buscar, null);
    pOtros.add(Listar, null);
    // No button takes focus, so clicking one leaves keyboard focus where it was in the form.
    Salir.setFocusable(false);
    Primero.setFocusable(false);
    Anterior.setFocusable(false);
    Siguiente.setFocusable(false);
    Ultimo.setFocusable(false);
    Nuevo.setFocusable(false);
    Guardar.setFocusable(false);
    Borrar.setFocusable(false);
    Buscar.setFocusable(false);
    Listar.setFocusable(false);
  }
  public int getBuscadorID() {
     return buscadorID;
  }
  public void addCobolKey(CobolKey clave) {
    /** @todo Implement this Alfa.Beans.Navegable method */
  }
  /**
   * Passes the entry to the search selector and always returns true; the popup itself is created
   * later by presentarBuscadores.
   */
  public boolean addBuscador(String buscador,int ID) {
    this.sb.addBuscador(buscador,ID);
    return true;
  }
  public void presentarBuscadores() {
    // Built at the first call, using the Buscar position at that moment; after that the popup
    // keeps its content and position.
    if (popup == null) {
        DefaultPopupFactory2 pf= new DefaultPopupFactory2();
        // Anchors the popup just below Buscar's lower-left corner: a Buscar at screen (400, 80)
        // with height 22 puts the popup at (400, 102). getLocationOnScreen throws if Buscar is not
        // showing on screen.
        popup=pf.getPopup(sb,
                          this,
                          Buscar.getLocationOnScreen().x,
                          Buscar.getLocationOnScreen().y + Buscar.getHeight());
    }
    // A call while the popup is open closes it, so repeated Buscar presses toggle it.
    if (popup.isShowing()) {
        popup.hide();
    }
    else {
        sb.setPopup(popup);
        popup.show(this);
    }
  }
  /**
   * Every report added enables Listar, and the result is always true.
   */
  public boolean addInforme(String informe) {
     this.sl.addListado(informe);
     this.Listar.setEnabled(true);
    return true;
  }
  public void presentarInformes() {
    // Like the search popup, built once at the first call from Listar's screen position and
    // height, then reused; later calls toggle it open and closed.
    if (popupListados == null) {
        DefaultPopupFactory2 pf= new DefaultPopupFactory2();
        popupListados=pf.getPopup(sl, this, Listar.getLocationOnScreen().x,Listar.getLocationOnScreen().y + Listar.getHeight());
    }
    if (popupListados.isShowing()) {
        popupListados.hide();
    }
    else {
        sl.setPopup(popupListados);
        popupListados.show(this);
    }
  }


  public JTextField getPabuscar() {
    return null;
  }

  // Fire methods
  public void fireBotonayuda(pulsosEvent e) {
    // Reads the field once into a local, so a listener added or removed during the loop does not
    // change this pass. Listeners run from the last registered to the first, and an exception
    // thrown by one stops the rest.
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonayuda(e);
      }
    }
  }

  public void fireBotonsalir(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonsalir(e);
      }
    }
  }

  public void fireBotonprimero(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonprimero(e);
      }
    }
  }

  public void fireBotonanterior(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonanterior(e);
      }
    }
  }

  public void fireBotonsiguiente(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonsiguiente(e);
      }
    }
  }

  public void fireBotonultimo(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonultimo(e);
      }
    }
  }

  public void fireBotonnuevo(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonnuevo(e);
      }
    }
  }

  public void fireBotonguardar(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonguardar(e);
      }
    }
  }

  public void fireBotonborrar(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonborrar(e);
      }
    }
  }

  /**
   * When sb.isUsado() is true, Buscar opens the search popup and the event waits for a choice
   * there; otherwise botonbuscar fires at once with buscadorID unchanged.
   */
  public void this_buscar(pulsosEvent e) {
    if(sb.isUsado()){
      presentarBuscadores();
    }else{
      this.fireBotonbuscar(e);
    }
  }

  /**
   * Reached both from a direct Buscar press and from the search selector after it has set
   * buscadorID.
   */
  public void fireBotonbuscar(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonbuscar(e);
      }
    }
  }

  public void fireBotonlistar(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonlistar(e);
      }
    }
  }

  /**
   * Uses the same last-to-first dispatch, calling textoCambiado on each listener.
   */
  public void fireTextoCambiado(pulsosEvent e) {
    if (navegadorListeners != null) {
      Vector listeners = navegadorListeners;
      int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).textoCambiado(e);
      }
    }
  }

  void this_ancestorAdded(AncestorEvent e) {
    // The parent must be a JComponent or the cast throws. Each button gets the parent as its
    // keyboard handler even when it is null, but keys are assigned only when the parent is
    // non-null.
    JComponent padre = (JComponent) this.getParent();
    // Añadir el controlador de teclado
    Ayuda.setGestorTeclado(padre);
    Salir.setGestorTeclado(padre);
    Primero.setGestorTeclado(padre);
    Anterior.setGestorTeclado(padre);
    Siguiente.setGestorTeclado(padre);
    Ultimo.setGestorTeclado(padre);
    Nuevo.setGestorTeclado(padre);
    Guardar.setGestorTeclado(padre);
    Borrar.setGestorTeclado(padre);
    Buscar.setGestorTeclado(padre);
    Listar.setGestorTeclado(padre);
    // Añadir las teclas de acceso directo
    if (padre != null) {
      Ayuda.setTecla(KeyEvent.VK_F1,0); // F1
      Salir.setTecla(KeyEvent.VK_ESCAPE,0); // Esc
      Primero.setTecla(KeyEvent.VK_PAGE_UP,KeyEvent.CTRL_MASK); // CTRL + RePag
      Anterior.setTecla(KeyEvent.VK_PAGE_UP,0); // RePag
      Siguiente.setTecla(KeyEvent.VK_PAGE_DOWN,0); // AvPag
      Ultimo.setTecla(KeyEvent.VK_PAGE_DOWN,KeyEvent.CTRL_MASK); // CTRL + AvPag
      Nuevo.setTecla(KeyEvent.VK_F5,0); // F5
      Guardar.setTecla(KeyEvent.VK_F3,0); // F3
      Borrar.setTecla(KeyEvent.VK_F6,0); // F6
      Buscar.setTecla(KeyEvent.VK_F2,0); // F2
      Listar.setTecla(KeyEvent.VK_F7,0); // F7
    }
  }
  /**
   * Adds into the same list as addNavegadorListener, with the same clone, duplicate check and
   * swap.
   */
  public void addpulsosListener(pulsosListener l) {
    Vector v = navegadorListeners == null ? new
               Vector(2) : (Vector)navegadorListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      navegadorListeners = v;
    }
  }
}
