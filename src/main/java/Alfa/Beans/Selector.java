/*
 * Builds a record-picking panel whose header holds a key combo box, a search field and navigation,
 * select and cancel buttons, over a SelectorComponent table that does the actual paging, key
 * switching and searching. Most public methods pass straight through to that table, while the
 * Selector keeps, per key index, a lower and an upper limit string in two parallel vectors and
 * relays table and button events to its own SelectorAdapter listeners. Callers set the main file,
 * then call setLosLimites, optionally setLimites, then setLasClaves, because filling the combo box
 * fires a selection that reads the limits.
 */
package Alfa.Beans;

import Alfa.CBL.FR;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class Selector extends JPanel {
  private JPanel pCabecera = new JPanel();
  private JLabel lblClave = new JLabel();
  private JComboBox cbClave = new JComboBox();
  private JLabel lblBuscar = new JLabel();
  private JTextField tfBuscar = new JTextField();
  private JLabel lblSepara = new JLabel();
  private JButton bInicio = new JButton();
  private JButton bRetroceso = new JButton();
  private JButton bAvance = new JButton();
  private JButton bFin = new JButton();
  private JButton bSeleccionar = new JButton();
  private JButton bCancelar = new JButton();
  /**
   * Public so callers can reach the table directly; the header only steers it.
   */
  public SelectorComponent scTabla = new SelectorComponent();
  /**
   * Transient, so after deserialization this is null, which is why every fire method checks it
   * before looping.
   */
  private transient Vector listeners = new Vector();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Parallel to limiteSuperior and to the combo box items: element i holds the range used when key
   * i is chosen, and a null entry means no range.
   */
  private Vector limiteInferior;
  private Vector limiteSuperior;
  ImageIcon iconoPrimero = new ImageIcon(Selector.class.getResource("primer16.gif"));
  ImageIcon iconoAnterior = new ImageIcon(Selector.class.getResource("izq16.gif"));
  ImageIcon iconoSiguiente = new ImageIcon(Selector.class.getResource("der16.gif"));
  ImageIcon iconoUltimo = new ImageIcon(Selector.class.getResource("fin16.gif"));
  /**
   * Checked before reacting to combo box changes; nothing shown here sets it to false.
   */
  private boolean cargar = true;
  JPanel pBotones = new JPanel();
  CobolLayout cobolLayout1 = new CobolLayout();

  public Selector() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // Teclas de navegación, selección y cancelación
    registerKeyboardAction(new Selector_bInicio_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,KeyEvent.CTRL_DOWN_MASK), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new Selector_bRetroceso_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new Selector_previousRow_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_UP,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new Selector_nextRow_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new Selector_bAvance_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new Selector_bFin_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,KeyEvent.CTRL_DOWN_MASK), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    // Enter typed in the search field never reaches this binding, because tfBuscar_keyPressed
    // consumes it first and Swing skips key bindings for consumed events.
    registerKeyboardAction(new Selector_bSeleccionar_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new Selector_bCancelar_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  private void jbInit() throws Exception {
    this.setLayout(new BorderLayout());
    pCabecera.setBackground(Color.lightGray);
    pCabecera.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(134, 134, 134)),BorderFactory.createEmptyBorder(4,16,4,16)));
    pCabecera.setLayout(flowLayout1);
    lblClave.setFont(new java.awt.Font("Dialog", 1, 12));
    lblClave.setToolTipText("");
    // Overrides the bold Dialog font set two lines above, so only CobolFormat.fuenteEtiqueta takes
    // effect; the same happens for lblBuscar.
    lblClave.setFont(CobolFormat.fuenteEtiqueta);
    lblClave.setMaximumSize(new Dimension(32767, 32767));
    lblClave.setPreferredSize(new Dimension(40, 14));
    lblClave.setHorizontalAlignment(SwingConstants.RIGHT);
    lblClave.setHorizontalTextPosition(SwingConstants.TRAILING);
    lblClave.setText("Clave: ");
    lblBuscar.setFont(new java.awt.Font("Dialog", 1, 12));
    lblBuscar.setMaximumSize(new Dimension(32767, 32767));
    lblBuscar.setMinimumSize(new Dimension(70, 16));
    lblBuscar.setPreferredSize(new Dimension(75, 16));
    lblBuscar.setToolTipText("");
    lblBuscar.setHorizontalAlignment(SwingConstants.RIGHT);
    lblBuscar.setFont(CobolFormat.fuenteEtiqueta);
    lblBuscar.setText("Buscar: ");
    tfBuscar.setMinimumSize(new Dimension(100, 16));
    tfBuscar.setPreferredSize(new Dimension(100, 22));
    tfBuscar.setFont(CobolFormat.fuenteCampo);
    tfBuscar.setText("");
    tfBuscar.addKeyListener(new Selector_tfBuscar_keyAdapter(this));
    scTabla.tabla.addMouseListener(new Selector_scTabla_mouseAdapter(this));
    scTabla.addSelectorListener(new Selector_scTabla_selectorAdapter(this));
    cbClave.setFont(CobolFormat.fuenteCampo);
    cbClave.addItemListener(new Selector_cbClave_itemAdapter(this));
    // The row height follows the field font: a 12-point font gives rows 17 pixels high.
    this.setAlturaFila(cbClave.getFont().getSize()+5);
    // An empty, fixed 20-pixel label used as a gap between the search field and the buttons.
    lblSepara.setMaximumSize(new Dimension(20, 0));
    lblSepara.setMinimumSize(new Dimension(20, 0));
    lblSepara.setPreferredSize(new Dimension(20, 0));
    lblSepara.setText("");
    bSeleccionar.setMargin(new Insets(0, 0, 0, 0));
    bSeleccionar.setFont(CobolFormat.fuenteCampo);
    // Every button is made non-focusable so clicking one leaves focus in the table or search
    // field, where the keyboard bindings keep working.
    bSeleccionar.setFocusable(false);
    bSeleccionar.setRequestFocusEnabled(false);
    bSeleccionar.setFocusPainted(false);
    bSeleccionar.setText("Seleccionar");
    bSeleccionar.addActionListener(new Selector_bSeleccionar_actionAdapter(this));
    bCancelar.setMargin(new Insets(0, 0, 0, 0));
    bCancelar.setFont(CobolFormat.fuenteCampo);
    bCancelar.setFocusable(false);
    bCancelar.setRequestFocusEnabled(false);
    bCancelar.setFocusPainted(false);
    bCancelar.setText("Cancelar");
    bCancelar.addActionListener(new Selector_bCancelar_actionAdapter(this));
    bInicio.setFocusable(false);
    bInicio.setRequestFocusEnabled(false);
    bInicio.setActionCommand("bInicio");
    bInicio.setBorderPainted(true);
    bInicio.setFocusPainted(false);
    bInicio.setIcon(iconoPrimero);
    bInicio.setMargin(new Insets(0, 0, 0, 0));
    bInicio.setText("");
    bInicio.addActionListener(new Selector_bInicio_actionAdapter(this));
    bFin.setRequestFocusEnabled(false);
    bFin.setFocusable(false);
    bFin.setFocusPainted(false);
    bFin.setHorizontalTextPosition(SwingConstants.TRAILING);
    bFin.setIcon(iconoUltimo);
    bFin.setMargin(new Insets(0, 0, 0, 0));
    bFin.addActionListener(new Selector_bFin_actionAdapter(this));
    bAvance.setFocusable(false);
    bAvance.setRequestFocusEnabled(false);
    bAvance.setToolTipText("");
    bAvance.setActionCommand("bAvance");
    bAvance.setFocusPainted(false);
    bAvance.setIcon(iconoSiguiente);
    bAvance.setMargin(new Insets(0, 0, 0, 0));
    bAvance.setText("");
    bAvance.addActionListener(new Selector_bAvance_actionAdapter(this));
    bRetroceso.setFocusable(false);
    bRetroceso.setRequestFocusEnabled(false);
    bRetroceso.setToolTipText("");
    bRetroceso.setFocusPainted(false);
    bRetroceso.setIcon(iconoAnterior);
    bRetroceso.setMargin(new Insets(0, 0, 0, 0));
    bRetroceso.setText("");
    bRetroceso.addActionListener(new Selector_bRetroceso_actionAdapter(this));
    flowLayout1.setHgap(5);
    flowLayout1.setVgap(0);
    pBotones.setLayout(cobolLayout1);
    cobolLayout1.setHgap(0);
    cobolLayout1.setVgap(0);
    cobolLayout1.setVerticalFill(true);
    pCabecera.add(lblClave, null);
    pCabecera.add(cbClave, null);
    pCabecera.add(lblBuscar, null);
    pCabecera.add(tfBuscar, null);
    pCabecera.add(lblSepara, null);
    pCabecera.add(pBotones, null);
    pBotones.add(bInicio, null);
    pBotones.add(bRetroceso, null);
    pBotones.add(bAvance, null);
    pBotones.add(bFin, null);
    pBotones.add(bSeleccionar, null);
    pBotones.add(bCancelar, null);
    // The table fills the centre and the header goes on top, so extra space goes to the table.
    this.add(scTabla, BorderLayout.CENTER);
    this.add(pCabecera, BorderLayout.NORTH);
  }

  public void addColumna(String nombreColumna) {
    scTabla.addColumna(nombreColumna);
  }

  public void addColumna(String nombreColumna, int ancho) {
    scTabla.addColumna(nombreColumna, ancho);
  }

  public void addColumna(String nombreColumna, int ancho, int alineacion) {
    scTabla.addColumna(nombreColumna, ancho, alineacion, Color.black, CobolFormat.fuenteCampo);
  }

  public void addColumna(String nombreColumna, int ancho, int alineacion, java.awt.Color colorTexto) {
    scTabla.addColumna(nombreColumna, ancho, alineacion, colorTexto, CobolFormat.fuenteCampo);
  }

  public void addColumna(String nombreColumna, int ancho, int alineacion, java.awt.Color colorTexto, java.awt.Font fuenteTexto) {
      scTabla.addColumna(nombreColumna, ancho, alineacion, colorTexto, fuenteTexto);
  }

  public Vector getColumnas() {
    return scTabla.getColumnas();
  }

  public int getColumnasCount() {
    return scTabla.getColumnasCount();
  }

  public void removeColumna(int numeroColumna) {
      scTabla.removeColumna(numeroColumna);
  }

  public void setAlturaFila(int alto) {
      scTabla.setAlturaFila(alto);
  }

  /**
   * Sets the text of key number cual on the table's main file; a main file must already be set,
   * and cual must be a valid key index for it.
   */
  public void PoneClave(int cual,String texto) {
  	FR fichero;
    fichero = scTabla.getFicheroPrincipal();
    fichero.getClave(cual).setEltexto(texto);
  }

  public void setFicheroPrincipal(FR ficheroPrincipal) {
      scTabla.setFicheroPrincipal(ficheroPrincipal);
  }

  /**
   * Rebuilds the limit vectors with one entry per key of the main file and empties the combo box,
   * so it must run before setLasClaves and after setFicheroPrincipal. Any limits set earlier
   * through setLimites are lost.
   */
  public void setLosLimites() {
    int Contador;
    FR ficheroPrincipal;

    // Se cogen las referencias
    ficheroPrincipal = scTabla.getFicheroPrincipal();

    // Se eliminan los datos anteriores
    cbClave.removeAllItems();

    // Se crean unos limites con valores "infinitos"
    limiteInferior = new Vector(ficheroPrincipal.getClavesCount());
    limiteSuperior = new Vector(ficheroPrincipal.getClavesCount());

    for(Contador=0; Contador<ficheroPrincipal.getClavesCount(); Contador++) {
      limiteInferior.add(Contador, "");
      limiteSuperior.add(Contador, "\u00ff");
    }
  }

  public void setTexto(String texto) {
      scTabla.cambiarTexto(texto);
  }

  /**
   * Adds one combo box item per key, in key order, so the item index equals the key index used by
   * cbClave_itemStateChanged. Keys without text are named "CLAVE PRINCIPAL" for index 0 and "Clave
   * n" otherwise, for example "Clave 2" for index 2. The first item added becomes selected and
   * fires an item event, which reads the limit vectors.
   */
  public void setLasClaves() {
    int Contador;
    FR ficheroPrincipal;
    String nombreClave;

    // Se cogen las referencias
    ficheroPrincipal = scTabla.getFicheroPrincipal();

    // Dar valor a los nombres de las claves
    for(Contador=0; Contador<ficheroPrincipal.getClavesCount(); Contador++) {
      nombreClave = ficheroPrincipal.getClave(Contador).getEltexto();
      if(nombreClave==null) {
        if(Contador==0) {
          nombreClave = "CLAVE PRINCIPAL";
        }
        else {
          nombreClave = "Clave " + Integer.toString(Contador);
        }
      }
      cbClave.addItem(nombreClave);
    }
  }

  public FR getFicheroPrincipal() {
      return scTabla.getFicheroPrincipal();
  }
  
  public void addSelectorListener(SelectorAdapter listener) {
    // Null listeners are ignored and duplicates are kept, so a listener added twice is notified
    // twice.
    if(listener != null) listeners.add(listener);
  }
  
  public void removeSelectorListener(SelectorAdapter listener) {
    if(listener != null) listeners.remove(listener);
  }
  
  public void setValueAt(int fila, int columna, Object valor) {
    scTabla.setValueAt(fila, columna, valor);
  }

  public Object getValueAt(int fila, int columna) {
    return scTabla.getValueAt(fila, columna);
  }

  void tfBuscar_keyTyped(KeyEvent e) {
    String texto;
    String aux;

    // Aqui se realizaran las busquedas incrementales

    // Se coge el carácter y se calcula el nuevo texto para la busqueda
    aux = "";
    switch(e.getKeyChar()) {
      case KeyEvent.VK_BACK_SPACE:
        if (tfBuscar.getText().length() > 0) {
          texto = tfBuscar.getText().substring(0, tfBuscar.getText().length()-1);
        }
        break;
      case KeyEvent.VK_ENTER:
        break;
      default:
        texto = tfBuscar.getText() + e.getKeyChar();
        break;
    }
  }

  /**
   * Reacts only to the SELECTED half of a selection change, so each key change is handled once
   * rather than also for the deselected item. The chosen item is matched to its index by
   * reference, and the first match wins; the index then picks both the key and its limits.
   */
  void cbClave_itemStateChanged(ItemEvent e)  {
    int Contador;
    String inferior;
    String superior;

    // Solo si ha cambiado algo
    if (cargar && (e.getStateChange() == ItemEvent.SELECTED)) {
      // Se busca en que posición está
      for (Contador = 0; Contador < cbClave.getItemCount(); Contador++) {
          if (e.getItem() == cbClave.getItemAt(Contador)) {
              inferior = (String)limiteInferior.elementAt(Contador);
              superior = (String)limiteSuperior.elementAt(Contador);
              // A range is passed only when both limits are present; if either was set to null
              // through setLimites, the key is switched without limits.
              if (inferior != null && superior != null) {
                  scTabla.cambiarClave(Contador, inferior, superior);
              }
              else {
                  scTabla.cambiarClave(Contador);
              }
              // Si tiene algún valor se vuelve a localizar
              if (tfBuscar.getText().compareTo("") != 0) {
                  scTabla.localizar(tfBuscar.getText());
              }
              break;
          }
      }
    }
  }

  public void inicioClave() {
    scTabla.inicioClave();
  }

  /**
   * Does nothing before setLosLimites has created the vectors or when index is outside 0 to key
   * count minus one. Limits set here take effect the next time that key is chosen in the combo
   * box.
   */
  public void setLimites(int index, String limiteInferior, String limiteSuperior) {
    if (this.limiteInferior != null && this.limiteSuperior != null) {
      if (index >= 0 && index < this.limiteInferior.size()) {
        this.limiteInferior.set(index, limiteInferior);
        this.limiteSuperior.set(index, limiteSuperior);
      }
    }
  }

  void bInicio_actionPerformed(ActionEvent e) {
    scTabla.inicio();
  }

  void bRetroceso_actionPerformed(ActionEvent e) {
    scTabla.retrocesoPagina();
  }

  void bAvance_actionPerformed(ActionEvent e) {
    scTabla.avancePagina();
  }

  void bFin_actionPerformed(ActionEvent e) {
    scTabla.fin();
  }
  
  // Eventos que lanza el Selector
  private void fireFiltrarFila(SelectorEvent e) {
    if(listeners != null) {
      for(int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).filtrarFila(e);
      }
    }
  }

  /**
   * Unlike the other fire methods, this one repaints after all listeners have run, so data they
   * load into the row is shown.
   */
  private void fireCargarFila(SelectorEvent e) {
    if (listeners != null) {
      for (int Contador = 0; Contador < listeners.size(); Contador++) {
            ((SelectorAdapter)listeners.elementAt(Contador)).cargarFila(e);
        }
        repaint();
    }
  }
  
  private void fireSeleccionar(SelectorEvent e) {
    if(listeners != null) {
      for(int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).seleccionar(e);
      }
    }
  }
  
  private void fireCancelar(ActionEvent e) {
    if(listeners != null) {
      for(int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).cancelar(e);
      }
    }
  }
  
  void scTabla_cargarFila(SelectorEvent e) {
    fireCargarFila(e);
  }

  void scTabla_filtrarFila(SelectorEvent e) {
    fireFiltrarFila(e);
  }

  /**
   * Event id 0 is used for selection here and on double click; the row is the table's current
   * selected row.
   */
  void bSeleccionar_actionPerformed(ActionEvent e) {
    SelectorEvent evento = new SelectorEvent(this, 0);
    evento.setFila(scTabla.getSelectedRow());
    fireSeleccionar(evento);
  }

  void bCancelar_actionPerformed(ActionEvent e) {
    fireCancelar(e);
  }

  /**
   * Only the mouse listener on the inner table calls this, so a double click on a row selects it
   * like the Seleccionar button; single clicks just move the selection inside the table.
   */
  void scTabla_mouseClicked(MouseEvent e) {
    if (e.getClickCount() >= 2) {
      SelectorEvent evento = new SelectorEvent(this, 0);
      evento.setFila(scTabla.getSelectedRow());
      fireSeleccionar(evento);
    }
  }

  /**
   * Enter in the search field runs the search with the whole text and moves focus to the table.
   * Consuming the event stops the panel's Enter binding from also firing a selection.
   */
  void tfBuscar_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      scTabla.localizar(tfBuscar.getText());
      scTabla.requestFocus();
      e.consume();
    }
  }
}

