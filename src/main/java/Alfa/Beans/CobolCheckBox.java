package Alfa.Beans;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Casilla enlazada a un campo de un registro COBOL de un carácter: marcada vale "S" y sin marcar
 * "N", o "1" y "0" si el campo es numérico. Un registro en blanco se ve sin marcar (getDefault es
 * el valor sin marcar). Marcarla o desmarcarla con el ratón o el teclado se ofrece a los
 * CobolableListener (verificarValor) y, aceptado, se avisa (valorCambiado); si no, vuelve a como
 * estaba. Sirve también de editor y de presentador de las celdas de una tabla (ColumnaTabla).
 */
public class CobolCheckBox extends JCheckBox implements CobolableEx, Editable, TableCellEditor, TableCellRenderer {
  private boolean numerico = false;
  private boolean clave = false;
  private boolean requerido = false;
  private boolean conCeros = false;
  private int columns = 1;
  private String etiqueta = null;
  private boolean editable = true;
  /**
   * Mientras se carga un valor (del fichero o de una celda) el cambio de estado no se avisa.
   */
  private boolean cargando = false;
  private String valorAnterior;
  private ColumnaTabla columna = null;
  private int fila = -1;
  private transient Vector cobolableListeners = new Vector();

  public CobolCheckBox() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    valorAnterior = getDefault();
    setHorizontalAlignment(SwingConstants.CENTER);
    setFont(CobolFormat.fuenteCampo);
    addItemListener(new CobolCheckBox_this_itemAdapter(this));
    addActionListener(new CobolCheckBox_this_actionAdapter(this));
    addFocusListener(new CobolCheckBox_this_focusAdapter(this));
    addKeyListener(new CobolCheckBox_this_keyAdapter(this));
  }

  private String valorSi() {
    return numerico ? "1" : "S";
  }

  /**
   * El valor sin marcar, que es el de un registro nuevo.
   */
  public String getDefault() {
    return numerico ? "0" : "N";
  }

  /**
   * Se marca con "S" (o cualquier número distinto de cero si es numérico); cualquier otro valor,
   * blanco incluido, la deja sin marcar.
   */
  private boolean marcado(String valor) {
    String v = valor == null ? "" : valor.trim();
    // A numeric field is checked for any value OLDUtil.Long turns into a nonzero number, so "0" is
    // unchecked and "1" is checked.
    if (numerico) return OLDUtil.Long(v) != 0;
    // Case and surrounding blanks are ignored, so " s " checks a text field.
    return v.equalsIgnoreCase(valorSi());
  }

  private void cargar(String valor) {
    // Raised around setSelected so the item event it fires is ignored. The finally block lowers it
    // again even if something throws.
    cargando = true;
    try {
      setSelected(marcado(valor));
    }
    finally {
      cargando = false;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Eventos

  /**
   * Cambio hecho por el usuario: se verifica y se avisa; rechazado, la casilla vuelve a como
   * estaba.
   */
  public void this_itemStateChanged(ItemEvent e) {
    if (cargando) return;
    String nuevo = getCobolTextActual();
    // The false flag marks a change made by the user; setCobolText sends true. The event carries
    // the baseline and the new value.
    CobolableEvent evento = new CobolableEvent(this, 0, columna, fila, false, valorAnterior, nuevo);
    fireVerificarValor(evento);
    if (evento.isAceptable()) {
      valorAnterior = nuevo;
      fireValorCambiado(evento);
    }
    else {
      // Restores the previous state without raising another event, because cargar hides it.
      cargar(valorAnterior);
    }
  }

  /**
   * En una tabla, marcar la casilla termina la edición de la celda.
   */
  public void this_actionPerformed(ActionEvent e) {
    // Only acts when the box is registered as a table cell editor; outside a table a click does
    // nothing here.
    if (listenerList.getListenerCount(CellEditorListener.class) > 0) stopCellEditing();
  }

  public void this_keyPressed(KeyEvent e) {
    if (e.getKeyChar() == '\n' && e.getModifiers() == 0) transferFocus();
  }

  /**
   * Con el foco se ve el borde de la casilla.
   */
  public void this_focusGained(FocusEvent e) {
    setBorderPainted(true);
  }

  public void this_focusLost(FocusEvent e) {
    setBorderPainted(false);
  }

  // ---------------------------------------------------------------------------------------------
  // Cobolable

  public void setCobolText(String texto) {
    // A load is reported only when the loaded value differs from the baseline, and it is never
    // offered for verification.
    String anterior = valorAnterior;
    cargar(texto);
    valorAnterior = getCobolTextActual();
    if (!valorAnterior.equals(anterior)) {
      fireValorCambiado(new CobolableEvent(this, 0, columna, fila, true, anterior, valorAnterior));
    }
  }

  private String getCobolTextActual() {
    return isSelected() ? valorSi() : getDefault();
  }

  public String getCobolText() {
    // Reading the value makes it the new baseline, so hacambiado is false right after.
    valorAnterior = getCobolTextActual();
    return valorAnterior;
  }

  public void setNumerico(boolean numerico) {
    // The checked state is kept and the baseline is recoded. For example, a checked box's baseline
    // goes from "S" to "1".
    boolean marcada = isSelected();
    this.numerico = numerico;
    valorAnterior = marcada ? valorSi() : getDefault();
  }

  public boolean isNumerico() {
    return numerico;
  }

  public void setDecimales(int decimales) {
  }

  public int getDecimales() {
    return 0;
  }

  public void setEnteros(int enteros) {
  }

  public int getEnteros() {
    return 1;
  }

  public void setConsigno(boolean consigno) {
  }

  public boolean isConsigno() {
    return false;
  }

  public void setColumns(int columns) {
    this.columns = columns;
  }

  public int getColumns() {
    return columns;
  }

  public void setConCeros(boolean conCeros) {
    this.conCeros = conCeros;
  }

  public boolean isConCeros() {
    return conCeros;
  }

  public void setRequerido(boolean requerido) {
    this.requerido = requerido;
  }

  public boolean isRequerido() {
    return requerido;
  }

  /**
   * Una casilla siempre tiene valor, marcada o no.
   */
  public boolean isInformado() {
    return true;
  }

  public boolean hacambiado() {
    return !getCobolTextActual().equals(valorAnterior);
  }

  public void setCambiado(boolean cambiado) {
    if (!cambiado) valorAnterior = getCobolTextActual();
  }

  public void setClave(boolean clave) {
    this.clave = clave;
  }

  public boolean isClave() {
    return clave;
  }

  public void setEtiqueta(String etiqueta) {
    this.etiqueta = etiqueta;
  }

  /**
   * La etiqueta puesta con setEtiqueta o, si no hay, el texto de la casilla.
   */
  public String getEtiqueta() {
    return etiqueta != null ? etiqueta : getText();
  }

  public String getStringAnterior() {
    return valorAnterior;
  }

  public String asString() {
    return getCobolTextActual();
  }

  public long asLong() {
    return isSelected() ? 1 : 0;
  }

  public double asDouble() {
    return asLong();
  }

  public BigDecimal asBigDecimal() {
    return new BigDecimal(asLong());
  }

  /**
   * Poner un valor por programa cuenta como hecho por el usuario.
   */
  public void set(String valor) {
    setSelected(marcado(valor));
  }

  public void set(long valor) {
    setSelected(valor != 0);
  }

  public void set(double valor) {
    setSelected(valor != 0);
  }

  public void set(BigDecimal valor) {
    setSelected(valor != null && valor.signum() != 0);
  }

  public void setEditable(boolean editable) {
    this.editable = editable;
    // A box that is not editable is also disabled, so it cannot be clicked.
    setEnabled(editable);
  }

  public boolean isEditable() {
    return editable;
  }

  // ---------------------------------------------------------------------------------------------
  // Listeners

  public synchronized void addCobolableListener(CobolableListener l) {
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
    // The field is read once. A listener added or removed during the loop only takes effect from
    // the next event.
    Vector v = cobolableListeners;
    if (v != null) {
      for (int i = 0; i < v.size(); i++) ((CobolableListener) v.elementAt(i)).valorCambiado(e);
    }
  }

  protected void fireVerificarValor(CobolableEvent e) {
    Vector v = cobolableListeners;
    if (v != null) {
      for (int i = 0; i < v.size(); i++) ((CobolableListener) v.elementAt(i)).verificarValor(e);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Celdas de tabla

  public void setColumna(ColumnaTabla columna) {
    this.columna = columna;
  }

  public Component getTableCellEditorComponent(JTable tabla, Object valor, boolean isSelected, int row, int column) {
    fila = row;
    // A null cell loads as blank, that is unchecked, and becomes the baseline for the user's
    // change in that row.
    cargar(valor == null ? "" : valor.toString());
    valorAnterior = getCobolTextActual();
    setBackground(tabla.getSelectionBackground());
    setForeground(tabla.getSelectionForeground());
    return this;
  }

  public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean isSelected, boolean hasFocus, int row, int column) {
    // Loaded without events, because this one instance paints every cell.
    cargar(valor == null ? "" : valor.toString());
    setBackground(isSelected ? tabla.getSelectionBackground() : tabla.getBackground());
    setForeground(isSelected ? tabla.getSelectionForeground() : tabla.getForeground());
    return this;
  }

  public Object getCellEditorValue() {
    return getCobolTextActual();
  }

  /**
   * Se cambia con un solo clic.
   */
  public boolean isCellEditable(EventObject e) {
    return editable;
  }

  public boolean shouldSelectCell(EventObject e) {
    return true;
  }

  public boolean stopCellEditing() {
    ChangeEvent evento = new ChangeEvent(this);
    Object[] lista = listenerList.getListenerList();
    // Listener entries come in type/listener pairs, walked from last to first.
    for (int i = lista.length - 2; i >= 0; i -= 2) {
      if (lista[i] == CellEditorListener.class) ((CellEditorListener) lista[i + 1]).editingStopped(evento);
    }
    return true;
  }

  public void cancelCellEditing() {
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
