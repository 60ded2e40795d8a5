/*
 * Lays out a caption label beside the CobolFechaE component held in cf, and forwards nearly every
 * value, validation, format and editing call to cf. setEstilo picks one of four arrangements of
 * label and cf. setEstilo, setEtiqueta, setAnchoEtiqueta and setRemarcado each finish by calling
 * ajustarEtiqueta to recompute the label's padding. When the panel gains focus, it hands focus
 * straight to cf and, if leer is set, first copies the caption to the clipboard. Only the report
 * variable name, kept in nombreEV, is stored here rather than in cf.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class CobolFecha
    extends JPanel
    implements CobolableEx, Editable, Ayudable, ReportVariable {

  public static final int DDMMAAAA = 0;
  public static final int AAAAMMDD = 1;

  FlowLayout flowLayout1 = new FlowLayout();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel etiqueta = new JLabel();
  CobolFechaE cf = new CobolFechaE();
  /**
   * A value of -1 means no fixed label width, so ajustarEtiqueta adds only a 5-pixel right gap.
   */
  private int anchoEtiqueta = -1;
  private boolean remarcado = false;
  private PortaPapeles porta = new PortaPapeles();
  /**
   * When true, this_focusGained copies the caption to the clipboard through porta.
   */
  private boolean leer = false;
  /**
   * Starts at 0, but the constructor immediately applies style 1.
   */
  private int estilo = 0;
  /**
   * An empty or null name makes isReportVariable return false.
   */
  private String nombreEV = "";

  public CobolFecha() {
    try {
      jbInit();
    }
    catch (Exception e) {
      // A failure here is only printed, so the panel may be left only partly built.
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    etiqueta.setOpaque(false);
    etiqueta.setText("");
    setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    setOpaque(false);
    addFocusListener(new CobolFecha_this_focusAdapter(this));
    add(etiqueta, null);
    add(cf, null);
    // Applies style 1: flow layout, the style-1 label font, no panel border, and the default label
    // padding.
    setEstilo(1);
  }

  public void addCobolableListener(CobolableListener l) {
    cf.addCobolableListener(l);
  }

  public String getCobolText() {
    return cf.getCobolText();
  }

  public boolean hacambiado() {
    return cf.hacambiado();
  }

  public boolean isClave() {
    return cf.isClave();
  }

  public boolean isInformado() {
    return cf.isInformado();
  }

  public boolean isRequerido() {
    return cf.isRequerido();
  }

  public void setCambiado(boolean cambiado) {
    cf.setCambiado(cambiado);
  }

  public void setClave(boolean clave) {
    cf.setClave(clave);
  }

  public void setCobolText(String cobolText) {
    cf.setCobolText(cobolText);
  }

  public void setColumns(int columns) {
    cf.setColumns(columns);
  }

  public void setConsigno(boolean consigno) {
    cf.setConsigno(consigno);
  }

  public void setDecimales(int decimales) {
    cf.setDecimales(decimales);
  }

  public void setEnteros(int enteros) {
    cf.setEnteros(enteros);
  }

  public void setNumerico(boolean numerico) {
    cf.setNumerico(numerico);
  }

  public void setRequerido(boolean requerido) {
    cf.setRequerido(requerido);
  }

  public java.math.BigDecimal asBigDecimal() {
    return cf.asBigDecimal();
  }

  public double asDouble() {
    return cf.asDouble();
  }

  public long asLong() {
    return cf.asLong();
  }

  public String asString() {
    return cf.asString();
  }

  public int getColumns() {
    return cf.getColumns();
  }

  public int getDecimales() {
    return cf.getDecimales();
  }

  public int getEnteros() {
    return cf.getEnteros();
  }

  public String getEtiqueta() {
    // Reads the caption from cf, not from the label; setEtiqueta writes both so they stay equal.
    return cf.getEtiqueta();
  }

  public void setMensajeRequerido(String mensajeRequerido) {
    cf.setMensajeRequerido(mensajeRequerido);
  }

  public String getMensajeRequerido() {
    return cf.getMensajeRequerido();
  }

  public String getStringAnterior() {
    return cf.getStringAnterior();
  }

  public boolean isConCeros() {
    return cf.isConCeros();
  }

  public boolean isConsigno() {
    return cf.isConsigno();
  }

  public boolean isNumerico() {
    return cf.isNumerico();
  }

  public void set(String valor) {
    cf.set(valor);
  }

  public void set(long valor) {
    cf.set(valor);
  }

  public void set(double valor) {
    cf.set(valor);
  }

  public void set(BigDecimal valor) {
    cf.set(valor);
  }

  public void setConCeros(boolean conCeros) {
    cf.setConCeros(conCeros);
  }

  public void setEtiqueta(String etiqueta) {
    this.etiqueta.setText(etiqueta);
    cf.setEtiqueta(etiqueta);
    // The label's preferred width has just changed, and the left padding depends on it.
    ajustarEtiqueta();
  }

  public void validar() {
    cf.validar();
  }

  public boolean isValida() {
    return cf.isValida();
  }

  public void setFormatoFecha(int formatoFecha) {
    cf.setFormatoFecha(formatoFecha);
  }

  public int getFormatoFecha() {
    return cf.getFormatoFecha();
  }

  public void setFechaDelDia() {
    cf.setFechaDelDia();
  }

  public String getText() {
    return asString();
  }

  public void setEstilo(int estilo) {
    this.estilo = estilo;
    // Values outside 1 to 4 only store estilo and leave the layout as it is.
    switch (estilo) {
      case 1: {
        setLayout(flowLayout1);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        setBorder(null);
        break;
      }
      case 2: {
        // Stacks label over cf inside a blue rounded border, and clears cf's own border.
        setLayout(verticalFlowLayout1);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE2);
        setBorder(new LineBorder(Color.blue, 1, true));
        cf.setBorder(null);
        break;
      }
      case 3: {
        // Both components are removed and re-added because BorderLayout needs a position
        // constraint for each child. Style 3 puts the label in CENTER to take the spare width,
        // right-aligned against cf at EAST.
        remove(etiqueta);
        remove(cf);
        setLayout(borderLayout1);
        add(etiqueta, BorderLayout.CENTER);
        add(cf, BorderLayout.EAST);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        etiqueta.setHorizontalAlignment(etiqueta.TRAILING);
        etiqueta.setHorizontalTextPosition(etiqueta.TRAILING);
        break;
      }
      case 4: {
        // Style 4 is the mirror of style 3: the label sits at WEST and cf fills CENTER.
        remove(etiqueta);
        remove(cf);
        setLayout(borderLayout1);
        add(etiqueta, BorderLayout.WEST);
        add(cf, BorderLayout.CENTER);
        etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
        etiqueta.setHorizontalAlignment(etiqueta.TRAILING);
        etiqueta.setHorizontalTextPosition(etiqueta.TRAILING);
        break;
      }
    }
    ajustarEtiqueta();

  }

  public int getEstilo() {
    return estilo;
  }

  public void ajustarEtiqueta() {
    // Clearing the old border first makes getPreferredSize below measure only the text, not the
    // previous padding.
    etiqueta.setBorder(null);
    if (anchoEtiqueta > -1) {
      // Pads on the left so the label reaches anchoEtiqueta pixels wide. For example, a width of
      // 120 with text measuring 80 gives a left inset of 40, plus 5 on the right.
      etiqueta.setBorder(new
                         EmptyBorder(0,
                                     anchoEtiqueta -
                                     etiqueta.getPreferredSize().width, 0, 5));
    }
    else {
      etiqueta.setBorder(new EmptyBorder(0, 0, 0, 5));
    }
    if (anchoEtiqueta > -1 && (estilo == 3 || estilo == 4)) {
      // Only the border layouts honour this width. The height of 1 does not matter, because
      // BorderLayout stretches WEST and CENTER children to the row height.
      etiqueta.setPreferredSize(new Dimension(anchoEtiqueta, 1));
    }
    // Re-lays the children at once so the new padding shows without waiting for a revalidate.
    doLayout();
  }

  public void setAnchoEtiqueta(int anchoEtiqueta) {
    this.anchoEtiqueta = anchoEtiqueta;
    ajustarEtiqueta();
  }

  public int getAnchoEtiqueta() {
    return anchoEtiqueta;
  }

  public void setRemarcado(boolean remarcado) {
    this.remarcado = remarcado;
    if (this.remarcado) {
      // Replaces whatever font setEstilo chose. A later setEstilo call sets the style font again.
      etiqueta.setFont(CobolFormat.fuenteEtiquetaR);
    }
    else {
      etiqueta.setFont(CobolFormat.fuenteEtiqueta);
    }
    ajustarEtiqueta();
  }

  public boolean isRemarcado() {
    return remarcado;
  }

  public void setEditable(boolean editable) {
    cf.setEditable(editable);
  }

  public boolean isEditable() {
    return cf.isEditable();
  }

  public void setTextoAyuda(String ayuda) {
    cf.setTextoAyuda(ayuda);
  }

  public String getTextoAyuda() {
    return cf.getTextoAyuda();
  }

  public int getDia() {
    return cf.getDia();
  }

  public int getMes() {
    return cf.getMes();
  }

  public int getAnyo() {
    return cf.getAnyo();
  }

  public void setNombre(String nombreEV) {
    this.nombreEV = nombreEV;
  }

  public String getNombre() {
    return nombreEV;
  }

  public boolean isReportVariable() {
    // Returns true only for a name that is non-null and non-empty.
    return nombreEV != null && !nombreEV.equals("");
  }

  void this_focusGained(FocusEvent e) {
    if (isLeer()) {
      // The caption is copied before focus moves on, so it is available as soon as cf takes focus.
      porta.toClipboard(getEtiqueta());
    }
    // The panel itself never keeps focus; cf always receives it.
    cf.requestFocus();
  }

  public boolean isLeer() {
    return leer;
  }

  public void setLeer(boolean leer) {
    this.leer = leer;
  }

  public void setNextFocusableComponent(Component pasa) {
    super.setNextFocusableComponent(pasa);
    // Set on cf as well, so tabbing out of cf goes to the same component as tabbing out of the
    // panel.
    cf.setNextFocusableComponent(pasa);
  }

}
