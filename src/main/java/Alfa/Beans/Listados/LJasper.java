/*
 * A Swing report panel in which the user fills in selection fields on one tab, then runs a query,
 * a print or an SQL export through an attached XJasper generator, and follows progress on a second
 * tab. Button clicks reach the panel through small adapter classes. Each handler calls setEstado
 * to switch which buttons and tabs are enabled, sets the generator's SQL flag, and then calls
 * proceso(), whose body is empty in this class. The generator answers through the listeners added
 * in setGenerador: alert messages are appended to the trace area, and the completion handler
 * decides what happens next from the current estado and the generator's cancelled and informed
 * flags. setGenerador must be called before any generator event arrives, because those handlers
 * use generador without a null check.
 */
package Alfa.Beans.Listados;

import Alfa.Beans.BarraEstado;
import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolDelimitador;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolPanel;
import Alfa.Beans.CobolTabbedPane;
import Alfa.Beans.Empezable;
import Alfa.Beans.PanelImagen;
import Alfa.Beans.Procesable;
import Alfa.Beans.dlgAyuda;
import Alfa.Beans.frmAyudable;
import Alfa.Beans.frmReport;
import Alfa.CBL.AyudaXML;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.AlertasEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import usuarios.Origen;

public class LJasper extends frmAyudable implements Procesable, Empezable
{
  /**
   * Panel states passed to setEstado; each value decides which toolbar buttons and which of the
   * two tabs are enabled.
   */
  public final static int SELECCIONANDO = 0;
  public final static int PROCESANDO = 1;
  public final static int EN_CONSULTA = 2;
  public final static int IMPRIMIENDO = 3;
  public final static int SALVANDO = 4;
  public final static int TRASPASANDO = 5;

  /**
   * Current state, starting at SELECCIONANDO; generador_terminado reads it to choose between
   * printing, exporting and showing the result.
   */
  private int estado = SELECCIONANDO;

  /**
   * Panel of selection fields supplied by the caller and shown on the first tab; setDelimitadores
   * also scans it for CobolDelimitador components.
   */
  private JPanel delimitadores;
  /**
   * Panel supplied by the caller and placed at the top of the process tab, above the message area.
   */
  private JPanel seguimiento;

  private BorderLayout borderLayout1 = new BorderLayout();
  private BarraEstado beEstado = new BarraEstado();
  private CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
  protected PanelImagen pSeleccion = new PanelImagen();
  private JPanel pProceso = new JPanel();
  private JPanel pBotones = new JPanel();
  private CobolBoton cbConsulta = new CobolBoton();
  private CobolBoton cbSeleccion = new CobolBoton();
  private CobolBoton cbAccess = new CobolBoton();
  private FlowLayout flowLayout1 = new FlowLayout();
  private CobolBoton cbPagina = new CobolBoton();
  private Icon iconSeleccion =
      new ImageIcon(frmReport.class.getResource("repsel16.gif"));
  private Icon iconConsultar =
      new ImageIcon(frmReport.class.getResource("busca16.gif"));
  private Icon iconListar =
      new ImageIcon(frmReport.class.getResource("listado16.gif"));
  private Icon iconPagina =
      new ImageIcon(frmReport.class.getResource("cngpag16.gif"));
  private Icon iconImpresora =
      new ImageIcon(frmReport.class.getResource("cnfimp16.gif"));
  private Icon iconSalir =
      new ImageIcon(frmReport.class.getResource("salir16.gif"));
  private Icon iconSql =
      new ImageIcon(frmReport.class.getResource("sql.gif"));
  /**
   * Image painted behind the selection tab.
   */
  private ImageIcon imag = new ImageIcon(LJasper.class.getResource("LJasper.jpg"));

  private CobolBoton cbImpresora = new CobolBoton();
  private CobolBoton cbImprimir = new CobolBoton();
  protected JTextArea taSeguimiento = new JTextArea();
  private BorderLayout borderLayout3 = new BorderLayout();

  private CobolBoton cbCancelar = new CobolBoton();
  private CobolBoton cbSalir = new CobolBoton();
  private JScrollPane sp1 = new JScrollPane();
  private BorderLayout borderLayout5 = new BorderLayout();

  /**
   * Shared by the page and printer configuration buttons; pf keeps the last page format returned
   * by the page dialog.
   */
  private PrinterJob pj = PrinterJob.getPrinterJob();
  private PageFormat pf = pj.defaultPage();

  private CobolPanel cpMensajes = new CobolPanel();
  private BorderLayout borderLayout6 = new BorderLayout();

  /**
   * CobolDelimitador components found inside the delimiter panel; setDelimitadores clears it and
   * fills it again.
   */
  private Vector cobolDelimitadores = new Vector();
  /**
   * Report generator, null until setGenerador is called; the button handlers skip their generator
   * calls while it is null.
   */
  private XJasper generador = null;

  /**
   * Title stored when configuraAyuda creates a new help entry.
   */
  private String titulo = "Mantenimiento Estándar";
  /**
   * Class name without its package, set by configuraAyuda and used as the base name of the help
   * XML and HTML files.
   */
  private String nombreFormulario;

  /**
   * Binds Alt+F12 to saving help through LJasper_ayuda, then builds the components, then applies
   * SELECCIONANDO so buttons and tabs start in a consistent state. An exception from jbInit is
   * printed and construction carries on.
   */
  public LJasper()
  {
    registerKeyboardAction(new Alfa.Beans.Listados.LJasper_ayuda(this), "guardaAyuda", KeyStroke.getKeyStroke(KeyEvent.VK_F12, java.awt.event.InputEvent.ALT_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    setEstado(SELECCIONANDO);
  }

  /**
   * Lays out the toolbar at the north, the tabs in the centre and the status bar at the south, and
   * wires each button to its adapter.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    cbConsulta.setRequestFocusEnabled(false);
    cbConsulta.setActionCommand("Consultar");
    cbConsulta.setHorizontalTextPosition(SwingConstants.CENTER);
    cbConsulta.setIcon(iconConsultar);
    cbConsulta.setMargin(new Insets(0, 5, 0, 5));
    cbConsulta.setText("Consulta");
    cbConsulta.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbConsulta.addActionListener(new LJasper_cbConsulta_actionAdapter(this));
    pBotones.setLayout(flowLayout1);
    cbSeleccion.setRequestFocusEnabled(false);
    cbSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
    cbSeleccion.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSeleccion.setIcon(iconSeleccion);
    cbSeleccion.setMargin(new Insets(0, 5, 0, 5));
    cbSeleccion.setText("Cambiar Selección u Opciones");
    cbSeleccion.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSeleccion.addActionListener(new LJasper_cbSeleccion_actionAdapter(this));
    cbPagina.setRequestFocusEnabled(false);
    cbPagina.setHorizontalTextPosition(SwingConstants.CENTER);
    cbPagina.setIcon(iconPagina);
    cbPagina.setMargin(new Insets(0, 5, 0, 5));
    cbPagina.setText("Configurar Página...");
    cbPagina.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbPagina.addActionListener(new LJasper_cbPagina_actionAdapter(this));
    cbImpresora.setRequestFocusEnabled(false);
    cbImpresora.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImpresora.setIcon(iconImpresora);
    cbImpresora.setMargin(new Insets(0, 5, 0, 5));
    cbImpresora.setText("Configurar Impresora...");
    cbImpresora.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbImpresora.addActionListener(new LJasper_cbImpresora_actionAdapter(this));
    cbImprimir.setRequestFocusEnabled(false);
    cbImprimir.setToolTipText("");
    cbImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImprimir.setIcon(iconListar);
    cbImprimir.setMargin(new Insets(0, 5, 0, 5));
    cbImprimir.setText("Imprimir");
    cbImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbImprimir.addActionListener(new LJasper_cbImprimir_actionAdapter(this));
    taSeguimiento.setBackground(Color.white);
    taSeguimiento.setBorder(null);
    pProceso.setLayout(borderLayout3);
    cbCancelar.setText("Cancelar");
    cbCancelar.addActionListener(new LJasper_cbCancelar_actionAdapter(this));
    cbSalir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSalir.setIcon(iconSalir);
    cbSalir.setMargin(new Insets(0, 5, 0, 5));
    cbSalir.setText("Salir");
    cbSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSalir.addActionListener(new LJasper_cbSalir_actionAdapter(this));
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    pSeleccion.setPreferredSize(new Dimension(800, 600));
    pSeleccion.setImagen(imag);
    pSeleccion.setLayout(borderLayout5);
    cpMensajes.setEtiqueta("Mensajes...");
    cpMensajes.setLayout(borderLayout6);
    ctpPestanyas.setBackground(new Color(255, 223, 223));
    pProceso.setOpaque(false);
    this.setOpaque(false);
    pBotones.setOpaque(false);
    cbAccess.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbAccess.addActionListener(new LJasper_cbAccess_actionAdapter(this));
    cbAccess.setText("SQL");
    cbAccess.setMargin(new Insets(0, 5, 0, 5));
    cbAccess.setHorizontalTextPosition(SwingConstants.CENTER);
    cbAccess.setIcon(iconSql);
    cbAccess.setToolTipText("");
    cbAccess.setRequestFocusEnabled(false);
    this.add(beEstado, BorderLayout.SOUTH);
    this.add(ctpPestanyas, BorderLayout.CENTER);
    // The order of these two tabs matters: setEstado enables them by index, 0 for selection and 1
    // for process.
    ctpPestanyas.add(pSeleccion, "Selección y Opciones");
    ctpPestanyas.add(pProceso, "Proceso");
    pProceso.add(cbCancelar, BorderLayout.SOUTH);
    pProceso.add(cpMensajes, BorderLayout.CENTER);
    cpMensajes.add(sp1, BorderLayout.CENTER);
    // The text area sits in the scroll pane's viewport so that addMensaje can scroll to the newest
    // line.
    sp1.getViewport().add(taSeguimiento, null);
    taSeguimiento.setFont(CobolFormat.fuenteCampo);
    this.add(pBotones, BorderLayout.NORTH);
    pBotones.add(cbSeleccion, null);
    pBotones.add(cbConsulta, null);
    pBotones.add(cbPagina, null);
    pBotones.add(cbImpresora, null);
    pBotones.add(cbImprimir, null);
    pBotones.add(cbAccess, null);
    pBotones.add(cbSalir, null);
  }

  public XJasper getGenerador() {
    return generador;
  }

  /**
   * Stores the generator and subscribes this panel to its connection and alert events through
   * adapter objects. A null argument fails at the first listener call.
   */
  public void setGenerador(XJasper generador) {
    this.generador = generador;
    this.generador.addConexionListener(new LJasper_generador_conexionAdapter(this));
    this.generador.addAlertasListener(new LJasper_generador_alertasAdapter(this)
    );
  }

  public void star() {
    ;
  }

  /**
   * Called by every run button after the state and SQL flag are set; because the body is empty
   * here, a run does nothing unless this method is overridden.
   */
  public void proceso() {
  }

  public void addDelimitador(CobolDelimitador cd) {
    cobolDelimitadores.add(cd);
  }

  public void removeDelimitador(CobolDelimitador cd) {
    cobolDelimitadores.remove(cd);
  }

  public void removeAllDelimitadores() {
    cobolDelimitadores.removeAllElements();
  }

  /**
   * Every call first enables all toolbar buttons and disables Cancelar, then the case disables
   * what must not be used in that state. PROCESANDO, IMPRIMIENDO and TRASPASANDO lock everything
   * except Cancelar and switch to the process tab. SALVANDO, and any value not listed, leaves
   * every button enabled and the tabs unchanged.
   */
  public void setEstado(int estado) {
    this.estado = estado;
    this.cbSeleccion.setEnabled(true);
    this.cbConsulta.setEnabled(true);
    this.cbAccess.setEnabled(true);
    this.cbPagina.setEnabled(true);
    this.cbImpresora.setEnabled(true);
    this.cbImprimir.setEnabled(true);
    this.cbSalir.setEnabled(true);
    this.cbCancelar.setEnabled(false);
    switch (estado) {
      case SELECCIONANDO:
        this.cbSeleccion.setEnabled(false);
        this.ctpPestanyas.setEnabledAt(0, true);
        this.ctpPestanyas.setEnabledAt(1, false);
        this.ctpPestanyas.setSelectedComponent(pSeleccion);
        break;

      case PROCESANDO:
        cbSeleccion.setEnabled(false);
        cbConsulta.setEnabled(false);
        cbAccess.setEnabled(false);
        cbPagina.setEnabled(false);
        cbImpresora.setEnabled(false);
        cbImprimir.setEnabled(false);
        cbSalir.setEnabled(false);
        cbCancelar.setEnabled(true);
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        break;

      case EN_CONSULTA:
        cbConsulta.setEnabled(false);
        cbAccess.setEnabled(false);
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        // Entering EN_CONSULTA also calls the generator's vista(), so this state change by itself
        // triggers that call.
        if (generador != null)
          generador.vista();
        break;

      case IMPRIMIENDO:
        cbSeleccion.setEnabled(false);
        cbConsulta.setEnabled(false);
        cbAccess.setEnabled(false);
        cbPagina.setEnabled(false);
        cbImpresora.setEnabled(false);
        cbImprimir.setEnabled(false);
        cbSalir.setEnabled(false);
        cbCancelar.setEnabled(true);
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        break;

      case SALVANDO:
        break;

      case TRASPASANDO:
        cbSeleccion.setEnabled(false);
        cbConsulta.setEnabled(false);
        cbAccess.setEnabled(false);
        cbPagina.setEnabled(false);
        cbImpresora.setEnabled(false);
        cbImprimir.setEnabled(false);
        cbSalir.setEnabled(false);
        cbCancelar.setEnabled(true);
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        break;
    }
  }

  /**
   * Replaces everything on the selection tab with the given panel, then rebuilds the delimiter
   * list. The list is cleared before the walk so that delimiters from an earlier panel do not
   * remain.
   */
  public void setDelimitadores(JPanel del) {
    delimitadores = del;
    delimitadores.setOpaque(false);
    pSeleccion.removeAll();
    pSeleccion.add(delimitadores, BorderLayout.CENTER);
    pSeleccion.doLayout();
    removeAllDelimitadores();
    buscaDelimitadores(del);
  }

  /**
   * Depth-first walk over descendants only; the container passed in is not tested itself. A
   * component that is both a CobolDelimitador and a Container is added and then searched inside as
   * well.
   */
  public void buscaDelimitadores(Container contenedor) {
    Component [] componentes=contenedor.getComponents();
    for (int Contador=0;Contador<componentes.length;Contador++)
    {
      Component componente=componentes[Contador];
      if (componente instanceof CobolDelimitador)
      {
        this.addDelimitador((CobolDelimitador)componente);
      }
      if (componente instanceof Container)
      {
        this.buscaDelimitadores((Container)componente);
      }
    }
  }

  public JPanel getDelimitadores() {
    return delimitadores;
  }

  /**
   * Removes the previous panel first so that only one occupies the north slot; a null argument
   * fails at setOpaque.
   */
  public void setSeguimiento(JPanel seg) {
    if (seguimiento != null) {
      pProceso.remove(seguimiento);
    }
    seguimiento = seg;
    seguimiento.setOpaque(false);
    pProceso.add(seguimiento, BorderLayout.NORTH);
    pProceso.doLayout();
  }

  public JPanel getSeguimiento() {
    return seguimiento;
  }

  /**
   * Appends the message as its own line, then moves the scrollbar to its maximum so the latest
   * output stays in view.
   */
  public void addMensaje(String mensaje) {
    taSeguimiento.append(mensaje);
    taSeguimiento.append("\n");
    sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
  }

  void cbSeleccion_actionPerformed(ActionEvent e) {
    this.setEstado(SELECCIONANDO);
  }

  /**
   * Runs with the SQL flag off from the PROCESANDO state; when the run finishes with data,
   * generador_terminado moves the panel to EN_CONSULTA.
   */
  void cbConsulta_actionPerformed(ActionEvent e) {
    this.setEstado(PROCESANDO);
    if (generador != null) {
      generador.setSql(false);
    }
    proceso();
  }

  /**
   * Runs in the TRASPASANDO state with the SQL flag on; when it finishes with data, the completion
   * handler returns to selection and calls the generator's msaccess().
   */
  void cbAccess_actionPerformed(ActionEvent e) {
    this.setEstado(TRASPASANDO);
    if (generador != null) {
      generador.setSql(true);
    }
    proceso();
  }

  /**
   * pageDialog returns the format it was given when the user cancels, so pf always holds a usable
   * format.
   */
  void cbPagina_actionPerformed(ActionEvent e) {
    pf = pj.pageDialog(pf);
    pj.validatePage(pf);
  }

  void cbImpresora_actionPerformed(ActionEvent e) {
    pj.printDialog();
  }

  /**
   * Printing does not happen here: the IMPRIMIENDO state makes generador_terminado call print()
   * once the run finishes with data.
   */
  void cbImprimir_actionPerformed(ActionEvent e) {
    this.setEstado(IMPRIMIENDO);
    if (generador != null) {
      generador.setSql(false);
    }
    proceso();
  }

  /**
   * Only sets the generator's cancelled flag; the panel's state changes later, when the completion
   * event arrives.
   */
  void cbCancelar_actionPerformed(ActionEvent e) {
    if (generador != null) {
      generador.setCancelado(true);
    }
  }

  public int getEstado() {
    return estado;
  }

  /**
   * The completion handler treats this flag as evidence that the run produced data; without it,
   * the handler reports that no data was selected.
   */
  void generador_informado(AlertasEvent e) {
    generador.setInformado(true);
  }

  /**
   * Checks are made in order. A cancelled run with no data returns quietly to selection. A run
   * with no data shows a notice titled with the nombrerep parameter and then returns to selection.
   * Otherwise the state decides: IMPRIMIENDO prints then returns, TRASPASANDO returns then
   * exports, and anything else goes to EN_CONSULTA. For example, a print that was cancelled after
   * data arrived still reaches the IMPRIMIENDO branch and prints.
   */
  void generador_terminado(ConexionEvent e) {
    if (generador.isCancelado() &&  !generador.isInformado()) {
      this.setEstado(SELECCIONANDO);
    }
    else if ( !generador.isInformado()) {
      Origen.getContenedor().informar(generador.getParametro(
          "nombrerep"),
                                      "No se han seleccionado datos para imprimir en el informe");
      this.setEstado(SELECCIONANDO);
    }
    else if (this.getEstado() == this.IMPRIMIENDO) {
      if (generador != null) {
        generador.print();
      }
      this.setEstado(SELECCIONANDO);
    }
    else if (this.getEstado() == this.TRASPASANDO) {
      this.setEstado(SELECCIONANDO);
      generador.msaccess();
    }
    else
      this.setEstado(EN_CONSULTA);
  }

/**
 * Shows only the first message of each alert event in the trace area.
 */
void generador_mensaje(AlertasEvent e) {
        this.addMensaje(e.getMensaje(0));
  }

  /**
   * Hides the panel, removes its parent from the grandparent, then removes the panel from its
   * parent. This needs at least two container levels above the panel, otherwise getParent()
   * returns null and the call fails.
   */
  protected void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    this.getParent().getParent().remove(getParent());
    this.getParent().remove(this);
  }


  /**
   * Takes the values of two Etiqueta objects named msaccess and msaccess_base, one used as the
   * program and the other as its argument, then launches the program with the argument in double
   * quotes. Any exception is ignored.
   */
  public void msaccess() {
    try {
      Etiqueta access=new Etiqueta();
      access.setNombre("msaccess");
      Etiqueta base_access=new Etiqueta();
      base_access.setNombre("msaccess_base");
      Runtime run = Runtime.getRuntime();
      String car=base_access.getValor();
      byte[] cadena=car.getBytes();
      int j=0;
      // Turns each '/' into the platform separator; on Windows, for example, datos/base.mdb
      // becomes datos\base.mdb.
      for (j=0;j<car.length();j++)
      {
        if (cadena[j]==(byte)'/')
        {
          cadena[j]=(byte)File.separatorChar;
        }
      }
      car=new String(cadena);
      run.exec(access.getValor()+" "+'"'+car+'"');
    }
    catch (Exception ex) {

    }
  }

  /**
   * Configures help on first use, transforms the help XML with ayuda.xsl into nombreFormulario
   * plus .html, and shows the result in a dialog sized to and centred on the application desktop.
   */
  public void ayuda(ActionEvent e) {
    if (this.ayuda == null) {
      this.configuraAyuda(false);
    }
    this.ayuda.transformar("ayuda.xsl", nombreFormulario + ".html");
    dlgAyuda dlg = new dlgAyuda(Origen.getContenedor().getDesktop(),
                                "Ayuda",
                                true,
                                nombreFormulario + ".html");
    dlg.setSize(Origen.getContenedor().getDesktop().getSize());
    dlg.setLocationRelativeTo(Origen.getContenedor().getDesktop());
    dlg.show();
  }

  /**
   * The name is the runtime class name with the package and the dot removed, so
   * Alfa.Beans.Listados.LJasper gives LJasper, and a subclass gives its own name. If the help XML
   * already has this form, the tooltip is read from it; otherwise a new entry is created from the
   * title and the current tooltip.
   */
  public void configuraAyuda(boolean priorizarPanel) {
    nombreFormulario = this.getClass().getName().substring(this.getClass().
        getPackage().getName().length() + 1);

    ayuda = new AyudaXML(nombreFormulario + ".xml");
    if (ayuda.existeFormulario) {
      ayuda.getFormulario("ayuda");
      this.setToolTipText(this.ayuda.getFormulario("tooltip"));
    }
    else {
      ayuda.setFormulario(nombreFormulario,
                          titulo,
                          "",
                          this.getToolTipText());
    }
    super.configuraAyuda(priorizarPanel);
  }

  /**
   * Always returns true, so this panel never blocks closing.
   */
  public boolean puedosalir() {
  return true;}

}
