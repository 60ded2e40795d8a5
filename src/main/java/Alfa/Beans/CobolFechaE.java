package Alfa.Beans;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.EventObject;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Editor de fechas: el campo de ocho cifras CobolFechaC (cfc), que lleva el valor, y un botón que
 * despliega un Calendario para elegir el día con el ratón. Todo lo de Cobolable pasa al campo.
 * F4 o Alt+Abajo despliegan el calendario y Escape lo recoge. Sirve también de editor y de
 * presentador de las celdas de fecha de una tabla (ColumnaTabla).
 */
public class CobolFechaE extends JPanel implements CobolableEx, Editable, Ayudable, TableCellEditor, TableCellRenderer {
  /**
   * These copy CobolFechaC's format codes, for use with setFormatoFecha.
   */
  public static final int DDMMAAAA = CobolFechaC.DDMMAAAA;
  public static final int AAAAMMDD = CobolFechaC.AAAAMMDD;

  public CobolFechaC cfc = new CobolFechaC();
  JToggleButton tbSelector = new JToggleButton();
  Calendario calendario = new Calendario();
  ImageIcon idesp = new ImageIcon(CobolFechaE.class.getResource("desplista12.gif"));
  ImageIcon ireco = new ImageIcon(CobolFechaE.class.getResource("recolista12.gif"));
  FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 0, 0);
  /**
   * Hace parpadear el cursor del campo mientras tiene el foco.
   */
  Timer flasher = new Timer(500, new CobolFechaC_flasher_actionAdapter(cfc));

  public CobolFechaE() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setLayout(flowLayout1);
    setOpaque(false);
    cfc.addFocusListener(new CobolFechaE_cf_focusAdapter(this));
    cfc.addKeyListener(new CobolFechaE_cf_keyAdapter(this));
    tbSelector.setIcon(idesp);
    tbSelector.setMargin(new Insets(0, 0, 0, 0));
    // The button never takes focus, so clicking it leaves focus in cfc and cf_focusLost does not
    // close the calendar the click just opened.
    tbSelector.setFocusable(false);
    tbSelector.setRequestFocusEnabled(false);
    tbSelector.setToolTipText("Púlsame y te presentaré un calendario.");
    tbSelector.addItemListener(new CobolFechaE_tbSelector_itemAdapter(this));
    calendario.setEditor(cfc);
    calendario.addActionListener(new CobolFechaE_calendario_actionAdapter(this));
    addFocusListener(new CobolFechaE_this_focusAdapter(this));
    addMouseListener(new CobolFechaE_this_mouseAdapter(this));
    add(cfc, null);
    add(tbSelector, null);
  }

  // ---------------------------------------------------------------------------------------------
  // Eventos

  /**
   * El panel pasa el foco al campo.
   */
  public void this_focusGained(FocusEvent e) {
    cfc.requestFocus();
    flasher.start();
  }

  public void this_mouseClicked(MouseEvent e) {
    cfc.requestFocus();
  }

  /**
   * Al irse el foco del campo se deja de parpadear y se recoge el calendario.
   */
  public void cf_focusLost(FocusEvent e) {
    flasher.stop();
    // Only a permanent loss closes the calendar. A temporary one, such as switching to another
    // window, leaves it open.
    if (!e.isTemporary()) tbSelector.setSelected(false);
  }

  public void cf_keyPressed(KeyEvent e) {
    // Focus can reach cfc directly, without the panel's focusGained, so a key press also restarts
    // the blinking.
    flasher.start();
    if (e.getKeyCode() == KeyEvent.VK_F4
        || (e.getKeyCode() == KeyEvent.VK_DOWN && (e.getModifiers() & InputEvent.ALT_MASK) != 0)) {
      // When the field is not editable the key is still consumed, so F4 and Alt+Down never reach
      // other listeners.
      if (isEditable()) tbSelector.setSelected(!tbSelector.isSelected());
      e.consume();
    }
    else if (e.getKeyCode() == KeyEvent.VK_ESCAPE && tbSelector.isSelected()) {
      tbSelector.setSelected(false);
      e.consume();
    }
    else if (e.getKeyChar() == '\n' && e.getModifiers() == 0
             && SwingUtilities.getAncestorOfClass(JTable.class, this) == null) {
      // En una tabla Intro lo trata la tabla.
      cfc.transferFocus();
    }
  }

  /**
   * El botón despliega el calendario en la fecha del campo (o donde estaba si no hay fecha) y lo
   * recoge.
   */
  public void tbSelector_itemStateChanged(ItemEvent e) {
    if (tbSelector.isSelected()) {
      tbSelector.setIcon(ireco);
      // An invalid or empty date leaves the calendar on the day it showed last.
      if (cfc.isFechaValida()) {
        calendario.setAnyo(cfc.getAnyo());
        calendario.setMes(cfc.getMes());
        calendario.setDia(cfc.getDia());
        calendario.fechaACalendario();
      }
      calendario.ajustarCalendario();
      // The popup opens just below the panel, and only while the panel is on screen.
      if (isShowing()) calendario.show(this, 0, getHeight());
      // Focus goes back to cfc, so Escape and F4 keep reaching cf_keyPressed while the calendar is
      // open.
      cfc.requestFocus();
    }
    else {
      tbSelector.setIcon(idesp);
      calendario.setVisible(false);
    }
  }

  /**
   * Un día elegido en el calendario pasa al campo como si se hubiese tecleado; "Sin fecha" lo deja
   * a ceros.
   */
  public void actionPerformed(ActionEvent e) {
    // Any zero part counts as no date, and the field gets eight zeros.
    if (calendario.getAnyo() == 0 || calendario.getMes() == 0 || calendario.getDia() == 0) {
      cfc.set("00000000");
    }
    else {
      // This is always built in day, month, year order. Day 5 and month 3 become "05" and "03",
      // and the year is padded to four digits.
      cfc.set(OLDUtil.formato(calendario.getDia(), 2, '0') + OLDUtil.formato(calendario.getMes(), 2, '0')
              + OLDUtil.formato(calendario.getAnyo(), 4, '0'));
    }
    cfc.repaint();
  }

  // ---------------------------------------------------------------------------------------------
  // Cobolable: todo lo lleva el campo

  public void addCobolableListener(CobolableListener l) {
    cfc.addCobolableListener(l);
  }

  public void removeCobolableListener(CobolableListener l) {
    cfc.removeCobolableListener(l);
  }

  public void setCobolText(String texto) {
    cfc.setCobolText(texto);
  }

  public String getCobolText() {
    return cfc.getCobolText();
  }

  public boolean hacambiado() {
    return cfc.hacambiado();
  }

  public void setCambiado(boolean cambiado) {
    cfc.setCambiado(cambiado);
  }

  public boolean isInformado() {
    return cfc.isInformado();
  }

  public void setClave(boolean clave) {
    cfc.setClave(clave);
  }

  public boolean isClave() {
    return cfc.isClave();
  }

  public void setRequerido(boolean requerido) {
    cfc.setRequerido(requerido);
  }

  public boolean isRequerido() {
    return cfc.isRequerido();
  }

  public void setColumns(int columns) {
    cfc.setColumns(columns);
  }

  public int getColumns() {
    return cfc.getColumns();
  }

  public void setConsigno(boolean consigno) {
    cfc.setConsigno(consigno);
  }

  public boolean isConsigno() {
    return cfc.isConsigno();
  }

  public void setDecimales(int decimales) {
    cfc.setDecimales(decimales);
  }

  public int getDecimales() {
    return cfc.getDecimales();
  }

  public void setEnteros(int enteros) {
    cfc.setEnteros(enteros);
  }

  public int getEnteros() {
    return cfc.getEnteros();
  }

  public void setNumerico(boolean numerico) {
    cfc.setNumerico(numerico);
  }

  public boolean isNumerico() {
    return cfc.isNumerico();
  }

  public void setConCeros(boolean conCeros) {
    cfc.setConCeros(conCeros);
  }

  public boolean isConCeros() {
    return cfc.isConCeros();
  }

  public String getStringAnterior() {
    return cfc.getStringAnterior();
  }

  public String asString() {
    return cfc.asString();
  }

  public long asLong() {
    return cfc.asLong();
  }

  public double asDouble() {
    return cfc.asDouble();
  }

  public BigDecimal asBigDecimal() {
    return cfc.asBigDecimal();
  }

  public void set(String valor) {
    cfc.set(valor);
  }

  public void set(long valor) {
    cfc.set(valor);
  }

  public void set(double valor) {
    cfc.set(valor);
  }

  public void set(BigDecimal valor) {
    cfc.set(valor);
  }

  public void setEtiqueta(String etiqueta) {
    cfc.setEtiqueta(etiqueta);
  }

  public String getEtiqueta() {
    return cfc.getEtiqueta();
  }

  public void setMensajeRequerido(String mensaje) {
    cfc.setMensajeRequerido(mensaje);
  }

  public String getMensajeRequerido() {
    return cfc.getMensajeRequerido();
  }

  public void validar() {
    cfc.validar();
  }

  /**
   * Si la fecha del campo existe en el calendario (años 1900 a 2099).
   */
  public boolean isValida() {
    return cfc.isFechaValida();
  }

  public void setFormatoFecha(int formatoFecha) {
    cfc.setFormatoFecha(formatoFecha);
  }

  public int getFormatoFecha() {
    return cfc.getFormatoFecha();
  }

  public void setFechaDelDia() {
    cfc.setFechaDelDia();
  }

  public int getDia() {
    return cfc.getDia();
  }

  public int getMes() {
    return cfc.getMes();
  }

  public int getAnyo() {
    return cfc.getAnyo();
  }

  public void setEditable(boolean editable) {
    cfc.setEditable(editable);
    tbSelector.setEnabled(editable);
    // Making the field read-only also closes an open calendar.
    if (!editable) tbSelector.setSelected(false);
  }

  public boolean isEditable() {
    return cfc.isEditable();
  }

  public void setTextoAyuda(String ayuda) {
    cfc.setTextoAyuda(ayuda);
  }

  public String getTextoAyuda() {
    return cfc.getTextoAyuda();
  }

  public void setComponentBorder(Border borde) {
    cfc.setBorder(borde);
  }

  public Border getComponentBorder() {
    return cfc.getBorder();
  }

  public void requestFocus() {
    cfc.requestFocus();
  }

  public void setNextFocusableComponent(Component siguiente) {
    super.setNextFocusableComponent(siguiente);
    // The panel and the field share the next component, so Tab from cfc goes on as if it came from
    // the panel.
    cfc.setNextFocusableComponent(siguiente);
  }

  // ---------------------------------------------------------------------------------------------
  // Celdas de tabla

  private int clicsParaEditar = 2;

  /**
   * El valor de la celda está como en el fichero.
   */
  public Component getTableCellEditorComponent(JTable tabla, Object valor, boolean isSelected, int row, int column) {
    // Null becomes empty text. getCellEditorValue returns the text in this same form.
    cfc.setCobolText(valor == null ? "" : valor.toString());
    // Focus is requested later because the table adds the returned component only after this
    // method returns.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        cfc.requestFocus();
      }
    });
    return this;
  }

  public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean isSelected, boolean hasFocus, int row, int column) {
    cfc.setCobolText(valor == null ? "" : valor.toString());
    // The same panel draws every cell, and only the text and colors change per call.
    Color fondo = isSelected ? tabla.getSelectionBackground() : tabla.getBackground();
    cfc.setBackground(fondo);
    cfc.setForeground(isSelected ? tabla.getSelectionForeground() : tabla.getForeground());
    return this;
  }

  public Object getCellEditorValue() {
    return cfc.getCobolText();
  }

  public void setClickCountToStart(int clics) {
    clicsParaEditar = clics;
  }

  public int getClickCountToStart() {
    return clicsParaEditar;
  }

  public boolean isCellEditable(EventObject e) {
    if (!isEditable()) return false;
    // Keyboard and other non-mouse events start editing at once. A mouse needs clicsParaEditar
    // clicks, two by default.
    return !(e instanceof MouseEvent) || ((MouseEvent) e).getClickCount() >= clicsParaEditar;
  }

  public boolean shouldSelectCell(EventObject e) {
    return true;
  }

  public boolean stopCellEditing() {
    // The calendar is closed before the table is told, because the table then removes this panel.
    tbSelector.setSelected(false);
    ChangeEvent evento = new ChangeEvent(this);
    Object[] lista = listenerList.getListenerList();
    // The list holds class and listener pairs, so the loop steps by two from the end, and the last
    // listener added hears first.
    for (int i = lista.length - 2; i >= 0; i -= 2) {
      if (lista[i] == CellEditorListener.class) ((CellEditorListener) lista[i + 1]).editingStopped(evento);
    }
    // Editing always stops, and no value is rejected here.
    return true;
  }

  public void cancelCellEditing() {
    tbSelector.setSelected(false);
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
