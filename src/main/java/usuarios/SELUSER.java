package usuarios;

import Alfa.Beans.CobolField;
import Alfa.Beans.CobolPanel;
import Alfa.CBL.Conector;
import Alfa.CBL.RU.FRUUSER;
import Alfa.Comunicacion.Etiqueta;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * SELUSER seleccionar un usuario cualquiera para pasarle los
 * datos generales a otro usuario.
 * 
 */
public class SELUSER extends JDialog
{
  JPanel panel1 = new JPanel();
  Etiqueta etiqueta = new Etiqueta();
  /**
   * Built at field initialisation, before the constructor body, so Origen's container must already
   * hold a user when the dialog is created.
   */
  Conector conector = new Conector(Origen.getContenedor().getUsuario(), this.getClass().getName());
  FRUUSER fruuser = new FRUUSER();
  XYLayout xYLayout1 = new XYLayout();
  CobolField c_clave = new CobolField();
  JCheckBox c_menu = new JCheckBox();
  JCheckBox c_format = new JCheckBox();
  JCheckBox c_enlace = new JCheckBox();
  CobolPanel cobolPanel1 = new CobolPanel();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JButton b_accept = new JButton();
  JButton b_cancel = new JButton();
  /**
   * Constructor por defecto
   */
  public SELUSER()
  {
    this(null, "", false);
  }
  /**
   * Constructor por parametros
   * @param frame
   * @param title
   * @param modal
   */
  public SELUSER(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);
    try
    {
      // If jbInit throws, the exception is only printed and the dialog is still returned, possibly
      // without an open connection or file.
      jbInit();
      pack();
    } 
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
    panel1.setLayout(xYLayout1);
    etiqueta.setNombre("conector");
    conector.setPordonde(etiqueta);
    fruuser.setConector(conector);
    c_clave.setCampoCodigo("RRUUSER_CLAVE");
    c_clave.setCampoDescripcion("RRUUSER_NOMBRE");
    c_clave.setColumnasSelector("C\u00f3digo;Nombre");
    c_clave.setColumns(15);
    c_clave.setEtiqueta("Usuario:");
    c_clave.setFichero(fruuser);
    c_clave.setUsarSelector(true);
    c_menu.setText("Men\u00fas");
    c_format.setText("Formatos");
    c_enlace.setText("Enlaces");
    cobolPanel1.setEtiqueta("Datos a copiar");
    cobolPanel1.setLayout(verticalFlowLayout1);
    b_accept.setText("Aceptar");
    b_accept.addActionListener(new SELUSER_b_accept_actionAdapter(this));
    b_cancel.setText("Cancelar");
    b_cancel.addActionListener(new SELUSER_b_cancel_actionAdapter(this));
    getContentPane().add(panel1);
    panel1.add(c_clave, new XYConstraints(49, 71, -1, -1));
    panel1.add(cobolPanel1, new XYConstraints(108, 109, 216, 130));
    cobolPanel1.add(c_format, null);
    cobolPanel1.add(c_menu, null);
    cobolPanel1.add(c_enlace, null);
    panel1.add(b_cancel, new XYConstraints(252, 245, -1, -1));
    panel1.add(b_accept, new XYConstraints(111, 246, -1, -1));
    // Preparacion de conector y fichero
    conector.conecta();
    fruuser.OPEN_INPUT();
  }
  /**
   * Devuelve el JCheckBox para copiar enlaces al usuario
   * seleccionado
   * @return
   */
  public JCheckBox getC_enlace()
  {
    return c_enlace;
  }
  /**
   * Establece el JCheckBox para copiar enlaces al usuario
   * seleccionado
   * @param c_enlace
   */
  public void setC_enlace(JCheckBox c_enlace)
  {
    this.c_enlace = c_enlace;
  }
  /**
   * Devuelve el JCheckBox para copiar formatos
   * al usuario seleccionado
   * @return
   */
  public JCheckBox getC_format()
  {
    return c_format;
  }
  /**
   * Establece el JCheckBox para copiar formatos
   * al usuario seleccionado
   * @param c_format
   */
  public void setC_format(JCheckBox c_format)
  {
    this.c_format = c_format;
  }
  /**
   * Devuelve el JCheckBox para copiar menus
   * al usuario seleccionado
   * @return
   */
  public JCheckBox getC_menu()
  {
    return c_menu;
  }
  /**
   * Establece el JCheckBox para copiar menus
   * al usuario seleccionado
   * @param c_menu
   */
  public void setC_menu(JCheckBox c_menu)
  {
    this.c_menu = c_menu;
  }
  /**
   * Devuelve el usuario desde donde deben copiarse los
   * datos.
   * @return
   */
  public String getUser()
  {
    return c_clave.asString();
  }
  /**
   * Only meaningful after Aceptar has read the selected record; before that, or after Cancelar, it
   * returns whatever RRUUSER_MENU already holds.
   */
  public String getEntrada()
  {
    return fruuser.RRUUSER_MENU.asString().trim();
  }
  void b_cancel_actionPerformed(ActionEvent e)
  {
    // Clearing the key makes getUser return an empty value, which is how callers can tell the
    // dialog was cancelled.
    c_clave.set("");
    // Close failures are printed but do not stop the disconnect and hide that follow.
    try { fruuser.CLOSE(); } catch (Exception ex) { ex.printStackTrace(); }
    conector.desconecta();
    setVisible(false);
  }
  void b_accept_actionPerformed(ActionEvent e)
  {
    // The read must happen before CLOSE, since getEntrada later takes its value from the record
    // loaded here.
    fruuser.RRUUSER_CLAVE.set(c_clave.asString());
    fruuser.READ();
    // Close errors are swallowed silently here, unlike in Cancelar.
    try { fruuser.CLOSE(); } catch (Exception ex) { }
    conector.desconecta();
    setVisible(false);
  }
}
