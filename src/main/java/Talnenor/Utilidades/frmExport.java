/*
 * A Swing panel that exports a COBOL data file to XML. Exportar loads the file class named in
 * tfCOBOL by reflection, gives it the panel's Conector, connects, runs exportarA on the tfXML path
 * and disconnects. Salir hides the panel and detaches it along with the container holding it.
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

public class frmExport extends JPanel {
  /**
   * Built from the current user and this class's name; each export connects and disconnects it.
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
  public frmExport() {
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
    cbExportar.setText("Exportar");
    cbExportar.addActionListener(new frmExport_cbExportar_actionAdapter(this));
    cbSalir.setText("Salir");
    cbSalir.addActionListener(new frmExport_cbSalir_actionAdapter(this));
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
    try {
      // For example FGI37 has no dot and becomes Alfa.CBL.GI.FGI37; a dotted name is used as
      // given, and a dotless name under three characters throws in substring and ends in the
      // catch.
      String nombre;
      // A short name is resolved inside the sub-package given by its 2nd and 3rd characters
      if(tfCOBOL.asString().indexOf(".")<0) nombre="Alfa.CBL."+tfCOBOL.asString().substring(1,3)+"."+tfCOBOL.asString();
      else nombre=tfCOBOL.asString();
      // Needs a public no-argument constructor; lookup, creation or cast failures only print a
      // stack trace.
      fichero=(FR)Class.forName(nombre).newInstance();
      if(fichero!=null) {
        fichero.setConector(COBOL);
        // Connecting after setConector lets the file use this connection; desconecta is reached
        // only when exportarA returns normally.
        COBOL.conecta();
        fichero.exportarA(tfXML.asString());
        COBOL.desconecta();
      }
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    // The parent leaves the grandparent first, while this.getParent() still returns it; after the
    // next line it would be null.
    this.getParent().getParent().remove(this.getParent());
    this.getParent().remove(this);
  }
}
