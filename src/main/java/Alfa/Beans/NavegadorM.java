/*
 * Builds a record-navigation toolbar as a Swing panel: help and exit, first/previous/next/last,
 * new/save/delete, search and list buttons, and a search box with a key chooser. Each button click
 * passes through a small adapter class into a fire method, which hands a pulsosEvent to every
 * registered NavegadorListener; the panel itself reads or writes no records. Search and list can
 * open pop-up choosers that are built on first use. Picking a searcher stores its ID and fires the
 * search event, while picking a listing opens a new tab built by reflection. Keyboard shortcuts
 * are bound each time the panel gains an ancestor, using its grandparent as the key handler.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.DefaultPopupFactory2;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Popup2;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;

import usuarios.Origen;

public class NavegadorM extends JPanel implements Navegable {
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
   * ID of the searcher last picked in the search pop-up. It stays -1 until a pick is made, and
   * this class never resets it afterwards.
   */
  private int buscadorID = -1;

  /**
   * Icons are loaded as class-path resources, relative to the package of the class named in each
   * call, when the panel is constructed.
   */
  ImageIcon iayud = new ImageIcon(NavegadorG.class.getResource("ayuda16.gif"));
  ImageIcon isali = new ImageIcon(NavegadorM.class.getResource("salir16.gif"));
  ImageIcon iprim = new ImageIcon(NavegadorM.class.getResource("primer16.gif"));
  ImageIcon iante = new ImageIcon(NavegadorM.class.getResource("izq16.gif"));
  ImageIcon isigu = new ImageIcon(NavegadorM.class.getResource("der16.gif"));
  ImageIcon iulti = new ImageIcon(NavegadorM.class.getResource("fin16.gif"));
  ImageIcon iguar = new ImageIcon(NavegadorM.class.getResource("salva16.gif"));
  ImageIcon iborr = new ImageIcon(NavegadorM.class.getResource("borra16.gif"));
  ImageIcon inuev = new ImageIcon(NavegadorM.class.getResource("nuevo16.gif"));
  ImageIcon ilist = new ImageIcon(NavegadorM.class.getResource("listado16.gif"));
  ImageIcon ibusc = new ImageIcon(NavegadorM.class.getResource("busca16.gif"));

  /**
   * Each pop-up chooser has its own popup. It is created on first use, anchored just below the
   * button that opens it, and is never rebuilt afterwards.
   */
  Popup2 popup=null;
  Popup2 popupListados=null;

  /**
   * Listing chooser. A pick hides its popup and, if the container has a tab pane, opens the chosen
   * listing as a new selected tab.
   */
  SelectorListados sl=new SelectorListados()
  {
    public void actionPerformed(ActionEvent e)
    {
      if(popupListados!=null) popupListados.hide();
      try
      {
        // Without a tab pane the pick is dropped once the popup has been hidden.
        if(Origen.getContenedor().getPestanyas()!=null)
        {
          // The action command must name a JPanel subclass with a public no-argument constructor;
          // the clicked button's text becomes the tab title.
          JPanel Panel = (JPanel) Class.forName(e.getActionCommand()).newInstance();
          Origen.getContenedor().getPestanyas().add(Panel, ((JButton)e.getSource()).getText());
          Origen.getContenedor().getPestanyas().setSelectedComponent(Panel);
        }
      }
      catch (Exception ex)
      {
        // Any failure here (class not found, wrong type, constructor throwing) is printed together
        // with the offending command, and the toolbar carries on.
        ex.printStackTrace();
        System.out.println(e.getActionCommand());
      }
    }
  };

  /**
   * Searcher chooser. A pick closes the popup, stores the numeric action command as buscadorID and
   * fires the search event with the selector itself as the source; a non-numeric command throws
   * NumberFormatException before anything is fired.
   */
  SelectorBuscadores sb=new SelectorBuscadores()
  {
    public void actionPerformed(ActionEvent e)
    {
      if(popup!=null) popup.hide();
      buscadorID=Integer.parseInt(e.getActionCommand());
      fireBotonbuscar(new pulsosEvent(this));
    }

  };

  /**
   * Listener list kept copy-on-write: add and remove build a cloned Vector and swap the reference,
   * so a fire method that already holds the old Vector walks a list nobody changes under it. It is
   * null until the first add.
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
  public CobolPanel pBuscar = new CobolPanel();
  JLabel lClave = new JLabel();
  JComboBox cbClave = new JComboBox();
  JTextField tfBuscar = new JTextField();
  JPanel pBuscar1 = new JPanel();
  FlowLayout flowLayout6 = new FlowLayout();
  Border border1;
  TitledBorder titledBorder1;
  FlowLayout flowLayout7 = new FlowLayout();
  JLabel lBuscar = new JLabel();
  Border border2;

  public NavegadorM() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Duplicates (by equals) are ignored; the reference is only replaced when something is actually
   * added.
   */
  public synchronized void addNavegadorListener(NavegadorListener l) {
    Vector v = navegadorListeners == null ? new Vector(2) :
        (Vector) navegadorListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      navegadorListeners = v;
    }
  }

  /**
   * Returns the live Vector, not a copy. Later add and remove calls swap in a new Vector, so the
   * one returned stops reflecting them.
   */
  public synchronized Vector getNavegadorListener() {
    return navegadorListeners;
  }

  public synchronized void removeNavegadorListener(NavegadorListener l) {
    if (navegadorListeners != null && navegadorListeners.contains(l)) {
      Vector v = (Vector) navegadorListeners.clone();
      v.removeElement(l);
      navegadorListeners = v;
    }
  }

  public synchronized void removeAllNavegadorListener() {
    // Leaves an empty Vector rather than null, so the fire methods still run their loops, zero
    // times.
    navegadorListeners = new Vector(2);
  }

  /**
   * Configures every child, then adds them in a fixed order: exit group, movement group, creation
   * group, other group, then the search panel. Under FlowLayout that add order is the
   * left-to-right order on screen.
   */
  private void jbInit() throws Exception {
    border1 = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(134, 134, 134));
    titledBorder1 = new TitledBorder(border1,"Buscar");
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
    Ayuda.addActionListener(new NavegadorM_Ayuda_actionAdapter(this));
    Ayuda.setIcon(iayud);
    Ayuda.setToolTipText("Salir");
    Ayuda.setRequestFocusEnabled(false);
    Ayuda.setMinimumSize(new Dimension(35, 9));
    Salir.setMinimumSize(new Dimension(35, 9));
    Salir.setRequestFocusEnabled(false);
    Salir.setToolTipText("Salir");
    Salir.setIcon(isali);
    Salir.addActionListener(new NavegadorM_Salir_actionAdapter(this));
    Primero.addActionListener(new NavegadorM_Primero_actionAdapter(this));
    Primero.setEnabled(true);
    Primero.setRequestFocusEnabled(false);
    Primero.setToolTipText("Primer registro");
    Primero.setIcon(iprim);
    pMovimiento.setLayout(flowLayout3);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    Ultimo.addActionListener(new NavegadorM_Ultimo_actionAdapter(this));
    Ultimo.setRequestFocusEnabled(false);
    Ultimo.setToolTipText("Último registro");
    Ultimo.setIcon(iulti);
    Siguiente.addActionListener(new NavegadorM_Siguiente_actionAdapter(this));
    // Previous, next and list start disabled. This class never re-enables previous or next, so
    // callers must do so through the public fields; list is enabled by addInforme.
    Siguiente.setEnabled(false);
    Siguiente.setRequestFocusEnabled(false);
    Siguiente.setToolTipText("Registro siguiente");
    Siguiente.setIcon(isigu);
    Anterior.addActionListener(new NavegadorM_Anterior_actionAdapter(this));
    Anterior.setEnabled(false);
    Anterior.setRequestFocusEnabled(false);
    Anterior.setToolTipText("Registro anterior");
    Anterior.setIcon(iante);
      Listar.setIcon(ilist);
      Listar.setRequestFocusEnabled(false);
    Listar.setToolTipText("Listar");
    Listar.setEnabled(false);
  Listar.addActionListener(new NavegadorM_Listar_actionAdapter(this));
    pOtros.setLayout(flowLayout4);
    flowLayout4.setHgap(0);
    flowLayout4.setVgap(0);
      Buscar.addActionListener(new NavegadorM_Buscar_actionAdapter(this));
      Buscar.setRequestFocusEnabled(false);
      Buscar.setToolTipText("Buscar");
      Buscar.setIcon(ibusc);
      Nuevo.addActionListener(new NavegadorM_Nuevo_actionAdapter(this));
      Nuevo.setRequestFocusEnabled(false);
      Nuevo.setToolTipText("Nuevo registro");
    Nuevo.setIcon(inuev);
    pCreacion.setLayout(flowLayout5);
    flowLayout5.setHgap(0);
    flowLayout5.setVgap(0);
    Borrar.setIcon(iborr);
    Borrar.setRequestFocusEnabled(false);
    Borrar.setToolTipText("Borrar este registro");
    Borrar.addActionListener(new NavegadorM_Borrar_actionAdapter(this));
    Guardar.setIcon(iguar);
    Guardar.setRequestFocusEnabled(false);
    Guardar.setToolTipText("Guardar los cambios");
    Guardar.addActionListener(new NavegadorM_Guardar_actionAdapter(this));
    pBuscar.setLayout(flowLayout7);
    lClave.setText("en");
    lClave.setForeground(new Color(151, 53, 0));
    lClave.setFont(new java.awt.Font("Verdana", 0, 10));
    lClave.setRequestFocusEnabled(false);
    cbClave.setFont(CobolFormat.fuenteCampo);
    cbClave.setRequestFocusEnabled(false);
    cbClave.addItemListener(new NavegadorM_cbClave_itemAdapter(this));
    tfBuscar.setText("");
    // With zero columns, the field's width comes from the 150 by 18 preferred size set below
    // rather than from a column count.
    tfBuscar.setColumns(0);
    tfBuscar.addActionListener(new NavegadorM_tfBuscar_actionAdapter(this));
    // Enter reaches this field twice: the key listener raises textoCambiado, and the action
    // listener reselects the text.
    tfBuscar.addKeyListener(new NavegadorM_tfBuscar_keyAdapter(this));
    tfBuscar.addFocusListener(new NavegadorM_tfBuscar_focusAdapter(this));
    tfBuscar.setFont(CobolFormat.fuenteCampo);
    tfBuscar.setPreferredSize(new Dimension(150, 18));
    tfBuscar.setMargin(new Insets(0, 0, 0, 0));
    pBuscar.setBackground(new Color(255, 255, 191));
    pBuscar.setBorder(border2);
    pBuscar.setOpaque(true);
    pBuscar.setRequestFocusEnabled(false);
    pBuscar.setEtiqueta("Buscar");
    this.setBackground(new Color(127, 0, 0));
    this.setOpaque(false);
    this.setRequestFocusEnabled(false);
    // Shortcut bindings depend on where the panel sits in the hierarchy, so rehacerTeclado reruns
    // through this listener whenever an ancestor is added.
    this.addAncestorListener(new NavegadorM_this_ancestorAdapter(this));
    pBuscar1.setLayout(flowLayout6);
    flowLayout6.setAlignment(FlowLayout.CENTER);
    flowLayout6.setHgap(0);
    flowLayout6.setVgap(0);
    lBuscar.setRequestFocusEnabled(false);
    lBuscar.setForeground(new Color(151, 53, 0));
    lBuscar.setFont(new java.awt.Font("Verdana", 0, 10));
    lBuscar.setText("Buscar");
    flowLayout7.setAlignment(FlowLayout.LEFT);
    flowLayout7.setHgap(4);
    flowLayout7.setVgap(0);
    pBuscar1.setOpaque(false);
    pBuscar.add(lBuscar, null);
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
    this.add(pBuscar, null);
    pBuscar.add(tfBuscar, null);
    pBuscar.add(pBuscar1, null);
    pBuscar1.add(lClave, null);
    pBuscar1.add(cbClave, null);
    // Buttons and the key combo never take focus, so clicking them leaves the caret where the user
    // was typing.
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
    cbClave.setFocusable(false);
  }


  public int getBuscadorID(){
    return buscadorID;
  }

  /**
   * A key without text gets a default name written back into the key. The first key becomes "CLAVE
   * PRINCIPAL", and later ones become "Clave n", where n is the number of keys already present;
   * for example, an unnamed third key with two present becomes "Clave 2". With the default combo
   * model, the first item added becomes selected, which sends a SELECTED item event to that key.
   */
  public void addCobolKey(CobolKey clave){
    String nombreClave=clave.getEltexto();
    if (nombreClave==null){
    	if (cbClave.getItemCount()==0)
    		nombreClave="CLAVE PRINCIPAL";
    	else
    		nombreClave="Clave "+Integer.toString(cbClave.getItemCount());
      clave.setEltexto(nombreClave);
    }
    cbClave.addItem(clave);
  }

  /**
   * Always returns true. The label and ID go to the searcher chooser, whose isUsado answer later
   * decides, in this_buscar, whether the search button opens the popup.
   */
  public boolean addBuscador(String buscador,int ID)
  {
    sb.addBuscador(buscador,ID);
    return true;
  }

  public void presentarBuscadores(){
    // The popup's screen position is read from the search button only when the popup is first
    // built. The button must be showing on screen at that moment, because getLocationOnScreen
    // throws otherwise.
    if(popup==null) popup=new DefaultPopupFactory2().getPopup(sb,this,Buscar.getLocationOnScreen().x,Buscar.getLocationOnScreen().y+Buscar.getHeight());
    // Works as a toggle: calling it again while the popup is showing hides it.
    if(popup.isShowing())
      popup.hide();
    else
    {
      // The chooser is handed its popup before showing it, so that a pick can hide it.
      sb.setPopup(popup);
      popup.show(this);
    }
  }

  /**
   * Adds a report entry and enables the list button; always returns true.
   */
  public boolean addInforme(String informe){
    sl.addListado(informe);
    Listar.setEnabled(true);
    return true;
  }

  /**
   * Same toggle as presentarBuscadores, anchored under the list button. The list button's own
   * click only fires botonlistar, and nothing in this class calls this method, so opening the
   * chooser is left to whoever handles that event.
   */
  public void presentarInformes(){
    if(popupListados==null) popupListados=new DefaultPopupFactory2().getPopup(sl,this,Listar.getLocationOnScreen().x,Listar.getLocationOnScreen().y+Listar.getHeight());
    if(popupListados.isShowing())
      popupListados.hide();
    else
    {
      sl.setPopup(popupListados);
      popupListados.show(this);
    }
  }

  public JTextField getPabuscar() {
    return tfBuscar;
  }

  /**
   * Every fire method reads the listener reference once and walks the list from last to first, so
   * the most recently added listener is notified first. A null list means no listener was ever
   * added, and nothing happens.
   */
  public void fireBotonayuda(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonayuda(e);
      }
    }
  }

  public void fireBotonsalir(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonsalir(e);
      }
    }
  }

  public void fireBotonprimero(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonprimero(e);
      }
    }
  }

  public void fireBotonanterior(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonanterior(e);
      }
    }
  }

  public void fireBotonsiguiente(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonsiguiente(e);
      }
    }
  }

  public void fireBotonultimo(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonultimo(e);
      }
    }
  }

  public void fireBotonnuevo(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonnuevo(e);
      }
    }
  }

  public void fireBotonguardar(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonguardar(e);
      }
    }
  }

  public void fireBotonborrar(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonborrar(e);
      }
    }
  }

  /**
   * With searchers registered, the click opens or closes the popup, and the search event waits for
   * a pick that sets buscadorID. Otherwise the event goes out at once with the button as the
   * source, and buscadorID is left as it was.
   */
  public void this_buscar(pulsosEvent e) {
    if(sb.isUsado()) presentarBuscadores();
    else fireBotonbuscar(e);
  }

  /**
   * Reached either from a direct search click or from a pick in the searcher popup; listeners can
   * tell the two apart by the event source.
   */
  public void fireBotonbuscar(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonbuscar(e);
      }
    }
  }

  public void fireBotonlistar(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).botonlistar(e);
      }
    }
  }

  public void fireTextoCambiado(pulsosEvent e) {
    if (navegadorListeners != null) {
      final Vector listeners = navegadorListeners;
      final int count = listeners.size();
      for (int i = count - 1; i >= 0; i--) {
        ( (NavegadorListener) listeners.elementAt(i)).textoCambiado(e);
      }
    }
  }

  /**
   * A combo change sends DESELECTED for the old item and SELECTED for the new one. Only the latter
   * notifies, and only the newly chosen CobolKey, with this panel as the source.
   */
  void cbClave_itemStateChanged(ItemEvent e) {
    if(e.getStateChange()==e.SELECTED)
       ((CobolKey)cbClave.getSelectedItem()).fireSeleccionado(new KeysEvent(this));
  }

  void tfBuscar_focusGained(FocusEvent e) {
    // Places the caret at 0, then drags it to the trimmed text length, selecting the text so that
    // typing replaces it. For "1234  " the trimmed length is 4, so the two trailing spaces stay
    // unselected; an all-blank field gets no selection.
    tfBuscar.getCaret().setDot(0);
    if(tfBuscar.getText().trim().length()>0) tfBuscar.getCaret().moveDot(tfBuscar.getText().trim().length());
  }

  void tfBuscar_keyPressed(KeyEvent e) {
    // Key code 10 is Enter (KeyEvent.VK_ENTER). textoCambiado is raised only then, not on every
    // keystroke, with this panel as the source.
    if (e.getKeyCode()==10) fireTextoCambiado(new pulsosEvent(this));

  }

  void tfBuscar_actionPerformed(ActionEvent e) {
    // Runs on Enter as the field's action and reselects the text the same way as on focus, so the
    // next search can overwrite it.
    tfBuscar.getCaret().setDot(0);
    if(tfBuscar.getText().trim().length()>0) tfBuscar.getCaret().moveDot(tfBuscar.getText().trim().length());

  }

  public void rehacerTeclado()
  {
    // The key handler is the panel's grandparent. The panel therefore needs a parent, and the
    // grandparent must be a JComponent or null, or the cast fails.
    JComponent padre=(JComponent) this.getParent().getParent();
    // Every button receives the handler, even when it is null.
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
    // Shortcuts are assigned only when a handler exists: F1 help, Esc exit, Ctrl+PgUp first, PgUp
    // previous, PgDn next, Ctrl+PgDn last, F5 new, F3 save, F6 delete, F2 search, F7 list.
    if (padre!=null)
    {
      Ayuda.setTecla(KeyEvent.VK_F1,0);
      Salir.setTecla(KeyEvent.VK_ESCAPE,0);
      Primero.setTecla(KeyEvent.VK_PAGE_UP,KeyEvent.CTRL_MASK);
      Anterior.setTecla(KeyEvent.VK_PAGE_UP,0);
      Siguiente.setTecla(KeyEvent.VK_PAGE_DOWN,0);
      Ultimo.setTecla(KeyEvent.VK_PAGE_DOWN,KeyEvent.CTRL_MASK);
      Nuevo.setTecla(KeyEvent.VK_F5,0);
      Guardar.setTecla(KeyEvent.VK_F3,0);
      Borrar.setTecla(KeyEvent.VK_F6,0);
      Buscar.setTecla(KeyEvent.VK_F2,0);
      Listar.setTecla(KeyEvent.VK_F7,0);

    }
  }

  /**
   * Fires when the panel or one of its ancestors becomes visible or joins a hierarchy, so the
   * shortcuts follow the panel into whichever container now holds it.
   */
  void this_ancestorAdded(AncestorEvent e) {
    rehacerTeclado();
  }

  void tfBuscar_focusLost(FocusEvent e) {

  }

  /**
   * Stores into the same copy-on-write list as addNavegadorListener, with the same duplicate
   * check. The fire methods cast every element to NavegadorListener when they dispatch.
   */
  public void addpulsosListener(pulsosListener l){
   Vector v = navegadorListeners == null ? new Vector(2) :
        (Vector) navegadorListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      navegadorListeners = v;
  }
  }

}

/**
 * Each adapter below only forwards its event to the panel. Button adapters wrap the clicked button
 * as the pulsosEvent source, so listeners can tell which button fired.
 */
class NavegadorM_Salir_actionAdapter implements java.awt.event.ActionListener {
  private NavegadorM adaptee;
  NavegadorM_Salir_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonsalir(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Guardar_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Guardar_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonguardar(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Nuevo_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Nuevo_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonnuevo(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Anterior_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Anterior_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonanterior(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Siguiente_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Siguiente_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonsiguiente(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Primero_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Primero_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonprimero(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Ultimo_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Ultimo_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonultimo(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Ayuda_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Ayuda_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonayuda(new pulsosEvent(e.getSource()));
  }
}

class NavegadorM_Borrar_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Borrar_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonborrar(new pulsosEvent(e.getSource()));
  }
}

/**
 * Search goes through this_buscar rather than straight to fireBotonbuscar, so the searcher popup
 * can take over the click.
 */
class NavegadorM_Buscar_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Buscar_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.this_buscar(new pulsosEvent(e.getSource()));
  }
}

/**
 * A list click fires botonlistar directly and does not open the listing popup.
 */
class NavegadorM_Listar_actionAdapter implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_Listar_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonlistar(new pulsosEvent(e.getSource()));
  }
}

/**
 * Forwards every item event; the panel's handler keeps only the SELECTED ones.
 */
class NavegadorM_cbClave_itemAdapter
    implements java.awt.event.ItemListener {
  NavegadorM adaptee;

  NavegadorM_cbClave_itemAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.cbClave_itemStateChanged(e);
  }
}

/**
 * Only gaining focus has any effect; losing focus forwards to an empty handler.
 */
class NavegadorM_tfBuscar_focusAdapter
    extends java.awt.event.FocusAdapter {
  NavegadorM adaptee;

  NavegadorM_tfBuscar_focusAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.tfBuscar_focusLost(e);
  }

  public void focusGained(FocusEvent e) {
    adaptee.tfBuscar_focusGained(e);
  }
}

class NavegadorM_tfBuscar_keyAdapter
    extends java.awt.event.KeyAdapter {
  NavegadorM adaptee;

  NavegadorM_tfBuscar_keyAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.tfBuscar_keyPressed(e);
  }
}

class NavegadorM_tfBuscar_actionAdapter
    implements java.awt.event.ActionListener {
  NavegadorM adaptee;

  NavegadorM_tfBuscar_actionAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.tfBuscar_actionPerformed(e);
  }
}

/**
 * Only ancestorAdded is acted on; moves and removals are ignored.
 */
class NavegadorM_this_ancestorAdapter
    implements javax.swing.event.AncestorListener {
  NavegadorM adaptee;

  NavegadorM_this_ancestorAdapter(NavegadorM adaptee) {
    this.adaptee = adaptee;
  }

  public void ancestorMoved(AncestorEvent e) {
  }

  public void ancestorRemoved(AncestorEvent e) {
  }

  public void ancestorAdded(AncestorEvent e) {
    adaptee.this_ancestorAdded(e);
  }
}
