package Alfa.Beans;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Only ancestorAdded matters: it ties the navigator's keyboard shortcuts to its new container.
 */
class NavegadorINTER_this_ancestorAdapter implements AncestorListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_this_ancestorAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void ancestorAdded(AncestorEvent e)
  {
    adaptee.this_ancestorAdded(e);
  }
  public void ancestorMoved(AncestorEvent e)
  {
  }
  /**
   * Nothing here undoes shortcuts tied to an old container when the navigator is removed.
   */
  public void ancestorRemoved(AncestorEvent e)
  {
  }
}
