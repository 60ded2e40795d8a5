/*
 * A Swing panel that shows a scrolling, single-selection table over the records of
 * ficheroPrincipal, sized to filasVisibles, the number of rows that fit on screen. The navigation
 * methods inicio, adelante, atras, localizar and situar stop any running HiloBidireccionalEx and
 * start a new one from a start key, while fin and retrocesoPagina call cargarAtras directly.
 * cargarAdelante reads rows forward through a query built with Srusql, and cargarAtras steps back
 * through ficheroPrincipal. For each candidate row, the registered SelectorListeners first decide
 * through filtrarFila whether it loads, then fill it through cargarFila, and they hear seleccionar
 * when a row is chosen. Table changes are passed to the event thread through enHiloEventos, and
 * the activo flag lets a load be cut short.
 */
package Talnenor.Beans.Selectores;

import Alfa.Beans.CobolKey;
import Alfa.Beans.DatosSelector;
import Alfa.Beans.SelectorEvent;
import Alfa.Beans.SelectorListener;
import Alfa.Beans.Util;
import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.FR;
import Alfa.CBL.Srusql;

import Talnenor.Beans.Campos.TextoCE;
import Talnenor.COBOL.CobolKeyEx;
import Talnenor.Interfaces.BidireccionableEx;
import Talnenor.Threads.HiloBidireccionalEx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ComponentEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class SelectorC extends JPanel implements BidireccionableEx {

  /**
   * Fichero de datos al que está asociada la tabla.
   */
  private FR ficheroPrincipal;
  protected JTable tabla=new JTable();
  /**
   * Lower key bound. cargarAtras stops at the first key that compares below it, and inicio starts
   * its load thread from it. cambiarClave(int) resets it to empty.
   */
  private String limiteInferior="";
  /**
   * Upper key bound. cargarAdelante stops at the first trimmed key that compares above it, and fin
   * loads backwards from it. cambiarClave(int) restores this default.
   */
  private String limiteSuperior="ÿ";
  /**
   * Passed to every ficheroPrincipal.PREVIOUS call in cargarAtras; set by cambiarTexto.
   */
  private String conTexto="";    
  /**
   * Holds the rows, the columns, a key per row and filasVisibles. The first load installs it as
   * tabla's model, so tabla shows its default model until then.
   */
  public DatosSelector datosTabla=new DatosSelector();
  /**
   * SelectorListeners are called in the order they were added; null is never stored.
   */
  private transient Vector listeners=new Vector();    
  /**
   * Selection model of tabla. Its valueIsAdjusting flag is what cambiarFila checks to decide
   * whether to fire seleccionar.
   */
  private ListSelectionModel msf=tabla.getSelectionModel();    
  BorderLayout borderLayout1=new BorderLayout();
  int valorAnt;
  JScrollPane sp=new JScrollPane();
  /**
   * Set by inicioClave, so that the next cambiarClave reloads from the start even when the key
   * number does not change. That call clears it again.
   */
  boolean ini_clave=false;
  /**
   * Key number last passed to cambiarClave; -1 until the first call.
   */
  public int clave_actual=-1;
  private int modo;
  /**
   * Query fields added through addSqlCampo, in order. cargarAdelante reads each row's key from
   * element 1, and adelante() may take its start value from element 0, so those loads need at
   * least two elements and one element respectively.
   */
  private Vector camposSQL=new Vector();
  /**
   * Starts false and becomes true only through activar. The forward load loop reads it after each
   * row, and enHiloEventos reads it in its run condition.
   */
  private boolean activo=false;
  /**
   * The current load thread, or null. Each method that starts a new one calls pararHilo first.
   */
  HiloBidireccionalEx hilo=null; 
    
    public SelectorC() {
        try {
            jbInit();
            
        } catch(Exception e) {
            // A failure in jbInit is only printed, so the constructor still finishes and removes
            // the keys from a partly built panel.
            e.printStackTrace();
        }
        // Quita ENTER y ESCAPE del mapa de teclas heredado por la tabla
        InputMap inMap;
        tabla.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).allKeys();
        inMap=tabla.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).getParent();
        inMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0));
        inMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0));
    }
    /**
     * Wires the adapter listeners and the single-selection listener, sets TextoCE as the renderer
     * for Object cells, and places tabla inside sp with the vertical scroll bar always shown. The
     * starting row height is 11 pixels.
     */
    private void jbInit() throws Exception {
        tabla.setFont(new java.awt.Font("Verdana", 0, 10));
        tabla.addMouseListener(new SelectorC_tabla_mouseAdapter(this));
        tabla.addHierarchyBoundsListener(new SelectorC_tabla_hierarchyBoundsAdapter(this));
        this.setRequestFocusEnabled(false);
        this.setLayout(borderLayout1);
        this.addComponentListener(new SelectorC_this_componentAdapter(this));
        tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        msf.addListSelectionListener(new SelectorC_msf_listSelectionListener(this));
        valorAnt=2;
        this.setAlturaFila(11);
        sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.add(sp,BorderLayout.CENTER);
        sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        sp.getViewport().add(tabla, null);
        tabla.setDefaultRenderer(Object.class,  new TextoCE());
    }
    /**
     * Añade una columna al final de la tabla sin asignarle un ancho preestablecido.
     *
     * @param nombreColumna String
     *
     */
    public void addColumna(String nombreColumna) {
        datosTabla.addColumna(nombreColumna);
    }
    /**
     * Añade una columna al final de la tabla con el ancho especificado.
     *
     * @param nombreColumna String
     * @param ancho int
     *
     */
    public void addColumna(String nombreColumna, int ancho) {
        datosTabla.addColumna(nombreColumna,ancho);
    }
    /**
     * Añade una columna al final de la tabla definiéndole todas sus  propiedades.
     *
     * @param nombreColumna String
     * @param ancho int
     * @param alineacion int
     * @param colorTexto Color
     * @param fuenteTexto Font
     *
     */
    public void addColumna(String nombreColumna, int ancho, int alineacion,
        Color colorTexto, Font fuenteTexto) {
        datosTabla.addColumna(nombreColumna,ancho,alineacion,colorTexto,
            fuenteTexto);
    }
    /**
     * Recupera un objeto de tipo Vector con todas  las columnas de la tabla.
     *
     * @return Vector
     *
     */
    public Vector getColumnas() {
        return datosTabla.getColumnas();
    }
    /**
     * Recupera el número de columnas de la tabla.
     *
     * @return int
     *
     */
    public int getColumnasCount() {
        return datosTabla.getColumnCount();
    }
    /**
     * Elimina la columna de la tabla indicada.
     *
     * @param numeroColumna int
     *
     */
    public void removeColumna(int numeroColumna) {
        datosTabla.removeColumna(numeroColumna);
    }
    /**
     * Establece la altura, en pixels, de las filas de la tabla.
     *
     * @param alturaFila int
     *
     */
    public void setAlturaFila(int alturaFila) {
        tabla.setRowHeight(alturaFila);
    }
    /**
     * Recupera la altura, en pixels, de las filas de la tabla.
     *
     * @return int
     *
     */
    public int getAlturaFila() {
        return tabla.getRowHeight();
    }
    /**
     * Establece el fichero principal de datos al que está asociada la tabla.
     *
     * @param ficheroPrincipal FR
     *
     */
    public void setFicheroPrincipal(FR ficheroPrincipal) {
        this.ficheroPrincipal=ficheroPrincipal;
    }
    /**
     * Recupera el fichero principal de datos al que está asociada la tabla.
     *
     * @return FR
     */
    public FR getFicheroPrincipal() {
        return this.ficheroPrincipal;
    }
    public int getSelectedRow() {
        return tabla.getSelectedRow();
    }
    /**
     * Null is ignored. A listener added twice is called twice per event.
     */
    public void addSelectorListener(SelectorListener listener) {
        if (listener!=null) {
            listeners.add(listener);
        }
    }

    /**
     * Removes only the first matching registration.
     */
    public void removeSelectorListener(SelectorListener listener) {
        if (listener!=null) {
            listeners.remove(listener);
        }
    }
    public void setValueAt(int fila,int columna,Object valor) {
        datosTabla.setValueAt(fila,columna,valor);
    }
    public Object getValueAt(int fila,int columna) {
        return datosTabla.getValueAt(fila,columna);
    }

    void this_componentResized(ComponentEvent e) {
    }

    /**
     * Home reloads from the start and End reloads from the end. The event is consumed so the
     * table's own key bindings do not also act on it.
     */
    void tabla_keyPressed(KeyEvent e) {
        if (e.getKeyCode()==KeyEvent.VK_HOME) {
            inicio();
            e.consume();
        }
        if (e.getKeyCode()==KeyEvent.VK_END) {
            fin();
            e.consume();
        }
    }
    /**
     * Calls cargarFila on each listener in turn, then revalidates and repaints so the filled row
     * shows. Both callers run it inside enHiloEventos.
     */
    private void fireCargarFila(SelectorEvent e) {
        if (listeners!=null) {
            for (int Contador=0;Contador<listeners.size();Contador++) {
                ((SelectorListener)listeners.elementAt(Contador)).cargarFila(
                    e);
            }
            tabla.revalidate();
            repaint();
        }
    }    
    /**
     * Runs on the calling thread, not the event thread. Listeners mark the event, and the caller
     * then reads isCargable to decide whether the row is added.
     */
    private void fireFiltrarFila(SelectorEvent e) {
        if (listeners!=null) {
            for (int Contador=0;Contador<listeners.size();Contador++) {
                ((SelectorListener)listeners.elementAt(Contador)).filtrarFila(
                    e);
            }
        }
    }    
    /**
     * Reached only from cambiarFila, and only while msf is not adjusting.
     */
    private void fireSeleccionar(SelectorEvent e) {
        if (listeners!=null) {
            for (int Contador=0;Contador<listeners.size();Contador++) {
                ((SelectorListener)listeners.elementAt(Contador)).seleccionar(
                    e);
            }
        }
    }    
    /**
     * Continues forward from the key of the last visible row, at index filasVisibles-1. When
     * getClave gives null there, it starts instead from the start value of the first SQL field.
     */
    public void adelante() {
            pararHilo();
            String inicio=datosTabla.getClave(datosTabla.filasVisibles-1);            
            if (inicio==null) {
                CampoSQL campo=(CampoSQL)camposSQL.elementAt(0);
                inicio=campo.getValor_ini();
            }
            hilo=new HiloBidireccionalEx(this,inicio,1,true);
            hilo.start();
    }
    /**
     * Same as adelante(), but from the given key; the rows already loaded are kept.
     */
    public void adelante(String inicio) {
            pararHilo();
            hilo=new HiloBidireccionalEx(this,inicio,1,true);
            hilo.start();
    }
    public void ajustarComponentes() {
        // Rows that fit = (panel height - header height - top and bottom insets) / row height,
        // rounded down. For example, a 200 pixel panel with a 20 pixel header, no insets and 11
        // pixel rows gives 180 / 11 = 16 rows.
        datosTabla.filasVisibles=(getHeight()-tabla.getTableHeader().getHeight()-getInsets().top-getInsets().bottom)/tabla.getRowHeight();
        // An empty table with a file set starts its first forward load here.
        if (datosTabla.getRowCount() == 0 && ficheroPrincipal!=null ) {
            datosTabla.getClave(0);
            datosTabla.removeAllFilas();
            adelante();
        }
        this.repaint();
    }
    /**
     * Switches to key number clave with no bounds. The table reloads from the start when the key
     * differs from the file's current one, or when inicioClave was called. The bounds are reset
     * before the reload so inicio uses the new ones. ficheroPrincipal must be set.
     */
    public void cambiarClave(int clave) {
        limiteInferior="";
        limiteSuperior="ÿ";
        if (ficheroPrincipal.getCualkey()!=clave) {
            ficheroPrincipal.setCualkey(clave);
            inicio();
            // Clearing the flag here stops the next check from reloading a second time.
            ini_clave=false;
        }
        if (ini_clave) {
            inicio();
            ini_clave=false;
        }
        this.clave_actual=clave;
    }
    public void inicioClave() {
        ini_clave=true;
    }
    public void cambiarTexto(String texto) {
        this.conTexto=texto;
    }
    /**
     * Works like cambiarClave(int), but uses the given bounds. They are stored before any reload,
     * so inicio starts from this limiteInferior.
     */
    public void cambiarClave(int clave,String limiteInferior,
        String limiteSuperior) {
        this.limiteInferior=limiteInferior;
        this.limiteSuperior=limiteSuperior;
        if (ficheroPrincipal.getCualkey()!=clave) {
            ficheroPrincipal.setCualkey(clave);
            inicio();
            ini_clave=false;
        }
        if (ini_clave) {
            inicio();
            ini_clave=false;
        }
        this.clave_actual=clave;
    }
    /**
     * Rellena la tabla mediante una consulta a la base de datos.
     *
     * @param texto String
     * @param numeroFilas int
     * @param exacto boolean
     *
     */
    public void cargarAdelante(String texto,int numeroFilas,boolean exacto) {
        Srusql sru=new Srusql();
        // Until ficheroPrincipal is set, nothing loads, not even the model.
        if (ficheroPrincipal==null) {
            return;
        }
        enHiloEventos(new Runnable() {
            public void run() {
                // The model is swapped in and each column's width applied only once; later loads
                // find a DatosSelector already in place.
                if (!(tabla.getModel() instanceof DatosSelector)) {
                    tabla.setModel(datosTabla);
                    for (int Contador=0;Contador<datosTabla.getColumnCount();
                        Contador++) {
                        tabla.getColumnModel().getColumn(Contador)
                            .setPreferredWidth(
                                datosTabla.getColumnWidth(Contador));
                    }
                }
            }
        });
        // codigo is the last key field after texto has been copied in, and the query positions on
        // it.
        Campo codigo=posicionarFichero(texto);
        // The first pass positions the query on codigo, using STN< when exacto is set and ST>
        // otherwise, with NOM given codigo's file name. Generar runs it once and its result is not
        // read.
        sru.Arrancar();
        CampoSQL cam=new CampoSQL();
        cam.setCampo(codigo);
        cam.setValor_final(codigo.getFichero().getNombre());
        cam.setFuncion("NOM");
        sru.addCampo(cam);
        if (exacto) {
            sru.addCampo(codigo,"STN<");
        } else {
            sru.addCampo(codigo,"ST>");
        }
        sru.Procesar();
        sru.Generar();
        // The second pass adds codigo with NEX and every field of camposSQL. Each Generar call
        // then advances one row until it returns |FIN|.
        sru.Arrancar();
        sru.addCampo(codigo,"NEX");
        int i=0;
        for (i=0;i<camposSQL.size();i++) {
            sru.addCampo((CampoSQL)(camposSQL.elementAt(i)));
        }
        sru.Procesar();
        String codigoSQL="";
        while (!codigoSQL.equals("|FIN|")) {
            codigoSQL=sru.Generar();
            if (codigoSQL.equals("|FIN|")) {
                break;
            }
            final String clave=((CampoSQL)camposSQL.elementAt(1)).getValor();
            // Reading stops at the first row whose trimmed key compares above limiteSuperior.
            if (clave.trim().compareTo(this.limiteSuperior)>0) {
                break;
            }
            // Only rows the listeners mark cargable are appended. Each row keeps its key so
            // adelante can continue from the last one.
            final SelectorEvent evento=new SelectorEvent(this,0);
            fireFiltrarFila(evento);
            if (evento.isCargable()) {
                enHiloEventos(new Runnable() {
                    public void run() {
                        int fila=datosTabla.addFila();
                        datosTabla.setClave(fila,clave);
                        evento.setFila(fila);
                        fireCargarFila(evento);
                    }
                });
            }
            // Checked after every row, so detener ends the load after at most one more row.
            if (!activo) {
            	sru.Parar();
                break;
            }
        }
        sru.Parar();
				
        // With adjusting set, cambiarFila reselects the row without firing seleccionar. The flag
        // is cleared afterwards so later selection changes are reported.
        if (!exacto) {
            enHiloEventos(new Runnable() {
                public void run() {
                    msf.setValueIsAdjusting(true);
                    cambiarFila(tabla.getSelectedRow());
                    msf.setValueIsAdjusting(false);
                }
            });
        }
    }
    /**
     * Copies texto into the key fields. For a composite key, each field takes the next slice of
     * its own length; a field whose slice goes past the end of texto takes what is left of texto,
     * or blank. For example, with lengths 3 and 5 and texto "ABC12", the first field gets "ABC"
     * and the second "12". Returns the last key field, or null if there is none.
     */
    private Campo posicionarFichero(String texto) {
        int posicion=0;
        Campo campo=null;
        CobolKey clave=ficheroPrincipal.getClaveActual();
        if (clave instanceof CobolKeyEx) {
            CobolKeyEx claveEx=(CobolKeyEx)clave;
            for (int contador=0;contador<claveEx.getCountCampos();
                contador++) {
                campo=(Campo)claveEx.getCobolCampo(ficheroPrincipal,
                    contador);
                if (campo!=null) {
                    if (texto!=null) {
                        if (texto.length()>=posicion+campo.getLongitud()) {
                            campo.set(texto.substring(posicion,
                                posicion+campo.getLongitud()));
                        } else {
                            campo.set(texto.length()>posicion ? texto.substring(posicion) : "");
                        }
                    } else {
                        campo.set("");
                    }
                    posicion+=campo.getLongitud();
                }
            }
        } else {
            // A simple key takes the whole of texto.
            campo=(Campo)clave.getCobolCampo(ficheroPrincipal);
            if (campo!=null) {
                if (texto!=null) {
                    campo.set(texto);
                } else {
                    campo.set("");
                }
            }
        }
        return campo;
    }
    /**
     * Fills rows backwards from texto. It sets the current key's field to texto, calls START_MENOR
     * for the current key number, then steps with PREVIOUS and inserts each accepted row at the
     * top. It does nothing unless filasVisibles is positive and the connector reports connected.
     */
    public void cargarAtras(String texto,int numeroFilas) {
        boolean borradas=false;
        int quedan=0;
        String clave;
        if (ficheroPrincipal==null) {
            return;
        }
        if (datosTabla.filasVisibles>0 && ficheroPrincipal.getConector().isConectado()) {
            enHiloEventos(new Runnable() {
                public void run() {
                    if (!(tabla.getModel() instanceof DatosSelector)) {
                        tabla.setModel(datosTabla);
                        for (int Contador=0;Contador<datosTabla.getColumnCount();
                            Contador++) {
                            tabla.getColumnModel().getColumn(Contador)
                                .setPreferredWidth(
                                    datosTabla.getColumnWidth(Contador));
                        }
                    }
                }
            });
            // Hyphens in the key's field name become underscores before lookup, so A-B is looked
            // up as A_B.
            String campo=ficheroPrincipal.getClaveActual().getCampo().replace('-','_');
            if (texto!=null) {
                Campo codigo=(Campo)ficheroPrincipal.getCampo(campo);
                if (codigo!=null) {
                    codigo.set(texto);
                }
            } else {
                Campo codigo=(Campo)ficheroPrincipal.getCampo(campo);
                if (codigo!=null) {
                    codigo.set("");
                }
            }
            ficheroPrincipal.START_MENOR(ficheroPrincipal.getCualkey());
            if (!ficheroPrincipal.getInvalidkey()) {
                ficheroPrincipal.PREVIOUS(conTexto);
            }
            // quedan counts only accepted rows, so records the listeners filter out do not use up
            // numeroFilas.
            quedan=numeroFilas;
            while (!ficheroPrincipal.getInvalidkey() && quedan>0) {
                clave=ficheroPrincipal.get(campo);
                // Stops at the first key below limiteInferior. Unlike in cargarAdelante, the key
                // is not trimmed before comparing.
                if (clave.compareTo(limiteInferior)<0) {
                    break;
                }
                final SelectorEvent evento=new SelectorEvent(this,0);
                fireFiltrarFila(evento);
                if (evento.isCargable()) {
                    final String claveFila=clave;
                    enHiloEventos(new Runnable() {
                        public void run() {
                            // When the table is full, the bottom row is dropped before each
                            // insert, so the row count does not rise above filasVisibles.
                            if (datosTabla.getRowCount()>=datosTabla.filasVisibles) {
                                datosTabla.removeFila(datosTabla.filasVisibles-
                                    1);
                            }
                            int fila=datosTabla.insertFila(0);
                            datosTabla.setClave(fila,claveFila);
                            evento.setFila(fila);
                            fireCargarFila(evento);
                        }
                    });
                    quedan--;
                }
                ficheroPrincipal.PREVIOUS(conTexto);
            }
            // Reselects the current row with the adjusting flag set, so no seleccionar event fires
            // for it.
            enHiloEventos(new Runnable() {
                public void run() {
                    msf.setValueIsAdjusting(true);
                    cambiarFila(tabla.getSelectedRow());
                    msf.setValueIsAdjusting(false);
                }
            });
        }
    }
    public void activar() {
        this.activo=true;
    }
    public void detener() {
        this.activo=false;
    }
    /**
     * Asks the thread to stop and waits in 100 ms steps until it ends, asking again each step
     * since a thread that had not started yet turns activo back on. If interrupted, hilo is left
     * set.
     */
    public void pararHilo() {
        if (hilo!=null) {
            detener();
            try {
                while (hilo.isAlive()) {
                    detener();
                    Thread.sleep(100);
                }                
                hilo=null;
            } catch (Exception exc) {
            }
        }        
    }
    /**
     * Runs a change of the table on the event thread and waits until it has run. The load thread
     * (hilo) gives it up, and it is skipped, once detener() stops the load, since pararHilo waits
     * for that thread on the event thread.
     */
    private void enHiloEventos(Runnable cambio) {
        Util.enHiloEventos(cambio, new BooleanSupplier() {
            public boolean getAsBoolean() {
                return activo || Thread.currentThread()!=hilo;
            }
        });
    }
    /**
     * Clears the table and loads up to filasVisibles rows backwards from limiteSuperior, on the
     * calling thread rather than a load thread.
     */
    public void fin() {
        pararHilo();
        datosTabla.removeAllFilas();
        cargarAtras(this.limiteSuperior,datosTabla.filasVisibles);
    }
    /**
     * Clears the table and starts a load thread from limiteInferior for filasVisibles rows.
     */
    public void inicio() {
        pararHilo();
        datosTabla.removeAllFilas();
        hilo=new HiloBidireccionalEx(this,limiteInferior,
            datosTabla.filasVisibles,true);
        hilo.start();
    }
    /**
     * Keeps the loaded rows and starts a load thread from the top row's key with a count of 1.
     */
    public void atras() {
        pararHilo();
        hilo=new HiloBidireccionalEx(this,datosTabla.getClave(0),1);
        hilo.start();
    }
    /**
     * Clears the table and loads forward from texto; situar does the same.
     */
    public void localizar(String texto) {
        pararHilo();
        datosTabla.removeAllFilas();
        adelante(texto);
    }
    /**
     * Keeps the selected row's key, then drops every row above the selected one so that it becomes
     * row 0. For example, with row 3 selected, rows 0 to 2 are removed. It then loads up to
     * filasVisibles rows before that key and selects row 0.
     */
    public void retrocesoPagina() {
        String clave=datosTabla.getClave(tabla.getSelectedRow());
        for (int Contador=tabla.getSelectedRow()-1;Contador>=0;Contador--) {
            datosTabla.removeFila(0);
        }
        cargarAtras(clave,datosTabla.filasVisibles);
        tabla.changeSelection(0,0,false,false);
    }
    public void situar(String texto) {
        pararHilo();
        datosTabla.removeAllFilas();
        adelante(texto);
    }
    /**
     * Ignores events while the selection is still adjusting. It reports the lowest selected index,
     * which under single selection is the selected row, or -1 when there is none.
     */
    protected void msf_valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
            return;
        }
        ListSelectionModel lsm=(ListSelectionModel)e.getSource();
        cambiarFila(lsm.getMinSelectionIndex());
    }
    /**
     * Selects the row and fires seleccionar unless msf is adjusting. Callers that only want to
     * restore the selection set the flag around this call.
     */
    public void cambiarFila(int fila) {
        msf.setSelectionInterval(fila,fila);
        if (!msf.getValueIsAdjusting()) {
            SelectorEvent evento=new SelectorEvent(this,0);
            evento.setFila(fila);
            fireSeleccionar(evento);
        }
    }
    void tabla_ancestorResized(HierarchyEvent e) {
    }
    public int getModo() {
        return modo;
    }
    /**
     * modo takes JTable's auto resize constants and is applied to tabla at once.
     */
    public void setModo(int modo) {
        this.modo = modo;
        tabla.setAutoResizeMode(modo);
    }

    void tabla_mouseClicked(MouseEvent e) {
        // A double click fires seleccionar again for the selected row. The selection itself does
        // not change, so msf fires no event of its own.
        if (e.getClickCount()==2) {
            cambiarFila(tabla.getSelectedRow());
        }
    }
    public void addSqlCampo(CampoSQL campo) {
        camposSQL.add(campo);
    }
    public void limpiaSqlCampo() {
        camposSQL.removeAllElements();
    }

}
