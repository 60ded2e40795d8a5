/*
 * Shows a modal SI/NO/Cancelar question with a centred message and, on demand, a table of the
 * fields a maintenance form reports as changed. The static presentar builds the dialog, adds one
 * table row per changed field, shows it and returns the chosen code. Each button handler stores
 * its code in retorno and only hides the dialog, which releases the blocked show call so presentar
 * can read retorno before disposing. Letter keys and Escape are routed to the same buttons, and
 * the Ver button toggles the table.
 */
package Alfa.Beans;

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

public class frmDatosModificados extends JDialog
{
  public static final int SI=0;
  public static final int NO=1;
  public static final int CANCELAR=2;

  BorderLayout borderLayout1 = new BorderLayout();
  StyledDocument doc=new DefaultStyledDocument();
  JTextPane tpMensaje = new JTextPane(doc);
  JPanel pBotones = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  CobolBoton cbSi = new CobolBoton();
  CobolBoton cbNo = new CobolBoton();
  CobolBoton cbVer = new CobolBoton();
  /**
   * Starts as CANCELAR, so closing the window without pressing a button reports CANCELAR.
   */
  private int retorno=CANCELAR;
  CobolBoton cbCancelar = new CobolBoton();

  public frmDatosModificados() throws HeadlessException
  {
    // The owner is the desktop from Origen's container; setLocationRelativeTo later centres the
    // dialog over it.
    super(Origen.getContenedor().getDesktop());
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public frmDatosModificados(String titulo,String mensaje)
  {
    // Runs the no-argument constructor first, so every component is built and laid out before the
    // message text goes in.
    this();
    SimpleAttributeSet attr=new SimpleAttributeSet();
    StyleConstants.setAlignment(attr,StyleConstants.ALIGN_CENTER); //Centered
    // Alignment is set while the document is still empty, so the text inserted next lands in that
    // centred paragraph.
    doc.setParagraphAttributes(0,doc.getLength(),attr,true);
    try {doc.insertString(0,mensaje,attr);}
      catch(BadLocationException ex) {ex.printStackTrace();}
    setTitle(titulo);
    // Packs while the change table is still hidden, so the first size fits only the message and
    // buttons; setModal makes show block until the dialog is hidden.
    pack();
    this.setModal(true);
    this.setLocationRelativeTo(this.getParent());

  }
  private void jbInit() throws Exception
  {
    tpMensaje.setEnabled(false);
    tpMensaje.setOpaque(false);
    tpMensaje.setEditable(false);
    tpMensaje.setFont(CobolFormat.fuenteCampo);
    tpMensaje.setFont(CobolFormat.fuenteCampo);
    this.getContentPane().setLayout(borderLayout1);
    pBotones.setDebugGraphicsOptions(0);
    pBotones.setPreferredSize(new Dimension(400, 27));
    pBotones.setLayout(flowLayout1);
    flowLayout1.setHgap(5);
    flowLayout1.setVgap(2);
    cbSi.setText("SI");
    cbSi.setMnemonic('S');
    cbSi.addActionListener(new frmDatosModificados_cbSi_actionAdapter(this));
    cbNo.setText("NO");
    cbNo.setMnemonic('N');
    cbNo.addActionListener(new frmDatosModificados_cbNo_actionAdapter(this));
    cbVer.setText("Ver Datos Modificados");
    cbVer.addActionListener(new frmDatosModificados_cbVer_actionAdapter(this));
    cbVer.setPreferredSize(new Dimension(183, 23));
    cbVer.setMnemonic('D');
    cbCancelar.setText("Cancelar");
    // 27 is the key code of Escape.
    cbCancelar.setMnemonic(27);
    cbCancelar.addActionListener(new frmDatosModificados_cbCancelar_actionAdapter(this));
    borderLayout1.setVgap(15);
    this.addKeyListener(new frmDatosModificados_this_keyAdapter(this));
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
    datos.setVisible(false);
    this.getContentPane().add(tpMensaje, BorderLayout.CENTER);
    pBotones.add(cbSi, null);
    pBotones.add(cbNo, null);
    pBotones.add(cbCancelar, null);
    pBotones.add(cbVer, null);
    jPanel1.add(pBotones, null);
    jPanel1.add(datos, null);
    this.getContentPane().add(jPanel1, BorderLayout.SOUTH);
  }
  public int getRetorno()
  {
    return retorno;
  }
  /**
   * Changed fields are collected only when mant is a frmMantenimiento or frmMantenimientoRelativo;
   * any other type, or a null list, leaves the table empty. With two fields the loop adds rows 0
   * and 1, writing the class name and blank values first, then overwriting them with label,
   * previous value and current value when the field is a CobolableEx. Every element must be
   * Cobolable or the cast throws.
   */
  public static int presentar(String titulo,String mensaje,frmAyudable mant)
  {
    Vector cambiados=null;
    frmDatosModificados dialog=new frmDatosModificados(titulo,mensaje);
    if (mant instanceof frmMantenimiento) cambiados=((frmMantenimiento)mant).cambiados();
    if (mant instanceof frmMantenimientoRelativo) cambiados=((frmMantenimientoRelativo)mant).cambiados();
    if (cambiados!=null)
    {
      int elemento=0;
      while (elemento<cambiados.size())
      {
        int fila=dialog.datos.addFila();
        Cobolable campo=(Cobolable)cambiados.get(elemento);
        dialog.datos.set(campo.getClass().getName(),fila,dialog.etiqueta);
        dialog.datos.set("",fila,dialog.anterior);
        dialog.datos.set("",fila,dialog.nuevo);
        if (campo instanceof CobolableEx)
        {
          CobolableEx cobolable=(CobolableEx)campo;
          dialog.datos.set(cobolable.getEtiqueta(),fila,dialog.etiqueta);
          dialog.datos.set(cobolable.getStringAnterior(),fila,dialog.anterior);
          dialog.datos.set(cobolable.asString(),fila,dialog.nuevo);
        }
        elemento++;
      }
    }
    // Blocks here because the dialog is modal, returning once a handler hides it or the window is
    // closed.
    dialog.show();
    int retorno=dialog.getRetorno();
    // retorno is read before dispose, which is why the button handlers hide rather than dispose.
    dialog.dispose();
    return retorno;
  }

  void cbSi_actionPerformed(ActionEvent e)
  {
    retorno=SI;
    super.hide();
  }

  void cbNo_actionPerformed(ActionEvent e)
  {
    retorno=NO;
    super.hide();
  }

  void cbCancelar_actionPerformed(ActionEvent e)
  {
    retorno=CANCELAR;
    super.hide();
  }

  /**
   * Letters are matched on getKeyChar in either case, while Escape has no character and is matched
   * by key code. Each branch clicks the button, so the action handlers stay the only place retorno
   * changes.
   */
  void this_keyPressed(KeyEvent e)
  {
    switch (e.getKeyChar())
    {
      case 'n':
      case 'N':
        cbNo.doClick();
        break;
      case 's':
      case 'S':
        cbSi.doClick();
        break;
      case 'v':
      case 'V':
        cbVer.doClick();
        break;
      default:
        break;
    }
    if (e.getKeyCode()==KeyEvent.VK_ESCAPE) cbCancelar.doClick();
  }
  /**
   * Declared after jbInit but still initialised before any constructor body runs, so jbInit can
   * configure them.
   */
  CobolTabla datos = new CobolTabla();
  JPanel jPanel1 = new JPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  ColumnaTabla etiqueta = new ColumnaTabla();
  ColumnaTabla anterior = new ColumnaTabla();
  ColumnaTabla nuevo = new ColumnaTabla();

  /**
   * Flips the table's visibility, relabels the button to match and repacks, so the dialog grows to
   * fit the table or shrinks back.
   */
  void cbVer_actionPerformed(ActionEvent e)
  {
    datos.setVisible(!datos.isVisible());
    if (datos.isVisible()) cbVer.setText("Ocultar Datos Modificados");
      else cbVer.setText("Ver Datos Modificados");
    pack();
  }
}
