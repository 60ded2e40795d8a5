/*
 * A Swing panel that wraps a TextoCE text field (ctf) with a label, a description label and three
 * small buttons: help, create new record, and a toggle that shows a list of values. Most value,
 * format and flag accessors simply pass through to ctf, while the panel handles layout, label
 * styling and which buttons are visible. When a file (FR) and both code and description field
 * names are set, buscarDescripcion looks up the typed code and shows the matching description.
 * That lookup runs on Enter, on focus loss, on value change and in setCobolText. Value-changed,
 * verify, row-filter and focus-lost events from ctf are fired again to listeners registered on the
 * panel, and the panel also serves as its own table cell editor and renderer.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.AyudaPopup;
import Alfa.Beans.Ayudable;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.Editable;
import Alfa.Beans.FiltrableListener;
import Alfa.Beans.NuevoEvent;
import Alfa.Beans.NuevoListener;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.ReportVariable;
import Alfa.Beans.SelectorEvent;
import Alfa.Beans.Trazable;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;

import Talnenor.Interfaces.Parametrizable;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.DefaultFormatterFactory;

import usuarios.Origen;

public class Texto extends JPanel implements CobolableEx, Editable, Ayudable, ReportVariable, TableCellEditor, TableCellRenderer, Parametrizable {

  /**
   * A value of -1 means no fixed label width; ajustarEtiqueta pads the label to this width only in
   * style 1 and only when the value is above -1.
   */
  private int anchoEtiqueta =-1;
  public JLabel etiqueta = new JLabel();
  public TextoCE ctf = new TextoCE();
  public JLabel descripcion = new JLabel();

  private Trazable trazador = null;

  /**
   * Cobolable, nuevo and focus listener lists are copy-on-write: add and remove clone the Vector
   * and swap the reference, so a fire loop that holds the old reference is not disturbed.
   * Filtrable listeners are changed in place instead.
   */
  private transient Vector cobolableListeners = new Vector();
  private transient Vector  filtrableListeners = new Vector();
  private boolean controlPulsado=false;
  /**
   * Hidden until setUsarSelector(true); its icon switches between idesp (closed) and ireco (open)
   * as it is toggled.
   */
  JToggleButton tbSelector = new JToggleButton();
  ImageIcon idesp=new ImageIcon(Texto.class.getResource("desplista12.gif"));
  ImageIcon ireco=new ImageIcon(Texto.class.getResource("recolista12.gif"));
  JButton bNuevo = new JButton();
  ImageIcon inuev=new ImageIcon(Texto.class.getResource("nuevo12.gif"));

  JButton bAyuda = new JButton();

  ImageIcon iayud=new ImageIcon(Texto.class.getResource("ayuda12.gif"));
  AyudaPopup ayuda = new AyudaPopup();
  /**
   * Chooses between the fuenteEtiquetaR and fuenteEtiqueta label fonts in setRemarcado.
   */
  boolean remarcado =false;
  JPanel pDatos = new JPanel();
  FlowLayout flowLayout2 = new FlowLayout();

  /**
   * 1 gives a horizontal flow with no border and 2 a vertical flow with a blue rounded border. Any
   * other value keeps the current layout, and ajustarEtiqueta then leaves the label with no
   * border.
   */
  private int estilo;
  FlowLayout flowLayout1 = new FlowLayout();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

  /**
   * While this is null, getMensajeRequerido builds a default message from the label text.
   */
  private String mensajeRequerido = null;

  /**
   * Stays null until the first addNuevoListener call; fireCrearNuevo treats null as no listeners.
   */
  private transient Vector nuevoListeners;
  private String nombreEV = ""; // Campo necesario para la implementación del interfaz ReportVariable
  /**
   * The limits are kept here and forwarded to ctf only through the setters, so these defaults are
   * not pushed to ctf when the panel is built.
   */
  private String limite_inferior= "";
  private String limite_superior= "\u00ff";
  private boolean leer;
  /**
   * When this is null or empty, isParametro returns false.
   */
  String nombreParametro=null; // Campo necesario para la implementación del interfaz Parametrizable
  int tipoParametro=2; // Campo necesario para la implementación del interfaz Parametrizable
  /**
   * Null until the first addFocusListener call, which jbInit makes through the focus adapter.
   * fireFocusLost reads this private list, not the Component's own list.
   */
  private transient Vector  focusListeners;
  /**
   * Holds ctf and the three buttons. It takes over ctf's border so the buttons sit inside the
   * field's frame, and its background copies ctf's in setEditable and setRequerido.
   */
  JPanel pCampo = new JPanel();
  FlowLayout flowLayout3 = new FlowLayout();
  
  /**
   * If jbInit throws, the exception is only printed, so the panel can be left partly built.
   */
  public Texto() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
	 * Rellena la entidad con su contenido inicial.
	 */
	private void jbInit() {

    // The starting vertical layout is replaced by setEstilo(1) at the end of jbInit.
    setLayout(verticalFlowLayout1);
    setBorder(BorderFactory.createEmptyBorder());
    setOpaque(false);
    // Focus given to the panel goes on to ctf through this_focusGained.
    addFocusListener(new Texto_this_focusAdapter(this));

		etiqueta.setFont(CobolFormat.fuenteEtiqueta);
    etiqueta.setBorder(new EmptyBorder(0,0,0,5));
    ctf.addFocusListener(new Texto_ctf_focusAdapter(this));
    ctf.addCobolableListener(new Texto_ctf_cobolableAdapter(this));
    tbSelector.setMinimumSize(new Dimension(8, 8));
    tbSelector.setFocusable(false);
    tbSelector.addItemListener(new Texto_tbSelector_itemAdapter(this));
    tbSelector.setRequestFocusEnabled(false);
    tbSelector.setMargin(new Insets(0, 0, 0, 0));
    tbSelector.setText("");
    tbSelector.setToolTipText("Púlsame y te presentaré una lista de posibles valores.");
    // The toggle starts in whatever selector state ctf already has, and the icon is chosen to
    // match.
    tbSelector.setSelected(ctf.isPresentarSelector());
    if (tbSelector.isSelected()) {
      ctf.requestFocus();
      tbSelector.setIcon(ireco);
    } else
      tbSelector.setIcon(idesp);

    bNuevo.setIcon(inuev);
    bNuevo.setText("");
    bNuevo.setMargin(new Insets(0, 0, 0, 0));
    bNuevo.setRequestFocusEnabled(false);
    bNuevo.setFocusable(false);
    bNuevo.addActionListener(new Texto_bNuevo_actionAdapter(this));
    bNuevo.setMinimumSize(new Dimension(8, 8));
    // Stays hidden until setFichero receives a file that has a maintenance.
    bNuevo.setVisible(false);

    bAyuda.setMinimumSize(new Dimension(8,8));
    bAyuda.setFocusable(false);
    bAyuda.addActionListener(new Texto_bAyuda_actionAdapter(this));
    bAyuda.setRequestFocusEnabled(false);
    bAyuda.setMargin(new Insets(0, 0, 0, 0));
    bAyuda.setText("");

    bAyuda.setToolTipText("¿Que debo entrar aquí?");
    bAyuda.setIcon(iayud);
    pDatos.setLayout(flowLayout2);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(0);
    pDatos.setOpaque(false);
    ctf.addFiltrableListener(new Texto_ctf_filtrableAdapter(this));
    ctf.addKeyListener(new Texto_ctf_keyAdapter(this));
    pCampo.setLayout(flowLayout3);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    // The border moves from ctf to pCampo, and ctf loses its own, so the frame wraps the field and
    // the buttons together.
    pCampo.setBorder(ctf.getBorder());
    ctf.setBorder(null);
    // White until setEditable or setRequerido copies ctf's background.
    pCampo.setBackground(Color.white);
    this.add(etiqueta, null);
    tbSelector.setVisible(false);
    descripcion.setFont(CobolFormat.fuenteDescripcion);
    descripcion.setBorder(new EmptyBorder(0,5,0,0));
    descripcion.setMinimumSize(new Dimension(4, 18));
    descripcion.setText("");
    descripcion.setToolTipText("");
    // Nesting: the panel holds etiqueta and pDatos; pDatos holds pCampo (ctf, bAyuda, bNuevo,
    // tbSelector) and then descripcion.
    this.add(pDatos, null);
    pDatos.add(pCampo);
    pCampo.add(ctf);
    pCampo.add(bAyuda);
    pCampo.add(bNuevo);
    pCampo.add(tbSelector);
    pDatos.add(descripcion, null);
    
		// Empty help text hides bAyuda from the start.
		setTextoAyuda("");
		// Done last because it calls ajustarEtiqueta, which measures the label only after its font
		// has been set.
		setEstilo(1);
  }

  /**
   * After the layout and font change, ajustarEtiqueta recomputes the label padding, because the
   * padding depends on the style and on the label's new preferred width.
   */
  public void setEstilo( int estilo) {
		this.estilo = estilo;
  	switch (estilo) {
  		
  		case 1:
  			setLayout(flowLayout1);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        setBorder(null);
  			break;
  		case 2:
  			setLayout(verticalFlowLayout1);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE2);
        setBorder(new LineBorder(Color.blue,1,true));
        ctf.setBorder(null);
  			break;
  	}
  	ajustarEtiqueta();
  }
  
  public int getEstilo() {
		return estilo;
  }

  public boolean hacambiado() {
    if (ctf != null)
      return ctf.hacambiado();
    else
      return false;
  }

  public void setCambiado(boolean cambiado) {
    if (ctf != null)
      ctf.setCambiado(cambiado);
  }

  public void setAlturaFila(int alto) {
    if (ctf != null)
      ctf.setAlturaFila(alto);
  }

  /**
   * The description is refreshed here, whereas the set(...) overloads below write ctf without a
   * lookup.
   */
  public void setCobolText(String texto) {
    ctf.setCobolText(texto);
    buscarDescripcion();
  }

  public String getCobolText() { return ctf.getCobolText(); }

  public void set(BigDecimal valor) { ctf.set(valor); }

  public BigDecimal asBigDecimal()  { return ctf.asBigDecimal(); }

  public void set(double valor) { ctf.set(valor); }

  public double asDouble() { return ctf.asDouble(); }

  public void set(long valor) { ctf.set(valor); }

  public long asLong() { return ctf.asLong(); }

  public void set(String valor) { ctf.set(valor); }

  public String asString() { return ctf.asString(); }

  public void setColumns(int columns) {
    if (ctf != null)
      ctf.setColumns(columns);
  }

  public int getColumns() { return ctf.getColumns(); };

  public void setColumnasVisibles(int columnas) {
    if (ctf != null)
      ctf.setColumnasVisibles(columnas);
  }

  public int getColumnasVisibles() { return ctf.getColumnasVisibles(); };

  public void setConsigno(boolean consigno) {
    if (ctf != null)
      ctf.setConsigno(consigno);
  }

  public boolean isConsigno() { return ctf.isConsigno(); }

  public void setDecimales(int decimales) {
    if (ctf != null)
      ctf.setDecimales(decimales);
  }

  public int getDecimales() { return ctf.getDecimales(); };

  public void setMascara(String mascara) { ctf.setMascara(mascara); }

  public String getMascara() { return ctf.getMascara(); }

  /**
   * The one formatter is used as the default, display and edit formatter, so the text looks the
   * same whether or not it is being edited.
   */
  public void setFormatter(	JFormattedTextField.AbstractFormatter formateador) {
		ctf.setFormatterFactory(new DefaultFormatterFactory(formateador , formateador , formateador));
		
  }

  public JFormattedTextField.AbstractFormatter getFormatter() {
		return ctf.getFormatter();
  }

  /**
   * Only ctf and the panel are switched; bNuevo, bAyuda and tbSelector keep their own enabled
   * state.
   */
  public void setEnabled(boolean enabled) {
    ctf.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  public void setEnteros(int enteros) {
    if (ctf != null)
      ctf.setEnteros(enteros);
  }

  public int getEnteros() { return ctf.getEnteros(); };

  /**
   * The padding depends on the label's preferred width, so changing the text has to re-run
   * ajustarEtiqueta.
   */
  public void setEtiqueta(String etiqueta){
    if (this.etiqueta != null)
      this.etiqueta.setText(etiqueta);

    ajustarEtiqueta();
  }

  public String getEtiqueta() {
    if (etiqueta != null)
      return etiqueta.getText();
    else
      return null;
  }

  /**
   * pCampo copies ctf's new background so the frame matches the field's colour. bNuevo and the
   * selector follow editability, but bAyuda stays usable.
   */
  public void setEditable(boolean editable) {
    if (ctf != null) {
      ctf.setEditable(editable);
      pCampo.setBackground(ctf.getBackground());
      bNuevo.setEnabled(editable);
      tbSelector.setEnabled(editable);
    }
  }

  public boolean isEditable() {
    if (ctf != null)
      return ctf.isEditable();
    else
      return false;
  }

  public boolean isInformado() { return ctf.isInformado(); }

  /**
   * Numbers are aligned to the trailing edge and text to the leading edge.
   */
  public void setNumerico(boolean numerico) {
    if (ctf != null) {
      ctf.setNumerico(numerico);
      if (numerico)
        ctf.setHorizontalAlignment(JTextField.TRAILING);
      else
        ctf.setHorizontalAlignment(JTextField.LEADING);
    }
  }

  public boolean isNumerico() { return ctf.isNumerico(); }

  /**
   * This sets ctf's own border, not the pCampo frame that jbInit set up.
   */
  public void setComponentBorder(Border borde) {
    ctf.setBorder(borde);
  }

  public Border getComponentBorder() {
    return ctf.getBorder();
  }

  /**
   * The description label is taken out of pDatos when there is no file and the text is empty.
   * Otherwise it is added back at the end of pDatos if it was removed.
   */
  public void setDescripcion(String descripcion) {
    this.descripcion.setText(descripcion);
    if ((ctf.getFichero() == null) && (descripcion.length() == 0)) {
      pDatos.remove(this.descripcion);
    } else {
      if ((this.descripcion.getParent() == null) && (pDatos != null)) {
        pDatos.add(this.descripcion,null);
      }
    }
  }

  public String getDescripcion() {
    return descripcion.getText();
  }

  /**
   * bNuevo is shown only for a file that has a maintenance, and its tooltip is that maintenance's
   * description. The description label then follows the same show-or-remove rule as
   * setDescripcion.
   */
  public void setFichero(FR fichero){
    ctf.setFichero(fichero);
    bNuevo.setVisible(fichero != null && fichero.getMantenimiento() != null);
    if (bNuevo.isVisible()) {
      bNuevo.setToolTipText(fichero.getMantenimiento().getDescripcion());
    }

    if ((fichero == null) && (descripcion.getText().length() == 0)) {
      pDatos.remove(descripcion);
    } else {
      if ((descripcion.getParent() == null) && (pDatos != null)) {
        pDatos.add(descripcion,null);
      }
    }
  }

  public FR getFichero() {
    return ctf.getFichero();
  }


  /**
   * Null, empty or whitespace-only text such as "  " hides the help button; any other text shows
   * it.
   */
  public void setTextoAyuda(String ayuda){
    ctf.setTextoAyuda(ayuda);
    if ((ayuda == null) || (ayuda.trim().length() <= 0)) {
      bAyuda.setVisible(false);
    } else {
      bAyuda.setVisible(true);
    }
  }

  public String getTextoAyuda() { return ctf.getTextoAyuda(); }

  /**
   * Tooltips go to ctf, so hovering over the field shows them rather than the panel's own tooltip.
   */
  public void setToolTipText(String toolTipText) {
    ctf.setToolTipText(toolTipText);
  }

  public String getToolTipText() {
    return ctf.getToolTipText();
  }


  /**
   * doLayout is needed so the space taken or freed by the toggle button is laid out again.
   */
  public void setUsarSelector(boolean usarSelector) {
    ctf.setUsarSelector(usarSelector);
    tbSelector.setVisible(usarSelector);
    this.doLayout();
  }

  public boolean isUsarSelector() {
    return ctf.isUsarSelector();
  }

  public void setClave(boolean clave) {
    ctf.setClave(clave);
  }

  public boolean isClave() {
    return ctf.isClave();
  }


  /**
   * Required status can change ctf's background, so pCampo copies it to keep the frame matching.
   */
  public void setRequerido(boolean requerido) {
    ctf.setRequerido(requerido);
    pCampo.setBackground(ctf.getBackground());
  }

  public boolean isRequerido() {
    return ctf.isRequerido();
  }

  public void setMensajeRequerido(String mensajeRequerido) {
    this.mensajeRequerido = mensajeRequerido;
  }

  /**
   * The default message uses the current label; for example, the label "Código" gives "El dato
   * Código es obligariorio y debe ser informado.".
   */
  public String getMensajeRequerido(){
    if (mensajeRequerido == null)
      return "El dato " + this.getEtiqueta() + " es obligariorio y debe ser informado.";
    else
      return mensajeRequerido;
  }

  /**
   * The bold and normal fonts have different widths, so the label padding is recomputed.
   */
  public void setRemarcado(boolean remarcado) {
    this.remarcado = remarcado;
    if (this.remarcado) {
      etiqueta.setFont(CobolFormat.fuenteEtiquetaR);
    }else {
      etiqueta.setFont(CobolFormat.fuenteEtiqueta);
    }
    ajustarEtiqueta();
  }

  public boolean isRemarcado() {
    return remarcado;
  }


  public void setColumnasSelector(String columnas) {
    ctf.setColumnasSelector(columnas);
  }

  public String getColumnasSelector() {
    return ctf.getColumnasSelector();
  }

	/**
	 * Takes effect only in style 1; see ajustarEtiqueta.
	 */
	public void setAnchoEtiqueta(int anchoEtiqueta) {
		this.anchoEtiqueta = anchoEtiqueta;
		ajustarEtiqueta();
	}

	public int getAnchoEtiqueta() {
		return anchoEtiqueta;
	}

  public void setCampoCodigo(String campoCodigo) {
    ctf.setCampoCodigo(campoCodigo);
  }

  public String getCampoCodigo() {
    return ctf.getCampoCodigo();
  }

  public void setCampoDescripcion(String campoDescripcion) {
    ctf.setCampoDescripcion(campoDescripcion);
  }

  public String getCampoDescripcion() {
    return ctf.getCampoDescripcion();
  }

  public void setCampoAuxiliar1(String campoAuxiliar1) {
    ctf.setCampoAuxiliar1(campoAuxiliar1);
  }

  public String getCampoAuxiliar1() {
    return ctf.getCampoAuxiliar1();
  }

  public void setCampoAuxiliar2(String campoAuxiliar2) {
    ctf.setCampoAuxiliar2(campoAuxiliar2);
  }

  public String getCampoAuxiliar2() {
    return ctf.getCampoAuxiliar2();
  }

  public void setConCeros(boolean conCeros) {
    ctf.setConCeros(conCeros);
  }

  public boolean isConCeros() {
    return ctf.isConCeros();
  }


  /**
   * Needs a file plus code and description field names. The description is cleared first so old
   * text does not stay when the connector is missing or disconnected, or when the code field is
   * not found. The field text is then copied into the file's code field before READ, and the
   * description is filled only when READ() returns false.
   */
  private void buscarDescripcion() {
    if ((ctf.getFichero() != null) && (ctf.getCampoCodigo() != null) && (ctf.getCampoDescripcion() != null)) {
      setDescripcion("");
      if ((ctf.getFichero().getConector() != null) && (ctf.getFichero().getConector().isConectado())){
        Campo codigo = (Campo)ctf.getFichero().getCampo(ctf.getCampoCodigo());
        if (codigo != null) {
          codigo.set(ctf.getText());
          if (!ctf.getFichero().READ()){
            Campo campo = (Campo)ctf.getFichero().getCampo(ctf.getCampoDescripcion());
            setDescripcion(campo.asString());
          }
        }
      }
    }
  }

  /**
   * Enter looks the description up again. Ctrl+F1 opens the help popup and consumes the key; it
   * matches only when the modifiers are exactly CTRL_MASK, so Ctrl+Shift+F1 is ignored. Shift+F2
   * flips the toggle, which runs tbSelector_itemStateChanged.
   */
  void ctf_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER){
      buscarDescripcion();
    }
    if ((e.getKeyCode() == KeyEvent.VK_F1) && (e.getModifiers() == KeyEvent.CTRL_MASK) && (getTextoAyuda() != null)) {
      ayuda.setEtiqueta(getEtiqueta());
      ayuda.setTextoAyuda(getTextoAyuda());
      // The area starts at ctf's screen position but takes the whole panel's size; the help button
      // uses ctf's size instead.
      Rectangle areaInvocador = new Rectangle(ctf.getLocationOnScreen(),this.getSize());
      Point p = OLDUtil.buscarPosicion(areaInvocador,areaInvocador,ayuda.getBounds());
      ayuda.show(ctf,p.x,p.y);
      e.consume();
    }
    if ((e.getKeyCode() == KeyEvent.VK_F2) && (e.getModifiers() == KeyEvent.SHIFT_MASK)) {
      tbSelector.setSelected(!tbSelector.isSelected());
    }

  }

  /**
   * The description is refreshed and the selector closed before the focus loss is passed on to the
   * panel's own focus listeners.
   */
  void ctf_focusLost(FocusEvent e) {
    buscarDescripcion();
    tbSelector.setSelected(false);
    this.fireFocusLost(e); // Si perdemos el foco, salta el event de la JPanel padre.
  }

	/**
	 * The same component serves as both editor and renderer for every cell, ctf showing the cell's
	 * value. The editor callbacks do nothing, editing can always stop, and the value handed back
	 * is the COBOL text.
	 */
	public Component getTableCellEditorComponent(JTable tabla, Object value, boolean isSelected, int row, int column) {
		ctf.getTableCellEditorComponent(tabla, value, isSelected, row, column);
		return this;
	}

	public Component getTableCellRendererComponent(JTable tabla, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		ctf.getTableCellRendererComponent(tabla, value, isSelected, hasFocus, row, column);
    return this;
	}

	public void removeCellEditorListener(CellEditorListener listener) {}

	public void addCellEditorListener(CellEditorListener listener) {}

	public void cancelCellEditing() {}

	public boolean stopCellEditing() {
		return true;
	}

	/**
	 * Returning false means that starting an edit in a cell does not change the table's selection.
	 */
	public boolean shouldSelectCell(EventObject e) {
		return false;
	}

	/**
	 * Any event, whether a click or a key, may start editing.
	 */
	public boolean isCellEditable(EventObject e) {
		return true;
	}

	public Object getCellEditorValue() {
		return getCobolText();
	}
  
  /**
   * Listeners are told in the order they were registered; the loop re-reads the size on each pass.
   */
  private void fireValorCambiado(CobolableEvent e) {
    if (cobolableListeners != null) {
      for (int Contador=0;Contador < cobolableListeners.size();Contador++) {
        ((CobolableListener)cobolableListeners.elementAt(Contador)).valorCambiado(e);
      }
    }    
  }  

	private synchronized void fireVerificarValor(CobolableEvent e) {
    if (cobolableListeners != null) {
      for (int Contador=0;Contador < cobolableListeners.size();Contador++) {
        ((CobolableListener)cobolableListeners.elementAt(Contador)).verificarValor(e);
      }
    }    
  }  

  /**
   * The list is swapped for a copy without the listener, and only if the listener is present.
   */
  public synchronized void removeCobolableListener(CobolableListener l) {
    if (cobolableListeners != null && cobolableListeners.contains(l)) {
      Vector v = (Vector) cobolableListeners.clone();
      v.removeElement(l);
      cobolableListeners = v;
    }
  }
  
  /**
   * A listener already present is not added again; the first list gets capacity 2.
   */
  public synchronized void addCobolableListener(CobolableListener l) {
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  // Propagación de eventos
  void ctf_valorCambiado(CobolableEvent e) {
    buscarDescripcion();
    fireValorCambiado(e);
  }

	synchronized void ctf_verificarValor(CobolableEvent e) {
		fireVerificarValor(e);
  }

	/**
	 * The toggle state is passed to ctf. Opening it also moves focus to ctf so that keys reach the
	 * field while the list is shown.
	 */
	void tbSelector_itemStateChanged(ItemEvent e) {
    ctf.setPresentarSelector(tbSelector.isSelected());
    if (tbSelector.isSelected()) {
      ctf.requestFocus();
      tbSelector.setIcon(ireco);
    }else
      tbSelector.setIcon(idesp);
  }

  /**
   * The selector is closed first. The popup is laid out before its bounds are read so that
   * buscarPosicion places it from its current size.
   */
  void bAyuda_actionPerformed(ActionEvent e) {
    tbSelector.setSelected(false);
    ayuda.setEtiqueta(getEtiqueta());
    ayuda.setTextoAyuda(getTextoAyuda());
    ayuda.doLayout();
    Rectangle areaInvocador = new Rectangle(ctf.getLocationOnScreen(),ctf.getSize());
    Point p = OLDUtil.buscarPosicion(areaInvocador,areaInvocador,ayuda.getBounds());
    ayuda.show(ctf,p.x,p.y);
  }

  /**
   * Listeners are told first, then the file's maintenance is run through the Origen container; the
   * button is visible only when setFichero found a maintenance.
   */
  void bNuevo_actionPerformed(ActionEvent e) {
    fireCrearNuevo(new NuevoEvent(this));
    Origen.getContenedor().Ejecuta(ctf.getFichero().getMantenimiento());

  }

  /**
   * The border is cleared first so the preferred width does not include the old padding. Example
   * in style 1: with anchoEtiqueta 120 and a label 70 wide, the left pad is 50 and the right pad
   * 5. The label then spans 125 and fields with the same width line up.
   */
  public void ajustarEtiqueta() {
  	etiqueta.setBorder(null);
  	if (estilo == 1) {
  	  if (anchoEtiqueta > -1) {
  	  	etiqueta.setBorder(new EmptyBorder(0,anchoEtiqueta-etiqueta.getPreferredSize().width,0,5));
  	  } else {
        etiqueta.setBorder(new EmptyBorder(0,0,0,5));
  	  }
  	}
  	if (estilo == 2) {
      etiqueta.setBorder(new EmptyBorder(0,0,0,5));
  	}
    doLayout();
  }

	/**
	 * Focus requests go straight to the inner field.
	 */
	public void requestFocus() {
		ctf.requestFocus();
	}

	/**
	 * Null is ignored, the list is changed in place, and nothing stops the same listener being
	 * added twice.
	 */
	public void addFiltrableListener(FiltrableListener listener) {
		if (listener != null)
      filtrableListeners.add(listener);
	}

	public void removeAllFiltrableListeners() {
		filtrableListeners.removeAllElements();
	}
  
	public void removeFiltrableListener(FiltrableListener listener) {
		if (listener != null)
      filtrableListeners.remove(listener);
	}

	/**
	 * Row-filter events from ctf's selector are passed on to each filtrable listener in turn.
	 */
	void ctf_filtrarFila(SelectorEvent e) {
    if (filtrableListeners != null) {
      for (int Contador=0;Contador < filtrableListeners.size();Contador++) {
        ((FiltrableListener)filtrableListeners.elementAt(Contador)).filtrarFila(e);
      }
    }
	}

  public void validar() {
  	if (ctf!=null) ctf.validar();
  }

	/**
	 * This is ctf's own value and is null only when ctf is null.
	 */
	public String getStringAnterior() {
		if (ctf != null)
			return ctf.getStringAnterior();
		else
			return null;
	}		

	public synchronized void removeNuevoListener(NuevoListener l) {
    if (nuevoListeners != null && nuevoListeners.contains(l)) {
    	Vector v = (Vector) nuevoListeners.clone();
    	v.removeElement(l);
    	nuevoListeners = v;
    }
	}

	public synchronized void addNuevoListener(NuevoListener l) {
    Vector v = nuevoListeners == null ? new Vector(2) : (Vector) nuevoListeners.clone();
    if (!v.contains(l)) {
    	v.addElement(l);
    	nuevoListeners = v;
    }
	}

	/**
	 * A local reference and count are taken once, so a listener that registers or unregisters
	 * during the loop changes only the next firing.
	 */
	protected void fireCrearNuevo(NuevoEvent e) {
    if (nuevoListeners != null) {
      Vector listeners = nuevoListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      	((NuevoListener) listeners.elementAt(i)).crearNuevo(e);
    }
	}
	public void setNombre(String nombreEV) {
		this.nombreEV = nombreEV;
	}

	public String getNombre() {
		return nombreEV;
	}

	/**
	 * Counts as a report variable only when the name is neither null nor empty.
	 */
	public boolean isReportVariable() {
		return (nombreEV != null && ! nombreEV.equals(""));
	}

	public boolean isParametro() {
    if (nombreParametro==null)return false;
    return (!nombreParametro.equals(""));
	}

	public void setNombreParametro(String nombre){
    nombreParametro=nombre;
	}

	public String getNombreParametro(){
    return nombreParametro;
	}

	public void setTipoParametro(int tipo){
    tipoParametro=tipo;
	}

	public int getTipoParametro(){
    return tipoParametro;
	}
	public String getLimite_inferior() {
		return limite_inferior;
	}

	/**
	 * The limit is stored here and also pushed to ctf.
	 */
	public void setLimite_inferior(String limite_inferior) {
		this.limite_inferior = limite_inferior;
    ctf.setLimite_inferior(limite_inferior);
	}

	public void setLimite_superior(String limite_superior) {
		this.limite_superior = limite_superior;
    ctf.setLimite_superior(limite_superior);
	}

	public String getLimite_superior() {
		return limite_superior;
	}
	public boolean isLeer() {
		return leer;
	}

	/**
	 * The flag is stored here and also pushed to ctf.
	 */
	public void setLeer(boolean leer) {
		this.leer = leer;
    ctf.setLeer(leer);
	}

	public void this_focusGained(FocusEvent e) {
    ctf.requestFocus();
	}

	/**
	 * The listener is removed both from the Component's list and from the private copy used by
	 * fireFocusLost.
	 */
	public synchronized void removeFocusListener(FocusListener l) {
    super.removeFocusListener(l);
    if (focusListeners != null && focusListeners.contains(l)) {
    	Vector v = (Vector) focusListeners.clone();
    	v.removeElement(l);
    	focusListeners = v;
    }
	}

	/**
	 * Each listener lands both in the Component's list, for the panel's own AWT focus events, and
	 * in the private copy, for ctf focus losses passed on by ctf_focusLost. Duplicates are kept
	 * out of the private copy only.
	 */
	public synchronized void addFocusListener(FocusListener l) {
   super.addFocusListener(l);
   Vector v = focusListeners == null ? new Vector(2) : (Vector) focusListeners.clone();
    if (!v.contains(l)) {
    	v.addElement(l);
    	focusListeners = v;
    }
	}

	/**
	 * Uses the same snapshot pattern as fireFocusLost over the private focus listener copy.
	 */
	protected void fireFocusGained(FocusEvent e) {
	  if (focusListeners != null) {
	    Vector listeners = focusListeners;
	    int count = listeners.size();
	    for (int i = 0; i < count; i++)
	    	((FocusListener) listeners.elementAt(i)).focusGained(e);
	  }
	}

	protected void fireFocusLost(FocusEvent e) {
	  if (focusListeners != null) {
	    Vector listeners = focusListeners;
	    int count = listeners.size();
	    for (int i = 0; i < count; i++)
	    	((FocusListener) listeners.elementAt(i)).focusLost(e);
	  }
	}

}
