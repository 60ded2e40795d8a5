/*
 * Exports a file to XML through an FR class loaded by reflection. When the tfJava class name
 * changes, the class is instantiated and its file name is copied into tfCOBOL. A change to tfCOBOL
 * then derives the XML name. Exportar reloads the class, connects the shared Conector, sets the
 * file name, writes the XML and disconnects. Salir removes the panel and its parent from the
 * container tree.
 */
package Talnenor.Frames;

import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.OLDAplicacion;
import Alfa.CBL.Conector;
import Alfa.CBL.FR;

import Talnenor.Beans.Campos.Texto;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import usuarios.Origen;

public class FrameExport extends JPanel {
  /**
   * Connector built for the current user and this class, and handed to each FR instance before
   * conecta.
   */
  Conector COBOL = new Conector(Origen.getContenedor().getUsuario(),getClass().getName());
  BorderLayout borderLayout1 = new BorderLayout();
  FR fichero = null;
  JList campos = new JList();
  Texto tfCOBOL = new Texto();
  JScrollPane spCampos = new JScrollPane();
  JPanel jPanel4 = new JPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  Texto tfXML = new Texto();
  JPanel jPanel5 = new JPanel();
  CobolBoton cbExportar = new CobolBoton();
  CobolBoton cbSalir = new CobolBoton();
  Texto tfJava = new Texto();

  public FrameExport() {
    COBOL.setPordonde(OLDAplicacion.COBOLConector);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    tfCOBOL.setAnchoEtiqueta(100);
    tfCOBOL.setColumnasVisibles(25);
    tfCOBOL.setColumns(50);
    tfCOBOL.setEtiqueta("Fichero COBOL");
    tfCOBOL.addCobolableListener(new FrameExport_tfCOBOL_cobolableAdapter(this));
    jPanel4.setLayout(verticalFlowLayout1);
    tfXML.setAnchoEtiqueta(100);
    tfXML.setColumns(25);
    tfXML.setEtiqueta("Fichero XML");
    cbExportar.setToolTipText("");
    cbExportar.setText("Exportar");
    cbExportar.addActionListener(new frmExport_cbExportar_actionAdapter(this));
    cbSalir.setText("Salir");
    cbSalir.addActionListener(new frmExport_cbSalir_actionAdapter(this));
    tfJava.addCobolableListener(new FrameExport_tfJava_cobolableAdapter(this));
    tfJava.setEtiqueta("Clase");
    tfJava.addCobolableListener(new FrameExport_tfJava_cobolableAdapter(this));
    tfJava.setAnchoEtiqueta(100);
    tfJava.setColumns(25);
    jPanel4.add(tfJava, null);
    jPanel4.add(tfCOBOL, null);
    jPanel4.add(tfXML, null);
    this.add(jPanel5, BorderLayout.SOUTH);
    jPanel5.add(cbExportar, null);
    jPanel5.add(cbSalir, null);
    this.add(spCampos, BorderLayout.CENTER);
    this.add(jPanel4, BorderLayout.NORTH);
    spCampos.getViewport().add(campos, null);
  }
  void cbExportar_actionPerformed(ActionEvent e) {
    String nombre = null;
    try {
      // A name without a dot is expanded from its second and third characters, so FGI37 becomes
      // Alfa.CBL.GI.FGI37; a name shorter than three characters throws and is only printed.
      if (tfJava.asString().indexOf(".") < 0) {
        nombre = "Alfa.CBL."+tfJava.asString().substring(1,3)+"."+tfJava.asString();
      }
      else
        nombre = tfJava.asString();
      // newInstance needs a public no-argument constructor, and any reflection or cast failure
      // lands in the catch below.
      fichero = (FR)Class.forName(nombre).newInstance();
      if (fichero != null) {
        fichero.setConector(COBOL);
        COBOL.conecta();
        // The file name comes from tfCOBOL, so an edited name overrides the class default copied
        // in by tfJava_valorCambiado.
        fichero.setNombre(tfCOBOL.asString());
        fichero.exportarA(tfXML.asString());
        COBOL.desconecta();
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    // Removes the parent from the grandparent first, while this panel can still reach its parent,
    // then detaches itself; both ancestors must exist or getParent yields null.
    this.getParent().getParent().remove(this.getParent());
    this.getParent().remove(this);
  }

  void tfCOBOL_valorCambiado(CobolableEvent e) {
    // replaceAll takes a regular expression whose dots match any character, so dir/../FGI37 gives
    // FGI37.xml.
    tfXML.set(tfCOBOL.asString().replaceAll("dir/../","")+".xml");
  }

  /**
   * Loads the class by the same naming rule as export and fills tfCOBOL with the file name the FR
   * reports.
   */
  void tfJava_valorCambiado(CobolableEvent e) {
    String nombre = null;
    try {
      if (tfJava.asString().indexOf(".") < 0) {
        nombre = "Alfa.CBL."+tfJava.asString().substring(1,3)+"."+tfJava.asString();
      }
      else
        nombre = tfJava.asString();
      fichero = (FR)Class.forName(nombre).newInstance();
      if (fichero != null) {
        fichero.setConector(COBOL);
        COBOL.conecta();
        tfCOBOL.set(fichero.getNombre());
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
