package Alfa.Beans;

import Alfa.CBL.AyudaXML;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import usuarios.Origen;

/**
 * Maintenance screen over one relative record file (records by number, no keys to search by): a
 * NavegadorMR on top, the screen's own panel (fondo) in the centre and a BarraEstado at the foot.
 * As in frmMantenimiento, the file moves through its records on the navigator's buttons by itself;
 * this form saves, lists, shows the help and, on leaving, asks about the changed fields.
 */
public class frmMantenimientoRelativo extends frmAyudable implements Empezable
{
  BorderLayout borderLayout1 = new BorderLayout();
  public BarraEstado beEstado = new BarraEstado();
  protected NavegadorMR nav = new NavegadorMR();
  protected JPanel fondo = null;
  protected FR fichero = null;
  protected Vector identificadores = new Vector();
  protected String titulo = "Mantenimiento Estándar";
  private String nombreFormulario;

  public frmMantenimientoRelativo()
  {
    // Alt+F12 writes the help of the form's fields to its XML file.
    registerKeyboardAction(new frmMantenimientoRelativo_ayuda(this), "guardaAyuda", KeyStroke.getKeyStroke(KeyEvent.VK_F12, InputEvent.ALT_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    try
    {
      // If jbInit throws, the trace is only printed and the form is still built, possibly without
      // its bars or the navigator listener.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    beEstado.setMinimumSize(new Dimension(6, 18));
    beEstado.setPreferredSize(new Dimension(6, 18));
    nav.addNavegadorListener(new frmMantenimientoRelativo_nav_pulsosAdapter(this));
    this.add(nav, BorderLayout.NORTH);
    this.add(beEstado, BorderLayout.SOUTH);
  }

  public NavegadorMR getNavegador()
  {
    return nav;
  }

  public JPanel getFondo()
  {
    return fondo;
  }

  public void setFondo(JPanel fondo)
  {
    // The old centre panel is taken out first so only one fondo sits in the centre; a null panel
    // just leaves the centre empty.
    if (this.fondo != null) this.remove(this.fondo);
    this.fondo = fondo;
    if (fondo != null) this.add(fondo, BorderLayout.CENTER);
    this.doLayout();
  }

  public FR getFichero()
  {
    return fichero;
  }

  /**
   * The file gets the navigator and answers its move, new and delete buttons before this form
   * hears them, since the navigator calls the last added listener first.
   */
  public void setFichero(FR fichero)
  {
    this.fichero = fichero;
    fichero.setNavegador(nav);
    fichero.addmoviregListener(new frmMantenimientoRelativo_fichero_moviregAdapter(this));
  }

  public String getTitulo()
  {
    return titulo;
  }

  public void setTitulo(String titulo)
  {
    this.titulo = titulo;
  }

  /**
   * An identifier is a field that names the record (its number): it becomes required, and
   * Guardar is enabled only while every identifier is filled in.
   */
  public void addIdentificador(Cobolable identificador)
  {
    identificadores.add(identificador);
    identificador.setRequerido(true);
    identificador.addCobolableListener(new frmMantenimientoRelativo_identificadores_cobolableAdapter(this));
    // Run once with no event so Guardar matches the new required field at once; the event argument
    // is never read.
    identificador_valorCambiado(null);
  }

  void identificador_valorCambiado(CobolableEvent e)
  {
    boolean identificado = true;
    // With no identifiers the loop finds nothing missing and Guardar stays enabled.
    for (int i = 0; i < identificadores.size(); i++)
      if (!((Cobolable) identificadores.get(i)).isInformado()) identificado = false;
    nav.Guardar.setEnabled(identificado);
  }

  /**
   * The fields of the form whose value changed since the record was read or saved. A field made of
   * other fields (CobolField) counts once.
   */
  public Vector cambiados()
  {
    Vector cambiados = new Vector();
    buscarCambiados(this, cambiados, true);
    return cambiados;
  }

  private void buscarCambiados(Container contenedor, Vector cambiados, boolean soloCambiados)
  {
    Component[] componentes = contenedor.getComponents();
    for (int i = 0; i < componentes.length; i++)
    {
      if (componentes[i] instanceof Cobolable)
      {
        Cobolable campo = (Cobolable) componentes[i];
        // A Cobolable is added without looking inside it, which is why a field built from fields
        // counts once; with soloCambiados false every field is collected.
        if (!soloCambiados || campo.hacambiado()) cambiados.add(campo);
      }
      else if (componentes[i] instanceof Container)
        buscarCambiados((Container) componentes[i], cambiados, soloCambiados);
    }
  }

  /**
   * What is on screen now is the record as read or saved: no field counts as changed.
   */
  protected void sinCambios()
  {
    Vector campos = new Vector();
    buscarCambiados(this, campos, false);
    for (int i = 0; i < campos.size(); i++) ((Cobolable) campos.get(i)).setCambiado(false);
  }

  /**
   * A record was read: moving back and forward is possible from here.
   */
  void fichero_leidoreg(moviregEvent e)
  {
    nav.Anterior.setEnabled(true);
    nav.Siguiente.setEnabled(true);
    sinCambios();
  }

  /**
   * REWRITE first; when the record does not exist yet (invalid key) it is written.
   */
  protected void guardar()
  {
    if (fichero.REWRITE()) fichero.WRITE();
    // Clearing the marks after saving keeps Salir from asking about data already written.
    sinCambios();
  }

  // The file itself moves to the first, previous, next and last record; nothing more to do here.
  void nav_botonprimero(pulsosEvent e)
  {
  }

  void nav_botonanterior(pulsosEvent e)
  {
  }

  void nav_botonsiguiente(pulsosEvent e)
  {
  }

  void nav_botonultimo(pulsosEvent e)
  {
  }

  /**
   * The file has cleared the record; typing starts in the form.
   */
  void nav_botonnuevo(pulsosEvent e)
  {
    // The cleared record becomes the baseline, so Salir does not ask about it.
    sinCambios();
    if (fondo != null) KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent(fondo);
  }

  void nav_botonguardar(pulsosEvent e)
  {
    if (fichero != null) guardar();
  }

  // The file asks and deletes by itself.
  void nav_botonborrar(pulsosEvent e)
  {
  }

  // The relative navigator has no search field: its searchers are the screen's own listeners.
  void nav_botonbuscar(pulsosEvent e)
  {
  }

  void nav_textoCambiado(pulsosEvent e)
  {
  }

  void nav_botonlistar(pulsosEvent e)
  {
    nav.presentarInformes();
  }

  void nav_botonayuda(pulsosEvent e)
  {
    ayuda(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "ayuda"));
  }

  /**
   * With changed fields, the user chooses to save them, leave them or stay.
   */
  void nav_botonsalir(pulsosEvent e)
  {
    // Without a file there is nothing to save, so the form closes without asking.
    if (fichero != null && cambiados().size() > 0)
    {
      int respuesta = frmDatosModificados.presentar(titulo, "Hay datos modificados. ¿Desea guardarlos?", this);
      if (respuesta == frmDatosModificados.CANCELAR) return;
      if (respuesta == frmDatosModificados.SI) guardar();
    }
    setVisible(false);
    // The parent leaves the grandparent first, then this leaves the parent; the other order would
    // make getParent null for the second removal.
    getParent().getParent().remove(getParent());
    getParent().remove(this);
  }

  /**
   * Turns the help XML of the form (<class name>.xml) into HTML and shows it.
   */
  public void ayuda(ActionEvent e)
  {
    // Loads the help on first use; configuraAyuda also sets nombreFormulario, which names the HTML
    // file below.
    if (ayuda == null) configuraAyuda(false);
    ayuda.transformar("ayuda.xsl", nombreFormulario + ".html");
    dlgAyuda dlg = new dlgAyuda(Origen.getContenedor().getDesktop(), "Ayuda", true, nombreFormulario + ".html");
    dlg.setSize(Origen.getContenedor().getDesktop().getSize());
    dlg.setLocationRelativeTo(Origen.getContenedor().getDesktop());
    dlg.show();
  }

  public void configuraAyuda(boolean priorizarPanel)
  {
    // Simple name of the runtime class, so a subclass uses its own files: Alfa.Beans.frmAlta gives
    // frmAlta.xml and frmAlta.html.
    nombreFormulario = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
    ayuda = new AyudaXML(nombreFormulario + ".xml");
    // A tooltip stored in the XML replaces the form's own; otherwise the form is added to the XML
    // with its title and current tooltip.
    if (ayuda.existeFormulario) setToolTipText(ayuda.getFormulario("tooltip"));
    else ayuda.setFormulario(nombreFormulario, titulo, "", getToolTipText());
    super.configuraAyuda(priorizarPanel);
  }
}
