/*
 * Relays action events fired on a CobolCheckBox back to that same box's this_actionPerformed
 * method.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolCheckBox_this_actionAdapter implements ActionListener
{
  CobolCheckBox adaptee;

  CobolCheckBox_this_actionAdapter(CobolCheckBox adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.this_actionPerformed(e);
  }
}
