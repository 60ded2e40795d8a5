/*
 * Ayudar: asocia la ayuda JavaHelp (un HelpSet que da Contenedor.getAyuda) a los botones, las
 * opciones de menú y la tecla de ayuda (F1) de una pantalla, con el tópico que se muestra.
 */
package usuarios;

import java.awt.Component;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JMenuItem;

public class Ayudar
{
  private HelpSet ayuda;
  private HelpBroker gestor;

  public Ayudar(HelpSet ayuda)
  {
    this.ayuda = ayuda;
    // One broker serves this whole screen, so every button, menu option and help key enabled
    // through it shows topics from the same HelpSet.
    gestor = ayuda.createHelpBroker();
  }

  /**
   * Al pulsar el botón se muestra el tópico.
   */
  public void boton(JButton boton, String topico)
  {
    gestor.enableHelpOnButton(boton, topico, ayuda);
  }

  /**
   * Al elegir la opción se muestra el tópico.
   */
  public void boton(JMenuItem opcion, String topico)
  {
    // A JMenuItem needs its own overload so a menu option can open a topic just as a button does.
    gestor.enableHelpOnButton(opcion, topico, ayuda);
  }

  /**
   * La tecla de ayuda sobre la pantalla muestra el tópico.
   */
  public void tecla(Component pantalla, String topico)
  {
    gestor.enableHelpKey(pantalla, topico, ayuda);
  }
}
