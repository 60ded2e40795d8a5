/*
 * A popup menu holding a read-only table in a scroll pane, with a flow panel of extra controls
 * (paneldeclaves) above it. Header clicks arrive through Desplegartabla_jth_mouseAdapter:
 * jth_mouseClicked records the column in quecolumn and fires tocalacolumn. Body clicks arrive
 * through Desplegartabla_tabla_mouseAdapter: tabla_mouseClicked records the row in actual and
 * fires seleccionado with the click count. Listeners live in a Vector that is replaced on each add
 * or remove rather than changed in place. Every component is made non-focusable, so showing the
 * popup does not pull keyboard focus onto the table.
 */
package Alfa.Beans.CampoConTabla;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class Desplegartabla extends JPopupMenu {
  /**
   * Starting row and column count of the model, applied once in jbInit. Only the column count has
   * a setter here.
   */
  static final private int max=9;

  private JPanel panelbase = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JScrollPane visor = new JScrollPane();
  private JTable tabla = new JTable();
  /**
   * Rejecting every edit makes the table display-only; cell values still change through meteAt.
   */
  private DefaultTableModel modelo=new DefaultTableModel(){
	     @Override
		public boolean isCellEditable(int row, int col) {
	      return false;  //No se puede editar ninguna celda
	    }
	  
  	} ;
  /**
   * Current row index, starting at 0. It changes only through setActual, and only to an index that
   * exists in the model.
   */
  private int actual=0;
  /**
   * Last header column clicked, as accepted by setQuecolumn.
   */
  private int quecolumn=0;
  private JTableHeader jth;
  /**
   * Null until the first listener is added. It is swapped for a fresh copy on each change, so a
   * fire loop already running keeps iterating the old list untouched.
   */
  private transient Vector entablaListeners;
  private JPanel paneldeclaves = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();

  public Desplegartabla() {
    try {
      jbInit();
    }
    catch (Exception exception) {
    	exception.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    panelbase.setLayout(borderLayout1);
    panelbase.setBorder(null);
    panelbase.add(paneldeclaves, BorderLayout.NORTH);
    panelbase.add(visor, BorderLayout.CENTER);
    panelbase.setRequestFocusEnabled(false);
    panelbase.setFocusable(false);

    tabla.setModel(modelo);
    tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tabla.addMouseListener(new Desplegartabla_tabla_mouseAdapter(this));
    tabla.setRequestFocusEnabled(false);
    tabla.setFocusable(false);

    visor.setRequestFocusEnabled(false);
    visor.setFocusable(false);
    visor.getViewport().add(tabla);


    paneldeclaves.setLayout(flowLayout1);
    paneldeclaves.setRequestFocusEnabled(false);
    paneldeclaves.setFocusable(false);
    // 2 is FlowLayout.RIGHT, so controls added to paneldeclaves line up at the right edge.
    flowLayout1.setAlignment(2);
    flowLayout1.setHgap(2);
    flowLayout1.setVgap(0);
    
    // Done after setModel so the table builds its 9 columns and 9 rows from the model.
    modelo.setColumnCount(max);
    modelo.setRowCount(max);
    jth=tabla.getTableHeader();
    // Header clicks become column indexes in jth_mouseClicked.
    jth.addMouseListener(new Desplegartabla_jth_mouseAdapter(this));
    jth.setRequestFocusEnabled(false);
    jth.setFocusable(false);
    
    setBorder(null);
    this.add(panelbase);
    this.setRequestFocusEnabled(false);
  }

  /**
   * Damos el tamaño de la grande al Popup, pero como sólo queremos que tenga el alto y el ancho
   * necesarios, arreglamos el alto y el ancho
   * @param grande Dimension
   */
  public void setPreferredSize(Dimension grande) {
    int x=grande.width;
    // Height is three row heights more than the rows need; the width is taken as given. For
    // example, 9 rows at the default 16-pixel row height give (9+3)*16 = 192 pixels.
    int y=(modelo.getRowCount()+3)*tabla.getRowHeight();
    Dimension mia=new Dimension(x,y);
    super.setPreferredSize(mia);
  }





//*********************************************************************
  public void setColumnCount(int x) {
    modelo.setColumnCount(x);
  }

  public int getColumnCount() {
    return modelo.getColumnCount();
  }

//*********************************************************************
  public void setNombre(int x, String s) {
    // Rebuilds the whole identifier list, changing only column x. If x is out of range, no name
    // changes.
    Vector v=new Vector();
    for (int i=0;i<modelo.getColumnCount();i++) {
      if (i==x) { v.add(s);}
      else { v.add(modelo.getColumnName(i)); }
    }
    // Replacing the identifiers makes the table recreate its columns. This drops the selection and
    // any widths set through setWidthColumn, so the next line reselects the current row.
    modelo.setColumnIdentifiers(v);
    setActual(actual);
  }
  public String getNombre(int x) {
    return  modelo.getColumnName(x);
  }

  public void setWidthColumn(int col, int x) {
    // col must be an existing column, or getColumn throws.
    tabla.getColumnModel().getColumn(col).setPreferredWidth(x);
  }
  
  public int getWidthColumn(int col) {
    return tabla.getColumnModel().getColumn(col).getPreferredWidth();
  }
  
//*********************************************************************
  public void setQuecolumn(int esta) {
    // Values above the column count are ignored, and quecolumn keeps its previous value.
    if (esta<=modelo.getColumnCount()) quecolumn=esta;
  }

  public void setActual(int aqui) {
    // Only an existing row is selected; -1 (no row selected, as after a ctrl-click on the selected
    // row) leaves the current row as it was.
    if (aqui>=0 && aqui<modelo.getRowCount()) {
      tabla.setRowSelectionInterval(aqui,aqui);
      actual=aqui;
    }
  }

  public int getQuecolumn() {return quecolumn;}
  public int getActual() {return actual;}

//*********************************************************************
  public void meteAt(Object esto,int row,int col) {
    modelo.setValueAt(esto, row, col);
    
  }
  public Object sacaAt(int row,int col) {
    // A null cell is written back as "" before being returned, so callers get an empty string
    // instead of null and the model is filled in by reading.
    if (modelo.getValueAt(row, col)==null) { meteAt("",row,col); }
      return modelo.getValueAt(row, col);
  }
  public int getRowCount() { return modelo.getRowCount(); }

//*********************************************************************
  public void jth_mouseClicked(MouseEvent e) {
    if (e.getClickCount()>0) {
      // columnAtPoint gives -1 for a click past the last column, and that value still reaches
      // setQuecolumn and the fired event.
      int index=jth.columnAtPoint(e.getPoint());
      setQuecolumn(index); // Porque las columnas no se ven seleccionadas
      setActual(actual); // Para que se vea seleccionada
      
      EntablaEvent x=new EntablaEvent(new Integer(index));
      fireTocalacolumn(x);
    }
  }
  public void tabla_mouseClicked(MouseEvent e) {
    if (e.getClickCount()>0) {
      int index=tabla.getSelectedRow();
      setActual(index);
      
      // The event carries the raw selected row, so listeners may receive -1 while actual keeps the
      // previous row. The click count lets them tell a single click from a double click.
      EntablaEvent x=new EntablaEvent(new Integer(index));
      x.setClickCount(e.getClickCount());
      fireSeleccionado(x);
    }
  }

  
  
//*********************************************************************
  public synchronized void removeEntablaListener(EntablaListener l) {
    if ((entablaListeners != null) && entablaListeners.contains(l)) {
      // Clones before removing, so a fire loop holding the old Vector is unaffected.
      Vector v = (Vector) entablaListeners.clone();
      v.removeElement(l);
      entablaListeners = v;
    }
  }
  public synchronized void addEntablaListener(EntablaListener l) {
    // Starts with room for two; a listener already present is not added twice.
    Vector v = entablaListeners == null ? new Vector(2) : (Vector) entablaListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      entablaListeners = v;
    }
  }

  /**
   * Avisan cuando se clicka en una tabla
   * @param e EntablaEvent
   */
  protected void fireSeleccionado(EntablaEvent e) {
    if (entablaListeners != null) {
      Vector listeners = entablaListeners;
      // The size is read once from the captured Vector, which add and remove never modify.
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((EntablaListener) listeners.elementAt(i)).seleccionado(e);
      }
    }
  }
  /**
   * Avisan cuando se clicka en una cabecera de columna de la tabla
   * @param e EntablaEvent
   */
  protected void fireTocalacolumn(EntablaEvent e) {
    if (entablaListeners != null) {
      Vector listeners = entablaListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((EntablaListener) listeners.elementAt(i)).tocalacolumn(e);
      }
    }
  }

  /**
   * Returns the live panel shown above the table; components added to it appear in the popup.
   */
  public JPanel getPaneldeclaves() { return paneldeclaves; }


}
