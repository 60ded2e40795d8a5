package Alfa.Beans;

import Alfa.Beans.IT.OLDPrumat;
import Alfa.CBL.FR;

import java.beans.PropertyChangeSupport;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Table column bean: holds the column settings and keeps an editor component (ced) and a renderer
 * component (cer) of the kind chosen by tipoEditor, pushing each setting to both.
 */
public class ColumnaTabla implements Cobolable
{
    /**
     * Editor type codes used by setTipoEditor and acomodarColumna; 3 is not defined, and an
     * undefined code leaves the current components untouched.
     */
    public static final int ESTANDAR     = 0;
    public static final int FECHA        = 1;
    public static final int COMBO_SIMPLE = 2;
    public static final int BOTON        = 4;
    public static final int CHECKBOX     = 5;
    public static final int MATRICULA    = 6;

    private int      alineacion = JLabel.LEFT;
    private String cabecera = new String("");
    private int columns = 0;
    private boolean editable = true;
    private int width = 0;
    private String campoCodigo = new String("");
    private String campoDescripcion = new String("");
    private String campoAuxiliar1 = new String("");
    private String campoAuxiliar2 = new String("");
    private String columnasSelector = new String("");
    private FR fichero;
    private boolean usarSelector = false;
    private boolean numerico = false;
    private int enteros;
    private int decimales;
    private boolean conSigno = false;
    private String opciones = "";
    private boolean clave = false;
    private boolean requerido = false;
    private int formatoFecha = 0;
    private int ID = -1;

// Componentes usados con la tabla
    private int tipoEditor;
    private CobolTextFieldE ctf;
    private CobolComboBox cco;
    private CobolFechaE cfe;
    private OLDPrumat cma;
    private TableCellBitmap tcbm;
    private CobolCheckBox ccb;

    /**
     * ced is the editing component and cer a separate instance used for rendering, so one cell
     * being edited does not share state with the cells being painted.
     */
    private CobolableEx ced;
    private CobolableEx cer;
    /**
     * Usually the same object as ced, except for BOTON, where it is the bitmap cell and ced keeps
     * the previous component.
     */
    private TableCellEditor editor;
    private CobolTabla tabla = null;
    private CobolHeaderRenderer headerRenderer = new CobolHeaderRenderer();

    /**
     * Transient, like filtrableListeners, so they are not part of the bean's serialized state.
     */
    private transient PropertyChangeSupport propertyChangeListeners = new PropertyChangeSupport(this);
    private transient Vector filtrableListeners;

    /**
     * setTipoEditor runs acomodarColumna, which creates ced and cer; every setter that calls ced
     * or cer relies on this having happened.
     */
    public  ColumnaTabla()
    {
        setTipoEditor(ESTANDAR);
    }
  /**
   * Constutor de la clase ColumnaTabla donde se inicializan la cabecero y el numero de columnas
   *
   * @param cabecera String que se usa como cabecera de la columna
   * @param columns int con el ancho en columnas que s eusa para dar el ancho a la columna
   */
    public ColumnaTabla(String cabecera, int columns)
    {
        // Set before setTipoEditor so the new components and the table model see the header.
        this.cabecera = cabecera;
        setTipoEditor(ESTANDAR);
        // Only the components receive the width here; the columns field stays 0, so a later
        // acomodarColumna resets them to 0 columns.
        ced.setColumns(columns);
        cer.setColumns(columns);
    }

  /**
   * Constutor de la clase ColumnaTabla donde se inicializan la cabecero y el ancho con alineacion,
   *
   * @param cabecera String que se usa como cabecera de la columna
   * @param columns int con el ancho en columnas que se iusa para dar el ancho a la columna
   * @param alineacion int con la alineacion deseada
   */
   public ColumnaTabla(String cabecera, int columns, int alineacion)
   {
      this.cabecera = cabecera;
      // Assigned directly instead of through setTipoEditor, so no tipoEditor change event is
      // fired; setColumns below is what builds ced and cer, and it must run before they are used.
      this.tipoEditor = ESTANDAR;
      setColumns(columns);
      ced.setColumns(columns);
      cer.setColumns(columns);
      this.alineacion = alineacion;
      // Runs a second time so the components pick up the new alignment.
      acomodarColumna();
   }

  /**
   * Constutor de la clase ColumnaTabla donde se inicializan la cabecero, el numero de columnas, la
   * alineacion y el ancho
   *
   * @param cabecera String que se usa como cabecera de la columna
   * @param columns int con el ancho en columnas que s eusa para dar el ancho a la columna
   * @param alineacion int con la alineacion deseada
   * @param width int con el ancho de la columna
   */
    public ColumnaTabla(String cabecera, int columns, int alineacion, int width)
    {
        this.cabecera = cabecera;
        // The components are built here with the default alignment; alignment and width assigned
        // afterwards are not pushed to them or to the table until something calls acomodarColumna
        // or acomodarModelo.
        setTipoEditor(ESTANDAR);
        ced.setColumns(columns);
        cer.setColumns(columns);
        this.alineacion = alineacion;
        this.width = width;
    }
/**
 * Método de Asignacion de Alineacion
 *
 * @param alineacion int donde esta la alineacion de la columna.
 */
    public void setAlineacion(int alineacion)
    {
       // Rebuilds the components before notifying, so listeners see them already aligned.
       int oldAlineacion = this.alineacion;
       this.alineacion = alineacion;
       acomodarColumna();
       propertyChangeListeners.firePropertyChange("alineacion", oldAlineacion, alineacion);
    }
/**
 * @return int con la alineacion de la columna.
 */
    public int getAlineacion()
    {
        return alineacion;
    }
/**
 * Método de Asignacion de Cabecera
 *
 * @param cabecera String donde esta la cabecera de la columna.
 */
    public void setCabecera(String cabecera)
    {
        this.cabecera = cabecera;
        // The header is read by the table model, so the table has to rebuild it to show the
        // change.
        if (tabla != null) tabla.acomodarModelo();
    }
/**
 * @return String donde esta la cabecera de la columna.
 */
    public String getCabecera()
    {
        return cabecera;
    }

    /** @param columns - int con el ancho en columnas  */
    public void setColumns(int columns)
    {
            // Stored first because acomodarColumna copies this field into ced and cer.
            this.columns = columns;
            acomodarColumna();
    }
/**
 * Método de Asignacion de si es editable
 *
 * @param editable boolean donde se indica si es o no editable.
 */
    public void setEditable(boolean editable)
    {
        this.editable = editable;
        // Only the types that keep a matching component are updated; COMBO_SIMPLE and BOTON keep
        // the flag until the next acomodarColumna.
        switch (tipoEditor)
        {
            case ESTANDAR:
                if (ctf != null) ctf.setEditable(this.editable);
                ((CobolTextFieldE)ced).setEditable(this.editable);
                break;
            case FECHA:
                if (cfe != null) cfe.setEditable(this.editable);
                ((CobolFechaE)ced).setEditable(this.editable);
                break;
            case CHECKBOX:
                if (ccb != null) ccb.setEditable(this.editable);
                ((CobolCheckBox)ced).setEditable(this.editable);
                break;
            case MATRICULA:
                if (cma != null) cma.setEditable(this.editable);
                ((OLDPrumat)ced).setEditable(this.editable);
                break;
            default:
                break;
        }
    }
/**
 * @return boolean donde se indica si es o no editable.
 */
    public boolean isEditable()
    {
        return editable;
    }
/**
 * Método de Asignacion del campo Código
 *
 * @param campoCodigo String donde esta el nombre del campo código.
 */
    public void setCampoCodigo(String campoCodigo)
    {
        this.campoCodigo = campoCodigo;
        // Text-field settings are forwarded only while the column is ESTANDAR; for other types
        // they are kept and applied when acomodarColumna builds text fields.
        if (tipoEditor == ESTANDAR)
        {
            // ctf points to the renderer instance after acomodarColumna, and the cast below
            // reaches the editor, so both get the value.
            ctf.setCampoCodigo(this.campoCodigo);
            ((CobolTextFieldE)ced).setCampoCodigo(this.campoCodigo);
        }
    }
/**
 * @return String donde esta el nombre del campo código.
 */
    public String getCampoCodigo()
    {
        return campoCodigo;
    }
/**
 * Método de Asignacion del campo Descripción.
 *
 * @param campoDescripcion String donde esta el nombre del campo descripción.
 */
    public void setCampoDescripcion(String campoDescripcion)
    {
        this.campoDescripcion = campoDescripcion;
        if (tipoEditor == ESTANDAR)
        {
            ctf.setCampoDescripcion(this.campoDescripcion);
            ((CobolTextFieldE)ced).setCampoDescripcion(this.campoDescripcion);
        }
    }
/**
 * @return String donde esta el nombre del campo descripción.
 */
    public String getCampoDescripcion()
    {
        return campoDescripcion;
    }
/**
 * Método de Asignacion de las opciones para un JCombobox
 *
 * @param opciones String donde estan las opciones del JCombobox
 */
    public void setOpciones(String opciones)
    {
        this.opciones = opciones;
        // Options only matter to a combo box; cco holds the renderer combo and ced the editor one.
        if (tipoEditor == COMBO_SIMPLE)
        {
            cco.setOpciones(this.opciones);
            ((CobolComboBox)ced).setOpciones(this.opciones);
        }
    }
/**
 * @return String donde estan las opciones del JCombobox
 */
    public String getOpciones()
    {
        return opciones;
    }
/**
 * Metodo de soporte para el envio de notificaion
 *
 * @param l CobolableListener
 */
   public synchronized void addCobolableListener(CobolableListener l)
   {
      // Listeners go on the editor only, since it is the component the user changes.
      ced.addCobolableListener(l);
   }
    /**
     * Always false for a column.
     */
    public boolean isInformado()
    {
        return false;
    }
/**
 * Método de Asignacion del campo auxilar 1.
 *
 * @param campoAuxiliar1 String donde esta el nombre del campo auxilar 1.
 */
    public void setCampoAuxiliar1(String campoAuxiliar1)
    {
        this.campoAuxiliar1 = campoAuxiliar1;
        if (tipoEditor == ESTANDAR)
        {
            ctf.setCampoAuxiliar1(this.campoAuxiliar1);
            ((CobolTextFieldE)ced).setCampoAuxiliar1(this.campoAuxiliar1);
        }
    }
/**
 * @return String donde esta el nombre del campo auxiliar 1.
 */
    public String getCampoAuxiliar1()
    {
        return campoAuxiliar1;
    }
/**
 * Método de Asignacion del campo auxilar 2.
 *
 * @param campoAuxiliar2 String donde esta el nombre del campo auxilar 2.
 */
    public void setCampoAuxiliar2(String campoAuxiliar2)
    {
        this.campoAuxiliar2 = campoAuxiliar2;
        if (tipoEditor == ESTANDAR)
        {
            ctf.setCampoAuxiliar2(this.campoAuxiliar2);
            ((CobolTextFieldE)ced).setCampoAuxiliar2(this.campoAuxiliar2);
        }
    }
/**
 * @return String donde esta el nombre del campo auxiliar 2.
 */
    public String getCampoAuxiliar2()
    {
        return campoAuxiliar2;
    }
/**
 * Método de Asignacion del Nombre de las columnas si es un editor tipo CobolTextFieldE
 *
 * @param columnasSelector String con los nombres de las columnas separadas por coma.
 */
    public void setColumnasSelector(String columnasSelector)
    {
        this.columnasSelector = columnasSelector;
        if (tipoEditor == ESTANDAR)
        {
            ctf.setColumnasSelector(this.columnasSelector);
            ((CobolTextFieldE)ced).setColumnasSelector(this.columnasSelector);
        }
    }
/**
 * @return String con los nombres de las columnas del selector.
 */
    public String getColumnasSelector()
    {
        return columnasSelector;
    }
/**
 * Método de Asignacion para usar o no el selecctor si es un editor tipo CobolTextFieldE
 *
 * @param usarSelector boolean donde indica usar o no selector
 */
    public void setUsarSelector(boolean usarSelector)
    {
        this.usarSelector = usarSelector;
        if (tipoEditor == ESTANDAR)
        {
            ctf.setUsarSelector(this.usarSelector);
            ((CobolTextFieldE)ced).setUsarSelector(this.usarSelector);
        }
    }
/**
 * @return boolean donde indica si se usa o no el selector
 */
    public boolean isUsarSelector()
    {
        return usarSelector;
    }
/**
 * Método de Asignacion de si el dato de esta columna es parte de la llave o no
 * @param clave boolean donde indica si esta es la llave o no
 */
    public void setClave(boolean clave)
    {
        this.clave = clave;
    }
/**
 * @return boolean donde indica si esta es la llave o no
 */
    public boolean isClave()
    {
        return clave;
    }
/**
 * Método de Asignacion de si el dato de esta columna es requerido o no
 * @param requerido boolean donde indica si es o no requerido
 */
    public void setRequerido(boolean requerido)
    {
        this.requerido = requerido;
    }
/**
 * @return boolean donde indica si es o no requerido
 */
    public boolean isRequerido()
    {
        return requerido;
    }
/**
 * Método de Asignacion de el objeto FR donde esta el fichero de trabajo
 *
 * @param fichero FR donde esta el fichero de trabajo.
 */
    public void setFichero(FR fichero)
    {
        this.fichero = fichero;
        if (tipoEditor == ESTANDAR)
        {
            ctf.setFichero(this.fichero);
            ((CobolTextFieldE)ced).setFichero(this.fichero);
        }
    }
/**
 * @return FR con el fichero de trabajo
 */
    public FR getFichero()
    {
        return fichero;
    }
/**
 * Método de Asignacion de la tabla a la que pertenece
 *
 * @param tabla CobolTabla donde esta el objeto tabla que lo ciontiene.
 */
    public void setTabla(CobolTabla tabla)
    {
        this.tabla = tabla;
    }
/**
 * Método de Asignacion de el ancho de la columna
 *
 * @param width int donde se indica el ancho de la columna.
 */
    public void setWidth(int width)
    {
        this.width = width;
        if (tabla != null) tabla.acomodarModelo();
    }
/**
 * @return int donde se indica el ancho de la columna.
 */
    public int getWidth()
    {
        return width;
    }
/**
 * Método de Asignacion de si el # es signado
 *
 * @param conSigno boolean donde indica si el # es signado
 */
  public void setConsigno(boolean conSigno)
  {
      // Numeric settings go to both components regardless of editor type, so they need ced and cer
      // to exist.
      this.conSigno = conSigno;
      ced.setConsigno(this.conSigno);
      cer.setConsigno(this.conSigno);
  }
/**
 * Método de Asignacion del # de enteros del # decimal
 *
 * @param enteros int donde se indica el # de enteros del # decimal
 */
    public void setEnteros(int enteros)
    {
        this.enteros = enteros;
        ced.setEnteros(this.enteros);
        cer.setEnteros(this.enteros);
    }
/**
 * Método de Asignacion del # de decimales del # decimal
 *
 * @param decimales int donde se indica el # de decimales del # decimal
 */
    public void setDecimales(int decimales)
    {
        this.decimales = decimales;
        ced.setDecimales(this.decimales);
        cer.setDecimales(this.decimales);
    }
/**
 * @return int donde se indica el # de decimales
 */
    public int getDecimales()
    {
        return decimales;
    }
/**
 * Método de Asignacion de el formato de fecha en el caso de que sea un CobolFechaE
 *
 * @param formatoFecha int indicando el formato deseado
 */
    public void setFormatoFecha(int formatoFecha)
    {
        this.formatoFecha = formatoFecha;
        if (tipoEditor == FECHA)
        {
            // Only the renderer date field is updated here; the editor one gets the format on the
            // next acomodarColumna.
            if (cfe != null) cfe.setFormatoFecha(formatoFecha);
        }
    }
/**
 * @return int donde se indica el formato de fecha
 */
    public int getFormatoFecha()
    {
        return formatoFecha;
    }
/**
 * Método de Asignacion de el si el formato contenido es numerico o no
 *
 * @param numerico boolean donde indica que el formato es numerico o no
 */
    public void setNumerico(boolean numerico)
    {
        this.numerico = numerico;
        ced.setNumerico(this.numerico);
        cer.setNumerico(this.numerico);
    }
/**
 * Método de Asignacion de texto del componente formato COBOL
 *
 * @param cobolText String donde se tiene el texto
 */
    public void setCobolText(String cobolText)
    {
        ced.setCobolText(cobolText);
        cer.setCobolText(cobolText);
    }
/**
 * @return String donde se indica el texto del componente cobol
 */
    public String getCobolText()
    {
        // Read from the editor, which holds the value being typed.
        return ced.getCobolText();
    }
/**
 * Método que verifica de que el objeto esta cambiado o no
 *
 * @return boolean donde retorna que si esta cambiado o no; false por default
 */
    public boolean hacambiado()
    {
        // Always false; changes are tracked by the components, not the column.
        return false;
    }
/**
 * Método de asignacion si en el campo cambio el texto
 *
 * @param cambiado boolean donde indica si el objeto fue cambiado
 */
    public void setCambiado(boolean cambiado)
    {
    }
/**
 * @return TableCellEditor con el objeto que esta como editor
 */
    public TableCellEditor getEditor()
    {
        return editor;
    }
/**
 * @return TableCellRenderer con el objeto que esta como renderer
 */
    public TableCellRenderer getRenderer()
    {
        // Cast holds for every type built by acomodarColumna.
        return (TableCellRenderer)cer;
    }
/**
 * Método de Asignacion del tipo de editor que esta siendo usado
 *
 * @param tipoEditor int con el tipo de editor
 */
    public void setTipoEditor(int tipoEditor)
    {
       // Rebuilds the components for the new type before listeners are told of it.
       int oldTipo = this.tipoEditor;
       this.tipoEditor = tipoEditor;
       acomodarColumna();
       propertyChangeListeners.firePropertyChange("tipoEditor", oldTipo, tipoEditor);
    }
/**
 * @return int con el tipo de editor
 */
    public int getTipoEditor()
    {
        return tipoEditor;
    }
/**
 * Método de Asignacion del objeto CobolHeaderRenderer usado como Header Renderer
 *
 * @param headerRenderer CobolHeaderRenderer
 */
    public void setHeaderRenderer(CobolHeaderRenderer headerRenderer)
    {
        this.headerRenderer = headerRenderer;
    }
/**
 * @return CobolHeaderRenderer que esta en uso
 */
    public CobolHeaderRenderer getHeaderRenderer()
    {
        return headerRenderer;
    }
/**
 * Método de Asignacion de un ID
 *
 * @param ID int con el ID
 */
    public void setID(int ID)
    {
        this.ID = ID;
    }
/**
 * @return int con el ID
 */
    public int getID()
    {
        return ID;
    }
/**
 * Crea o reutiliza el editor y el renderer segun el tipo de editor, les asigna las propiedades
 * de la columna y actualiza la tabla a la que esta ligado el objeto
 */
    private void acomodarColumna()
    {
        switch (tipoEditor)
        {
            case ESTANDAR:
                if(ced instanceof CobolTextFieldE) ctf = (CobolTextFieldE)ced;
                else
                {
                    ctf = new CobolTextFieldE();
                    // Only new text fields get the adapter, so a reused one is not registered
                    // twice; filtering events reach this column's listeners through
                    // crt_filtrarFila.
                    ctf.addFiltrableListener(new ColumnaTablaFiltrableAdapter(this));
                }
                // Only the editor is tied back to the column and told it is inside a table.
                ctf.setColumna(this);
                ctf.setUsaTabla(true);
                ctf.setBorder(null);
                ctf.setEditable(editable);
                ctf.setFont(CobolFormat.fuenteEtiqueta);
                ctf.setHorizontalAlignment(alineacion);
                ctf.setCampoCodigo(campoCodigo);
                ctf.setCampoDescripcion(campoDescripcion);
                ctf.setCampoAuxiliar1(campoAuxiliar1);
                ctf.setCampoAuxiliar2(campoAuxiliar2);
                ctf.setColumnasSelector(columnasSelector);
                ctf.setFichero(fichero);
                ctf.setUsarSelector(usarSelector);
                ced = ctf;
                editor = ctf;
                if(cer instanceof CobolTextFieldE) ctf = (CobolTextFieldE)cer;
                else
                {
                    ctf = new CobolTextFieldE();
                    ctf.addFiltrableListener(new ColumnaTablaFiltrableAdapter(this));
                }
                ctf.setBorder(null);
                ctf.setEditable(editable);
                ctf.setFont(CobolFormat.fuenteEtiqueta);
                ctf.setCampoCodigo(campoCodigo);
                ctf.setCampoDescripcion(campoDescripcion);
                ctf.setCampoAuxiliar1(campoAuxiliar1);
                ctf.setCampoAuxiliar2(campoAuxiliar2);
                ctf.setColumnasSelector(columnasSelector);
                ctf.setHorizontalAlignment(alineacion);
                ctf.setFichero(fichero);
                ctf.setUsarSelector(usarSelector);
                cer = ctf;
                break;
            case FECHA:
                if (ced instanceof CobolFechaE) cfe = (CobolFechaE)ced;
                else cfe = new CobolFechaE();
                cfe.setEditable(editable);
                cfe.setComponentBorder(null);
                cfe.setFormatoFecha(formatoFecha);
                ced = cfe;
                editor = cfe;
                if (cer instanceof CobolFechaE) cfe = (CobolFechaE)cer;
                else cfe = new CobolFechaE();
                cfe.setEditable(editable);
                cfe.setComponentBorder(null);
                cfe.setFormatoFecha(formatoFecha);
                cer = cfe;
                break;
            case COMBO_SIMPLE:
                if (ced instanceof CobolComboBox) cco = (CobolComboBox)ced;
                else cco = new CobolComboBox();
                cco.setColumna(this);
                cco.setEditable(editable);
                cco.setOpciones(opciones);
                ced = cco;
                editor = cco;
                if (cer instanceof CobolComboBox) cco = (CobolComboBox)cer;
                else cco = new CobolComboBox();
                cco.setEditable(editable);
                cco.setOpciones(opciones);
                cer = cco;
                break;
            case BOTON:
                // A new bitmap cell is made on every call, with the header text used as the image
                // file name; ced and cer keep whatever they held before.
                tcbm = new TableCellBitmap();
                tcbm.setIcon(new ImageIcon(getCabecera()));
                editor = tcbm;
                break;
            case CHECKBOX:
                if (ced instanceof CobolCheckBox) ccb = (CobolCheckBox)ced;
                else ccb = new CobolCheckBox();
                ccb.setColumna(this);
                ccb.setEditable(editable);
                ced = ccb;
                editor = ccb;
                if (cer instanceof CobolCheckBox) ccb = (CobolCheckBox)cer;
                else ccb = new CobolCheckBox();
                ccb.setEditable(editable);
                cer = ccb;
                break;
            case MATRICULA:
                if (ced instanceof OLDPrumat) cma = (OLDPrumat)ced;
                else cma = new OLDPrumat();
                cma.setEditable(editable);
                ced = cma;
                editor = cma;
                if (cer instanceof OLDPrumat) cma = (OLDPrumat)cer;
                else cma = new OLDPrumat();
                cma.setEditable(editable);
                cer = cma;
                break;
            default:
                break;
        }
        // Applied to whichever components ced and cer now hold, so a type with none yet would fail
        // here.
        ced.setColumns(columns);
        cer.setColumns(columns);
        // Lets the owning table rebuild its model with the new editor and renderer.
        if (tabla != null) tabla.acomodarModelo();
    }
/**
 * @param l FiltrableListener
 */
  public synchronized void removeFiltrableListener(FiltrableListener l)
  {
    if (filtrableListeners != null && filtrableListeners.contains(l)) {
      // Copy-on-write: the list is replaced, not changed, so crt_filtrarFila iterating an older
      // list is not disturbed.
      Vector v = (Vector) filtrableListeners.clone();
      v.removeElement(l);
      filtrableListeners = v;
    }
  }
/**
 * @param l FiltrableListener
 */
  public synchronized void addFiltrableListener(FiltrableListener l)
  {
        // Duplicates are ignored; the copy is only published when the listener is added.
        Vector v = filtrableListeners == null ? new Vector(2) : (Vector) filtrableListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            filtrableListeners = v;
        }
  }
/**
 * Reenvia el evento de filtrado de fila a todos los FiltrableListener registrados
 *
 * @param e SelectorEvent
 */
   void crt_filtrarFila(SelectorEvent e)
   {
       if(filtrableListeners != null) {
           // Calls listeners in registration order.
           for(int Contador = 0; Contador < filtrableListeners.size(); Contador ++) ((FiltrableListener)filtrableListeners.elementAt(Contador)).filtrarFila(e);
       }
   }
}
