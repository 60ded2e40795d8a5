/*
 * A record-navigation toolbar panel with buttons for help, exit, first, previous, next, last, new,
 * save, delete, search and list, plus a search box holding a text field and a combo of search
 * keys. Each button is wired to its own adapter object, and the fire methods pass each action on
 * to the registered pulsosListener objects, newest first. Identifier fields registered with
 * addIdentificador decide whether the record counts as identified; that drives the Save button and
 * the record state of every Trazable ancestor. The search and list buttons can open popups of
 * search selectors and report panels, and keyboard shortcuts are bound once the panel gets a
 * parent.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Component;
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

/**
 * The buttons are public fields so callers can reach them directly, but their enabled state is
 * also reset by setIdentificado and by the fire methods for first and last.
 */
public class NavegadorG extends JPanel implements Navegable {
  FlowLayout flowLayout1 = new FlowLayout();
  JPanel pSalir = new JPanel();
  public JButton Ayuda = new JButton();
  public BotonTecla Salir = new BotonTecla();
  FlowLayout flowLayout2 = new FlowLayout();
  JPanel pMovimiento = new JPanel();
  public BotonTecla Primero = new BotonTecla();
  FlowLayout flowLayout3 = new FlowLayout();
  public BotonTecla Ultimo = new BotonTecla();
  public BotonTecla Siguiente = new BotonTecla();
  public BotonTecla Anterior = new BotonTecla();


  /**
   * Stays -1 until an entry in the search selector popup is picked; it then holds that entry's
   * action command parsed as an int, and a non-numeric command makes Integer.parseInt throw
   * NumberFormatException.
   */
  private int buscadorID=-1;

  
  /**
   * Icons are loaded as resources relative to this class's package, so the gif files must sit
   * beside NavegadorG on the classpath.
   */
  ImageIcon iayud = new javax.swing.ImageIcon(NavegadorG.class.getResource("ayuda16.gif"));
  ImageIcon isali = new javax.swing.ImageIcon(NavegadorG.class.getResource("salir16.gif"));
  ImageIcon iprim = new javax.swing.ImageIcon(NavegadorG.class.getResource("primer16.gif"));
  ImageIcon iante = new javax.swing.ImageIcon(NavegadorG.class.getResource("izq16.gif"));
  ImageIcon isigu = new javax.swing.ImageIcon(NavegadorG.class.getResource("der16.gif"));
  ImageIcon iulti = new javax.swing.ImageIcon(NavegadorG.class.getResource("fin16.gif"));
  ImageIcon iguar = new javax.swing.ImageIcon(NavegadorG.class.getResource("salva16.gif"));
  ImageIcon iborr = new javax.swing.ImageIcon(NavegadorG.class.getResource("borra16.gif"));
  ImageIcon inuev = new javax.swing.ImageIcon(NavegadorG.class.getResource("nuevo16.gif"));
  ImageIcon ilist = new javax.swing.ImageIcon(NavegadorG.class.getResource("listado16.gif"));
  ImageIcon ibusc = new javax.swing.ImageIcon(NavegadorG.class.getResource("busca16.gif"));
  
  /**
   * popup belongs to the search selector and popup1 to the report selector; each is created on
   * first display and reused, so its screen position is worked out only once.
   */
  Popup2 popup=null;
  Popup2 popup1=null;
  /**
   * Inside this anonymous class, this is the SelectorBuscadores, so the search event fired here
   * carries the selector as its source, not the panel; the ID is stored before firing so listeners
   * can read it with getBuscadorID.
   */
  SelectorBuscadores sb=new SelectorBuscadores(){
    public void actionPerformed(ActionEvent e) {
      if (popup!=null) popup.hide();
      buscadorID=Integer.parseInt(e.getActionCommand());
      fireBotonbuscar(new pulsosEvent(this));
    }
  };

  /**
   * The action command must name a class with a no-argument constructor that yields a JPanel; the
   * new panel becomes a tab titled with the clicked button's text and is selected. Nothing happens
   * without a tab container, and any exception, including a source that is not a JButton, is
   * printed with the class name and no tab is added.
   */
  SelectorListados sl=new SelectorListados(){
    public void actionPerformed(ActionEvent e) {
      if (popup1!=null) popup1.hide();
      try{
        if (Origen.getContenedor().getPestanyas() != null){
          JPanel Panel=(JPanel)Class.forName(e.getActionCommand()).newInstance();
          Origen.getContenedor().getPestanyas().add(Panel,((JButton) e.getSource()).getText());
          Origen.getContenedor().getPestanyas().setSelectedComponent(Panel);
        }
      }
      catch (Exception r){
        r.printStackTrace();
        System.out.println(e.getActionCommand());
      }
    }
  };

  /**
   * Cobolable fields that must all be informed before the record counts as identified; the first
   * one added is also the starting point for the Trazable ancestor walk.
   */
  Vector identificadores=new Vector();

  
  /**
   * Copy-on-write: add and remove replace the Vector with a changed clone, so a fire loop keeps
   * iterating the snapshot it started with; null until the first listener is added.
   */
  private transient Vector pulsosListeners; //oyentes para los métodos fire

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

  
  /**
   * Last value passed to setIdentificado, kept so the creable, modificable and borrable setters
   * can recompute button state.
   */
  private boolean identificado;//si todos los identificadores están informados

  /**
   * All three permissions start true, so Nuevo and Borrar are enabled, and Guardar waits only on
   * identification, until a setter says otherwise.
   */
  private boolean creable=true;
  private boolean modificable=true;
  private boolean borrable=true;
  Border border2;
  
  /**
   * An exception in jbInit is only printed, which can leave the panel partly built.
   */
  public NavegadorG() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Adding a listener already present changes nothing; otherwise a new Vector replaces the old one
   * instead of being modified in place.
   */
  public synchronized void addpulsosListener(pulsosListener l) {
    Vector v = pulsosListeners == null ? new Vector(2) : (Vector) pulsosListeners.clone();
    if (!v.contains(l)) {
        v.addElement(l);
        pulsosListeners = v;
    }
  
  }
  /**
   * Each permission setter calls setIdentificado with the stored flag so the button state is
   * recomputed at once.
   */
  public void setCreable(boolean creable){
    this.creable=creable;
    setIdentificado(identificado);
  }
  public boolean isCreable(){
    return creable;
  }
  
  public void setModificable(boolean modificable){
    this.modificable=modificable;
    setIdentificado(identificado);
  }
  
  public boolean isModificable(){
    return modificable;
  }
  
  public void setBorrable(boolean borrable){
    this.borrable=borrable;
    setIdentificado(identificado);
  }
  
  public boolean isBorrable(){
    return borrable;
  }
  /**
   * Nuevo follows only creable and Borrar only borrable, while Guardar needs both flags; for
   * example identificado false with modificable true leaves Guardar disabled.
   */
  public void setIdentificado(boolean identificado){
    this.identificado=identificado;
    Nuevo.setEnabled(creable);
    Guardar.setEnabled(identificado && modificable);
    Borrar.setEnabled(borrable);
  }
  public boolean isIdentificado(){
    return identificado;
  }
  //devuelve -1 mientras no se haya elegido ningún buscador
    public int getBuscadorID(){
      return buscadorID;
    }
  
  /**
   * Returns the live Vector, which is null when no listener was ever added.
   */
  public synchronized Vector getPulsosListener() {
    return pulsosListeners;
  }

  public synchronized void removepulsosListener(pulsosListener l) {
    if (pulsosListeners != null && pulsosListeners.contains(l)) {
        Vector v = (Vector) pulsosListeners.clone();
        v.removeElement(l);
        pulsosListeners = v;
    }
  }
  /**
   * pulsosListeners starts null, so this needs at least one earlier addpulsosListener; unlike
   * remove, it empties the current Vector in place.
   */
  public synchronized void removeAllPulsosListener() {
    pulsosListeners.removeAllElements();
  }

  /**
   * Builds the layout: one outer FlowLayout holding the exit, movement, creation, other and search
   * groups in the order they are added. Buttons are made non-focusable so clicking one leaves
   * keyboard focus where it was.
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
    Salir.setMinimumSize(new Dimension(35, 9));
    Salir.setRequestFocusEnabled(false);
    Salir.setToolTipText("Salir");
    Salir.setIcon(isali);
    Salir.addActionListener(new NavegadorG_Salir_actionAdapter(this));
    Primero.addActionListener(new NavegadorG_Primero_actionAdapter(this));
    Primero.setEnabled(true);
    Primero.setRequestFocusEnabled(false);
    Primero.setToolTipText("Primer registro");
    Primero.setIcon(iprim);
    pMovimiento.setLayout(flowLayout3);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    Ultimo.addActionListener(new NavegadorG_Ultimo_actionAdapter(this));
    Ultimo.setRequestFocusEnabled(false);
    Ultimo.setToolTipText("Último registro");
    Ultimo.setIcon(iulti);
    Siguiente.addActionListener(new NavegadorG_Siguiente_actionAdapter(this));
    // Previous and next start disabled; fireBotonprimero and fireBotonultimo are what turn them
    // on.
    Siguiente.setEnabled(false);
    Siguiente.setRequestFocusEnabled(false);
    Siguiente.setToolTipText("Registro siguiente");
    Siguiente.setIcon(isigu);
    Anterior.addActionListener(new NavegadorG_Anterior_actionAdapter(this));
    Anterior.setEnabled(false);
    Anterior.setRequestFocusEnabled(false);
    Anterior.setToolTipText("Registro anterior");
    Anterior.setIcon(iante);
    Listar.setIcon(ilist);
    Listar.setRequestFocusEnabled(false);
    Listar.setToolTipText("Listar");
    // Listar stays disabled until addInforme registers a first report.
    Listar.setEnabled(false);
    Listar.addActionListener(new NavegadorG_Listar_actionAdapter(this));
    pOtros.setLayout(flowLayout4);
    flowLayout4.setHgap(0);
    flowLayout4.setVgap(0);
    Buscar.addActionListener(new NavegadorG_Buscar_actionAdapter(this));
    Buscar.setRequestFocusEnabled(false);
    Buscar.setToolTipText("Buscar");
    Buscar.setIcon(ibusc);
    Nuevo.addActionListener(new NavegadorG_Nuevo_actionAdapter(this));
    Nuevo.setRequestFocusEnabled(false);
    Nuevo.setToolTipText("Nuevo registro");
    Nuevo.setIcon(inuev);
    pCreacion.setLayout(flowLayout5);
    flowLayout5.setHgap(0);
    flowLayout5.setVgap(0);
    Borrar.setIcon(iborr);
    Borrar.setRequestFocusEnabled(false);
    Borrar.setToolTipText("Borrar este registro");
    Borrar.addActionListener(new NavegadorG_Borrar_actionAdapter(this));
    Guardar.setIcon(iguar);
    Guardar.setRequestFocusEnabled(false);
    Guardar.setToolTipText("Guardar los cambios");
    Guardar.addActionListener(new NavegadorG_Guardar_actionAdapter(this));
    pBuscar.setLayout(flowLayout7);
    lClave.setText("en");
    lClave.setFont(CobolFormat.fuenteEtiqueta);
    lClave.setRequestFocusEnabled(false);
    cbClave.setFont(CobolFormat.fuenteCampo);
    cbClave.setRequestFocusEnabled(false);
    cbClave.addItemListener(new NavegadorG_cbClave_itemAdapter(this));
    tfBuscar.setText("");
    // Zero columns lets the preferred size set the width, so the field stays 150 pixels wide.
    tfBuscar.setColumns(0);
    tfBuscar.addActionListener(new NavegadorG_tfBuscar_actionAdapter(this));
    tfBuscar.addKeyListener(new NavegadorG_tfBuscar_keyAdapter(this));
    tfBuscar.addFocusListener(new NavegadorG_tfBuscar_focusAdapter(this));
    tfBuscar.setFont(CobolFormat.fuenteCampo);
    tfBuscar.setPreferredSize(new Dimension(150, 18));
    tfBuscar.setMargin(new Insets(0, 0, 0, 0));
    pBuscar.setBorder(border2);
    pBuscar.setRequestFocusEnabled(false);
    pBuscar.setEtiqueta("Buscar");
    this.setRequestFocusEnabled(false);
    this.addAncestorListener(new NavegadorG_this_ancestorAdapter(this));
    pBuscar1.setLayout(flowLayout6);
    flowLayout6.setAlignment(FlowLayout.CENTER);
    flowLayout6.setHgap(0);
    flowLayout6.setVgap(0);
    lBuscar.setRequestFocusEnabled(false);
    lBuscar.setFont(CobolFormat.fuenteEtiqueta);
    lBuscar.setText("Buscar");
    flowLayout7.setAlignment(FlowLayout.LEFT);
    flowLayout7.setHgap(4);
    flowLayout7.setVgap(0);
    Ayuda.setFocusable(false);
    Ayuda.addActionListener(new NavegadorG_Ayuda_actionAdapter(this));
    Ayuda.setIcon(iayud);
    Ayuda.setToolTipText("Ayuda");
    Ayuda.setRequestFocusEnabled(false);
    Ayuda.setMinimumSize(new Dimension(35, 9));
    // Adding lBuscar first puts the label left of tfBuscar and of the "en" label and key combo
    // inside pBuscar1.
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

  //las claves se usan para buscar el registro
  public void addCobolKey(CobolKey clave) {
    String nombreClave=clave.getEltexto();

    if (nombreClave==null){
     if (cbClave.getItemCount()==0)
      nombreClave="CLAVE PRINCIPAL";
     else nombreClave="Clave " +Integer.toString(cbClave.getItemCount());
      clave.setEltexto(nombreClave);
    }
    cbClave.addItem(clave);
  }
  
  //el registro queda identificado cuando todos los identificadores están informados
  public void addIdentificador(Cobolable identificador){
    identificadores.add(identificador);
    identificador.addCobolableListener(new identificadores_cobolableAdapter(this));
    identificador.setRequerido(true);
    identificador_valorCambiado(null);
  }
  /**
   * elemento is an index into identificadores in the order they were added; an index out of range
   * makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
   */
  public Cobolable getIdentificador(int elemento){
    return (Cobolable)identificadores.elementAt(elemento);
  }
  public int getIdentificadoresCount(){
    return identificadores.size();
  }
  /**
   * Always returns true; the ID given here is what getBuscadorID later returns when this entry is
   * chosen.
   */
  public boolean addBuscador(String buscador,int ID) {
    sb.addBuscador(buscador, ID);
    return true;
  }
  /**
   * The first call places the popup just below the Buscar button in screen coordinates, so the
   * button must be showing on screen; later calls toggle the same popup.
   */
  public void presentarBuscadores(){
      if (popup==null) popup = new DefaultPopupFactory2().getPopup(sb,this, Buscar.getLocationOnScreen().x, Buscar.getLocationOnScreen().y + Buscar.getHeight());
      //desaparece al estar visible y pulsar el botón
      if (popup.isShowing())popup.hide();
      else{
        sb.setPopup(popup);
        popup.show(this);
      }
    }

  /**
   * Registering any report enables Listar; the return value is always true.
   */
  public boolean addInforme(String informe) {
    sl.addListado(informe);
    Listar.setEnabled(true);
    return true;
  }

  /**
   * Same toggle as presentarBuscadores, anchored below the Listar button.
   */
  public void presentarInformes(){
      if (popup1==null) popup1 = new DefaultPopupFactory2().getPopup(sl, this, Listar.getLocationOnScreen().x, Listar.getLocationOnScreen().y + Listar.getHeight());
      //desaparece al estar visible y pulsar el botón
      if (popup1.isShowing())popup1.hide();
      else{
        sl.setPopup(popup1);
        popup1.show(this);
      }
    }


  public JTextField getPabuscar() {
    return tfBuscar;
  }

  /**
   * Each fire method walks the snapshot from its last element to its first, so the most recently
   * added listener hears first, and listeners added or removed during dispatch don't change the
   * current loop.
   */
  public void fireBotonayuda(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonayuda(e);
      }
    }
  }
  public void fireBotonsalir(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonsalir(e);
      }
    }
  }
  public void fireBotonprimero(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonprimero(e);
      }
    }
    // Runs after the listeners, so jumping to the first record is what enables stepping back and
    // forward; fireBotonultimo does the same.
    Anterior.setEnabled(true);
    Siguiente.setEnabled(true);
  }
  public void fireBotonanterior(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonanterior(e);
      }
    }
  }
  public void fireBotonsiguiente(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonsiguiente(e);
      }
    }
  }
  public void fireBotonultimo(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonultimo(e);
      }
    }
    Anterior.setEnabled(true);
    Siguiente.setEnabled(true);
  }

  public void fireBotonnuevo(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonnuevo(e);
      }
    }
  }

  public void fireBotonguardar(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonguardar(e);
      }
    }
  }
  public void fireBotonborrar(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonborrar(e);
      }
    }
  }

  /**
   * When the search selector is in use, the button only toggles its popup, and the search event is
   * fired later by sb with the chosen ID; otherwise it fires at once and buscadorID keeps its
   * previous value.
   */
  public void this_buscar(pulsosEvent e){
    if (sb.isUsado()) presentarBuscadores();
    else fireBotonbuscar(e);
  }

  public void fireBotonbuscar(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonbuscar(e);
      }
    }
  }
  public void fireBotonlistar(pulsosEvent e) {
    if (pulsosListeners != null) {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i>=0; i--) {
        ( (pulsosListener) listeners.elementAt(i)).botonlistar(e);
      }
    }
  }
  /**
   * The selected item is cast to CobolKey, so the combo must hold only keys added through
   * addCobolKey.
   */
  void cbClave_itemStateChanged(ItemEvent e) {
    // Only SELECTED passes, so the deselect event that comes with each change is ignored and the
    // key is notified once.
    if (e.getStateChange()==ItemEvent.SELECTED){
      ((CobolKey)cbClave.getSelectedItem()).fireSeleccionado(new KeysEvent(this));
    }
  }

  /**
   * Puts the caret at 0 and then stretches the selection to the trimmed text length, so "ABC   "
   * gets its first three characters selected and typing replaces them.
   */
  void tfBuscar_focusGained(FocusEvent e) {
    tfBuscar.getCaret().setDot(0);
    if(tfBuscar.getText().trim().length()>0)
    tfBuscar.getCaret().moveDot(tfBuscar.getText().trim().length());
  }

  void tfBuscar_focusLost(FocusEvent e) {

  }

  /**
   * Needs at least one key in cbClave; with none, getSelectedItem returns null and the cast call
   * fails.
   */
  void tfBuscar_keyPressed(KeyEvent e) {
    if (e.getKeyCode()==(KeyEvent.VK_ENTER)){
      ((CobolKey)cbClave.getSelectedItem()).fireTextocambiado(new KeysEvent(this));
  }
  }

  /**
   * Pressing Enter in the field also reselects its text, as on focus gain, so the next search can
   * be typed over it.
   */
  void tfBuscar_actionPerformed(ActionEvent e) {
    tfBuscar.getCaret().setDot(0);
    if(tfBuscar.getText().trim().length()>0)
    tfBuscar.getCaret().moveDot(tfBuscar.getText().trim().length());
  }

  /**
   * The record counts as identified only when every identifier is informed; with three identifiers
   * and the second empty, the loop stops at index 1 and the state is 0. Requires at least one
   * identifier, because the ancestor walk starts from element 0. Each Trazable ancestor gets 1 or
   * 0 before the button state is updated.
   */
  void identificador_valorCambiado(CobolableEvent e) {//actualiza el estado del registro al cambiar cualquiera de los identificadores
    boolean identificado=true;
    for (int contador=0;contador<identificadores.size();contador++)
      if (!((Cobolable)identificadores.elementAt(contador)).isInformado()) {
        identificado=false;//al menos hay uno sin informase
        break;
      }

    Component componente=((Component)identificadores.elementAt(0));
    componente=componente.getParent();
    while (componente!=null){
      if (componente instanceof Trazable){
       if (identificado) ((Trazable)componente).setEstadoRegistro(1);
       else ((Trazable)componente).setEstadoRegistro(0);
      }
      componente=componente.getParent();
    }//while
    setIdentificado(identificado);
  }

  /**
   * The parent must be a JComponent or the cast fails; keys are bound only when it is not null:
   * Esc exit, Page Up previous, Ctrl+Page Up first, Page Down next, Ctrl+Page Down last, F5 new,
   * F3 save, F6 delete, F2 search and F7 list. Ayuda gets no key.
   */
  void this_ancestorAdded(AncestorEvent e) {
    JComponent padre=(JComponent)getParent();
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
    if (padre!=null){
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
}
