/*
 * Swing panel that runs a JasperReports report across three tabs: selection criteria, progress
 * messages and the result viewer. The caller installs a selection panel with setDelimitadores and
 * an optional progress panel with setSeguimiento. It also sets the report file name and a
 * CobolJRProvider before Consulta or Imprimir is pressed. Those two buttons set the state and
 * start a HiloProcesable on this panel. proceso fills the report from the provider and either
 * shows it in a JRViewer or prints it through the shared PrinterJob. setEstado enables and
 * disables the buttons and tabs, and estado tells proceso whether to print or show.
 */
package Talnenor.Frames;

import Alfa.Beans.BarraEstado;
import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolDelimitador;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolPanel;
import Alfa.Beans.CobolTabbedPane;
import Alfa.Beans.HiloProcesable;
import Alfa.Beans.Procesable;
import Alfa.Beans.frmReport;

import Talnenor.DataSources.CobolJRProvider;

import com.borland.jbcl.layout.PaneLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.print.JRPrinterAWT;
import net.sf.jasperreports.view.JRViewer;

import usuarios.Origen;

/**
 * Implements Procesable, whose proceso method is defined below; Consulta and Imprimir hand this
 * panel to a HiloProcesable.
 */
public class frmJasper extends JPanel implements Procesable {
	
/* Estados:	*/
	public static final int SELECCIONANDO=0;
	public static final int PROCESANDO=1;
	public static final int EN_CONSULTA=2;
	public static final int IMPRIMIENDO=3;
	public static final int SALVANDO=4;

	/**
	 * Estado actual.
	 */
	private int estado=SELECCIONANDO;

	/**
	 * Panel delimitador.
	 */
	private JPanel delimitadores;

	/**
	 * Panel seguimiento.
	 */
	private JPanel seguimiento;

	/**
	 * Nombre base del informe.
	 */
	private String nombreInforme="";

	/**
	 * Source.
	 */
	private CobolJRProvider provider=null;

	private BorderLayout borderLayout1 = new BorderLayout();
	private BarraEstado beEstado = new BarraEstado();
	private CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
	private JPanel pSeleccion = new JPanel();
	private JPanel pProceso = new JPanel();
	private JPanel pVisor = new JPanel();
	private JPanel pBotones = new JPanel();
	private CobolBoton cbConsulta = new CobolBoton();
	private CobolBoton cbSeleccion = new CobolBoton();
	private FlowLayout flowLayout1 = new FlowLayout();
	private CobolBoton cbPagina = new CobolBoton();
	/**
	 * Every icon is looked up relative to the frmReport class, so the GIF files must sit in that
	 * class's package on the classpath.
	 */
	private Icon iconSeleccion=new ImageIcon(frmReport.class.getResource("repsel16.gif"));
	private Icon iconConsultar=new ImageIcon(frmReport.class.getResource("busca16.gif"));
	private Icon iconListar=new ImageIcon(frmReport.class.getResource("listado16.gif"));
	private Icon iconPagina=new ImageIcon(frmReport.class.getResource("cngpag16.gif"));
	private Icon iconImpresora=new ImageIcon(frmReport.class.getResource("cnfimp16.gif"));
	private Icon iconSalir=new ImageIcon(frmReport.class.getResource("salir16.gif"));
	private Icon iconSql=new ImageIcon(frmReport.class.getResource("sql.gif"));
	private CobolBoton cbImpresora = new CobolBoton();
	private CobolBoton cbImprimir = new CobolBoton();
	protected JTextArea taSeguimiento = new JTextArea();
	private BorderLayout borderLayout3 = new BorderLayout();
	private CobolBoton cbCancelar = new CobolBoton();
	private CobolBoton cbSalir = new CobolBoton();
	private JScrollPane sp1 = new JScrollPane();
	private BorderLayout borderLayout5 = new BorderLayout();
	/**
	 * One PrinterJob for the panel's whole life: Configurar Impresora changes its printer, and
	 * proceso prints through it.
	 */
	private PrinterJob pj = PrinterJob.getPrinterJob();
	/**
	 * Starts as the job's default page, is replaced by Configurar Página, and is passed to
	 * setPrintable when printing.
	 */
	private PageFormat pf = pj.defaultPage();
	private CobolPanel cpMensajes = new CobolPanel();
	private BorderLayout borderLayout6 = new BorderLayout();
	/**
	 * CobolDelimitador components found in the selection panel; a Vector keeps duplicates, so
	 * adding the same component twice stores it twice.
	 */
	private Vector cobolDelimitadores = new Vector();

	public frmJasper() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// An exception from jbInit is only printed, and this call still runs, so the panel opens
		// on the selection tab with Selección disabled.
		setEstado(SELECCIONANDO);
	}

	/**
	 * Builds the fixed layout: the button bar at the top, the three tabs in the centre and the
	 * status bar at the bottom.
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
		cbConsulta.addActionListener(new frmJasper_cbConsulta_actionAdapter(this));
		pBotones.setLayout(flowLayout1);
		cbSeleccion.setRequestFocusEnabled(false);
		cbSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
		cbSeleccion.setHorizontalTextPosition(SwingConstants.CENTER);
		cbSeleccion.setIcon(iconSeleccion);
		cbSeleccion.setMargin(new Insets(0, 5, 0, 5));
		cbSeleccion.setText("Cambiar Selección u Opciones");
		cbSeleccion.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbSeleccion.addActionListener(new frmJasper_cbSeleccion_actionAdapter(this));
		cbPagina.setRequestFocusEnabled(false);
		cbPagina.setHorizontalTextPosition(SwingConstants.CENTER);
		cbPagina.setIcon(iconPagina);
		cbPagina.setMargin(new Insets(0, 5, 0, 5));
		cbPagina.setText("Configurar Página...");
		cbPagina.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbPagina.addActionListener(new frmJasper_cbPagina_actionAdapter(this));
		cbImpresora.setRequestFocusEnabled(false);
		cbImpresora.setHorizontalTextPosition(SwingConstants.CENTER);
		cbImpresora.setIcon(iconImpresora);
		cbImpresora.setMargin(new Insets(0, 5, 0, 5));
		cbImpresora.setText("Configurar Impresora...");
		cbImpresora.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbImpresora.addActionListener(new frmJasper_cbImpresora_actionAdapter(this));
		cbImprimir.setRequestFocusEnabled(false);
		cbImprimir.setToolTipText("");
		cbImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
		cbImprimir.setIcon(iconListar);
		cbImprimir.setMargin(new Insets(0, 5, 0, 5));
		cbImprimir.setText("Imprimir");
		cbImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbImprimir.addActionListener(new frmJasper_cbImprimir_actionAdapter(this));
		taSeguimiento.setBackground(Color.white);
		taSeguimiento.setBorder(null);
		cbCancelar.setText("Cancelar");
		cbCancelar.addActionListener(new frmJasper_cbCancelar_actionAdapter(this));
		cbSalir.setHorizontalTextPosition(SwingConstants.CENTER);
		cbSalir.setIcon(iconSalir);
		cbSalir.setMargin(new Insets(0, 5, 0, 5));
		cbSalir.setText("Salir");
		cbSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbSalir.addActionListener(new frmJasper_cbSalir_actionAdapter(this));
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
		pProceso.setLayout(borderLayout3);
		pProceso.setOpaque(false);
		pVisor.setLayout(new PaneLayout());
		pVisor.setOpaque(false);
		this.setOpaque(false);
		pBotones.setOpaque(false);
		this.add(beEstado, BorderLayout.SOUTH);
		this.add(ctpPestanyas, BorderLayout.CENTER);
		// Tab order matters: setEstado addresses these tabs by index, with 0 Selección, 1 Proceso
		// and 2 Resultado.
		ctpPestanyas.add(pSeleccion, "Selección y Opciones");
		ctpPestanyas.add(pProceso, "Proceso");
		ctpPestanyas.add(pVisor, "Resultado");
		// The Proceso tab holds Cancelar at the bottom and the message area in the centre;
		// setSeguimiento later puts its own panel at the top.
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
		pBotones.add(cbSalir, null);
	}

	/**
	 * Añade un delimitador.
	 */
	public void addDelimitador(CobolDelimitador cd) {
		cobolDelimitadores.add(cd);
	}

	/**
	 * Quita un delimitador.
	 */
	public void removeDelimitador(CobolDelimitador cd) {
		// Vector.remove drops only the first equal entry, so a delimiter added twice needs two
		// calls to disappear.
		cobolDelimitadores.remove(cd);
	}

	/**
	 * Busca los delimitadores en un componente.
	 */
	public void buscaDelimitadores(Container contenedor) {
		// Walks the component tree depth first, and a CobolDelimitador that is also a Container is
		// added and then searched. Nothing is cleared here, so calling it twice on the same tree
		// adds every delimiter twice; setDelimitadores clears the list first for that reason.
		for(Component componente:contenedor.getComponents()) {
			if(componente instanceof CobolDelimitador)
				addDelimitador((CobolDelimitador)componente);
			if(componente instanceof Container)
				buscaDelimitadores((Container)componente);
		}
	}

	/**
	 * Quita todos los delimitadores.
	 */
	public void removeAllDelimitadores() {
		cobolDelimitadores.removeAllElements();
	}

	/**
	 * Establece un estado.
	 */
	public void setEstado(int estado) {

		// Every button except Cancelar is enabled first, then each case disables what its state
		// forbids.
		this.estado=estado;

		cbSeleccion.setEnabled(true);
		cbConsulta.setEnabled(true);
		cbPagina.setEnabled(true);
		cbImpresora.setEnabled(true);
		cbImprimir.setEnabled(true);
		cbSalir.setEnabled(true);
		cbCancelar.setEnabled(false);

		switch(estado) {
			case SELECCIONANDO:
				cbSeleccion.setEnabled(false);
				ctpPestanyas.setEnabledAt(0,true);
				ctpPestanyas.setEnabledAt(1,false);
				ctpPestanyas.setEnabledAt(2,false);
				ctpPestanyas.setSelectedComponent(pSeleccion);
				break;
			// While the report is being filled, only Cancelar and the Proceso tab stay usable.
			case PROCESANDO:
				cbSeleccion.setEnabled(false);
				cbConsulta.setEnabled(false);
				cbPagina.setEnabled(false);
				cbImpresora.setEnabled(false);
				cbImprimir.setEnabled(false);
				cbSalir.setEnabled(false);
				cbCancelar.setEnabled(true);
				ctpPestanyas.setEnabledAt(0,false);
				ctpPestanyas.setEnabledAt(1,true);
				ctpPestanyas.setEnabledAt(2,false);
				ctpPestanyas.setSelectedComponent(pProceso);
				break;
			// Among the buttons only Consulta is disabled; Resultado is opened, and Proceso stays
			// reachable to reread the messages.
			case EN_CONSULTA:
				cbConsulta.setEnabled(false);
				ctpPestanyas.setEnabledAt(0,false);
				ctpPestanyas.setEnabledAt(1,true);
				ctpPestanyas.setEnabledAt(2,true);
				ctpPestanyas.setSelectedComponent(pVisor);
				break;
			case IMPRIMIENDO:
				cbSeleccion.setEnabled(false);
				cbConsulta.setEnabled(false);
				cbPagina.setEnabled(false);
				cbImpresora.setEnabled(false);
				cbImprimir.setEnabled(false);
				cbSalir.setEnabled(false);
				cbCancelar.setEnabled(true);
				ctpPestanyas.setEnabledAt(0,false);
				ctpPestanyas.setEnabledAt(1,true);
				ctpPestanyas.setEnabledAt(2,false);
				ctpPestanyas.setSelectedComponent(pProceso);
				break;
		}
	}

	public void setDelimitadores(JPanel del) {
		// del must not be null, because setOpaque is called on it before anything else.
		delimitadores=del;
		delimitadores.setOpaque(false);
		// Any earlier selection panel is removed, and the delimiter list is rebuilt from the new
		// panel alone.
		pSeleccion.removeAll();
		pSeleccion.add(delimitadores,BorderLayout.CENTER);
		pSeleccion.doLayout();
		// Buscar delimitadores.
		removeAllDelimitadores();
		buscaDelimitadores(del);
	}

	/**
	 * Devuelve el panel delimitador.
	 */
	public JPanel getDelimitadores() {
		return delimitadores;
	}

	/**
	* Establece el nombre base del informe.
	*/
	public void setNombreInforme(String nombreInforme) {
		this.nombreInforme = nombreInforme;
	}

	/**
	* Devuelve el nombre base del informe.
	*/
	public String getNombreInforme() {
		return nombreInforme;
	}

	/**
	* Establece el provider.
	*/
	public void setProvider(CobolJRProvider provider) {
		this.provider = provider;
	}

	/**
	* Devuelve el provider.
	*/
	public CobolJRProvider getProvider() {
		return provider;
	}

	/**
	 * Pone el panel de seguimiento.
	 */
	public void setSeguimiento(JPanel seg) {
		// Only the previous progress panel is removed, so Cancelar and the message area stay where
		// jbInit put them.
		if(seguimiento!=null )
			pProceso.remove(seguimiento);
		seguimiento=seg;
		seguimiento.setOpaque(false);
		pProceso.add(seguimiento,BorderLayout.NORTH);
		pProceso.doLayout();
	}

	/**
	 * Devuelve el panel de seguimiento.
	 */
	public JPanel getSeguimiento() {
		return seguimiento;
	}

	/**
	 * Presenta un mensaje.
	 */
	public void addMensaje(String mensaje) {
		taSeguimiento.append(mensaje);
		taSeguimiento.append("\n");
		// The scroll bar is set to its maximum after each append so the newest line stays in view.
		sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
	}

	/**
	 * Rellena el informe y lo muestra en el visor, o lo imprime si se pulsó Imprimir.
	 */
	public void proceso() {
		// The viewer is cleared only after the fill succeeds. If fillReport throws, the previous
		// result stays in pVisor, the error is shown and the state returns to SELECCIONANDO.
		try {
			// provider and nombreInforme must be set before this runs, since neither is checked
			// for null. fillReport loads nombreInforme as a compiled report file and fills it with
			// the provider's parameters and data source.
			JRDataSource dataSource = provider.create(null);
			JasperPrint informe = JasperFillManager.fillReport(nombreInforme, provider.getParametros(), dataSource);
			// Imprimir prints on the printer and page set with Configurar Impresora and Configurar
			// Página, then goes back to selection.
			if(estado==IMPRIMIENDO) {
				// The empty braces make an anonymous subclass of JRPrinterAWT, which is the
				// Printable given to the job together with the chosen page format.
				pj.setPrintable(new JRPrinterAWT(informe) {}, pf);
				pj.print();
				setEstado(SELECCIONANDO);
				return;
			}
			pVisor.removeAll();
			JRViewer jrViewer = new JRViewer(informe);
			pVisor.add(jrViewer, null);
		} catch (JRException ex) {
			ex.printStackTrace();
			// String.valueOf turns a null exception message into the text "null" instead of
			// passing null on.
			Origen.getContenedor().informar("NO SE PUEDE CONSULTAR", String.valueOf(ex.getMessage()));
			setEstado(SELECCIONANDO);
			return;
		} catch (PrinterException ex) {
			ex.printStackTrace();
			Origen.getContenedor().informar("NO SE PUEDE IMPRIMIR", String.valueOf(ex.getMessage()));
			setEstado(SELECCIONANDO);
			return;
		}
		// Reached only when the report was filled and shown; both error paths and the printing
		// path return earlier.
		setEstado(EN_CONSULTA);
	}

	void cbSeleccion_actionPerformed(ActionEvent e) {
		setEstado(SELECCIONANDO);
	}

	void cbConsulta_actionPerformed(ActionEvent e) {
		// When the provider refuses the request, its own message is shown and the state is left as
		// it was.
		if(provider.isSolicitable()) {
			// The state is set before the thread starts, so estado already reads PROCESANDO when
			// proceso checks it and the result goes to the viewer.
			setEstado(PROCESANDO);
			new HiloProcesable(this).start();
		}
		else
			Origen.getContenedor().informar(	"NO SE PUEDE CONSULTAR",
															provider.getMensajeSolicitable());
	}

	void cbPagina_actionPerformed(ActionEvent e) {
		// pageDialog returns the same PageFormat when the dialog is cancelled, so pf then keeps
		// its old value.
		pf = pj.pageDialog(pf);
		pj.validatePage(pf);
	}

	void cbImpresora_actionPerformed(ActionEvent e) {
		// The printer choice is stored in pj itself and takes effect at the next Imprimir.
		pj.printDialog();
	}

	void cbImprimir_actionPerformed(ActionEvent e) {
		// Imprimir does not consult provider.isSolicitable. IMPRIMIENDO is set before the thread
		// starts so that proceso prints instead of showing the report.
		setEstado(IMPRIMIENDO);
		new HiloProcesable(this).start();
	}

	void cbCancelar_actionPerformed(ActionEvent e) {
		// Cancelar is enabled only in PROCESANDO and IMPRIMIENDO. This asks the provider to stop
		// but does not change the state itself.
		getProvider().cancelar();
	}

	void cbSalir_actionPerformed(ActionEvent e) {
		// Order matters: the parent is removed from its own parent while this panel is still
		// attached, and only then is this panel removed. Reversed, the second getParent() would
		// return null; two levels of parents are assumed.
		setVisible(false);
		getParent().getParent().remove(getParent());
		getParent().remove(this);
	}
}
