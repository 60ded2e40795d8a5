/*
 * Provides a record-navigation and editing bar for an FR file, plus a direct-search strip that
 * shows one input per field of the currently selected key. Each button forwards its click to every
 * registered NavegadorEdicionListener through a matching fire method. setFichero attaches a move
 * listener to the file, fills the key combo and lays out the key inputs. fichero_leidoreg copies
 * the current record's key values into the inputs, and input_focusLost copies the typed text back
 * into the record fields. Both walk the input panels with the shared ordenCampo counter, in the
 * same order that ajustarClave created them.
 */
package Talnenor.Beans;

import Alfa.Beans.BotonTecla;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolKey;
import Alfa.Beans.CobolLayout;
import Alfa.Beans.Navegable;
import Alfa.Beans.SelectorBuscadores;
import Alfa.Beans.pulsosEvent;
import Alfa.Beans.pulsosListener;
import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.CobolDataSource;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import Talnenor.COBOL.CobolKeyEx;
import Talnenor.Interfaces.NavegadorEdicionListener;
import Talnenor.Paneles.PanelEstandar;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultPopupFactory2;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Popup2;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;

public class NavegadorEdicion extends JPanel implements Navegable
{
  /**
   * True only while cbClave_itemStateChanged rebuilds the key inputs; fichero_leidoreg does
   * nothing while it is set, so it cannot index panels that are only partly built.
   */
  private boolean   ajustando = false;
  private Border border1, border2;
  private BotonTecla btAnterior = new BotonTecla();
  private BotonTecla btAyuda = new BotonTecla();
  private BotonTecla btBorrar = new BotonTecla();
  private BotonTecla btBuscar = new BotonTecla();
  private BotonTecla btEditar = new BotonTecla();
  private BotonTecla btGuardar = new BotonTecla();
  private BotonTecla btListar = new BotonTecla();
  private BotonTecla btNuevo = new BotonTecla();
  private BotonTecla btPrimero = new BotonTecla();
  private BotonTecla btSalir = new BotonTecla();
  private BotonTecla btSiguiente = new BotonTecla();
  private BotonTecla btUltimo = new BotonTecla();
  /**
   * Identifier of the search chosen in the selector popup, parsed from its action command; it
   * stays -1 until a choice is made.
   */
  private int       buscadorID = -1;
  /**
   * Field list of the current file, walked by ajustarClave, ajustarValores and ajustarRegistro to
   * find the key's fields.
   */
  private Vector    campos = null;
  private JComboBox cbClave = new JComboBox();
  private CobolLayout cobolLayout1 = new CobolLayout();
  private FR fichero;
  /**
   * Move listener registered on fichero; it is kept so it can be removed when the file changes and
   * while search listeners run.
   */
  private moviregListener fichero_mrl;
  private FlowLayout flowLayout2 = new FlowLayout();
  private FlowLayout flowLayout3 = new FlowLayout();
  private FlowLayout flowLayout4 = new FlowLayout();
  private FlowLayout flowLayout5 = new FlowLayout();
  private FlowLayout flowLayout7 = new FlowLayout();
  private ImageIcon iiAnterior = new ImageIcon(NavegadorEdicion.class.getResource("izq16.gif"));
  private ImageIcon iiAyuda = new ImageIcon(NavegadorEdicion.class.getResource("ayuda16.gif"));
  private ImageIcon iiBorrar = new ImageIcon(NavegadorEdicion.class.getResource("borra16.gif"));
  private ImageIcon iiBuscar = new ImageIcon(NavegadorEdicion.class.getResource("busca16.gif"));
  private ImageIcon iiEditar = new ImageIcon(NavegadorEdicion.class.getResource("edita16.png"));
  private ImageIcon iiGuardar = new ImageIcon(NavegadorEdicion.class.getResource("salva16.gif"));
  private ImageIcon iiListar = new ImageIcon(NavegadorEdicion.class.getResource("listado16.gif"));
  private ImageIcon iiNuevo = new ImageIcon(NavegadorEdicion.class.getResource("nuevo16.gif"));
  private ImageIcon iiPrimero = new ImageIcon(NavegadorEdicion.class.getResource("primer16.gif"));
  private ImageIcon iiSalir = new ImageIcon(NavegadorEdicion.class.getResource("salir16.gif"));
  private ImageIcon iiSiguiente = new ImageIcon(NavegadorEdicion.class.getResource("der16.gif"));
  private ImageIcon iiUltimo = new ImageIcon(NavegadorEdicion.class.getResource("fin16.gif"));
  private JLabel    lBuscar = new JLabel();
  private JLabel    lClave = new JLabel();
  /**
   * The listener Vectors are copy-on-write: add and remove replace the whole Vector, so a fire
   * loop that has already taken a reference keeps iterating an unchanged snapshot.
   */
  private transient Vector pulsosListeners;
  private transient Vector navegadorListeners;
  private transient Vector listadoListeners;
  private PanelEstandar pBuscar = new PanelEstandar();
  private JPanel    pBusquedaDirecta = new JPanel(){
  };
  private JPanel    pCreacion = new JPanel();
  private JPanel    pMovimiento = new JPanel();
  /**
   * Created on the first search-selector request and reused afterwards, so it keeps the screen
   * position computed at that moment.
   */
  private Popup2    popup = null;
  private JPanel    pOtros = new JPanel();
  private JPanel    pSalir = new JPanel();
  private JPanel    pTextoDirecto = new JPanel();
  /**
   * Shared index into pTextoDirecto's child panels; callers reset it to 0 and each matching field
   * advances it by one, so it must follow the creation order of ajustarClave.
   */
  private int 			ordenCampo=0;
  /**
   * Popup selector: choosing an entry closes the popup, stores the numeric action command as the
   * search id and fires a search. A non-numeric command would make parseInt throw before the
   * search fires.
   */
  private SelectorBuscadores sbBuscadores = new SelectorBuscadores()
  {
    public void actionPerformed(ActionEvent e){
      if (popup!=null) popup.hide();
      buscadorID = Integer.parseInt(e.getActionCommand());
      fireBuscar(new pulsosEvent(this));
    }
  };
  private TitledBorder titledBorder1;
  /**
   * Colour offset for the key panels; ajustarClave alternates it between 16 and 0 so neighbouring
   * fields are shaded differently.
   */
  private int variacion=16;

  /**
   * Any exception while building the UI is printed and swallowed, so the panel can be constructed
   * in a partly configured state.
   */
  public NavegadorEdicion()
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

  /**
   * Builds the widget tree: pBotones on the west holds the exit, movement, creation and other
   * button groups, pBuscar sits on the north, and the direct-search panel fills the center with
   * the key inputs and the key combo.
   */
  private void jbInit() throws Exception
  {
    border1 = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(134, 134, 134));
    titledBorder1 = new TitledBorder(border1,"Buscar");
    border2 = new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED,Color.white,new Color(178, 178, 133)),"");
    titledBorder1.setTitleFont(CobolFormat.fuenteDescripcion);
    titledBorder1.setTitleColor(Color.blue);
    setLayout(borderLayout1);
    pSalir.setLayout(flowLayout2);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    btAyuda.setFocusable(false);
    btAyuda.addActionListener(new NavegadorEdicion_btAyuda_actionAdapter(this));
    btAyuda.setIcon(iiAyuda);
    btAyuda.setToolTipText("Ayuda del proceso");
    btAyuda.setRequestFocusEnabled(false);
    btAyuda.setMinimumSize(new Dimension(35, 9));
    btSalir.setMinimumSize(new Dimension(35, 9));
    btSalir.setRequestFocusEnabled(false);
    btSalir.setToolTipText("Salir");
    btSalir.setIcon(iiSalir);
    btSalir.addActionListener(new NavegadorEdicion_btSalir_actionAdapter(this));
    btPrimero.addActionListener(new NavegadorEdicion_btPrimero_actionAdapter(this));
    btPrimero.setEnabled(true);
    btPrimero.setRequestFocusEnabled(false);
    btPrimero.setToolTipText("Primer registro");
    btPrimero.setIcon(iiPrimero);
    pMovimiento.setLayout(flowLayout3);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    btUltimo.addActionListener(new NavegadorEdicion_btUltimo_actionAdapter(this));
    btUltimo.setRequestFocusEnabled(false);
    btUltimo.setToolTipText("Último registro");
    btUltimo.setIcon(iiUltimo);
    btSiguiente.addActionListener(new NavegadorEdicion_btSiguiente_actionAdapter(this));
    // Next and previous start disabled, listing stays disabled until setInformes(true), and the
    // edit button starts hidden.
    btSiguiente.setEnabled(false);
    btSiguiente.setRequestFocusEnabled(false);
    btSiguiente.setToolTipText("Registro siguiente");
    btSiguiente.setIcon(iiSiguiente);
    btAnterior.addActionListener(new NavegadorEdicion_btAnterior_actionAdapter(this));
    btAnterior.setEnabled(false);
    btAnterior.setRequestFocusEnabled(false);
    btAnterior.setToolTipText("Registro anterior");
    btAnterior.setIcon(iiAnterior);
    btListar.setIcon(iiListar);
    btListar.setRequestFocusEnabled(false);
    btListar.setToolTipText("Listar");
    btListar.setEnabled(false);
    btListar.addActionListener(new NavegadorEdicion_btListar_actionAdapter(this));
    pOtros.setLayout(flowLayout4);
    flowLayout4.setHgap(0);
    flowLayout4.setVgap(0);
    btBuscar.addActionListener(new NavegadorEdicion_btBuscar_actionAdapter(this));
    btBuscar.setRequestFocusEnabled(false);
    btBuscar.setToolTipText("Buscar");
    btBuscar.setIcon(iiBuscar);
    btNuevo.addActionListener(new NavegadorEdicion_btNuevo_actionAdapter(this));
    btNuevo.setRequestFocusEnabled(false);
    btNuevo.setToolTipText("Nuevo registro");
    btNuevo.setIcon(iiNuevo);
    pCreacion.setLayout(flowLayout5);
    flowLayout5.setHgap(0);
    flowLayout5.setVgap(0);
    btBorrar.setIcon(iiBorrar);
    btBorrar.setRequestFocusEnabled(false);
    btBorrar.setToolTipText("Borrar este registro");
    btBorrar.addActionListener(new NavegadorEdicion_btBorrar_actionAdapter(this));
    btEditar.setIcon(iiEditar);
    btEditar.setRequestFocusEnabled(false);
    btEditar.setToolTipText("Editar el registro actual");
    btEditar.addActionListener(new NavegadorEdicion_btEditar_actionAdapter(this));
    btEditar.setVisible(false);
    btGuardar.setIcon(iiGuardar);
    btGuardar.setRequestFocusEnabled(false);
    btGuardar.setToolTipText("Guardar los cambios");
    btGuardar.addActionListener(new NavegadorEdicion_btGuardar_actionAdapter(this));
    pBuscar.setLayout(flowLayout7);
    lClave.setText(" en ");
    lClave.setForeground(new Color(151, 53, 0));
    lClave.setFont(new java.awt.Font("Lucida Console", 0, 9));
    lClave.setRequestFocusEnabled(false);
    cbClave.setBackground(new Color(207, 239, 207));
    cbClave.setFont(new java.awt.Font("Lucida Console", 0, 9));
    cbClave.setBorder(null);
    cbClave.setRequestFocusEnabled(false);
    // Choosing another key in the combo rebuilds the key inputs through cbClave_itemStateChanged.
    cbClave.addItemListener(new NavegadorEdicion_cbClave_itemAdapter(this));
    pBuscar.setBackground(Color.white);
    pBuscar.setBorder(null);
    pBuscar.setOpaque(true);
    pBuscar.setRequestFocusEnabled(false);
    pBuscar.setEtiqueta("Buscar");
    setBackground(new Color(127, 0, 0));
    setOpaque(false);
    setRequestFocusEnabled(false);
    addAncestorListener(new NavegadorEdicion_this_ancestorAdapter(this));
    pBusquedaDirecta.setLayout(borderLayout2);
    pBusquedaDirecta.setFocusable(true);
    // The direct-search panel is its own focus cycle root, so tabbing moves between the key inputs
    // inside it.
    pBusquedaDirecta.setFocusCycleRoot(true);
    lBuscar.setRequestFocusEnabled(false);
    lBuscar.setHorizontalAlignment(SwingConstants.CENTER);
    lBuscar.setForeground(new Color(151, 53, 0));
    lBuscar.setOpaque(true);
    lBuscar.setBackground(new Color(175, 207, 175));
    lBuscar.setFont(new java.awt.Font("Lucida Console", 1, 9));
    lBuscar.setText("Buscar F10");
    flowLayout7.setAlignment(FlowLayout.LEFT);
    flowLayout7.setHgap(4);
    flowLayout7.setVgap(0);
    pBusquedaDirecta.setBackground(Color.white);
    pBotones.setLayout(flowLayout8);
    flowLayout8.setHgap(4);
    flowLayout8.setVgap(4);
    pBotones.setOpaque(false);
    pClave.setOpaque(false);
    pClave.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    pBotones.add(pSalir,  null);
    pSalir.add(btAyuda,  null);
    pSalir.add(btSalir,  null);
    pBotones.add(pMovimiento,  null);
    pMovimiento.add(btPrimero,  null);
    pMovimiento.add(btAnterior,  null);
    pMovimiento.add(btSiguiente,  null);
    pMovimiento.add(btUltimo,  null);
    pBotones.add(pCreacion,  null);
    pCreacion.add(btNuevo,  null);
    pCreacion.add(btEditar,  null);
    pCreacion.add(btGuardar,  null);
    pCreacion.add(btBorrar,  null);
    pBotones.add(pOtros,  null);
    pOtros.add(btBuscar,  null);
    pOtros.add(btListar,  null);
    add(pBotones,  BorderLayout.WEST);
    pBusquedaDirecta.add(pTextoDirecto,  BorderLayout.CENTER);
    pBusquedaDirecta.add(pClave,  BorderLayout.EAST);
    pClave.add(lClave,  null);
    pClave.add(cbClave,  null);
    pBusquedaDirecta.add(lBuscar,  BorderLayout.NORTH);
    add(pBuscar, BorderLayout.NORTH);
    add(pBusquedaDirecta,  BorderLayout.CENTER);
    // None of the buttons or the key combo take focus, so clicking them leaves the keyboard focus
    // on whatever key input had it.
    btSalir.setFocusable(false);
    btPrimero.setFocusable(false);
    btAnterior.setFocusable(false);
    btSiguiente.setFocusable(false);
    btUltimo.setFocusable(false);
    btNuevo.setFocusable(false);
    btEditar.setFocusable(false);
    btGuardar.setFocusable(false);
    btBorrar.setFocusable(false);
    btBuscar.setFocusable(false);
    btListar.setFocusable(false);
    cbClave.setFocusable(false);
    cobolLayout1.setAlignment(0);
    cobolLayout1.setHgap(0);
    cobolLayout1.setHorizontalFill(true);
    cobolLayout1.setVerticalFill(true);
    cobolLayout1.setVgap(0);
    // pTextoDirecto receives one label-and-input panel per key field, built by ajustarClave.
    pTextoDirecto.setLayout(cobolLayout1);
    pTextoDirecto.setFocusable(true);
  }

  /**
   * Keys without a display text get a generated one based on how many keys the combo already
   * holds: the first becomes "CLAVE PRINCIPAL", the second "Clave 1", the third "Clave 2". The
   * name is written back into the key itself.
   */
  public void addCobolKey(CobolKey clave)
  {
    String nombre_clave = clave.getEltexto();

    if (nombre_clave == null)
    {
      if (cbClave.getItemCount() == 0)
      {
        nombre_clave = "CLAVE PRINCIPAL";
      }
      else
      {
        nombre_clave = "Clave " + Integer.toString(cbClave.getItemCount());
      }
      clave.setEltexto(nombre_clave);
    }
    cbClave.addItem(clave);
  }

  /**
   * Duplicate listeners are ignored; the Vector is cloned before it is changed, so any loop
   * already iterating the old one is unaffected.
   */
  public void addpulsosListener(pulsosListener l)
  {
    Vector v = pulsosListeners == null ? new Vector(2) : (Vector) pulsosListeners.clone();

    if (!v.contains(l))
    {
      v.addElement(l);
      pulsosListeners = v;
    }
  }

  public JTextField getPabuscar(){return null;}

  /**
   * The listing button's enabled state is the only storage for this flag; isInformes reads it
   * back.
   */
  public void setInformes(boolean informes)
  {
    btListar.setEnabled(informes);
  }

  public boolean isInformes()
  {
    return btListar.isEnabled();
  }

  public BotonTecla getAnterior()
  {
    return btAnterior;
  }

  public BotonTecla getAyuda()
  {
    return btAyuda;
  }

  public BotonTecla getBorrar()
  {
    return btBorrar;
  }

  public BotonTecla getBuscar()
  {
    return btBuscar;
  }

  public JPanel getBusquedaDirecta()
  {
    return pBusquedaDirecta;
  }

  public BotonTecla getEditar()
  {
    return btEditar;
  }

  /**
   * Passing the file that is already set does nothing. Otherwise the old file loses its move
   * listener and its keys, and the new file's keys are loaded in index order, so a combo position
   * equals the key number passed to setCualkey.
   */
  public void setFichero(FR fichero)
  {
    if (this.fichero!=fichero)
    {
      if (this.fichero!=null)
      {
        this.fichero.removemoviregListener(fichero_mrl);
        fichero_mrl = null;
        campos = new Vector();
        cbClave.removeAllItems();
      }
      // The new file is stored before keys are added, because adding to the combo can trigger the
      // selection handler, which reads this.fichero.
      this.fichero = fichero;
      if (this.fichero!=null)
      {
        fichero_mrl = new NavegadorEdicion_fichero_moviregAdapter(this);
        fichero.addmoviregListener(fichero_mrl);
        campos = fichero.getCampos();

        cbClave.removeAllItems();
        for (int numero_clave = 0; numero_clave < fichero.getClavesCount(); numero_clave++)
        {
          addCobolKey(fichero.getClave(numero_clave));
        }
        // The first key is laid out explicitly instead of relying on the combo firing a selection
        // event; this needs the new file to have at least one key.
        cbClave_itemStateChanged(new ItemEvent(cbClave,0,null,ItemEvent.SELECTED));        
      }
    }
  }

  public FR getFichero()
  {
    return fichero;
  }

  public BotonTecla getGuardar()
  {
    return btGuardar;
  }

  public BotonTecla getSalir()
  {
    return btSalir;
  }

  public BotonTecla getListar()
  {
    return btListar;
  }

  public BotonTecla getNuevo()
  {
    return btNuevo;
  }

  public BotonTecla getPrimero()
  {
    return btPrimero;
  }

  public BotonTecla getSiguiente()
  {
    return btSiguiente;
  }

  public BotonTecla getUltimo()
  {
    return btUltimo;
  }

  /**
   * Same copy-on-write rule as the pulse listeners; this method and the other listener methods are
   * synchronized.
   */
  public synchronized void addNavegadorListener(NavegadorEdicionListener l)
  {
    Vector v = navegadorListeners == null ? new Vector(2) : (Vector) navegadorListeners.clone();

    if (!v.contains(l))
    {
      v.addElement(l);
      navegadorListeners = v;
    }
  }

  public synchronized Vector getNavegadorListener()
  {
    return navegadorListeners;
  }

  public synchronized void removeNavegadorListener(NavegadorEdicionListener l)
  {
    if ((navegadorListeners != null) && navegadorListeners.contains(l))
    {
      Vector v = (Vector) navegadorListeners.clone();

      v.removeElement(l);
      navegadorListeners = v;
    }
  }

  /**
   * Replaces the list with an empty one instead of null, so later adds clone it and fire methods
   * loop over nothing.
   */
  public synchronized void removeAllNavegadorListener()
  {
    if (navegadorListeners != null)
    {
      navegadorListeners = new Vector(2);
    }
  }

  /**
   * Toggles the selector popup, placing it just below the search button the first time it is
   * created.
   */
  private void presentarBuscadores()
  {
    if (popup==null)
    {
      popup = new DefaultPopupFactory2().getPopup(sbBuscadores,this,btBuscar.getLocationOnScreen().x,btBuscar.getLocationOnScreen().y+btBuscar.getHeight());
    }
    if (popup.isShowing())
    {
      popup.hide();
    }
    else
    {
      sbBuscadores.setPopup(popup);
      popup.show(this);
    }
  }

  /**
   * Binds each button's shortcut to the grandparent component: F1 help, Escape exit, F2 search, F3
   * save, F4 edit, F5 new, F6 delete, F7 list. Page Up and Page Down with second argument 0 go to
   * the previous and next record, and with 2 to the first and last. It needs a parent and a
   * grandparent.
   */
  public void rehacerTeclado()
  {
    JComponent padre = (JComponent)getParent().getParent();

    btAyuda.setGestorTeclado(padre);
    btSalir.setGestorTeclado(padre);
    btPrimero.setGestorTeclado(padre);
    btAnterior.setGestorTeclado(padre);
    btSiguiente.setGestorTeclado(padre);
    btUltimo.setGestorTeclado(padre);
    btNuevo.setGestorTeclado(padre);
    btEditar.setGestorTeclado(padre);
    btGuardar.setGestorTeclado(padre);
    btBorrar.setGestorTeclado(padre);
    btBuscar.setGestorTeclado(padre);
    btListar.setGestorTeclado(padre);
    if (padre!=null)
    {
      btAyuda.setTecla(KeyEvent.VK_F1,0);
      btSalir.setTecla(KeyEvent.VK_ESCAPE,0);
      btPrimero.setTecla(KeyEvent.VK_PAGE_UP,2);
      btAnterior.setTecla(KeyEvent.VK_PAGE_UP,0);
      btSiguiente.setTecla(KeyEvent.VK_PAGE_DOWN,0);
      btUltimo.setTecla(KeyEvent.VK_PAGE_DOWN,2);
      btNuevo.setTecla(KeyEvent.VK_F5,0);
      btEditar.setTecla(KeyEvent.VK_F4,0);
      btGuardar.setTecla(KeyEvent.VK_F3,0);
      btBorrar.setTecla(KeyEvent.VK_F6,0);
      btBuscar.setTecla(KeyEvent.VK_F2,0);
      btListar.setTecla(KeyEvent.VK_F7,0);
    }
  }

  /**
   * Each fire method walks from the last listener to the first, so the most recently added
   * listener is notified first.
   */
  void fireAnterior(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonanterior(e);
      }
    }
  }

  void fireAyuda(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonayuda(e);
      }
    }
  }

  void fireBorrar(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonborrar(e);
      }
    }
  }

  /**
   * Search-button entry point: if the selector reports it is in use, the chosen search is fired
   * from the popup; otherwise listeners are told at once.
   */
  public void this_buscar(pulsosEvent e)
  {
    if (sbBuscadores.isUsado())
    {
      presentarBuscadores();
    }
    else
    {
      fireBuscar(e);
    }
  }

  public void fireBuscar(pulsosEvent e)
  {
    // The move listener is detached while search listeners run, so records read during the search
    // do not overwrite the key inputs; it is added back afterwards. fichero must not be null here.
    fichero.removemoviregListener(fichero_mrl);
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonbuscar(e);
      }
    }
    fichero.addmoviregListener(fichero_mrl);
  }

  void fireEditar(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botoneditar(e);
      }
    }
  }

  void fireGuardar(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonguardar(e);
      }
    }
  }

  void fireTextoCambiado(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).textoCambiado(e);
      }
    }
  }

  void fireListar(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonlistar(e);
      }
    }
  }

  void fireNuevo(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonnuevo(e);
      }
    }
  }

  void firePrimero(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonprimero(e);
      }
    }
  }

  void fireSalir(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonsalir(e);
      }
    }
  }

  void fireSiguiente(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonsiguiente(e);
      }
    }
  }

  public void fireUltimo(pulsosEvent e)
  {
    if (navegadorListeners != null)
    {
      Vector listeners = navegadorListeners;
      int    count = listeners.size();

      for (int i = count - 1; i >= 0; i--)
      {
        ((NavegadorEdicionListener) listeners.elementAt(i)).botonultimo(e);
      }
    }
  }

  /**
   * Only SELECTED events act; the DESELECTED event that Swing sends for the old item is ignored.
   */
  void cbClave_itemStateChanged(ItemEvent e)
  {
    if (e.getStateChange()==ItemEvent.SELECTED)
    {
      // Set before rebuilding, so that any record-read notification raised by setCualkey or during
      // layout does not reach half-built inputs.
      ajustando = true;
      // cambiar de clave
      fichero.setCualkey(cbClave.getSelectedIndex());
      // borrar componentes anteriores
      pTextoDirecto.removeAll();
      // crear y colocar los componentes acordes con la nueva clave
      CobolKey clave = fichero.getClaveActual();
      // An extended key may consist of several segments; each one adds its own inputs in segment
      // order. A simple key covers one range.
      if (clave instanceof CobolKeyEx)
      {
        CobolKeyEx cka = (CobolKeyEx)clave;
        for (int j=0; j<cka.getCountCampos();j++)
        {
          int inicio = cka.getCobolCampo(fichero, j).getInicio();
          // The range is inclusive: a segment starting at 10 with length 5 gives fin = 14.
          int fin = inicio + cka.getCobolCampo(fichero, j).getLongitud() - 1;
          ajustarClave(inicio,fin);
        }
      }
      else
      {
        int inicio = clave.getCobolCampo(fichero).getInicio();
        int fin = inicio + clave.getCobolCampo(fichero).getLongitud() - 1;
        ajustarClave(inicio,fin);
      }
      doLayout();
      ajustando = false;
      // After the inputs are built, the current record's key values are loaded into them.
      fichero_leidoreg(null);
    }
  }

  /**
   * Adds one panel, label on top and input below, for each field inside the range. It keeps
   * elementary fields whose parent is not a date, plus date fields themselves, so a date group
   * gets one input and its subfields get none.
   */
  private void ajustarClave(int inicio, int fin)
  {
    // Reset for each range, so every range starts with the +16 shading: labels 207,239,207 and
    // inputs 223,255,223, then 191,223,191 and 207,239,207 for the next field.
    variacion = 16;
    for (int i = 0; i < campos.size(); i++)
    {
      CobolCampo cc = (CobolCampo) campos.get(i);
      CobolCampo padre = cc.getPadre();
      boolean esFechaClave = (cc.getTipo()==CobolDataSource.DATE || cc.getTipo()==CobolDataSource.DATEI);
      boolean padreFecha = false;
      if (padre!=null)
      {
        padreFecha = (padre.getTipo()==CobolDataSource.DATE || padre.getTipo()==CobolDataSource.DATEI);
      }
      if (((!padreFecha && cc.getHijos() == 0) || esFechaClave))
      {
        // The field must lie wholly inside the range: with range 10..14, a field at 12 of length 3
        // ends at 14 and is kept, while one at 13 of length 3 ends at 15 and is skipped.
        if ((cc.getInicio() >= inicio)&&((cc.getInicio()+cc.getLongitud() - 1) <= fin))
        {
          JPanel p = new JPanel();
          p.setBorder(new EmptyBorder(0,0,0,0));
          p.setLayout(new VerticalFlowLayout(1, 0, 0, true, true));
          JLabel l = new JLabel();
          l.setText(" "+cc.getCabecera()+" ");
          l.setFont(new java.awt.Font("Lucida Console", 0, 9));
          l.setHorizontalAlignment(SwingConstants.CENTER);
          l.setBorder(new EmptyBorder(0,0,0,0));
          l.setBackground(new Color(191+variacion, 223+variacion, 191+variacion));
          l.setOpaque(true);
          p.add(l,null);
          if (esFechaClave)
          {
            final ExtendedTextField input = new ExtendedTextField();
            input.setFont(new java.awt.Font("Lucida Console", 1, 9));
            input.setBorder(new EmptyBorder(0,0,0,0));
            input.setBackground(new Color(207+variacion, 239+variacion, 207+variacion));
            input.setHorizontalAlignment(SwingConstants.CENTER);
            // The input's width in columns equals the field length.
            input.setColumns(cc.getLongitud());
            input.addFocusListener(new NavegadorEdicion_input_FocusAdapter(this));
            p.add(input,null);
          }
          else
          {
            final ExtendedTextField input = new ExtendedTextField();
            input.setFont(new java.awt.Font("Lucida Console", 1, 9));
            input.setBorder(new EmptyBorder(0,0,0,0));
            input.setBackground(new Color(207+variacion, 239+variacion, 207+variacion));
            input.setHorizontalAlignment(SwingConstants.CENTER);
            input.setColumns(cc.getLongitud());
            input.addFocusListener(new NavegadorEdicion_input_FocusAdapter(this));
            p.add(input,null);
          }
          pTextoDirecto.add(p,null);
          if (variacion == 0)
          {
            variacion = 16;
          }
          else
          {
            variacion = 0;
          }
        }
      }
    }
  }

  /**
   * Fills the inputs from the record. It must use the same filter and field order as ajustarClave,
   * because ordenCampo picks the panel and child 1 is its input, child 0 being the label. A
   * mismatch would put values in the wrong input or run past the last panel.
   */
  private void ajustarValores(int inicio, int fin)
  {
    for (int i = 0; i < campos.size(); i++)
    {
      CobolCampo cc = (CobolCampo) campos.get(i);
      CobolCampo padre = cc.getPadre();
      boolean esFechaClave = (cc.getTipo()==CobolDataSource.DATE || cc.getTipo()==CobolDataSource.DATEI);
      boolean padreFecha = false;
      if (padre!=null)
      {
        padreFecha = (padre.getTipo()==CobolDataSource.DATE || padre.getTipo()==CobolDataSource.DATEI);
      }
      if (((!padreFecha && cc.getHijos() == 0) || esFechaClave))
      {
        if ((cc.getInicio() >= inicio)&&((cc.getInicio()+cc.getLongitud() - 1) <= fin))
        {
          JTextField f = (JTextField) ((JComponent) pTextoDirecto.getComponent(ordenCampo++)).getComponent(1);
          f.setText(((Campo) cc).asString());
        }
      }
    }
  }

  /**
   * Whenever any key input loses focus, every key input is written back into the record fields,
   * and listeners are then told that the text changed.
   */
  void input_focusLost(FocusEvent e)
  {
		CobolKey clave = fichero.getClaveActual();
		// Reset once before all segments, so the counter runs across segments exactly as
		// ajustarClave appended their panels.
		ordenCampo = 0;
		if (clave instanceof CobolKeyEx)
		{
			CobolKeyEx cka = (CobolKeyEx) clave;
			for (int j = 0; j < cka.getCountCampos(); j++)
			{
				int inicio = cka.getCobolCampo(fichero, j).getInicio();
				int fin = inicio + cka.getCobolCampo(fichero, j).getLongitud() - 1;
				ajustarRegistro(inicio,fin);
			}
		}
		else
		{
			int inicio = clave.getCobolCampo(fichero).getInicio();
			int fin = inicio + clave.getCobolCampo(fichero).getLongitud() - 1;
			ajustarRegistro(inicio,fin);
		}

    fireTextoCambiado(new pulsosEvent(this));
  }
	
	/**
	 * Reverse of ajustarValores: writes each input's text into the matching field, walking the
	 * panels through the shared ordenCampo that input_focusLost resets to 0.
	 */
	private void ajustarRegistro(int inicio, int fin)
	{
		// It uses the same field filter and range test as ajustarClave, so the counter lands on
		// the panel that was built for each field.
		for (int i = 0; i < campos.size(); i++)
		{
			CobolCampo cc = (CobolCampo) campos.get(i);
			CobolCampo padre = cc.getPadre();
			boolean esFechaClave = (cc.getTipo()==CobolDataSource.DATE || cc.getTipo()==CobolDataSource.DATEI);
			boolean padreFecha = false;
      if (padre!=null)
      {
        padreFecha = (padre.getTipo()==CobolDataSource.DATE || padre.getTipo()==CobolDataSource.DATEI);
      }
      if (((!padreFecha && cc.getHijos() == 0) || esFechaClave))
			{
				if ((cc.getInicio() >= inicio) && ((cc.getInicio() + cc.getLongitud() - 1) <= fin))
				{
					JTextField f = (JTextField) ((JComponent) pTextoDirecto.getComponent(ordenCampo++)).getComponent(1);
					((Campo) cc).set(f.getText());
				}
			}
		}
	}

  /**
   * Keyboard bindings are redone whenever the panel joins a component hierarchy, because
   * rehacerTeclado needs the parent and grandparent to exist.
   */
  void this_ancestorAdded(AncestorEvent e)
  {
    rehacerTeclado();
  }

  /**
   * The event argument is not used; the values always come from fichero's current key and fields.
   * It runs when a record is read and at the end of a key change.
   */
  public void fichero_leidoreg(moviregEvent e)
  {
    if (!ajustando)
    {
      CobolKey clave = fichero.getClaveActual();
      if (clave instanceof CobolKeyEx)
      {
        CobolKeyEx cka = (CobolKeyEx) clave;
        ordenCampo = 0;
        for (int j = 0; j < cka.getCountCampos(); j++)
        {
          int inicio = cka.getCobolCampo(fichero, j).getInicio();
          int fin = inicio + cka.getCobolCampo(fichero, j).getLongitud() - 1;
          ajustarValores(inicio,fin);
        }
      }
      else
      {
        int inicio = clave.getCobolCampo(fichero).getInicio();
        int fin = inicio + clave.getCobolCampo(fichero).getLongitud() - 1;
        ordenCampo = 0;
        ajustarValores(inicio,fin);
      }
    }
  }

  /**
   * Focuses the input of the first key panel; at least one key panel must exist.
   */
  public void busquedaDirecta()
  {
    ((Container)pTextoDirecto.getComponent(0)).getComponent(1).requestFocus();
  }

  /**
   * These fields are declared after the methods, but instance initializers run before the
   * constructor body, so they are ready when jbInit uses them.
   */
  JPanel pBotones = new JPanel();
  FlowLayout flowLayout8 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel pClave = new JPanel();
  Border border3 = BorderFactory.createEmptyBorder();
  FlowLayout flowLayout1 = new FlowLayout();
  Border border4 = BorderFactory.createEtchedBorder(EtchedBorder.RAISED,new Color(255, 255, 228),new Color(155, 155, 112));
}
