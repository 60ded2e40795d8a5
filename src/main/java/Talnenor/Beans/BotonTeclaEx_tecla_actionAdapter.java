/*
 * Forwards keyboard actions registered by BotonTeclaEx.setTecla to its tecla_actionPerformed,
 * which clicks the inner button.
 */
package Talnenor.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BotonTeclaEx_tecla_actionAdapter implements ActionListener
{
  BotonTeclaEx adaptee;

  BotonTeclaEx_tecla_actionAdapter(BotonTeclaEx adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.tecla_actionPerformed(e);
  }
}
