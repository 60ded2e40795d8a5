/*
 * A popup menu that shows a selector table under a gray header reporting the current sort key and
 * the text being searched. Most public methods forward to the embedded SelectorComponent, so
 * columns, row height, listeners and the main file all live there, and this class only keeps the
 * header in step. Setting a main file selects key 0 straight away, so the header label and the
 * table order agree from the start. When any ancestor is resized, the popup re-validates its tree
 * and then asks the table to refit its parts.
 */
package Alfa.Beans;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class SelectorPopup extends JPopupMenu {
  BorderLayout borderLayout1=new BorderLayout();
  SelectorComponent scTabla=new SelectorComponent();
  JPanel pCabecera=new JPanel();
  FlowLayout flowLayout1=new FlowLayout();
  JLabel lblOrdenadoPor=new JLabel();
  JLabel lblBuscar=new JLabel();
  JLabel lblSepara=new JLabel();
  JTextField tfBuscando=new JTextField();
  Border border1,border2,border3;

  public SelectorPopup() {
    try  {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    border1=BorderFactory.createMatteBorder(6,6,6,6,Color.white);
    border2=BorderFactory.createLineBorder(Color.black,1);
    border3=BorderFactory.createEmptyBorder();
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
    // Neither the search field, the popup itself nor its table can take focus. The search field is
    // written only by code, through localizar, situar and borrar.
    tfBuscando.setFocusable(false);
    tfBuscando.setRequestFocusEnabled(false);
    pCabecera.setBackground(Color.gray);
    pCabecera.setBorder(null);
    pCabecera.setRequestFocusEnabled(false);
    scTabla.setBorder(null);
    scTabla.setRequestFocusEnabled(false);
    this.setEnabled(true);
    this.setBorder(BorderFactory.createLineBorder(Color.black));
    // Minimum and preferred size are both fixed at 450 by 150.
    this.setMinimumSize(new Dimension(450, 150));
    this.setPreferredSize(new Dimension(450, 150));
    this.setFocusable(false);
    this.setRequestFocusEnabled(false);
    // Ancestor resizes reach this_ancestorResized through this adapter.
    this.addHierarchyBoundsListener(new SelectorPopup_this_hierarchyBoundsAdapter(this));
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(1);
    borderLayout1.setHgap(0);
    borderLayout1.setVgap(0);
    this.add(pCabecera,BorderLayout.NORTH);
    pCabecera.add(lblOrdenadoPor, null);
    pCabecera.add(lblSepara, null);
    pCabecera.add(lblBuscar, null);
    pCabecera.add(tfBuscando, null);
    this.add(scTabla,BorderLayout.CENTER);
    scTabla.tabla.setFocusable(false);
    scTabla.tabla.setRequestFocusEnabled(false);
  }

  public void addColumna(String nombreColumna) {
    scTabla.addColumna(nombreColumna);
  }

  public int getColumnasCount() {
    return scTabla.getColumnasCount();
  }

  public void setAlturaFila(int alto) {
    scTabla.setAlturaFila(alto);
  }

  public void removeColumna(int numeroColumna) {
    scTabla.removeColumna(numeroColumna);
  }

  public void setFicheroPrincipal(FR ficheroPrincipal) {
    scTabla.setFicheroPrincipal(ficheroPrincipal);
    if(ficheroPrincipal!=null) {
      // The sort label appears only when the file has more than one key: it is hidden for a file
      // with 1 key and shown for one with 2.
      lblOrdenadoPor.setVisible(ficheroPrincipal.getClavesCount()>1);
      // Starts on key 0, which updates the label text and the table order together.
      cambiarClave(0);
    }
  }

  public void setFicheroPrincipal(FR ficheroPrincipal,String inferior,String superior) {
    scTabla.setFicheroPrincipal(ficheroPrincipal);
    if(ficheroPrincipal!=null) {
      lblOrdenadoPor.setVisible(ficheroPrincipal.getClavesCount()>1);
      // Same start on key 0, but the inferior and superior bounds are passed on to the table along
      // with the key.
      cambiarClave(0,inferior,superior);
    }
  }

  public FR getFicheroPrincipal() {
    return scTabla.getFicheroPrincipal();
  }

  public void addSelectorListener(SelectorListener listener) {
    if(listener!=null) {
      scTabla.addSelectorListener(listener);
    }
  }

  public void removeSelectorListener(SelectorListener listener) {
    if(listener!=null) {
      scTabla.removeSelectorListener(listener);
    }
  }

  /**
   * A main file must already be set, because the label reads the key name from it before the table
   * switches keys.
   */
  public void cambiarClave(int clave) {
    lblOrdenadoPor.setText("Ordenado por "+getFicheroPrincipal().getClave(clave));
    scTabla.cambiarClave(clave);
  }

  public void cambiarClave(int clave,String inferior,String superior) {
    lblOrdenadoPor.setText("Ordenado por "+getFicheroPrincipal().getClave(clave));
    scTabla.cambiarClave(clave,inferior,superior);
  }

  public void localizar(String texto) {
    tfBuscando.setText(texto);
    scTabla.situar(texto);
  }

  /**
   * Works like localizar, but first forces a layout pass of the table and then of its container,
   * so positioning works against current sizes.
   */
  public void situar(String texto) {
    scTabla.tabla.doLayout();
    scTabla.doLayout();

    tfBuscando.setText(texto);
    scTabla.situar(texto);
  }

  /**
   * Clears only the search text; the table's position and sort key stay as they were.
   */
  public void borrar() {
    tfBuscando.setText("");
  }

  /**
   * The tree is validated first, so ajustarComponentes sees the new sizes when it refits the
   * table.
   */
  void this_ancestorResized(HierarchyEvent e) {
    this.validateTree();
    scTabla.ajustarComponentes();
  }
}
