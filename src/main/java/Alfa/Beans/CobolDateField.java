package Alfa.Beans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Campo de fecha con etiqueta (CobolFecha) al que se añade un botón de ayuda, que sólo se ve si
 * hay texto de ayuda, y que puede editar las celdas de fecha de una tabla. Elegir un día en el
 * calendario lo recoge y devuelve el foco al campo.
 */
public class CobolDateField extends CobolFecha implements TableCellEditor {
  JButton bAyuda = new JButton();
  /**
   * The image is looked up in the same package folder as this class.
   */
  ImageIcon iayud = new ImageIcon(CobolDateField.class.getResource("ayuda12.gif"));
  AyudaPopup ayuda = new AyudaPopup();

  public CobolDateField() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    bAyuda.setIcon(iayud);
    bAyuda.setText("");
    bAyuda.setMargin(new Insets(0, 0, 0, 0));
    bAyuda.setMinimumSize(new Dimension(8, 8));
    // The button never takes focus, so clicking it leaves focus where it was.
    bAyuda.setFocusable(false);
    bAyuda.setRequestFocusEnabled(false);
    bAyuda.setToolTipText("¿Que debo entrar aquí?");
    bAyuda.addActionListener(new CobolDateField_bAyuda_actionAdapter(this));
    // El botón va con el editor, así los estilos de CobolFecha lo mueven junto a él.
    cf.add(bAyuda, null);
    cf.calendario.addActionListener(new CobolDateField_calendario_actionAdapter(this));
    cf.cfc.addFocusListener(new CobolDateField_this_focusAdapter(this));
    addKeyListener(new CobolDateField_this_keyAdapter(this));
    // Starts with empty help text, so the button stays hidden until setTextoAyuda gets some text.
    setTextoAyuda("");
  }

  /**
   * Sin texto de ayuda no se ve el botón.
   */
  public void setTextoAyuda(String ayuda) {
    super.setTextoAyuda(ayuda);
    // Null or whitespace-only text also counts as no text.
    bAyuda.setVisible(ayuda != null && ayuda.trim().length() > 0);
  }

  public void setComponentBorder(Border borde) {
    cf.setComponentBorder(borde);
  }

  public Border getComponentBorder() {
    return cf.getComponentBorder();
  }

  public void setClickCountToStart(int clics) {
    cf.setClickCountToStart(clics);
  }

  public int getClickCountToStart() {
    return cf.getClickCountToStart();
  }

  void bAyuda_actionPerformed(ActionEvent e) {
    ayuda.setEtiqueta(getEtiqueta());
    ayuda.setTextoAyuda(getTextoAyuda());
    ayuda.doLayout();
    Rectangle areaInvocador = new Rectangle(cf.getLocationOnScreen(), cf.getSize());
    Point p = OLDUtil.buscarPosicion(areaInvocador, areaInvocador, ayuda.getBounds());
    ayuda.show(cf, p.x, p.y);
  }

  /**
   * Un día elegido en el calendario: se recoge y el foco vuelve al campo.
   */
  void actionPerformed(ActionEvent e) {
    cf.tbSelector.setSelected(false);
    cf.cfc.requestFocus();
  }

  void this_focusLost(FocusEvent e) {
    // A temporary loss, such as focus going to another window, leaves the help popup open; only a
    // permanent loss hides it.
    if (!e.isTemporary()) ayuda.setVisible(false);
  }

  /**
   * Lo tecleado con el foco en el panel va al campo.
   */
  void this_keyTyped(KeyEvent e) {
    // Keys already consumed by another listener are not passed on, so the same key is never
    // handled twice.
    if (!e.isConsumed()) cf.cfc.this_keyTyped(e);
  }

  // ---------------------------------------------------------------------------------------------
  // Celdas de tabla: el valor de la celda está como en el fichero.

  public Component getTableCellEditorComponent(JTable tabla, Object valor, boolean isSelected, int row, int column) {
    // A null cell value is loaded as empty text.
    setCobolText(valor == null ? "" : valor.toString());
    return this;
  }

  public Object getCellEditorValue() {
    return getCobolText();
  }

  public boolean isCellEditable(EventObject e) {
    return cf.isCellEditable(e);
  }

  public boolean shouldSelectCell(EventObject e) {
    return cf.shouldSelectCell(e);
  }

  public boolean stopCellEditing() {
    return cf.stopCellEditing();
  }

  public void cancelCellEditing() {
    cf.cancelCellEditing();
  }

  public void addCellEditorListener(CellEditorListener l) {
    cf.addCellEditorListener(l);
  }

  public void removeCellEditorListener(CellEditorListener l) {
    cf.removeCellEditorListener(l);
  }
}
