package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Implementaciones para capturar los eventos del componente.
// Solo se generan o sobreescriben para los componentes para los que
// verdaderamente se captura algún evento

class frmConfiguraMenu_bAnadir_actionAdapter implements ActionListener {
  /**
   * Forwards clicks on the add button to the form. Only buttons with a handler get an adapter like
   * this.
   */
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bAnadir_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bAnadir_actionPerformed(e);
  }
}
