/*
 * A Swing panel that loads an XML file into a COBOL data file. Importar resolves the class named
 * in tfCOBOL by reflection, hands it the panel's Conector, connects, runs importarDe on the tfXML
 * path and disconnects. The button fields keep export names, and the XML field sits above the
 * COBOL one. Salir detaches the panel and its container.
 */
package Talnenor.Utilidades;

import Alfa.Beans.CobolBoton;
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

public class frmImport  extends JPanel {
  /**
   * One connection per panel, keyed by the current user and this class's name.
   */
  Conector COBOL= new Conector(Origen.getContenedor().getUsuario(), getClass().getName());
  BorderLayout borderLayout1 = new BorderLayout();
  FR fichero=null;
  JList campos=new JList();
  Texto tfCOBOL = new Texto();
  JScrollPane spCampos = new JScrollPane();
  JPanel jPanel4 = new JPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  Texto tfXML = new Texto();
  JPanel jPanel5 = new JPanel();
  CobolBoton cbExportar = new CobolBoton();
  CobolBoton cbSalir = new CobolBoton();
  public frmImport() {
    COBOL.setPordonde(OLDAplicacion.COBOLConector);
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    tfCOBOL.set("FGI37");
    tfCOBOL.setColumns(25);
    tfCOBOL.setEtiqueta("Fichero COBOL");
    jPanel4.setLayout(verticalFlowLayout1);
    tfXML.set("exportacion.xml");
    tfXML.setColumns(25);
    tfXML.setEtiqueta("Fichero XML");
    cbExportar.setToolTipText("");
    cbExportar.setText("Importar");
    cbExportar.addActionListener(new frmImport_cbExportar_actionAdapter(this));
    cbSalir.setText("Salir");
    cbSalir.addActionListener(new frmImport_cbSalir_actionAdapter(this));
    jPanel4.add(tfXML, null);
    jPanel4.add(tfCOBOL, null);
    this.add(jPanel5, BorderLayout.SOUTH);
    jPanel5.add(cbExportar, null);
    jPanel5.add(cbSalir, null);
    this.add(spCampos, BorderLayout.CENTER);
    this.add(jPanel4, BorderLayout.NORTH);
    spCampos.getViewport().add(campos, null);
  }
  void cbExportar_actionPerformed(ActionEvent e) {
    try {
      // A dotless name such as FGI37 maps to Alfa.CBL.GI.FGI37; dotted names are taken whole, and
      // dotless ones shorter than three characters fail in substring and land in the catch.
      String nombre;
      // A short name is resolved inside the sub-package given by its 2nd and 3rd characters
      if(tfCOBOL.asString().indexOf(".")<0) nombre="Alfa.CBL."+tfCOBOL.asString().substring(1,3)+"."+tfCOBOL.asString();
      else nombre=tfCOBOL.asString();
      // Any lookup, instantiation or cast failure only prints a stack trace, and nothing is
      // imported.
      fichero=(FR)Class.forName(nombre).newInstance();
      if(fichero!=null) {
        fichero.setConector(COBOL);
        // If importarDe throws, desconecta is skipped.
        COBOL.conecta();
        fichero.importarDe(tfXML.asString());
        COBOL.desconecta();
      }
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    // Removing the parent from the grandparent must come first; once this leaves its parent,
    // getParent() is null.
    this.getParent().getParent().remove(this.getParent());
    this.getParent().remove(this);
  }
}
