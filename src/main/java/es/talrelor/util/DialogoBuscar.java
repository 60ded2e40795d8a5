// es.talrelor.util.DialogoBuscar: the search dialog over a Buscable, shown by DialogSelectorEx.
package es.talrelor.util;

import Alfa.Beans.Buscable;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Diálogo modal de búsqueda sobre un Buscable: su tabla en el centro y, arriba, el orden (uno de
 * sus índices), el texto por el que empieza la búsqueda, el texto que han de contener las filas,
 * cuántas filas se leen y el tamaño de la letra. Se muestra al crearlo; al volver, la fila elegida
 * es la seleccionada en la tabla (ninguna si se cancela).
 */
public class DialogoBuscar extends JDialog {
  private Buscable buscable;
  private JComboBox cbOrden = new JComboBox();
  private JTextField tfInicio = new JTextField(15);
  private JTextField tfContiene = new JTextField(15);
  private JTextField tfLeidos = new JTextField(5);
  private JButton bSeleccionar = new JButton("Seleccionar");
  private JButton bCancelar = new JButton("Cancelar");
  private JButton bMayor = new JButton("A+");
  private JButton bMenor = new JButton("A-");

  /**
   * Returns only after the dialog closes, because the modal setVisible(true) at the end blocks. On
   * return the chosen row is the one selected in the Buscable's table.
   */
  public DialogoBuscar(Buscable buscable, String titulo) {
    super(propietario(buscable), titulo, Dialog.ModalityType.APPLICATION_MODAL);
    this.buscable = buscable;
    jbInit();
    pack();
    setLocationRelativeTo(getOwner());
    // Called after the layout is built and tfLeidos is handed over, and before the dialog shows.
    buscable.inicio();
    setVisible(true);
  }

  private static Window propietario(Buscable buscable) {
    // A Buscable that is a Window owns the dialog. Otherwise the dialog has no owner and
    // setLocationRelativeTo(null) centres it on the screen.
    return buscable instanceof Window ? (Window) buscable : null;
  }

  private void jbInit() {
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    List indices = new ArrayList(buscable.getIndices().keySet());
    // The index keys must be mutually comparable to sort, and the listener reads the chosen one as
    // a String.
    Collections.sort(indices);
    for (int i = 0; i < indices.size(); i++) cbOrden.addItem(indices.get(i));
    JPanel pCriterios = new JPanel(new FlowLayout(FlowLayout.LEFT));
    pCriterios.add(new JLabel("Ordenado por"));
    pCriterios.add(cbOrden);
    pCriterios.add(new JLabel("Empieza por"));
    pCriterios.add(tfInicio);
    pCriterios.add(new JLabel("Contiene"));
    pCriterios.add(tfContiene);
    pCriterios.add(new JLabel("Leídos"));
    pCriterios.add(tfLeidos);
    pCriterios.add(bMenor);
    pCriterios.add(bMayor);
    // El Buscable escribe en este campo las filas que va leyendo.
    buscable.setComponente(tfLeidos);
    JPanel pBotones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    pBotones.add(bSeleccionar);
    pBotones.add(bCancelar);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(pCriterios, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(buscable.getTabla()), BorderLayout.CENTER);
    getContentPane().add(pBotones, BorderLayout.SOUTH);

    // Added after the combo is filled, so filling it calls no setOrden; only a choice made later
    // does. An empty combo has no selection, hence the null check.
    cbOrden.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (cbOrden.getSelectedItem() != null) buscable.setOrden((String) cbOrden.getSelectedItem());
      }
    });
    tfInicio.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buscable.setInicio(tfInicio.getText());
      }
    });
    tfContiene.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buscable.setContiene(tfContiene.getText());
      }
    });
    tfLeidos.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // Only whole numbers pass: " 25 " is sent as "25" and "007" as "7". Anything else clears
          // the field, and the Buscable is not told.
          buscable.setLeidos(String.valueOf(Integer.parseInt(tfLeidos.getText().trim())));
        }
        catch (NumberFormatException ex) {
          tfLeidos.setText("");
        }
      }
    });
    bMayor.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buscable.setFuente(buscable.getFuente() + 1);
      }
    });
    bMenor.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // A- never takes the font below 6: at 7 it drops to 6, and at 6 it stays.
        if (buscable.getFuente() > 6) buscable.setFuente(buscable.getFuente() - 1);
      }
    });
    bSeleccionar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Keeps the table's selection, which is the chosen row.
        dispose();
      }
    });
    bCancelar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buscable.getTabla().clearSelection();
        dispose();
      }
    });
    // Al cerrar, el Buscable deja de leer filas.
    addWindowListener(new WindowAdapter() {
      // Closing with the window's close box counts as cancelling.
      public void windowClosing(WindowEvent e) {
        buscable.getTabla().clearSelection();
      }
      // Both buttons dispose, and so does the close box, so every way out reaches windowClosed.
      public void windowClosed(WindowEvent e) {
        buscable.parar();
      }
    });
  }
}
