/*
 * Swing panel that runs a report: a selection tab holds delimiter controls, a process tab shows
 * progress messages and a Cancel button, and a button bar starts a preview, a print or an SQL
 * export. Each run button sets the matching state and the sql flag, then starts a HiloListado
 * thread with this panel. setEstado enables buttons and tabs for each state, with Consulta,
 * Imprimir and SQL also gated by validado. When a generator is attached, its finish event reaches
 * generador_terminado. That method picks the next state from the cancel flag, from whether data
 * was reported, and from the state the run started in.
 */
package Alfa.Beans;

import Alfa.Beans.Listados.Xlista;
import Alfa.CBL.CobolDataSource;
import Alfa.CBL.Conector;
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
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import usuarios.Origen;

public class frmReport extends JPanel implements Procesable {

	/**
	 * Run states held in estado; setEstado maps each one to a set of enabled buttons and a visible
	 * tab.
	 */
	public final static int SELECCIONANDO = 0;
	public final static int PROCESANDO = 1;
	public final static int EN_CONSULTA = 2;
	public final static int IMPRIMIENDO = 3;
	public final static int SALVANDO = 4;
	public final static int TRASPASANDO = 5;

	/**
	 * While false, Consulta, Imprimir and SQL are disabled in every state; it starts as true.
	 */
	private boolean validado = true;
	private int estado = SELECCIONANDO;
	private JPanel delimitadores;
	private JPanel seguimiento;
	/**
	 * Set to true by Cancelar; in this class only setCancelado sets it back.
	 */
	protected boolean cancelado = false;
	private String archivo;

	BorderLayout borderLayout1 = new BorderLayout();
	BarraEstado beEstado = new BarraEstado();
	CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
	JPanel pSeleccion = new JPanel();
	JPanel pProceso = new JPanel();
	JPanel pBotones = new JPanel();
	CobolBoton cbConsulta = new CobolBoton();
	CobolBoton cbSeleccion = new CobolBoton();
	CobolBoton cbAccess = new CobolBoton();
	FlowLayout flowLayout1 = new FlowLayout();
	CobolBoton cbPagina = new CobolBoton();

	Icon iconSeleccion = new ImageIcon(frmReport.class.getResource("repsel16.gif"));
	Icon iconConsultar = new ImageIcon(frmReport.class.getResource("busca16.gif"));
	Icon iconListar = new ImageIcon(frmReport.class.getResource("listado16.gif"));
	Icon iconPagina = new ImageIcon(frmReport.class.getResource("cngpag16.gif"));
	Icon iconImpresora = new ImageIcon(frmReport.class.getResource("cnfimp16.gif"));
	Icon iconSalir = new ImageIcon(frmReport.class.getResource("salir16.gif"));
	Icon iconSql = new ImageIcon(frmReport.class.getResource("sql.gif"));

	CobolBoton cbImpresora = new CobolBoton();
	CobolBoton cbImprimir = new CobolBoton();
	protected JTextArea taSeguimiento = new JTextArea();
	private BorderLayout borderLayout3 = new BorderLayout();
	private CobolBoton cbCancelar = new CobolBoton();
	private CobolBoton cbSalir = new CobolBoton();
	private JScrollPane sp1 = new JScrollPane();
	private BorderLayout borderLayout5 = new BorderLayout();
	/**
	 * Picks the listing path (false) or the SQL export path (true); each run button sets it before
	 * starting its thread.
	 */
	boolean sql = false;
	private CobolDataSource cds = null;
	/**
	 * Printer job and page format shared by the page and printer dialogs; pf holds the last page
	 * layout that was accepted.
	 */
	private PrinterJob pj=PrinterJob.getPrinterJob();
	private PageFormat pf=pj.defaultPage();

	private CobolPanel cpMensajes = new CobolPanel();
	private BorderLayout borderLayout6 = new BorderLayout();
	
	public Conector COBOL;
	/**
	 * CobolDelimitador components found inside the panel given to setDelimitadores.
	 */
	private Vector cobolDelimitadores = new Vector();
	private Xlista generador = null;

	/**
	 * If jbInit fails the exception is only printed, but setEstado still runs so buttons and tabs
	 * start in the selection state.
	 */
	public frmReport() {
		super();
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		setEstado(SELECCIONANDO);
	}

	private void jbInit() throws Exception  {
		setLayout(borderLayout1);
		cbConsulta.setRequestFocusEnabled(false);
		cbConsulta.setActionCommand("Consultar");
		cbConsulta.setHorizontalTextPosition(SwingConstants.CENTER);
		cbConsulta.setIcon(iconConsultar);
		cbConsulta.setMargin(new Insets(0, 5, 0, 5));
		cbConsulta.setText("Consulta");
		cbConsulta.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbConsulta.addActionListener(new frmReport_cbConsulta_actionAdapter(this));
		pBotones.setLayout(flowLayout1);
		cbSeleccion.setRequestFocusEnabled(false);
		cbSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
		cbSeleccion.setHorizontalTextPosition(SwingConstants.CENTER);
		cbSeleccion.setIcon(iconSeleccion);
		cbSeleccion.setMargin(new Insets(0, 5, 0, 5));
		cbSeleccion.setText("Cambiar Selección u Opciones");
		cbSeleccion.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbSeleccion.addActionListener(new frmReport_cbSeleccion_actionAdapter(this));
		cbPagina.setRequestFocusEnabled(false);
		cbPagina.setHorizontalTextPosition(SwingConstants.CENTER);
		cbPagina.setIcon(iconPagina);
		cbPagina.setMargin(new Insets(0, 5, 0, 5));
		cbPagina.setText("Configurar Página...");
		cbPagina.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbPagina.addActionListener(new frmReport_cbPagina_actionAdapter(this));
		cbImpresora.setRequestFocusEnabled(false);
		cbImpresora.setHorizontalTextPosition(SwingConstants.CENTER);
		cbImpresora.setIcon(iconImpresora);
		cbImpresora.setMargin(new Insets(0, 5, 0, 5));
		cbImpresora.setText("Configurar Impresora...");
		cbImpresora.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbImpresora.addActionListener(new frmReport_cbImpresora_actionAdapter(this));
		cbImprimir.setRequestFocusEnabled(false);
		cbImprimir.setToolTipText("");
		cbImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
		cbImprimir.setIcon(iconListar);
		cbImprimir.setMargin(new Insets(0, 5, 0, 5));
		cbImprimir.setText("Imprimir");
		cbImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbImprimir.addActionListener(new frmReport_cbImprimir_actionAdapter(this));
		taSeguimiento.setBackground(Color.white);
		taSeguimiento.setBorder(null);
		pProceso.setLayout(borderLayout3);
		cbCancelar.setText("Cancelar");
		cbCancelar.addActionListener(new frmReport_cbCancelar_actionAdapter(this));
		cbSalir.setHorizontalTextPosition(SwingConstants.CENTER);
		cbSalir.setIcon(iconSalir);
		cbSalir.setMargin(new Insets(0, 5, 0, 5));
		cbSalir.setText("Salir");
		cbSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbSalir.addActionListener(new frmReport_cbSalir_actionAdapter(this));
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(0);
		pSeleccion.setDebugGraphicsOptions(0);
		pSeleccion.setMinimumSize(new Dimension(10, 10));
		pSeleccion.setOpaque(false);
		pSeleccion.setPreferredSize(new Dimension(10, 10));
		pSeleccion.setLayout(borderLayout5);
		cpMensajes.setEtiqueta("Mensajes...");
		cpMensajes.setLayout(borderLayout6);
		ctpPestanyas.setBackground(new Color(255,223,223)); //Color de frmReport
		pProceso.setOpaque(false);
		this.setOpaque(false);
		pBotones.setOpaque(false);
		cbAccess.setVerticalTextPosition(SwingConstants.BOTTOM);
		cbAccess.addActionListener(new frmReport_cbAccess_actionAdapter(this));
		cbAccess.setText("SQL");
		cbAccess.setMargin(new Insets(0, 5, 0, 5));
		cbAccess.setHorizontalTextPosition(SwingConstants.CENTER);
		cbAccess.setIcon(iconSql);
		cbAccess.setToolTipText("");
		cbAccess.setRequestFocusEnabled(false);
		this.add(beEstado, BorderLayout.SOUTH);
		this.add(ctpPestanyas, BorderLayout.CENTER);
		// The add order makes tab index 0 the selection panel and index 1 the process panel, the
		// indices setEstado uses.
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
	 * Registers a connection adapter and an alerts adapter on the generator; a second call adds
	 * another pair, and a null generator fails at the first registration.
	 */
	public void setGenerador(Xlista generador) {
		this.generador = generador;
		this.generador.addConexionListener(new frmReport_generador_conexionAdapter(this));
		this.generador.addAlertasListener(new frmReport_generador_alertasAdapter(this));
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

	public void setDataSource(CobolDataSource cds) {
		cds.setAjustado(false);
		this.cds = cds;
		if(cds!=null) cds.abrir();
		// The report is adjusted only when the source already holds one.
		if(cds.getInforme()!=null) cds.ajustarInforme();
	}

	public CobolDataSource getDataSource() {
		return cds;
	}

	public void setFormateable(boolean forma) {
	}

	/**
	 * setDataSource must have been called first, since this goes through getDataSource().
	 */
	public void setInforme(String informe) {
		getDataSource().setInforme(informe);
	}

	/**
	 * Re-applies the current state so the gated buttons follow the new value; in EN_CONSULTA this
	 * also runs the preview step again.
	 */
	public void setValidado(boolean validado) {
		this.validado = validado;
		setEstado(estado);
	}

	public boolean isValidado() {
		return validado;
	}

	/**
	 * Each call first resets every button to its default, so the result depends only on the new
	 * state and validado, never on the previous state.
	 */
	public void setEstado(int estado) {
		this.estado = estado;
		// Botones siempre activados salvo en los casos concretos del switch
		cbSeleccion.setEnabled(true);
		cbConsulta.setEnabled(validado);
		cbPagina.setEnabled(true);
		cbImpresora.setEnabled(true);
		cbImprimir.setEnabled(validado);
		cbAccess.setEnabled(validado);
		cbSalir.setEnabled(true);
		cbCancelar.setEnabled(false);
		// Example: PROCESANDO with validado true leaves only Salir and Cancelar enabled, and keeps
		// the user on the process tab.
		switch(estado) {
		case SELECCIONANDO:
			cbSeleccion.setEnabled(false);
			ctpPestanyas.setEnabledAt(0,true);
			ctpPestanyas.setEnabledAt(1,false);
			ctpPestanyas.setSelectedComponent(pSeleccion);
			break;
		case PROCESANDO:
			cbSeleccion.setEnabled(false);
			cbConsulta.setEnabled(false);
			cbAccess.setEnabled(false);
			cbPagina.setEnabled(false);
			cbImpresora.setEnabled(false);
			cbImprimir.setEnabled(false);
			cbCancelar.setEnabled(true);
			ctpPestanyas.setEnabledAt(0,false);
			ctpPestanyas.setEnabledAt(1,true);
			ctpPestanyas.setSelectedComponent(pProceso);
			break;
		// Same buttons and tabs as PROCESANDO; only the stored state differs, and
		// generador_terminado reads it to choose the export ending.
		case TRASPASANDO:
			cbSeleccion.setEnabled(false);
			cbConsulta.setEnabled(false);
			cbAccess.setEnabled(false);
			cbPagina.setEnabled(false);
			cbImpresora.setEnabled(false);
			cbImprimir.setEnabled(false);
			cbCancelar.setEnabled(true);
			ctpPestanyas.setEnabledAt(0,false);
			ctpPestanyas.setEnabledAt(1,true);
			ctpPestanyas.setSelectedComponent(pProceso);
			break;
		// Seleccion stays enabled so the user can go back; without a generator the data source's
		// previewer is shown at 800x600, so a data source must be set.
		case EN_CONSULTA:
			cbConsulta.setEnabled(false);
			cbAccess.setEnabled(false);
			ctpPestanyas.setEnabledAt(0,false);
			ctpPestanyas.setEnabledAt(1,true);
			ctpPestanyas.setSelectedComponent(pProceso);
			if(generador!=null) generador.vista(); else {
				getDataSource().previewer.enablePrintButton();
				getDataSource().previewer.setSize(800,600);
				getDataSource().previewer.setVisible(true);
			}
			break;
		case IMPRIMIENDO:
			cbSeleccion.setEnabled(false);
			cbConsulta.setEnabled(false);
			cbAccess.setEnabled(false);
			cbPagina.setEnabled(false);
			cbImpresora.setEnabled(false);
			cbImprimir.setEnabled(false);
			cbCancelar.setEnabled(true);
			ctpPestanyas.setEnabledAt(0,false);
			ctpPestanyas.setEnabledAt(1,true);
			ctpPestanyas.setSelectedComponent(pProceso);
			// With a generator, generador_terminado prints this run's listing when it ends.
			break;
		default:
			break;
		}
	}

	/**
	 * Replaces the selection tab's content and rebuilds the delimiter list from empty, so repeated
	 * calls leave no stale or duplicate entries.
	 */
	public void setDelimitadores(JPanel del) {
		delimitadores = del;
		delimitadores.setOpaque(false);
		pSeleccion.removeAll();
		pSeleccion.add(delimitadores,BorderLayout.CENTER);
		pSeleccion.doLayout();
		removeAllDelimitadores();
		buscaDelimitadores(del);
	}

	/**
	 * Depth-first walk: a CobolDelimitador that is also a Container is added and then searched, so
	 * nested delimiters are found at any depth.
	 */
	public void buscaDelimitadores(Container contenedor) {
		Component[] componentes = contenedor.getComponents();
		for( int Contador = 0; Contador < componentes.length; Contador++ ) {
			Component componente = componentes[ Contador ];
			if(componente instanceof CobolDelimitador) addDelimitador((CobolDelimitador)componente);
			if( componente instanceof Container ) buscaDelimitadores( (Container)componente );
		}
	}

	public JPanel getDelimitadores() {
		return delimitadores;
	}

	/**
	 * Only one tracking panel sits at the top of the process tab, so the previous one is removed
	 * first; a null panel fails at setOpaque.
	 */
	public void setSeguimiento(JPanel seg) {
		if(seguimiento!=null) pProceso.remove(seguimiento);
		seguimiento = seg;
		seguimiento.setOpaque(false);
		pProceso.add(seguimiento,BorderLayout.NORTH);
		pProceso.doLayout();
	}

	public JPanel getSeguimiento() {
		return seguimiento;
	}

	/**
	 * Appends the text as one line, then sets the scroll bar to its maximum so the newest message
	 * stays in view.
	 */
	public void addMensaje(String mensaje) {
		taSeguimiento.append(mensaje);
		taSeguimiento.append("\n");
		sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
	}

	void cbSeleccion_actionPerformed(ActionEvent e) {
		setEstado(SELECCIONANDO);
	}

	/**
	 * The state is set before the thread starts, so run buttons are already disabled and Cancelar
	 * enabled; sql is assigned before start(), so the new thread sees it.
	 */
	void cbConsulta_actionPerformed(ActionEvent e) {
		setEstado(PROCESANDO);
		setSql(false);
		new HiloListado(this).start();
	}

	/**
	 * Like Consulta, but in TRASPASANDO with sql set to true; with a generator,
	 * generador_terminado ends this run by calling its msaccess.
	 */
	void cbAccess_actionPerformed(ActionEvent e) {
		setEstado(TRASPASANDO);
		setSql(true);
		new HiloListado(this).start();
	}

	/**
	 * pageDialog returns the same PageFormat when the user cancels, so pf keeps its previous
	 * layout.
	 */
	void cbPagina_actionPerformed(ActionEvent e) {
		pf=pj.pageDialog(pf);
		pj.validatePage(pf);
	}

	/**
	 * The printer chosen in the dialog is kept in pj for later printing.
	 */
	void cbImpresora_actionPerformed(ActionEvent e) {
		pj.printDialog();
	}

	/**
	 * Runs the listing in IMPRIMIENDO with sql off; the state is what later tells
	 * generador_terminado to print.
	 */
	void cbImprimir_actionPerformed(ActionEvent e) {
		setEstado(IMPRIMIENDO);
		setSql(false);
		new HiloListado(this).start();
	}

	/**
	 * Only sets flags on the generator and on this panel; it stops nothing directly.
	 */
	void cbCancelar_actionPerformed(ActionEvent e) {
		if(generador!=null) generador.setCancelado(true);
		cancelado=true;
	}

	public boolean isCancelado() {
		return cancelado;
	}

	public void setCancelado(boolean cancelado) {
		this.cancelado = cancelado;
	}

	public int getEstado() {
		return estado;
	}

	/**
	 * An alert of this kind marks that the generator produced data, which lets generador_terminado
	 * tell an empty report from a filled one.
	 */
	void generador_informado(AlertasEvent e) {
		generador.setInformado(true);
	}

	/**
	 * Checks run in order: cancellation first, so a cancelled run never shows the no-data message,
	 * then missing data, then the state the run started in. Example: after Consulta, a run that
	 * ends with data falls through to EN_CONSULTA, which opens the preview.
	 */
	void generador_terminado(ConexionEvent e) {
		if(generador.isCancelado()) {
			setEstado(SELECCIONANDO);
			return;
		}
		if(generador.isInformado()==false) {
			Origen.getContenedor().informar(generador.getParametro("nombrerep"),"No se han seleccionado datos para imprimir en el informe");
			setEstado(SELECCIONANDO);
			return;
		}
		if(getEstado()==IMPRIMIENDO) {
			// The generator prints this run's listing; a print failure is only logged and the form
			// still returns to selection.
			generador.print();
			setEstado(SELECCIONANDO);
			return;
		}
		if(getEstado()==TRASPASANDO) {
			// The state goes back to selection before the generator's msaccess is called.
			setEstado(SELECCIONANDO);
			generador.msaccess();
			return;
		}
		setEstado(EN_CONSULTA);
	}

	void generador_mensaje(AlertasEvent e) {
		// Shows the event's message at index 0 as a new line in the process log.
		addMensaje(e.getMensaje(0));
	}

	// SALIR
	void cbSalir_actionPerformed(ActionEvent e) {
		this.setVisible(false);
		// The parent is removed from its own parent before this panel leaves it; in the other
		// order getParent() would already return null.
		this.getParent().getParent().remove(this.getParent());
		this.getParent().remove(this);
	}

	public String getArchivo() {
		return archivo;
	}

	public void setArchivo(String archivo) {
		this.archivo = archivo;
	}

	/**
	 * Ends the data source's table, then runs the program held by the msaccess label on the path
	 * from msaccess_base, quoted so spaces stay in one argument. Any exception, from finTabla
	 * through exec, is caught and ignored.
	 */
	public void msaccess() {
		try {
			cds.finTabla();
			setSql(false);
			Etiqueta access = new Etiqueta();
			access.setNombre("msaccess");
			Etiqueta base_access = new Etiqueta();
			base_access.setNombre("msaccess_base");
			Runtime run=Runtime.getRuntime();
			String car=base_access.getValor();
			byte[] cadena=car.getBytes();
			int j=0;
			// Convierte las barras '/' al separador del sistema
			for(j=0;j<car.length();j++) if(cadena[j]=='/') cadena[j]=(byte)File.separatorChar;
			car=new String(cadena);
			// Example: a base value a/b.mdb on a system whose separator is a backslash becomes
			// a\b.mdb before the command runs.
			run.exec(access.getValor()+" "+'"'+car+'"');
		}
		catch(Exception ex) {
		}
	}

	public boolean isSql() {
		return sql;
	}

	public void setSql(boolean sql) {
		this.sql = sql;
	}


	public void proceso() {
	}
}
