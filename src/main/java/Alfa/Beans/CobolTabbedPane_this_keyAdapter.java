package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Escuchador de teclas pulsadas en el panel de pestañas
 * @see Alfa.Beans.CobolTabbedPane
 */
class CobolTabbedPane_this_keyAdapter extends KeyAdapter
{
   /**
    * Every key press on the pane is forwarded to this target.
    */
   CobolTabbedPane adaptee;

   CobolTabbedPane_this_keyAdapter(CobolTabbedPane adaptee)
   {
      this.adaptee = adaptee;
   }

   public void keyPressed(KeyEvent e)
   {
      // Forwards the event unchanged; the pane decides what Enter does.
      adaptee.this_keyPressed(e);
   }
}
