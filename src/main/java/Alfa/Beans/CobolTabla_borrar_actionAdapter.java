/*
 * Forwards every action event, unchanged, to BorrarLinea on the CobolTabla passed at construction.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolTabla_borrar_actionAdapter implements ActionListener
{
  CobolTabla adaptee;

  CobolTabla_borrar_actionAdapter(CobolTabla adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.BorrarLinea(e);
  }
}
