package Alfa.Beans;

import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Campo de texto enlazado a un campo de un registro COBOL (Cobolable): el registro le da su
 * picture (numérico, enteros, decimales, signo, ancho) y su valor tal como está en el fichero, y
 * lee de él el valor en la forma que acepta Campo.set: el texto tal cual, o para los números las
 * cifras con el punto decimal y el signo delante ("-1234.56").
 * <p>
 * Los números se presentan con la coma decimal y los decimales del campo ("-1234,56"); al teclear
 * sólo se admiten cifras, la coma (o el punto, que pasa a coma) si hay decimales y el signo si el
 * campo lo lleva, sin pasar de los enteros y decimales del campo. Al salir del campo (o en
 * validar) el valor tecleado se ofrece a los CobolableListener (verificarValor) y, si lo aceptan,
 * se les avisa del cambio (valorCambiado); si no, vuelve el valor anterior.
 * <p>
 * Puede presentar debajo una lista de los registros de un fichero (SelectorPopup): columnas con las
 * cabeceras de columnasSelector (separadas por ';') y los valores de campoCodigo, campoDescripcion,
 * campoAuxiliar1 y campoAuxiliar2; al elegir una fila el campo toma su código. Sirve también de
 * editor y de presentador de las celdas de una tabla (ColumnaTabla).
 */
public class CobolTextFieldE extends JFormattedTextField implements CobolableEx, Editable, Ayudable, TableCellEditor, TableCellRenderer {
  private boolean numerico = false;
  private boolean consigno = false;
  private boolean conCeros = false;
  private int enteros = 0;
  private int decimales = 0;
  private int columnasVisibles = -1;
  private boolean clave = false;
  private boolean requerido = false;
  private String etiqueta = null;
  private JLabel etiquetaComp = null;
  private String textoAyuda = "";
  private String mascara = null;
  private boolean leer = false;

  /**
   * Hay un cambio tecleado (o forzado con setCambiado) que aún no se ha entregado.
   */
  protected boolean cambiado = false;
  /**
   * Último valor aceptado, en la forma de getCobolText.
   */
  protected String valorAnterior = "";

  /**
   * Para dejar en el portapapeles lo que el lector de pantalla debe leer (propiedad leer).
   */
  public PortaPapeles porta = new PortaPapeles();
  /**
   * Veces que no se pudo llevar el texto al portapapeles.
   */
  public int cuanto = 0;

  // Dentro de una tabla
  protected ColumnaTabla columna = null;
  protected int fila = -1;
  private boolean usaTabla = false;

  // Lista de selección
  private FR fichero = null;
  private boolean usarSelector = false;
  private boolean presentarSelector = false;
  private String columnasSelector = "";
  private String campoCodigo = null;
  private String campoDescripcion = null;
  private String campoAuxiliar1 = null;
  private String campoAuxiliar2 = null;
  private CampoSQL sqlCodigo = null;
  private CampoSQL sqlDescripcion = null;
  private CampoSQL sqlAuxiliar1 = null;
  private CampoSQL sqlAuxiliar2 = null;
  private Vector camposauxSQL = new Vector();
  private String limite_inferior = "";
  private String limite_superior = "\u00ff";
  private int alturaFila = -1;
  SelectorPopup selector = null;
  private boolean selectorPreparado = false;
  private int filaSelector = -1;

  private transient Vector cobolableListeners = new Vector();
  private transient Vector filtrableListeners = new Vector();

  CobolTextFieldE_this_focusAdapter foco_texto;

  public CobolTextFieldE() {
    try {
      // Construction errors are only printed, never thrown.
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // El valor lo llevan getCobolText y cambiarTexto; el campo no ha de revertir nada al perder el foco.
    setFocusLostBehavior(PERSIST);
    foco_texto = new CobolTextFieldE_this_focusAdapter(this);
    addFocusListener(foco_texto);
    addKeyListener(new CobolTextFieldE_this_keyAdapter(this));
    setFont(CobolFormat.fuenteCampo);
  }

  // ---------------------------------------------------------------------------------------------
  // Valores

  /**
   * Texto de pantalla de un valor. Del fichero los números traen los decimales implícitos
   * ("0012345" con 2 decimales es 123,45); tecleados o dados por programa los traen con coma o con
   * punto, y sin ellos son enteros ("123" es 123,00).
   */
  protected String textoPantalla(String valor, boolean deFichero) {
    if (valor == null) valor = "";
    if (!numerico) return deFichero ? valor.trim() : valor;
    String s = valor.trim();
    if (conCeros || s.length() == 0) return s;
    // A typed value with no separator gets a point appended, so "123" with 2 decimals reads as
    // 123,00 instead of having its last two digits taken as implied decimals.
    if (!deFichero && s.indexOf(',') < 0 && s.indexOf('.') < 0) s = s + ".";
    return Numeros.getStringcobol(s, decimales);
  }

  /**
   * Valor en la forma de getCobolText de un texto de pantalla.
   */
  protected String canonico(String pantalla) {
    if (pantalla == null) return "";
    if (!numerico) return pantalla;
    if (pantalla.trim().length() == 0) return "";
    return OLDUtil.toStringCOBOL(pantalla, enteros, decimales, consigno);
  }

  /**
   * Los números sin ceros a la izquierda se comparan por su valor (un blanco vale cero); lo demás,
   * como texto.
   */
  private boolean distinto(String uno, String otro) {
    // Numbers are compared by value, so "1,5" and "1,50" count as equal, and so do a blank and
    // zero. Reformatting alone then fires no events.
    if (numerico && !conCeros) return numero(uno).compareTo(numero(otro)) != 0;
    return !(uno == null ? "" : uno).equals(otro == null ? "" : otro);
  }

  private BigDecimal numero(String canonico) {
    try {
      // A blank or unparsable value counts as zero at the field's scale.
      if (canonico == null || canonico.trim().length() == 0) return new BigDecimal(0).setScale(decimales);
      // Rounding is half-even: with 2 decimals, 1.005 becomes 1.00 and 1.015 becomes 1.02.
      return new BigDecimal(canonico.trim()).setScale(decimales, BigDecimal.ROUND_HALF_EVEN);
    }
    catch (Exception ex) {
      return new BigDecimal(0).setScale(decimales);
    }
  }

  /**
   * Pone el texto de pantalla sin avisar a nadie ni contar como cambio.
   */
  protected void mostrar(String pantalla) {
    if (getFormatter() != null) {
      try {
        // With a mask, the text goes through the formatter as a value. If the mask can't parse it,
        // the raw text is shown instead.
        setValue(getFormatter().stringToValue(pantalla));
        return;
      }
      catch (ParseException ex) {
      }
    }
    // super.setText skips the override, so showing a value doesn't raise cambiado.
    super.setText(pantalla);
    // An unfocused field is scrolled back to the start of its text.
    if (isShowing() && !hasFocus()) setCaretPosition(0);
  }

  /**
   * Cambia el valor. Si es distinto del anterior (o hay un cambio pendiente), un valor que no viene
   * del fichero se ofrece antes a los listeners en verificarValor; aceptado, se les avisa con
   * valorCambiado y pasa a ser el valor anterior; rechazado, vuelve a verse el anterior. Devuelve
   * false si se rechazó. Un valor del fichero siempre se presenta.
   */
  public boolean cambiarTexto(String texto, boolean origenFichero) {
    String pantalla = textoPantalla(texto, origenFichero);
    String nuevo = canonico(pantalla);
    boolean retorno = true;
    if (origenFichero) mostrar(pantalla);
    if (distinto(nuevo, valorAnterior) || cambiado) {
      String anterior = valorAnterior;
      mostrar(pantalla);
      // The pending change is used up here whether the listeners accept it or reject it.
      cambiado = false;
      CobolableEvent evento = new CobolableEvent(this, 0, columna, fila, origenFichero, anterior, nuevo);
      // Only values that don't come from the file are offered to verificarValor. A file value goes
      // straight to valorCambiado if the event is acceptable.
      if (!origenFichero) fireVerificarValor(evento);
      retorno = evento.isAceptable();
      if (retorno) {
        valorAnterior = nuevo;
        fireValorCambiado(evento);
      }
      else {
        mostrar(textoPantalla(anterior, true));
      }
    }
    ajustarColor();
    return retorno;
  }

  public void setCobolText(String texto) {
    cambiarTexto(texto, true);
  }

  /**
   * Leer el valor para llevarlo al registro lo da por entregado: deja de contar como cambiado.
   */
  public String getCobolText() {
    String s = canonico(getText());
    cambiado = false;
    valorAnterior = s;
    return s;
  }

  /**
   * Un texto puesto por programa cuenta como cambio pendiente, igual que uno tecleado.
   */
  public void setText(String texto) {
    super.setText(texto);
    cambiado = true;
  }

  public boolean hacambiado() {
    // Comparing the text also catches changes that never passed through keyTyped.
    return cambiado || distinto(canonico(getText()), valorAnterior);
  }

  public void setCambiado(boolean cambiado) {
    this.cambiado = cambiado;
  }

  public String getStringAnterior() {
    return valorAnterior;
  }

  /**
   * Entrega el valor tecleado (verificarValor y valorCambiado).
   */
  public void validar() {
    cambiarTexto(getText(), false);
  }

  public boolean isInformado() {
    return getText().trim().length() != 0;
  }

  public void set(String valor) {
    cambiarTexto(valor, false);
  }

  public void set(long valor) {
    cambiarTexto(Long.toString(valor), false);
  }

  public void set(double valor) {
    set(new BigDecimal(Double.toString(valor)));
  }

  /**
   * Un número se redondea a los decimales del campo (al par en caso de empate).
   */
  public void set(BigDecimal valor) {
    // Values with leading zeros are not rounded. toPlainString avoids exponent forms such as
    // "1E+3".
    if (valor != null && numerico && !conCeros) valor = valor.setScale(decimales, BigDecimal.ROUND_HALF_EVEN);
    cambiarTexto(valor == null ? "" : valor.toPlainString(), false);
  }

  /**
   * El texto que se ve: los números con su coma decimal.
   */
  public String asString() {
    return numerico ? getText().trim() : getText();
  }

  public BigDecimal asBigDecimal() {
    if (numerico) return numero(canonico(getText()));
    try {
      // A non-numeric field still accepts a comma as the decimal mark. Anything unparsable gives
      // 0.
      return new BigDecimal(getText().trim().replace(',', '.'));
    }
    catch (Exception ex) {
      return new BigDecimal(0);
    }
  }

  public double asDouble() {
    return numerico ? asBigDecimal().doubleValue() : OLDUtil.Double(getText().trim());
  }

  public long asLong() {
    return numerico ? asBigDecimal().longValue() : OLDUtil.Long(getText().trim());
  }

  // ---------------------------------------------------------------------------------------------
  // Picture

  public void setNumerico(boolean numerico) {
    this.numerico = numerico;
    setHorizontalAlignment(numerico ? TRAILING : LEADING);
    calcol();
  }

  public boolean isNumerico() {
    return numerico;
  }

  public void setEnteros(int enteros) {
    // Negative values are ignored, but the width is still recomputed.
    if (enteros > -1) this.enteros = enteros;
    calcol();
  }

  public int getEnteros() {
    return enteros;
  }

  public void setDecimales(int decimales) {
    if (decimales > -1) this.decimales = decimales;
    calcol();
  }

  public int getDecimales() {
    return decimales;
  }

  public void setConsigno(boolean consigno) {
    this.consigno = consigno;
    calcol();
  }

  public boolean isConsigno() {
    return consigno;
  }

  public void setConCeros(boolean conCeros) {
    this.conCeros = conCeros;
  }

  public boolean isConCeros() {
    return conCeros;
  }

  /**
   * Un número ocupa sus cifras, la coma si tiene decimales y el signo si lo lleva: 5 enteros, 2
   * decimales y signo son 9 columnas, que es lo más que se deja teclear.
   */
  private void calcol() {
    // Non-numeric fields keep whatever column count they were given.
    if (!numerico) return;
    int c = enteros + decimales;
    if (decimales > 0) c++;
    if (consigno) c++;
    setColumns(c);
  }

  public void setColumnasVisibles(int columnas) {
    columnasVisibles = columnas;
    revalidate();
  }

  public int getColumnasVisibles() {
    return columnasVisibles != -1 ? columnasVisibles : getColumns();
  }

  /**
   * El ancho es el de las columnas visibles (o, en los números, el de las cifras con los puntos de
   * miles, la coma y el signo), nunca más del máximo.
   */
  public Dimension getPreferredSize() {
    Dimension size = super.getPreferredSize();
    // With 0 visible columns the Swing preferred size is kept as is.
    if (getColumnasVisibles() != 0) {
      FontMetrics metrics = getFontMetrics(getFont());
      if (numerico) {
        // One extra column per three integer digits for the thousands points: 7 integer digits, 2
        // decimals and a sign are 7+2+2+1+1 = 13 widths of '0'.
        int cols = enteros + enteros / 3 + decimales;
        if (decimales > 0) cols++;
        if (consigno) cols++;
        size.width = cols * metrics.charWidth('0');
      }
      else {
        // 'W' is used as the widest character, so any text of that length fits.
        size.width = getColumnasVisibles() * metrics.charWidth('W');
      }
      size.width += getInsets().left + getInsets().right;
      if (size.width > getMaximumSize().width) size.width = getMaximumSize().width;
    }
    return size;
  }

  /**
   * Una máscara de MaskFormatter ("##/##/####"...) limita lo que se puede teclear; una máscara
   * vacía o nula la quita.
   */
  public void setMascara(String mascara) {
    this.mascara = mascara;
    if (mascara == null || mascara.length() == 0) {
      setFormatterFactory(null);
      return;
    }
    try {
      MaskFormatter formato = new MaskFormatter(mascara);
      // The value keeps the mask's literal characters, so value and text agree.
      formato.setValueContainsLiteralCharacters(true);
      setFormatterFactory(new DefaultFormatterFactory(formato));
    }
    catch (ParseException ex) {
      // A bad mask surfaces as IllegalArgumentException carrying the mask text.
      throw new IllegalArgumentException(mascara);
    }
  }

  public String getMascara() {
    return mascara;
  }

  // ---------------------------------------------------------------------------------------------
  // Propiedades del campo

  public void setClave(boolean clave) {
    this.clave = clave;
  }

  public boolean isClave() {
    return clave;
  }

  public void setRequerido(boolean requerido) {
    this.requerido = requerido;
    ajustarColor();
  }

  public boolean isRequerido() {
    return requerido;
  }

  /**
   * Un campo requerido vacío se ve con el fondo rosa.
   */
  protected void ajustarColor() {
    // Inside a table, the renderer sets the colours.
    if (usaTabla) return;
    if (!isEnabled() || !isEditable()) {
      // Falls back to light gray when the look and feel defines no inactive colour.
      Color inactivo = UIManager.getColor("TextField.inactiveBackground");
      setBackground(inactivo == null ? Color.lightGray : inactivo);
    }
    else if (requerido && !isInformado()) {
      // This pink must match the one in getTableCellRendererComponent.
      setBackground(new Color(255, 191, 191));
    }
    else {
      setBackground(Color.white);
    }
  }

  public void setEditable(boolean editable) {
    super.setEditable(editable);
    ajustarColor();
  }

  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }

  /**
   * La etiqueta puesta con setEtiqueta o, si no hay, el texto de la etiqueta de pantalla asociada.
   */
  public String getEtiqueta() {
    if (etiqueta != null) return etiqueta;
    return etiquetaComp != null ? etiquetaComp.getText() : "";
  }

  /**
   * La etiqueta de pantalla que nombra este campo.
   */
  public void setEtiquetaComp(JLabel etiquetaComp) {
    this.etiquetaComp = etiquetaComp;
    // Linking the label lets its mnemonic and assistive tools reach this field.
    if (etiquetaComp != null) etiquetaComp.setLabelFor(this);
  }

  public void setTextoAyuda(String ayuda) {
    textoAyuda = ayuda;
  }

  public String getTextoAyuda() {
    return textoAyuda;
  }

  public void setLeer(boolean leer) {
    this.leer = leer;
  }

  public boolean isLeer() {
    return leer;
  }

  // ---------------------------------------------------------------------------------------------
  // Teclado y foco

  /**
   * Intro pasa al campo siguiente (en una tabla lo lleva la tabla). Con la lista de selección a la
   * vista, las flechas y las páginas se mueven por ella, Intro elige la fila y Escape la cierra; F4
   * la abre o la cierra.
   */
  void this_keyPressed(KeyEvent e) {
    if (selectorVisible()) {
      switch (e.getKeyCode()) {
        case KeyEvent.VK_DOWN:
        case KeyEvent.VK_UP:
        case KeyEvent.VK_PAGE_DOWN:
        case KeyEvent.VK_PAGE_UP:
          JTable tabla = selector.scTabla.tabla;
          // The key is re-created with the table as its source, so the table's own bindings move
          // its selection. Consuming it keeps the field from acting on it too.
          tabla.dispatchEvent(new KeyEvent(tabla, e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar()));
          e.consume();
          return;
        case KeyEvent.VK_ENTER:
          aceptarSelector();
          e.consume();
          return;
        case KeyEvent.VK_ESCAPE:
          setPresentarSelector(false);
          e.consume();
          return;
      }
    }
    if (e.getKeyCode() == KeyEvent.VK_F4 && usarSelector) {
      setPresentarSelector(!presentarSelector);
      e.consume();
      return;
    }
    // Inside a table, Enter is left to the table's own handling.
    if (e.getKeyCode() == KeyEvent.VK_ENTER && !usaTabla) {
      transferFocus();
    }
  }

  void this_keyTyped(KeyEvent e) {
    if (e.isConsumed() || !isEditable()) return;
    if (numerico) {
      if (ponteclanumero(e)) cambiado = true;
    }
    else {
      if (e.getKeyChar() != '\b') ponteclatexto(e);
      cambiado = true;
    }
  }

  /**
   * Con la lista a la vista, lo tecleado la sitúa en el primer código que no es menor.
   */
  void this_keyReleased(KeyEvent e) {
    if (!selectorVisible()) return;
    // Only keys that produce a character, or Delete, relocate the list. Arrows and other
    // navigation keys don't.
    if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED || e.getKeyCode() == KeyEvent.VK_DELETE) {
      selector.localizar(getText().trim());
    }
  }

  /**
   * Una cifra, coma o signo tecleados en un número: se ponen en su sitio y el texto se ajusta a los
   * enteros y decimales del campo. Devuelve si el texto cambió.
   */
  private boolean ponteclanumero(KeyEvent e) {
    char c = e.getKeyChar();
    boolean chan = true;
    // A typed point is taken as the decimal comma.
    if (c == '.') c = ',';
    if (!teclavalida(c)) {
      e.consume();
      return false;
    }
    String mt = getText();
    // Lo seleccionado se sustituye por lo tecleado.
    int uno = getSelectionStart();
    int dos = getSelectionEnd();
    mt = mt.substring(0, uno) + mt.substring(dos);
    if (getCaretPosition() == dos) setCaretPosition(uno);
    int cp;
    switch (c) {
      case '+':
        // Plus can only remove a leading minus. It never adds a sign.
        if (mt.length() > 0 && mt.charAt(0) == '-') {
          super.setText(mt.substring(1));
          setCaretPosition(0);
        }
        else chan = false;
        e.consume();
        break;
      case '-':
        // El menos pone o quita el signo, esté donde esté el cursor.
        if (mt.length() > 0 && mt.charAt(0) == '-') {
          super.setText(mt.substring(1));
          setCaretPosition(0);
        }
        else {
          super.setText("-" + mt);
          setCaretPosition(1);
        }
        e.consume();
        break;
      // Backspace isn't consumed, so the text component still performs its own deletion.
      case '\b':
        break;
      case ',':
        int p = mt.indexOf(',');
        // A second comma only moves the caret just past the existing one. A first comma is always
        // appended at the end, not at the caret.
        e.consume();
        if (p > -1) {
          setCaretPosition(p + 1);
          chan = false;
        }
        else {
          super.setText(mt + ",");
        }
        break;
      default:
        e.consume();
        // getColumns comes from calcol and counts the sign and the comma: 5 integer digits, 2
        // decimals and a sign allow 9 characters.
        if (mt.length() < getColumns()) {
          cp = Math.max(getCaretPosition(), 0);
          cp = Math.min(cp, mt.length());
          // Nunca delante del signo.
          if (mt.length() > 0 && mt.charAt(0) == '-' && cp == 0) cp = 1;
          super.setText(mt.substring(0, cp) + c + mt.substring(cp));
          setCaretPosition(cp + 1);
        }
        else chan = false;
        break;
    }
    // The text is normalised after every accepted key, including keys that changed nothing.
    stringvalido();
    return chan;
  }

  private boolean teclavalida(char c) {
    if (c == '\b') return true;
    if (c == ',') return decimales > 0;
    if (c == '-' || c == '+') return consigno;
    return c >= '0' && c <= '9';
  }

  /**
   * Deja el texto en los enteros y decimales del campo: las cifras enteras de más se quitan por la
   * izquierda y los decimales de más se pierden ("12345,678" con 3 enteros y 2 decimales queda
   * "345,67").
   */
  private void stringvalido() {
    int pos = getCaretPosition();
    String signo = "";
    String mt = getText();
    if (mt.length() > 0 && mt.charAt(0) == '-') {
      signo = "-";
      mt = mt.substring(1);
    }
    StringBuffer s = new StringBuffer();
    boolean enEntero = true;
    int enterosPuestos = 0, decimalesPuestos = 0;
    for (int i = 0; i < mt.length(); i++) {
      char c = mt.charAt(i);
      if (c == ',') {
        enEntero = false;
        s.append(',');
      }
      else if (enEntero) {
        // Integer digits beyond enteros push out the leftmost one, and the caret moves back one to
        // stay by the same digit. Decimals beyond decimales are dropped.
        if (enterosPuestos >= enteros && s.length() > 0) {
          s.deleteCharAt(0);
          pos--;
        }
        else enterosPuestos++;
        s.append(c);
      }
      else if (++decimalesPuestos <= decimales) {
        s.append(c);
      }
    }
    String texto = signo + s;
    super.setText(texto);
    setCaretPosition(Math.max(0, Math.min(pos, texto.length())));
  }

  /**
   * Un texto no pasa del número de columnas (0 es sin límite).
   */
  private void ponteclatexto(KeyEvent e) {
    int c = getColumns();
    if (c > 0) {
      int seleccionado = getSelectedText() == null ? 0 : getSelectedText().length();
      // At the limit the key is dropped, unless there is a selection that it would replace.
      if (getText().length() - seleccionado >= c) e.consume();
    }
  }

  public void this_focusGained(FocusEvent e) {
    // The label and text go to the clipboard for a screen reader. Failures are only counted in
    // cuanto and never thrown.
    if (leer) {
      try {
        porta.toClipboard(getEtiqueta() + " " + getText());
      }
      catch (Exception ex) {
        cuanto++;
      }
    }
    if (!usaTabla) {
      // Después de que el campo formateado trate el foco, para que la selección no se pierda.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          selectAll();
        }
      });
    }
  }

  /**
   * Al irse el foco de verdad se cierra la lista y se entrega el valor; si lo rechazan, el foco
   * vuelve al campo.
   */
  public void this_focusLost(FocusEvent e) {
    // A temporary focus loss, such as another window being activated, is ignored, so the value is
    // neither delivered nor the list closed.
    if (e.isTemporary()) return;
    if (selectorVisible()) setPresentarSelector(false);
    // Outside a table, a rejected value pulls the focus back, so the user can't leave the field
    // with it. In a table, stopCellEditing handles the rejection.
    if (!cambiarTexto(getText(), false) && !usaTabla) requestFocus();
  }

  /**
   * Must be paired with poneFocoEvento: adding the listener twice would make every focus event run
   * twice.
   */
  public void quitaFocoEvento() {
    removeFocusListener(foco_texto);
  }

  public void poneFocoEvento() {
    addFocusListener(foco_texto);
  }

  // ---------------------------------------------------------------------------------------------
  // Listeners

  public synchronized void addCobolableListener(CobolableListener l) {
    // Copy on write: the fire methods walk a snapshot without holding the lock, so a listener
    // added or removed during dispatch only affects later events. The null check covers the
    // transient field after deserialization.
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  public synchronized void removeCobolableListener(CobolableListener l) {
    if (cobolableListeners != null && cobolableListeners.contains(l)) {
      Vector v = (Vector) cobolableListeners.clone();
      v.removeElement(l);
      cobolableListeners = v;
    }
  }

  protected void fireValorCambiado(CobolableEvent e) {
    // The local reference pins the current snapshot. Add and remove replace the vector and never
    // modify it in place.
    Vector v = cobolableListeners;
    if (v != null) {
      for (int i = 0; i < v.size(); i++) ((CobolableListener) v.elementAt(i)).valorCambiado(e);
    }
  }

  protected void fireVerificarValor(CobolableEvent e) {
    Vector v = cobolableListeners;
    if (v != null) {
      // Every listener is asked, even after an earlier one has rejected the value. The event
      // carries the combined answer.
      for (int i = 0; i < v.size(); i++) ((CobolableListener) v.elementAt(i)).verificarValor(e);
    }
  }

  public void addFiltrableListener(FiltrableListener l) {
    if (l != null && !filtrableListeners.contains(l)) filtrableListeners.add(l);
  }

  public void removeFiltrableListener(FiltrableListener l) {
    filtrableListeners.remove(l);
  }

  // ---------------------------------------------------------------------------------------------
  // Lista de selección

  public void setFichero(FR fichero) {
    this.fichero = fichero;
    // A new file drops the cached CampoSQL objects, so they are rebuilt from that file.
    sqlCodigo = sqlDescripcion = sqlAuxiliar1 = sqlAuxiliar2 = null;
    selectorPreparado = false;
  }

  public FR getFichero() {
    return fichero;
  }

  public void setUsarSelector(boolean usarSelector) {
    this.usarSelector = usarSelector;
    if (!usarSelector) setPresentarSelector(false);
  }

  public boolean isUsarSelector() {
    return usarSelector;
  }

  /**
   * Abre (debajo del campo) o cierra la lista de selección; sólo se abre si el campo usa selector,
   * tiene fichero con conexión y está a la vista.
   */
  public void setPresentarSelector(boolean presentar) {
    // The flag records the request even when the checks below keep the list closed.
    presentarSelector = presentar;
    if (presentar) {
      if (!usarSelector || fichero == null || fichero.getConector() == null || !isShowing()) return;
      prepararSelector();
      // The chosen row is reset on every open, so Enter does nothing until the user moves to a
      // row.
      filaSelector = -1;
      selector.show(this, 0, getHeight());
      selector.situar(getText().trim());
    }
    else if (selector != null && selector.isVisible()) {
      selector.setVisible(false);
    }
  }

  public boolean isPresentarSelector() {
    return presentarSelector;
  }

  private boolean selectorVisible() {
    return selector != null && selector.isVisible();
  }

  /**
   * Columnas con las cabeceras de columnasSelector (o los nombres de los campos si no hay) y la
   * clave del fichero cuyo campo es campoCodigo (la primera si ninguna lo es).
   */
  private void prepararSelector() {
    if (selector == null) {
      selector = new SelectorPopup();
      selector.addSelectorListener(new CobolTextFieldE_selector_selectorAdapter(this));
      selector.scTabla.tabla.addMouseListener(new CobolTextFieldE_selector_mouseAdapter(this));
      selectorPreparado = false;
    }
    // The row height is applied again on every open. The columns are rebuilt only after a setter
    // has cleared selectorPreparado.
    if (alturaFila > 0) selector.setAlturaFila(alturaFila);
    if (selectorPreparado) return;
    while (selector.getColumnasCount() > 0) selector.removeColumna(0);
    // Missing or blank headers fall back to the field name: "Código;;Nombre" gives the second
    // column the name of its field.
    String[] cabeceras = columnasSelector == null ? new String[0] : columnasSelector.split(";");
    String[] campos = camposSelector();
    for (int i = 0; i < campos.length; i++) {
      selector.addColumna(i < cabeceras.length && cabeceras[i].trim().length() > 0 ? cabeceras[i].trim() : campos[i]);
    }
    selector.setFicheroPrincipal(fichero);
    int claveCodigo = 0;
    // Names are compared with '-' read as '_'. The last matching key wins, and key 0 is used when
    // none matches.
    for (int i = 0; campoCodigo != null && i < fichero.getClavesCount(); i++) {
      if (fichero.getClave(i).getCampo().replace('-', '_').equals(campoCodigo.replace('-', '_'))) claveCodigo = i;
    }
    selector.cambiarClave(claveCodigo, limite_inferior, limite_superior);
    selectorPreparado = true;
  }

  private String[] camposSelector() {
    Vector v = new Vector();
    String[] todos = {campoCodigo, campoDescripcion, campoAuxiliar1, campoAuxiliar2};
    for (int i = 0; i < todos.length; i++) {
      if (todos[i] != null && todos[i].length() > 0) v.add(todos[i]);
    }
    return (String[]) v.toArray(new String[v.size()]);
  }

  /**
   * La fila se llena con los campos del registro leído, los números con su coma decimal.
   */
  public void selector_cargarFila(SelectorEvent e) {
    String[] campos = camposSelector();
    for (int i = 0; i < campos.length; i++) {
      // Fields that aren't a Campo leave an empty cell. Numbers without leading zeros get their
      // implied decimals, as values from the file do.
      CobolCampo campo = fichero.getCampo(campos[i].replace('-', '_'));
      String valor = "";
      if (campo instanceof Campo) {
        valor = ((Campo) campo).asString();
        valor = campo.isNumerico() && !campo.isConCeros() ? Numeros.getStringcobol(valor, campo.getDecimales()) : valor.trim();
      }
      selector.scTabla.setValueAt(e.getFila(), i, valor);
    }
  }

  public void selector_filtrarFila(SelectorEvent e) {
    Vector v = filtrableListeners;
    for (int i = 0; i < v.size(); i++) ((FiltrableListener) v.elementAt(i)).filtrarFila(e);
  }

  public void selector_seleccionar(SelectorEvent e) {
    filaSelector = e.getFila();
  }

  public void selector_mouseClicked(MouseEvent e) {
    // A single click chooses the row. A click outside the rows gives -1, which aceptarSelector
    // ignores.
    filaSelector = selector.scTabla.tabla.rowAtPoint(e.getPoint());
    aceptarSelector();
  }

  /**
   * El campo toma el código de la fila elegida (o su clave si no hay campo código) y se cierra la
   * lista.
   */
  private void aceptarSelector() {
    if (filaSelector < 0 || filaSelector >= selector.scTabla.tabla.getRowCount()) return;
    // camposSelector puts campoCodigo first whenever it is set, so the code is column 0. Without
    // it, the value is read from the column just after the visible ones.
    Object valor = campoCodigo != null && campoCodigo.length() > 0
        ? selector.scTabla.getValueAt(filaSelector, 0)
        : selector.scTabla.getValueAt(filaSelector, selector.getColumnasCount());
    setPresentarSelector(false);
    if (valor != null) {
      // Forcing the pending flag makes cambiarTexto offer the chosen code to verificarValor and
      // valorCambiado even when it equals the current value.
      cambiado = true;
      cambiarTexto(valor.toString().trim(), false);
    }
  }

  public void setAlturaFila(int alto) {
    alturaFila = alto;
    if (selector != null) selector.setAlturaFila(alto);
  }

  public void setColumnasSelector(String columnas) {
    columnasSelector = columnas;
    selectorPreparado = false;
  }

  public String getColumnasSelector() {
    return columnasSelector;
  }

  public void setLimite_inferior(String limite) {
    limite_inferior = limite;
    selectorPreparado = false;
  }

  public void setLimite_superior(String limite) {
    limite_superior = limite;
    selectorPreparado = false;
  }

  public void setCampoCodigo(String campo) {
    campoCodigo = campo;
    sqlCodigo = null;
    selectorPreparado = false;
  }

  public void setCampoCodigo(Campo campo) {
    setCampoCodigo(campo.getNombre());
    // The order matters here: setCampoCodigo(String) clears sqlCodigo, so the CampoSQL built from
    // the Campo has to be assigned after that call. The same holds for the other three Campo
    // setters.
    sqlCodigo = new CampoSQL(campo);
  }

  public String getCampoCodigo() {
    return campoCodigo;
  }

  public void setCampoDescripcion(String campo) {
    campoDescripcion = campo;
    sqlDescripcion = null;
    selectorPreparado = false;
  }

  public void setCampoDescripcion(Campo campo) {
    setCampoDescripcion(campo.getNombre());
    sqlDescripcion = new CampoSQL(campo);
  }

  public String getCampoDescripcion() {
    return campoDescripcion;
  }

  public void setCampoAuxiliar1(String campo) {
    campoAuxiliar1 = campo;
    sqlAuxiliar1 = null;
    selectorPreparado = false;
  }

  public void setCampoAuxiliar1(Campo campo) {
    setCampoAuxiliar1(campo.getNombre());
    sqlAuxiliar1 = new CampoSQL(campo);
  }

  public String getCampoAuxiliar1() {
    return campoAuxiliar1;
  }

  public void setCampoAuxiliar2(String campo) {
    campoAuxiliar2 = campo;
    sqlAuxiliar2 = null;
    selectorPreparado = false;
  }

  public void setCampoAuxiliar2(Campo campo) {
    setCampoAuxiliar2(campo.getNombre());
    sqlAuxiliar2 = new CampoSQL(campo);
  }

  public String getCampoAuxiliar2() {
    return campoAuxiliar2;
  }

  /**
   * El campo del fichero por su nombre, para consultarlo por SQL; null sin fichero o sin campo.
   */
  private CampoSQL campoSQL(String nombre) {
    if (fichero == null || nombre == null) return null;
    CobolCampo campo = fichero.getCampo(nombre.replace('-', '_'));
    return campo == null ? null : new CampoSQL(campo);
  }

  public CampoSQL getSqlCodigo() {
    // Built lazily from the file. A null result isn't cached, so it is retried on each call.
    if (sqlCodigo == null) sqlCodigo = campoSQL(campoCodigo);
    return sqlCodigo;
  }

  public CampoSQL getSqlDescripcion() {
    if (sqlDescripcion == null) sqlDescripcion = campoSQL(campoDescripcion);
    return sqlDescripcion;
  }

  public CampoSQL getSqlAuxiliar1() {
    if (sqlAuxiliar1 == null) sqlAuxiliar1 = campoSQL(campoAuxiliar1);
    return sqlAuxiliar1;
  }

  public CampoSQL getSqlAuxiliar2() {
    if (sqlAuxiliar2 == null) sqlAuxiliar2 = campoSQL(campoAuxiliar2);
    return sqlAuxiliar2;
  }

  /**
   * Campos calculados por consulta (función y enlace de CampoSQL) que acompañan al código.
   */
  public void addCampoauxSQL(CampoSQL campo) {
    if (campo != null) camposauxSQL.add(campo);
  }

  public Vector getCamposauxSQL() {
    return camposauxSQL;
  }

  // ---------------------------------------------------------------------------------------------
  // Celdas de tabla

  public void setColumna(ColumnaTabla columna) {
    this.columna = columna;
  }

  public void setUsaTabla(boolean usaTabla) {
    this.usaTabla = usaTabla;
  }

  /**
   * El valor de la celda (como el del fichero) se carga sin avisar a nadie; lo que se teclee se
   * avisa con la fila de la celda.
   */
  public Component getTableCellEditorComponent(JTable tabla, Object valor, boolean isSelected, int row, int column) {
    // The row is kept so the events of this edit carry it.
    fila = row;
    String pantalla = textoPantalla(valor == null ? "" : valor.toString(), true);
    mostrar(pantalla);
    // The cell value becomes the baseline and the pending flag is cleared, so stopping without
    // edits fires no events.
    valorAnterior = canonico(pantalla);
    cambiado = false;
    return this;
  }

  public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean isSelected, boolean hasFocus, int row, int column) {
    mostrar(textoPantalla(valor == null ? "" : valor.toString(), true));
    if (isSelected) {
      setBackground(tabla.getSelectionBackground());
      setForeground(tabla.getSelectionForeground());
    }
    else {
      setBackground(requerido && !isInformado() ? new Color(255, 191, 191) : tabla.getBackground());
      setForeground(tabla.getForeground());
    }
    setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : new EmptyBorder(1, 1, 1, 1));
    return this;
  }

  public Object getCellEditorValue() {
    return canonico(getText());
  }

  /**
   * Con el ratón se edita con doble clic; con el teclado, en cuanto se teclea.
   */
  public boolean isCellEditable(EventObject e) {
    if (!isEditable()) return false;
    // A null or keyboard event starts editing at once. A mouse event needs a double click.
    return !(e instanceof MouseEvent) || ((MouseEvent) e).getClickCount() >= 2;
  }

  public boolean shouldSelectCell(EventObject e) {
    return true;
  }

  /**
   * Termina la edición si los listeners aceptan el valor tecleado.
   */
  public boolean stopCellEditing() {
    if (selectorVisible()) setPresentarSelector(false);
    // A rejected value keeps the editor open, and the table listeners are not told that editing
    // stopped.
    if (!cambiarTexto(getText(), false)) return false;
    ChangeEvent evento = new ChangeEvent(this);
    Object[] lista = listenerList.getListenerList();
    // listenerList is the component's shared list of (class, listener) pairs. It is walked from
    // the end and filtered by class, the usual Swing order.
    for (int i = lista.length - 2; i >= 0; i -= 2) {
      if (lista[i] == CellEditorListener.class) ((CellEditorListener) lista[i + 1]).editingStopped(evento);
    }
    return true;
  }

  /**
   * Cancelling offers nothing to the CobolableListeners. The typed text stays until the editor is
   * loaded again.
   */
  public void cancelCellEditing() {
    if (selectorVisible()) setPresentarSelector(false);
    ChangeEvent evento = new ChangeEvent(this);
    Object[] lista = listenerList.getListenerList();
    for (int i = lista.length - 2; i >= 0; i -= 2) {
      if (lista[i] == CellEditorListener.class) ((CellEditorListener) lista[i + 1]).editingCanceled(evento);
    }
  }

  public void addCellEditorListener(CellEditorListener l) {
    listenerList.add(CellEditorListener.class, l);
  }

  public void removeCellEditorListener(CellEditorListener l) {
    listenerList.remove(CellEditorListener.class, l);
  }
}

class CobolTextFieldE_this_keyAdapter extends KeyAdapter {
  CobolTextFieldE adaptee;

  CobolTextFieldE_this_keyAdapter(CobolTextFieldE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
  public void keyTyped(KeyEvent e) {
    adaptee.this_keyTyped(e);
  }
  public void keyReleased(KeyEvent e) {
    adaptee.this_keyReleased(e);
  }
}

class CobolTextFieldE_this_focusAdapter extends FocusAdapter {
  CobolTextFieldE adaptee;

  CobolTextFieldE_this_focusAdapter(CobolTextFieldE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
  public void focusLost(FocusEvent e) {
    adaptee.this_focusLost(e);
  }
}

class CobolTextFieldE_selector_selectorAdapter extends SelectorAdapter {
  CobolTextFieldE adaptee;

  CobolTextFieldE_selector_selectorAdapter(CobolTextFieldE adaptee) {
    this.adaptee = adaptee;
  }
  public void filtrarFila(SelectorEvent e) {
    adaptee.selector_filtrarFila(e);
  }
  public void cargarFila(SelectorEvent e) {
    adaptee.selector_cargarFila(e);
  }
  public void seleccionar(SelectorEvent e) {
    adaptee.selector_seleccionar(e);
  }
}

class CobolTextFieldE_selector_mouseAdapter extends MouseAdapter {
  CobolTextFieldE adaptee;

  CobolTextFieldE_selector_mouseAdapter(CobolTextFieldE adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.selector_mouseClicked(e);
  }
}
