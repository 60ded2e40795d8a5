/*
 * Formatted text field with a right-click edit and help menu. On a mouse press or release that the
 * platform reports as the popup trigger, it takes focus, enables cut, copy and paste from
 * editability and the current selection, and shows the menu at the click point. Help text, label
 * and invoker are stored in the menu's AyudaPopup, so the Ayudable accessors here only delegate.
 */
package Alfa.Beans.CampoConMenu;

import Alfa.Beans.AyudaPopup;
import Alfa.Beans.Ayudable;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;

public class CampoConMenu extends JFormattedTextField implements Ayudable{
  /**
   * Each field has its own menu, which also holds the help data the accessors below read and
   * write.
   */
  private GeneralPopupMenu menu = new GeneralPopupMenu();

  public CampoConMenu() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    menu.getAyuda().setToolTipText("toolTipText");
    menu.getAyuda().setEtiqueta("CampoConMenu");
    menu.getAyuda().setTextoAyuda("Texto de Ayuda");
    this.addMouseListener(new CampoConMenu_this_mouseAdapter(this));
  }

  private void displayPopup(Point point) {
    menu.show(this, point.x,point.y);
  }

  void this_mousePressed(MouseEvent e) {
    if(e.isPopupTrigger()){
      // Focus comes first because the DefaultEditorKit actions fall back to the focused text
      // component when the event source, the menu item, is not one.
      requestFocus();
      menu.getCUT_ACTION().setEnabled(isEditable());
      menu.getPASTE_ACTION().setEnabled(isEditable());
      displayPopup(e.getPoint());
    }
  }

  void this_mouseReleased(MouseEvent e) {
    // Un poco tonto pero funciona
    if(e.isPopupTrigger()){
      requestFocus();
      menu.getCUT_ACTION().setEnabled(isEditable() && getSelectedText() != null);
      menu.getCOPY_ACTION().setEnabled(getSelectedText() != null);
      menu.getPASTE_ACTION().setEnabled(isEditable());
      displayPopup(e.getPoint());
    }
  }

  public AyudaPopup getAyuda() {
    return menu.getAyuda();
  }

  public void setAyuda(AyudaPopup ayuda) {
    menu.setAyuda(ayuda);
  }

  public String getTextoAyuda() {
    return menu.getTextoAyuda();
  }

  public void setTextoAyuda(String ayutext) {
    menu.setTextoAyuda(ayutext);
  }

  public String getEtiqueta() {
    return menu.getEtiqueta();
  }

  public void setEtiqueta(String etiqueta) {
    menu.setEtiqueta(etiqueta);
  }

  public Component getInvocadorayuda() {
    return menu.getInvocadorayuda();
  }

  public void setInvocadorayuda(Component invocadorayuda) {
    menu.setInvocadorayuda(invocadorayuda);
  }

}
