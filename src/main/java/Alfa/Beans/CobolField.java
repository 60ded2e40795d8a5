/*
 * Swing panel that wraps a CobolTextFieldE (ctf) with a label, a help button, a "new record"
 * button, a list-selector toggle and a description label, and passes nearly every value and format
 * property straight to ctf. Whenever ctf reports a changed value, Enter is pressed or ctf loses
 * focus, buscarDescripcion looks the code up in the attached FR file and shows the description
 * field's value. Events raised by ctf (value changed, verify, row filter, focus lost) are relayed
 * to listeners registered on the panel. The same instance also acts as table cell editor and
 * renderer, and holds report-variable, parameter and filter-limit settings.
 */
package Alfa.Beans;

import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.FR;

import Talnenor.Interfaces.Parametrizable;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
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
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import usuarios.Origen;

/**
 * Outer layout and label styling come from setEstilo, which jbInit calls with style 1, so a new
 * instance starts as a left-aligned horizontal row.
 */
public class CobolField extends JPanel implements CobolableEx,Editable,Ayudable,ReportVariable,TableCellEditor,TableCellRenderer,Parametrizable {

  /**
   * -1 means no fixed label width; ajustarEtiqueta pads or sizes the label only when this is above
   * -1.
   */
  private int anchoEtiqueta=-1;

  public JLabel etiqueta = new JLabel();
  public CobolTextFieldE ctf = new CobolTextFieldE();
  public JLabel descripcion = new JLabel();
  private Trazable trazador=null;
  /**
   * add and remove replace this Vector with an edited clone instead of changing it, so a Vector
   * already being walked is left as it was.
   */
  private transient Vector cobolableListeners = new Vector();
  /**
   * Unlike cobolableListeners, this Vector is changed in place and accepts duplicate listeners.
   */
  private transient Vector filtrableListeners = new Vector();
  private boolean controlPulsado=false;

  /**
   * Hidden until setUsarSelector(true); its icon switches between idesp when closed and ireco when
   * open.
   */
  JToggleButton tbSelector = new JToggleButton();
  ImageIcon idesp = new ImageIcon(CobolField.class.getResource("desplista12.gif"));
  ImageIcon ireco = new ImageIcon(CobolField.class.getResource("recolista12.gif"));
  JButton bNuevo = new JButton();
  ImageIcon inuev = new ImageIcon(CobolField.class.getResource("nuevo12.gif"));
  JButton bAyuda = new JButton();
  ImageIcon iayud = new ImageIcon(CobolField.class.getResource("ayuda12.gif"));
  /**
   * Popup filled with the label and help text and shown either by bAyuda or by Ctrl+F1.
   */
  AyudaPopup ayuda = new AyudaPopup();

  boolean remarcado=false;
  JPanel pDatos = new JPanel();
  FlowLayout flowLayout2 = new FlowLayout();
  private int estilo;
  FlowLayout flowLayout1 = new FlowLayout();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * When null, getMensajeRequerido builds a default message from the current label text.
   */
  private String mensajeRequerido=null;
  private transient Vector nuevoListeners;
  /**
   * An empty name makes isReportVariable return false.
   */
  private String nombreEV="";//campo para reportes
  /**
   * Both limits are passed on to ctf only when their setters run; the initial values here stay
   * local until then.
   */
  private String limite_inferior="";//campo para filtros
  private String limite_superior="ÿ";//campo para filtros
  private boolean leer;
  String nombreParametro=null;
  int tipoParametro=2;
  /**
   * Panel-level list walked by fireFocusGained and fireFocusLost; it is filled by the overridden
   * addFocusListener alongside the list kept by the AWT component.
   */
  private transient Vector focusListeners;
  /**
   * Because jbInit registers it through the overridden addFocusListener, this adapter also lands
   * in focusListeners and so receives the focus-lost events relayed from ctf.
   */
  CobolField_this_focusAdapter evento_foco;

  /**
   * A failure inside jbInit is only printed, so construction still returns a panel that may be
   * partly built.
   */
  public CobolField(){
    try{
      jbInit();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Builds the component tree: etiqueta first, then pDatos holding ctf, bAyuda, bNuevo, tbSelector
   * and descripcion, in that left-to-right order.
   */
  private void jbInit(){
    setLayout(verticalFlowLayout1);
    this.setBorder(BorderFactory.createEmptyBorder());
    this.setOpaque(false);
    evento_foco=new CobolField_this_focusAdapter(this);
    this.addFocusListener(evento_foco);
    etiqueta.setFont(CobolFormat.fuenteEtiqueta);
    etiqueta.setBorder(new EmptyBorder(0,0,0,5));
    ctf.addFocusListener(new CobolField_ctf_focusAdapter(this));
    ctf.addCobolableListener(new CobolField_ctf_cobolableAdapter(this));
    tbSelector.setMinimumSize(new Dimension(8, 8));
    tbSelector.setFocusable(false);
    tbSelector.addItemListener(new CobolField_tbSelector_itemAdapter(this));
    tbSelector.setRequestFocusEnabled(false);
    tbSelector.setMargin(new Insets(0, 0, 0, 0));
    tbSelector.setText("");
    tbSelector.setToolTipText("Púlsame y te presentaré una lista de posibles valores.");
    // The toggle starts in whatever selector state ctf already holds, with the matching icon.
    tbSelector.setSelected(ctf.isPresentarSelector());
    if(tbSelector.isSelected()) {
      ctf.requestFocus();
      tbSelector.setIcon(ireco);
    } else {
      tbSelector.setIcon(idesp);
    }
    bNuevo.setIcon(inuev);
    bNuevo.setText("");
    bNuevo.setMargin(new Insets(0, 0, 0, 0));
    bNuevo.setRequestFocusEnabled(false);
    bNuevo.setFocusable(false);
    bNuevo.addActionListener(new CobolField_bNuevo_actionAdapter(this));
    bNuevo.setMinimumSize(new Dimension(8, 8));
    // Stays hidden until setFichero receives a file that has a maintenance.
    bNuevo.setVisible(false);
    bAyuda.setMinimumSize(new Dimension(8, 8));
    bAyuda.setFocusable(false);
    bAyuda.addActionListener(new CobolField_bAyuda_actionAdapter(this));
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
    ctf.addFiltrableListener(new CobolField_ctf_filtrableAdapter(this));
    ctf.addKeyListener(new CobolField_ctf_keyAdapter(this));
    add(etiqueta, null);
    // Stays hidden until setUsarSelector(true).
    tbSelector.setVisible(false);
    descripcion.setFont(CobolFormat.fuenteDescripcion);
    descripcion.setBorder(new EmptyBorder(0, 5, 0, 0));
    descripcion.setMinimumSize(new Dimension(4, 18));
    descripcion.setText("");
    descripcion.setToolTipText("");
    add(pDatos,  null);
    pDatos.add(ctf, null);
    pDatos.add(bAyuda, null);
    pDatos.add(bNuevo, null);
    pDatos.add(tbSelector, null);
    pDatos.add(descripcion, null);

    // An empty help text hides bAyuda from the start.
    setTextoAyuda("");
    // Runs last so the final layout replaces the vertical one set at the top, and so
    // ajustarEtiqueta works with the final font.
    setEstilo(1);
  }
   
  /**
   * Styles 1 and 2 only swap the layout manager and keep the children as they are; styles 3 and 4
   * take out the label and data panel and put them back with BorderLayout positions. In style 3
   * the label takes the CENTER and its text is right-aligned toward the data on the EAST; in style
   * 4 the label sits WEST and the data fills the rest. Any other value stores estilo and reapplies
   * the label padding without changing the layout.
   */
  public void setEstilo(int estilo) {
    this.estilo=estilo;
    switch(estilo) {
      case 1:
        setLayout(flowLayout1);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        this.setBorder(null);
        break;
      case 2:
        setLayout(verticalFlowLayout1);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE2);
        this.setBorder(new LineBorder(Color.blue,1,true));
        ctf.setBorder(null);
        break;
      case 3:
        remove(etiqueta);
        remove(pDatos);
        setLayout(borderLayout1);
        this.add(etiqueta,BorderLayout.CENTER);
        this.add(pDatos,BorderLayout.EAST);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        etiqueta.setHorizontalAlignment(SwingConstants.TRAILING);
        etiqueta.setHorizontalTextPosition(SwingConstants.TRAILING);
        break;
      case 4:
        remove(etiqueta);
        remove(pDatos);
        setLayout(borderLayout1);
        this.add(etiqueta,BorderLayout.WEST);
        this.add(pDatos,BorderLayout.CENTER);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        etiqueta.setHorizontalAlignment(SwingConstants.TRAILING);
        etiqueta.setHorizontalTextPosition(SwingConstants.TRAILING);
        break;
    }
    ajustarEtiqueta();
  }
  
  public int getEstilo() {
    return estilo;
  }
  
  public boolean hacambiado() {
    if(ctf!=null) return ctf.hacambiado();
    return false;
  }  

  public void setCambiado(boolean cambiado) {
    if(ctf!=null) ctf.setCambiado(cambiado);
  }

  public void setAlturaFila(int alto) {
    if(ctf!=null) ctf.setAlturaFila(alto);
  }

  /**
   * Unlike the typed set methods below, this one also refreshes the description shown from the
   * file.
   */
  public void setCobolText(String texto) {
    ctf.setCobolText(texto);
    buscarDescripcion();
  }
  
  public String getCobolText() {
    return ctf.getCobolText();
  }
  
  /**
   * The typed setters and getters delegate to ctf and do not look the code up in the file.
   */
  public void set(BigDecimal valor) {
    ctf.set(valor);
  }
  
  public BigDecimal asBigDecimal() {
    return ctf.asBigDecimal();
  }
  
  public void set(double valor) {
    ctf.set(valor);
  }
  
  public double asDouble() {
    return ctf.asDouble();
  }
  
  public void set(long valor) {
    ctf.set(valor);
  }
  
  public long asLong() {
    return ctf.asLong();
  }
  
  public void set(String valor) {
    ctf.set(valor);
  }
  
  public String asString() {
    return ctf.asString();
  }

  public void setColumns(int columns){
    if(ctf!=null) ctf.setColumns(columns);
  }

  public int getColumns()
  {
    return ctf.getColumns();
  }

  public void setColumnasVisibles(int columnas) {
    if(ctf!=null) ctf.setColumnasVisibles(columnas);
  }
  
  public int getColumnasVisibles() {
    return ctf.getColumnasVisibles();
  }

  public void setConsigno(boolean consigno){
    if(ctf!=null) ctf.setConsigno(consigno);
  }

  public boolean isConsigno()
  {
    return ctf.isConsigno();
  }

  public void setDecimales(int decimales){
    if(ctf!=null) ctf.setDecimales(decimales);
  }

  public int getDecimales()
  {
    return ctf.getDecimales();
  }

  public void setMascara(String mascara){
    ctf.setMascara(mascara);
  }

  public String getMascara()
  {
    return ctf.getMascara();
  }

  /**
   * The one formatter serves as default, display and edit formatter.
   */
  public void setFormatter(JFormattedTextField.AbstractFormatter formateador){
    ctf.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(formateador,formateador,formateador));
  }

  public JFormattedTextField.AbstractFormatter getFormatter(){
    return ctf.getFormatter();
  }

  /**
   * Enables both ctf and the panel, so isEnabled on either one reflects the same state.
   */
  public void setEnabled(boolean enabled){
    ctf.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  public void setEnteros(int enteros){
    if(ctf!=null) ctf.setEnteros(enteros);
  }

  public int getEnteros()
  {
    return ctf.getEnteros();
  }

  /**
   * Padding is recomputed because the new text changes the label's preferred width.
   */
  public void setEtiqueta(String etiqueta){
    if(this.etiqueta!=null){
      this.etiqueta.setText(etiqueta);
    }
    ajustarEtiqueta();
  }

  public String getEtiqueta()
  {
    if(etiqueta !=null){
      return  etiqueta.getText();
    }
    return null;
  }
  /**
   * Also turns the new and selector buttons on or off; the help button stays usable.
   */
  public void setEditable(boolean editable) {
    if(ctf!=null){
      ctf.setEditable(editable);
      bNuevo.setEnabled(editable);
      tbSelector.setEnabled(editable);
    }
  }

  public boolean isEditable()
  {
    if(ctf!=null) return ctf.isEditable();
    return false;
  }

  public boolean isInformado() {
    return ctf.isInformado();
  }

  /**
   * Numeric values are right-aligned and text is left-aligned.
   */
  public void setNumerico(boolean numerico){
    if(ctf!=null) {
      ctf.setNumerico(numerico);
      if(numerico){
        ctf.setHorizontalAlignment(SwingConstants.TRAILING);
      } else {
        ctf.setHorizontalAlignment(SwingConstants.LEADING);
      }
    }
  }

  public boolean isNumerico()
  {
    return ctf.isNumerico();
  }

  public void setComponentBorder(Border borde){
    ctf.setBorder(borde);
  }

  public Border getComponentBorder(){
    return ctf.getBorder();
  }

  /**
   * With no file attached and an empty text the label is taken out of pDatos, so it takes no
   * space. Otherwise it is added back at the end of pDatos, and the getParent check stops it from
   * being added twice.
   */
  public void setDescripcion(String descripcion){
    this.descripcion.setText(descripcion);
    if((ctf.getFichero()==null)&&(descripcion.length()==0)){
      pDatos.remove(this.descripcion);
    } else {
      if((this.descripcion.getParent()==null)&&(pDatos!=null)) {
        pDatos.add(this.descripcion, null);
      }
    }
  }

  /**
   * Returns the text trimmed, so padding added by callers never reaches them.
   */
  public String getDescripcion()
  {
    return descripcion.getText().trim();
  }

  /**
   * bNuevo shows only for a file with a maintenance, whose description becomes its tooltip. The
   * description label follows the same rule as setDescripcion: it is removed only when there is no
   * file and no text.
   */
  public void setFichero(FR fichero){
    ctf.setFichero(fichero);
    bNuevo.setVisible(fichero!=null && fichero.getMantenimiento()!=null);
    if(bNuevo.isVisible()) bNuevo.setToolTipText(fichero.getMantenimiento().getDescripcion());
    if((fichero==null)&&(descripcion.getText().length()==0)){
      pDatos.remove(descripcion);
    } else {
      if((descripcion.getParent()==null)&&(pDatos!=null)) {
        pDatos.add(descripcion, null);
      }
    }
  }

  public FR getFichero()
  {
    return ctf.getFichero();
  }
  
  /**
   * A null or blank text, for example "  ", hides the help button; anything else shows it.
   */
  public void setTextoAyuda(String ayuda) {
    ctf.setTextoAyuda(ayuda);
    if((ayuda==null) || (ayuda.trim().length()<=0)) {
      bAyuda.setVisible(false);
    } else {
      bAyuda.setVisible(true);
    }
  }
  
  public String getTextoAyuda() {
    return ctf.getTextoAyuda();
  }

  /**
   * The panel's tooltip lives on ctf, where the pointer actually rests.
   */
  public void setToolTipText(String toolTipText) {
    ctf.setToolTipText(toolTipText);
  }
  
  public String getToolTipText() {
    return ctf.getToolTipText();
  }
  
  /**
   * Relayout is needed so the shown or hidden toggle button frees or takes space in pDatos.
   */
  public void setUsarSelector(boolean usarSelector){
    ctf.setUsarSelector(usarSelector);
    tbSelector.setVisible(usarSelector);
    doLayout();
  }
  
  public boolean isUsarSelector()
  {
    return ctf.isUsarSelector();
  }

  public void setClave(boolean clave) {
    ctf.setClave(clave);
  }

  public boolean isClave()
  {
    return ctf.isClave();
  }

  public void setRequerido(boolean requerido){
    ctf.setRequerido(requerido);
  }

  public boolean isRequerido()
  {
    return ctf.isRequerido();
  }

  public void setMensajeRequerido(String mensajeRequerido){
    this.mensajeRequerido=mensajeRequerido;
  }

  public String getMensajeRequerido(){
    if(mensajeRequerido==null){
      return "El dato "+getEtiqueta()+" es obligariorio y debe ser informado.";
    } else {
      return mensajeRequerido;
    }
  }

  
  /**
   * The label font changes, so the padding that depends on its width is recomputed.
   */
  public void setRemarcado(boolean remarcado){
    this.remarcado=remarcado;
    if(this.remarcado){
      etiqueta.setFont(CobolFormat.fuenteEtiquetaR);
    } else {
      etiqueta.setFont(CobolFormat.fuenteEtiqueta);
    }
    ajustarEtiqueta();
  }
  public boolean isRemarcado(){
	  return remarcado;
  }

  public void setColumnasSelector(String columnas){
      ctf.setColumnasSelector(columnas);
  }

  public String getColumnasSelector() {
      return ctf.getColumnasSelector();
  }
  
  public void setAnchoEtiqueta(int anchoEtiqueta){
    this.anchoEtiqueta=anchoEtiqueta;
    ajustarEtiqueta();
  }

  public int getAnchoEtiqueta(){
    return this.anchoEtiqueta;
  }

  public void setCampoCodigo(String campoCodigo){
    ctf.setCampoCodigo(campoCodigo);
  }

  public void setCampoCodigo(Campo campoCodigo) {
    ctf.setCampoCodigo(campoCodigo);
  }

  public String getCampoCodigo() {
    return ctf.getCampoCodigo();
  }

  public CampoSQL getSqlCodigo() {
    return ctf.getSqlCodigo();
  }

  public void setCampoDescripcion(String campoDescripcion){
    ctf.setCampoDescripcion(campoDescripcion);
  }

  public void setCampoDescripcion(Campo campoDescripcion) {
    ctf.setCampoDescripcion(campoDescripcion);
  }

  public String getCampoDescripcion() {
    return ctf.getCampoDescripcion();
  }

  public CampoSQL getSqlDescripcion() {
    return ctf.getSqlDescripcion();
  }

// Para construir campos calculados por queries
  public void addCampoauxSQL(Campo campo,String funcion,String enlace){
    // The Campo is wrapped in a CampoSQL that carries the function and join text before being
    // handed to ctf.
    CampoSQL campo_sql=new CampoSQL(campo);
    campo_sql.setFuncion(funcion);
    campo_sql.setEnlace(enlace);
    ctf.addCampoauxSQL(campo_sql);
  }

  public void addCampoauxSQL(Campo campo,String funcion,String enlace,String valor_final){
    // Same as the version above, plus a final value set on the CampoSQL.
    CampoSQL campo_sql=new CampoSQL(campo);
    campo_sql.setFuncion(funcion);
    campo_sql.setEnlace(enlace);
    campo_sql.setValor_final(valor_final);
    ctf.addCampoauxSQL(campo_sql);
  }



  public void setCampoAuxiliar1(String campoAuxiliar1){
    ctf.setCampoAuxiliar1(campoAuxiliar1);
  }

  public void setCampoAuxiliar1(Campo campoAuxiliar1) {
    ctf.setCampoAuxiliar1(campoAuxiliar1);
  }

  public String getCampoAuxiliar1() {
    return ctf.getCampoAuxiliar1();
  }

  public CampoSQL getSqlAuxiliar1() {
    return ctf.getSqlAuxiliar1();
  }


  public void setCampoAuxiliar2(String campoAuxiliar2){
    ctf.setCampoAuxiliar2(campoAuxiliar2);
  }

  public void setCampoAuxiliar2(Campo campoAuxiliar2) {
    ctf.setCampoAuxiliar2(campoAuxiliar2);
  }

  public String getCampoAuxiliar2() {
    return ctf.getCampoAuxiliar2();
  }

  public CampoSQL getSqlAuxliar2() {
    return ctf.getSqlAuxiliar2();
  }

  public void setConCeros(boolean conCeros){
    ctf.setConCeros(conCeros);
  }

  public boolean isConCeros()
  {
    return ctf.isConCeros();
  }

  /**
   * Needs a file plus the names of the code and description fields; without any of them it returns
   * and leaves the current description alone. Past that check the description is cleared first, so
   * a missing connector, a closed connection or an unknown code field leaves it empty. The code
   * field is loaded from ctf's displayed text (getText, not getCobolText), and the description is
   * filled only when READ() returns false.
   */
  private void buscarDescripcion(){
    if((ctf.getFichero()==null)||(ctf.getCampoCodigo()==null)||(ctf.getCampoDescripcion()==null)) return;
    setDescripcion("");
    if(ctf.getFichero().getConector()==null) return;
    if(!ctf.getFichero().getConector().isConectado()) return;
    // getCampo looks the field up by the name given to setCampoCodigo; a null result leaves the
    // description empty.
    Campo codigo=(Campo)ctf.getFichero().getCampo(ctf.getCampoCodigo());
    if(codigo!=null){
      codigo.set(ctf.getText());
      if(!ctf.getFichero ().READ()){
        Campo campo=(Campo)ctf.getFichero().getCampo(ctf.getCampoDescripcion());
        setDescripcion(campo.asString());
      }
    }
  }
			
  /**
   * Enter refreshes the description. Ctrl+F1 matches only when Ctrl is the sole modifier, so
   * Ctrl+Shift+F1 does nothing; once the popup is shown the event is consumed so no other listener
   * acts on it.
   */
  void this_keyPressed(KeyEvent e) {
    if(e.getKeyCode()==KeyEvent.VK_ENTER) {
      buscarDescripcion();
    }

    if(e.getKeyCode()==KeyEvent.VK_F1 && e.getModifiers()==KeyEvent.CTRL_MASK) {
      if(getTextoAyuda()!=null) {
        ayuda.setEtiqueta(getEtiqueta());
        ayuda.setTextoAyuda(getTextoAyuda());
        // The anchor area starts at ctf's screen position but takes the size of the whole panel,
        // unlike the help button, which uses ctf's own size.
        Rectangle areaInvocador=new Rectangle(ctf.getLocationOnScreen(),getSize());
        Point p=OLDUtil.buscarPosicion(areaInvocador,areaInvocador,ayuda.getBounds());
        ayuda.show(ctf,p.x,p.y);
        e.consume();
      }
    }
  }


  /**
   * The lookup runs before the listeners, so they already see the refreshed description; the
   * selector is closed so no list stays open after focus leaves.
   */
  void ctf_focusLost(FocusEvent e) {
    buscarDescripcion();
    tbSelector.setSelected(false);
    this.fireFocusLost(e);
  }
  
  /**
   * The same panel instance is both editor and renderer; ctf shows the value of the cell the table
   * passes in.
   */
  public Component getTableCellEditorComponent(JTable tabla, Object value, boolean isSelected, int row, int column) {
    ctf.getTableCellEditorComponent(tabla, value, isSelected, row, column);
    return this;
  }

  public Component getTableCellRendererComponent(JTable tabla, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    ctf.getTableCellRendererComponent(tabla, value, isSelected, hasFocus, row, column);
    return this;
  }

  /**
   * Editor listeners are not stored, so adding or removing one has no effect.
   */
  public void removeCellEditorListener(CellEditorListener listener) {
  }

  public void addCellEditorListener(CellEditorListener listener) {
  }

  public void cancelCellEditing() {
  }

  /**
   * Editing can always end, because the value already lives in ctf and getCellEditorValue reads it
   * from there.
   */
  public boolean stopCellEditing() {
    return true;
  }

  /**
   * Returning false asks the table not to change its selection on the event that starts editing.
   */
  public boolean shouldSelectCell(EventObject e) {
    return false;
  }

  /**
   * Any event, whether a single click or a key, may start editing.
   */
  public boolean isCellEditable(EventObject e) {
    return true;
  }

  /**
   * The table receives the COBOL text as a String, not a number or BigDecimal.
   */
  public Object getCellEditorValue() {
    return getCobolText();
  }

  /**
   * Listeners are called in the order they were registered; no snapshot of the list is taken here.
   */
  protected void fireValorCambiado(CobolableEvent e) {
    if (cobolableListeners != null) {
			for (int Contador=0;Contador<cobolableListeners.size();Contador++){
			  ((CobolableListener)cobolableListeners.elementAt(Contador)).valorCambiado(e);
			}
    }
  }

  /**
   * Walks the list as it stood when the check began, so a listener that detaches and reattaches
   * itself meanwhile (CampoNIF) neither skips the next one nor runs twice.
   */
  private synchronized void fireVerificarValor(CobolableEvent e) {
    Vector listeners = cobolableListeners;
    if (listeners != null) {
			for (int Contador=0;Contador<listeners.size();Contador++){
			  ((CobolableListener)listeners.elementAt(Contador)).verificarValor(e);
			}
    }
  }

  /**
   * Copy-on-write: the clone is edited and then swapped in. Removing a listener that is not
   * registered does nothing.
   */
  public synchronized void removeCobolableListener(CobolableListener l) {
    if (cobolableListeners != null && cobolableListeners.contains(l)) {
      Vector v = (Vector) cobolableListeners.clone();
      v.removeElement(l);
      cobolableListeners = v;
    }
  }

  public synchronized void addCobolableListener(CobolableListener l) {
    // The Vector is transient and so null after deserialization; it is then recreated with room
    // for 2. Registering the same listener twice has no effect.
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector)cobolableListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      cobolableListeners = v;
    }
  }


  /**
   * The description is refreshed before the panel's listeners run, so they can read the new value
   * through getDescripcion.
   */
  void ctf_valorCambiado(CobolableEvent e) {
    buscarDescripcion();
    fireValorCambiado(e);
  }

  synchronized void ctf_verificarValor(CobolableEvent e) {
    fireVerificarValor(e);
  }

  /**
   * The new state is passed to ctf; when the list opens, focus goes to ctf so the keyboard works
   * on it.
   */
  void tbSelector_itemStateChanged(ItemEvent e) {
    ctf.setPresentarSelector(tbSelector.isSelected());
    if(tbSelector.isSelected()) {
      ctf.requestFocus();
      tbSelector.setIcon(ireco);
    } else {
      tbSelector.setIcon(idesp);
    }
  }

  /**
   * Any open list is closed first so it does not overlap the help popup, which is anchored to
   * ctf's screen area and size.
   */
  void bAyuda_actionPerformed(ActionEvent e) {
    tbSelector.setSelected(false);
    ayuda.setEtiqueta(getEtiqueta());
    ayuda.setTextoAyuda(getTextoAyuda());
    ayuda.doLayout();
    Rectangle areaInvocador=new Rectangle(ctf.getLocationOnScreen(),ctf.getSize());
    Point p=OLDUtil.buscarPosicion(areaInvocador,areaInvocador,ayuda.getBounds());
    ayuda.show(ctf,p.x,p.y);
  }

  /**
   * NuevoListeners are told first, and then the file's maintenance runs through the container from
   * Origen. The button is visible only after setFichero has set a file with a maintenance.
   */
  void bNuevo_actionPerformed(ActionEvent e) {
    fireCrearNuevo(new NuevoEvent(this));
    Origen.getContenedor().Ejecuta(ctf.getFichero().getMantenimiento());
  }

  /**
   * The border is cleared first so getPreferredSize gives the width of the bare text, without old
   * padding. In style 1 with a width of 120 and text of 80 pixels, the left inset becomes 40, so
   * the text ends at the same x in every field that shares the width, followed by 5 on the right.
   * Style 2 uses a plain 5-pixel right gap. In styles 3 and 4 the width is set as the preferred
   * size; BorderLayout stretches the height, so the 1 does not matter.
   */
  public void ajustarEtiqueta() {
    etiqueta.setBorder(null);
    if(estilo==1){
      if(anchoEtiqueta>-1){
      etiqueta.setBorder(new EmptyBorder(0, anchoEtiqueta-etiqueta.getPreferredSize().width, 0, 5));
      } else {
        etiqueta.setBorder(new EmptyBorder(0, 0, 0, 5));
      }
    }
    if(estilo==2){
      etiqueta.setBorder(new EmptyBorder(0, 0, 0, 5));
    }
    if(anchoEtiqueta>-1) {
      if((estilo==3)||(estilo==4)) {
        etiqueta.setPreferredSize(new Dimension(anchoEtiqueta, 1));
      }
    }
    doLayout();
  }

  /**
   * Focus requested on the panel goes to the text field, where input actually happens.
   */
  public void requestFocus() {
    ctf.requestFocus();
  }

  /**
   * A null listener is ignored.
   */
  public void addFiltrableListener(FiltrableListener listener) {
    if(listener!=null) filtrableListeners.add(listener);
  }

  public void removeAllFiltrableListeners() {
    filtrableListeners.removeAllElements();
  }

  public void removeFiltrableListener(FiltrableListener listener) {
    if(listener!=null) filtrableListeners.remove(listener);
  }

  /**
   * Each SelectorEvent coming from ctf's selector is passed on to every registered filter listener
   * in order.
   */
  void ctf_filtrarFila(SelectorEvent e) {
    if (filtrableListeners != null) {
			for (int Contador=0;Contador<filtrableListeners.size();Contador++){
			  ((FiltrableListener)filtrableListeners.elementAt(Contador)).filtrarFila(e);
			}
    }
  }

  /**
   * Validation is done entirely by ctf; nothing happens if it is missing.
   */
  public void validar() {
    if(ctf!=null) ctf.validar();
  }
  
  public String getStringAnterior() {
    if(ctf!=null) { return ctf.getStringAnterior(); }
    else return null;
  }

//Eventos Nuevos
  public synchronized void removeNuevoListener(NuevoListener l) {
    // Copy-on-write like the COBOL listeners, so fireCrearNuevo walks a Vector that is never
    // changed under it.
    if (nuevoListeners != null && nuevoListeners.contains(l)) {
      Vector v = (Vector) nuevoListeners.clone();
      v.removeElement(l);
      nuevoListeners = v;
    }
  }

  public synchronized void addNuevoListener(NuevoListener l) {
    Vector v = nuevoListeners == null ? new Vector(2) : (Vector)nuevoListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      nuevoListeners = v;
    }
  }
  
  protected void fireCrearNuevo(NuevoEvent e) {
    // The reference and the size are taken once, so changes made by a listener during the loop
    // affect only the next event.
    if (nuevoListeners != null) {
      Vector listeners = nuevoListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((NuevoListener) listeners.elementAt(i)).crearNuevo(e);
    }
  }

//////////////////////////////////////////////////////////
// reportes ///
/////////////////////////////////////////////////////////
  
  public void setNombre(String nombreEV){
    this.nombreEV=nombreEV;
  }

  public String getNombre(){
    return nombreEV;
  }

  /**
   * True only for a non-null, non-empty name; the default "" gives false.
   */
  public boolean isReportVariable(){
    return (nombreEV ==null ? false : !nombreEV.equals(""));
  }

  /**
   * Same rule as isReportVariable: the name must be neither null nor empty.
   */
  public boolean isParametro(){
    if(nombreParametro==null){ return false; }
    return !nombreParametro.equals("");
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

  public String getLimite_inferior(){
    return limite_inferior;
  }

  /**
   * Each limit is stored here for the getter and also pushed to ctf, which applies it.
   */
  public void setLimite_inferior(String limite_inferior){
    this.limite_inferior=limite_inferior;
    ctf.setLimite_inferior(limite_inferior);
  }

  public void setLimite_superior(String limite_superior){
    this.limite_superior=limite_superior;
    ctf.setLimite_superior(limite_superior);
  }

  public String getLimite_superior(){
    return limite_superior;
  }
  
  public boolean isLeer(){
    return leer;
  }
  
  /**
   * Kept here for isLeer and also passed to ctf.
   */
  public void setLeer(boolean ver){
    leer=ver;
    ctf.setLeer(ver);
  }

  /**
   * Moves focus straight to ctf, so when focus reaches the panel by tabbing or by a click, the
   * caret lands in the text field.
   */
  public void this_focusGained(FocusEvent e) {
    ctf.requestFocus();
  }

  void ctf_keyPressed(KeyEvent e) {
  }

  /**
   * The listener is removed from the AWT list and from the panel-level list, so neither one keeps
   * calling it.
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
   * AWT keeps its own list, which may hold duplicates; the panel-level copy-on-write list holds
   * each listener once and is the one fireFocusLost walks when ctf loses focus.
   */
  public synchronized void addFocusListener(FocusListener l) {
    super.addFocusListener(l);
    Vector v = focusListeners == null ? new Vector(2) : (Vector)focusListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      focusListeners = v;
    }
  }

  protected void fireFocusGained(FocusEvent e) {
    // Walks the same snapshot-style list as fireFocusLost, calling focusGained on each listener.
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
