/*
 * A Swing panel that shows records read through ficheroPrincipal as a table, holding only as many
 * rows as fit in its height and paging through the records key by key. Navigation from arrow keys,
 * the side scroll bar or callers stops the running HiloBidireccional through pararHilo and starts
 * a new one with a start key and a row count, while cargarAdelante and cargarAtras do the reading
 * with START, NEXT and PREVIOUS. For each record, SelectorListeners decide through filtrarFila
 * whether it is loaded and fill it through cargarFila, and table changes go through enHiloEventos.
 * datosTabla holds the rows and their keys, filasVisibles is the row budget every method works to,
 * and the key limits and conTexto shape every read.
 */
package Alfa.Beans;

import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.CobolDataSource;
import Alfa.CBL.FR;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class SelectorComponentEx extends JPanel implements Bidireccionable {

  private FR ficheroPrincipal;
  protected JTable  tabla = new JTable();
  /**
   * Lower key bound: the start point of inicio, and cargarAtras stops at the first key that sorts
   * below it.
   */
  private String limiteInferior="";
  /**
   * Upper key bound: the start point of fin, and cargarAdelante stops at the first trimmed key
   * greater than it; cambiarClave resets or replaces both bounds.
   */
  private String limiteSuperior="\u00ff";
  /**
   * Passed to every NEXT and PREVIOUS call; changed only by cambiarTexto.
   */
  private String conTexto="";
  public DatosSelector datosTabla = new DatosSelector();
  private transient java.util.Vector listeners=new java.util.Vector();
  /**
   * Taken from tabla in a field initializer, so tabla must stay declared above this field.
   */
  private ListSelectionModel msf = tabla.getSelectionModel();

  /**
   * Not tied to the table: its value only encodes a step up or down, read by
   * barra_adjustmentValueChanged.
   */
  JScrollBar barra = new JScrollBar();
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Last scroll bar value seen, the reference point for measuring the next step.
   */
  int valorAnt;

  JScrollPane sp = new JScrollPane();
  /**
   * Set by inicioClave to force one reload from the start on the next cambiarClave, even when the
   * key index does not change.
   */
  boolean ini_clave=false;
  private int modo;

  public SelectorComponentEx() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

     tabla.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).allKeys();
     // Enter and Escape are removed from the parent of the table's ancestor input map, where
     // JTable's default bindings sit, so the table no longer runs its own actions for those keys.
     InputMap im = tabla.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).getParent();
     im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
     im.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
  }

  private void jbInit() throws Exception {

    tabla.setFont(new Font("Verdana", 0, 10));
    tabla.addHierarchyBoundsListener(new
                                        SelectorComponentEx_tabla_hierarchyBoundsAdapter(this));
    this.setRequestFocusEnabled(false);
    this.setLayout(borderLayout1);
    this.addComponentListener(new SelectorComponentEx_this_componentAdapter(this));
    tabla.addKeyListener(new SelectorComponentEx_tabla_keyAdapter(this));
    tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    msf.addListSelectionListener(new SelectorComponentEx_msf_listSelectionListener(this));
    barra.setOrientation(JScrollBar.VERTICAL);
    // At first the value can move within 1 to 4; after the first move barra_adjustmentValueChanged
    // recentres the range to two steps on either side.
    barra.setMinimum(1);
    barra.setMaximum(5);
    barra.setVisibleAmount(1);
    barra.setUnitIncrement(1);
    barra.setBlockIncrement(2);
    barra.setValue(2);
    valorAnt=2;
    // Runs ajustarComponentes before the panel is laid out, so the row budget is only meaningful
    // after the first resize.
    this.setAlturaFila(11);
    sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    this.add(barra, java.awt.BorderLayout.EAST);
    this.add(sp, java.awt.BorderLayout.CENTER);
    sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    sp.getViewport().add(tabla, null);

    barra.addAdjustmentListener(new
                                SelectorComponentEx_barra_adjustmentAdapter(this));

    // Every cell is drawn by a CobolTextFieldE, whatever its column class.
    tabla.setDefaultRenderer(Object.class, new CobolTextFieldE());
  }

  public void addColumna(String cabecera, CobolCampo campo) {
    // Default width is the field length times 100; for example, length 8 gives 800.
    addColumna(cabecera, campo, campo.getLongitud() * 100);
  }


  public void addColumna(String cabecera, CobolCampo campo, int ancho) {
    // Fields of type DATE or DATEI are centred in green; numeric fields are right-aligned in blue;
    // everything else is left-aligned in black.
    if ( campo.getTipoDS() == CobolDataSource.DATE || campo.getTipoDS() == CobolDataSource.DATEI ) {
      addColumna(cabecera, ancho, JLabel.CENTER, Color.green, CobolFormat.fuenteCampo);
    }
    else {
      if (campo.isNumerico())
        addColumna(cabecera, ancho, JLabel.RIGHT, Color.blue ,CobolFormat.fuenteCampo);
      else
        addColumna(cabecera, ancho, JLabel.LEFT, Color.black, CobolFormat.fuenteCampo);
    }
  }


  public void addColumna(String nombreColumna,
                         int ancho,
                         int alineacion,
                         Color colorTexto,
                         Font fuenteTexto) {
    // The width stored here is read back through getColumnWidth as the preferred width when the
    // table model is first installed.
    datosTabla.addColumna(nombreColumna, ancho, alineacion, colorTexto, fuenteTexto);
  }

  public Vector getColumnas() {
    return datosTabla.getColumnas();
  }
  public int getColumnasCount() {
    return datosTabla.getColumnCount();
  }

  public void removeColumna(int numeroColumna) {
    datosTabla.removeColumna(numeroColumna);
  }

  public void setAlturaFila(int alturaFila) {
    // A new row height changes how many rows fit, so the row budget is recomputed.
    tabla.setRowHeight(alturaFila);
    ajustarComponentes();
  }

  public int getAlturaFila() {
    return tabla.getRowHeight();
  }

  public void setFicheroPrincipal(FR ficheroPrincipal) {
    this.ficheroPrincipal=ficheroPrincipal;
  }

  public FR getFicheroPrincipal() {
    return ficheroPrincipal;
  }


  public int getSelectedRow() {
    return tabla.getSelectedRow();
  }


  public void addSelectorListener(SelectorListener listener) {
    // Null is ignored and duplicates are not checked, so a listener added twice is notified twice.
    if(listener != null)
      listeners.add(listener);
  }


  public void removeSelectorListener(SelectorListener listener) {
    // Removes only the first registration of the listener.
    if(listener != null)
            listeners.remove(listener);
  }


  public void setValueAt(int fila, int columna, Object valor) {
    datosTabla.setValueAt(fila, columna, valor);
  }

  public Object getValueAt(int fila, int columna) {
  return datosTabla.getValueAt(fila, columna);
  }

  void this_componentResized(ComponentEvent e) {
    ajustarComponentes();
  }

  void tabla_keyPressed(KeyEvent e) {
    // Down on the last visible row and Up on row 0 load one row past the edge instead of moving
    // the selection; consuming the event keeps JTable's key bindings from acting on it too, while
    // other rows keep normal movement.
    if(e.getKeyCode()==KeyEvent.VK_DOWN &&
       tabla.getSelectedRow()==datosTabla.filasVisibles-1)  {
      adelante();
      e.consume();
    }
    if(e.getKeyCode()==KeyEvent.VK_UP &&
       tabla.getSelectedRow()==0)  {
      atras();
      e.consume();
    }
    if(e.getKeyCode()==KeyEvent.VK_PAGE_DOWN)  {
      avancePagina();
      e.consume();
    }
    if(e.getKeyCode()==KeyEvent.VK_PAGE_UP)  {
      retrocesoPagina();
      e.consume();
    }

    if(e.getKeyCode()==KeyEvent.VK_HOME)  {
      inicio();
      e.consume();
    }

    if(e.getKeyCode()==KeyEvent.VK_END)  {
      fin();
      e.consume();
    }

  }


  /**
   * Called only from the Runnables in cargarAdelante and cargarAtras; once the listeners fill the
   * row, the table is revalidated and repainted.
   */
  private void fireCargarFila(SelectorEvent e) {
    if(listeners!=null) {
      for (int Contador = 0;Contador<listeners.size();Contador++) {
        ((SelectorListener)listeners.elementAt(Contador)).cargarFila(e);
      }
      tabla.revalidate();
      repaint();
    }
  }

  /**
   * Runs on the thread that calls cargarAdelante or cargarAtras, before any row exists; listeners
   * answer through the event's isCargable.
   */
  private void fireFiltrarFila(SelectorEvent e) {
    if(listeners!=null) {
      for (int Contador = 0;Contador<listeners.size();Contador++) {
        ((SelectorListener)listeners.elementAt(Contador)).filtrarFila(e);
      }
    }
  }

  /**
   * Reached only from cambiarFila.
   */
  private void fireSeleccionar(SelectorEvent e) {
    if(listeners!=null) {
      for (int Contador = 0;Contador<listeners.size();Contador++) {
        ((SelectorListener)listeners.elementAt(Contador)).seleccionar(e);
      }
    }
  }

  private void firePreseleccionar(SelectorEvent e) {
    if(listeners!=null) {
      for (int Contador = 0;Contador<listeners.size();Contador++) {
        ((SelectorListener)listeners.elementAt(Contador)).preseleccionar(e);
      }
    }
  }

  /**
   * The background loader; each method that starts one calls pararHilo first, so it replaces any
   * that is running.
   */
  HiloBidireccional hilo=null;


  /**
   * The loop waits until the stopped thread has finished; after that, hilo is null.
   */
  public void pararHilo() {
    if(hilo!=null) {
      hilo.stop();
      try  {
        while (hilo.isAlive()) {
          hilo.join();
        }
      }
      catch (Exception e) {
      }
      hilo=null;
    }
  }


  /**
   * Runs a change of the table on the event thread and waits until it has run. When pararHilo
   * stops the load thread while it waits, the change is given up and skipped.
   */
  private void enHiloEventos(Runnable cambio) {
    Util.enHiloEventos(cambio, new BooleanSupplier() {
      public boolean getAsBoolean() {
        return true;
      }
    });
  }


 public void adelante() {
   pararHilo();
   // The new thread gets the key of the last visible row and a row count of 1.
   hilo=new HiloBidireccional(this,
                              datosTabla.getClave(datosTabla.filasVisibles-1),
                              1
                              , false);
   hilo.start();

  }


  public void ajustarComponentes() {
    // Integer division drops a partly visible row: height 200, header 16, no insets and row height
    // 11 give 184 / 11 = 16 rows.
    datosTabla.filasVisibles = (getHeight() - tabla.getTableHeader().getHeight() - getInsets().top - getInsets().bottom)/
                                tabla.getRowHeight();
    // When more rows fit than are loaded, all rows are dropped and inicio reloads from
    // limiteInferior, so the current position is lost.
    if(datosTabla.filasVisibles>datosTabla.getRowCount()) {
      String valorActual=datosTabla.getClave(0);
      datosTabla.removeAllFilas();
      this.inicio();

    }
    else {
      // Otherwise surplus rows are cut from the bottom, walking down from the last index so the
      // indexes still to remove stay valid.
      for(int Contador=datosTabla.getRowCount()-1;Contador>=datosTabla.filasVisibles;Contador--) {
        datosTabla.removeFila(Contador);
      }
    }

    repaint();
  }


  public void atras() {
    pararHilo();
    // The new thread gets the key of the first visible row and a row count of 1.
    hilo=new HiloBidireccional(this, datosTabla.getClave(0),  1);
    hilo.start();
  }


  public void avancePagina() {
    String clave= datosTabla.getClave(tabla.getSelectedRow());

    // Drops every row below the selection: 10 rows with row 3 selected removes 6, leaving rows 0
    // to 3, and with no selection (-1) every row goes.
    while(tabla.getRowCount() >tabla.getSelectedRow()+1) {
      datosTabla.removeFila(tabla.getSelectedRow()+1);
    }
    pararHilo();
    hilo=new HiloBidireccional(this,
                               clave,
                               datosTabla.filasVisibles, false);
    hilo.start();
    // The selection moves to the last visible slot right after the thread starts, without waiting
    // for rows to be filled.
    tabla.changeSelection(datosTabla.filasVisibles-1, 0, false, false);
  }


  public void cambiarClave(int clave, boolean pp) {
      limiteInferior="";
      limiteSuperior="\u00ff";
      // A new key index reloads from the start and clears ini_clave, so the check below does not
      // reload a second time.
      if(ficheroPrincipal.getCualkey() != clave) {
        ficheroPrincipal.setCualkey(clave);
        inicio();
        ini_clave = false;
      }
      //Limpiamos la criba
      if(ini_clave){
        inicio();
        ini_clave = false;
      }
  }

  public void inicioClave() {
    ini_clave = true;
  }

  public void cambiarTexto(String texto) {
    conTexto = texto;
  }

  public void cambiarClave(int clave, String limiteInferior, String limiteSuperior) {
      // The bounds are stored before any reload, so inicio already starts from the new lower
      // bound.
      this.limiteInferior=limiteInferior;
      this.limiteSuperior=limiteSuperior;

      if(ficheroPrincipal.getCualkey() != clave) {
        ficheroPrincipal.setCualkey(clave);
        inicio();
        ini_clave = false;
      }
      //Limpiamos la criba
      if(ini_clave){
        inicio();
        ini_clave = false;
      }
  }


  public void cargarAdelante(String texto, int numeroFilas, boolean exacto) {
    int quedan=0;

    if(ficheroPrincipal==null)
        return;

    // Nothing is read when no row fits or the connector is not connected.
    if (datosTabla.filasVisibles>0 && ficheroPrincipal.getConector().isConectado()) {
      enHiloEventos(new Runnable() {
        public void run() {
          // The table switches to datosTabla only on the first load, with column widths from
          // addColumna.
          if (!(tabla.getModel() instanceof DatosSelector)) {
            tabla.setModel(datosTabla);
            for(int Contador=0;Contador<datosTabla.getColumnCount();Contador++) {
              tabla.getColumnModel().getColumn(Contador).setPreferredWidth(datosTabla.getColumnWidth(Contador));
            }
          }
        }
      });
      // The current key's field name has each '-' turned into '_' before lookup; for example,
      // COD-CLI becomes COD_CLI.
      String campo=ficheroPrincipal.getClaveActual().getCampo().replace('-','_');

      // The start text, or an empty text when it is null, goes into the key field before
      // positioning.
      if (texto != null) {
        Campo codigo = (Campo) ficheroPrincipal.getCampo(campo);
        if (codigo != null)
          codigo.set(texto);
      } else {
        Campo codigo = (Campo) ficheroPrincipal.getCampo(campo);
        if (codigo != null)
          codigo.set("");
      }

      // situar passes exacto as true, which selects START_NO_MENOR; otherwise START_MAYOR is used.
      if (exacto)
        ficheroPrincipal.START_NO_MENOR(ficheroPrincipal.getCualkey());
      else
        ficheroPrincipal.START_MAYOR(ficheroPrincipal.getCualkey());

      // The first NEXT runs only when the START call left invalid key unset.
      if (!ficheroPrincipal.getInvalidkey())
        ficheroPrincipal.NEXT(conTexto);

      String clave = "";
      quedan = numeroFilas;
      // quedan counts only rows the filter accepts, so rejected records are skipped without using
      // up the count; reading also ends at invalid key.
      while (!ficheroPrincipal.getInvalidkey() && quedan > 0) {
        clave = ficheroPrincipal.get(campo);
        // The key is trimmed before the upper-bound check.
        if (clave.trim().compareTo(limiteSuperior) > 0)
          break;

        final SelectorEvent evento = new SelectorEvent(this, 0);

        fireFiltrarFila(evento);

        if (evento.isCargable()) {
          final String claveFila = clave;
          enHiloEventos(new Runnable() {
            public void run() {
              // When the table is full, the top row is dropped before appending, so the window
              // scrolls down one row.
              if (datosTabla.getRowCount() >= datosTabla.filasVisibles) {
                datosTabla.removeFila(0);
              }
              int fila = datosTabla.addFila();
              datosTabla.setClave(fila, claveFila);
              evento.setFila(fila);
              fireCargarFila(evento);
            }
          });
          quedan--;
        }
        ficheroPrincipal.NEXT(conTexto);
      }
      // For non-exact loads the selection is reapplied inside an adjusting bracket: cambiarFila
      // sets it without firing seleccionar, and any event the model sends when adjusting ends
      // reaches listeners through msf_valueChanged.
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
  }

  public void cargarAtras(String texto, int numeroFilas)
  {
    int quedan=0;

    if(ficheroPrincipal==null)
        return;

    // Same preconditions as cargarAdelante, written as early returns.
    if(datosTabla.filasVisibles<=0)
      return;

   if (!ficheroPrincipal.getConector().isConectado())
      return;


    enHiloEventos(new Runnable() {
      public void run() {
        if (!(tabla.getModel() instanceof DatosSelector)) {
          tabla.setModel(datosTabla);
          for(int Contador=0;Contador<datosTabla.getColumnCount();Contador++){
            tabla.getColumnModel().getColumn(Contador).setPreferredWidth(datosTabla.getColumnWidth(Contador));
          }
        }
      }
    });

    String campo=ficheroPrincipal.getClaveActual().getCampo().replace('-','_');

    if (texto != null) {
      Campo codigo=(Campo)ficheroPrincipal.getCampo(campo);
      if(codigo!=null)
        codigo.set(texto);
    }
    else {
      Campo codigo=(Campo)ficheroPrincipal.getCampo(campo);
      if(codigo!=null)
        codigo.set("");
    }

    // Positions below the start key and walks backward with PREVIOUS.
    ficheroPrincipal.START_MENOR(ficheroPrincipal.getCualkey());
    if(!ficheroPrincipal.getInvalidkey())
      ficheroPrincipal.PREVIOUS(conTexto);

    String clave="";
    quedan = numeroFilas;
    while(!ficheroPrincipal.getInvalidkey() && quedan > 0)     {
      clave=ficheroPrincipal.get(campo);
      // Unlike the upper-bound check in cargarAdelante, the key is compared untrimmed.
      if(clave.compareTo(limiteInferior)<0)
        break;
      final SelectorEvent evento = new SelectorEvent(this, 0);

      fireFiltrarFila(evento);

      if (evento.isCargable()) {
        final String claveFila = clave;
        enHiloEventos(new Runnable() {
          public void run() {
            // When full, the bottom row is dropped, and each new record is inserted at row 0,
            // above the ones read before it.
            if (datosTabla.getRowCount()>=datosTabla.filasVisibles) {
              datosTabla.removeFila(datosTabla.filasVisibles-1);
            }
            int fila=datosTabla.insertFila(0);
            datosTabla.setClave(fila, claveFila);
            evento.setFila(fila);
            fireCargarFila(evento);
          }
        });
        quedan--;
      }
      ficheroPrincipal.PREVIOUS(conTexto);
    }
    // Unlike cargarAdelante, this reapplies the selection after every backward load.
    enHiloEventos(new Runnable() {
      public void run() {
        msf.setValueIsAdjusting(true);
        cambiarFila(tabla.getSelectedRow());
        msf.setValueIsAdjusting(false);
      }
    });
  }


  public void fin() {
    pararHilo();
    datosTabla.removeAllFilas();
    // Starts from limiteSuperior with a full page of rows to fill.
    hilo=new HiloBidireccional(this, limiteSuperior, datosTabla.filasVisibles);
    hilo.start();

  }


  public void inicio() {
    pararHilo();
    datosTabla.removeAllFilas();
    hilo=new HiloBidireccional(this, limiteInferior, datosTabla.filasVisibles,false);
    hilo.start();
  }

  public void localizar(String texto) {
    pararHilo();
    datosTabla.removeAllFilas();
    hilo=new HiloBidireccional(this, texto, datosTabla.filasVisibles,true);
    hilo.start();
    // Row 0 is selected at once, before the thread has necessarily loaded it.
    cambiarFila(0);
  }


  public void retrocesoPagina() {
    String clave=datosTabla.getClave(tabla.getSelectedRow());
    // Removes the rows above the selection so that the selected row becomes row 0; for example,
    // with row 4 selected, 4 rows are removed.
    int Contador=tabla.getSelectedRow()-1;
    for(;Contador >= 0;Contador--) {
      datosTabla.removeFila(0);
    }
    pararHilo();
    hilo=new HiloBidireccional(this, clave, datosTabla.filasVisibles);
    hilo.start();
    tabla.changeSelection(0, 0, false, false);
  }

  /**
   * Loads on the calling thread with an exact start instead of through a HiloBidireccional.
   */
  public void situar(String texto) {
    datosTabla.removeAllFilas();
    cargarAdelante(texto, datosTabla.filasVisibles, true);
    // Selecting inside the adjusting bracket holds back notification until adjusting ends, when
    // msf_valueChanged fires seleccionar.
    msf.setValueIsAdjusting(true);
    msf.setSelectionInterval(0, 0);
    msf.setValueIsAdjusting(false);
  }

  protected void msf_valueChanged(ListSelectionEvent e) {
    // Adjusting events are ignored; only the final one is passed on.
    if (e.getValueIsAdjusting()) {
      return;
    }
    ListSelectionModel lsm = (ListSelectionModel)e.getSource();

    // With single selection, the minimum index is the selected row, or -1 when nothing is
    // selected.
    cambiarFila(lsm.getMinSelectionIndex());
  }


 public void cambiarFila(int fila) {
   // When the row changes and adjusting is off, setSelectionInterval notifies msf_valueChanged,
   // which re-enters this method, so listeners get seleccionar from the nested call as well as
   // from this one.
   msf.setSelectionInterval(fila, fila);
   if(!msf.getValueIsAdjusting()) {
     SelectorEvent evento = new SelectorEvent(this, 0);
     evento.setFila(fila);
     fireSeleccionar(evento);
   }
 }

  void tabla_ancestorResized(HierarchyEvent e) {
    ajustarComponentes();
  }


  void barra_adjustmentValueChanged(AdjustmentEvent e) {
    int valor=e.getValue();
    // Each move is measured against valorAnt: -2 pages back, -1 steps back, +1 steps forward and
    // +2 pages forward, matching the unit increment 1 and block increment 2.
    if (e.getAdjustmentType()== e.TRACK)
    {
      if(valor==valorAnt-2) {
        retrocesoPagina();
      }
      if(valor==valorAnt-1) {
        atras();
      }
      if(valor==valorAnt+1) {
        adelante();
      }
      if(valor==valorAnt+2) {
        avancePagina();
      }
      if(valor!=valorAnt)
      {
        // valorAnt is updated before the range changes, so events from setMinimum and setMaximum
        // carry an unchanged value and trigger no move; value 3 gives minimum 1 and maximum 6, so
        // values 1 to 5 stay reachable.
        valorAnt=valor;
        barra.setMinimum(valor-2);
        barra.setMaximum(valor+3);
      }
    }
  }

  public int getModo() {
    return modo;
  }
  public void setModo(int modo) {
    // The value goes straight to JTable.setAutoResizeMode; a value that is not one of JTable's
    // AUTO_RESIZE_ modes is ignored by the table but still returned by getModo.
    this.modo=modo;
    tabla.setAutoResizeMode(modo);
  }
}
