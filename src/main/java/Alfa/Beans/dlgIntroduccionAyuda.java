/*
 * Edits a help or tooltip text in a dialog with a wrapping text area. The constructor stores the
 * mode and the starting text, builds the layout, fills the text area and sizes the dialog at
 * 500x400 near the given component's window. Aceptar copies the edited text into the ayuda field
 * and hides the dialog; Cancelar only hides it. Afterwards getAyuda returns either the new text or
 * the original one. A modal dialog blocks its caller until one of the buttons hides it.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.XYConstraints;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class dlgIntroduccionAyuda extends JDialog {
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JTextArea taAyuda = new JTextArea();
  JLabel lTitulo = new JLabel();
  JPanel jPanel1 = new JPanel();
  JButton bAceptar = new JButton();
  JButton bCancelar = new JButton();
  private boolean isAyuda;
  private String ayuda;
  JScrollPane sp=new JScrollPane();
  CobolPanel cobolPanel1 = new CobolPanel();
  JButton jButton1 = new JButton();


  public dlgIntroduccionAyuda(JComponent componente,boolean modal, String ayuda,boolean isAyuda) {
    super((Frame)null,"Introducci\u00F3n de Ayudas",modal);

    // Both fields are set before jbInit, which reads isAyuda to choose the heading.
    this.isAyuda=isAyuda;
    this.ayuda=ayuda;
    try  {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    taAyuda.setText(ayuda);
    // This fixed size replaces the one pack() just computed.
    this.setSize(500,400);

    //Encontrar el frame del componente
    Container miFrame=componente;
    while (miFrame!=null&&!(miFrame instanceof JFrame)) {
        miFrame=miFrame.getParent();
    }

    // A null component, as the no-argument constructor passes, centres the dialog on the screen.
    this.setLocationRelativeTo(componente==null?null:SwingUtilities.getWindowAncestor(componente));
    // Enter triggers Aceptar, and Cancelar is marked so that it cannot take over as the default
    // button.
    this.getRootPane().setDefaultButton(bAceptar);
    bCancelar.setDefaultCapable(false);
  }

  public dlgIntroduccionAyuda() {
    this(null,false,"",true);
  }

  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    lTitulo.setFont(CobolFormat.fuenteDescripcion);
    lTitulo.setHorizontalAlignment(SwingConstants.CENTER);
    lTitulo.setText("Introduzca el Texto del ToolTip");
    // Help mode overrides the tooltip heading set just above.
    if (isAyuda) lTitulo.setText("Introduzca el Texto de la Ayuda");
    bAceptar.setActionCommand("bAceptar");
    bAceptar.setFont(CobolFormat.fuenteDescripcion);
    bAceptar.setText("Aceptar");
    bAceptar.addActionListener(new dlgIntroduccionAyuda_bAceptar_actionAdapter(this));
    bCancelar.setText("Cancelar");
    bCancelar.setFont(CobolFormat.fuenteDescripcion);
    bCancelar.addActionListener(new dlgIntroduccionAyuda_bCancelar_actionAdapter(this));
    // With no horizontal scrolling and with line and word wrap on, long text breaks at word
    // boundaries to fit the width.
    sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    taAyuda.setLineWrap(true);
    taAyuda.setWrapStyleWord(true);
    cobolPanel1.setOpaque(true);
    cobolPanel1.setEtiqueta("Etiqueta555");
    jButton1.setText("jButton1");
    this.getContentPane().add(panel1);
    panel1.add(lTitulo, BorderLayout.NORTH);
    panel1.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(bAceptar, null);
    jPanel1.add(bCancelar, null);
    sp.setViewportView(taAyuda);
    panel1.add(sp, BorderLayout.CENTER);
    cobolPanel1.add(jButton1, new XYConstraints(12, 0, -1, -1));
  }
  
  public String getAyuda() {
      return ayuda;
  }

  void bAceptar_actionPerformed(ActionEvent e) {
    this.ayuda=this.taAyuda.getText();
    this.hide();
  }
  void bCancelar_actionPerformed(ActionEvent e) {
    this.hide();
  }

}
