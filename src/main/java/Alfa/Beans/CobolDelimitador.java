/*
 * A Swing panel that lets the user choose a comparison operator in a combo box and type one or two
 * bound values, then tests values against that choice. Subclasses supply the cDesde and cHasta
 * editors and the typed bound getters, and most formatting setters are forwarded to whichever
 * editors exist. When cbTipo changes, the adapter calls cbTipo_itemStateChanged, which adds or
 * removes the editors that the chosen CDOpcion needs. The isValido overloads read the selected
 * option's code, and the isEnLimites methods check a Campo against both bounds. estilo and
 * anchoEtiqueta decide the layout and the label padding.
 */
package Alfa.Beans;

import Alfa.CBL.Campo;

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

public abstract class CobolDelimitador extends JPanel implements Cobolable, Parametrizable {
  /**
   * Operator codes matched against CDOpcion.valor in the isValido switches; setTipo selects by
   * combo index instead, so the two agree only when items sit in the combo in this order.
   */
  public static final int IGUAL_A = 0;
  public static final int MENOR_QUE = 1;
  public static final int MENORIGUAL_QUE = 2;
  public static final int MAYOR_QUE = 3;
  public static final int MAYORIGUAL_QUE = 4;
  public static final int DISTINTO_A = 5;
  public static final int ENTRE = 6;
  public static final int TODOS = 7;
  public static final int COMO = 8;
  /**
   * -1 means no fixed label column, and ajustarEtiqueta then pads only the right side.
   */
  private int anchoEtiqueta =-1;
  /**
   * Only 1 (horizontal flow) and 2 (vertical, boxed) are handled; any other value keeps the
   * current layout and leaves the label without a border.
   */
  private int estilo;
  private FlowLayout flowLayout2 = new FlowLayout();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private String etiqueta;
  protected FlowLayout flowLayout1 = new FlowLayout();
  protected JLabel lDesde = new JLabel();
  protected JComboBox cbTipo = new JComboBox();
  /**
   * Null until a subclass assigns it; isClave, setClave, setRequerido, setCobolText and
   * getCobolText call it directly, so it must be set first.
   */
  protected CobolableEx cDesde = null;
  protected JLabel lHasta = new JLabel();
  protected CobolableEx cHasta = null;
  private String nombreEV = "";
  /**
   * Null and "" both mean "not a parameter" in isParametro.
   */
  String nombreParametro = null;
  /**
   * Default type code, edited through TiposParametro in the bean info.
   */
  int tipoParametro = 2;

  public abstract BigDecimal getDesdeBD();
  public abstract double getDesdeD();
  public abstract long getDesdeL();
  public abstract String getDesde();
  public abstract void setDesde(String texto);
  public abstract BigDecimal getHastaBD();
  public abstract double getHastaD();
  public abstract long getHastaL();
  public abstract String getHasta();
  public abstract void setHasta(String texto);
  public abstract String getAlcance();
  
  /**
   * Errors from building the layout are printed and swallowed, so construction still yields a
   * panel.
   */
  public CobolDelimitador() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Only the label and combo are added here; the bound editors join the panel later, when an
   * option that needs them is selected.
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
    cbTipo.setFont(CobolFormat.fuenteEtiqueta);
    cbTipo.addItemListener(new CobolDelimitador_cbTipo_itemAdapter(this));
    this.setOpaque(false);
    this.add(lDesde, null);
    this.add(cbTipo, null);
    // Replaces the flowLayout1 set above with flowLayout2 and applies the style-1 label padding.
    setEstilo(1);
  }
  /**
   * Only the lower-bound editor is consulted; changes in cHasta are not reported.
   */
  public boolean hacambiado() {
    if (cDesde!=null)
      return cDesde.hacambiado();
    else
      return false;
  }
  public void setCambiado(boolean cambiado) {
    if (this.cDesde!=null)
      this.cDesde.setCambiado(cambiado);
  }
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
  public void setCobolText(String texto) {
    cDesde.setCobolText(texto);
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
  public void setConsigno(boolean consigno) {
    if (cDesde!=null)
      cDesde.setConsigno(consigno);
    if (cHasta!=null)
      cHasta.setConsigno(consigno);
  }
  public void setDecimales(int decimales) {
    if (cDesde!=null)
      cDesde.setDecimales(decimales);
    if (cHasta!=null)
      cHasta.setDecimales(decimales);
  }
  public void setEnteros(int enteros) {
    if (cDesde!=null)
      cDesde.setEnteros(enteros);
    if (cHasta!=null)
      cHasta.setEnteros(enteros);
  }
  public void setAnchoEtiqueta(int anchoEtiqueta) {
    this.anchoEtiqueta=anchoEtiqueta;
    ajustarEtiqueta();
  }
  public int getAnchoEtiqueta() {
    return this.anchoEtiqueta;
  }
  /**
   * The border is cleared first because getPreferredSize includes the border insets, so the width
   * is measured without stale padding; e.g. anchoEtiqueta 100 and a 60 px label give a 40 px left
   * inset plus 5 on the right, which right-aligns the label in a 100 px column.
   */
  public void ajustarEtiqueta() {
     lDesde.setBorder(null);
     if (estilo==1) {
       if (this.anchoEtiqueta>-1) {
         lDesde.setBorder(new EmptyBorder(0,this.anchoEtiqueta-lDesde.getPreferredSize().width,0,5));
       } else
         lDesde.setBorder(new EmptyBorder(0,0,0,5));
     }
     if (estilo==2) {
       lDesde.setBorder(new EmptyBorder(0,0,0,5));
     }
     doLayout();
   }
   /**
    * Style 2 strips the CobolTextFieldE borders because the panel draws its own blue line border;
    * padding is recomputed at the end since it depends on the style.
    */
   public void setEstilo(int estilo) {
     this.estilo=estilo;
     switch (estilo) {
       case 1:{
         this.setLayout(flowLayout2);
         lDesde.setFont(CobolFormat.fuenteEtiquetaE1);
         this.setBorder(null);
         break;
       }
       case 2:{
         this.setLayout(verticalFlowLayout2);
         lDesde.setFont(CobolFormat.fuenteEtiquetaE2);
         this.setBorder(new LineBorder(Color.blue,1,true));
         if (cDesde instanceof CobolTextFieldE)
           ((CobolTextFieldE)cDesde).setBorder(null);
         if (cHasta instanceof CobolTextFieldE)
           ((CobolTextFieldE)cHasta).setBorder(null);
         break;
       }
     }
     ajustarEtiqueta();
   }
   public int getEstilo() {
     return this.estilo;
   }
 
   /**
    * New text changes the label's preferred width, so the padding is recomputed.
    */
   public void setEtiqueta(String etiqueta) {
     this.etiqueta=etiqueta;
     this.lDesde.setText(etiqueta);
     ajustarEtiqueta();
   }
   public String getEtiqueta() {
     return this.etiqueta;
   }
   public void setNumerico(boolean numerico) {
     if (cDesde != null)
       cDesde.setNumerico(numerico);
     if (cHasta != null)
       cHasta.setNumerico(numerico);
   }
   public boolean isInformado() {
     return false;
   }

   public void addCobolableListener(CobolableListener l) {
   }
  /**
   * The event item is the CDOpcion gaining or losing selection; JComboBox fires DESELECTED for the
   * old item before SELECTED for the new one, so the previous editors are removed before the new
   * ones are appended after the combo.
   */
  void cbTipo_itemStateChanged(ItemEvent e) {
    CDOpcion opcion=(CDOpcion)e.getItem();
    Component jDesde=(Component)cDesde;
    Component jHasta=(Component)cHasta;
    if (e.getStateChange()==ItemEvent.SELECTED) {
      if (opcion.necesitaDesde) {
        this.add(jDesde, null);
      }
      if (opcion.necesitaHasta) {
        this.add(lHasta, null);
        this.add(jHasta,null);
      }
      // The parent is laid out again because the panel's width changes; the invalidate, validate
      // and repaint calls below are not inside this if and run on every selection.
      if (this.getParent()!=null)
        this.getParent().doLayout();
        invalidate();
        validate();
        repaint();
    }
    // Removal triggers no relayout here; the display updates on the next validation.
    if (e.getStateChange()==ItemEvent.DESELECTED) {
      if (opcion.necesitaDesde) {
        this.remove(jDesde);
      }
      if (opcion.necesitaHasta) {
        this.remove(lHasta);
        this.remove(jHasta);
      }
    }
  }
  /**
   * Input is trimmed and then compared as text, so order is lexicographic: "10" is less than "9".
   * ENTRE takes its upper bound from the subclass's getHasta(), and COMO treats the cDesde text as
   * a regex that must match the whole value. An unlisted code returns false, and a selected item
   * is required.
   */
  public boolean isValido(String valor) {
    CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
    valor=valor.trim();
    switch (opcion.valor) {
      case IGUAL_A:return valor.equals(cDesde.asString());
      case MENOR_QUE:return valor.compareTo(cDesde.asString())<0;
      case MENORIGUAL_QUE:return valor.compareTo(cDesde.asString())<=0;
      case MAYOR_QUE:return valor.compareTo(cDesde.asString())>0;
      case MAYORIGUAL_QUE:return valor.compareTo(cDesde.asString())>=0;
      case DISTINTO_A:return !valor.equals(cDesde.asString());
      case TODOS:return true;
      case ENTRE:return valor.compareTo(cDesde.asString())>=0 && valor.compareTo(this.getHasta())<=0;
      case COMO:return valor.matches(cDesde.asString());
    }
    return false;
  }
  /**
   * Numeric comparison against the editors' long values; COMO matches the decimal text of the
   * value, e.g. 42 becomes "42".
   */
  public boolean isValido(long valor) {
    CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
    switch (opcion.valor) {
      case IGUAL_A:return valor==cDesde.asLong();
      case MENOR_QUE:return valor<cDesde.asLong();
      case MENORIGUAL_QUE:return valor<=cDesde.asLong();
      case MAYOR_QUE:return valor>cDesde.asLong();
      case MAYORIGUAL_QUE:return valor>=cDesde.asLong();
      case DISTINTO_A:return valor!=cDesde.asLong();
      case TODOS:return true;
      case ENTRE:return valor>=cDesde.asLong() && valor<=cHasta.asLong();
      case COMO:return (""+valor).matches(cDesde.asString());
    }
    return false;
  }
  /**
   * COMO matches Double's text form, so 5 is tested as "5.0".
   */
  public boolean isValido(double valor) {
    CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
    switch (opcion.valor) {
      case IGUAL_A:return valor==cDesde.asDouble();
      case MENOR_QUE:return valor<cDesde.asDouble();
      case MENORIGUAL_QUE:return valor<=cDesde.asDouble();
      case MAYOR_QUE:return valor>cDesde.asDouble();
      case MAYORIGUAL_QUE:return valor>=cDesde.asDouble();
      case DISTINTO_A:return valor!=cDesde.asDouble();
      case TODOS:return true;
      case ENTRE:return valor>=cDesde.asDouble() && valor<=cHasta.asDouble();
      case COMO:return (""+valor).matches(cDesde.asString());
    }
    return false;
  }

  /**
   * compareTo ignores scale, so 2.0 and 2.00 count as equal; BigDecimal.compareTo returns only -1,
   * 0 or 1, which the ==-1 and ==1 tests depend on. COMO uses toString, which keeps the scale
   * ("2.00").
   */
  public boolean isValido(BigDecimal valor) {
    CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
    switch (opcion.valor) {
      case IGUAL_A:return valor.compareTo(cDesde.asBigDecimal())==0;
      case MENOR_QUE:return valor.compareTo(cDesde.asBigDecimal())==-1;
      case MENORIGUAL_QUE:return valor.compareTo(cDesde.asBigDecimal())<1;
      case MAYOR_QUE:return valor.compareTo(cDesde.asBigDecimal())==1;
      case MAYORIGUAL_QUE:return valor.compareTo(cDesde.asBigDecimal())>-1;
      case DISTINTO_A:return valor.compareTo(cDesde.asBigDecimal())!=0;
      case TODOS:return true;
      case ENTRE:return valor.compareTo(cDesde.asBigDecimal())>-1 && valor.compareTo(cHasta.asBigDecimal())<1;
      case COMO:return valor.toString().matches(cDesde.asString());
    }
    return false;
  }
  public void setNombre(String nombreEV) {
    this.nombreEV=nombreEV;
  }
  public String getNombre() {
    return this.nombreEV;
  }
  /**
   * A non-empty name marks the panel as a report variable.
   */
  public boolean isReportVariable() {
    return this.nombreEV!=null && !this.nombreEV.equals("");
  }
  /**
   * Inclusive range check, desde <= campo <= hasta; the upper bound is tested first and the lower
   * bound only if that passes.
   */
  public boolean isEnLimites(Campo campo) {
    boolean enLimites=(campo.compareTo(getHasta())<=0);
    if (!enLimites) return enLimites;
    else return (campo.compareTo(getDesde())>=0);
  }
  public boolean isEnLimitesBD(Campo campo) {
    boolean enLimites=(campo.compareTo(getHastaBD())<=0);
    if (!enLimites) return enLimites;
    else return (campo.compareTo(getDesdeBD())>=0);
  }
  public boolean isEnLimitesD(Campo campo) {
    boolean enLimites=(campo.compareTo(getHastaD())<=0);
    if (!enLimites) return enLimites;
    else return (campo.compareTo(getDesdeD())>=0);
  }
  public boolean isEnLimitesL(Campo campo) {
    boolean enLimites=(campo.compareTo(getHastaL())<=0);
    if (!enLimites) return enLimites;
    else return (campo.compareTo(getDesdeL())>=0);
  }
  /**
   * Numeric views are fixed at zero; only asString carries content, taken from the subclass's
   * getAlcance.
   */
  public java.math.BigDecimal asBigDecimal() {
    return new BigDecimal(0);
  }
  public double asDouble() {
    return 0;
  }
  public long asLong() {
    return 0;
  }
  public String asString() {
    return this.getAlcance();
  }
  /**
   * Propagates to the combo and the editors; the instanceof checks are needed because CobolableEx
   * is not necessarily a Component.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    cbTipo.setEnabled(enabled);
    if (cDesde instanceof Component) {
      ((Component)cDesde).setEnabled(enabled);
    }
    if (cHasta instanceof Component) {
      ((Component)cHasta).setEnabled(enabled);
    }
  }
  public boolean isParametro() {
    if (nombreParametro==null) return false;
    return !nombreParametro.equals("");
  }
  public void setNombreParametro(String nombre) {
    nombreParametro=nombre;
  }
  public String getNombreParametro() {
    return nombreParametro;
  }
  public void setTipoParametro(int tipo) {
    tipoParametro=tipo;
  }
  public int getTipoParametro() {
    return tipoParametro;
  }
  /**
   * Selecting by index fires the item events, so the matching editors are swapped in.
   */
  public void setTipo(int tipo) {
    cbTipo.setSelectedIndex(tipo);
  }
}
