/*
 * Handles the Up key. On the first row it asks the table to scroll back with atras; otherwise it
 * runs the JTable's own selectPreviousRow action.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_previousRow_actionAdapter implements ActionListener {
  SelectorEx adaptee;
  SelectorEx_previousRow_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
        if (adaptee.scTabla.getTabla().getSelectedRow()==0){
          adaptee.scTabla.atras();
        } else {
          adaptee.scTabla.getTabla().getActionMap().get("selectPreviousRow").actionPerformed(
              new ActionEvent(adaptee.scTabla.getTabla(),0,"selectPreviousRow"));
        }
  }
}
