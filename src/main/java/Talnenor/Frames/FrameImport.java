/*
 * Imports XML data through an FR class whose name is typed in tfCOBOL, reading from the tfXML
 * path. Each import connects, imports and disconnects. Salir removes the panel together with its
 * parent.
 */
package Talnenor.Frames;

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

public class FrameImport extends JPanel {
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

  public FrameImport() {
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
    // Starts with FGI37, which the import expands to Alfa.CBL.GI.FGI37, and with exportacion.xml
    // as the source.
    tfCOBOL.set("FGI37");
    tfCOBOL.setColumns(25);
    tfCOBOL.setEtiqueta("Fichero COBOL");
    jPanel4.setLayout(verticalFlowLayout1);
    tfXML.set("exportacion.xml");
    tfXML.setColumns(25);
    tfXML.setEtiqueta("Fichero XML");
    cbExportar.setToolTipText("");
    cbExportar.setText("Importar");
    cbExportar.addActionListener(new FrameImport_cbExportar_actionAdapter(this));
    cbSalir.setText("Salir");
    cbSalir.addActionListener(new FrameImport_cbSalir_actionAdapter(this));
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
    String nombre = null;
    try {
      // Same rule as FrameExport: a name with no dot becomes Alfa.CBL. plus characters one and two
      // plus the name, and fewer than three characters throws and is only printed.
      if (tfCOBOL.asString().indexOf(".") < 0) {
        nombre = "Alfa.CBL."+tfCOBOL.asString().substring(1,3)+"."+tfCOBOL.asString();
      }
      else
        nombre = tfCOBOL.asString();
      fichero = (FR)Class.forName(nombre).newInstance();
      if (fichero != null) {
        fichero.setConector(COBOL);
        COBOL.conecta();
        // Unlike export, setNombre is not called, so the FR imports under whatever file name it
        // holds after construction.
        fichero.importarDe(tfXML.asString());
        COBOL.desconecta();
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    // The parent goes first, while this panel can still reach it, then the panel detaches itself.
    this.getParent().getParent().remove(this.getParent());
    this.getParent().remove(this);
  }
}
