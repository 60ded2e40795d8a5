/*
 * Moves the Selector's table selection up one row. At row 0 it calls atras on the table component;
 * any other row moves through the table's standard selectPreviousRow action.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_previousRow_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_previousRow_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    if(adaptee.scTabla.tabla.getSelectedRow()==0) {
      adaptee.scTabla.atras();
    } else {
      adaptee.scTabla.tabla.getActionMap().get("selectPreviousRow").actionPerformed(new ActionEvent(adaptee.scTabla.tabla,0,"selectPreviousRow"));
    }
  }
}
