/*
 * A Swing panel that runs a selection, an optional post-selection and then a processing run, each
 * in its own tab, with progress messages and a report set up from a CobolDataSource. The estado
 * field, changed only through setEstado, decides which buttons and tabs are enabled and which tab
 * is shown. Processing starts from the Procesar or Continuar buttons, which move the state and
 * start a HiloProceso with this panel. The cancelado flag is set by either cancel button and read
 * through isCancelado. Once both a data source and a report name are set, the report previewer is
 * prepared and, when formateable, given a page header and footer.
 */
package Alfa.Beans;

import Alfa.CBL.CobolDataSource;

import ReportGeneratorAPI.RGBorderProp;
import ReportGeneratorAPI.RGData;
import ReportGeneratorAPI.RGDetailFormat;
import ReportGeneratorAPI.RGException;
import ReportGeneratorAPI.RGHF;
import ReportGeneratorAPI.RGLabel;
import ReportGeneratorAPI.RGLine;
import ReportGeneratorAPI.RGTextProp;

import ReportGeneratorPreviewer.ReportPreviewerFrame;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Calendar;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class frmProceso
  extends JPanel implements Procesable
{
  /**
   * Values for estado. setEstado takes any of these, and cbProcesar chooses between PREPROCESANDO
   * and PROCESANDO depending on whether post-selection is on.
   */
  public static final int SELECCIONANDO=0;

  public static final int PREPROCESANDO=1;

  public static final int POSTSELECCIONANDO=2;

  public static final int PROCESANDO=3;

  public static final int PROCESADO=4;

  /**
   * Current workflow state. setEstado stores it and updates the controls, and setPostSeleccionable
   * reapplies it after the tab set changes.
   */
  private int estado=SELECCIONANDO;

  private JPanel delimitadores;
  private JPanel seguimiento;

  /**
   * Set by either cancel button. In this class only setCancelado clears it, so it stays true after
   * a cancel until that is called.
   */
  protected boolean cancelado=false;
  
  BorderLayout borderLayout1 = new BorderLayout();
  BarraEstado beEstado = new BarraEstado();
  CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
  JPanel pSeleccion = new JPanel();
  JPanel pProceso = new JPanel();
  JPanel pConsulta = new JPanel();
  JPanel pBotones = new JPanel();
  CobolBoton cbSeleccion = new CobolBoton();
  FlowLayout flowLayout1 = new FlowLayout();
  Icon iconSeleccion=new ImageIcon(frmProceso.class.getResource("repsel16.gif"));
  Icon iconProcesar=new ImageIcon(frmProceso.class.getResource("listado16.gif"));
  Icon iconImpresora=new ImageIcon(frmProceso.class.getResource("cnfimp16.gif"));
  Icon iconSalir=new ImageIcon(frmProceso.class.getResource("salir16.gif"));
  CobolBoton cbImpresora = new CobolBoton();
  CobolBoton cbProcesar = new CobolBoton();
  BorderLayout borderLayout2 = new BorderLayout();
  protected JTextArea taSeguimiento = new JTextArea();
  BorderLayout borderLayout3 = new BorderLayout();
  CobolBoton cbCancelar = new CobolBoton();
  CobolBoton cbSalir = new CobolBoton();
  JScrollPane sp1 = new JScrollPane();
  CardLayout cardLayout1 = new CardLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  JScrollPane sp2 = new JScrollPane();
  CobolPanel cpMensajes = new CobolPanel();
  BorderLayout borderLayout6 = new BorderLayout();
  public JPanel pPostseleccion = new JPanel();
  public CobolTabla tTabla = new CobolTabla();
  BorderLayout borderLayout7 = new BorderLayout();
  
  /**
   * When true, pPostseleccion sits at tab index 1 and the Proceso tab moves to index 2. setEstado
   * picks tab indices from this flag.
   */
  private boolean postSeleccionable;
  
  JPanel pBotones2 = new JPanel();
  CobolBoton cbCancelarPost = new CobolBoton();
  CobolBoton cbContinuarPost = new CobolBoton();
  GridLayout gridLayout1 = new GridLayout();
  CobolBoton cbNada = new CobolBoton();
  CobolBoton cbTodo = new CobolBoton();
  
  // columnas de la postseleccion
  public ColumnaTabla SEL=new ColumnaTabla();
  
  /**
   * Opened in setDataSource and used by ajustarInforme and traspasarValores, which throws if it
   * was never set.
   */
  private CobolDataSource cds=null;
  private String nombreInforme;
  private boolean optimizado=true;
  private boolean formateable=true;
  
  /**
   * Null until ajustarInforme runs, and generarCabecera reads it without checking.
   */
  public ReportPreviewerFrame previewer;
  
  /**Constructor*/
  public frmProceso() {
    // Errors during UI setup are only printed, so the panel is still built and put into its first
    // state.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // postSeleccionable is still false here, so tab 1 is the Proceso tab and is disabled.
    setEstado(SELECCIONANDO);
  }

  /**Rutinas de inicialización*/
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    pBotones.setLayout(flowLayout1);
    cbSeleccion.setRequestFocusEnabled(false);
    cbSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
    cbSeleccion.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSeleccion.setIcon(iconSeleccion);
    cbSeleccion.setMargin(new Insets(0, 5, 0, 5));
    cbSeleccion.setText("Cambiar Selección u Opciones");
    cbSeleccion.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSeleccion.addActionListener(new frmProceso_cbSeleccion_actionAdapter(this));
    cbImpresora.setRequestFocusEnabled(false);
    cbImpresora.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImpresora.setIcon(iconImpresora);
    cbImpresora.setMargin(new Insets(0, 5, 0, 5));
    cbImpresora.setText("Configurar Impresora...");
    cbImpresora.setVerticalTextPosition(SwingConstants.BOTTOM);
    // The printer button is hidden, and its handler is empty.
    cbImpresora.setVisible(false);
    cbImpresora.addActionListener(new frmProceso_cbImpresora_actionAdapter(this));
    cbProcesar.setRequestFocusEnabled(false);
    cbProcesar.setToolTipText("");
    cbProcesar.setHorizontalTextPosition(SwingConstants.CENTER);
    cbProcesar.setIcon(iconProcesar);
    cbProcesar.setMargin(new Insets(0, 5, 0, 5));
    cbProcesar.setText("Procesar");
    cbProcesar.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbProcesar.addActionListener(new frmProceso_cbProcesar_actionAdapter(this));
    pConsulta.setLayout(borderLayout2);
    taSeguimiento.setBackground(Color.white);
    taSeguimiento.setBorder(null);
    pProceso.setLayout(borderLayout3);
    cbCancelar.setText("Cancelar");
    cbCancelar.addActionListener(new frmProceso_cbCancelar_actionAdapter(this));
    cbSalir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSalir.setIcon(iconSalir);
    cbSalir.setMargin(new Insets(0, 5, 0, 5));
    cbSalir.setText("Salir");
    cbSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSalir.addActionListener(new frmProceso_cbSalir_actionAdapter(this));
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    pSeleccion.setDebugGraphicsOptions(0);
    pSeleccion.setMinimumSize(new Dimension(10, 10));
    pSeleccion.setOpaque(false);
    pSeleccion.setPreferredSize(new Dimension(10, 10));
    pSeleccion.setLayout(borderLayout5);
    cpMensajes.setEtiqueta("Mensajes...");
    cpMensajes.setLayout(borderLayout6);
    pPostseleccion.setLayout(borderLayout7);
    cbCancelarPost.setText("Cancelar");
    cbCancelarPost.addActionListener(new frmProceso_cbCancelarPost_actionAdapter(this));
    pBotones2.setLayout(gridLayout1);
    cbContinuarPost.setText("Continuar");
    cbContinuarPost.addActionListener(new frmProceso_cbContinuarPost_actionAdapter(this));
    // One row of four cells holds the four post-selection buttons in the order they are added
    // below.
    gridLayout1.setColumns(4);
    gridLayout1.setRows(1);
    cbNada.setText("Deseleccionar Todo");
    cbNada.addActionListener(new frmProceso_cbNada_actionAdapter(this));
    cbTodo.setText("Seleccionar Todo");
    cbTodo.addActionListener(new frmProceso_cbTodo_actionAdapter(this));
    SEL.setTipoEditor(ColumnaTabla.CHECKBOX);
    SEL.setAlineacion(SwingConstants.CENTER);
    SEL.setCabecera("Selec.");
    SEL.setWidth(500);
    tTabla.setColumna01(SEL);
    
    ctpPestanyas.setBackground(new Color(223, 255, 223));
    pProceso.setOpaque(false);
    setOpaque(false);
    pBotones.setOpaque(false);
    add(beEstado, BorderLayout.SOUTH);
    add(ctpPestanyas, BorderLayout.CENTER);
    // Tab order sets the indices that setEstado uses: 0 is selection, then Proceso.
    // setPostSeleccionable(true) inserts Postselección at index 1.
    ctpPestanyas.add(pSeleccion, "Selección y Opciones");
    ctpPestanyas.add(pProceso, "Proceso");
    pPostseleccion.add(tTabla, BorderLayout.CENTER);
    pPostseleccion.add(pBotones2, BorderLayout.SOUTH);
    pProceso.add(cbCancelar, BorderLayout.SOUTH);
    pProceso.add(cpMensajes, BorderLayout.CENTER);
    cpMensajes.add(sp1, BorderLayout.CENTER);
    sp1.getViewport().add(taSeguimiento, null);
    taSeguimiento.setFont(CobolFormat.fuenteCampo);
    add(pBotones, BorderLayout.NORTH);
    pBotones.add(cbSeleccion, null);
    pBotones.add(cbImpresora, null);
    pBotones.add(cbProcesar, null);
    pBotones.add(cbSalir, null);
    pBotones2.add(cbCancelarPost, null);
    pBotones2.add(cbTodo, null);
    pBotones2.add(cbNada, null);
    pBotones2.add(cbContinuarPost, null);
  }
  
  /**
   * First enables the four main buttons and disables the cancel and post-selection buttons, then
   * each case changes only what differs. Tab index 1 or 2 means Proceso depending on
   * postSeleccionable. A state value not among the constants leaves these defaults and keeps the
   * current tab.
   */
  public void setEstado(int estado)
  {
    this.estado=estado;
    
    cbSeleccion.setEnabled(true);
    cbImpresora.setEnabled(true);
    cbProcesar.setEnabled(true);
    cbSalir.setEnabled(true);
    cbCancelar.setEnabled(false);
    cbCancelarPost.setEnabled(false);
    cbTodo.setEnabled(false);
    cbNada.setEnabled(false);
    cbContinuarPost.setEnabled(false);
    
    switch(estado)
    {
      case SELECCIONANDO:
        cbSeleccion.setEnabled(false);
        ctpPestanyas.setEnabledAt(0, true);
        // With post-selection, both the Postselección tab (1) and the Proceso tab (2) are locked.
        // Without it, index 1 is Proceso.
        if (postSeleccionable)
        {
          ctpPestanyas.setEnabledAt(1, false);
          ctpPestanyas.setEnabledAt(2, false);
        }
        else
          ctpPestanyas.setEnabledAt(1, false);
        ctpPestanyas.setSelectedComponent(pSeleccion);
        break;
      // Only the Postselección cancel button is usable while the thread prepares the table. The
      // Select, Process and Exit buttons are off.
      case PREPROCESANDO:
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setEnabledAt(2, false);
        ctpPestanyas.setSelectedComponent(pPostseleccion);
        cbCancelarPost.setEnabled(true);
        cbSeleccion.setEnabled(false);
        cbProcesar.setEnabled(false);
        cbSalir.setEnabled(false);
        break;
      case POSTSELECCIONANDO:
        ctpPestanyas.setEnabledAt(0, false);
        ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setEnabledAt(2, false);
        ctpPestanyas.setSelectedComponent(pPostseleccion);
        cbTodo.setEnabled(true);
        cbNada.setEnabled(true);
        cbContinuarPost.setEnabled(true);
        break;
      case PROCESANDO:
        cbSeleccion.setEnabled(false);
        cbImpresora.setEnabled(false);
        cbProcesar.setEnabled(false);
        cbSalir.setEnabled(false);
        cbCancelar.setEnabled(true);
        ctpPestanyas.setEnabledAt(0, false);
        // Only the Proceso tab is enabled, and the only button left on is Cancelar. Its index
        // depends on whether the Postselección tab is present.
        if (postSeleccionable)
        {
          ctpPestanyas.setEnabledAt(1, false);
          ctpPestanyas.setEnabledAt(2, true);
        }
        else
          ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        break;
      case PROCESADO:
        cbImpresora.setEnabled(false);
        cbProcesar.setEnabled(false);
        cbCancelar.setEnabled(false);
        ctpPestanyas.setEnabledAt(0, false);
        if (postSeleccionable)
        {
          ctpPestanyas.setEnabledAt(1, false);
          ctpPestanyas.setEnabledAt(2, true);
        }
        else
          ctpPestanyas.setEnabledAt(1, true);
        ctpPestanyas.setSelectedComponent(pProceso);
        break;
    }
  }
  
  public void setDelimitadores(JPanel del)
  {
    delimitadores=del;
    // The panel must not be null. It replaces everything in the selection tab.
    delimitadores.setOpaque(false);
    pSeleccion.removeAll();
    pSeleccion.add(delimitadores,BorderLayout.CENTER);
    pSeleccion.doLayout();
  }
  
  public JPanel getDelimitadores()
  {
    return this.delimitadores;
  }
  
  public void setPostSeleccionable(boolean postSeleccionable)
  {
    this.postSeleccionable=postSeleccionable;
    // Adding inserts the tab at index 1, which pushes Proceso to index 2. Removing brings it back
    // to 1.
    if (postSeleccionable)
      ctpPestanyas.add(pPostseleccion,"Postselección",1);
    else
      ctpPestanyas.remove(pPostseleccion);
    // Reapplies the current state so the enabled tabs match the new indices.
    setEstado(estado);
  }
  
  public boolean isPostSeleccionable()
  {
    return this.postSeleccionable;
  }
  
  public void setSeguimiento(JPanel seg)
  {
    // Any earlier tracking panel is removed first, so the north slot holds just one. A null
    // argument throws at setOpaque.
    if (seguimiento!=null)
      pProceso.remove(seguimiento);
    seguimiento=seg;
    seguimiento.setOpaque(false);
    pProceso.add(seguimiento,BorderLayout.NORTH);
    pProceso.doLayout();
  }
  
  public JPanel getSeguimiento()
  {
    return this.seguimiento;
  }
  
  public void preProceso()
  {
  }
  
  public void proceso()
  {
  }
  
  public void addMensaje(String mensaje)
  {
    // Inserts at offset 0, so the newest message is shown first. After "a" then "b", the text
    // reads "b\na\n".
    taSeguimiento.insert(mensaje+"\n",0);
  }
  
  public void sumaMensaje(String mensaje)
  {
    taSeguimiento.append(mensaje);
    taSeguimiento.append("\n");
    // Appends at the end and moves the scroll bar to its maximum to keep the latest line visible.
    sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
  }


  void cbSeleccion_actionPerformed(ActionEvent e)
  {
    setEstado(SELECCIONANDO);
  }

  void cbImpresora_actionPerformed(ActionEvent e)
  {

  }

  void cbProcesar_actionPerformed(ActionEvent e)
  {
    // Nothing happens unless isSolicitable allows it. The same thread is started whether the state
    // becomes PROCESANDO or PREPROCESANDO.
    if (this.isSolicitable())
    {
      // Con postselección pendiente se pasa antes por el preproceso;
      // en otro caso se procesa directamente
      if (estado==POSTSELECCIONANDO || !postSeleccionable)
        setEstado(PROCESANDO);
      else
        setEstado(PREPROCESANDO);
      // The thread gets this panel and runs apart from the event thread. Nothing here waits for
      // it.
      HiloProceso hp=new HiloProceso(this);
      hp.start();
    }
  }

  void cbCancelar_actionPerformed(ActionEvent e)
  {
    // Only sets the flag. It neither stops the thread nor changes estado.
    cancelado=true;
  }

  public boolean isCancelado()
  {
    return this.cancelado;
  }

  public void setCancelado(boolean cancelado)
  {
    this.cancelado=cancelado;
  }

  public int getEstado()
  {
    return estado;
  }

  protected void cbSalir_actionPerformed(ActionEvent e)
  {
    // The parent is removed from the grandparent first, while this panel still points to it. Doing
    // it the other way round would make the second getParent() return null. Both a parent and a
    // grandparent are required.
    setVisible(false);
    getParent().getParent().remove(getParent());
    getParent().remove(this);
  }

  void cbCancelarPost_actionPerformed(ActionEvent e)
  {
    // Like Cancelar, it only raises the flag for the code now running.
    cancelado=true;
  }

  void cbContinuarPost_actionPerformed(ActionEvent e)
  {
    // Starts processing again without checking isSolicitable. It is reached only while the
    // Continuar button is enabled, in POSTSELECCIONANDO.
    setEstado(PROCESANDO);
    HiloProceso hp=new HiloProceso(this);
    hp.start();
  }

  void cbTodo_actionPerformed(ActionEvent e)
  {
    // Writes "S" into the SEL check-box column of every row. cbNada does the same with "N".
    for (int fila=0; fila<tTabla.getRowCount(); fila++)
      tTabla.set("S",fila,SEL);
    tTabla.repaint();
  }

  void cbNada_actionPerformed(ActionEvent e)
  {
    for (int fila=0; fila<tTabla.getRowCount(); fila++)
      tTabla.set("N",fila,SEL);
    tTabla.repaint();
  }
  
  // Gestión de Informes
  
  public void setDataSource(CobolDataSource cds)
  {
    // The data source is opened as soon as it is set. A null value just clears the field.
    this.cds=cds;
    if (cds!=null)
      cds.abrir();
    // The report is prepared by whichever of setDataSource and setInforme comes second. optimizado
    // and formateable must already be set by then.
    if (cds!=null && nombreInforme!=null)
      ajustarInforme();
  }
  
  public CobolDataSource getDataSource()
  {
    return this.cds;
  }
  
  public void traspasarValores()
  {
    // Delegates to the data source, so setDataSource must have been given a non-null source.
    cds.traspasarValores();
  }
  
  public void generarCabecera()
  {
    // Needs previewer, which ajustarInforme sets. It adds footer items, pushes the existing header
    // items down, and then adds a header band.
    RGHF cabecera=previewer.getReport().getPageHeader();
    RGHF pie=previewer.getReport().getPageFooter();
    RGTextProp textProp=new RGTextProp();
    textProp.setColor(Color.blue);
    textProp.setFont("Verdana",Font.PLAIN,10);
    try
    { textProp.setAlignment(1); }
    catch (RGException ex)
    { ex.printStackTrace(); }
    RGBorderProp borderProp=new RGBorderProp();
    borderProp.setColor(Color.black);
    try
    {
      borderProp.setStyle(1);
      borderProp.setWidth(2);
    }
    catch (RGException ex)
    { ex.printStackTrace(); }
    
    // One border style is shared by all three lines. The footer line spans the full printable
    // width at the top of the footer.
    RGLine linea=new RGLine("LineaPie");
    linea.setBorderProp(borderProp);
    linea.setTopX(0);
    linea.setLeftX(0);
    linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
    linea.setHeightX(2800);
    linea.setVisible(true);
    try
    { linea.setSlant(2); }
    catch (RGException ex)
    { ex.printStackTrace(); }
    pie.addElement(linea);
    
    // Page counter, placed just under the footer line at topX 2800.
    RGData dato=new RGData("ContadorPaginas");
    dato.setTopX(2800);
    dato.setLeft(previewer.getReport().getPageFormat().getPrintSize().width/2);
    // It is anchored at half the printable width, then moved left by 42000, half of its 84000
    // width. The box spans from midpoint-42000 to midpoint+42000, centered on the page.
    dato.setLeftX(dato.getLeftX()-42000);
    dato.setWidthX(84000);
    dato.setHeightX(22400);
    try
    { textProp.setAlignment(1); }
    catch (RGException ex)
    { ex.printStackTrace(); }
    dato.setTextProp(textProp);
    // The control source is an expression built from the page number and the page count.
    dato.setControlSource("\"Página \" + &pageNumber + \" de \" + &numOfPages");
    dato.setType(4);
    // The caption holds the same expression with each ampersand escaped as &amp;.
    dato.setCaption("\"Página \" + &amp;pageNumber + \" de \" + &amp;numOfPages");
    dato.setVisible(true);
    pie.addElement(dato);
    
    // Moves every existing header element down by 56000, the band height, before the new items are
    // added, so the title, date and lines added below stay at their own positions.
    for (int elemento=0; elemento<cabecera.countElements(); elemento++)
    {
      cabecera.elementAt(elemento).setTopX(cabecera.elementAt(elemento).getTopX()+56000);
    }
    // The first header line is at the top of the band, at topX 0.
    linea=new RGLine("Linea1Cabecera");
    linea.setBorderProp(borderProp);
    linea.setTopX(0);
    linea.setLeftX(0);
    linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
    linea.setHeightX(2800);
    linea.setVisible(true);
    try
    { linea.setSlant(2); }
    catch (RGException ex)
    { ex.printStackTrace(); }
    cabecera.addElement(linea);
    
    linea=new RGLine("Linea2Cabecera");
    linea.setBorderProp(borderProp);
    // The second line is at 56000, the same offset used to push the old elements down, so it
    // closes the band above them.
    linea.setTopX(56000);
    linea.setLeftX(0);
    linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
    linea.setHeightX(2800);
    linea.setVisible(true);
    try
    { linea.setSlant(2); }
    catch (RGException ex)
    { ex.printStackTrace(); }
    cabecera.addElement(linea);
    
    // The title shows the report name on the left side of the band in larger type.
    RGLabel etiqueta=new RGLabel("Titulo");
    etiqueta.setTopX(0);
    etiqueta.setLeftX(28000);
    etiqueta.setWidthX(2758000);
    etiqueta.setHeightX(33600);
    textProp=new RGTextProp();
    textProp.setColor(Color.blue);
    textProp.setFont("Arial",Font.PLAIN,18);
    etiqueta.setTextProp(textProp);
    etiqueta.setCaption(previewer.getReport().getName());
    etiqueta.setVisible(true);
    cabecera.addElement(etiqueta);
    
    etiqueta=new RGLabel("Fecha");
    textProp=new RGTextProp();
    try
    { textProp.setAlignment(2); }
    catch (RGException ex)
    { ex.printStackTrace(); }
    textProp.setColor(Color.blue);
    textProp.setFont("Verdana",Font.PLAIN,10);
    etiqueta.setTextProp(textProp);
    etiqueta.setTopX(0);
    // The left edge is at half the print width, and the width equals that left value. For a width
    // w the label covers w/2 to w, the right half of the page.
    etiqueta.setLeft(previewer.getReport().getPageFormat().getPrintSize().width/2);
    etiqueta.setWidth(etiqueta.getLeft());
    etiqueta.setHeightX(33600);
    Calendar fecha=Calendar.getInstance();
    // Calendar.MONTH starts at 0, so Calendario.mesesLargo is indexed from 0 for the first month.
    etiqueta.setCaption("Emitido el "+Integer.toString(fecha.get(Calendar.DAY_OF_MONTH))+" de "+Calendario.mesesLargo[fecha.get(Calendar.MONTH)]+" de "+Integer.toString(fecha.get(Calendar.YEAR)));
    etiqueta.setVisible(true);
    cabecera.addElement(etiqueta);
  }
  
  private void ajustarInforme()
  {
    // Asks the data source for a previewer for the named report, passing the optimizado flag.
    previewer=cds.prepararPara(nombreInforme,optimizado);
    
    // Shading and the header are added only when formateable. The report must have a section
    // called "Main Section" with a detail at index 0.
    if (formateable)
    {
      RGDetailFormat df=new RGDetailFormat();
      df.setAlternateLines(1);
      df.addColor(0,new Color(223,223,223));
      df.addColor(0,new Color(255,204,255));
      df.setHorizontalGrid(true);
      df.setGridLineColor(Color.white);
      df.setGridLineThickness(1);
      previewer.getReport().getSection("Main Section").getDetailAt(0).setDetailFormat(df);
      
      generarCabecera();
    }
  }
  
  public void setFormateable(boolean formateable)
  {
    // Read only inside ajustarInforme, so a change has no effect until the report is prepared
    // again.
    this.formateable=formateable;
  }
  
  public boolean isFormateable()
  {
    return this.formateable;
  }
  
  public void setInforme(String informe)
  {
    nombreInforme=informe;
    // With no data source yet, only the name is stored, and setDataSource prepares the report
    // later.
    if (cds!=null)
      ajustarInforme();
  }
  
  public String getInforme()
  {
    return nombreInforme;
  }
  
  public void setOptimizado(boolean optimizado)
  {
    // Passed to prepararPara, and like formateable it takes effect only on the next
    // ajustarInforme.
    this.optimizado=optimizado;
  }
  
  public boolean isOptimizado()
  {
    return this.optimizado;
  }
  
  /**Verifica que se puede procesar*/
  public boolean isSolicitable()
  {
    // cbProcesar checks this before any state change. Here it always allows processing.
    return true;
  }
}
