package Alfa.Beans;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Error dialog: the message of an exception, its stack trace below it and an Aceptar button.
 * sevea() lays it out, centres it over its owner and shows it.
 */
public class DialogoErrores extends JDialog {
  JLabel lMensaje = new JLabel();
  JTextArea taTraza = new JTextArea();
  JButton bAceptar = new JButton("Aceptar");

  public DialogoErrores(Frame owner, String titulo, boolean modal, Exception error) {
    super(owner, titulo, modal);
    StringWriter traza = new StringWriter();
    // The trace goes into a string so the dialog can show it in the text area below the message.
    error.printStackTrace(new PrintWriter(traza));
    // An exception without a message shows its toString instead, so the label is not left empty.
    lMensaje.setText(error.getMessage() != null ? error.getMessage() : error.toString());
    lMensaje.setFont(CobolFormat.fuenteCampo);
    taTraza.setText(traza.toString());
    taTraza.setEditable(false);
    // Starts the view at the top of the trace, where the exception line is.
    taTraza.setCaretPosition(0);
    JScrollPane sp = new JScrollPane(taTraza);
    sp.setPreferredSize(new Dimension(500, 200));
    bAceptar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    JPanel pBotones = new JPanel(new FlowLayout());
    pBotones.add(bAceptar);
    getContentPane().setLayout(new BorderLayout(5, 5));
    getContentPane().add(lMensaje, BorderLayout.NORTH);
    getContentPane().add(sp, BorderLayout.CENTER);
    getContentPane().add(pBotones, BorderLayout.SOUTH);
    // Enter presses Aceptar and closes the dialog.
    getRootPane().setDefaultButton(bAceptar);
    pack();
  }

  public void sevea() {
    // Packs again before centring so setLocationRelativeTo uses the final size.
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
  }
}
