/*
 * Moves the Selector's table selection down one row. When the selected row is the last visible one
 * (index filasVisibles-1), it calls adelante on the table component instead of running the
 * standard selectNextRow action.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_nextRow_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_nextRow_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    if(adaptee.scTabla.tabla.getSelectedRow()==adaptee.scTabla.datosTabla.filasVisibles-1) {
      adaptee.scTabla.adelante();
    } else {
      adaptee.scTabla.tabla.getActionMap().get("selectNextRow").actionPerformed(new ActionEvent(adaptee.scTabla.tabla,0,"selectNextRow"));
    }
  }
}
