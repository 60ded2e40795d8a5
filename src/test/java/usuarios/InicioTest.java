package usuarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Alfa.Beans.OLDAplicacion;
import Alfa.CBL.Conector;
import Alfa.CBL.RU.FRUUSER;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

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
    // An empty user name with an empty password is refused too.
    assertNull(Inicio.entrar(elige(""), ""));
  }

  /**
   * The dialog is built without an owner and accepted by calling its action directly with a null
   * event. Its fruuser then holds the record read for that user, which later checks read.
   */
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
    // The menu is built on the event thread. invokeAndWait returns only once the menu bar exists,
    // so the assertions below can read it.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        contenedor.mostrar("general.menu");
      }
    });
    try {
      assertEquals("Programa", contenedor.getDesktop().getJMenuBar().getMenu(0).getText());
      // Item 1 of the first menu is Configurar menús; item 0 opens Usuarios.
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
      // Two clicks still leave a single tab.
      assertEquals(1, contenedor.getPestanyas().getTabCount());
      // Each tab's component holds the screen as its first child.
      Component pantalla = ((Container) contenedor.getPestanyas().getComponentAt(0)).getComponent(0);
      assertTrue(pantalla instanceof Alfa.Menus.frmConfiguraMenu);
      // The screens close their tab by removing their parent from its parent
      assertSame(contenedor.getPestanyas(), pantalla.getParent().getParent());
    } finally {
      // Disposing in finally keeps the window from outliving a failed assertion.
      contenedor.getDesktop().dispose();
    }
  }

  /**
   * Programa > Usuarios: Nuevo (F5), the fields typed, Guardar (F3); the new users enter with their
   * password and get a copy of root's folder; a changed name is kept; without Usuario nothing is
   * written.
   */
  @Test
  public void usuariosGuardaConF3LosNuevosYLosCambios() throws Exception {
    final Contenedor contenedor = new Contenedor("root");
    Origen.setContenedor(contenedor);
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        contenedor.mostrar("general.menu");
        // The click runs on the event thread right after the menu is built, so the Usuarios screen
        // exists when invokeAndWait returns.
        contenedor.getDesktop().getJMenuBar().getMenu(0).getItem(0).doClick();
      }
    });
    // In a new container the Usuarios screen is the only tab, at index 0.
    PRUUSER p = (PRUUSER) ((Container) contenedor.getPestanyas().getComponentAt(0)).getComponent(0);
    try {
      for (String u : new String[] {"prueba-ua", "prueba-ub"}) {
        p.getNavegador().Nuevo.getBoton().doClick();
        // Not the password of the user shown before
        assertEquals("", new String(p.passwd.getPassword()));
        p.user.set(u);
        // u.charAt(8) is the last letter, giving the passwords "clavea" and "claveb".
        p.passwd.setText("clave" + u.charAt(8));
        p.nombre.setText("Nombre " + u);
        p.tlfno.setText("600000001");
        p.getNavegador().Guardar.getBoton().doClick();
        assertEquals(u, Inicio.entrar(elige(u), "clave" + u.charAt(8)));
        assertEquals("600000001", elige(u).fruuser.getRRUUSER_TLF());
        // Only file lengths are compared, to check that root's files were copied.
        for (String f : new String[] {"general.menu", "CobolFormat.xml", "CobolFormat.dtd"})
          assertEquals(f, new File("usuarios/root/" + f).length(), new File("usuarios/" + u + "/" + f).length());
      }
      // The first one again, by its key, with another name
      p.getNavegador().Nuevo.getBoton().doClick();
      p.user.set("prueba-ua");
      // Calling the focus-lost handler directly loads the existing record by its key, as the
      // restored name shows.
      p.user_focusLost(null);
      assertEquals("Nombre prueba-ua", p.nombre.getText().trim());
      p.nombre.setText("Otro nombre");
      p.getNavegador().Guardar.getBoton().doClick();
      assertEquals("Otro nombre", elige("prueba-ua").fruuser.getRRUUSER_NOMBRE());
      // No Usuario, no record
      p.getNavegador().Nuevo.getBoton().doClick();
      p.nombre.setText("prueba-u sin usuario");
      p.getNavegador().Guardar.getBoton().doClick();
      // The record read for a blank user must not carry the name that was typed.
      assertFalse(elige("").fruuser.getRRUUSER_NOMBRE().startsWith("prueba-u"));
    } finally {
      // Cleanup deletes both test users and their folders through a separate connection, so a
      // later run creates them anew.
      p.conector.desconecta();
      contenedor.getDesktop().dispose();
      Conector conexion = new Conector("root", getClass().getName());
      conexion.setPordonde(OLDAplicacion.COBOLConector);
      FRUUSER f = new FRUUSER();
      f.setConector(conexion);
      f.OPEN_I_O();
      for (String u : new String[] {"prueba-ua", "prueba-ub"}) {
        f.initAll();
        f.setRRUUSER_CLAVE(u);
        f.DELETE();
        File dir = new File("usuarios/" + u);
        // The folders hold only copied files, and these are deleted first because File.delete
        // removes only empty folders.
        if (dir.isDirectory()) for (File f2 : dir.listFiles()) f2.delete();
        dir.delete();
      }
      f.CLOSE();
      conexion.desconecta();
    }
  }
}
