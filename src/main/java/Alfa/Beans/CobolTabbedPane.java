package Alfa.Beans;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;

/**
 * Componente para albergar diferentes pestañas
 * Combina un JTabbedPane con otros con alguna modificación
 * @see javax.swing.JTabbedPane
 */
public class CobolTabbedPane extends JTabbedPane
{
  /**
   * Inicializa el componente {@see #jbInit()}
   */
  public CobolTabbedPane()
  {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Protocolo para la inicialización de componentes
   * @exception Exception problemas en la inicialización de componentes
   */
  private void jbInit() throws Exception
  {
    this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    this.setFocusable(false);
    // Focus is disabled above, so this listener only fires if focus is given to the pane some
    // other way.
    this.addKeyListener(new CobolTabbedPane_this_keyAdapter(this));
    this.setBackground(new Color(255, 255, 191));
    this.setFont(CobolFormat.fuentePestanya);
    this.setForeground(new Color(153, 51, 0));
  }

  /**
   * Enter moves focus to the next component instead of switching tabs.
   */
  void this_keyPressed(KeyEvent e)
  {
    if(e.getKeyCode() == KeyEvent.VK_ENTER) {
      transferFocus();
    }
  }
}
