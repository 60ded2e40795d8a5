/*
 * Tree cell renderer that draws each menu tree node with the default look, then replaces the icon
 * of leaf nodes according to the execution type of their MenuItem.
 */
package Alfa.Menus;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MenuRenderer extends DefaultTreeCellRenderer
{

  private static ImageIcon iInternalFrame;
  private static ImageIcon iFrame;
  private static ImageIcon iSistema;
  private static ImageIcon iSalir;
  private static ImageIcon iPanel;

  /**
   * Loads the gif icons from resources next to this class; the fields are static, so every new
   * renderer reloads them for all instances.
   */
  public MenuRenderer()
  {
    iInternalFrame = new ImageIcon(MenuRenderer.class.getResource("mriframe.gif"));
    iFrame = new ImageIcon(MenuRenderer.class.getResource("mrframe.gif"));
    iSistema = new ImageIcon(MenuRenderer.class.getResource("mrsistema.gif"));
    iSalir = new ImageIcon(MenuRenderer.class.getResource("mrsalir.gif"));
    iPanel = new ImageIcon(MenuRenderer.class.getResource("mrsistema.gif"));
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    char TipoEjecucion;

    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

    // Assumes every node is a DefaultMutableTreeNode whose user object is a MenuItem, otherwise a
    // ClassCastException is thrown. Branch nodes and leaves of other types keep the default icon
    // set by super.
    TipoEjecucion = ((MenuItem)(((DefaultMutableTreeNode)value).getUserObject())).tipoEjecucion;
    if (leaf)
    {
    if (TipoEjecucion == MenuItem.INTERNAL_FRAME) setIcon(iInternalFrame);
    if (TipoEjecucion == MenuItem.PANEL) setIcon(iFrame);
    if (TipoEjecucion == MenuItem.SISTEMA) setIcon(iSistema);
    if (TipoEjecucion == MenuItem.FRAME) setIcon(iSistema);
    }

    return this;
  }
}
