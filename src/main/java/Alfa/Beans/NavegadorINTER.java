/*
 * A Swing toolbar panel for moving through and editing records. Its buttons sit in four
 * sub-panels: help and exit, movement, creation, and search, list and internet. Each button's
 * ActionListener is a small adapter that calls one of the fire methods here. That method hands a
 * pulsosEvent to every registered pulsosListener, starting with the one added last. Registration
 * is copy-on-write: add and remove swap in a changed clone of the listener Vector. The creable,
 * modificable and borrable flags are combined in setIdentificado to enable Nuevo, Guardar and
 * Borrar. Keyboard shortcuts are bound in this_ancestorAdded once the panel has a parent.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;

public class NavegadorINTER extends JPanel
{

  /**
   * Outer layout that places the four sub-panels side by side with a 4-pixel gap. The inner
   * FlowLayouts are set to zero gaps in jbInit so the buttons inside each group touch.
   */
  FlowLayout flowLayout1 = new FlowLayout();
  JPanel pSalir = new JPanel();
  public JButton Ayuda = new JButton();
  public BotonTeclaINTER Salir = new BotonTeclaINTER();
  FlowLayout flowLayout2 = new FlowLayout();
  JPanel pMovimiento = new JPanel();
  public BotonTeclaINTER Primero = new BotonTeclaINTER();
  FlowLayout flowLayout3 = new FlowLayout();
  public BotonTeclaINTER Ultimo = new BotonTeclaINTER();
  public BotonTeclaINTER Siguiente = new BotonTeclaINTER();
  public BotonTeclaINTER Anterior = new BotonTeclaINTER();
  /**
   * Starts at -1 and is only read back through getBuscadorID.
   */
  private int buscadorID=-1;
  /**
   * Each icon is loaded from a classpath resource beside this class while the fields are
   * initialised. If a gif is missing, getResource returns null and the ImageIcon constructor fails
   * before the constructor's try block runs.
   */
  ImageIcon iayud = new ImageIcon(NavegadorINTER.class.getResource("ayuda16.gif"));
  ImageIcon isali = new ImageIcon(NavegadorINTER.class.getResource("salir16.gif"));
  ImageIcon iprim=new ImageIcon(NavegadorINTER.class.getResource("primer16.gif"));
  ImageIcon iante = new ImageIcon(NavegadorINTER.class.getResource("izq16.gif"));
  ImageIcon isigu = new ImageIcon(NavegadorINTER.class.getResource("der16.gif"));
  ImageIcon iulti = new ImageIcon(NavegadorINTER.class.getResource("fin16.gif"));
  ImageIcon iguar = new ImageIcon(NavegadorINTER.class.getResource("salva16.gif"));
  ImageIcon iborr = new ImageIcon(NavegadorINTER.class.getResource("borra16.gif"));
  ImageIcon inuev = new ImageIcon(NavegadorINTER.class.getResource("nuevo16.gif"));
  ImageIcon ilist = new ImageIcon(NavegadorINTER.class.getResource("listado16.gif"));
  ImageIcon ibusc = new ImageIcon(NavegadorINTER.class.getResource("busca16.gif"));
  ImageIcon iInte = new ImageIcon(NavegadorINTER.class.getResource("internet16.gif"));
  Vector identificadores = new Vector();
  /**
   * Stays null until the first addpulsosListener call, and every fire method checks for null. add
   * and remove assign a new Vector rather than changing the old one, so a fire loop that copied
   * the old reference keeps a list that does not change under it.
   */
  private transient Vector pulsosListeners;
  JPanel pOtros = new JPanel();
  public BotonTeclaINTER Listar = new BotonTeclaINTER();
  public BotonTeclaINTER Internet = new BotonTeclaINTER();
  FlowLayout flowLayout4 = new FlowLayout();
  public BotonTeclaINTER Buscar = new BotonTeclaINTER();
  JPanel pCreacion = new JPanel();
  public BotonTeclaINTER Nuevo = new BotonTeclaINTER();
  FlowLayout flowLayout5 = new FlowLayout();
  public BotonTeclaINTER Borrar = new BotonTeclaINTER();
  public BotonTeclaINTER Guardar = new BotonTeclaINTER();
  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  /**
   * Starts false. Only setIdentificado changes it, and only the enabled state of Guardar depends
   * on it.
   */
  private boolean identificado;
  /**
   * These three flags default to true. Each setter stores its value and then calls setIdentificado
   * to recompute the buttons.
   */
  private boolean creable=true;
  private boolean modificable=true;
  private boolean borrable=true;

  /**
   * If jbInit throws, the exception is only printed, and the panel stays built up to the step that
   * failed.
   */
  public NavegadorINTER()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void setCreable(boolean creable)
  {
    this.creable=creable;
    // Passes the current identificado back in, so the enabled states pick up the new creable value
    // without changing identificado. The field must be assigned first for this to work.
    setIdentificado(identificado);
  }
  public boolean isCreable()
  {
    return creable;
  }
  public void setModificable(boolean modificable)
  {
    this.modificable=modificable;
    setIdentificado(identificado);
  }
  public boolean isModificable()
  {
    return modificable;
  }
  public void setBorrable(boolean borrable)
  {
    this.borrable=borrable;
    setIdentificado(identificado);
  }
  public boolean isBorrable()
  {
    return borrable;
  }
  /**
   * Nuevo follows creable, Guardar needs both identificado and modificable, and Borrar follows
   * borrable alone. Example: identificado=false, modificable=true, borrable=true gives Guardar
   * disabled and Borrar enabled. None of these setters runs during construction, so all three
   * buttons keep Swing's default enabled state until one is called.
   */
  public void setIdentificado(boolean identificado)
  {
    this.identificado=identificado;
    Nuevo.setEnabled(creable);
    Guardar.setEnabled(identificado && modificable);
    Borrar.setEnabled(borrable);
  }
  public boolean isIdentificado()
  {
    return identificado;
  }
  public int getBuscadorID()
  {
    return buscadorID;
  }

/**
 * Obtener la lista de listeners
 */
 public synchronized Vector getPulsosListener()
  {
    return pulsosListeners;
  }

/**
 * Borrar todos los listeners
 */
  public synchronized void removeAllPulsosListener()
  {
    if (pulsosListeners != null)
      pulsosListeners.removeAllElements();
  }

/**
 * inicialización de componentes
 */
  private void jbInit() throws Exception
  {
    border1 = new EtchedBorder(0,Color.white,new Color(134, 134, 134));
    titledBorder1 = new TitledBorder(border1,"Buscar");
    border2 = new EtchedBorder(0,Color.white,new Color(134, 134, 134));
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
    Salir.addActionListener(new NavegadorINTER_Salir_actionAdapter(this));
    Primero.addActionListener(new NavegadorINTER_Primero_actionAdapter(this));
    Primero.setEnabled(true);
    Primero.setRequestFocusEnabled(false);
    Primero.setToolTipText("Primer registro");
    Primero.setIcon(iprim);
    pMovimiento.setLayout(flowLayout3);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    Ultimo.addActionListener(new NavegadorINTER_Ultimo_actionAdapter(this));
    Ultimo.setRequestFocusEnabled(false);
    Ultimo.setToolTipText("Último registro");
    Ultimo.setIcon(iulti);
    Siguiente.addActionListener(new NavegadorINTER_Siguiente_actionAdapter(this));
    Siguiente.setRequestFocusEnabled(false);
    Siguiente.setToolTipText("Registro siguiente");
    Siguiente.setIcon(isigu);
    Anterior.addActionListener(new NavegadorINTER_Anterior_actionAdapter(this));
    Anterior.setRequestFocusEnabled(false);
    Anterior.setToolTipText("Registro anterior");
    Anterior.setIcon(iante);
    Listar.setIcon(ilist);
    Listar.setRequestFocusEnabled(false);
    Listar.setToolTipText("Listar");
    // Listar and Internet start hidden, so a caller must call setVisible(true) on them to show
    // them.
    Listar.setVisible(false);
    Listar.addActionListener(new NavegadorINTER_Listar_actionAdapter(this));
    Internet.setIcon(iInte);
    Internet.setRequestFocusEnabled(false);
    Internet.setToolTipText("Archivo para internet");
    Internet.setVisible(false);
    Internet.addActionListener(new NavegadorINTER_Internet_actionAdapter(this));
    pOtros.setLayout(flowLayout4);
    flowLayout4.setHgap(0);
    flowLayout4.setVgap(0);
    Buscar.addActionListener(new NavegadorINTER_Buscar_actionAdapter(this));
    Buscar.setRequestFocusEnabled(false);
    Buscar.setToolTipText("Buscar");
    Buscar.setIcon(ibusc);
    Nuevo.addActionListener(new NavegadorINTER_Nuevo_actionAdapter(this));
    Nuevo.setRequestFocusEnabled(false);
    Nuevo.setToolTipText("Nuevo registro");
    Nuevo.setIcon(inuev);
    pCreacion.setLayout(flowLayout5);
    flowLayout5.setHgap(0);
    flowLayout5.setVgap(0);
    Borrar.setIcon(iborr);
    Borrar.setRequestFocusEnabled(false);
    Borrar.setToolTipText("Borrar este registro");
    Borrar.addActionListener(new NavegadorINTER_Borrar_actionAdapter(this));
    Guardar.setIcon(iguar);
    Guardar.setRequestFocusEnabled(false);
    Guardar.setToolTipText("Guardar los cambios");
    Guardar.addActionListener(new NavegadorINTER_Guardar_actionAdapter(this));
    this.setRequestFocusEnabled(false);
    this.addAncestorListener(new NavegadorINTER_this_ancestorAdapter(this));
    Ayuda.setFocusable(false);
    Ayuda.addActionListener(new NavegadorINTER_Ayuda_actionAdapter(this));
    Ayuda.setIcon(iayud);
    Ayuda.setToolTipText("Ayuda");
    Ayuda.setRequestFocusEnabled(false);
    Ayuda.setMinimumSize(new Dimension(35,9));
    // The order of these add calls fixes the order on screen: help, exit, first, previous, next,
    // last, new, save, delete, search, list, internet.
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
    pOtros.add(Internet, null);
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
    Internet.setFocusable(false);
  }

  public int getIdentificadoresCount()
  {
    return identificadores.size();
  }
  /**
   * Copies the listener reference once, then calls the listeners from the highest index down to 0.
   * Example: if A was added and then B, B is called before A. A listener added or removed during
   * the loop does not affect this pass, because registration replaces the Vector.
   */
  public void fireBotonayuda(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonayuda(e);
      }
    }
  }
  public void fireBotonsalir(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonsalir(e);
      }
    }
  }
  public void fireBotonprimero(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonprimero(e);
      }
    }
  // After the listeners run, Anterior and Siguiente are enabled, whatever the listeners did to
  // them.
  Anterior.setEnabled(true);
  Siguiente.setEnabled(true);
  }
  public void fireBotonanterior(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonanterior(e);
      }
    }
  }
  public void fireBotonsiguiente(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonsiguiente(e);
      }
    }
  }
  public void fireBotonultimo(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonultimo(e);
      }
    }
  // Like fireBotonprimero, this re-enables Anterior and Siguiente once all listeners have run.
  Anterior.setEnabled(true);
  Siguiente.setEnabled(true);
  }
  public void fireBotonnuevo(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonnuevo(e);
      }
    }
  }
  public void fireBotonguardar(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonguardar(e);
      }
    }
  }
  public void fireBotonborrar(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonborrar(e);
      }
    }
  }
  /**
   * The Buscar adapter calls this method rather than fireBotonbuscar, so this is the one place to
   * change how a search click is passed on.
   */
  public void this_buscar(pulsosEvent e)
  {
    fireBotonbuscar(e);
  }
  public void fireBotonbuscar(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonbuscar(e);
      }
    }
  }
  public void fireBotonlistar(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botonlistar(e);
      }
    }
  }
  public void fireBotoninternet(pulsosEvent e)
  {
    if (pulsosListeners != null)
    {
      Vector listeners = pulsosListeners;
      int count = listeners.size();
      for (int i = count-1; i >= 0; i--)
      {
        ((pulsosListener)listeners.elementAt(i)).botoninternet(e);
      }
    }
  }
  /**
   * Casts the parent to JComponent, so a parent that is not a JComponent makes this throw
   * ClassCastException. Every button except Ayuda gets the parent as its keyboard handler, even
   * when the parent is null. Keys are assigned only when there is a parent: Escape, Ctrl+PageUp,
   * PageUp, PageDown, Ctrl+PageDown, F5, F3, F6, F2, F7 and F8, in the order of the calls. Ayuda
   * is a plain JButton and gets no shortcut.
   */
  void this_ancestorAdded(AncestorEvent e)
  {
    JComponent padre=(JComponent)this.getParent();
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
    Internet.setGestorTeclado(padre);
    if(padre!=null)
    {
      Salir.setTecla(KeyEvent.VK_ESCAPE, 0);
      Primero.setTecla(KeyEvent.VK_PAGE_UP,KeyEvent.CTRL_MASK);
      Anterior.setTecla(KeyEvent.VK_PAGE_UP,0);
      Siguiente.setTecla(KeyEvent.VK_PAGE_DOWN,0);
      Ultimo.setTecla(KeyEvent.VK_PAGE_DOWN,KeyEvent.CTRL_MASK);
      Nuevo.setTecla(KeyEvent.VK_F5,0);
      Guardar.setTecla(KeyEvent.VK_F3,0);
      Borrar.setTecla(KeyEvent.VK_F6,0);
      Buscar.setTecla(KeyEvent.VK_F2,0);
      Listar.setTecla(KeyEvent.VK_F7,0);
      Internet.setTecla(KeyEvent.VK_F8,0);
    }
  }
  /**
   * Does nothing when no listener was ever added or l is not registered. Otherwise it removes l
   * from a clone and assigns the clone to the field.
   */
  public synchronized void removepulsosListener(pulsosListener l)
  {
    if (pulsosListeners != null && pulsosListeners.contains(l))
    {
      Vector v = (Vector) pulsosListeners.clone();
      v.removeElement(l);
      pulsosListeners = v;
    }
  }
  /**
   * Creates a Vector with capacity 2 on first use, or clones the current one. A listener that is
   * already present is skipped, and the field is left untouched.
   */
  public synchronized void addpulsosListener(pulsosListener l)
  {
    Vector v = pulsosListeners == null ? new Vector(2) : (Vector) pulsosListeners.clone();
    if (!v.contains(l))
    {
      v.addElement(l);
      pulsosListeners = v;
    }
  }
}
