/*
 * A popup menu that shows a SelectorC table fed by an FR principal file, under a gray header with
 * the current sort key and the text being searched. Most methods pass straight through to scTabla;
 * the popup itself only keeps the header in step. setFicheroPrincipal shows "Ordenado por" when
 * the file has more than one key and selects key 0, and cambiarClave rewrites that label before
 * re-keying the table. localizar and situar copy the search text into tfBuscando before
 * positioning. The popup, search field and table are set non-focusable, and an ancestor-resize
 * listener revalidates the layout.
 */
package Talnenor.Beans.Selectores;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.DatosSelector;
import Alfa.Beans.SelectorListener;
import Alfa.CBL.FR;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.HierarchyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Selector.
 */
public class PopupSelector extends JPopupMenu
{
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Public so callers can reach the table and its data directly; getTabla and getDatosTabla expose
   * the same objects.
   */
  public SelectorC scTabla = new SelectorC();
  JPanel pCabecera = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JLabel lblOrdenadoPor = new JLabel();
  JLabel lblBuscar = new JLabel();
  JLabel lblSepara = new JLabel();
  JTextField tfBuscando = new JTextField();
  Border border1;
  Border border2;
  Border border3;
  
  public PopupSelector()
  {
    try
    {
      jbInit();
    }catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    border1 = BorderFactory.createMatteBorder(6,6, 6, 6, Color.white);
    border2 = BorderFactory.createLineBorder(Color.black,1);
    border3 = BorderFactory.createEmptyBorder();
    this.setLayout(borderLayout1);
    pCabecera.setLayout(flowLayout1);
    lblOrdenadoPor.setToolTipText("");
    lblOrdenadoPor.setHorizontalAlignment(SwingConstants.CENTER);
    lblOrdenadoPor.setFont(CobolFormat.fuenteEtiqueta);
    lblOrdenadoPor.setForeground(Color.white);
    lblOrdenadoPor.setRequestFocusEnabled(false);
    lblOrdenadoPor.setText("Ordenado por ");
    lblBuscar.setFont(CobolFormat.fuenteEtiqueta);
    lblBuscar.setForeground(Color.white);
    lblBuscar.setMaximumSize(new Dimension(48, 13));
    lblBuscar.setRequestFocusEnabled(false);
    lblBuscar.setText("Buscando:");
    lblSepara.setRequestFocusEnabled(false);
    lblSepara.setText("     ");
    tfBuscando.setBorder(null);
    tfBuscando.setFont(CobolFormat.fuenteCampo);
    tfBuscando.setMinimumSize(new Dimension(6, 16));
    tfBuscando.setPreferredSize(new Dimension(110, 16));
    tfBuscando.setText("");
    tfBuscando.setColumns(10);
    // Never takes focus; in this class its text is set by localizar, situar and borrar.
    tfBuscando.setFocusable(false);
    tfBuscando.setRequestFocusEnabled(false);
    pCabecera.setBackground(Color.gray);
    pCabecera.setBorder(null);
    pCabecera.setRequestFocusEnabled(false);
    scTabla.setBorder(null);
    scTabla.setRequestFocusEnabled(false);
    this.setEnabled(true);
    this.setBorder(BorderFactory.createLineBorder(Color.black));
    // Minimum and preferred size are both 450 by 150.
    this.setMinimumSize(new Dimension(450, 150));
    this.setPreferredSize(new Dimension(450, 150));
    this.setFocusable(false);
    this.setRequestFocusEnabled(false);
    this.addHierarchyBoundsListener(new PopupSelector_this_hierarchyBoundsAdapter(this));
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(1);
    borderLayout1.setHgap(0);
    borderLayout1.setVgap(0);
    this.add(pCabecera,BorderLayout.NORTH);
    pCabecera.add(lblOrdenadoPor, null);
    pCabecera.add(lblSepara, null);
    pCabecera.add(lblBuscar, null);
    pCabecera.add(tfBuscando, null);
    this.add(scTabla, BorderLayout.CENTER);
    scTabla.tabla.setFocusable(false);
    scTabla.tabla.setRequestFocusEnabled(false);
  }
  
  public void addColumna(String nombre)
  {
    scTabla.addColumna(nombre);
  }
  
  public int getColumnasCount()
  {
    return scTabla.getColumnasCount();
  }
  
  public void setAlturaFila(int alturaFila)
  {
    scTabla.setAlturaFila(alturaFila);
    
  }
  
  public void removeColumna(int i)
  {
    scTabla.removeColumna(i);
  }
  
  /**
   * cambiarClave reads the key name from the file just set, so the table must receive the file
   * first; a null file leaves the header label and key selection as they were.
   */
  public void setFicheroPrincipal(FR ficheroPrincipal)
  {
    scTabla.setFicheroPrincipal(ficheroPrincipal);
    if (ficheroPrincipal!=null)
    {
      lblOrdenadoPor.setVisible(ficheroPrincipal.getClavesCount()>1);
      cambiarClave(0);
    }
  }
  
  /**
   * Same as above, but key 0 is applied with the inferior and superior bounds passed on to the
   * table.
   */
  public void setFicheroPrincipal(FR ficheroPrincipal,String inferior,String superior)
  {
    scTabla.setFicheroPrincipal(ficheroPrincipal);
    if (ficheroPrincipal!=null)
    {
      lblOrdenadoPor.setVisible(ficheroPrincipal.getClavesCount()>1);
      cambiarClave(0,inferior,superior);
    }
  }
  
  public FR getFicheroPrincipal()
  {
    return scTabla.getFicheroPrincipal();
  }
  
  public void addSelectorListener(SelectorListener sl)
  {
    if (sl!=null)
      scTabla.addSelectorListener(sl);
  }
  
  public void removeSelectorListener(SelectorListener sl)
  {
    if (sl!=null)
      scTabla.removeSelectorListener(sl);
  }
  
  /**
   * Needs a principal file already set, since the label is built from that file's name for key
   * nclave.
   */
  public void cambiarClave(int nclave)
  {
    lblOrdenadoPor.setText("Ordenado por "+getFicheroPrincipal().getClave(nclave));
    scTabla.cambiarClave(nclave);
  }
  
  public void cambiarClave(int nclave,String inferior,String superior)
  {
    lblOrdenadoPor.setText("Ordenado por "+getFicheroPrincipal().getClave(nclave));
    scTabla.cambiarClave(nclave,inferior,superior);
  }
  
  /**
   * Shows the text in the header and positions the table on it, without the layout calls situar
   * makes first.
   */
  public void localizar(String texto) //El texto ha de ser como el valor de la clave real
  {
    tfBuscando.setText(texto);
    scTabla.situar(texto);
  }
  
  /**
   * Runs the same two layout calls as doTablaLayout before positioning.
   */
  public void situar(String texto) //El texto ha de ser como el valor de la clave real
  {
    scTabla.tabla.doLayout();
    scTabla.doLayout();
    tfBuscando.setText(texto);
    scTabla.situar(texto);
  }
  
  /**
   * Clears only the shown search text; the table position is left unchanged.
   */
  public void borrar()
  {
    tfBuscando.setText("");
  }
  
  /**
   * Reached through the hierarchy-bounds adapter when an ancestor is resized; validateTree re-lays
   * out the popup's children.
   */
  void this_ancestorResized(HierarchyEvent e)
  {
    this.validateTree();
  }

  public JTable getTabla()
  {
    return scTabla.tabla;
  }

  public DatosSelector getDatosTabla()
  {
    return scTabla.datosTabla;
  }
  
  public void ajustarComponentes()
  {
    scTabla.ajustarComponentes();
  }
  
  public void doTablaLayout()
  {
    scTabla.tabla.doLayout();
    scTabla.doLayout();
  }
  
  public String getTextoBusqueda()
  {
    return tfBuscando.getText();
  }
  
  public int getSelectedRow()
  {
    return scTabla.getSelectedRow();
  }
  
  public void setValueAt(int fila,int columna,Object valor)
  {
    scTabla.setValueAt(fila,columna,valor);
  }
  
  public Object getValueAt(int fila,int columna)
  {
    return scTabla.getValueAt(fila,columna);
  }
  
  public void inicioClave()
  {
    scTabla.inicioClave();
  }
  
}
