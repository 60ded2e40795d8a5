/*
 * A Swing tree node that carries an icon, tooltip text, a free-form flavor string and a list of
 * accepted DataFlavors, and can also be dragged as a Transferable. The transfer always hands over
 * the node's user object, advertised as plain text.
 */
package Talnenor.Beans;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class CobolNodo extends DefaultMutableTreeNode implements Transferable {
  private ImageIcon icono = null;
  private String toolTipText = "";
  /**
   * Plain string label, separate from the DataFlavor list. The two-argument constructor replaces
   * this default.
   */
  private String sabor="CobolNodo/estandar";
  /**
   * Vector.add keeps duplicates, remove drops only the first match, and isSaborAceptado matches by
   * equals.
   */
  private Vector saboresAceptados=new Vector();

  public CobolNodo(Object userObject) {
	  super(userObject);
  }

  public CobolNodo(Object userObject, String sabor) {
	  super(userObject);
    this.setSabor(sabor);
  }

  public void setIcono(ImageIcon icono)
  {
    this.icono=icono;
  }

  public void setToolTipText(String toolTipText)
  {
    this.toolTipText = toolTipText;
  }

  public void setSabor(String sabor)
  {
    this.sabor=sabor;
  }

  public void addSaborAceptado(DataFlavor sabor)
  {
    saboresAceptados.add(sabor);
  }

  public void removeSaborAceptado(DataFlavor sabor)
  {
    saboresAceptados.remove(sabor);
  }

  public void removeAllSabores()
  {
    saboresAceptados.removeAllElements();
  }

  public ImageIcon getIcono()
  {
    return icono;
  }

  public String getToolTipText()
  {
    return toolTipText;
  }

  public String getSabor()
  {
    return sabor;
  }

  public boolean isSaborAceptado(DataFlavor sabor)
  {
    return saboresAceptados.contains(sabor);
  }

  // Implementación de la interfaz Transferable
  private static DataFlavor flavors[] = {DataFlavor.plainTextFlavor};
  /**
   * Fixed list built from the shared flavors array, used by isDataFlavorSupported.
   */
  private static final List flavorList=Arrays.asList(flavors);

  public DataFlavor[] getTransferDataFlavors()
  {
    return flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    // The lookup uses the fixed plain-text flavor rather than the argument, so the result is the
    // same for every flavor passed.
    return flavorList.contains(DataFlavor.plainTextFlavor);
  }

  /**
   * Ignores the requested flavor and returns the user object.
   */
  public Object getTransferData(DataFlavor flavor)
  {
    return this.getUserObject();
  }
}
