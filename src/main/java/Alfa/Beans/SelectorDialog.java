/*
 * Shows a Selector table in a modal dialog and records the user's choice as the first-column value
 * of the selected row. The Selector's seleccionar callback or Enter selects, and its cancelar
 * callback, Escape or closing the window cancels. Both paths set the result, hide the dialog and,
 * while usarConector is true, disconnect the connector. A caller shows the dialog, which blocks
 * because it is modal, then reads isSeleccionado and getCodigoSeleccionado.
 */
package Alfa.Beans;

import Alfa.CBL.Conector;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

import usuarios.Origen;

public class SelectorDialog extends JDialog {
  private JComponent creador = null;
  
  private boolean usarConector=true;
   
  protected Selector sel = new Selector();
  protected String codigoSeleccionado;
  
  protected Conector COBOL;
  private boolean seleccionado = false;


  /**
   * Opens its own connector named after the runtime class, so subclasses get a distinct name; it
   * is released on select or cancel (closing the window is cancelling) only when usarConector is
   * true.
   */
  public SelectorDialog(JComponent creador) {
    COBOL= new Conector(Origen.getContenedor().getUsuario(),this.getClass().getName());
    this.creador=creador;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public void setUsarConector(boolean usarConector) {
    this.usarConector = usarConector;
  }
  
  public boolean isUsarConector() {
    return usarConector;
  }
  
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(new BorderLayout());
    this.setModal(true);
    // With a creador, the dialog covers the middle nine tenths of it: a 400x200 creador at
    // (100,50) gives location (120,60) and size 360x180, which leaves a 20x10 margin on every
    // side.
    if(creador!=null) {
      this.setLocation(creador.getLocationOnScreen().x+creador.getWidth()/20,creador.getLocationOnScreen().y+creador.getHeight()/20);
      this.setSize(new Dimension((creador.getWidth()*9/10),(creador.getHeight()*9/10)));
    }
    sel.addSelectorListener(new SelectorDialog_sel_selectorAdapter(this));
    sel.scTabla.setAlturaFila(15);
    this.getContentPane().add(sel,BorderLayout.CENTER);
    
    // Both keys are bound on the table with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT and share one
    // listener class, which uses the action command to choose between selecting and cancelling.
    sel.scTabla.registerKeyboardAction(new SelectorDialog_this_actionListener(this),"seleccionar",KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    sel.scTabla.registerKeyboardAction(new SelectorDialog_this_actionListener(this),"cancelar",KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        sel_cancelar(new ActionEvent(SelectorDialog.this,ActionEvent.ACTION_PERFORMED,"cancelar"));
      }
    });
  }

  public String getCodigoSeleccionado() {
    return codigoSeleccionado;
  }


  protected void sel_cancelar(ActionEvent e) {
    seleccionado=false;
    codigoSeleccionado=null;
    this.hide();
    if(usarConector) COBOL.desconecta();
  }

  protected void sel_seleccionar(SelectorEvent e) {
    seleccionado=true;
    // Reads column 0 of the table's selected row; the result is set before hiding, so it is ready
    // when the blocking show returns to the caller.
    codigoSeleccionado=(String)sel.getValueAt(sel.scTabla.getSelectedRow(),0);
    this.hide();
    if(usarConector) COBOL.desconecta();
  }
  public void setSeleccionado(boolean seleccionado) {
    this.seleccionado=seleccionado;
  }

  public boolean isSeleccionado() {
    return seleccionado;
  }
}
