package usuarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The start: entering through SELUSER over the FRUUSER records (user "root", password "root", of
 * src/main/resources/ficheros.sql, by the settings of Parametros.xml), and the main window built
 * from the user's menu file (usuarios/root/general.menu), whose option opens its screen in a tab.
 * Needs a display (Xvfb on a machine without one).
 */
public class InicioTest {

  @Test
  public void entraConSuClaveYNoConOtraNiSinUsuario() throws Exception {
    Origen.setContenedor(new Contenedor(""));
    assertEquals("root", Inicio.entrar(elige("root"), "root"));
    assertNull(Inicio.entrar(elige("root"), "otra"));
    assertNull(Inicio.entrar(elige("root"), null));
    // Not in FRUUSER: the record keeps a blank password, which must not let anyone in
    assertNull(Inicio.entrar(elige("nadie-zzz"), ""));
    assertNull(Inicio.entrar(elige(""), ""));
  }

  private static SELUSER elige(String usuario) {
    SELUSER sel = new SELUSER(null, "Entrada al programa", true);
    sel.c_clave.set(usuario);
    sel.b_accept_actionPerformed(null);
    return sel;
  }

  @Test
  public void elMenuDelUsuarioAbreLaPantallaEnUnaPestanya() throws Exception {
    final Contenedor contenedor = new Contenedor("root");
    Origen.setContenedor(contenedor);
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        contenedor.mostrar("general.menu");
      }
    });
    try {
      assertEquals("Programa", contenedor.getDesktop().getJMenuBar().getMenu(0).getText());
      final JMenuItem configurar = contenedor.getDesktop().getJMenuBar().getMenu(0).getItem(1);
      assertEquals("Configurar men\u00fas", configurar.getText());
      Runnable pulsa = new Runnable() {
        public void run() {
          configurar.doClick();
        }
      };
      SwingUtilities.invokeAndWait(pulsa);
      // Not "duplicado": a second choice goes back to the open screen
      SwingUtilities.invokeAndWait(pulsa);
      assertEquals(1, contenedor.getPestanyas().getTabCount());
      Component pantalla = ((Container) contenedor.getPestanyas().getComponentAt(0)).getComponent(0);
      assertTrue(pantalla instanceof Alfa.Menus.frmConfiguraMenu);
      // The screens close their tab by removing their parent from its parent
      assertSame(contenedor.getPestanyas(), pantalla.getParent().getParent());
    } finally {
      contenedor.getDesktop().dispose();
    }
  }
}
