package Alfa.Beans;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Celda de tabla que es un botón con una imagen (columnas de tipo BOTON). Pulsarlo avisa a sus
 * ActionListener y termina la edición de la celda, que conserva su valor.
 */
public class TableCellBitmap extends JButton implements TableCellEditor, TableCellRenderer, ActionListener {
  private Object valor;

  public TableCellBitmap() {
    // Not focusable, so a click on the button leaves keyboard focus with the table.
    setFocusable(false);
    addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // A click ends editing at once, and the table then reads back the kept value, unchanged.
    stopCellEditing();
  }

  public Component getTableCellEditorComponent(JTable tabla, Object valor, boolean isSelected, int row, int column) {
    // The value is kept only to be returned by getCellEditorValue; the button does not display it.
    this.valor = valor;
    return this;
  }

  public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean isSelected, boolean hasFocus, int row, int column) {
    // The same button instance serves as both renderer and editor, whatever the value.
    return this;
  }

  public Object getCellEditorValue() {
    return valor;
  }

  public boolean isCellEditable(EventObject e) {
    // A disabled button makes the cell non-editable.
    return isEnabled();
  }

  public boolean shouldSelectCell(EventObject e) {
    return true;
  }

  public boolean stopCellEditing() {
    ChangeEvent evento = new ChangeEvent(this);
    Object[] lista = listenerList.getListenerList();
    // The array holds class and listener in pairs, so it steps by two, last registered first.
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
