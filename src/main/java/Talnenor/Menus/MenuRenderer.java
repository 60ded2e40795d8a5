/*
 * Draws tree cells as the default tree renderer does, then changes the icon of leaf nodes
 * according to an execution type. The icons are loaded from gif images found beside this class
 * each time a renderer is built, and stored in static fields shared by every instance.
 */
package Talnenor.Menus;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Reemplazo del entintador del componente árbol.
 * Se utiliza para mostrar los iconos que representan el tipo de ejecución:
 * 1 - Frame interno. 2 - Dialogo. 3 - Aplicación/Sistema.
 */
public class MenuRenderer extends DefaultTreeCellRenderer {
  private static ImageIcon iInternalFrame;
  private static ImageIcon iFrame;
  private static ImageIcon iSistema;
  private static ImageIcon iSalir;
  private static ImageIcon iPanel;

  public MenuRenderer() {
    // getResource looks each image up relative to this class's package.
    iInternalFrame = new ImageIcon(MenuRenderer.class.
      getResource("mriframe.gif"));
    iFrame = new ImageIcon(MenuRenderer.class.
      getResource("mrframe.gif"));
    iSistema = new ImageIcon(MenuRenderer.class.
      getResource("mrsistema.gif"));
    iSalir = new ImageIcon(MenuRenderer.class.
      getResource("mrsalir.gif"));
    iPanel = new ImageIcon(MenuRenderer.class.
      getResource("mrsistema.gif"));
  }

  public Component getTreeCellRendererComponent(JTree tree,
      Object value,
      boolean sel,
      boolean expanded,
      boolean leaf,
      int row,
      boolean hasFocus) {
    // The superclass call sets the text, colours and default icon first; the leaf branch below
    // only replaces the icon.
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    // Fixed at '2', so only the second test can match and every leaf shows iFrame; other nodes
    // keep the default icon.
    char TipoEjecucion = '2';

    if (leaf) {
      if (TipoEjecucion == '1') // Interno
        setIcon(iInternalFrame);
      if (TipoEjecucion == '2') // Frame flotante
        setIcon(iFrame);
      if (TipoEjecucion == '3') // Aplicación/Sistema
        setIcon(iSistema);
      if (TipoEjecucion == '4') // Main Menu
        setIcon(iSistema);
    }
    return this;
  }
}
