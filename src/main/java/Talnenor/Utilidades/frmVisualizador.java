/*
 * A Swing panel that shows a COBOL data file as a table. Leaving tfFichero loads the file class by
 * reflection, connects it and fills the campos list with its fields; tfDirectorio then holds the
 * file name to read. Seleccionar Hojas preselects fields, and Visualizar reads every record from
 * the start into a JTable with one fixed-width column per selected field. The shared fichero and
 * campos fields carry state between these handlers, so a file must be loaded before the other
 * actions.
 */
package Talnenor.Utilidades;

import Alfa.Beans.OLDAplicacion;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.CobolDataSource;
import Alfa.CBL.Conector;
import Alfa.CBL.FR;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import usuarios.Origen;

public class frmVisualizador extends JPanel {
  Conector COBOL= new Conector(Origen.getContenedor().getUsuario(), getClass().getName());
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane sp = new JScrollPane();
  JTable browser= new JTable();
  /**
   * Set only by tfFichero_focusLost; bVisualizar_actionPerformed and tfDirectorio_actionPerformed
   * dereference it, so they need a file loaded first.
   */
  FR fichero=null;
  /**
   * Replaced by a new JList on each successful load, which drops any earlier selection.
   */
  JList campos=new JList();
  JPanel pFichero = new JPanel();
  JTextField tfFichero = new JTextField();
  JScrollPane spCampos = new JScrollPane();
  BorderLayout borderLayout2 = new BorderLayout();
  JButton bVisualizar = new JButton();
  JPanel jPanel1 = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel jPanel2 = new JPanel();
  JButton bHojas = new JButton();
  JPanel jPanel3 = new JPanel();
  JTextField tfDirectorio = new JTextField();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  public frmVisualizador() {
    COBOL.setPordonde(OLDAplicacion.COBOLConector);
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    tfFichero.setText("FGI37");
    tfFichero.setColumns(25);
    tfFichero.addFocusListener(new frmVisualizador_tfFichero_focusAdapter(this));
    pFichero.setLayout(borderLayout2);
    bVisualizar.setText("Visualizar");
    bVisualizar.addActionListener(new frmVisualizador_bVisualizar_actionAdapter(this));
    jPanel1.setLayout(borderLayout3);
    bHojas.addActionListener(new frmVisualizador_bHojas_actionAdapter(this));
    bHojas.setText("Seleccionar Hojas");
    bHojas.addActionListener(new frmVisualizador_bHojas_actionAdapter(this));
    sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    browser.setAutoscrolls(false);
    browser.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    browser.setGridColor(new Color(127, 0, 0));
    tfDirectorio.setColumns(25);
    tfDirectorio.addActionListener(new frmVisualizador_tfDirectorio_actionAdapter(this));
    tfDirectorio.setText("FGI37");
    jPanel3.setLayout(verticalFlowLayout1);
    this.add(jPanel1, BorderLayout.WEST);
    jPanel1.add(spCampos, BorderLayout.CENTER);
    jPanel1.add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(bHojas, null);
    jPanel2.add(bVisualizar, null);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    jPanel3.add(tfFichero, null);
    jPanel3.add(tfDirectorio, null);
    this.add(sp, BorderLayout.CENTER);
    sp.getViewport().add(browser, null);
    this.add(pFichero, BorderLayout.SOUTH);
  }
  void bVisualizar_actionPerformed(ActionEvent e) {
    // Header vector: the selected CobolCampo objects in list order; the table shows their toString
    // as column titles.
    Vector columnas=new Vector();
    int contador=0;
    for(int elemento=0; elemento<campos.getModel().getSize(); elemento++)
      if(campos.isSelectedIndex(elemento)) {
        contador++;
        columnas.add(campos.getModel().getElementAt(elemento));
      }
    Vector datos=new Vector();
    try {
      // The name comes straight from tfDirectorio, so edits there count even without pressing
      // Enter.
      fichero.setNombre(tfDirectorio.getText());
      fichero.OPEN_INPUT();
      fichero.initAll();
      // The table is built only when START_NO_MENOR returns false; rows are then read until NEXT
      // returns true.
      if(!fichero.START_NO_MENOR()) {
        while(!(fichero.NEXT())) {
          Vector fila=new Vector();
          // Cells follow the same list order as the header loop, so cell i lands under column i.
          for(int elemento=0; elemento<campos.getModel().getSize(); elemento++)
            if(campos.isSelectedIndex(elemento)) {
              CobolCampo campo= (CobolCampo)campos.getModel().getElementAt(elemento);
              switch(campo.getTipo()) {
                case 8:
                  if(campo instanceof Campo) fila.add(((Campo)campo).asBigDecimal());
                  else fila.add(((Campo)campo).asString());
                  break;
                // Codes 90 and 91 both format the value read by field name through
                // OLDUtil.fechaMedia, differing only in its boolean flag; other codes are added as
                // text.
                case 90:
                  fila.add(OLDUtil.fechaMedia(fichero.get(campo.getNombre()),true));
                  break;
                case 91:
                  fila.add(OLDUtil.fechaMedia(fichero.get(campo.getNombre()),false));
                  break;
                default:
                  fila.add(((Campo)campo).asString());
              }
            }
          datos.add(fila);
        }
        browser.setModel(new DefaultTableModel(datos,columnas));
        int contador1=0;
        // contador1 counts only selected entries, so it matches the column index in the new model.
        for(int elemento=0; elemento<campos.getModel().getSize(); elemento++)
          if(campos.isSelectedIndex(elemento)) {
            CobolCampo campo= (CobolCampo)campos.getModel().getElementAt(elemento);
            // Width is ten pixels per character of the larger of field length and name: length 4
            // with name CODIGO gives 60; length 3 with name NUM gives 30, then 40 below.
            int longitud=Math.max(campo.getLongitud(),campo.toString().length())*10;
            if(longitud<50) longitud+=10;
            // Equal max, min, preferred and current widths keep the column at exactly that width.
            browser.getColumnModel().getColumn(contador1).setMaxWidth(longitud);
            browser.getColumnModel().getColumn(contador1).setMinWidth(longitud);
            browser.getColumnModel().getColumn(contador1).setPreferredWidth(longitud);
            browser.getColumnModel().getColumn(contador1).setWidth(longitud);
            contador1++;
          }
      }
      // Runs whether or not START_NO_MENOR found a record, but is skipped if an earlier call
      // throws.
      fichero.CLOSE();
     }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Runs on every focus loss; only the three reflection exceptions are swallowed, other runtime
   * exceptions reach the event thread.
   */
  void tfFichero_focusLost(FocusEvent e) {
    try {
      String nombre;
      // A short name is resolved inside the sub-package given by its 2nd and 3rd characters
      if(tfFichero.getText().indexOf(".")<0) nombre="Alfa.CBL."+tfFichero.getText().substring(1,3)+"."+tfFichero.getText();
      else nombre=tfFichero.getText();
      fichero=(FR)Class.forName(nombre).newInstance();
      if(fichero!=null) {
        // The file's own name replaces whatever tfDirectorio held.
        tfDirectorio.setText(fichero.getNombre());
        tfDirectorio.setEditable(true);
        fichero.setConector(COBOL);
        // The connection opened here stays open for later Visualizar reads.
        COBOL.conecta();
        this.campos=new JList(fichero.getCampos());
        // Adding to the viewport replaces its single view, so the old list disappears.
        spCampos.getViewport().add(campos,null);
        this.repaint();
      }
    }
    catch(ClassNotFoundException ex) {}
    catch(IllegalAccessException iae) {}
    catch(InstantiationException ie) {}
  }
  /**
   * Adds to the current selection without clearing it: a DATEI or DATE Campo is selected whole,
   * and another Campo only if it has no children and no parent of those types; entries that are
   * not Campo are skipped.
   */
  void bHojas_actionPerformed(ActionEvent e) {
    for(int contador=0; contador<campos.getModel().getSize(); contador++) {
      CobolCampo campo= (CobolCampo)campos.getModel().getElementAt(contador);
      if(campo instanceof Campo)
        if((campo.getTipo()==CobolDataSource.DATEI) || (campo.getTipo()==CobolDataSource.DATE)) {
          campos.getSelectionModel().addSelectionInterval(contador,contador);
        }
        else if((campo.getPadre()==null) || ((campo.getPadre().getTipo()!=CobolDataSource.DATEI) &&
                                            (campo.getPadre().getTipo()!=CobolDataSource.DATE))) {
          if(campo.getHijos()==0) {
            campos.getSelectionModel().addSelectionInterval(contador,contador);
          }
        }
    }
  }


  /**
   * Same effect as the name change Visualizar applies before reading.
   */
  void tfDirectorio_actionPerformed(ActionEvent e) {
    fichero.setNombre(tfDirectorio.getText());
  }
}
