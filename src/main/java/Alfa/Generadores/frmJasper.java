package Alfa.Generadores;

import Alfa.Beans.BarraEstado;
import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolDelimitador;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolPanel;
import Alfa.Beans.CobolTabbedPane;
import Alfa.Beans.HiloListado;
import Alfa.Beans.Listados.Xlista;
import Alfa.Beans.Procesable;
import Alfa.Beans.frmReport;
import Alfa.CBL.Conector;
import Alfa.Comunicacion.ConexionEvent;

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
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.view.JasperViewer;

import usuarios.Origen;

/**
 * Report panel with a selection tab and a process tab; the button states follow the value of
 * estado.
 */
public class frmJasper extends JPanel implements Procesable{
  /**
   * Estados por los que pasa la ejecucion de un informe
   */
  public static final int SELECCIONANDO=0;
  /**
   * Estados por los que pasa la ejecucion de un informe
   */
  public static final int PROCESANDO=1;
  /**
   * Estados por los que pasa la ejecucion de un informe
   */
  public static final int EN_CONSULTA=2;
  /**
   * Estados por los que pasa la ejecucion de un informe
   */
  public static final int IMPRIMIENDO=3;
  /**
   * Estados por los que pasa la ejecucion de un informe
   */
  public static final int SALVANDO=4;
  /**
   * Estados por los que pasa la ejecucion de un informe
   */
  public static final int TRASPASANDO=5;

  /**
   * Permite determinar cuando se ha podido validar la seleccion y de esta
   * forma se pueden llevar a cabo las acciones de consulta, impresion o
   * traspaso
   */
  private boolean validado=true;

  /**
   * Indica en que estado del proceso se encuentra
   */
  private int estado=SELECCIONANDO;
  /**
   * Panel con los campos para seleccionar
   */
  private JPanel delimitadores;
  /**
   * Panel con los mensajes de seguimiento
   */
  private JPanel seguimiento;
  /**
   * Se levanta cuando se pulsa el boton cancelar durante un proceso
   */
  protected boolean cancelado=false;
  private boolean formateable=true;
  /**
   * Contiene el nombre del archivo a generar
   */
  private String archivo;

  BorderLayout borderLayout1=new BorderLayout();
  BarraEstado beEstado=new BarraEstado();
  CobolTabbedPane ctpPestanyas=new CobolTabbedPane();
  JPanel pSeleccion=new JPanel();
  JPanel pProceso=new JPanel();
  JPanel pBotones=new JPanel();
  CobolBoton cbConsulta=new CobolBoton();
  CobolBoton cbSeleccion=new CobolBoton();
  CobolBoton cbAccess=new CobolBoton();
  FlowLayout flowLayout1=new FlowLayout();
  CobolBoton cbPagina=new CobolBoton();
  Icon iconSeleccion=new ImageIcon(frmReport.class.getResource("repsel16.gif"));
  Icon iconConsultar=new ImageIcon(frmReport.class.getResource("busca16.gif"));
  Icon iconListar=new ImageIcon(frmReport.class.getResource("listado16.gif"));
  Icon iconPagina=new ImageIcon(frmReport.class.getResource("cngpag16.gif"));
  Icon iconImpresora=new ImageIcon(frmReport.class.getResource("cnfimp16.gif"));
  Icon iconSalir=new ImageIcon(frmReport.class.getResource("salir16.gif"));
  Icon iconSql=new ImageIcon(frmReport.class.getResource("sql.gif"));
  CobolBoton cbImpresora=new CobolBoton();
  CobolBoton cbImprimir=new CobolBoton();
  protected JTextArea taSeguimiento=new JTextArea();
  private BorderLayout borderLayout3=new BorderLayout();
  private CobolBoton cbCancelar=new CobolBoton();
  private CobolBoton cbSalir=new CobolBoton();
  private JScrollPane sp1=new JScrollPane();
  private BorderLayout borderLayout5=new BorderLayout();
  String nombreInforme;
  boolean optimizado=true;
  boolean sql=false;
  private PrinterJob pj=PrinterJob.getPrinterJob();
  private PageFormat pf=pj.defaultPage();
  private CobolPanel cpMensajes=new CobolPanel();
  private BorderLayout borderLayout6=new BorderLayout();
  
  public Conector COBOL;
  private boolean ajustado=false;
  private Vector cobolDelimitadores=new Vector(); //Lista de delimitadores del panel de seleccion
  
  /**
   * Generador que sera el que se ejecute cuando se pulse alguno de los
   * botones consultar
   */
  private Xlista generador=null;
  /**
   * Informacion que contiene el informe y que se usa en el metodo rellena
   */
  private GJasper cds;
  /**
   * Informe generado que se muestra o imprime, etc...
   */
  public JasperPrint jap;
  /**
   * Conexion desde donde se cargan los datos del informe
   */
  private JRDataSource conec;
  /**
   * Starts in SELECCIONANDO so the buttons are enabled consistently even when jbInit fails.
   */
  public frmJasper(){
    try{
      jbInit();
    }catch (Exception e){e.printStackTrace();}
    setEstado(SELECCIONANDO);
  }

  /**
   * Inicializacion de controles del impreso
   * @throws Exception
   */

  private void jbInit() throws Exception{
    setLayout(borderLayout1);
    cbConsulta.setRequestFocusEnabled(false);
    cbConsulta.setActionCommand("Consultar");
    cbConsulta.setHorizontalTextPosition(SwingConstants.CENTER);
    cbConsulta.setIcon(iconConsultar);
    cbConsulta.setMargin(new Insets(0,5,0,5));
    cbConsulta.setText("Consulta");
    cbConsulta.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbConsulta.addActionListener(new frmJasper_cbConsulta_actionAdapter(this));
    pBotones.setLayout(flowLayout1);
    cbSeleccion.setRequestFocusEnabled(false);
    cbSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
    cbSeleccion.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSeleccion.setIcon(iconSeleccion);
    cbSeleccion.setMargin(new Insets(0,5,0,5));
    cbSeleccion.setText("Cambiar Selección u Opciones");
    cbSeleccion.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSeleccion.addActionListener(new frmJasper_cbSeleccion_actionAdapter(this));
    cbPagina.setRequestFocusEnabled(false);
    cbPagina.setHorizontalTextPosition(SwingConstants.CENTER);
    cbPagina.setIcon(iconPagina);
    cbPagina.setMargin(new Insets(0,5,0,5));
    cbPagina.setText("Configurar Página...");
    cbPagina.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbPagina.addActionListener(new frmJasper_cbPagina_actionAdapter(this));
    cbImpresora.setRequestFocusEnabled(false);
    cbImpresora.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImpresora.setIcon(iconImpresora);
    cbImpresora.setMargin(new Insets(0,5,0,5));
    cbImpresora.setText("Configurar Impresora...");
    cbImpresora.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbImpresora.addActionListener(new frmJasper_cbImpresora_actionAdapter(this));
    cbImprimir.setRequestFocusEnabled(false);
    cbImprimir.setToolTipText("");
    cbImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbImprimir.setIcon(iconListar);
    cbImprimir.setMargin(new Insets(0,5,0,5));
    cbImprimir.setText("Imprimir");
    cbImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbImprimir.addActionListener(new frmJasper_cbImprimir_actionAdapter(this));
    taSeguimiento.setBackground(Color.white);
    taSeguimiento.setBorder(null);
    pProceso.setLayout(borderLayout3);
    cbCancelar.setText("Cancelar");
    cbCancelar.addActionListener(new frmJasper_cbCancelar_actionAdapter(this));
    cbSalir.setHorizontalTextPosition(SwingConstants.CENTER);
    cbSalir.setIcon(iconSalir);
    cbSalir.setMargin(new Insets(0,5,0,5));
    cbSalir.setText("Salir");
    cbSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbSalir.addActionListener(new frmJasper_cbSalir_actionAdapter(this));
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    pSeleccion.setDebugGraphicsOptions(0);
    pSeleccion.setMinimumSize(new Dimension(10,10));
    pSeleccion.setOpaque(false);
    pSeleccion.setPreferredSize(new Dimension(10,10));
    pSeleccion.setLayout(borderLayout5);
    cpMensajes.setEtiqueta("Mensajes...");
    cpMensajes.setLayout(borderLayout6);
    ctpPestanyas.setBackground(new Color(255,223,223));
    pProceso.setOpaque(false);
    setOpaque(false);   
    pBotones.setOpaque(false);
    cbAccess.setVerticalTextPosition(SwingConstants.BOTTOM);
    cbAccess.addActionListener(new frmJasper_cbAccess_actionAdapter(this));
    cbAccess.setText("SQL");
    cbAccess.setMargin(new Insets(0,5,0,5));
    cbAccess.setHorizontalTextPosition(SwingConstants.CENTER);
    cbAccess.setIcon(iconSql);
    cbAccess.setToolTipText("");
    cbAccess.setRequestFocusEnabled(false);
    add(beEstado,BorderLayout.SOUTH);
    add(ctpPestanyas,BorderLayout.CENTER);
    // setEstado refers to the tabs by index, so the selection tab must stay at index 0 and the
    // process tab at index 1.
    ctpPestanyas.add(pSeleccion,"Selección y Opciones");
    ctpPestanyas.add(pProceso,"Proceso");
    pProceso.add(cbCancelar,BorderLayout.SOUTH);
    pProceso.add(cpMensajes,BorderLayout.CENTER);
    cpMensajes.add(sp1,BorderLayout.CENTER);
    sp1.getViewport().add(taSeguimiento,null);
    taSeguimiento.setFont(CobolFormat.fuenteCampo);
    add(pBotones,BorderLayout.NORTH);
    pBotones.add(cbSeleccion,null);
    pBotones.add(cbConsulta,null);
    pBotones.add(cbPagina,null);
    pBotones.add(cbImpresora,null);
    pBotones.add(cbImprimir,null);
    pBotones.add(cbAccess,null);
    pBotones.add(cbSalir,null);
  }

  /**
   * Metodo que devuelve el objeto Generador.
   * @return Xlista
   */
  public Xlista getGenerador(){
    return generador;
  }
  /**
   * Establece el objeto que esta encargado de realizar el proceso a ejecutar
   * cuando se pulsen los botones de consultar, imprimir o traspasar
   * @param generador Xlista
   */
  public void setGenerador(Xlista generador){
    // A listener pair is added on each call, so setting the same generator twice makes it report
    // twice.
    this.generador=generador;
    this.generador.addConexionListener(new frmJasper_generador_conexionAdapter(this));
    this.generador.addAlertasListener(new frmJasper_generador_alertasAdapter(this));
  }
  /**
   * Proceso posterior que se puede definir
   */
  public void proceso(){
  }
  /**
   * Carga el informe compilado (.jasper) y lo rellena con los datos del xml
   * o de la conexion establecida, dejando el resultado en jap.
   */

  public void rellena(){
    try{
      // Reads "<nombrereport>.jasper" relative to the working directory; any failure is only
      // printed and leaves jap unchanged.
      InputStream fs=new FileInputStream(cds.getNombrereport()+".jasper");
      JasperReport ja=JasperManager.loadReport(fs);
      HashMap hasm=null;
      // When isHay_fich() is false the data is read from XML; otherwise the JRDataSource set
      // through setConec is used.
      if(cds.isHay_fich()==false){
        JRXmlDataSource datos=new JRXmlDataSource(cds.getXMLFich(),cds.getXMLCabeza());
        jap=JasperManager.fillReport(ja,hasm,datos);
      }else{
        jap=JasperManager.fillReport(ja,hasm,conec);
      }
    }catch(Exception ex){
      ex.printStackTrace();
    }
  }
/**
 * Anyade un delimitador a la lista de delimitadores del panel de seleccion
 * @param cd CobolDelimitador
 */
  public void addDelimitador(CobolDelimitador cd){
    cobolDelimitadores.add(cd);
  }

  /**
   * Quita un objeto CobolDelimitador de la lista
   */
  public void removeDelimitador(CobolDelimitador cd){
    cobolDelimitadores.remove(cd);
  }
  
  /**
   * Se quitan todos los objetos CobolDelimitador de la lista
   */
  public void removeAllDelimitadores(){
    cobolDelimitadores.removeAllElements();
  }

  /**
   * Establece el data source con el que se rellena el jasperprint
   * @param cds
   */
  public void setDataSource(GJasper cds){
    this.cds=cds;
    nombreInforme=cds.getNombrereport();
  }
  /**
   * Obtiene el data source con el que se rellena el jasperprint
   */
  public GJasper getDataSource(){
    return cds;
  }
  /**
   * Establece el nombre del informe
   */
  public void setInforme(String informe){
    nombreInforme=informe;
  }
  /**
   * Devuelve el nombre del informe
   * @return String
   */
  public String getInforme(){
    return nombreInforme;
  }
  /**
   * Segun el valor recibido se actualiza el panel de botones y se lanza la accion
   * correspondiente para el boton
   * @param estado int Constante de estado de las que hay definidas
   */
  public void setEstado(int estado){
    // Every button is first reset to its default state and each case then disables what it needs;
    // the consult, print and SQL buttons depend on validado.
    this.estado=estado;
    cbSeleccion.setEnabled(true);
    cbConsulta.setEnabled(validado);
    cbPagina.setEnabled(true);
    cbImpresora.setEnabled(true);
    cbImprimir.setEnabled(validado);
    cbAccess.setEnabled(validado);
    cbSalir.setEnabled(true);
    cbCancelar.setEnabled(false);
    switch (estado){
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
      case EN_CONSULTA:
        cbConsulta.setEnabled(false);
        cbAccess.setEnabled(false);
        ctpPestanyas.setEnabledAt(0,false);
        ctpPestanyas.setEnabledAt(1,true);
        ctpPestanyas.setSelectedComponent(pProceso);
        // Entering EN_CONSULTA also starts the viewer, so calling setEstado(EN_CONSULTA) has that
        // side effect.
        if (generador!=null) generador.vista(); //Sin generador se muestra directamente el jasperprint
        else VerListado();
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
        // The generator prints when its run ends (generador_terminado).
        break;
     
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
    }
  }

  /**
   * Establece el panel de seleccion con campos y delimitadores.
   * Este panel sera de donde mas tarde se saquen los datos de la seleccion y
   * tambien es donde se meten las opciones.
   * Se recogen todos aquellos CobolDelimitador que se encuentren
   * en el panel de seleccion y opciones.
   * @param del JPanel
   */

  public void setDelimitadores(JPanel del){
    delimitadores=del;
    delimitadores.setOpaque(false);
    // The selection tab holds only one panel, and the list of delimitadores is rebuilt from the
    // new panel.
    pSeleccion.removeAll();
    pSeleccion.add(delimitadores,BorderLayout.CENTER);
    pSeleccion.doLayout();
    removeAllDelimitadores();
    buscaDelimitadores(del);//Recoge todos los delimitadores que contiene el panel que se le pasa
  }

  /**
   * Busca recursivamente todos los delimitadores cobol que se encuentren dentro
   * del contenedor que se le pasa y los anyade a la lista
   * @param contenedor Container
   */

  public void buscaDelimitadores(Container contenedor){
    Component[] componentes=contenedor.getComponents();
    // A component that is both a CobolDelimitador and a Container is added, and then its children
    // are searched as well.
    for (int Contador=0;Contador<componentes.length;Contador++){ //Recorremos controles
      Component componente=componentes[Contador];
      if (componente instanceof CobolDelimitador) addDelimitador((CobolDelimitador)componente);
      if (componente instanceof Container) buscaDelimitadores((Container)componente);
    }
  }

  /**
   * Devuelve el panel de seleccion con los delimitadores
   * @return JPanel
   */

  public JPanel getDelimitadores(){
    return delimitadores;
  }

  /**
   * Establece el panel de seguimiento que iran dentro del panel de proceso por
   * encima del todo si hubiera alguno ya asignado lo elimina.
   * @param seg JPanel
   */

  public void setSeguimiento(JPanel seg){
    // Only one tracking panel is kept in the NORTH position of the process tab.
    if (seguimiento!=null) pProceso.remove(seguimiento);
    seguimiento=seg;
    seguimiento.setOpaque(false);
    pProceso.add(seguimiento,BorderLayout.NORTH);
    pProceso.doLayout();
  }

  /**
   * Devuelve el panel de seguimiento si hubiera alguno
   * @return JPanel
   */

  public JPanel getSeguimiento(){
    return seguimiento;
  }

  /**
   * Accionado por cada mensaje extraido del archivo de resultados para incluirlos
   * en el area de seguimiento
   */
  public void addMensaje(String mensaje){
    taSeguimiento.append(mensaje);
    taSeguimiento.append("\n");
    // Scrolls to the bottom so the most recent message stays in view.
    sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
  }
  /**
   * Guarda el jasperprint en un fichero pdf
   */

  public void SalvarListado(String archivo){
    try{
      // Errors are printed and reported in the tracking area.
      JasperManager.printReportToPdfFile(jap,archivo);
    }catch (Exception ex){
      ex.printStackTrace();
      addMensaje("Error al salvar el listado "+archivo+": "+ex.getMessage());
    }
  }
  /**
   * Manda el jasperprint a la impresora
   */
  public void ImprimirListado(){
    try{
      JasperManager.printReport(jap,true);
    }catch (Exception ex){
    }
  }
  /**
   * Muestra el jasperprint en un visor
   */

  public void VerListado(){
    try{
      // The first viewer is created but never shown; only the one opened by viewReport is
      // displayed.
      new JasperViewer(jap);
      JasperViewer.viewReport(jap,false);
    }catch (Exception ex){
    }
  }

    void cbSeleccion_actionPerformed(ActionEvent e){
    setEstado(SELECCIONANDO);
  }


  void cbConsulta_actionPerformed(ActionEvent e){
    // The state is changed before the thread starts, so the buttons are already disabled while the
    // list is generated.
    setEstado(PROCESANDO);
    new HiloListado(this).start(); //Indicamos al generador que se ejecute y genere el impreso
  }

  void cbAccess_actionPerformed(ActionEvent e){
    setEstado(TRASPASANDO);
    new HiloListado(this).start();
  }


  void cbPagina_actionPerformed(ActionEvent e){
    // The page format chosen is stored in pf but is not passed to the Jasper print calls in this
    // class.
    pf=pj.pageDialog(pf);
    pj.validatePage(pf);
  }

  void cbImpresora_actionPerformed(ActionEvent e){
    pj.printDialog();
  }

  void cbImprimir_actionPerformed(ActionEvent e){
    setEstado(IMPRIMIENDO);
    new HiloListado(this).start(); //Indicamos al generador que se ejecute y genere el impreso
  }

  void cbCancelar_actionPerformed(ActionEvent e){
    // The flag is set both on the generator and locally, because generador_terminado checks the
    // generator's own flag.
    if (generador!=null) generador.setCancelado(true);
    cancelado=true;
  }

  public boolean isCancelado(){
    return cancelado;
  }

  public void setCancelado(boolean cancelado){
    this.cancelado=cancelado;
  }

  public int getEstado(){
    return estado;
  }

  /**
   * Marca el generador como informado al recibir el aviso de que hay datos
   * @param e AlertasEvent
   */
  void generador_informado(AlertasEvent e){
    // Without this call generador_terminado treats the run as having no data.
    generador.setInformado(true);
  }

  /**
   * Al terminar el generador se comprueba si se cancelo o no hubo datos; si no,
   * se imprime, se traspasa o se pasa a consulta segun el estado actual
   * @param e ConexionEvent
   */
  void generador_terminado(ConexionEvent e){
    // The checks are in priority order: cancelled first, then no data, then print or transfer, and
    // otherwise consult.
    if (generador.isCancelado()){
      setEstado(SELECCIONANDO);
      return;
    }

    if (generador.isInformado()==false){
      Origen.getContenedor().informar(generador.getParametro("nombrerep"),"No se han seleccionado datos para imprimir en el informe");
      setEstado(SELECCIONANDO);
      return;
    }
    if (getEstado()==IMPRIMIENDO){
      generador.print();
      setEstado(SELECCIONANDO);
      return;
    }
    if (getEstado()==TRASPASANDO){
      // Returns to selection before the export so the buttons are enabled again while msaccess
      // runs.
      setEstado(SELECCIONANDO);
      generador.msaccess();
      return;
    }
    setEstado(EN_CONSULTA);
  }

  /**
   * Cuando un informe manda mensajes se crea un evento de tipo AlertasEvent por
   * cada mensaje
   * @param e AlertasEvent
   */
  void generador_mensaje(AlertasEvent e){
    addMensaje(e.getMensaje(0));
  }
 

  void cbSalir_actionPerformed(ActionEvent e){
    setVisible(false);
    // Assumes the panel is nested in a container that is itself inside another container; the
    // grandparent is taken before this panel is detached.
    getParent().getParent().remove(getParent());
    getParent().remove(this);
  }
  /**
   * Devuelve el nombre del archivo a generar
   * @return String
   */
  public String getArchivo(){
    return archivo;
  }
  /**
   * Establece el nombre del archivo a generar
   * @param archivo String
   */
  public void setArchivo(String archivo){
    this.archivo=archivo;
  }
  /**
   * Obtiene la conexion desde donde se cargan los datos del informe
   * @return JRDataSource
   */
  public JRDataSource getConec(){
    return conec;
  }
  /**
   * Establece la conexion desde donde se cargan los datos del informe
   * @param conec JRDataSource
   */
  public void setConec(JRDataSource conec){
    this.conec=conec;
  }
}
