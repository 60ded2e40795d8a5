package Talnenor.Beans.Selectores;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolKey;
import Alfa.Beans.DatosSelector;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.SelectorEvent;
import Alfa.Beans.SelectorListener;
import Alfa.Beans.Util;
import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.CobolDataSource;
import Alfa.CBL.FR;
import Alfa.CBL.Srusql;

import Talnenor.Beans.Campos.TextoCE;
import Talnenor.Beans.Tabla.Cabecera;
import Talnenor.COBOL.CobolKeyEx;
import Talnenor.Interfaces.BidireccionableEx;
import Talnenor.Threads.HiloBidireccionalEx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Swing panel that shows records of the main file in a table, loaded by a background thread from a
 * key position between limiteInferior and limiteSuperior; listeners supply the filter and the row
 * data.
 */
public class SelectorComponentEx extends JPanel implements BidireccionableEx {
  private FR ficheroPrincipal;
  private JTable tabla=new JTable();
  public String limiteInferior="";
  /**
   * Upper bound is the character 0xFF so any key built from lower characters sorts below it; the
   * same value positions to the end when reading in reverse.
   */
  public String limiteSuperior="ÿ";
  private String conTexto="";
  public boolean reves=false;
  public int limite=0;
  public DatosSelector datosTabla=new DatosSelector();
  /**
   * Transient, so after deserialization this is null; the fire methods check for null for that
   * reason.
   */
  private transient Vector listeners=new Vector();
  private ListSelectionModel msf=tabla.getSelectionModel();
  BorderLayout borderLayout1 = new BorderLayout();
  int valorAnt;
  JScrollPane sp = new JScrollPane(); 
  boolean ini_clave=false;
  private int modo;
  private boolean activo=false;
  HiloBidireccionalEx hilo=null;
  private Vector camposSQL=new Vector();
  public JTextField numreg;
  private int fila=0;
  public SelectorComponentEx() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // Borramos la tecla INTRO y ESC del InputMap de JTable
    // Puesto que ya ejecuta alguna accion si asociacion con
    // la tecla. Para que no interfiera en otras clases.
    InputMap im=tabla.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).getParent();
    // Removed from the parent InputMap, which is shared by every JTable using the same UI
    // defaults, so ENTER and ESC stop acting in all such tables, not just this one.
    im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
    im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
  }
  private void jbInit() throws Exception {
    tabla.setFont(new java.awt.Font("Verdana", 0, 10));
    tabla.addHierarchyBoundsListener(new Talnenor.Beans.Selectores.SelectorComponentEx_tabla_hierarchyBoundsAdapter(this));
    setRequestFocusEnabled(false);
    this.setLayout(borderLayout1);
    this.addComponentListener(new Talnenor.Beans.Selectores.SelectorComponentEx_this_componentAdapter(this));
    tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    msf.addListSelectionListener(new Talnenor.Beans.Selectores.SelectorComponentEx_msf_listSelectionListener(this));
    valorAnt=JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
    this.setAlturaFila(13);
    sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);  
		this.add(sp, java.awt.BorderLayout.CENTER);
    sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		sp.getViewport().add(tabla, null);    
    tabla.setDefaultRenderer(Object.class,new TextoCE());
  }
  public void addColumna(String nombreColumna, CobolCampo campo) {
    // Default width is 100 per character of the field, so a 5-character field gets a preferred
    // width of 500.
    addColumna(nombreColumna,campo,campo.getLongitud()*100);
  }
  public void addColumna(String nombreColumna, CobolCampo campo, int ancho) {
    // Date fields are shown centred in green; other numeric fields are right-aligned in blue and
    // text fields left-aligned in black.
    if(campo.getTipoDS()==CobolDataSource.DATE || campo.getTipoDS()==CobolDataSource.DATEI)
      addColumna(nombreColumna, ancho, JLabel.CENTER, Color.green, CobolFormat.fuenteCampo);
    else
      if(campo.isNumerico())
	    addColumna(nombreColumna, ancho, JLabel.RIGHT, Color.blue, CobolFormat.fuenteCampo);
      else
	    addColumna(nombreColumna, ancho, JLabel.LEFT, Color.black, CobolFormat.fuenteCampo);
  }
  public void addColumna(String nombreColumna, int ancho, int alineacion, Color colorTexto, Font fuenteTexto){
    datosTabla.addColumna(nombreColumna, ancho, alineacion, colorTexto, fuenteTexto);
  }
  public Vector getColumnas(){
    return datosTabla.getColumnas();
  }
  public int getColumnasCount(){
    return datosTabla.getColumnCount();
  }
  public void removeColumna(int numeroColumna){
    datosTabla.removeColumna(numeroColumna);
  }
  public void setAlturaFila(int alturaFila){
    tabla.setRowHeight(alturaFila);
  }
  public int getAlturaFila(){
    return tabla.getRowHeight();
  }
  public void setFicheroPrincipal(FR ficheroPrincipal){
    this.ficheroPrincipal=ficheroPrincipal;
  }
  public FR getFicheroPrincipal(){
    return ficheroPrincipal;
  }
  public int getSelectedRow(){
    return tabla.getSelectedRow();
  }
  public void addSelectorListener(SelectorListener l) {
    if(l==null) return;
    listeners.add(l);
  }
  public void removeSelectorListener(SelectorListener l) {
    if(l==null) return;
    listeners.remove(l);
  }
  public void setValueAt(int fila, int columna, Object dato){
    datosTabla.setValueAt(fila,columna,dato);
  }
  public Object getValueAt(int fila, int columna){
    return datosTabla.getValueAt(fila,columna);
  }
  void this_componentResized(ComponentEvent e) {

  }
  void tabla_keyPressed(KeyEvent e) {
    if (e.getKeyCode()==KeyEvent.VK_HOME){
      inicio();
      e.consume();
    }
    if (e.getKeyCode()==KeyEvent.VK_END){
      fin();
      e.consume();
    }
  }
  public void fireCargarFila(SelectorEvent e) {
    if (listeners != null) {
      // Listeners are called in the order they were added; repaint happens once after all of them
      // have filled the row.
      for(int Contador=0;Contador<listeners.size();Contador++) ((SelectorListener)listeners.elementAt(Contador)).cargarFila(e);
      tabla.revalidate();
      this.repaint();
    }
  }
  public void fireFiltrarFila(SelectorEvent e) {
    if (listeners != null) {
      for(int Contador=0;Contador<listeners.size();Contador++) ((SelectorListener)listeners.elementAt(Contador)).filtrarFila(e);
    }
  }
  private void fireSeleccionar(SelectorEvent e) {
    if (listeners != null) {
      for(int Contador=0;Contador<listeners.size();Contador++) ((SelectorListener)listeners.elementAt(Contador)).seleccionar(e);
    }
  }
  private void firePreseleccionar(SelectorEvent e) {
    if (listeners != null) {
      for(int Contador=0;Contador<listeners.size();Contador++) ((SelectorListener)listeners.elementAt(Contador)).preseleccionar(e);
    }
  }
  public void pararHilo(){
    if(hilo!=null){
      this.detener();
      try {
        // detener again each step: a thread that had not started yet turns activo back on
        while (hilo.isAlive()) {this.detener(); Thread.sleep(100);}
        hilo=null;
      }
      catch (Exception ex){
      }
    }
  }
  /**
   * Runs a change of the table or its fields on the event thread and waits until it has run. The
   * load thread (hilo) gives it up, and it is skipped, once detener() stops the load, since
   * pararHilo waits for that thread on the event thread.
   */
  private void enHiloEventos(Runnable cambio){
    Util.enHiloEventos(cambio, new BooleanSupplier(){
      public boolean getAsBoolean(){
        return activo || Thread.currentThread()!=hilo;
      }
    });
  }
  public void  adelante (){
    pararHilo();
    // Restarts loading from the key of the last visible row; filasVisibles must be at least 1 or
    // the index is -1.
    hilo=new HiloBidireccionalEx(this,datosTabla.getClave(datosTabla.filasVisibles-1),1,false);
    hilo.start();
  }
  public void ajustarComponentes() {
    ajustarComponentes(true);
  }
  public void ajustarComponentes(boolean hilo) {
    // Ajustamos el array de POKES y las filas si procede
    datosTabla.filasVisibles=20; 

    if(datosTabla.filasVisibles>datosTabla.getRowCount()){
      datosTabla.getClave(0);
      datosTabla.removeAllFilas();

      // ini_clave true means cambiarClave will reload on its own, so the reset to the default key
      // is skipped.
      if(!ini_clave)  // si es false no ha cambiado la clave
          cambiarClave(0, limiteInferior, limiteSuperior);
      if(hilo) inicio();
      else {
        activar();
        cargarAdelante(limiteInferior,datosTabla.filasVisibles,true);
      }
    }
    else
      // Quitamos por atras y por delante
      for(int Contador=datosTabla.getRowCount()-1;Contador>=datosTabla.filasVisibles;Contador--) { 
        // Suprimimos la ultima fila
        datosTabla.removeFila(Contador);
      }
    this.repaint();
  }
  public void  atras         (){
    pararHilo();
    hilo=new HiloBidireccionalEx(this,datosTabla.getClave(0),1);
    hilo.start();
  }
  public void  avancePagina  (){
    tabla.getActionMap().get("scrollDownChangeSelection").actionPerformed(new ActionEvent(tabla,ActionEvent.ACTION_PERFORMED,"scrollDownChangeSelection"));
  }
  public void cambiarClave(int clave) {
    limiteInferior="";
    limiteSuperior="ÿ";
    // Only reads the lock flag; limits are reset to the whole key range before the key is changed.
    ficheroPrincipal.getIgnorelock();
    if(ficheroPrincipal.getCualkey()!=clave){
      ficheroPrincipal.setCualkey(clave);
      inicio();
      ini_clave=false;
    }
    // Reloads once after inicioClave even when the key number did not change, then clears the
    // request.
    if(ini_clave) {inicio();ini_clave=false; }
  }
  public void inicioClave() {
    ini_clave=true;
  }
  public void cambiarTexto(String texto){
    conTexto=texto;
  }
  public void cambiarClave(int clave, String limiteInferior, String limiteSuperior){
    this.limiteInferior=limiteInferior;
    this.limiteSuperior=limiteSuperior;
    if(ficheroPrincipal.getCualkey()!=clave){
      ficheroPrincipal.setCualkey(clave);
      inicio();
      ini_clave=false;
    }

    if(ini_clave) {inicio();ini_clave=false; }
  }
  // Esta funcion posiciona los campos de la clave utilizando la cadena pasada como argumento
  // Devolviendo el campo principal de la clave (por donde se empieza a posicionar el fichero)
  private Campo posicionarFichero(String texto){
    int posicion=0;
    Campo campo=null;
    int contador;
    CobolKey clave=ficheroPrincipal.getClaveActual();

    if (clave instanceof CobolKeyEx){
      CobolKeyEx claveEx=(CobolKeyEx)clave;
      for(contador=0;contador<claveEx.getCountCampos();contador++){
        // Obtenemos el "Campo de ... cada uno de los campos que conforman la clave
        campo=(Campo)claveEx.getCobolCampo(ficheroPrincipal,contador);
        // si no existe es que no es un Campo 
        if(campo!=null) {  
          // Tenemos los datos (pueden ser enteros, decimales o caracteres) de la clave
          if(texto!=null) {
            if(texto.length()>=posicion+campo.getLongitud())
              campo.set(texto.substring(posicion,posicion+campo.getLongitud()));
            else
              campo.set(texto.length()>posicion ? texto.substring(posicion) : "");
          }
          else {
            campo.set("");
          }
          // Avanzamos el numero de bytes del campo
          posicion+=campo.getLongitud();
        }
      }
    }
    else {
      campo=(Campo)clave.getCobolCampo(ficheroPrincipal);
      if(campo!=null) {  
        if(texto!=null) {
          campo.set(texto);
        }
        else {
          campo.set("");
        }
      }
    }
    return campo;
  }
  // Esta funcion compone la clave desde los valores actuales de los campos de la clave
  private String componerClave(){
    String valorClave="";
    int contador;
    CobolKey clave=ficheroPrincipal.getClaveActual();

    if (clave instanceof CobolKeyEx){
      CobolKeyEx claveEx=(CobolKeyEx)clave;
      for(contador=0;contador<claveEx.getCountCampos();contador++){
        Campo campo=(Campo)claveEx.getCobolCampo(ficheroPrincipal,contador);
        if(campo!=null) {
          // Concatenamos el valor y su longitud para formar la clave
          valorClave+=OLDUtil.rellenar(campo.asString(),campo.getLongitud());
        }
      }
    }
    else {
      Campo campo=(Campo)ficheroPrincipal.getClaveActual().getCobolCampo(ficheroPrincipal);
      if(campo!=null) {
        // Concatenamos el valor y su longitud para formar la clave
        valorClave+=campo.asString();
      }
    }
    return valorClave;
  }
  public void cargarAdelante(String texto,int numeroFilas, boolean exacto) {
    // Se resetea el numero de fila por si se localiza algo que no existe
    fila=0;
    Srusql sru=new Srusql();

    // Si no esta asignado, salimos
    if (ficheroPrincipal==null) return;
    // Si no hay filas a mostrar salimos
    if (datosTabla.filasVisibles<=0) return;
    // The model is attached lazily on the first load so columns added beforehand are picked up
    // with their widths and header renderers.
    enHiloEventos(new Runnable(){
      public void run(){
        if(!(tabla.getModel() instanceof DatosSelector)){
          tabla.setModel(datosTabla);
          for (int Contador=0;Contador<datosTabla.getColumnCount();Contador++){
            tabla.getColumnModel().getColumn(Contador).setPreferredWidth(datosTabla.getColumnWidth(Contador));
            tabla.getColumnModel().getColumn(Contador).setHeaderRenderer(new Cabecera());
          }
        }
      }
    });
    // Posicionamos el fichero por la clave
    Campo codigo=posicionarFichero(texto);
    // Si se quiere hacia el reves
    if (texto.equals("")&&reves) {
      codigo=posicionarFichero("ÿ");      
    }

    // Montamos el SRU 
    sru.Arrancar();
    CampoSQL cam = new CampoSQL();
    cam.setCampo(codigo);
    // The first SRU pass names the file, then sets the start condition: STN> in reverse, STN< for
    // exact and ST> otherwise.
    cam.setValor_final(codigo.getFichero().getNombre());
    cam.setFuncion("NOM");
    sru.addCampo(cam);
    if(reves)
      sru.addCampo(codigo,"STN>");
    else
      if(exacto)
        sru.addCampo(codigo,"STN<");
      else
        sru.addCampo(codigo,"ST>");
    sru.Procesar();
    sru.Generar();

    // Second pass reads rows one by one, next or previous, applying conTexto and any extra SQL
    // fields added with addSqlCampo.
    sru.Arrancar();
    if(!reves) 
      sru.addCampo(codigo,"NEX",conTexto,"00");
    else        
      sru.addCampo(codigo,"PREV",conTexto,"00");
    int i=0;
    for(i=0;i< camposSQL.size();i++) 
      sru.addCampo((CampoSQL)camposSQL.elementAt(i));

  	String x="";
    
    sru.Procesar();
    // Inicializamos la x para que entre
    while(!x.equals("|FIN|")){

      x=sru.Generar();
      // Y un "destructor" para romper el bucle
      if(x.equals("|FIN|")) {
        break;
      }

      final String valorClave=componerClave();   

      // Preguntamos antes de nada si se ha terminado el nivel
      if(valorClave.compareTo(limiteInferior)<0) {
        break;
      }
      if(!reves && valorClave.compareTo(limiteSuperior)>0) {
        break;
      }
      // notificamos a los posibles componentes que queremos cargar solamente los que cojan
      final SelectorEvent evento=new SelectorEvent(this,0);
      fireFiltrarFila(evento);
      // Only rows a filter listener marks as loadable are added, and only those count towards
      // limite.
      if(evento.isCargable()){
        // Añadimos una fila y rescatamos los datos para la tabla
        enHiloEventos(new Runnable(){
          public void run(){
            fila=datosTabla.addFila();
            datosTabla.setClave(fila,valorClave);
            evento.setFila(fila);
            fireCargarFila(evento);
            // The counter field is refreshed every 500 rows to keep the UI cost low, and once more
            // after the loop.
            if(fila%500==0) {
              if(numreg!=null) numreg.setText(""+fila);
            }
          }
        });
      }
      // detener() ends the load here; the SRU is stopped before leaving.
      if(!activo) {
        sru.Parar();
        break;
      }
      // With limite set, loading stops after limite+1 rows, since the check runs after the row is
      // added.
      if(limite>0 && fila>limite){
        sru.Parar();
        break;
      }
    } 
    enHiloEventos(new Runnable(){
      public void run(){
        if(numreg!=null) numreg.setText(""+fila);
      }
    });
    sru.Parar();

    // Exact loads leave the selection to the caller; cambiarFila with the adjusting flag set does
    // not fire seleccionar.
    if(!exacto) {
      enHiloEventos(new Runnable(){
        public void run(){
          msf.setValueIsAdjusting(true);
          cambiarFila(tabla.getSelectedRow());
          msf.setValueIsAdjusting(false);
        }
      });
    }
  }
  public void cargarAtras(String texto,int numeroFilas) {
	  // Contadores (file y quedan)
	  int fila=0;
	  int quedan=0;
    if (ficheroPrincipal==null) return;
    if (datosTabla.filasVisibles<=0) return;
    if(!ficheroPrincipal.getConector().isConectado())
      return;
    enHiloEventos(new Runnable(){
      public void run(){
        if(!(tabla.getModel() instanceof DatosSelector)){
          tabla.setModel(datosTabla);
          for (int Contador=0;Contador<datosTabla.getColumnCount();Contador++){
            tabla.getColumnModel().getColumn(Contador).setPreferredWidth(datosTabla.getColumnWidth(Contador));
            tabla.getColumnModel().getColumn(Contador).setHeaderRenderer(new Cabecera());
          }
        }
      }
    });
    posicionarFichero(texto);
    
    // The lock flag is saved and forced on while reading backwards so locked records do not stop
    // the scan, then restored.
    boolean ignorarBloqueos=ficheroPrincipal.getIgnorelock();
    ficheroPrincipal.setIgnorelock(true);  
    
    ficheroPrincipal.START_MENOR(ficheroPrincipal.getCualkey());

    if(!ficheroPrincipal.getInvalidkey()){
      if(conTexto.equals(""))
        ficheroPrincipal.PREVIOUS();
      else
        ficheroPrincipal.PREVIOUS(conTexto);
    }
    quedan=numeroFilas;
    while(!ficheroPrincipal.getInvalidkey() && quedan>0 && activo)
    {
      final String valorClave=componerClave();   

      // Preguntamos antes de nada si se ha terminado el nivel
      if(valorClave.compareTo(limiteInferior)<0) {
        break;
      }
      // notificamos a los posibles componentes que queremos cargar solamente los que cojan
      final SelectorEvent evento=new SelectorEvent(this,0);
      fireFiltrarFila(evento);
      if(evento.isCargable()){

        enHiloEventos(new Runnable(){
          public void run(){
            // Si la tabla esta llena se quita la ultima fila visible
            if (datosTabla.getRowCount()>=datosTabla.filasVisibles) {
              datosTabla.removeFila(datosTabla.filasVisibles-1);
            }
            // Añadimos una fila y rescatamos los datos para la tabla
            int fila=datosTabla.insertFila(0);
            datosTabla.setClave(fila,valorClave);
            evento.setFila(fila);
            fireCargarFila(evento);
          }
        });
        quedan--;
      }
      if(conTexto.equals(""))
        ficheroPrincipal.PREVIOUS();
      else
        ficheroPrincipal.PREVIOUS(conTexto);
    }
    ficheroPrincipal.setIgnorelock(ignorarBloqueos);  
    enHiloEventos(new Runnable(){
      public void run(){
        msf.setValueIsAdjusting(true);
        cambiarFila(tabla.getSelectedRow());
        msf.setValueIsAdjusting(false);
      }
    });
  }
  public void fin (){
    pararHilo();
    datosTabla.removeAllFilas();
    // Reads backwards from the upper limit to fill the last page.
    hilo=new HiloBidireccionalEx(this,limiteSuperior,datosTabla.filasVisibles);
    hilo.start();
  }
  public void inicio(){
    pararHilo();
    datosTabla.removeAllFilas();
    hilo=new HiloBidireccionalEx(this,limiteInferior,datosTabla.filasVisibles,true);
    hilo.start();
  }
  public void localizar(String texto){
    pararHilo();
    datosTabla.removeAllFilas();
    hilo=new HiloBidireccionalEx(this,texto,datosTabla.filasVisibles,true);
    hilo.start();
    // Runs while the thread is still loading, so row 0 may not exist yet; the resulting exception
    // is swallowed in cambiarFila.
    cambiarFila(0);
  }
  public void retrocesoPagina(ActionEvent e){
    tabla.getActionMap().get("scrollUpChangeSelection").actionPerformed(new ActionEvent(tabla,ActionEvent.ACTION_PERFORMED,"scrollUpChangeSelection"));
  }
  public void situar(String texto){
    datosTabla.removeAllFilas();
    cargarAdelante(texto,datosTabla.filasVisibles,true);
    msf.setValueIsAdjusting(true);
    msf.setSelectionInterval(0,0);
    msf.setValueIsAdjusting(false);
  }
  public void addSqlCampo(CampoSQL campo) {
    camposSQL.add(campo);
  }
  public void limpiaSqlCampo() {
    camposSQL.removeAllElements();
  }
  protected void msf_valueChanged(ListSelectionEvent e) {
    // Intermediate selection changes are ignored; only the final one selects a row.
    if (e.getValueIsAdjusting()) {
      return;
    }
    ListSelectionModel lsm = (ListSelectionModel)e.getSource();
    cambiarFila(lsm.getMinSelectionIndex());
  }
  public void cambiarFila(int fila) {
    try{
    msf.setSelectionInterval(fila,fila);
    Rectangle rect=tabla.getCellRect(fila,-1,true);
    tabla.scrollRectToVisible(rect);
    tabla.setRowSelectionInterval(fila,fila);
    // While the adjusting flag is set the selection moves without telling listeners, which is how
    // loads select silently.
    if(!msf.getValueIsAdjusting()){
      SelectorEvent evento=new SelectorEvent(this,0);
      evento.setFila(fila);
      fireSeleccionar(evento);
    }
    }
    catch(Exception ex){
     // error de rectangulos     
    }    
  }
  void tabla_ancestorResized(HierarchyEvent e) {
    
  }
  public int getModo() {
    return modo;
  }
  public void setModo(int modo) {
    this.modo = modo;
    tabla.setAutoResizeMode(modo);
  }
  public void activar(){
   activo=true;
  }
  public void detener(){
   activo=false;
  }
  public JTable getTabla() {
    return tabla;
  }
  /**
   * Replaces only the reference; the scroll pane, listeners and selection model msf still belong
   * to the original table.
   */
  public void setTabla(JTable tabla) {
    this.tabla = tabla;
  }
  public boolean isActivo() {
    return activo;
  }
  public void setActivo(boolean activo) {
    this.activo = activo;
  }
  public int getFila() {
    return fila;
  }
  public void setFila(int fila) {
    this.fila = fila;
  }
}
