/*
 * Shows a modal yes/no/cancel question with a centred message, plus a hidden three-column table
 * that lists changed fields with their previous and new values. The static presentar builds the
 * dialog and adds one table row per changed field taken from an editing frame. It then shows the
 * dialog, reads the stored answer and disposes the dialog. Each button handler stores SI, NO or
 * CANCELAR in retorno and hides the dialog, which ends the blocking setVisible(true) call in
 * presentar. Keyboard shortcuts go through doClick, so they follow the same path as mouse clicks.
 */
package Talnenor.Dialogs;

import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEx;

import Talnenor.Beans.Tabla.Columna;
import Talnenor.Beans.Tabla.Tabla;
import Talnenor.Frames.FrameAyudable;
import Talnenor.Frames.FrameEdicion;
import Talnenor.Frames.FrameEdicionRelativo;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import usuarios.Origen;

/** Este diálogo muestra un listado con la lista de valores anteriores y la de valores
 * nuevos por si se desea observar la información almacenada en memoria. Devolverá
 * como valor de retorno SI, NO o CANCELAR (final estático de esta clase).
 * Para presentar el diálogo utilizaremos el método estático presentar, que creará
 * la instancia del diálogo, lo iniciará y lo borrará al salir.
 *
 */
public class DialogDatosModificados extends JDialog {
  /**
   * These three constants are the only values that getRetorno and presentar return.
   */
  public static final int SI=0;
  public static final int NO=1;
  public static final int CANCELAR=2;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * doc is the document behind tpMensaje, so text inserted into doc in the constructor appears in
   * the message pane.
   */
  StyledDocument doc=new DefaultStyledDocument();
  JTextPane tpMensaje = new JTextPane(doc);
  JPanel pBotones = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  CobolBoton cbSi = new CobolBoton();
  CobolBoton cbNo = new CobolBoton();
  CobolBoton cbVer = new CobolBoton();
  /**
   * The default is CANCELAR, so closing the window without a button returns CANCELAR.
   */
  private int retorno=CANCELAR;
  CobolBoton cbCancelar = new CobolBoton();
  JPanel jPanel1 = new JPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  /**
   * datos holds one row per changed field; jbInit hides it and cbVer_actionPerformed toggles it.
   */
  Tabla datos = new Tabla();
  Columna etiqueta = new Columna();
  Columna anterior = new Columna();
  Columna nuevo = new Columna();

  /**
   * The owner is the desktop returned by Origen; an exception in jbInit is only printed, leaving
   * whatever part of the layout was built before it.
   */
  public DialogDatosModificados() throws HeadlessException {
    super(Origen.getContenedor().getDesktop());
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * this() runs jbInit first, so the components exist before the message is inserted; modality is
   * set here, so the later setVisible(true) in presentar blocks until a handler hides the dialog.
   */
  public DialogDatosModificados(String titulo,String mensaje) {
    this();
    SimpleAttributeSet attr=new SimpleAttributeSet();
    StyleConstants.setAlignment(attr,StyleConstants.ALIGN_CENTER);
    // The centre alignment is applied before inserting, so the message inserted at offset 0 is
    // displayed centred.
    doc.setParagraphAttributes(0,doc.getLength(),attr,true);
    try {
      doc.insertString(0,mensaje,attr);
    } catch (BadLocationException ex) {
      ex.printStackTrace();
    }
    setTitle(titulo);
    // pack sizes the dialog while the table is still hidden; cbVer_actionPerformed packs again
    // each time the table is toggled.
    pack();
    setModal(true);
    setLocationRelativeTo(getParent());
  }

  private void jbInit() throws Exception {
    tpMensaje.setEnabled(false);
    tpMensaje.setOpaque(false);
    tpMensaje.setEditable(false);
    tpMensaje.setFont(CobolFormat.fuenteCampo);
    tpMensaje.setFont(CobolFormat.fuenteCampo);
    getContentPane().setLayout(borderLayout1);
    pBotones.setDebugGraphicsOptions(0);
    pBotones.setPreferredSize(new Dimension(400, 27));
    pBotones.setLayout(flowLayout1);
    flowLayout1.setHgap(5);
    flowLayout1.setVgap(2);
    cbSi.setText("SI");
    cbSi.setMnemonic('S');
    cbSi.addActionListener(new Talnenor.Dialogs.DialogDatosModificados_cbSi_actionAdapter(this));
    cbNo.setText("NO");
    cbNo.setMnemonic('N');
    cbNo.addActionListener(new Talnenor.Dialogs.DialogDatosModificados_cbNo_actionAdapter(this));
    cbVer.setText("Ver Datos Modificados");
    cbVer.addActionListener(new Talnenor.Dialogs.DialogDatosModificados_cbVer_actionAdapter(this));
    cbVer.setPreferredSize(new Dimension(183, 23));
    cbVer.setMnemonic('D');
    cbCancelar.setText("Cancelar");
    // Escape is also caught by key code in this_keyPressed, which clicks this button.
    cbCancelar.setMnemonic(KeyEvent.VK_ESCAPE);
    cbCancelar.addActionListener(new Talnenor.Dialogs.DialogDatosModificados_cbCancelar_actionAdapter(this));
    borderLayout1.setVgap(15);
    // The listener is attached to the dialog itself and routes letter keys and Escape to the
    // buttons.
    addKeyListener(new Talnenor.Dialogs.DialogDatosModificados_this_keyAdapter(this));

    jPanel1.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setVgap(10);
    etiqueta.setCabecera("Campo");
    etiqueta.setEditable(false);
    etiqueta.setWidth(3000);
    anterior.setCabecera("Valor anterior");
    anterior.setEditable(false);
    anterior.setWidth(3000);
    nuevo.setCabecera("Nuevo valor");
    nuevo.setEditable(false);
    nuevo.setWidth(3000);
    datos.setFocusable(false);
    datos.setPreferredSize(new Dimension(400, 120));
    datos.setColumna01(etiqueta);
    datos.setColumna02(anterior);
    datos.setColumna03(nuevo);
    // Hidden at start, so only the message and the buttons show until cbVer is pressed.
    datos.setVisible(false);
    getContentPane().add(tpMensaje, BorderLayout.CENTER);
    pBotones.add(cbSi, null);
    pBotones.add(cbNo, null);
    pBotones.add(cbCancelar, null);
    pBotones.add(cbVer, null);
    jPanel1.add(pBotones, null);
    jPanel1.add(datos, null);
    getContentPane().add(jPanel1, BorderLayout.SOUTH);
  }

  /**
   * Stays CANCELAR unless a button handler set another value, for example when the window is
   * closed from its title bar.
   */
  public int getRetorno() {
    return retorno;
  }

  /** Crea un diálogo con los valores seleccionados.
   *
   * @param titulo String
   * @param mensaje String
   * @param mant FrameAyudable Objeto donde están los valores a mostrar. Se utilizará para sacar la lista de componentes
   * cambiados.
   * @return int
   */
  public static int presentar(String titulo,String mensaje,FrameAyudable mant) {
    DialogDatosModificados dialog=new DialogDatosModificados(titulo,mensaje);
    Vector cambiados=null;
    // Only these two frame types provide a change list; for any other frame, or null, cambiados
    // stays null and the table stays empty.
    if (mant instanceof FrameEdicion) {
      cambiados=((FrameEdicion)mant).cambiados();
    }
    if (mant instanceof FrameEdicionRelativo) {
      cambiados=((FrameEdicionRelativo)mant).cambiados();
    }
    if (cambiados!=null) {
      for (int elemento=0;elemento<cambiados.size();elemento++) {
        int fila=dialog.datos.addFila();
        // Each element is cast to Cobolable, so an element of another type throws
        // ClassCastException out of presentar.
        Cobolable campo=(Cobolable)cambiados.get(elemento);
        // Default row: the class name as label and two blank values, e.g. a plain Cobolable shows
        // only its fully qualified class name; CobolableEx fields overwrite all three cells below.
        dialog.datos.set(campo.getClass().getName(),fila,dialog.etiqueta);
        dialog.datos.set("",fila,dialog.anterior);
        dialog.datos.set("",fila,dialog.nuevo);
        if (campo instanceof CobolableEx) {
          CobolableEx cobolable=(CobolableEx)campo;
          dialog.datos.set(cobolable.getEtiqueta(),fila,dialog.etiqueta);
          dialog.datos.set(cobolable.getStringAnterior(),fila,dialog.anterior);
          dialog.datos.set(cobolable.asString(),fila,dialog.nuevo);
        }
      }
    }
    // Because the dialog is modal, this call returns only after a handler calls setVisible(false).
    dialog.setVisible(true);
    int retorno=dialog.getRetorno();
    // The answer is read before dispose, and dispose releases the window's resources after the
    // answer has been captured.
    dialog.dispose();
    return retorno;
  }

  /**
   * Storing the result before hiding matters: hiding releases presentar, which reads retorno right
   * away.
   */
  void cbSi_actionPerformed(ActionEvent e) {
    retorno=SI;
    setVisible(false);
  }

  void cbNo_actionPerformed(ActionEvent e) {
    retorno=NO;
    setVisible(false);
  }

  void cbCancelar_actionPerformed(ActionEvent e) {
    retorno=CANCELAR;
    setVisible(false);
  }

  /**
   * Letters are matched on getKeyChar, listing both cases so either case works; 'v' opens the
   * table although cbVer's mnemonic is 'D'. Escape has no character, so it is tested by key code.
   */
  void this_keyPressed(KeyEvent e) {
    switch (e.getKeyChar()) {
      case 'n':
      case 'N' :
        cbNo.doClick();
        break;
      case 's':
      case 'S' :
        cbSi.doClick();
        break;
      case 'v' :
      case 'V' :
        cbVer.doClick();
        break;
    }
    if (e.getKeyCode()==KeyEvent.VK_ESCAPE) {
      cbCancelar.doClick();
    }
  }

  void cbVer_actionPerformed(ActionEvent e) {
    // Flips visibility, sets the button label to match the new state, then packs so the dialog
    // grows to fit the 400x120 table or shrinks back without it.
    datos.setVisible(!datos.isVisible());
    if (datos.isVisible()) {
      cbVer.setText("Ocultar Datos Modificados");
    }else {
      cbVer.setText("Ver Datos Modificados");
    }
    pack();
  }
}
