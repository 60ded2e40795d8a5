/*
 * Swing panel that runs a report generator (an Xlista) from a row of buttons and shows its
 * progress on two tabs, selection and process. Each button handler calls setEstado, which enables
 * or disables buttons and tabs for the new state, and the run handlers then call proceso. The
 * generator answers through listener adapters: messages are appended to the log area, informado
 * marks that data was found, and terminado lets generador_terminado pick the next state from the
 * cancel and informado flags and the current estado. setGenerador must run before Cancelar, SQL or
 * EN_CONSULTA, which call the generator directly.
 */
package Alfa.Beans.Listados;

import Alfa.Beans.BarraEstado;
import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolDelimitador;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolPanel;
import Alfa.Beans.CobolTabbedPane;
import Alfa.Beans.Procesable;
import Alfa.Beans.frmReport;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Generadores.AlertasEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import usuarios.Origen;

public class Llista extends JPanel implements Procesable {
  /**
   * State codes stored in estado and switched on in setEstado; SALVANDO has no case there, so
   * setting it leaves every button but Cancelar enabled and the tabs unchanged.
   */
  public static final int SELECCIONANDO = 0;
  public static final int PROCESANDO = 1;
  public static final int EN_CONSULTA = 2;
  public static final int IMPRIMIENDO = 3;
  public static final int SALVANDO = 4;
  public static final int TRASPASANDO = 5;
  /**
   * Current state, read by generador_terminado to decide whether the finished run is printed,
   * transferred or shown.
   */
  private int estado = SELECCIONANDO;
  private JPanel delimitadores;
  private JPanel seguimiento;
  private BorderLayout borderLayout1 = new BorderLayout();
  private BarraEstado beEstado = new BarraEstado();
  private CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
  private JPanel pSeleccion = new JPanel();
  private JPanel pProceso = new JPanel();
  private JPanel pBotones = new JPanel();
  private CobolBoton cbConsulta = new CobolBoton();
  private CobolBoton cbSeleccion = new CobolBoton();
  private CobolBoton cbAccess = new CobolBoton();
  private FlowLayout flowLayout1 = new FlowLayout();
  private CobolBoton cbPagina = new CobolBoton();
  private Icon iconSeleccion = new ImageIcon(frmReport.class.getResource("repsel16.gif"));
  private Icon iconConsultar = new ImageIcon(frmReport.class.getResource("busca16.gif"));
  private Icon iconListar = new ImageIcon(frmReport.class.getResource("listado16.gif"));
  private Icon iconPagina = new ImageIcon(frmReport.class.getResource("cngpag16.gif"));
  private Icon iconImpresora = new ImageIcon(frmReport.class.getResource("cnfimp16.gif"));
  private Icon iconSalir = new ImageIcon(frmReport.class.getResource("salir16.gif"));
  private Icon iconSql = new ImageIcon(frmReport.class.getResource("sql.gif"));
  private CobolBoton cbImpresora = new CobolBoton();
  private CobolBoton cbImprimir = new CobolBoton();
  protected JTextArea taSeguimiento = new JTextArea();
  private BorderLayout borderLayout3 = new BorderLayout();
  private CobolBoton cbCancelar = new CobolBoton();
  private CobolBoton cbSalir = new CobolBoton();
  private JScrollPane sp1 = new JScrollPane();
  private BorderLayout borderLayout5 = new BorderLayout();
  /**
   * One PrinterJob per panel; pf holds the page format that cbPagina edits and keeps across
   * dialogs.
   */
  private PrinterJob pj = PrinterJob.getPrinterJob();
  private PageFormat pf = pj.defaultPage();
  private CobolPanel cpMensajes = new CobolPanel();
  private BorderLayout borderLayout6 = new BorderLayout();
  /**
   * CobolDelimitador components found inside the panel given to setDelimitadores, rebuilt on each
   * call to it.
   */
  private Vector cobolDelimitadores = new Vector();
  /**
   * Null until setGenerador; handlers that call it directly throw NullPointerException before
   * then.
   */
  private Xlista generador = null;

  /**
   * Any exception from building the components is only printed, and the panel then starts in
   * SELECCIONANDO, which does not touch the generator.
   */
  public Llista() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    setEstado(SELECCIONANDO);
  }
  /**
   * Builds the layout: status bar south, tabbed pane center, button row north.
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
    cbConsulta.addActionListener(new Llista_cbConsulta_actionAdapter(this));
    pBotones.setLayout(flowLayout1);
    cbSeleccion.setRequestFocusEnabled(false);
    cbSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
    cbSeleccion.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSeleccion.setIcon(iconSeleccion);
    cbSeleccion.setMargin(new Insets(0, 5, 0, 5));
    cbSeleccion.setText("Cambiar Selección u Opciones");
    cbSeleccion.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSeleccion.addActionListener(new Llista_cbSeleccion_actionAdapter(this));
    cbPagina.setRequestFocusEnabled(false);
    cbPagina.setHorizontalTextPosition(SwingConstants.CENTER);
    cbPagina.setIcon(iconPagina);
    cbPagina.setMargin(new Insets(0, 5, 0, 5));
    cbPagina.setText("Configurar Página...");
    cbPagina.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbPagina.addActionListener(new Llista_cbPagina_actionAdapter(this));
    cbImpresora.setRequestFocusEnabled(false);
    cbImpresora.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImpresora.setIcon(iconImpresora);
    cbImpresora.setMargin(new Insets(0, 5, 0, 5));
    cbImpresora.setText("Configurar Impresora...");
    cbImpresora.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbImpresora.addActionListener(new Llista_cbImpresora_actionAdapter(this));
    cbImprimir.setRequestFocusEnabled(false);
    cbImprimir.setToolTipText("");
    cbImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImprimir.setIcon(iconListar);
    cbImprimir.setMargin(new Insets(0, 5, 0, 5));
    cbImprimir.setText("Imprimir");
    cbImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbImprimir.addActionListener(new Llista_cbImprimir_actionAdapter(this));
    taSeguimiento.setBackground(Color.white);
    taSeguimiento.setBorder(null);
    pProceso.setLayout(borderLayout3);
    cbCancelar.setText("Cancelar");
    cbCancelar.addActionListener(new Llista_cbCancelar_actionAdapter(this));
    cbSalir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSalir.setIcon(iconSalir);
    cbSalir.setMargin(new Insets(0, 5, 0, 5));
    cbSalir.setText("Salir");
    cbSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSalir.addActionListener(new Llista_cbSalir_actionAdapter(this));
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    pSeleccion.setDebugGraphicsOptions(0);
    pSeleccion.setMinimumSize(new Dimension(10, 10));
    pSeleccion.setOpaque(false);
    pSeleccion.setPreferredSize(new Dimension(10, 10));
    pSeleccion.setLayout(borderLayout5);
    cpMensajes.setEtiqueta("Mensajes...");
    cpMensajes.setLayout(borderLayout6);
    ctpPestanyas.setBackground(new Color(255, 223, 223));
    pProceso.setOpaque(false);
    this.setOpaque(false);
    pBotones.setOpaque(false);
    cbAccess.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbAccess.addActionListener(new Llista_cbAccess_actionAdapter(this));
    cbAccess.setText("SQL");
    cbAccess.setMargin(new Insets(0, 5, 0, 5));
    cbAccess.setHorizontalTextPosition(SwingConstants.CENTER);
    cbAccess.setIcon(iconSql);
    cbAccess.setToolTipText("");
    cbAccess.setRequestFocusEnabled(false);
    this.add(beEstado, BorderLayout.SOUTH);
    this.add(ctpPestanyas, BorderLayout.CENTER);
    // Tab order fixes the indices setEstado uses: 0 is pSeleccion, 1 is pProceso.
    ctpPestanyas.add(pSeleccion, "Selección y Opciones");
    ctpPestanyas.add(pProceso, "Proceso");
    pProceso.add(cbCancelar, BorderLayout.SOUTH);
    pProceso.add(cpMensajes, BorderLayout.CENTER);
    cpMensajes.add(sp1, BorderLayout.CENTER);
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

  public Xlista getGenerador() {
    return generador;
  }

  /**
   * Registers a new pair of adapters on the given generator each call; a null argument throws
   * NullPointerException.
   */
  public void setGenerador(Xlista newGenerador) {
    generador = newGenerador;
    generador.addConexionListener(new Llista_generador_conexionAdapter(this));
    generador.addAlertasListener(new Llista_generador_alertasAdapter(this));
  }
  public void proceso() {

  }
  /**
   * The Vector accepts duplicates, so the same delimiter added twice is held twice.
   */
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
   * setEstado
   *
   * @param estado int
   */
  public void setEstado(int estado) {
    this.estado = estado;
    // Every button is enabled and Cancelar disabled first, so each case below only needs to list
    // what it turns off; a value with no case keeps this default.
    cbSeleccion.setEnabled(true);
    cbConsulta.setEnabled(true);
    cbAccess.setEnabled(true);
    cbPagina.setEnabled(true);
    cbImpresora.setEnabled(true);
    cbImprimir.setEnabled(true);
    cbSalir.setEnabled(true);
    cbCancelar.setEnabled(false);
    // EN_CONSULTA calls the generator here, so entering it needs a generator set.
    switch (estado) {
      
      // Only the selection tab is usable and the selection button is off since it would lead back
      // here.
      case SELECCIONANDO:
        cbSeleccion.setEnabled(false);
        ctpPestanyas.setEnabledAt(0, true);
        ctpPestanyas.setEnabledAt(1, false);
        ctpPestanyas.setSelectedComponent(pSeleccion);
        break;
      // Locks everything except Cancelar while a run started by Consulta is in progress.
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
      // Only Consulta and SQL are locked, so the user can still print, configure the page or go
      // back to selection while viewing.
      case EN_CONSULTA:
        cbConsulta.setEnabled(false);
        cbAccess.setEnabled(false);
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        generador.vista();
        break;
      // Locks every control except Cancelar; the generator prints when its run ends
      // (generador_terminado).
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

      // Same lock as PROCESANDO, used while the SQL transfer run is in progress.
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
    } //del switch
  } //del metodo

  /**
   * setDelimitadores
   *
   * @param del JPanel
   */
  public void setDelimitadores(JPanel del) {
    // A null panel throws NullPointerException here, before pSeleccion is cleared.
    delimitadores=del;
    delimitadores.setOpaque(false);
    pSeleccion.removeAll();
    pSeleccion.add(delimitadores, BorderLayout.CENTER);
    pSeleccion.doLayout();
    // The list is cleared before the search so delimiters of a previously set panel are not kept
    // or counted twice.
    this.removeAllDelimitadores();
    this.buscaDelimitadores(del);

  }

  /**
   * Depth-first walk that collects every CobolDelimitador at any nesting depth below contenedor.
   */
  public void buscaDelimitadores(Container contenedor) {
    Component[] componentes = contenedor.getComponents();
    for (int Contador = 0; Contador < componentes.length; Contador++) {
      Component componente = componentes[Contador];
      if (componente instanceof CobolDelimitador)
        addDelimitador((CobolDelimitador) componente);
      // Checked separately from the test above, so a delimiter that is itself a container is added
      // and then searched inside; since Swing components are Containers, all of them are descended
      // into.
      if (componente instanceof Container)
        buscaDelimitadores((Container)componente);

    } // for
  }

  public JPanel getDelimitadores() {
    return delimitadores;
  }

  /**
   * setSeguimiento
   *
   * @param seg JPanel
   */
  public void setSeguimiento(JPanel seg) {
    // The previous tracking panel is removed from the north slot first, so only one is shown at a
    // time; a null argument throws NullPointerException.
    if (seguimiento != null)
      pProceso.remove(seguimiento);
    seguimiento = seg;
    seguimiento.setOpaque(false);
    pProceso.add(seguimiento, BorderLayout.NORTH);
    pProceso.doLayout();
  }

  public JPanel getSeguimiento() {
    return seguimiento;
  }

  /**
   * Each message becomes one line of the log area.
   */
  public void addMensaje(String mensaje) {
    this.taSeguimiento.append(mensaje);
    this.taSeguimiento.append("\n");
    // Setting the scrollbar to its maximum keeps the newest line in view.
    this.sp1.getVerticalScrollBar().setValue(this.sp1.getVerticalScrollBar().
                                             getMaximum());
  }

  void cbSeleccion_actionPerformed(ActionEvent e) {
    setEstado(SELECCIONANDO);
  }
  /**
   * Starts a run; once the generator ends with data, generador_terminado moves from PROCESANDO to
   * EN_CONSULTA.
   */
  void cbConsulta_actionPerformed(ActionEvent e) {
    setEstado(PROCESANDO);
    proceso();

  }

    void cbPagina_actionPerformed(ActionEvent e) {
      // pageDialog returns the original format if the user cancels, so pf keeps its previous value
      // in that case.
      pf=pj.pageDialog(pf);
      pj.validatePage(pf);
  }

  void cbImpresora_actionPerformed(ActionEvent e) {
    pj.printDialog();
    
  }
  /**
   * The state is set before proceso so generador_terminado later sees IMPRIMIENDO and prints
   * instead of viewing.
   */
  void cbImprimir_actionPerformed(ActionEvent e) {
    setEstado(IMPRIMIENDO);
    proceso();

  }
  /**
   * Only raises the generator's cancel flag; the panel goes back to SELECCIONANDO when the run
   * reports terminado and generador_terminado sees the flag.
   */
  void cbCancelar_actionPerformed(ActionEvent e) {
    generador.setCancelado(true);
  }
  
  public int getEstado(){
    return estado;
  } 

  /**
   * Records that the run produced data; generador_terminado reports an empty report when this flag
   * is not set.
   */
  void generador_informado(AlertasEvent e) {
    generador.setInformado(true);
    
  }

  /**
   * Checks run in a fixed order: cancel first, then empty result, then the state the run was
   * started in. For example, a Consulta run (PROCESANDO) that found data passes all checks and
   * ends in EN_CONSULTA, which calls vista.
   */
  void generador_terminado(ConexionEvent e) {
    //Cancelado: Cambiar el estado a SELECCIONANDO y no hacer mas.
    if (generador.isCancelado()){
      setEstado(SELECCIONANDO);
      return;
    }
    //El generador esta vacio y no se puede ver el report
    if (!generador.isInformado()) {
      Origen.getContenedor().informar(generador.getParametro("nombrerep"),
          "No se han seleccionado datos para imprimir en el informe");
      setEstado(SELECCIONANDO);
      return;
    }
    //Imprimir:
    if (getEstado()==IMPRIMIENDO) {
        // The generator prints this run's listing (a remote run's fetched PDFs); its printer errors
        // are only traced and the panel still returns to selection.
        generador.print();
        setEstado(SELECCIONANDO);
      return;
    } 
    //Traspasar
    if (getEstado()==TRASPASANDO) {
        // The panel is unlocked before msaccess is called, so the buttons are already usable while
        // the transfer step runs.
        setEstado(SELECCIONANDO);
        generador.msaccess();
      return;
    }    
    // Visualizar informe
    setEstado(EN_CONSULTA);
  }

  /**
   * Only the first message of the event is logged.
   */
  void generador_mensaje(AlertasEvent e) {
    addMensaje(e.getMensaje(0));
  }

  /**
   * Hides the panel, then removes its parent from the grandparent and itself from the parent.
   */
  void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    // The parent is detached first because getParent would return null once this panel has been
    // removed from it.
    getParent().getParent().remove(getParent());
    getParent().remove(this);
  }

  void cbAccess_actionPerformed(ActionEvent e) {
    // Sets the generator's SQL flag before proceso, and the state first so generador_terminado
    // takes the TRASPASANDO branch.
    setEstado(TRASPASANDO);
    generador.setSql(true);
    proceso();
  }


}
