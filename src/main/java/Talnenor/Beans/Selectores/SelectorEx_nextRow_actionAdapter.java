/*
 * Handles the Down key. On the last visible row (filasVisibles minus one) it asks the table to
 * scroll forward with adelante; otherwise it runs the JTable's own selectNextRow action.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_nextRow_actionAdapter implements ActionListener {
  SelectorEx adaptee;
  SelectorEx_nextRow_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
        if (adaptee.scTabla.getTabla().getSelectedRow()==adaptee.scTabla.datosTabla.filasVisibles-1){
          adaptee.scTabla.adelante();
        } else {
          adaptee.scTabla.getTabla().getActionMap().get("selectNextRow").actionPerformed(
              new ActionEvent(adaptee.scTabla.getTabla(),0,"selectNextRow"));
        }
  }
}
