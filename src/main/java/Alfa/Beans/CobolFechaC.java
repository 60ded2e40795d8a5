/*
 * Implements a date entry field that holds one date in two eight-digit buffers: fecha, always
 * day-month-year, for typing and display, and cobolText, in the storage order chosen by
 * formatoFecha. Keystrokes are filtered per digit position in this_keyTyped, after which
 * validarFecha clamps impossible digits and re-derives dia, mes and anyo. cambiarTexto commits a
 * value; it is reached from permanent focus loss, set and setCobolText, writes both buffers, lets
 * listeners verify user edits, reverts rejected values and announces accepted ones. antCobolText
 * keeps a baseline snapshot that hacambiado compares against. Unfocused, the field paints a medium
 * date; focused, raw digits with an inverted caret cell.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class CobolFechaC extends JComponent implements Accessible, CobolableEx, Editable, Ayudable {
  public  static final int DDMMAAAA = 0;
  public  static final int AAAAMMDD = 1;

  /**
   * Digit positions inside fecha, which is always day-month-year; foco takes these values, plus 8
   * for the slot after the last digit.
   */
  private static final int DIA_DECENAS = 0;
  private static final int DIA_UNIDADES = 1;
  private static final int MES_DECENAS = 2;
  private static final int MES_UNIDADES = 3;
  private static final int ANO_MILLARES = 4;
  private static final int ANO_CENTENAS = 5;
  private static final int ANO_DECENAS = 6;
  private static final int ANO_UNIDADES = 7;

  /**
   * Toggled by flasher_actionPerformed; when false the focused field paints its digits without the
   * caret block.
   */
  private boolean verCursor = true;
  /**
   * Numeric parts parsed from fecha by validarFecha or set directly; isFechaValida judges only
   * these fields, not the buffers.
   */
  private int dia = 0;
  private int mes = 0;
  private int anyo = 0;
  /**
   * Display buffer in day-month-year order, overwritten in place by keystrokes; typed digits reach
   * cobolText only through setValor or setValorEx, as called by cambiarTexto.
   */
  private char[] fecha = "00000000".toCharArray();
  /**
   * Committed value in storage order: day-first for DDMMAAAA, year-first for AAAAMMDD.
   */
  private char[] cobolText = "00000000".toCharArray();
  /**
   * Baseline copy of cobolText taken by getCobolText, validar and setValorEx.
   */
  private char[] antCobolText = new char[8];
  /**
   * Caret position within fecha, from 0 to 8.
   */
  private int foco = 0;
  Border border1;
  /**
   * Padding between the border and the text, applied by paint and getPreferredSize.
   */
  private Insets margin = new Insets(0,1,0,1);
  private int formatoFecha;
  private boolean clave = false;
  private boolean requerido = false;
  private boolean conCeros = true;
  private String etiqueta;
  private String mensajeRequerido;
  transient private Vector cobolableListeners = new Vector();
  private boolean editable = true;
  private String textoAyuda = "";
  /**
   * Lets a caller force focused painting through setTieneFoco even when the component is not the
   * focus owner.
   */
  private boolean tieneFoco = false;
  /**
   * Last accepted day-first value; cambiarTexto restores it when a listener rejects a change.
   */
  protected String valorAnterior;

  public CobolFechaC() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    border1=BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,new Color(255,255,240),new Color(93,93,81),new Color(134,134,117));
    this.addKeyListener(new CobolFechaC_this_keyAdapter(this));
    this.setFocusable(true);
    // The focus adapter routes focus changes to this_focusGained and this_focusLost.
    this.addFocusListener(new CobolFechaC_this_focusAdapter(this));
    this.setRequestFocusEnabled(true);
    this.setFont(CobolFormat.fuenteCampo);
    this.setVisible(true);
    this.setBorder(border1);
  }

  /**
   * Converts a cobolText buffer back to day-first order when invertida is true. For example,
   * "20240315" in AAAAMMDD becomes "15" + "03" + "2024" = "15032024".
   */
  private static String fechaAjustada(char[] origen,boolean invertida) {
    if(invertida) {
      return new String(origen,6,2) + new String(origen,4,2) + new String(origen,0,4);
    }
    else {
      return new String(origen);
    }
  }

  /**
   * Turns a day-first string into year-first order after padding it with '0' to eight characters:
   * "15032024" gives "20240315", and "1503" is treated as "15030000".
   */
  private static String invertirFecha(String origen) {
    origen=(origen + "00000000").substring(0,8);
    return origen.substring(4,8) + origen.substring(2,4) + origen.substring(0,2);
  }

  /**
   * Inverse of invertirFecha, with the same zero padding: "20240315" gives "15032024".
   */
  private static String revertirFecha(String origen) {
    origen=(origen + "00000000").substring(0,8);
    return origen.substring(6,8) + origen.substring(4,6) + origen.substring(0,4);
  }

  /**
   * Validity comes from dia, mes and anyo while the text comes from fecha, which validarFecha
   * keeps in step; month digits "03" select index 2 of Calendario.mesesLargo, cut to three
   * letters.
   */
  public String fechaMedia() {
    if(isFechaValida()) {
      int mes=Integer.parseInt(String.valueOf(fecha,2,2))-1;
      return String.valueOf(fecha,0,2) + "-" + Calendario.mesesLargo[mes].substring(0,3) + "-" + String.valueOf(fecha,4,4);
    }
    else {
      return "SIN FECHA";
    }
  }

  /**
   * A field disabled through setEditable(false) therefore refuses focus requests.
   */
  public boolean isRequestFocusEnabled() {
    return super.isRequestFocusEnabled() && isEnabled();
  }

  public void setVisible(boolean visible) {
    super.setVisible(visible);
  }

  /**
   * Writes two ASCII digits into fecha (48 is '0'), so 7 becomes "07"; cobolText is untouched
   * until a commit.
   */
  public void setDia(int dia) {
    this.dia=dia;
    fecha[0]=(char)((dia/10)+48);
    fecha[1]=(char)((dia%10)+48);
    this.repaint();
  }

  public int getDia() {
    return dia;
  }

  public void setMes(int mes) {
    this.mes=mes;
    fecha[2]=(char)((mes/10)+48);
    fecha[3]=(char)((mes%10)+48);
    this.repaint();
  }

  public int getMes() {
    return mes;
  }

  /**
   * Splits the year into four digits, e.g. 2024 into '2','0','2','4', in fecha only.
   */
  public void setAnyo(int anyo) {
    this.anyo=anyo;
    fecha[4]=(char)((anyo/1000)+48);
    fecha[5]=(char)(((anyo%1000)/100)+48);
    fecha[6]=(char)(((anyo%100)/10)+48);
    fecha[7]=(char)((anyo%10)+48);
    this.repaint();
  }

  public int getAnyo() {
    return anyo;
  }

  public void setMargin(Insets m) {
    Insets old = margin;
    margin = m;
    firePropertyChange("margin", old, m);
    invalidate();
  }

  public Insets getMargin() {
    return margin;
  }

  public void paint(Graphics canvas) {
    try {
      canvas.setColor(this.getBackground());
      canvas.fillRect(0,0,this.getSize().width-1,this.getSize().height-1);
      paintBorder(canvas);
      canvas.setFont(getFont());
      //Tenemos en cuenta el ancho del borde, si es que lo hay
      Insets margenBorde = new Insets(0,0,0,0);
      if(this.getBorder() != null) {
        margenBorde = this.getBorder().getBorderInsets(this);
      }
      int lineaBase = canvas.getFontMetrics().getAscent() + margin.top + margenBorde.top;
      canvas.setColor(getForeground());
      // Without focus the medium date is shown; with focus the raw digits are shown so the caret
      // maps to one digit.
      if(!this.isFocusOwner() && !tieneFoco) {
        canvas.drawString(fechaMedia(), margenBorde.left + margin.left, lineaBase);
      }
      else {
        String Texto = String.valueOf(fecha);
        canvas.drawString(Texto, margenBorde.left + margin.left, lineaBase);
        if(verCursor) {
          if(Texto.length() < foco) foco = Texto.length(); //Nos aseguramos de que foco está en rango
          // The caret cell spans the character at foco: for foco 2 on "15032024" it runs from the
          // width of "15" to that of "150", offset by border and margin.
          int caretI = canvas.getFontMetrics().stringWidth(Texto.substring(0, foco)) + margenBorde.left + margin.left;
          int caretF;
          if(foco < fecha.length) {
            if(Texto.length() < (foco + 1)) foco = Texto.length() - 1; //Nos aseguramos de que foco está en rango
            caretF = canvas.getFontMetrics().stringWidth(Texto.substring(0, foco + 1)) + margenBorde.left + margin.left;
          }
          else {
            caretF = caretI;
          }
          // XOR against the background inverts the cell so the digit under it stays readable;
          // setPaintMode restores normal drawing.
          canvas.setXORMode(getBackground());
          canvas.fillRect(caretI, margenBorde.top + margin.top, (caretF - caretI) + 1, + canvas.getFontMetrics().getHeight());
          canvas.setPaintMode();
        }
      }
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Accepts years 1900 to 2099, the range the key filter allows, and applies the Gregorian leap
   * rule to 29 February: 2000 and 2024 pass, 1900 and 2023 fail.
   */
  public boolean isFechaValida() {
    if (anyo < 1900 || anyo > 2099) return false;
    if (mes < 1 || mes > 12) return false;
    if (dia < 1) return false;
    if (dia > 31) return false;
    if (dia > 30 && (mes == 4 || mes == 6 || mes == 9 || mes == 11)) return false;
    if (dia > 29 && mes == 2) return false;
    if (dia > 28 && mes == 2 && ((anyo % 4) != 0 || ((anyo % 100) == 0 && (anyo % 400) != 0))) return false;
    return true;
  }

  void this_keyTyped(KeyEvent e) {
    // Digits are fixed-position, so a '/' separator is swallowed and never stored.
    if(e.getKeyChar()=='/') e.consume();
    // Each position accepts only digits that can begin a legal value: day tens 0–3 with units
    // limited by them (after 3 only 0–1), month tens 0–1, month units 0–2 after 1, millennium 1–2
    // with a matching century (19 or 20). An accepted digit overwrites fecha and advances foco; at
    // foco 8 no case matches and typing does nothing.
    switch(foco) {
      case DIA_DECENAS:
        if(e.getKeyChar() >= '0' && e.getKeyChar() <= '3') { fecha[foco++] = e.getKeyChar(); e.consume();}
        break;
      case DIA_UNIDADES:
        if(fecha[0]=='0' && e.getKeyChar()>='1' && e.getKeyChar()<='9' ||
           fecha[0]=='1' && e.getKeyChar()>='0' && e.getKeyChar()<='9' ||
           fecha[0]=='2' && e.getKeyChar()>='0' && e.getKeyChar()<='9' ||
           fecha[0]=='3' && e.getKeyChar()>='0' && e.getKeyChar()<='1') {fecha[foco++] = e.getKeyChar(); e.consume();
        }
        break;
      case MES_DECENAS:
        if(e.getKeyChar()=='0' || e.getKeyChar()=='1') {fecha[foco++] = e.getKeyChar(); e.consume();}
        break;
      case MES_UNIDADES:
        if(fecha[2]=='0' && e.getKeyChar()>='1' && e.getKeyChar()<='9' ||
           fecha[2]=='1' && e.getKeyChar()>='0' && e.getKeyChar()<='2') {fecha[foco++] = e.getKeyChar(); e.consume();
        }
        break;
      case ANO_MILLARES:
        if(e.getKeyChar()=='1' || e.getKeyChar()=='2') {fecha[foco++] = e.getKeyChar(); e.consume();}
        break;
      case ANO_CENTENAS:
        if(e.getKeyChar()=='9' && fecha[4]=='1' || e.getKeyChar()=='0' && fecha[4]=='2') {fecha[foco++] = e.getKeyChar(); e.consume();}
        break;
      case ANO_DECENAS:
      case ANO_UNIDADES:
        if(e.getKeyChar()>='0' && e.getKeyChar()<='9') {fecha[foco++] = e.getKeyChar(); e.consume();}
        break;
    }
    // Runs after every key, accepted or not, to clamp digits and refresh dia, mes and anyo; the
    // buffer itself is committed later, on focus loss.
    validarFecha(true);
    repaint();
  }

  private void validarFecha(boolean ajustar) {
    // All zeros means an empty date: the parts reset to 0 and no digit is adjusted.
    if(String.valueOf(fecha).equals("00000000")) {
      dia = 0;
      mes = 0;
      anyo = 0;
      return;
    }
    // The century digit is forced from the millennium digit, '1' giving '9' and anything else '0',
    // matching the 19xx and 20xx years the key filter allows.
    if (ajustar) {
       if(fecha[4]=='1') {fecha[5]='9'; Toolkit.getDefaultToolkit().beep();} else {fecha[5]='0'; Toolkit.getDefaultToolkit().beep();}
       if(fecha[6]<'0') {fecha[6]='0'; Toolkit.getDefaultToolkit().beep();}
       if(fecha[6]>'9') {fecha[6]='9'; Toolkit.getDefaultToolkit().beep();}
       if(fecha[7]<'0') {fecha[7]='0'; Toolkit.getDefaultToolkit().beep();}
       if(fecha[7]>'9') {fecha[7]='9'; Toolkit.getDefaultToolkit().beep();}
    }
    // A parse failure leaves the part at 0, which isFechaValida rejects.
    try {
      anyo = Integer.parseInt(String.valueOf(fecha, 4, 4));
    }
    catch(Exception ex) {
      anyo = 0;
    }
    // With month tens '0' the units are clamped to 1–9, otherwise to 0–2, so "15" becomes "12".
    if(ajustar) {
      if(fecha[2]=='0') {
        if(fecha[3]<'1') {fecha[3]='1'; Toolkit.getDefaultToolkit().beep();}
        if(fecha[3]>'9') {fecha[3]='9'; Toolkit.getDefaultToolkit().beep();}
      }
      else {
        if(fecha[3]<'0') {fecha[3]='0'; Toolkit.getDefaultToolkit().beep();}
        if(fecha[3]>'2') {fecha[3]='2'; Toolkit.getDefaultToolkit().beep();}
      }
    }
    try {
      mes = Integer.parseInt(String.valueOf(fecha, 2, 2));
    }
    catch(Exception ex) {
      mes = 0;
    }
    // ud is indexed by mes and gives the highest units digit allowed after a day tens digit of
    // '3'; choosing it needs anyo and mes parsed above, so the year, month and day blocks must run
    // in this order.
    if(ajustar) {
      char[] ud = " 181010110101".toCharArray();
      if((anyo % 4) == 0) ud = " 191010110101".toCharArray();
      switch(fecha[0]) {
        case '0':
          if(fecha[1]<'1') {fecha[1]='1'; Toolkit.getDefaultToolkit().beep();}
          if(fecha[1]>'9') {fecha[1]='9'; Toolkit.getDefaultToolkit().beep();}
          break;
        case '1':
        case '2':
          if(fecha[1]<'0') {fecha[1]='0'; Toolkit.getDefaultToolkit().beep();}
          if(fecha[1]>'9') {fecha[1]='9'; Toolkit.getDefaultToolkit().beep();}
          break;
        case '3':
          // A tens digit of '3' in February is pulled back to '2' with units ud[2], so 30 February
          // becomes 29 when anyo is divisible by 4 and 28 otherwise.
          if(mes==2) {fecha[0]='2'; fecha[1]= ud[mes]; Toolkit.getDefaultToolkit().beep();}
          if(fecha[1]<'0') {fecha[1]='0'; Toolkit.getDefaultToolkit().beep();}
          if(fecha[1]>ud[mes]) {fecha[1]=ud[mes]; Toolkit.getDefaultToolkit().beep();}
          break;
      }
    }
    try {
      dia = Integer.parseInt(String.valueOf(fecha, 0, 2));
    }
    catch(Exception ex) {
      dia = 0;
    }
  }

  public Dimension getPreferredSize() {
    Dimension tamanyo=super.getPreferredSize();
    FontMetrics metricas=getFontMetrics(getFont());
    Insets margenBorde = new Insets(0,0,0,0);
    if(this.getBorder() != null) {
      margenBorde = this.getBorder().getBorderInsets(this);
    }
    // Width fits the sample medium date "00-Sep-0000" plus border and margin on both sides; height
    // adds border and margin to the taller of the default and font height.
    return new Dimension(Math.max(tamanyo.width, metricas.stringWidth("00-Sep-0000") + (margenBorde.left + margin.left) + (margin.right + margenBorde.right)),Math.max(tamanyo.height, metricas.getHeight()) + (margenBorde.top + margin.top) + (margin.bottom + margenBorde.bottom));
  }

  void this_focusGained(FocusEvent e) {
    // Entering the field always puts the caret on the day tens digit.
    foco = 0;
    repaint();
  }

  void this_focusLost(FocusEvent e) {
    // Temporary losses skip the commit. Otherwise the display digits, padded to eight, are
    // committed as a user edit; on rejection cambiarTexto has already restored the previous value
    // and focus is requested back.
    if(!e.isTemporary()) {
      String temporal = (String.valueOf(fecha) + "00000000").substring(0,8);
      if(!cambiarTexto(temporal,false)) this.requestFocus();
    }
  }

  void flasher_actionPerformed(ActionEvent e) {
    verCursor = !verCursor;
    repaint();
  }

  void this_keyPressed(KeyEvent e) {
    // Keys already consumed elsewhere are ignored, and only unmodified navigation keys are
    // handled.
    if(e.isConsumed()) return;
    switch(e.getModifiers()) {
      case 0:
        switch(e.getKeyCode()) {
          case KeyEvent.VK_LEFT:
          // Backspace only moves the caret left and erases nothing, since typing overwrites digits
          // in place.
          case KeyEvent.VK_BACK_SPACE:
            if (foco > 0) {
              foco --;
              e.consume();
              verCursor = true;
              repaint();
            }
            break;
          case KeyEvent.VK_RIGHT:
            // Right may reach 8, one past the last digit, where paint draws a thin caret and
            // typing is ignored.
            if (foco < fecha.length) {
              foco ++;
              e.consume();
              verCursor = true;
              repaint();
            }
            break;
          case KeyEvent.VK_HOME:
            foco = 0;
            e.consume();
            verCursor = true;
            repaint();
            break;
          case KeyEvent.VK_END:
            foco = fecha.length;
            e.consume();
            verCursor = true;
            repaint();
            break;
        }
        break;
    }
  }

  /**
   * Values other than DDMMAAAA and AAAAMMDD are ignored; changing the format does not rewrite
   * cobolText, so a value already loaded keeps its old order.
   */
  public void setFormatoFecha(int formatoFecha) {
    switch(formatoFecha) {
      case DDMMAAAA:
        this.formatoFecha = formatoFecha;
        break;
      case AAAAMMDD:
        this.formatoFecha = formatoFecha;
        break;
    }
  }

  public int getFormatoFecha() {
    return formatoFecha;
  }

  /**
   * The list is copied, extended and swapped in rather than changed in place, and a duplicate is
   * not added; the field is transient, so it can be null after deserialization and is recreated
   * here.
   */
  public void addCobolableListener(CobolableListener l) {
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
    if(!v.contains(l)) {
      v.addElement(l);
      cobolableListeners=v;
    }
  }

  synchronized public void removeCobolableListener(CobolableListener l) {
    if(cobolableListeners != null && cobolableListeners.contains(l)) {
      Vector v = (Vector) cobolableListeners.clone();
      v.removeElement(l);
      cobolableListeners=v;
    }
  }

  /**
   * Takes a storage-order value, turns it day-first for AAAAMMDD and commits it as coming from a
   * file, so listeners are not asked to verify and the baseline moves with it.
   */
  public void setCobolText(String cobolText) {
    if(this.formatoFecha == AAAAMMDD) {
      cobolText = revertirFecha(cobolText);
    }
    cambiarTexto(cobolText,true);
  }

  /**
   * Reading the value also makes it the baseline, so hacambiado reports false until the value
   * changes again.
   */
  public String getCobolText() {
    for(int contador=0;contador<cobolText.length;contador++) {
      antCobolText[contador]=cobolText[contador];
    }
    return String.valueOf(cobolText);
  }

  public void setCambiado(boolean cambiado) {
  }

  /**
   * Compares the current value, or zeros for an invalid date, with the baseline snapshot.
   */
  public boolean hacambiado() {
    return !asString().equals(getStringAnterior());
  }

  public void setClave(boolean clave) {
    this.clave = clave;
  }

  public boolean isClave() {
    return clave;
  }

  /**
   * Any buffer other than all zeros counts as filled in, even an invalid date.
   */
  public boolean isInformado() {
    return !String.valueOf(cobolText).equals("00000000");
  }

  public void setRequerido(boolean requerido) {
    this.requerido=requerido;
    ajustarColor();
  }

  public boolean isRequerido() {
    return requerido;
  }

  /**
   * The field is fixed at eight numeric digits, so these sizing and format setters do nothing.
   */
  public void setColumns(int columns) {
  }

  public int getColumns() {
    return 8;
  }

  public void setConsigno(boolean consigno) {
  }

  public boolean isConsigno() {
    return false;
  }

  public void setDecimales(int decimales) {
  }

  public int getDecimales() {
    return 0;
  }

  public void setEnteros(int enteros) {
  }

  public int getEnteros() {
    return 8;
  }

  public void setNumerico(boolean numerico) {
  }

  public boolean isNumerico() {
    return true;
  }

  public void set(BigDecimal valor) {
    set(valor.toString());
  }

  public BigDecimal asBigDecimal() {
    return null;
  }

  public void set(double valor) {
    set(Double.toString(valor));
  }

  /**
   * Numeric readers parse asString in storage order, e.g. 20240315 for AAAAMMDD, and give 0 for an
   * invalid date since asString then returns zeros.
   */
  public double asDouble() {
    try {
      return Double.parseDouble(asString());
    }
    catch(Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }

  /**
   * Numeric setters pass the number's decimal string to set(String), so 15032024L is read
   * day-first as 15 March 2024.
   */
  public void set(long valor) {
    set(Long.toString(valor));
  }

  public long asLong() {
    try {
      return Long.parseLong(this.asString());
    }
    catch(Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }

  /**
   * Commits a day-first string as a user edit that listeners verify; setValor reads eight
   * characters of it.
   */
  public void set(String valor) {
    cambiarTexto(valor,false);
  }

  /**
   * Returns the committed storage-order text only when dia, mes and anyo form a valid date.
   */
  public String asString() {
    if(isFechaValida()) {
      return String.valueOf(cobolText);
    }
    else {
      return "00000000";
    }
  }

  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }

  public String getEtiqueta() {
    return this.etiqueta;
  }

  public void setMensajeRequerido(String mensajeRequerido) {
    this.mensajeRequerido=mensajeRequerido;
  }

  /**
   * Without a custom message, one is built from the label.
   */
  public String getMensajeRequerido() {
    if(mensajeRequerido==null) {
      return "La dato " + this.getEtiqueta() + " es obligariorio y debe ser informado.";
    }
    else {
      return mensajeRequerido;
    }
  }

  public String getStringAnterior() {
    return String.valueOf(antCobolText);
  }

  public void setConCeros(boolean conCeros) {
    this.conCeros=conCeros;
  }

  public boolean isConCeros() {
    return conCeros;
  }

  /**
   * Accepts the current value as the new baseline for hacambiado.
   */
  public void validar() {
    for(int contador=0;contador<cobolText.length;contador++) {
      antCobolText[contador]=cobolText[contador];
    }
  }

  /**
   * The setters fill fecha and the parts, which are then zero-padded ("0"+"12" is cut to "12",
   * "0"+"5" stays "05") and committed in storage order; 5 March 2024 becomes "20240305" for
   * AAAAMMDD, which setCobolText turns back into "05032024".
   */
  public void setFechaDelDia() {
    //Se lee el dia del sistema y se coje en el formato que se tenga puesto;
    Calendar fecha = (GregorianCalendar)Calendar.getInstance();
    this.setAnyo(fecha.get(Calendar.YEAR));
    this.setMes(fecha.get(Calendar.MONTH) + 1);
    this.setDia(fecha.get(Calendar.DATE));
    String mes = "0" + this.getMes();
    if(mes.length() > 2) {
      mes = mes.substring(1, 3);
    }
    String dia = "0" + this.getDia();
    if(dia.length() > 2) {
      dia = dia.substring(1, 3);
    }
    if(this.formatoFecha==CobolFechaC.AAAAMMDD) {
      this.setCobolText("" + this.getAnyo() + mes + dia);
    }
    else {
      this.setCobolText("" + dia + mes + this.getAnyo());
    }
  }

  /**
   * Disabled fields are light gray, a required field with no date is pink until filled, and all
   * other cases are white.
   */
  protected void ajustarColor() {
    if(this.isEnabled()) {
      if(this.isRequerido()) {
        if(isInformado()) {
          this.setBackground(Color.white);
        }
        else {
          this.setBackground(new Color(255,191,191));
        }
      }
      else {
        this.setBackground(Color.white);
      }
    }
    else {
      this.setBackground(Color.lightGray);
    }
    this.repaint();
  }

  /**
   * Editability and enabled state move together, and the color is refreshed to match.
   */
  public void setEditable(boolean editable) {
    this.editable=editable;
    this.setEnabled(editable);
    ajustarColor();
  }

  public boolean isEditable() {
    return editable;
  }

  public void setTextoAyuda(String ayuda) {
    this.textoAyuda=ayuda;
  }

  /**
   * Resets the caret to the first digit whenever the forced-focus flag is set.
   */
  public void setTieneFoco(boolean tieneFoco) {
    this.tieneFoco = tieneFoco;
    foco = 0;
  }

  public String getTextoAyuda() {
    return textoAyuda;
  }

  /**
   * Each listener hears of an accepted change; the list field is re-read on each pass.
   */
  private void fireValorCambiado(CobolableEvent e) {
    if(cobolableListeners != null) {
       for(int Contador=0;Contador<cobolableListeners.size();Contador++) ((CobolableListener) cobolableListeners.elementAt(Contador)).valorCambiado(e);
    }
  }

  /**
   * Lets listeners inspect a user edit before it is accepted; cambiarTexto reads the event's
   * isAceptable afterwards.
   */
  synchronized private void fireVerificarValor(CobolableEvent e) {
    if(cobolableListeners != null) {
       for(int Contador=0;Contador<cobolableListeners.size();Contador++) ((CobolableListener) cobolableListeners.elementAt(Contador)).verificarValor(e);
    }
  }

  /**
   * Passed as column and row in every CobolableEvent this field raises.
   */
  private ColumnaTabla columna = null;
  private int fila = -1;

  /**
   * Commits a day-first string; when it equals the current value under OLDUtil.Long, nothing is
   * written or fired and true is returned.
   */
  protected boolean cambiarTexto(String temporal,boolean origenFichero) {
    boolean retorno = true;
    String actual = fechaAjustada(this.cobolText,this.formatoFecha==AAAAMMDD);
    // With AAAAMMDD and cobolText "20240315", actual is "15032024", so committing "15032024" again
    // raises no event.
    if (OLDUtil.Long(temporal) != OLDUtil.Long(actual)) {
      // File loads use setValorEx, which also moves the baseline, and skip verification; user
      // edits use setValor and are verified first.
      if(origenFichero) {
        setValorEx(temporal);
      }
      else {
        setValor(temporal);
      }
      CobolableEvent evento=new CobolableEvent(this,0, columna, fila, origenFichero, valorAnterior, temporal);
      if(!origenFichero) fireVerificarValor(evento);
      // A rejected edit restores the last accepted value, or the value shown before this call when
      // none was accepted yet.
      if(!evento.isAceptable()) {
        setValor(valorAnterior != null ? valorAnterior : actual);
      }
      else {
        fireValorCambiado(evento);
      }
      retorno = evento.isAceptable();
    }
    // Only accepted values, including unchanged ones, become the value restored on a later
    // rejection.
    if(retorno) valorAnterior=temporal;
    // Re-derives dia, mes and anyo without clamping, so a loaded value is kept exactly;
    // ajustarColor then updates the required-field tint.
    validarFecha(false);
    ajustarColor();
    return retorno;
  }

  /**
   * Expects at least eight day-first characters: they go straight into fecha, and into cobolText
   * in storage order.
   */
  public void setValor(String temporal) {
    for(int contador = 0; contador < cobolText.length; contador++) {
      fecha[contador] = temporal.charAt(contador);
    }
    if(this.formatoFecha == AAAAMMDD) {
      temporal = invertirFecha(temporal);
    }
    for(int contador=0;contador<cobolText.length;contador++) {
      cobolText[contador]=temporal.charAt(contador);
    }
  }

  /**
   * Like setValor, but also copies the storage-order text into antCobolText, so a loaded value
   * does not count as changed.
   */
  public void setValorEx(String temporal) {
    for(int contador = 0; contador < cobolText.length; contador++) {
      fecha[contador] = temporal.charAt(contador);
    }
    if(this.formatoFecha == AAAAMMDD) {
      temporal = invertirFecha(temporal);
    }
    for(int contador=0;contador<cobolText.length;contador++) {
      cobolText[contador]=temporal.charAt(contador);
      antCobolText[contador]=temporal.charAt(contador);
    }
  }
}
