/*
 * An abstract Swing panel that lets the user pick a comparison (equal, less than, between, all,
 * pattern match and so on) from a combo box, and shows one or two value fields to suit the chosen
 * option. Subclasses supply the from and to fields (cDesde, cHasta), the OpcionDelimitador entries
 * added to cbTipo, and the typed bound getters. Choosing an entry runs cbTipo_itemStateChanged,
 * which adds or removes the value fields and the " hasta " label and then lays the parent out
 * again. Format setters such as setDecimales forward to both fields, while getters read cDesde
 * alone. The isValido overloads test a value against the selected comparison, and the isEnLimites
 * variants test a Campo against the inclusive from/to range.
 */
package Talnenor.Beans.Delimitadores;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.CBL.Campo;

import Talnenor.Beans.Campos.TextoCE;
import Talnenor.Interfaces.Parametrizable;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.math.BigDecimal;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public abstract class Delimitador extends JPanel implements CobolableEx , Parametrizable {
  /**
   * Comparison codes: each is stored as OpcionDelimitador.valor, used as an index into alcances,
   * and matched by the switch in every isValido overload.
   */
  public final static int IGUAL_A = 0;
  public final static int MENOR_QUE = 1;
  public final static int MENORIGUAL_QUE = 2;
  public final static int MAYOR_QUE = 3;
  public final static int MAYORIGUAL_QUE = 4;
  public final static int DISTINTO_A = 5;
  public final static int ENTRE = 6;
  public final static int TODOS = 7;
  public final static int COMO = 8;
  /**
   * One combo entry: valor is the comparison code, the two flags decide which value fields the
   * entry shows, and toString supplies the text the combo displays.
   */
  class OpcionDelimitador
  {
    public int valor;
    String texto;
    boolean necesitaDesde;
    boolean necesitaHasta;
    String desde;
    String hasta;

    public OpcionDelimitador(int valor, String texto,boolean necesitaDesde,boolean necesitaHasta,String desde,String hasta)
    {
      this.valor=valor;
      this.texto=texto;
      this.necesitaDesde=necesitaDesde;
      this.necesitaHasta=necesitaHasta;
      this.desde=desde;
      this.hasta=hasta;
    }
    public String toString()
    {
      return texto;
    }
  }

  // Combo index of each option, indexed by its tipo value
  private int[] alcances = new int[50];

  /**
   * -1 means no fixed label width, so ajustarEtiqueta then adds only a 5 px right gap.
   */
  private int anchoEtiqueta=-1;
  /**
   * 1 gives the horizontal, borderless layout and 2 gives the vertical layout with a blue rounded
   * border; any other value leaves layout and border as they were and gives the label no padding.
   */
  private int estilo;
  private FlowLayout flowLayout2 = new FlowLayout();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  abstract public BigDecimal getDesdeBD();
  abstract public double getDesdeD();
  abstract public long getDesdeL();
  abstract public String getDesde();
  abstract public void setDesde(String desde);
  abstract public BigDecimal getHastaBD();
  abstract public double getHastaD();
  abstract public long getHastaL();
  abstract public String getHasta();
  abstract public void setHasta(String hasta);
  private String etiqueta;
  abstract public String getAlcance();
  protected FlowLayout flowLayout1 = new FlowLayout();
  protected JLabel lDesde = new JLabel();
  /**
   * Each OpcionDelimitador added records the index it lands at, so setTipo can select by code:
   * adding IGUAL_A and then ENTRE gives alcances[0]=0 and alcances[6]=1. Codes must stay below 50.
   */
  protected JComboBox cbTipo = new JComboBox(){
    @Override
    public void addItem(Object anObject) {
      if (anObject instanceof OpcionDelimitador)
        alcances[((OpcionDelimitador)anObject).valor]=super.getItemCount();
      super.addItem(anObject);
    };
  };

  protected CobolableEx cDesde=null;
  protected JLabel lHasta = new JLabel();
  protected CobolableEx cHasta=null;
  private String nombreEV = "";

  String nombreParametro = null;
  int tipoParametro = 2;


  /**
   * Any exception from jbInit is only printed, so the panel may be left half built.
   */
  public Delimitador() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * At this point only the label and combo are added; the value fields are added later by the
   * selection handler. cDesde and cHasta are still null here, because a subclass's field
   * initializers run after this constructor, so setEstilo(1) skips the field borders.
   */
  private void jbInit() throws Exception {
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    verticalFlowLayout2.setHgap(0);
    verticalFlowLayout2.setVgap(0);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    this.setLayout(flowLayout1);
    lDesde.setFont(CobolFormat.fuenteEtiqueta);
    lDesde.setOpaque(false);
    lDesde.setToolTipText("");
    lDesde.setText("Cuyo %");
    lHasta.setFont(CobolFormat.fuenteEtiqueta);
    lHasta.setBorder(null);
    lHasta.setText(" y ");
    lHasta.setText(" hasta ");
    cbTipo.setFont(CobolFormat.fuenteEtiqueta);
    cbTipo.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbTipo_itemStateChanged(e);
      }
    });
    this.setOpaque(false);
    this.add(lDesde, null);
    this.add(cbTipo, null);
    this.setEstilo(1);

  }
  /**
   * Only the from field is consulted; edits in the to field are not reported.
   */
  public boolean hacambiado() {
    if (cDesde!=null)
      return cDesde.hacambiado();
    return false;
  }
  public void setCambiado(boolean cambiado) {
    if (cDesde!=null)
      cDesde.setCambiado(cambiado);
  }
  public void setConCeros(boolean conCeros) {
    if (cDesde!=null)
      cDesde.setConCeros(conCeros);
    if (cHasta!=null)
      cHasta.setConCeros(conCeros);
  }
  public boolean isConCeros() {
    if (cDesde!=null)
      return cDesde.isConCeros();
    return false;
  }
  /**
   * These two setters need both cDesde and cHasta to be set, unlike the null-guarded setters
   * around them.
   */
  public void setClave(boolean clave) {
    cDesde.setClave(clave);
    cHasta.setClave(clave);
  }
  public boolean isClave() {
    return cDesde.isClave();
  }
  public void setRequerido(boolean requerido) {
    cDesde.setRequerido(requerido);
    cHasta.setRequerido(requerido);
  }
  public boolean isRequerido() {
    return cDesde.isRequerido();
  }
  public String getMensajeRequerido() {
    return "";
  }

  @Override
  public String getStringAnterior() {
    return "";
  }

  /**
   * Only the from field receives the text.
   */
  public void setCobolText(String text) {
    cDesde.setCobolText(text);
  }
  public String getCobolText() {
    return cDesde.getCobolText();
  }
  public void setColumns(int columns) {
    if (cDesde!=null)
      cDesde.setColumns(columns);
    if (cHasta!=null)
      cHasta.setColumns(columns);
  }
  public int getColumns() {
    return cDesde.getColumns();
  }
  public void setConsigno(boolean consigno) {
    if (cDesde!=null)
      cDesde.setConsigno(consigno);
    if (cHasta!=null)
      cHasta.setConsigno(consigno);
  }
  public boolean isConsigno() {
    if (cDesde!=null)
      return cDesde.isConsigno();
    return false;
  }
  public void setDecimales(int decimales) {
    if (cDesde!=null)
      cDesde.setDecimales(decimales);
    if (cHasta!=null)
      cHasta.setDecimales(decimales);
  }
  public int getDecimales() {
    return cDesde.getDecimales();
  }
  public void setEnteros(int enteros) {
    if (cDesde!=null)
      cDesde.setEnteros(enteros);
    if (cHasta!=null)
      cHasta.setEnteros(enteros);
  }
  public int getEnteros() {
    return cDesde.getEnteros();
  }

  public void setAnchoEtiqueta(int anchoEtiqueta) {
    this.anchoEtiqueta = anchoEtiqueta;
    ajustarEtiqueta();
  }
  public int getAnchoEtiqueta() {
    return anchoEtiqueta;
  }
  /**
   * The border is cleared first so the preferred width is measured without earlier padding.
   * Example: anchoEtiqueta 100 and a 60 px label give a 40 px left pad, which lines up the combos
   * of stacked panels. A label wider than anchoEtiqueta gives a negative inset.
   */
  public void ajustarEtiqueta() {
    lDesde.setBorder(null);
    if (estilo==1) {
      if (anchoEtiqueta>-1)
        lDesde.setBorder(new EmptyBorder(0,anchoEtiqueta- lDesde.getPreferredSize().width,0,5));
      else
        lDesde.setBorder(new EmptyBorder(0,0,0,5));
    }
    if (estilo==2)
      lDesde.setBorder(new EmptyBorder(0,0,0,5));
    this.doLayout();
  }
  /**
   * Style 2 strips the border from TextoCE value fields, so only the panel's blue border shows.
   * ajustarEtiqueta runs after every call, because the padding depends on the style.
   */
  public void setEstilo(int estilo) {
    this.estilo=estilo;
    switch (estilo) {
      case 1: this.setLayout(this.flowLayout2);
              lDesde.setFont(CobolFormat.fuenteEtiquetaE1);
              setBorder(null);
              break;
      case 2: this.setLayout(this.verticalFlowLayout2);
              this.lDesde.setFont(CobolFormat.fuenteEtiquetaE2);
              setBorder(new LineBorder(Color.blue,1,true));
              if (cDesde instanceof TextoCE)
                ((TextoCE)cDesde).setBorder(null);
              if (cHasta instanceof TextoCE)
                ((TextoCE)cHasta).setBorder(null);
              break;
    }
    ajustarEtiqueta();
  }
  public int getEstilo() {
    return estilo;
  }
  public void setEtiqueta(String etiqueta) {
    this.etiqueta=etiqueta;
    lDesde.setText(etiqueta);
    ajustarEtiqueta();
  }
  public String getEtiqueta() {
    return etiqueta;
  }
  public void setNumerico(boolean numerico) {
    if (cDesde!=null)
      cDesde.setNumerico(numerico);
    if (cHasta!=null)
      cHasta.setNumerico(numerico);
  }
  public boolean isNumerico() {
    if (cDesde!=null)
      return cDesde.isNumerico();
    return false;
  }
  /**
   * Only fields on screen count, so a to field hidden by a one-value option is ignored, and with
   * no field showing the result is true.
   */
  public boolean isInformado() {
    boolean informado=true;
    if ((cDesde instanceof java.awt.Component)&&(((Component)cDesde).isShowing()))
      informado=cDesde.isInformado();
    if ((cHasta instanceof java.awt.Component)&&(((Component)cHasta).isShowing()))
      informado=informado&&cHasta.isInformado();
    return informado;
  }
  public void addCobolableListener(CobolableListener cl) {
  }
  /**
   * A selection change sends DESELECTED for the old entry and then SELECTED for the new one, so
   * switching from ENTRE to IGUAL_A first removes the label and both fields and then adds back
   * only the from field. Fields are appended after the combo, and both must be Components for the
   * casts to work.
   */
  void cbTipo_itemStateChanged(ItemEvent e) {
    OpcionDelimitador opcion = ((OpcionDelimitador)e.getItem());
    Component jDesde = (Component)cDesde;
    Component jHasta=(Component)cHasta;
    if (e.getStateChange()==ItemEvent.SELECTED)
    {
      if (opcion.necesitaDesde)
        this.add(jDesde, null);
      if (opcion.necesitaHasta)
      {
        this.add(lHasta, null);
        this.add(jHasta, null);
      }
      if (this.getParent()!=null)
        this.getParent().doLayout();
      repaint();
    }
    if (e.getStateChange()==ItemEvent.DESELECTED)
    {
      if (opcion.necesitaDesde)
        this.remove(jDesde);
      if (opcion.necesitaHasta)
      {
        this.remove(lHasta);
        this.remove(jHasta);
      }
      if (this.getParent()!=null)
        this.getParent().doLayout();
      repaint();
    }
  }
  public void set(java.math.BigDecimal bd) {
    cDesde.set(bd);
  }
  public void set(double dbl) {
    cDesde.set(dbl);
  }
  public void set(long lng) {
    cDesde.set(lng);
  }
  public void set(String str) {
    cDesde.set(str);
  }
  public void validar() {
  }
  /**
   * Values are compared as text after trimming, so "10" counts as less than "9". ENTRE takes its
   * upper bound from getHasta(). COMO treats the from text as a Java regular expression that must
   * match the whole value. An unknown code gives false.
   */
  public boolean isValido(String value) {
    OpcionDelimitador opcion = ((OpcionDelimitador)cbTipo.getSelectedItem());
    value=value.trim();
    switch (opcion.valor)
    {
      case IGUAL_A: return value.equals(cDesde.asString().trim());
      case MENOR_QUE: return (value.compareTo(cDesde.asString().trim())<0);
      case MENORIGUAL_QUE: return (value.compareTo(cDesde.asString().trim())<=0);
      case MAYOR_QUE: return (value.compareTo(cDesde.asString().trim())>0);
      case MAYORIGUAL_QUE: return (value.compareTo(cDesde.asString().trim())>=0);
      case DISTINTO_A: return !value.equals(cDesde.asString().trim());
      case ENTRE: return (value.compareTo(cDesde.asString().trim())>=0) && (value.compareTo(getHasta().trim())<=0);
      case TODOS: return true;
      case COMO: return value.matches(cDesde.asString().trim());
      default: return false;
    }
  }
  /**
   * COMO matches the decimal digits of value against the from text, which here is not trimmed.
   */
  public boolean isValido(long value) {
    OpcionDelimitador opcion = ((OpcionDelimitador)cbTipo.getSelectedItem());
    switch (opcion.valor)
    {
      case IGUAL_A: return (value==cDesde.asLong());
      case MENOR_QUE: return (value<cDesde.asLong());
      case MENORIGUAL_QUE: return (value<=cDesde.asLong());
      case MAYOR_QUE: return (value>cDesde.asLong());
      case MAYORIGUAL_QUE: return (value>=cDesde.asLong());
      case DISTINTO_A: return (value!=cDesde.asLong());
      case ENTRE: return (value>=cDesde.asLong()) && (value<=cHasta.asLong());
      case TODOS: return true;
      case COMO: return Long.toString(value).matches(cDesde.asString());
      default: return false;
    }
  }
  /**
   * Double.toString writes 5 as "5.0", so a COMO pattern has to allow for the decimal part.
   */
  public boolean isValido(double value) {
    OpcionDelimitador opcion = ((OpcionDelimitador)cbTipo.getSelectedItem());
    switch (opcion.valor)
    {
      case IGUAL_A: return (value==cDesde.asDouble());
      case MENOR_QUE: return (value<cDesde.asDouble());
      case MENORIGUAL_QUE: return (value<=cDesde.asDouble());
      case MAYOR_QUE: return (value>cDesde.asDouble());
      case MAYORIGUAL_QUE: return (value>=cDesde.asDouble());
      case DISTINTO_A: return (value!=cDesde.asDouble());
      case ENTRE: return (value>=cDesde.asDouble()) && (value<=cHasta.asDouble());
      case TODOS: return true;
      case COMO: return Double.toString(value).matches(cDesde.asString());

      default: return false;
    }
  }
  /**
   * BigDecimal.compareTo ignores scale, so 1.0 and 1.00 count as equal under IGUAL_A. It returns
   * only -1, 0 or 1, which the ==-1 and ==1 tests depend on.
   */
  public boolean isValido(BigDecimal value) {
    OpcionDelimitador opcion = ((OpcionDelimitador)cbTipo.getSelectedItem());
    switch (opcion.valor)
    {

      case IGUAL_A: return value.compareTo(cDesde.asBigDecimal())==0;
      case MENOR_QUE: return value.compareTo(cDesde.asBigDecimal())==-1;
      case MENORIGUAL_QUE: return value.compareTo(cDesde.asBigDecimal())<1;
      case MAYOR_QUE: return value.compareTo(cDesde.asBigDecimal())==1;
      case MAYORIGUAL_QUE: return value.compareTo(cDesde.asBigDecimal())>-1;
      case DISTINTO_A: return value.compareTo(cDesde.asBigDecimal())!=0;
      case ENTRE: return value.compareTo(cDesde.asBigDecimal())>-1 && value.compareTo(cHasta.asBigDecimal())<1;
      case TODOS: return true;
      case COMO: return value.toString().matches(cDesde.asString());
      default: return false;
    }
  }
  public void setNombre(String nombreEV) {
    this.nombreEV = nombreEV;
  }
  public String getNombre() {
    return nombreEV;
  }
  /**
   * True only when the report name is non-null and non-empty.
   */
  public boolean isReportVariable() {
    return (nombreEV != null && !nombreEV.equals(""));
  }
  /**
   * Both bounds are inclusive. The upper bound is tested first and ends the check early: with a
   * range of 10 to 20, the value 25 fails without the lower bound being read. The BD, D and L
   * variants below do the same through the matching typed getters.
   */
  public boolean isEnLimites(Campo valor) {
    boolean enLimites = valor.compareTo(getHasta()) <= 0;
    if (!enLimites) return enLimites;
    return valor.compareTo(getDesde()) >= 0;
  }
  public boolean isEnLimitesBD(Campo valor) {
    boolean enLimites = valor.compareTo(getHastaBD()) <= 0;
    if (!enLimites) return enLimites;
    return valor.compareTo(getDesdeBD()) >= 0;
  }
  public boolean isEnLimitesD(Campo valor) {
    boolean enLimites = valor.compareTo(getHastaD()) <= 0;
    if (!enLimites) return enLimites;
    return valor.compareTo(getDesdeD()) >= 0;
  }
  public boolean isEnLimitesL(Campo valor) {
    boolean enLimites = valor.compareTo(getHastaL()) <= 0;
    if (!enLimites) return enLimites;
    return valor.compareTo(getDesdeL()) >= 0;
  }
  /**
   * The numeric views are always zero; only asString carries content, through the subclass's
   * getAlcance.
   */
  public java.math.BigDecimal asBigDecimal() {
    return new java.math.BigDecimal(0);
  }
  public double asDouble() {
    return 0;
  }
  public long asLong() {
    return 0;
  }
  public String asString() {
    return getAlcance();
  }
  /**
   * Fields are enabled or disabled even when they are not currently shown.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    cbTipo.setEnabled(enabled);
    if (cDesde instanceof java.awt.Component)
      ((Component)cDesde).setEnabled(enabled);
    if (cHasta instanceof java.awt.Component)
      ((Component)cHasta).setEnabled(enabled);
  }
  /**
   * Both null and an empty name mean the panel is not a parameter.
   */
  public boolean isParametro()
  {
    if (nombreParametro==null)
      return false;
    return !nombreParametro.equals("");
  }
  public void setNombreParametro(String nombre)
  {
    nombreParametro=nombre;
  }
  public String getNombreParametro()
  {
    return nombreParametro;
  }
  public void setTipoParametro(int tipo)
  {
    tipoParametro=tipo;
  }
  public int getTipoParametro()
  {
    return tipoParametro;
  }

  /**
   * A code outside 0 to 49 throws ArrayIndexOutOfBoundsException. A code never added maps to index
   * 0 and selects the first entry. The listener runs only if the index differs from the current
   * selection.
   */
  public void setTipo(int tipo) {
    cbTipo.setSelectedIndex(alcances[tipo]);
  }

}
