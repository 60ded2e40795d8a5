package Alfa.Beans.CampoConTabla;

import Alfa.Beans.NuevoEvent;
import Alfa.Beans.NuevoListener;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.PopupMenuEvent;

/**
 * Campo de texto con una tabla desplegable (Desplegartabla, dt) de la que se elige su valor. La
 * tabla se despliega con el botón, con la flecha abajo o con doble clic en el campo; al teclear,
 * se sitúa en la primera fila cuya columna de búsqueda empieza por lo tecleado; pulsar la cabecera
 * de una columna la hace columna de búsqueda. Elegir una fila (clic, o Intro en el campo) pone en
 * el campo su valor de esa columna. El botón "nuevo" avisa a los NuevoListener.
 */
public class CampoConTabla extends JPanel {
  public JTextField campo = new JTextField();
  public JToggleButton btdesplegar = new JToggleButton();
  public JButton botonNuevo = new JButton();
  public Desplegartabla dt = new Desplegartabla();
  FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 0, 0);
  /**
   * Add and remove swap in a new copy and never change the old Vector, so the loop in
   * botonNuevo_actionPerformed always walks a stable list.
   */
  private transient Vector nuevoListeners = new Vector();

  public CampoConTabla() {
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
    campo.setColumns(12);
    campo.addKeyListener(new CampoConTabla_campo_keyAdapter(this));
    campo.addMouseListener(new CampoConTabla_campo_mouseAdapter(this, "campo"));
    btdesplegar.setText("v");
    btdesplegar.setMargin(new Insets(0, 2, 0, 2));
    // Neither button takes focus, so clicking them leaves the caret and typing in the field.
    btdesplegar.setFocusable(false);
    btdesplegar.setToolTipText("Púlsame y te presentaré una lista de posibles valores.");
    btdesplegar.addItemListener(new CampoConTabla_btdesplegar_itemAdapter(this));
    botonNuevo.setText("+");
    botonNuevo.setMargin(new Insets(0, 2, 0, 2));
    botonNuevo.setFocusable(false);
    botonNuevo.addActionListener(new CampoConTabla_botonNuevo_actionAdapter(this));
    dt.addEntablaListener(new CampoConTabla_dt_entablaAdapter(this));
    dt.addPopupMenuListener(new CampoConTabla_dt_popupMenuAdapter(this));
    add(campo, null);
    add(btdesplegar, null);
    add(botonNuevo, null);
  }

  public void setText(String texto) {
    campo.setText(texto);
  }

  public String getText() {
    return campo.getText();
  }

  /**
   * La fila pasa a ser la actual si existe.
   */
  private void situar(int fila) {
    // Rows outside the table are ignored, so the up arrow on the first row or the down arrow on
    // the last does nothing.
    if (fila >= 0 && fila < dt.getRowCount()) dt.setActual(fila);
  }

  /**
   * El campo toma el valor de la fila en la columna de búsqueda y la tabla se recoge.
   */
  private void tomar(int fila) {
    // Returns on -1, which arrives when a click in the table leaves no row selected.
    if (fila < 0 || fila >= dt.getRowCount()) return;
    campo.setText(dt.sacaAt(fila, dt.getQuecolumn()).toString());
    // Unselecting the toggle fires btdesplegar_itemStateChanged, which hides the table.
    btdesplegar.setSelected(false);
    campo.requestFocus();
  }

  /**
   * Sitúa la tabla en la primera fila cuya columna de búsqueda empieza por lo tecleado.
   */
  private void buscar() {
    // Case-insensitive prefix match on trimmed text: "ab" finds " Abc". With empty text the
    // current row stays as it is.
    String texto = campo.getText().trim().toLowerCase();
    if (texto.length() == 0) return;
    for (int fila = 0; fila < dt.getRowCount(); fila++) {
      if (dt.sacaAt(fila, dt.getQuecolumn()).toString().trim().toLowerCase().startsWith(texto)) {
        situar(fila);
        return;
      }
    }
  }

  void btdesplegar_itemStateChanged(ItemEvent e) {
    if (btdesplegar.isSelected()) {
      // The popup is placed relative to the field on screen, so nothing opens while this panel is
      // not displayed; the toggle then stays selected.
      if (!isShowing()) return;
      // At least 200 pixels wide, otherwise as wide as this panel; Desplegartabla swaps the height
      // of 0 for one fitted to its rows.
      dt.setPreferredSize(new Dimension(Math.max(getWidth(), 200), 0));
      // Opens just below the field, with left edges aligned.
      dt.show(campo, 0, campo.getHeight());
      buscar();
    }
    else {
      dt.setVisible(false);
    }
  }

  void dt_popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    // Keeps the toggle in step when the popup closes by itself, for example on a click elsewhere.
    btdesplegar.setSelected(false);
  }

  void dt_seleccionado(EntablaEvent e) {
    // The event source is the clicked row index as an Integer.
    tomar(((Integer) e.getSource()).intValue());
  }

  /**
   * La cabecera pulsada es la nueva columna de búsqueda (Desplegartabla ya la ha guardado).
   */
  void dt_tocalacolumn(EntablaEvent e) {
    buscar();
  }

  void campo_keyPressed(KeyEvent e) {
    boolean desplegada = dt.isVisible();
    switch (e.getKeyCode()) {
      case KeyEvent.VK_DOWN:
        // The first down arrow opens the table; later ones move one row down.
        if (!desplegada) btdesplegar.setSelected(true);
        else situar(dt.getActual() + 1);
        e.consume();
        break;
      case KeyEvent.VK_UP:
        if (desplegada) {
          situar(dt.getActual() - 1);
          e.consume();
        }
        break;
      case KeyEvent.VK_ENTER:
        if (desplegada) {
          tomar(dt.getActual());
          e.consume();
        }
        break;
      case KeyEvent.VK_ESCAPE:
        if (desplegada) {
          btdesplegar.setSelected(false);
          e.consume();
        }
        break;
    }
  }

  void campo_keyReleased(KeyEvent e) {
    // Runs on release, so the typed character is already in the text; keys with no character, such
    // as the arrows, do not restart the search.
    if (dt.isVisible() && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) buscar();
  }

  void campo_mouseClicked(MouseEvent e, String cual) {
    // A double click opens the table if it is closed and closes it if it is open.
    if (e.getClickCount() == 2) btdesplegar.setSelected(!btdesplegar.isSelected());
  }

  void botonNuevo_actionPerformed(ActionEvent e) {
    NuevoEvent evento = new NuevoEvent(this);
    Vector v = nuevoListeners;
    for (int i = 0; i < v.size(); i++) ((NuevoListener) v.elementAt(i)).crearNuevo(evento);
  }

  public synchronized void addNuevoListener(NuevoListener l) {
    // A listener already registered is not added again, so it gets each event once.
    Vector v = (Vector) nuevoListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      nuevoListeners = v;
    }
  }

  public synchronized void removeNuevoListener(NuevoListener l) {
    if (nuevoListeners.contains(l)) {
      Vector v = (Vector) nuevoListeners.clone();
      v.removeElement(l);
      nuevoListeners = v;
    }
  }
}
