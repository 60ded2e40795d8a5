/*
 * Handles the Up key for SelectorEx's table.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_previousRow_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_previousRow_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // On row 0, Up calls atras on scTabla; on any other row it runs the table's own
    // selectPreviousRow action.
    if(adaptee.scTabla.tabla.getSelectedRow()==0) {
      adaptee.scTabla.atras();
    }
    else
      adaptee.scTabla.tabla.getActionMap().get("selectPreviousRow").actionPerformed(new ActionEvent(adaptee.scTabla.tabla,0,"selectPreviousRow"));
  }
}
