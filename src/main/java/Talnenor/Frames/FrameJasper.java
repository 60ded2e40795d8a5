/*
 * A Swing panel that runs a JasperReports report from a user selection and lets the user view it,
 * print it, or export it to PDF or Excel. The buttons set a state with setEstado, which enables or
 * disables buttons and tabs, and then start a HiloProcesable on this panel; proceso() does the
 * work for whatever estado holds. It loads or compiles the report, fills it from the provider, and
 * sends it to the printer or file. It then moves to the next state, repeats while the provider has
 * more processes, and disposes the provider. The fields estado, informe and nombreFichero are
 * shared by the button handlers and proceso. setProvider must be called before any button that
 * dereferences provider is used.
 */
package Talnenor.Frames;

import Alfa.Beans.BarraEstado;
import Alfa.Beans.CobolDelimitador;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolPanel;
import Alfa.Beans.CobolTabbedPane;
import Alfa.Beans.HiloProcesable;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.Procesable;

import Talnenor.Beans.BotonTeclaEx;
import Talnenor.DataSources.CobolJRProvider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;
import javax.swing.filechooser.FileFilter;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.view.JasperViewer;

import usuarios.Origen;

public class FrameJasper extends JPanel implements Procesable{
  /**
   * States used by setEstado to decide which buttons and tabs are enabled, and by proceso to
   * choose the output action (none, print, PDF or Excel).
   */
  public static final int SELECCIONANDO=0;
  public static final int PROCESANDO=1;
  public static final int EN_CONSULTA=2;
  public static final int IMPRIMIENDO=3;
  public static final int GENERANDO_PDF=4;
  public static final int GENERANDO_EXCEL=5;

  /**
   * Starts as SELECCIONANDO; the constructor still calls setEstado so the button and tab
   * enablement matches it.
   */
  private int estado=SELECCIONANDO;
  private javax.swing.JPanel delimitadores;
  private javax.swing.JPanel seguimiento;
  private String nombreInforme="";
  private CobolJRProvider provider=null;
  /**
   * Filled report. When it is null, proceso loads and fills the report again. SELECCIONANDO clears
   * it so a new selection is refilled, while printing or exporting from EN_CONSULTA reuses the
   * report already filled for viewing.
   */
  private JasperPrint informe=null;
  /**
   * Absolute path picked in the save dialog. proceso reads it for PDF and Excel output; the path
   * is used unchanged and no extension is added.
   */
  private String nombreFichero;
  private BorderLayout borderLayout1 = new BorderLayout();
  private BarraEstado beEstado = new BarraEstado();
  private CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
  private JPanel pSeleccion = new JPanel();
  private JPanel pProceso = new JPanel();
  private JPanel pBotones = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private Icon iconAyuda=new ImageIcon(Alfa.Beans.frmReport.class.getResource("/Talnenor/Beans/ayuda16.gif"));
  private Icon iconSalir=new ImageIcon(Alfa.Beans.frmReport.class.getResource("/Talnenor/Beans/salir16.gif"));
  private Icon iconSeleccion=new ImageIcon(Alfa.Beans.frmReport.class.getResource("repsel16.gif"));
  private Icon iconConsultar=new ImageIcon(Alfa.Beans.frmReport.class.getResource("busca16.gif"));
  private Icon iconImpresora=new ImageIcon(Alfa.Beans.frmReport.class.getResource("cnfimp16.gif"));
  private Icon iconListar=new ImageIcon(Alfa.Beans.frmReport.class.getResource("listado16.gif"));
  private Icon iconPDF=new ImageIcon(FrameJasper.class.getResource("/Talnenor/Beans/procesar3.png"));
  private Icon iconExcel=new ImageIcon(FrameJasper.class.getResource("/Talnenor/Beans/procesar3.png"));
  private BotonTeclaEx cbAyuda = new BotonTeclaEx();
  private BotonTeclaEx cbSalir = new BotonTeclaEx();
  private BotonTeclaEx cbSeleccion = new BotonTeclaEx();
  private BotonTeclaEx cbConsulta = new BotonTeclaEx();
  private BotonTeclaEx cbImpresora = new BotonTeclaEx(true);
  private BotonTeclaEx cbImprimir = new BotonTeclaEx();
  private BotonTeclaEx cbGenerarPDF = new BotonTeclaEx();
  private BotonTeclaEx cbGenerarExcel = new BotonTeclaEx();
  private BotonTeclaEx cbCancelar = new BotonTeclaEx();
  protected JTextArea taSeguimiento = new JTextArea();
  private BorderLayout borderLayout3 = new BorderLayout();
  private JScrollPane sp1 = new JScrollPane();
  private BorderLayout borderLayout5 = new BorderLayout();
  private CobolPanel cpMensajes = new CobolPanel();
  private BorderLayout borderLayout6 = new BorderLayout();
  /**
   * CobolDelimitador components found inside the delimiter panel; setDelimitadores clears and
   * rebuilds it.
   */
  private Vector cobolDelimitadores=new Vector();


  public FrameJasper() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    setEstado(SELECCIONANDO);
  }

  /**
   * Builds the layout. Each button gets a key binding through setTecla and an adapter that
   * forwards the click to the matching *_actionPerformed method. border1 is created first because
   * pBotones uses it later.
   */
  private void jbInit() throws Exception{
    border1 = BorderFactory.createLineBorder(Color.red, 1);
    this.setLayout(borderLayout1);
    cbAyuda.setRequestFocusEnabled(false);
    cbAyuda.setGestorTeclado(this);
    cbAyuda.setTecla(KeyEvent.VK_F1,0);
    cbAyuda.setIcon(iconAyuda);
    cbAyuda.setEtiqueta("Ayuda");
    cbAyuda.addActionListener(new FrameJasper_cbAyuda_actionAdapter(this));
    cbSalir.setRequestFocusEnabled(false);
    cbSalir.setGestorTeclado(this);
    cbSalir.setTecla(KeyEvent.VK_ESCAPE,0);
    cbSalir.setIcon(iconSalir);
    cbSalir.setEtiqueta("Salir");
    cbSalir.addActionListener(new FrameJasper_cbSalir_actionAdapter(this));
    cbSeleccion.setRequestFocusEnabled(false);
    cbSeleccion.setGestorTeclado(this);
    cbSeleccion.setTecla(KeyEvent.VK_F2,0);
    cbSeleccion.setIcon(iconSeleccion);
    cbSeleccion.setEtiqueta("Seleccionar/Opciones");
    cbSeleccion.addActionListener(new FrameJasper_cbSeleccion_actionAdapter(this));
    cbConsulta.setRequestFocusEnabled(false);
    cbConsulta.setGestorTeclado(this);
    cbConsulta.setTecla(KeyEvent.VK_F5,0);
    cbConsulta.setIcon(iconConsultar);
    cbConsulta.setEtiqueta("Consulta");
    cbConsulta.addActionListener(new FrameJasper_cbConsulta_actionAdapter(this));
    cbImpresora.setRequestFocusEnabled(false);
    cbImpresora.setGestorTeclado(this);
    // Shift+F7 toggles the printer choice, while plain F7 (cbImprimir) prints.
    cbImpresora.setTecla(KeyEvent.VK_F7,KeyEvent.SHIFT_MASK);
    cbImpresora.setIcon(iconImpresora);
    cbImpresora.setEtiqueta("Impresora");
    cbImpresora.addActionListener(new FrameJasper_cbImpresora_actionAdapter(this));
    cbImprimir.setRequestFocusEnabled(false);
    cbImprimir.setGestorTeclado(this);
    cbImprimir.setTecla(KeyEvent.VK_F7,0);
    cbImprimir.setToolTipText("");
    cbImprimir.setIcon(iconListar);
    cbImprimir.setEtiqueta("Imprimir");
    cbImprimir.addActionListener(new FrameJasper_cbImprimir_actionAdapter(this));
    cbGenerarPDF.setRequestFocusEnabled(false);
    cbGenerarPDF.setGestorTeclado(this);
    cbGenerarPDF.setTecla(KeyEvent.VK_F8,0);
    cbGenerarPDF.setToolTipText("");
    cbGenerarPDF.setIcon(iconPDF);
    cbGenerarPDF.setEtiqueta("Generar en PDF");
    cbGenerarPDF.addActionListener(new FrameJasper_cbGeneraPDF_actionAdapter(this));
    cbGenerarExcel.setRequestFocusEnabled(false);
    cbGenerarExcel.setTecla(KeyEvent.VK_F9,0);
    cbGenerarExcel.setGestorTeclado(this);
    cbGenerarExcel.setToolTipText("");
    cbGenerarExcel.setIcon(iconExcel);
    cbGenerarExcel.setEtiqueta("Generar en Excel");
    cbGenerarExcel.addActionListener(new FrameJasper_cbGenerarExcel_actionAdapter(this));
    cbCancelar.setRequestFocusEnabled(false);
    cbCancelar.setGestorTeclado(this);
    // Shift+Escape cancels a running process, while plain Escape (cbSalir) closes the panel.
    cbCancelar.setTecla(KeyEvent.VK_ESCAPE,KeyEvent.SHIFT_MASK);
    cbCancelar.setEtiqueta("Cancelar");
    cbCancelar.setGestorTeclado(this);
    cbCancelar.addActionListener(new FrameJasper_cbCancelar_actionAdapter(this));
    pBotones.setLayout(flowLayout1);
    taSeguimiento.setBackground(Color.white);
    taSeguimiento.setBorder(null);
    taSeguimiento.setEditable(false);
    flowLayout1.setHgap(2);
    flowLayout1.setVgap(4);
    pSeleccion.setDebugGraphicsOptions(0);
    pSeleccion.setMinimumSize(new Dimension(10, 10));
    pSeleccion.setOpaque(false);
    pSeleccion.setPreferredSize(new Dimension(10, 10));
    pSeleccion.setLayout(borderLayout5);
    cpMensajes.setEtiqueta("Mensajes...");
    cpMensajes.setLayout(borderLayout6);
    ctpPestanyas.setBackground(new Color(255, 223, 223));
    pProceso.setLayout(borderLayout3);
    pProceso.setOpaque(false);
    this.setOpaque(false);
    this.addAncestorListener(new FrameJasper_this_ancestorAdapter(this));
    pBotones.setBackground(new Color(255, 205, 255));
    pBotones.setBorder(border1);
    pBotones.setOpaque(true);
    this.add(beEstado, BorderLayout.SOUTH);
    this.add(ctpPestanyas,BorderLayout.CENTER);
    // Tab order matters: setEstado enables tabs by index, with 0 for selection and 1 for process.
    ctpPestanyas.add(pSeleccion,"Selección y Opciones");
    ctpPestanyas.add(pProceso,"Proceso");
    pProceso.add(cbCancelar,BorderLayout.SOUTH);
    pProceso.add(cpMensajes,BorderLayout.CENTER);
    cpMensajes.add(sp1,BorderLayout.CENTER);
    sp1.getViewport().add(taSeguimiento,null);
    taSeguimiento.setFont(CobolFormat.fuenteCampo);
    this.add(pBotones, BorderLayout.NORTH);
    pBotones.add(cbAyuda, null);
    pBotones.add(cbSalir, null);
    pBotones.add(cbSeleccion, null);
    pBotones.add(cbConsulta, null);
    pBotones.add(cbImpresora, null);
    pBotones.add(cbImprimir, null);
    pBotones.add(cbGenerarPDF, null);
    pBotones.add(cbGenerarExcel, null);
  }
  public void addDelimitador(CobolDelimitador cd){
    cobolDelimitadores.add(cd);
  }
  public void removeDelimitador(CobolDelimitador cd){
    cobolDelimitadores.remove(cd);
  }
  /**
   * Walks the component tree depth first. A CobolDelimitador that is also a Container is both
   * added and searched. Duplicates are not filtered, so the list must be cleared before a rescan,
   * as setDelimitadores does.
   */
  public void buscaDelimitadores(Container contenedor)
   {
       Component[] componentes=contenedor.getComponents();
       for (int Contador=0;Contador<componentes.length; Contador++)
       {
          Component componente = componentes[Contador];
          if (componente instanceof CobolDelimitador){
          	addDelimitador((CobolDelimitador) componente);
          }
          if (componente instanceof Container){
          	buscaDelimitadores((Container) componente);
          }
       }
   }
   public void removeAllDelimitadores()
    {
        cobolDelimitadores.removeAllElements();
    }

    /**
     * First enables every button except Cancelar, then each case disables what that state forbids.
     * A value outside the constants keeps these defaults and leaves the tabs as they were.
     */
    public void setEstado(int estado){
    	this.estado=estado;
    	cbSeleccion.setEnabled(true);
    	cbConsulta.setEnabled(true);
    	cbImpresora.setEnabled(true);
    	cbImprimir.setEnabled(true);
    	cbGenerarPDF.setEnabled(true);
        cbGenerarExcel.setEnabled(true);
    	cbSalir.setEnabled(true);
      	cbCancelar.setEnabled(false);
  		switch(estado){
     		case SELECCIONANDO:
     			// Dropping the filled report forces the next consult, print or export to refill it
     			// with the current selection. provider is null while the constructor runs, hence
     			// the check.
     			informe=null;
     			cbSeleccion.setEnabled(false);
         		ctpPestanyas.setEnabledAt(0,true);
    			ctpPestanyas.setEnabledAt(1,false);
    			ctpPestanyas.setSelectedComponent(pSeleccion);
     			if(provider!=null) provider.inicializarFrame();
  				break;
     		case PROCESANDO:
  				cbSeleccion.setEnabled(false);
  				cbConsulta.setEnabled(false);
  				cbImpresora.setEnabled(false);
  				cbImprimir.setEnabled(false);
  				cbGenerarPDF.setEnabled(false);
                cbGenerarExcel.setEnabled(false);
  				cbSalir.setEnabled(false);
  	      		cbCancelar.setEnabled(true);
    			ctpPestanyas.setEnabledAt(0,false);
    			ctpPestanyas.setEnabledAt(1,true);
    			ctpPestanyas.setSelectedComponent(pProceso);
     			break;
     		case EN_CONSULTA:
  				cbSeleccion.setEnabled(true);
  				cbConsulta.setEnabled(false);
    			ctpPestanyas.setEnabledAt(0,false);
    			ctpPestanyas.setEnabledAt(1,true);
    			// If informe is null, getPages throws, the catch swallows it and no viewer opens.
    			// The false argument keeps the viewer from exiting the application when it is
    			// closed.
    			try{
    				informe.getPages();
    				JasperViewer.viewReport(informe, false);
    			}
    			catch(Exception ex){}
     			break;
     		// All three output states lock the UI the same way, leaving only Cancelar active on
     		// the process tab.
     		case IMPRIMIENDO:
     		case GENERANDO_PDF:
     		case GENERANDO_EXCEL:
     			cbSeleccion.setEnabled(false);
    			cbConsulta.setEnabled(false);
    			cbImpresora.setEnabled(false);
    			cbImprimir.setEnabled(false);
    			cbGenerarPDF.setEnabled(false);
                cbGenerarExcel.setEnabled(false);
    			cbSalir.setEnabled(false);
    	      	cbCancelar.setEnabled(true);
    			ctpPestanyas.setEnabledAt(0,false);
    			ctpPestanyas.setEnabledAt(1,true);
    			ctpPestanyas.setSelectedComponent(pProceso);
     			break;
  		}
    }
  /**
   * Replaces the contents of the selection tab with the given panel, then rescans it for
   * delimiters.
   */
  public void setDelimitadores(JPanel del){
    delimitadores=del;
    delimitadores.setOpaque(false);
    pSeleccion.removeAll();
    pSeleccion.add(delimitadores,BorderLayout.CENTER);
    pSeleccion.doLayout();
    removeAllDelimitadores();
    buscaDelimitadores(del);
  }
  public javax.swing.JPanel getDelimitadores(){
    return delimitadores;
  }
  public void setNombreInforme(String nombreInforme){
    this.nombreInforme=nombreInforme;
  }
  public String getNombreInforme(){
    return this.nombreInforme;
  }
  public void setProvider(CobolJRProvider provider){
    this.provider=provider;
  }
  public CobolJRProvider getProvider(){
    return provider;
  }
  /**
   * The previous panel is removed first so only one sits at NORTH of the process tab.
   */
  public void setSeguimiento(javax.swing.JPanel seg){
  	if (seguimiento!=null) pProceso.remove(seguimiento);
    seguimiento=seg;
    seguimiento.setOpaque(false);
    pProceso.add(seguimiento, BorderLayout.NORTH);
    pProceso.doLayout();
  }
  public void setInforme(JasperPrint informe){
  	this.informe=informe;
  }

  public javax.swing.JPanel getSeguimiento(){
    return seguimiento;
  }

  public net.sf.jasperreports.engine.JasperPrint getInforme(){
    return informe;
  }

  public int getEstado(){
    return estado;
  }
  public String getNombreFichero(){
  	return nombreFichero;
  }
  public JPanel getVisor(){return null;}

  public boolean isImpresoraSeleccionable() {
  	return cbImpresora.isSelected();
  }

  /**
   * Scrolls the log to the end so the latest message stays visible.
   */
  public void addMensaje(String mensaje) {
  	taSeguimiento.append(mensaje);
  	taSeguimiento.append("\n");
  	sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
  }

  /**
   * The data source is created first. Then the compiled report is opened from nombreInforme; a
   * leading "/" becomes a path under ./Informes, so "/ventas.jasper" becomes
   * "./Informes//ventas.jasper". If the file cannot be opened or loaded, the .jrxml named by
   * OLDUtil.getCabeza is compiled to .jasper and loaded instead. A failure there propagates. Only
   * JRException is caught below; other exceptions escape this method without any state change.
   */
  public void proceso(){
	try{
	  	if (informe==null){
	  		JRDataSource dataSource = provider.create(null);
			if (nombreInforme.startsWith("/"))nombreInforme="./Informes/"+nombreInforme;
			InputStream fs=null;
			// Si no se puede abrir o cargar el informe compilado, se compila desde el .jrxml
			try{
				fs=new FileInputStream(nombreInforme);
			}
			catch(Exception ex)
			{
				String nombre=OLDUtil.getCabeza(nombreInforme);
				net.sf.jasperreports.engine.JasperManager.compileReportToFile(
					nombre+".jrxml",
					nombre+".jasper");
				try{fs=new FileInputStream(nombre+".jasper");}catch(Exception ee){ee.printStackTrace();}
			}
			net.sf.jasperreports.engine.JasperReport ja=null;
			try{
				ja = net.sf.jasperreports.engine.JasperManager.loadReport(fs);
			}
			catch(Exception ver)
			{
				String nombre=OLDUtil.getCabeza(nombreInforme);
				net.sf.jasperreports.engine.JasperManager.compileReportToFile(
					nombre+".jrxml",
					nombre+".jasper");
				try{fs=new FileInputStream(nombre+".jasper");}catch(Exception ee){ee.printStackTrace();}
				ja = net.sf.jasperreports.engine.JasperManager.loadReport(fs);
			}

			informe = net.sf.jasperreports.engine.JasperFillManager.fillReport(
				ja,
				provider.getParametros(),
				dataSource);
		}
		// Fills only; the viewer opens when the switch below sets EN_CONSULTA.
		if (estado==PROCESANDO){
		}
		if (estado==IMPRIMIENDO){
			// When the Impresora toggle is selected, the print dialog is shown; otherwise the
			// report goes to the default printer.
			JasperPrintManager.printReport(informe,cbImpresora.isSelected() ? true:false);
		}
		if (estado==GENERANDO_PDF){
			JasperExportManager.exportReportToPdfFile(informe, nombreFichero);
			Origen.getContenedor().informar("Fichero PDF Generado",
			"El fichero PDF ha sido correctamente generado en \n"+nombreFichero);
		}
		if (estado==GENERANDO_EXCEL){
			JRXlsExporter exporter=new JRXlsExporter();
			exporter.setParameter(JRExporterParameter.JASPER_PRINT, informe);
			exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, nombreFichero);
			exporter.exportReport();
			Origen.getContenedor().informar("Fichero Excel Generado",
			"El fichero Excel ha sido correctamente generado en \n"+nombreFichero);
		}
	}catch(JRException ex){
		ex.printStackTrace();
		Origen.getContenedor().informar("ERROR EN EL INFORME",
		"No se ha podido completar el informe:\n"+ex.getMessage());
		// After an error the state becomes EN_CONSULTA, which the switch below leaves unchanged.
		setEstado(EN_CONSULTA);
	}
    // PROCESANDO moves to EN_CONSULTA, which shows the viewer. The output states go back to
    // SELECCIONANDO, which clears informe.
    switch(estado){
     case PROCESANDO:
      setEstado(EN_CONSULTA);
      break;
     case IMPRIMIENDO:
     case GENERANDO_PDF:
     case GENERANDO_EXCEL:
      setEstado(SELECCIONANDO);
      break;
    }
    // Each further process is refilled and shown as a consult, whatever the original output state
    // was. After the recursive call returns, this level still runs dispose below, so dispose runs
    // once per level.
    if (provider.masProcesos()){
    	setEstado(PROCESANDO);
    	informe=null;
    	this.proceso();
    }
    try {
		getProvider().dispose(null);
	} catch (JRException ex) {
		Logger.getLogger(FrameJasper.class.getName()).log(Level.SEVERE, null, ex);
	}
  }


  void cbSeleccion_actionPerformed(ActionEvent e) {
  	setEstado(SELECCIONANDO);
  }

  /**
   * Starts processing only when the provider accepts the current selection; otherwise its message
   * explains why.
   */
  void cbConsulta_actionPerformed(ActionEvent e) {
    if (provider.isSolicitable()){
  	setEstado(PROCESANDO);
  	new HiloProcesable(this).start();}
  	else Origen.getContenedor().informar("NO SE PUEDE CONSULTAR",provider.getMensajeSolicitable());
  }

  /**
   * The toggle only decides whether printing shows a dialog; proceso reads it at print time.
   */
  void cbImpresora_actionPerformed(ActionEvent e) {
  	if (cbImpresora.isSelected()){
  		Origen.getContenedor().informar("Configurar Impresora","Ahora al pulsar en el botón Imprimir se le pedirá que seleccione la impresora destino");
  	}
  	else{
  		Origen.getContenedor().informar("Configurar Impresora","Ahora al pulsar en el botón Imprimir se imprimirá por la impresora predeterminada");
  	}
  }

  /**
   * Same guard as consult; the filled report is reused if one is already loaded.
   */
  void cbImprimir_actionPerformed(ActionEvent e) {
  	if (provider.isSolicitable()){
  	setEstado(IMPRIMIENDO);
  	new HiloProcesable(this).start();}
  	else Origen.getContenedor().informar("NO SE PUEDE IMPRIMIR",provider.getMensajeSolicitable());
  }
  /**
   * Directories are accepted so the user can navigate, and the extension check ignores case.
   */
  public class FiltroFicheroPDF extends FileFilter{
  	public boolean accept(File fichero){
    	return fichero.isDirectory() ||fichero.getName().toLowerCase().endsWith(".pdf");
  	}
  	public String getDescription(){
    	return "Documentos Electrónicos (*.pdf)";
  	}
  }

   /**
    * Cancelling the save dialog leaves the state and nombreFichero unchanged.
    */
   void cbGeneraPDF_actionPerformed(ActionEvent e) {
      if (provider.isSolicitable()){
      JFileChooser selector=new JFileChooser();
      selector.setFileFilter(new FiltroFicheroPDF());
      if (selector.showSaveDialog(this)==JFileChooser.APPROVE_OPTION){
        nombreFichero = selector.getSelectedFile().getAbsolutePath();
        setEstado(GENERANDO_PDF);
        new HiloProcesable(this).start();
      }}
    else Origen.getContenedor().informar("NO SE PUEDE GENERAR EL PDF",provider.getMensajeSolicitable());
  }
  public class FiltroFicheroExcel extends FileFilter{
  	public boolean accept(File fichero){
    	return fichero.isDirectory() ||fichero.getName().toLowerCase().endsWith(".xls");
  	}
  	public String getDescription(){
    	return "Hojas de Cálculo (*.xls)";
  	}
  }
   /**
    * Same flow as PDF generation, but with an .xls filter and the GENERANDO_EXCEL state.
    */
   void cbGenerarExcel_actionPerformed(ActionEvent e) {
    if (provider.isSolicitable()){
      JFileChooser selector=new JFileChooser();
      selector.setFileFilter(new FiltroFicheroExcel());
      if (selector.showSaveDialog(this)==JFileChooser.APPROVE_OPTION){
        nombreFichero = selector.getSelectedFile().getAbsolutePath();
        setEstado(GENERANDO_EXCEL);
        new HiloProcesable(this).start();
      }
    }else Origen.getContenedor().informar("NO SE PUEDE GENERAR EL FICHERO EXCEL",provider.getMensajeSolicitable());
  }

  /**
   * Cancellation is delegated to the provider; the state only changes when proceso finishes.
   */
  void cbCancelar_actionPerformed(ActionEvent e) {
  	getProvider().cancelar();
  }

  Border border1;

  /**
   * Removes the parent from the grandparent first, then this panel from its parent. This order
   * keeps getParent valid for both calls.
   */
  void cbSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    this.getParent().getParent().remove(this.getParent());
    this.getParent().remove(this);
  }

  void cbAyuda_actionPerformed(ActionEvent e) {
  }
  String nombreFicheroPDF;
  String nombreFicheroExcel;

  /**
   * Passes focus on to the next component once the panel is added to a visible hierarchy.
   */
  void this_ancestorAdded(AncestorEvent e) {
  	this.transferFocus();
  }
}
