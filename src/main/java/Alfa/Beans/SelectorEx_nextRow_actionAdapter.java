/*
 * Handles the Down key for SelectorEx's table.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_nextRow_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_nextRow_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // At the last visible row (index 14 when filasVisibles is 15), Down calls adelante on scTabla;
    // on any other row it runs the table's own selectNextRow action.
    if(adaptee.scTabla.tabla.getSelectedRow()==adaptee.scTabla.datosTabla.filasVisibles-1)
    {
      adaptee.scTabla.adelante();
    }
    else
      adaptee.scTabla.tabla.getActionMap().get("selectNextRow").actionPerformed(new ActionEvent(adaptee.scTabla.tabla,0,"selectNextRow"));
  }
}
