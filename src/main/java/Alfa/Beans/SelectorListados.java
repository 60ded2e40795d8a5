/*
 * Builds a vertical column of buttons with no gaps, one per entry string, and hides the attached
 * popup whenever any of those buttons is clicked.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Popup2;

public class SelectorListados extends JPanel implements ActionListener {
  private Vector opciones=new Vector();

  private Popup2 popup=null;

  public SelectorListados() {
    try  {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() {
    VerticalFlowLayout verticalFlowLayout1=new VerticalFlowLayout();

    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(0);
    this.setLayout(verticalFlowLayout1);
    this.setRequestFocusEnabled(false);
  }

  /**
   * The entry is split on ";": the first piece becomes the button label and the second its action
   * command, so a split into Ventas and VEN gives label Ventas and command VEN. Further pieces are
   * not used, and the whole unsplit string is kept in opciones.
   */
  public void addListado(String listado) {
    String[] cadenas=Util.split(listado,";");

    opciones.add(listado);

    JButton boton=new JButton();

    boton.setFont(CobolFormat.fuenteCampo);
    if(cadenas.length>0) {
      boton.setText(cadenas[0]);
    }
    if(cadenas.length>1) {
      boton.setActionCommand(cadenas[1]);
    }
    boton.addActionListener(this);
    this.add(boton);
  }

  public void setPopup(Popup2 popup) {
    this.popup=popup;
  }

  public Popup2 getPopup() {
    return popup;
  }

  /**
   * Every button shares this listener, so any click hides the popup given to setPopup; with no
   * popup set the click does nothing here.
   */
  public void actionPerformed(ActionEvent e) {
    if(popup!=null) {
      popup.hide();
    }
  }
}
