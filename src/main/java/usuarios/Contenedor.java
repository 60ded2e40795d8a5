/*
 * Contenedor: la ventana principal del programa. Guarda el usuario que ha entrado, crea la
 * ventana (getDesktop, dueña de los diálogos) con la barra de menú del fichero de menú del usuario
 * (Alfa.Menus.MenuXML, <usuarios>/<usuario>/general.menu) y las pestañas donde se abren las
 * pantallas (getPestanyas), y abre cada opción por su tipo de ejecución (Alfa.Menus.MenuItem).
 * Sin ventana (antes de mostrar, o en un proceso sin pantalla) informa por la consola.
 */
package usuarios;

import Alfa.Menus.MenuEjecutable;
import Alfa.Menus.MenuItem;
import Alfa.Menus.MenuXML;

import es.talrelor.usuarios.NodoMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Contenedor
{
  private String usuario;
  private JFrame desktop = null;
  private JTabbedPane pestanyas = null;
  private JDesktopPane escritorio = null;
  private Hashtable ayudas = new Hashtable();

  public Contenedor(String usuario)
  {
    this.usuario = usuario;
  }

  public String getUsuario()
  {
    return usuario;
  }

  public void setUsuario(String usuario)
  {
    this.usuario = usuario;
  }

  /**
   * @return la ventana principal, o null si todavía no se ha mostrado.
   */
  public JFrame getDesktop()
  {
    return desktop;
  }

  /**
   * @return las pestañas donde se abren las pantallas, o null sin ventana.
   */
  public JTabbedPane getPestanyas()
  {
    return pestanyas;
  }

  /**
   * Crea y muestra la ventana principal con el menú del usuario.
   * @param menu nombre del fichero de menú en la carpeta del usuario.
   */
  public void mostrar(String menu)
  {
    desktop = new JFrame("Alfa - " + usuario.trim());
    // Closing the window does nothing by itself, so it always goes through windowClosing and
    // salir(), which ends the connection before the program exits.
    desktop.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    desktop.addWindowListener(new Contenedor_desktop_windowAdapter(this));
    // Pestanyas wraps every screen in its own JPanel. The duplicate check in abrir and screens
    // that remove their own tab both rely on that wrapper.
    pestanyas = new Pestanyas();
    desktop.getContentPane().add(pestanyas, BorderLayout.CENTER);
    desktop.setJMenuBar(cargarMenu(menu));
    desktop.setSize(1024, 740);
    desktop.setLocationRelativeTo(null);
    desktop.setVisible(true);
  }

  /**
   * Construye la barra de menú con las opciones del fichero de menú del usuario.
   */
  public JMenuBar cargarMenu(String menu)
  {
    MenuXML fichero = new MenuXML(menu, true, true);
    JMenuBar barra = new JMenuBar();
    // Only element children become top-level menus. Text and comment nodes between them are
    // skipped.
    for (Node nodo = fichero.raiz.getFirstChild(); nodo != null; nodo = nodo.getNextSibling())
      if (nodo instanceof Element) barra.add(opcion((Element) nodo));
    return barra;
  }

  /**
   * Una opción del menú: un submenú si tiene hijos o es de tipo submenú, o una opción que abre su
   * pantalla.
   */
  private JMenuItem opcion(Element elemento)
  {
    MenuItem item = new MenuItem(elemento);
    JMenu submenu = new JMenu(item.titulo);
    boolean hijos = false;
    for (Node nodo = elemento.getFirstChild(); nodo != null; nodo = nodo.getNextSibling())
      if (nodo instanceof Element)
      {
        submenu.add(opcion((Element) nodo));
        hijos = true;
      }
    JMenuItem opcion = submenu;
    // An element with element children always becomes a submenu, whatever its type. A SUBMENU with
    // no children gives an empty menu. Only the other childless types get a listener.
    if (!hijos && item.tipoEjecucion != MenuItem.SUBMENU)
    {
      opcion = new JMenuItem(item.titulo);
      opcion.addActionListener(new Contenedor_opcion_actionAdapter(this, item));
    }
    if (item.descripcion.length() > 0) opcion.setToolTipText(item.descripcion);
    return opcion;
  }

  void opcion_actionPerformed(MenuItem item)
  {
    // NO_EJECUTAR options and options with a blank command stay clickable but do nothing.
    if (item.tipoEjecucion == MenuItem.SALIR) salir();
    else if (item.tipoEjecucion != MenuItem.NO_EJECUTAR && item.comando.trim().length() > 0)
      abrir(item.tipoEjecucion, item.comando, item.titulo, item.descripcion, item.duplicado);
  }

  /**
   * Abre la pantalla de un nodo de menú (la de mantenimiento de un fichero) en una pestaña, o
   * vuelve a la suya si ya está abierta.
   */
  public void Ejecuta(NodoMenu nodo)
  {
    // A null node is ignored. A menu node always opens as a panel in a tab, and never twice.
    if (nodo != null)
      abrir(MenuItem.PANEL, nodo.getComando(), nodo.getTitulo(), nodo.getDescripcion(), false);
  }

  /**
   * Crea la pantalla de la clase comando y la abre según el tipo de ejecución: 1 ventana interna,
   * 2 pestaña, 4 ventana, 5 diálogo. Una ventana o diálogo se muestra tal cual es; un panel va
   * donde diga el tipo.
   * @param duplicado si puede abrirse otra vez estando abierta; si no, se vuelve a su pestaña.
   * @return la pantalla, o null si no se ha podido crear.
   */
  public Object abrir(char tipo, String comando, String titulo, String descripcion, boolean duplicado)
  {
    // The trimmed name is the one compared with open screens and loaded by Class.forName.
    comando = comando.trim();
    try
    {
      // Only tabs are searched. Windows, dialogs and internal frames are never found here, so they
      // open again on every call. The "Escritorio" tab's first component is the JDesktopPane,
      // which never matches a screen's class.
      if (!duplicado && pestanyas != null)
        for (int i = 0; i < pestanyas.getTabCount(); i++)
        {
          // The cast holds because Pestanyas.insertTab puts every tab inside a JPanel.
          JPanel pestanya = (JPanel) pestanyas.getComponentAt(i);
          Component abierta = pestanya.getComponentCount() > 0 ? pestanya.getComponent(0) : null;
          if (abierta != null && abierta.getClass().getName().equals(comando))
          {
            pestanyas.setSelectedComponent(abierta);
            return abierta;
          }
        }
      // The class needs a public no-argument constructor. Any failure to load or build it ends in
      // the catch below.
      Object pantalla = Class.forName(comando).newInstance();
      if (pantalla instanceof MenuEjecutable)
      {
        ((MenuEjecutable) pantalla).setDescripcion(descripcion);
        ((MenuEjecutable) pantalla).setTipoEjecucion(tipo - '0');
        ((MenuEjecutable) pantalla).setComando(comando);
      }
      // A screen that already is a window or an internal frame is shown as it is, whatever the
      // tipo.
      if (pantalla instanceof JInternalFrame) interna((JInternalFrame) pantalla);
      else if (pantalla instanceof Window) ((Window) pantalla).setVisible(true);
      else if (tipo == MenuItem.INTERNAL_FRAME)
      {
        JInternalFrame ventana = new JInternalFrame(titulo, true, true, true, true);
        ventana.getContentPane().add((Component) pantalla);
        ventana.pack();
        interna(ventana);
      }
      else if (tipo == MenuItem.FRAME || tipo == MenuItem.DIALOGO)
      {
        Window ventana;
        if (tipo == MenuItem.FRAME)
        {
          ventana = new JFrame(titulo);
          ((JFrame) ventana).getContentPane().add((Component) pantalla);
        }
        else
        {
          // The dialog is modal and owned by the main window, so setVisible blocks and abrir
          // returns only after the dialog is closed.
          ventana = new JDialog(desktop, titulo, true);
          ((JDialog) ventana).getContentPane().add((Component) pantalla);
        }
        ventana.pack();
        ventana.setLocationRelativeTo(desktop);
        ventana.setVisible(true);
      }
      else
      {
        // Every other tipo, panel included, goes to a tab. With no window shown, pestanyas is null
        // and the exception ends in the catch.
        pestanyas.add((Component) pantalla, titulo);
        pestanyas.setSelectedComponent((Component) pantalla);
      }
      return pantalla;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      informar(titulo, "No se puede abrir " + comando + ":\n" + ex);
      return null;
    }
  }

  /**
   * Muestra una ventana interna en el escritorio, que es una pestaña más.
   */
  private void interna(JInternalFrame ventana)
  {
    // The desktop pane is created for the first internal frame and then shared by all of them as a
    // single tab.
    if (escritorio == null)
    {
      escritorio = new JDesktopPane();
      pestanyas.add(escritorio, "Escritorio");
    }
    escritorio.add(ventana);
    ventana.setVisible(true);
    pestanyas.setSelectedComponent(escritorio);
  }

  public void informar(String titulo, String mensaje)
  {
    if (desktop == null)
      System.out.println(titulo + ": " + mensaje);
    else
      JOptionPane.showMessageDialog(desktop, mensaje, titulo, JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * @return true si el usuario contesta que sí; sin ventana no hay quien conteste: false.
   */
  public boolean preguntar(String titulo, String pregunta)
  {
    if (desktop == null)
    {
      System.out.println(titulo + ": " + pregunta);
      return false;
    }
    return JOptionPane.showConfirmDialog(desktop, pregunta, titulo, JOptionPane.YES_NO_OPTION,
                                         JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
  }

  /**
   * La ayuda (JavaHelp) de nombre dado: ayuda/<nombre>.hs entre los recursos del programa.
   */
  public HelpSet getAyuda(String nombre) throws HelpSetException
  {
    // Each HelpSet is loaded once per name and kept. A missing one is not kept, so every later
    // request searches again and throws again.
    HelpSet ayuda = (HelpSet) ayudas.get(nombre);
    if (ayuda == null)
    {
      ClassLoader cargador = Contenedor.class.getClassLoader();
      URL url = HelpSet.findHelpSet(cargador, "ayuda/" + nombre + ".hs");
      if (url == null) throw new HelpSetException("No se encuentra la ayuda " + nombre);
      ayuda = new HelpSet(cargador, url);
      ayudas.put(nombre, ayuda);
    }
    return ayuda;
  }

  /**
   * Termina el programa de entrada, cierra la ventana y sale.
   */
  public void salir()
  {
    try
    {
      // A failure to end the connection is only printed, and the exit goes ahead.
      if (Origen.getConexion() != null) Origen.getConexion().terminar();
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
    if (desktop != null) desktop.dispose();
    // This ends the JVM, whatever other windows are still open.
    System.exit(0);
  }

  void desktop_windowClosing(WindowEvent e)
  {
    salir();
  }

  /**
   * Las pestañas: cada pantalla va dentro de un panel propio, que es la pestaña, y así al salir
   * una pantalla quita su pestaña con getParent().getParent().remove(getParent()).
   */
  static class Pestanyas extends JTabbedPane
  {
    /**
     * JTabbedPane routes add and addTab through insertTab, so overriding it wraps every screen
     * however it is added.
     */
    public void insertTab(String titulo, Icon icono, Component pantalla, String ayuda, int indice)
    {
      JPanel pestanya = new JPanel(new BorderLayout());
      pestanya.add(pantalla, BorderLayout.CENTER);
      super.insertTab(titulo, icono, pestanya, ayuda, indice);
    }

    public void setSelectedComponent(Component pantalla)
    {
      // Accepts either a screen or its wrapper. Only a component whose parent is a tab of this
      // pane is swapped for that tab.
      if (pantalla != null && pantalla.getParent() != null && pantalla.getParent().getParent() == this)
        pantalla = pantalla.getParent();
      super.setSelectedComponent(pantalla);
    }
  }
}

/**
 * One adapter per menu option, each holding its own MenuItem.
 */
class Contenedor_opcion_actionAdapter implements ActionListener
{
  Contenedor adaptee;
  MenuItem item;

  Contenedor_opcion_actionAdapter(Contenedor adaptee, MenuItem item)
  {
    this.adaptee = adaptee;
    this.item = item;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.opcion_actionPerformed(item);
  }
}

class Contenedor_desktop_windowAdapter extends WindowAdapter
{
  Contenedor adaptee;

  Contenedor_desktop_windowAdapter(Contenedor adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowClosing(WindowEvent e)
  {
    adaptee.desktop_windowClosing(e);
  }
}
