package Alfa.Beans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Combo box whose visible items are texts and whose value is a parallel list of codes; it also
 * serves as a JTable cell editor and renderer, so one instance may be reconfigured for every cell
 * it paints.
 */
public class CobolComboBox
    extends JComboBox
    implements CobolableEx, TableCellEditor,
    TableCellRenderer, Ayudable {

  private boolean numerico = false; //numerico
  private boolean consigno = false; //acepta signo
  private int decimales = 0;
  private int enteros = 0;
  /**
   * Holds one code per combo item, in the same order, so an index from getSelectedIndex() also
   * indexes this list; addItem and removeAllItems keep both lists in step.
   */
  private ArrayList codigos = new ArrayList();
  private boolean clave = false; //si dato es clave o no
  private boolean requerido = false; //determina si es obligatorio el campo o no
  private String antCobolText; //string original
  private transient Vector cobolableListeners = new Vector();

  public synchronized void addCobolableListener(CobolableListener l) {

    // Copy-on-write: listeners are added to a clone and the field is swapped, so a fire loop
    // already walking the old Vector is not disturbed by a listener registering during
    // notification.
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector)
        cobolableListeners.clone();
    // A listener already present is not added twice, so it is notified once per event.
    if (!v.contains(l)) {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  public synchronized void removeCobolableListener(CobolableListener l) {

    // Removal also clones, for the same reason as in addCobolableListener; removing an absent
    // listener leaves the Vector unchanged.
    if (cobolableListeners != null && cobolableListeners.contains(l)) {
      Vector v = (Vector) cobolableListeners.clone();
      v.removeElement(l);
      cobolableListeners = v;
    }
  }

  /**
   * Notifies listeners in registration order; no listener runs if the Vector is null, as it can be
   * after deserialization because the field is transient.
   */
  private void fireValorCambiado(CobolableEvent e) {

    if (cobolableListeners != null) {
      int Contador = 0;
      while (Contador < cobolableListeners.size()) {
        ( (CobolableListener) cobolableListeners.elementAt(Contador)).
            valorCambiado(e);
        Contador++;
      }
    }
  }

  private void fireVerificarValor(CobolableEvent e) {

    if (cobolableListeners != null) {
      int Contador = 0;
      while (Contador < cobolableListeners.size()) {
        ( (CobolableListener) cobolableListeners.elementAt(Contador)).
            verificarValor(e);
        Contador++;
      }
    }
  }

  /**
   * Selecciona el elemento que coincida con el cadena de texto
   * @param opcion La cadena de texto con el código de la opción a
   * seleccionar
   * @return True si ha encontrado y ha selecionado el elemento, False
   * sino ha encontrado el elemento
   */
  private boolean ajustarOpciones(String opcion) {

    //Buscar en todos los elementos cual es la opción seleccionada
    boolean correcto = false; //no se ha encontrado

    // A match needs the stored code and the argument to be equal once both are trimmed, so padding
    // on either side is ignored.
    for (int elemento = 0; elemento < codigos.size(); elemento++) {
      String codigo = (String) codigos.get(elemento);
      if (codigo != null &&
          codigo.trim().equals(opcion.trim())) {
        setSelectedIndex(elemento);
        correcto = true; //se ha encontrado
        break;
      }
    }
    // When nothing matches, the current selection is left as it was.
    return correcto;
  }

  /**
   *
   * @param opciones El texto con el conjunto de opciones y mensajes,
   * de la forma CódigoOpción,TextoOpción;
   */
  private String opciones;

  public void setOpciones(String opciones) {

    this.opciones = opciones;
    removeAllItems();
    // The text is split into "code,text" pairs on ';' and each pair on ','; a pair that does not
    // split into exactly two parts is skipped. For example "A,Alta;B,Baja" gives codes A and B
    // with texts Alta and Baja.
    String[] opcionesTmp = OLDUtil.split(opciones, ";");
    for (int Contador = 0; Contador < opcionesTmp.length; Contador++) {
      String[] textoValor = OLDUtil.split(opcionesTmp[Contador], ",");
      if (textoValor.length == 2) {
        addItem(textoValor[1], textoValor[0]); //añadir opcion
      }
    }
    //Seleccionar el elemento correspondiente al código
    if (cobolText != null) {
      // After rebuilding the items, the previously set value is selected again so a reload of the
      // options keeps the chosen code.
      ajustarOpciones(cobolText);
    }
    validate();
  }

  public String getOpciones() {
    return opciones;
  }


  // miembros de CobolableEx

  /**
   * Establece el valor del control, a partir de un bigdecimal
   * @param valor El valor a establecer
   */
  public void set(BigDecimal valor) {
    // The number is fixed to the control's decimal count with half-even rounding and its point
    // turned into a comma, so the code must be stored that way: with 2 decimals, 3.5 looks up
    // "3,50".
    ajustarOpciones(OLDUtil.replaceAll(valor.setScale(getDecimales(),
        BigDecimal.ROUND_HALF_EVEN).toString(), ".", ","));
  }

  /**
   * Obitne el valor del control, como un bigdecimal
   * @return El valor
   */
  public BigDecimal asBigDecimal() {
    return new BigDecimal(getValor());
  }

  /**
   * Establece el valor del control, a partir de un double
   * @param valor El valor a establecer
   */
  public void set(double valor) {
    // The double's own text is used, so 3.0 looks up "3,0" and decimal settings are ignored.
    ajustarOpciones(OLDUtil.replaceAll(Double.toString(valor),
                                                   ".", ","));
  }

  /**
   * Obitne el valor del control, como un double
   * @return El valor
   */
  public double asDouble() {
    return Double.parseDouble(getValor());
  }

  /**
   * Establece el valor del control, a partir de un long
   * @param valor El valor a establecer
   */
  public void set(long valor) {
    ajustarOpciones(OLDUtil.replaceAll(Long.toString(valor),
                                                   ".", ","));
  }

  /**
   * Obitne el valor del control, como un long
   * @return El valor
   */
  public long asLong() {
    try {
      // Any code that is not a whole number, including the empty string when nothing is selected,
      // yields 0.
      return Long.parseLong(getValor());
    }
    catch (Exception ex) {
      return 0;
    }
  }

  /**
   * Establece el valor del control, a partir de un String
   * @param valor El valor a establecer
   */
  public void set(String valor) {
    // A string value gets its points turned into commas before the lookup, like the numeric
    // setters.
    ajustarOpciones(OLDUtil.replaceAll(valor, ".",
                                                   ","));
  }

  /**
   * Obitne el valor del control, como un String
   * @return El valor
   */
  public String asString() {
    return getValor();
  }

  /**
   * Matches by prefix: the trimmed value, padded with as many spaces as enteros, is compared with
   * the first characters of each code; codes shorter than that are skipped. The first match wins
   * and becomes the stored text.
   */
  private void setValor(String valor) {
    String t = valor.trim();

    for (int i = 0; i < enteros; i++)
      t = t + " ";

    int lon = t.length();

    for (int i = 0; i < codigos.size(); i++) {
      String s = (String) codigos.get(i);
      if (s.length() >= lon) {
        s = s.substring(0, lon);

        if (s.equals(t)) {
          setSelectedIndex(i);
          cobolText = valor;
          return;
        }
      }
    }
  }

  /**
   * Returns the code of the selected item, or "" when nothing is selected.
   */
  private String getValor() {

    int indice = super.getSelectedIndex();
    if (indice > -1)
      return (String) codigos.get(indice);
    return "";
  }

  /**
   * Variable que indica si la cadena se rellena con ceros(TRUE) o se deja si relleno.
   */
  private boolean conCeros; //es false si no se rellenan los ceros

  /**
   * Consulta el valor de la propiedad conCeros
   * @return True si tiene la cadena tiene ceros rellenos, false sino
   */
  public boolean isConCeros() {
    return conCeros;
  }

  /**
   * Establece que se rellenarán los ceros
   * @param conCeros la cadena con los ceros rellenos, o sino
   */
  public void setConCeros(boolean conCeros) {
    this.conCeros = conCeros;
  }

  /**
   * Establece el número de decimales del valor
   * @param decimales el número de decimales del valoe
   */
  public void setDecimales(int decimales) {
    // Negative counts are refused unless the control is numeric.
    if (numerico || decimales > -1) {
      this.decimales = decimales;
    }
  }

  /**
   * Consulta el número de decimales del valor
   * @return el número de decimales del valor
   */
  public int getDecimales() {
    return this.decimales;
  }

  /**
   * Consulta si el valor tiene signo
   * @return True si admite signo, false sino
   */
  public boolean isConsigno() {
    return consigno;
  }

  /**
   * Sin efecto en este control: el valor no admite signo
   * @param consigno True si admite signo, false sino
   */
  public void setConsigno(boolean consigno) {
  }

  /**
   * Consulta si se ha introducido dato en el control
   * @return True si se ha introducido dato, false sino
   */
  public boolean isInformado() {
    return getSelectedIndex() != -1;
  }

  /**
   * Consulta si el valor es numérico o no
   * @return True si es numérico, false sino
   */
  public boolean isNumerico() {
    return this.numerico;
  }

  /**
   * Sin efecto en este control: el valor no es numérico
   * @param numerico True si es numérico, false sino
   */
  public void setNumerico(boolean numerico) {
  }

  public void setClave(boolean clave) {
    this.clave = clave;
  }

  public boolean isClave() {
    return clave;
  }

  /**
   * Establece que el dato es requerido y no puede contener en blanco
   * @param requerido El dato es requerido y no puede contener en blanco
   */
  public void setRequerido(boolean requerido) {
    this.requerido = requerido;
    if (requerido) {
      // A required field is drawn with a pale red background; switching back paints it white.
      setBackground(new java.awt.Color(255, 191, 191));
    }
    else {
      setBackground( (Color.white));
    }
  }

  /**
   * El dato es requerido y no puede contener en blanco
   * @return requerido El dato es requerido y no puede contener en blanco
   */
  public boolean isRequerido() {
    return requerido;
  }

  /**
   *
   * @return number
   */
  public int getEnteros() {
    return enteros;
  }

  /**
   * Sin efecto en este control
   * @param n
   */
  public void setEnteros(int n) {
  }

  public void setColumns(int n) {
  }

  public int getColumns() {
    return 0;
  }

  public void setCobolText(String cobolText) {
    // origenFichero is raised only while the value is loaded, so the item event fired by the
    // selection is marked as coming from the loaded data rather than from the user.
    origenFichero = true;
    setValor(cobolText);
    origenFichero = false;
    // The loaded value is kept as the baseline that hacambiado compares against and that a
    // rejected selection returns to.
    antCobolText = asString();
  }

  private String cobolText;

  public String getCobolText() {
    antCobolText = getValor();
    return antCobolText;
  }

  /**
    Añade un código a los anteriores
    @param	codigo
      Código (letras y números) independientemente del número de
      caracteres por el que está compuesto
   */
  public void addItem(Object codigo) {
    // A single-argument add uses the object both as code and as shown text, so it must be a
    // String.
    addItem( (String) codigo, codigo);
  }

  /**
      Añade un código a los anteriores
      @param	codigo
        Código (letras y números) independientemente del número de
        caracteres por el que está compuesto
      @param	charla
         texto asociado al código (idioma)
   */
  public void addItem(String codigo, Object charla) {
    codigos.add(codigo);
    super.addItem(charla);
  }

  /**
      Borra todos los códigos que hay actualmente.
   */
  public void removeAllItems() {
    // Clears codes first, then the items, keeping both lists empty together.
    codigos.removeAll(codigos);
    super.removeAllItems();
  }

  /**
   * Compares the current code with the baseline: numerically for numeric controls, otherwise as
   * trimmed strings.
   */
  public boolean hacambiado() {
    if (isNumerico()) {
      if (getDecimales() > 0) {
        return this.asDouble() != OLDUtil.Double(antCobolText);
      }
      else {
        return this.asLong() != OLDUtil.Long(antCobolText);
      }
    }
    else {
      return ! this.asString().trim().equals(antCobolText.trim());
    }
  }

  public void setCambiado(boolean cambiado) {
  }

  /**
   * Indica el nombre del campo o etiqueta a mostrar en los mensajes
   * de error
   */
  private String etiqueta = "";

  public CobolComboBox() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.addKeyListener(new CobolComboBox_this_keyAdapter(this));
    this.setFont(CobolFormat.fuenteCampo);
    this.addItemListener(new CobolComboBox_this_itemAdapter(this));
  }

  void this_keyPressed(KeyEvent e) {
    // Enter without modifiers moves focus to the next component, as in a form field.
    if (e.getKeyChar() == KeyEvent.VK_ENTER && e.getModifiers() == 0) {
      transferFocus();
    }
    // Ctrl+F1 opens the help popup positioned next to this control on screen and consumes the key.
    if (e.getKeyCode() == KeyEvent.VK_F1 && e.getModifiers() ==
        KeyEvent.CTRL_MASK) {
      ayuda.setTextoAyuda(getTextoAyuda());
      Rectangle areaInvocador = new Rectangle(getLocationOnScreen(),
                                              getSize());
      Point p = OLDUtil.buscarPosicion(areaInvocador, areaInvocador,
                                       ayuda.getBounds());
      ayuda.show(this, p.x, p.y);
      e.consume();
    }

     // Para poder modificar el campo de ayuda.
     if (e.getKeyCode() == KeyEvent.VK_F11 && e.getModifiers() ==
        0 && !e.isConsumed() && !(getParent() instanceof Ayudable)) {
             //Permite modificar la ayuda del control
             dlgIntroduccionAyuda dlg = new dlgIntroduccionAyuda(this,true,getToolTipText(),false);
             dlg.show();
             setToolTipText(dlg.getAyuda());
             e.consume();
     }

     // Para poder modificar el campo de ayuda de composición del panel.
     if (e.getKeyCode() == KeyEvent.VK_F12 && e.getModifiers() == 0
         && !e.isConsumed() && !(getParent() instanceof Ayudable)) {
         //Permite modificar la ayuda de composición del control
         dlgIntroduccionAyuda dlg = new dlgIntroduccionAyuda(this, true,
             textoAyuda, true);
         dlg.show();
         textoAyuda = dlg.getAyuda();
         e.consume();
     }

    // Inside a table the arrow keys are consumed so the table does not move between rows while the
    // list is being used.
    if (usaTabla) {
      //Si se pulsa ALT + CURSOR ABAJO, mantener el estado del desplegable y consumir la tecla.
      if (e.getKeyCode() == KeyEvent.VK_DOWN && e.getModifiers() ==
          KeyEvent.ALT_DOWN_MASK && !e.isConsumed()) {
        setPopupVisible(this.isPopupVisible());
        e.consume();
      }
      if (isPopupVisible()) {
        //Si se pulsa cursor abajo con el desplegable abierto, consumir la tecla.
        if (e.getKeyCode() == KeyEvent.VK_DOWN && e.getModifiers() == 0 &&
            !e.isConsumed()) {
          e.consume();
        }
        //Si se pulsa cursor arriba con el desplegable abierto, consumir la tecla.
        if (e.getKeyCode() == KeyEvent.VK_UP && e.getModifiers() == 0 &&
            !e.isConsumed()) {
          e.consume();
        }
      }
    }
  }

  AyudaPopup ayuda = new AyudaPopup();

  /**
   * Verifica el texto del campo
   */
  public void validar() {
  }

  public String getStringAnterior() {
    return "";
  }

  private String textoAyuda;

  public void setTextoAyuda(String ayuda) {
    textoAyuda = ayuda;
  }

  public String getTextoAyuda() {
    return textoAyuda;
  }

  /**
       El mensaje a mostrar cuando se requiere el campo y no ha sido
   informado.
   Si esta cadena es nula, mostrara el mensaje por defecto
   */
  private String mensajeRequerido = null;

  /**
      Establece el mensaje a mostrar cuando se requiere el campo y no ha sido
   informado.
   Si esta cadena es nula, mostrara el mensaje por defecto
   @param  mensaje
       El mensaje a mostrar cuando se requiere el campo y no ha sido
   informado.
   Si esta cadena es nula, mostrara el mensaje por defecto
   */
  public void setMensajeRequerido(String mensaje) {
    mensajeRequerido = mensaje;
  }

  public String getMensajeRequerido() {
    if (mensajeRequerido == null) {
      return "El dato " + getEtiqueta() + " es obligariorio y " +
          "debe ser informado.";
    }
    else {
      return mensajeRequerido;
    }
  }

  /**
   * Flag que indica si se está utilizando el control en una tabla o no.
   */
  private boolean usaTabla = false;

  /**
   * Componente que ha invocado la modificación del control.
   */
  private JComponent invocador = null;

  /**
   * Información de la columna que se está modificando
   */
  private ColumnaTabla columna = null;

  /**
   * Establece la información de la columna.
   * @param columna La información de la columna que está modificando
   */
  public void setColumna(ColumnaTabla columna) {
    this.columna = columna;
  }

  /**
   * Fila que está siendo mostrada por el renderer.
   */
  private int fila = -1;

  transient protected ChangeEvent changeEvent = null;
  private int clickCountToStart = 2;

  /**
   * Rellena los objetos necesarios para que se use como "cell editor" de una tabla.
   * @param table Tabla a la que se aplica el "cell editor"
   * @param valor El valor del campo a mostrar.
   * @param isSelected Indicador de si se ha seleccionado
   * @param row La fila que se está editando
   * @param column La columna que se está editando
   * @return El componente que hace de editor en la tabla.
   */
  public Component getTableCellEditorComponent(JTable table, Object valor,
                                               boolean isSelected, int row,
                                               int column) {
    // The editor component is kept out of the focus cycle while still accepting explicit focus
    // requests.
    setFocusable(false);
    getEditor().getEditorComponent().setFocusable(false);
    setRequestFocusEnabled(true);
    usaTabla = true;
    invocador = table;

    // A null cell value is loaded as an empty value, which leaves no matching code selected.
    if (valor == null)
      setCobolText("");
    else
      setCobolText( (String) valor);

    fila = fila;

    return this;
  }

  static Class class$javax$swing$event$CellEditorListener;

  protected void fireEditingCanceled() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      // Listener entries come in type/listener pairs, walked from last to first; only cell editor
      // listeners are notified. The event is created once and reused.
      if (listeners[i] == (class$javax$swing$event$CellEditorListener == null ?
                           class$javax$swing$event$CellEditorListener =
                           classForName(
          "javax.swing.event.CellEditorListener") :
                           class$javax$swing$event$CellEditorListener)) {
        if (changeEvent == null) {
          changeEvent = new ChangeEvent(this);
        }
        ( (CellEditorListener) listeners[i + 1]).editingCanceled(changeEvent);
      }
    }
  }

  /**
   * Called when editing is canceled.
   */
  public void cancelCellEditing() {

    // The popup is closed before the table is told editing ended, so it is not left open over the
    // table.
    hidePopup();
    setLightWeightPopupEnabled(false);

    requestFocus(); //Devolver el foco al control

    fireEditingCanceled();
  }

  protected void fireEditingStopped() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (class$javax$swing$event$CellEditorListener == null ?
                           class$javax$swing$event$CellEditorListener =
                           classForName(
          "javax.swing.event.CellEditorListener") :
                           class$javax$swing$event$CellEditorListener)) {
        if (changeEvent == null) {
          changeEvent = new ChangeEvent(this);
        }
        ( (CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
      }
    }
  }

  /**
   * Called when editing is completed.
   */
  public boolean stopCellEditing() {

    hidePopup();
    setLightWeightPopupEnabled(false);

    ( (JComponent) ( (JTable) invocador).getCellEditor()).
        requestFocus();

    fireEditingStopped();
    return true;
  }

  /**
   * Get the value, called by the JTable when editing is complete.
   * @return Object
   */
  public Object getCellEditorValue() {
    // The table receives the selected code, not the shown text.
    return getCobolText();
  }

  /**
   * Determine if editing should be commenced.
   * @param e EventObject
   * @return boolean
   */
  public boolean isCellEditable(EventObject e) {
    if (e instanceof MouseEvent) {
      // A mouse start needs clickCountToStart clicks, two by default; other events start editing
      // whenever the combo is editable.
      return ( (MouseEvent) e).getClickCount() >= clickCountToStart &&
          isEditable();
    }
    else {
      return isEditable();
    }
  }

  /**
   * Determine if the cell should be selected
   * @param anEvent EventObject
   * @return boolean
   */
  public boolean shouldSelectCell(EventObject anEvent) {
    return true;
  }

  /**
   * Add a cell editor listener.
   * @param listener CellEditorListener
   */
  public void addCellEditorListener(CellEditorListener listener) {
    listenerList.add(class$javax$swing$event$CellEditorListener == null ?
                     class$javax$swing$event$CellEditorListener =
                     classForName("javax.swing.event.CellEditorListener") :
                     class$javax$swing$event$CellEditorListener, listener);
  }

  /**
   * Remove a cell editor listener.
   * @param listener CellEditorListener
   */
  public void removeCellEditorListener(CellEditorListener listener) {
    listenerList.remove(class$javax$swing$event$CellEditorListener == null ?
                        class$javax$swing$event$CellEditorListener =
                        classForName("javax.swing.event.CellEditorListener") :
                        class$javax$swing$event$CellEditorListener, listener);
  }

  /**
   * Devuelve el componente que hace de renderer con los valores del control.
   * @param tabla Tabla que muestra el componente
   * @param valor El valor del campo a mostrar.
   * @param isSelected Indicador de si se ha seleccionado
   * @param tieneFoco Indicador de si tiene el foco o no
   * @param fila La fila que tiene el foco
   * @param columna La columna que tiene el foco
   * @return El componente que hace de renderer en la tabla.
   */
  public Component getTableCellRendererComponent(JTable tabla, Object valor,
                                                 boolean isSelected,
                                                 boolean tieneFoco, int fila,
                                                 int columna) {
    setFocusable(false);
    setRequestFocusEnabled(false);
    usaTabla = true;
    setSelectedIndex(-1);
    if (valor == null)
      setCobolText("");
    else
      setCobolText( (String) valor);

    // The renderer returns a new label with the selected text; it is null when the cell value
    // matches no code.
    JLabel etiqueta = new JLabel( (String) getSelectedItem());
    etiqueta.setOpaque(true);
    etiqueta.setFont(CobolFormat.fuenteCampo);
    if (tieneFoco) {
      // The focused cell gets a brown border on orange; a selected row gets a lighter orange.
      etiqueta.setBorder(new LineBorder(new Color(159, 79, 31), 1));
      etiqueta.setBackground(new Color(255, 175, 127));
      etiqueta.setForeground(tabla.getSelectionForeground());
    }
    else {
      etiqueta.setBorder(new EmptyBorder(1, 1, 1, 1));
      if (tabla.isRowSelected(fila)) {
        etiqueta.setBackground(new Color(255, 207, 159));
        etiqueta.setForeground(tabla.getSelectionForeground());
      }
      else {
        int nivelColor;
        // Unselected rows alternate white and light grey; a required cell with no value is tinted
        // red by lowering green and blue by 16, e.g. 207 becomes 207,191,191.
        if (fila % 2 == 0)
          nivelColor = 255;
        else
          nivelColor = 207;
        etiqueta.setBackground(new Color(nivelColor, nivelColor, nivelColor));
        if (isRequerido() && (!isInformado())) {
          etiqueta.setBackground(new Color(nivelColor, nivelColor - 16,
                                           nivelColor - 16));
        }
        etiqueta.setForeground(tabla.getForeground());
      }
    }

    return etiqueta;
  }

  // Variable interna
  private boolean origenFichero = false;

  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }

  public String getEtiqueta() {
    return etiqueta;
  }

  void this_itemStateChanged(ItemEvent e) {
    // Only selections, not deselections, are checked. If a listener rejects the new value, the
    // previous code is selected again; otherwise listeners are told it changed.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      CobolableEvent evento = new CobolableEvent(this, 0, origenFichero,
          antCobolText, getValor());
      fireVerificarValor(evento);
      if (!evento.isAceptable()) {
        set(antCobolText);
      }
      else {
        fireValorCambiado(evento);
      }
    }
  }

  /**
   * Loads a class by name, turning a missing class into NoClassDefFoundError with the original
   * cause kept.
   */
  static Class classForName(String className) {
  try {
    return Class.forName(className);
  }
  catch (ClassNotFoundException e) {
    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
  }
  }
}

