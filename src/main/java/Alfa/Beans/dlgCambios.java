/*
 * Lets the user confirm which field changes to apply. Each added pair of a new Campo value and its
 * on-screen editor becomes a table row holding the label, the editor's current value, the new
 * value and a checkbox preset to "S". enlaces keeps the pairs in row order so the confirm handler
 * can map row i back to its editor. show() may skip the dialog and apply every change at once.
 */
package Alfa.Beans;

import Alfa.CBL.Campo;
import Alfa.Comunicacion.Etiqueta;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Clase que presenta un diálogo en el que se indican las diferencias entre un grupo de datos en formato CobolLabel <=> Campo
 */
public class dlgCambios extends JDialog{
  BorderLayout borderLayout2 = new BorderLayout();
  StyledDocument doc = new DefaultStyledDocument();
  JTextPane tpMensaje = new JTextPane(doc);
  JPanel jPanel1 = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  CobolBoton cbSi = new CobolBoton();
  CobolTabla datos = new CobolTabla();
  JPanel pBotones = new JPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  CobolBoton cbNo = new CobolBoton();
  ColumnaTabla nuevo = new ColumnaTabla();
  ColumnaTabla anterior = new ColumnaTabla();
  ColumnaTabla etiqueta = new ColumnaTabla();
  ColumnaTabla sel = new ColumnaTabla();
  Vector enlaces=new Vector();
  
  /**
   * Pairs the incoming value with the editor that receives it if its row stays selected.
   */
  class Enlace {
      public Campo campo;
      public CobolableEx editor;
      
      public Enlace(Campo campo,CobolableEx editor) {
          this.campo=campo;
          this.editor=editor;
      }
  }

  public dlgCambios() throws HeadlessException {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Constructor del diálogo
   * @param titulo T&iacute;tulo del di&aacute;logo
   * @param mensaje Mensaje que se mostrar&aacute; 
   * @param origen Cabecera de la primera columna
   * @param destino Cabecera de la segunda columna
   */
  public dlgCambios(String titulo,String mensaje,String origen, String destino) {
    this();
    SimpleAttributeSet attr = new SimpleAttributeSet();
    StyleConstants.setAlignment(attr,StyleConstants.ALIGN_CENTER);
    // Centre alignment is set on the empty document and the message is inserted with the same
    // attributes, so the message paragraph comes out centred.
    doc.setParagraphAttributes(0,doc.getLength(),attr,true);
    try {
        doc.insertString(0,mensaje,attr);
    }
    catch(BadLocationException ex) {
        ex.printStackTrace();
    }
    anterior.setCabecera(origen);
    nuevo.setCabecera(destino);
    this.setTitle(titulo);
    this.pack();
    this.setModal(true);
    this.setLocationRelativeTo(this.getParent());
  }
  private void jbInit() throws Exception {
    tpMensaje.setFont(CobolFormat.fuenteCampo);
    tpMensaje.setFont(CobolFormat.fuenteCampo);
    tpMensaje.setEditable(false);
    // Non-editable, transparent and disabled, so the user cannot change the message and the dialog
    // background shows through.
    tpMensaje.setOpaque(false);    
    tpMensaje.setEnabled(false);
    this.getContentPane().setLayout(borderLayout2);
    jPanel1.setLayout(verticalFlowLayout1);
    flowLayout1.setHgap(5);
    flowLayout1.setVgap(2);
    cbSi.setText("SI");
    cbSi.addActionListener(new dlgCambios_cbSi_actionAdapter(this));
    cbSi.setMnemonic('S');
    datos.setFocusable(false);
    datos.setPreferredSize(new Dimension(400, 120));
    datos.setColumna01(etiqueta);
    datos.setColumna02(anterior);
    datos.setColumna03(nuevo);
    datos.setColumna04(sel);
    pBotones.setLayout(flowLayout1);
    verticalFlowLayout1.setVgap(10);
    cbNo.setText("NO");
    cbNo.addActionListener(new dlgCambios_cbNo_actionAdapter(this));
    cbNo.setMnemonic('N');
    nuevo.setCabecera("Nuevo valor");
    nuevo.setEditable(false);
    nuevo.setWidth(1500);
    anterior.setCabecera("Valor anterior");
    anterior.setEditable(false);
    anterior.setWidth(1500);
    etiqueta.setCabecera("Campo");
    etiqueta.setEditable(false);
    etiqueta.setWidth(3000);
    sel.setCabecera("\u00BFCambiar?");
    sel.setEditable(true);    
    sel.setAlineacion(SwingConstants.CENTER);
    // The selection column edits through a checkbox; addDato starts each row as "S" and
    // cbSi_actionPerformed applies only rows still reading "S".
    sel.setTipoEditor(ColumnaTabla.CHECKBOX);    
    sel.setWidth(1500);
    this.getContentPane().add(tpMensaje, BorderLayout.CENTER);
    this.getContentPane().add(jPanel1, BorderLayout.SOUTH);
    pBotones.add(cbSi, null);
    pBotones.add(cbNo, null);
    jPanel1.add(datos, null);
    jPanel1.add(pBotones, null);
  }
  
  /**
   * A&ntilde;ade un campo para ser presentado en la tabla
   * @param campo datos que presentar
   */  
  public int addDato(Campo campo,CobolableEx editor) {
      //Si son iguales no hacer nada
      if (campo.isNumerico() && !campo.isConCeros()) {
          // Numeric fields without leading zeros compare as doubles, so 12 in the editor and 12.0
          // in the field count as equal and add no row; other fields compare as strings. A return
          // of -1 means nothing was added.
          if (campo.asDouble()==editor.asDouble()) return -1;
      }
      else if (campo.asString().equals(editor.asString())) return -1;
      int fila=datos.addFila();
      datos.set(editor.getEtiqueta(),fila,etiqueta);
      datos.set(editor.asString(),fila,anterior);
      if (campo.isNumerico() && campo.isConCeros()==false) {
          // The new value is stored in the same numeric-or-text form that the comparison used and
          // that cbSi_actionPerformed writes back.
          datos.set(campo.asDouble(),fila,nuevo);
      }
      else {
          datos.set(campo.asString(),fila,nuevo);
      }
      datos.set("S",fila,sel);
      // Inserting at the row index keeps enlaces aligned with the table rows, which
      // cbSi_actionPerformed relies on when it reads enlaces.get(i).
      enlaces.add(fila,new Enlace(campo,editor));
      return fila;
  }
  
  public void show() {
      boolean hay_cambios=false;
      Etiqueta etiqueta=new Etiqueta();
      etiqueta.setNombre("Consultar_Cambios");
      // A "Consultar_Cambios" setting of "no", in any case, leaves hay_cambios false, so every
      // change is applied without asking.
      if (!etiqueta.getValor().toLowerCase().equals("no")) {
	      //Comprobar que hay algún valor anterior no vacío
	      for (int i=0;i<enlaces.size();i++) {
	          // The dialog appears only if at least one row had a non-blank previous value;
	          // filling in blank values needs no confirmation.
	          if (!datos.get(i,anterior).trim().equals("")) {
	              hay_cambios=true;
	              break;
	          }
	      }
      }
      if (!hay_cambios) {
          //Si no hay que consultar, se asumen todos los cambios
          if (enlaces.size()>0) cbSi_actionPerformed(null);
          return;
      }
      super.show();
  }  
  
  void cbSi_actionPerformed(ActionEvent e) {
      for (int i=0;i<datos.getRowCount();i++) {
        // Rows the user unticked are skipped, and their editors keep the old value.
        if (datos.get(i,sel).equals("S")) {
            Enlace enlace=(Enlace)enlaces.get(i);
            if (enlace.campo.isNumerico() && enlace.campo.isConCeros()==false) {
                enlace.editor.set(enlace.campo.asDouble());
            }
            else {
                enlace.editor.set(enlace.campo.asString());
            }
        }
      }
      this.hide();
  }
  void cbNo_actionPerformed(ActionEvent e) {
      this.hide();
  }

}
