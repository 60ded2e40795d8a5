package Alfa.Beans;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Tabla de datos cuyas columnas son ColumnaTabla (setColumna01, 02...): cada una da la cabecera,
 * el ancho y los componentes Cobol que editan y presentan sus celdas. Los valores se guardan como
 * texto, tal como los dan y los leen set y get (como en el fichero, o en los números con la coma o
 * el punto decimal). Con borrarLineas, el botón derecho ofrece borrar la línea y Ctrl+Supr la
 * borra.
 */
public class CobolTabla extends JPanel {
  public JTable tabla = new JTable();
  JScrollPane visor = new JScrollPane();
  JPopupMenu menu = new JPopupMenu();
  JMenuItem borrar = new JMenuItem();
  /**
   * Las columnas en su orden; los huecos (una columna 03 sin 02) no se muestran.
   */
  protected Vector columnas = new Vector();
  /**
   * Each row is a Vector of texts indexed by visible column position, not by the numbers of
   * setColumna01 to setColumna04.
   */
  private Vector filas = new Vector();
  private ModeloCobolTabla modelo = new ModeloCobolTabla();
  private boolean borrarLineas = false;

  public CobolTabla() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setLayout(new BorderLayout());
    tabla.setModel(modelo);
    // Typing on a selected cell hands the focus to that cell's editor component.
    tabla.setSurrendersFocusOnKeystroke(true);
    tabla.addFocusListener(new CobolTabla_tabla_focusAdapter(this));
    tabla.addKeyListener(new CobolTabla_tabla_keyAdapter(this));
    tabla.addMouseListener(new CobolTabla_tabla_mouseAdapter(this));
    tabla.getTableHeader().addMouseListener(new JTableHeader_tabla_mouseAdapter(this));
    borrar.setText("Borrar línea");
    borrar.addActionListener(new CobolTabla_borrar_actionAdapter(this));
    menu.add(borrar);
    visor.getViewport().add(tabla, null);
    add(visor, BorderLayout.CENTER);
  }

  // ---------------------------------------------------------------------------------------------
  // Columnas

  public void setColumna01(ColumnaTabla columna) {
    setColumna(0, columna);
  }

  public void setColumna02(ColumnaTabla columna) {
    setColumna(1, columna);
  }

  public void setColumna03(ColumnaTabla columna) {
    setColumna(2, columna);
  }

  public void setColumna04(ColumnaTabla columna) {
    setColumna(3, columna);
  }

  /**
   * Pone la columna en la posición (desde 0) y rehace la tabla.
   */
  protected void setColumna(int posicion, Object columna) {
    while (columnas.size() <= posicion) columnas.add(null);
    // Any positions past the end are filled with null first, so setting column 03 before 02 leaves
    // a gap.
    columnas.set(posicion, columna);
    // cabecera, ancho and the other helpers cast to ColumnaTabla. Any other non-null object here
    // makes acomodarModelo throw.
    if (columna instanceof ColumnaTabla) ((ColumnaTabla) columna).setTabla(this);
    acomodarModelo();
  }

  /**
   * Posición en la tabla (sin contar huecos) de una columna; -1 si no está.
   */
  protected int indice(Object columna) {
    // The index counts only visible columns. Filling a gap shifts later columns, but stored rows
    // keep their values at the old positions.
    return visibles().indexOf(columna);
  }

  private Vector visibles() {
    Vector v = new Vector();
    for (int i = 0; i < columnas.size(); i++) {
      if (columnas.get(i) != null) v.add(columnas.get(i));
    }
    return v;
  }

  protected String cabecera(Object columna) {
    return ((ColumnaTabla) columna).getCabecera();
  }

  protected int ancho(Object columna) {
    return ((ColumnaTabla) columna).getWidth();
  }

  protected TableCellEditor editor(Object columna) {
    return ((ColumnaTabla) columna).getEditor();
  }

  protected TableCellRenderer presentador(Object columna) {
    return ((ColumnaTabla) columna).getRenderer();
  }

  protected TableCellRenderer presentadorCabecera(Object columna) {
    return ((ColumnaTabla) columna).getHeaderRenderer();
  }

  /**
   * Rehace las columnas de la tabla con la cabecera, el ancho, el editor y el presentador de cada
   * ColumnaTabla; se llama cada vez que una columna cambia.
   */
  public void acomodarModelo() {
    // Any open edit is dropped before the structure changes, so its value is not written into a
    // rebuilt column.
    if (tabla.isEditing()) tabla.getCellEditor().cancelCellEditing();
    // Rebuilding the structure replaces the TableColumn objects. That is why the header, width,
    // editor and renderers are set again below.
    modelo.fireTableStructureChanged();
    Vector v = visibles();
    for (int i = 0; i < v.size() && i < tabla.getColumnModel().getColumnCount(); i++) {
      Object columna = v.get(i);
      TableColumn tc = tabla.getColumnModel().getColumn(i);
      tc.setHeaderValue(cabecera(columna));
      // A width of 0 or less keeps the JTable default.
      if (ancho(columna) > 0) tc.setPreferredWidth(ancho(columna));
      tc.setCellEditor(editor(columna));
      tc.setCellRenderer(presentador(columna));
      tc.setHeaderRenderer(presentadorCabecera(columna));
    }
    tabla.getTableHeader().repaint();
  }

  // ---------------------------------------------------------------------------------------------
  // Datos

  public int getRowCount() {
    return filas.size();
  }

  /**
   * Añade una línea en blanco al final y devuelve su número.
   */
  public int addFila() {
    Vector fila = new Vector();
    // A new row gets one blank text per visible column. Cells read beyond a short row also come
    // back as "".
    for (int i = 0; i < modelo.getColumnCount(); i++) fila.add("");
    filas.add(fila);
    int n = filas.size() - 1;
    modelo.fireTableRowsInserted(n, n);
    return n;
  }

  public void set(String valor, int fila, ColumnaTabla columna) {
    setValor(valor, fila, indice(columna));
  }

  /**
   * Un número se guarda con la coma decimal y sin ceros de más a la derecha: 1500.0 es "1500" y
   * 12.5 es "12,5".
   */
  public void set(double valor, int fila, ColumnaTabla columna) {
    // Going through Double.toString avoids the binary expansion of the double, so 0.1 becomes
    // "0,1". NaN or an infinity makes the BigDecimal constructor throw.
    String texto = new BigDecimal(Double.toString(valor)).stripTrailingZeros().toPlainString();
    setValor(texto.replace('.', ','), fila, indice(columna));
  }

  public String get(int fila, ColumnaTabla columna) {
    return getValor(fila, indice(columna));
  }

  protected void setValor(String valor, int fila, int columna) {
    // A column that is not in the table is silently ignored. getValor returns "" for it.
    if (columna < 0) return;
    modelo.setValueAt(valor, fila, columna);
  }

  protected String getValor(int fila, int columna) {
    Object valor = columna < 0 ? null : modelo.getValueAt(fila, columna);
    return valor == null ? "" : valor.toString();
  }

  public void setBorrarLineas(boolean borrarLineas) {
    this.borrarLineas = borrarLineas;
  }

  public boolean isBorrarLineas() {
    return borrarLineas;
  }

  /**
   * Borra la línea seleccionada.
   */
  public void BorrarLinea(ActionEvent e) {
    int fila = tabla.getSelectedRow();
    if (fila < 0 || fila >= filas.size()) return;
    // Any pending edit is discarded, not saved, before the row disappears.
    if (tabla.isEditing()) tabla.getCellEditor().cancelCellEditing();
    filas.remove(fila);
    modelo.fireTableRowsDeleted(fila, fila);
  }

  // ---------------------------------------------------------------------------------------------
  // Eventos

  /**
   * Al entrar en una tabla sin selección se selecciona la primera celda.
   */
  public void tabla_focusGained(FocusEvent e) {
    if (tabla.getSelectedRow() < 0 && tabla.getRowCount() > 0 && tabla.getColumnCount() > 0) {
      tabla.changeSelection(0, 0, false, false);
    }
  }

  /**
   * Si el foco se va fuera de la tabla, la celda que se editaba se da por terminada.
   */
  public void tabla_focusLost(FocusEvent e) {
    // A temporary focus loss, such as switching windows, keeps the edit open.
    if (e.isTemporary() || !tabla.isEditing()) return;
    Component otro = e.getOppositeComponent();
    // Focus moving into the editor component, which is inside the table, does not end the edit.
    if (otro == null || !SwingUtilities.isDescendingFrom(otro, tabla)) {
      tabla.getCellEditor().stopCellEditing();
    }
  }

  public void tabla_keyPressed(KeyEvent e) {
    if (borrarLineas && e.getKeyCode() == KeyEvent.VK_DELETE && e.isControlDown()) {
      BorrarLinea(null);
      // The key is consumed so the JTable does not also act on it.
      e.consume();
    }
  }

  /**
   * Las demás teclas las trata la propia tabla.
   */
  public void tabla_keyReleased(KeyEvent e) {
  }

  public void tabla_keyTyped(KeyEvent e) {
  }

  /**
   * El botón derecho selecciona la línea y ofrece borrarla.
   */
  public void tabla_mouseClicked(MouseEvent e) {
    if (!borrarLineas || !SwingUtilities.isRightMouseButton(e)) return;
    int fila = tabla.rowAtPoint(e.getPoint());
    if (fila < 0) return;
    // A click right of the last column gives -1, which is mapped to column 0.
    tabla.changeSelection(fila, Math.max(tabla.columnAtPoint(e.getPoint()), 0), false, false);
    menu.show(tabla, e.getX(), e.getY());
  }

  /**
   * Pulsar una cabecera lleva a esa columna en la línea seleccionada (o en la primera).
   */
  public void header_tabla_mouseClicked(MouseEvent e) {
    int columna = tabla.getTableHeader().columnAtPoint(e.getPoint());
    if (columna < 0 || tabla.getRowCount() == 0) return;
    // With no selected row, the first row is used.
    tabla.changeSelection(Math.max(tabla.getSelectedRow(), 0), columna, false, false);
    tabla.requestFocus();
  }

  /**
   * Las filas de la tabla, con una celda de texto por columna.
   */
  class ModeloCobolTabla extends AbstractTableModel {
    public int getRowCount() {
      return filas.size();
    }

    public int getColumnCount() {
      return visibles().size();
    }

    public String getColumnName(int columna) {
      return cabecera(visibles().get(columna));
    }

    public Object getValueAt(int fila, int columna) {
      if (fila < 0 || fila >= filas.size()) return null;
      Vector v = (Vector) filas.get(fila);
      // Rows shorter than the column count read as blank instead of throwing.
      return columna < v.size() ? v.get(columna) : "";
    }

    public void setValueAt(Object valor, int fila, int columna) {
      if (fila < 0 || fila >= filas.size()) return;
      Vector v = (Vector) filas.get(fila);
      while (v.size() <= columna) v.add("");
      // The row is first padded with blanks up to the column. A null is stored as "".
      v.set(columna, valor == null ? "" : valor.toString());
      fireTableCellUpdated(fila, columna);
    }

    /**
     * Si una celda se puede editar lo decide su editor (una columna no editable no edita).
     */
    public boolean isCellEditable(int fila, int columna) {
      // Every cell reports itself editable while the panel is enabled. Disabling the panel blocks
      // editing in all cells.
      return CobolTabla.this.isEnabled();
    }
  }
}
