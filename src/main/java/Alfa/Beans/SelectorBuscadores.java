/*
 * Builds a panel of text buttons stacked in one column with no gaps, each button standing for a
 * search option and carrying its numeric ID as its action command. The panel is its own listener
 * for every button, and any click only hides the attached popup, if one is set. isUsado reports
 * whether at least one button has been added.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Popup2;

public class SelectorBuscadores extends JPanel implements ActionListener {
  private Popup2 popup;
  private boolean usado = false;

  public SelectorBuscadores() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() {
    VerticalFlowLayout vfLayout = new VerticalFlowLayout();
    vfLayout.setHgap(0);
    vfLayout.setVgap(0);
    setLayout(vfLayout);
    setRequestFocusEnabled(false);
  }

  public void addBuscador(String titulo, int ID) {
    JButton boton;

    // Ya hay buscadores definidos
    usado = true;

    // se crea un boton
    boton = new JButton();
    boton.setFont(CobolFormat.fuenteCampo);
    boton.setText(titulo);
    // The ID is stored as text, for example 7 becomes "7", so a listener would read it back with
    // Integer.parseInt(e.getActionCommand()).
    boton.setActionCommand(Integer.toString(ID));
    boton.addActionListener(this);
    this.add(boton);
  }

  public void setPopup(Popup2 popup) {
    this.popup = popup;
  }

  public Popup2 getPopup() {
    return popup;
  }

  public boolean isUsado() {
    return usado;
  }

  /**
   * Any button closes the popup the same way; the action command is not read here.
   */
  public void actionPerformed(ActionEvent e) {
    if (popup != null) {
      popup.hide();
    }
  }
}
