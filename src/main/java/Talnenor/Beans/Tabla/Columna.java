/*
 * Describes one column of a Tabla and builds the Swing components that edit and draw its cells.
 * Each setter stores its value in a field. When the current tipoEditor uses that property, the
 * setter also pushes it to two component instances: ced, used to edit cells, and cer, used to draw
 * them. acomodarColumna is the central step: for the chosen tipoEditor it reuses or creates both
 * components, copies the stored properties onto them, and asks the attached Tabla to rebuild its
 * model. Header text, width, alignment and editor type changes reach the table through
 * Tabla.acomodarModelo once setTabla has been called.
 */
package Talnenor.Beans.Tabla;

import Alfa.Beans.CobolCheckBox;
import Alfa.Beans.CobolComboBox;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolHeaderRenderer;
import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.IT.OLDPrumat;
import Alfa.Beans.TableCellBitmap;
import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.FR;

import Talnenor.Beans.Campos.FechaEnlazableC;
import Talnenor.Beans.Campos.TextoCE;

import java.beans.PropertyChangeSupport;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Propiedades para las columnas de la tabla
 */
public class Columna implements Cobolable
  {
    /**
     * Tipos de editores para las celdas de la tabla
     * ESTANDAR:       Campo de texto enlazado con ficheros SQL
     * FECHA:          FechaEnlazableC
     * COMBO_SIMPLE:   Combo de texto sin datos SQL
     * BOTON:          TableCellBitmap
     * CHECKBOX:       CobolCheckBox
     * MATRICULA:      OLDPrumat
     **/
    public static final int ESTANDAR = 0,
    FECHA = 1,
    COMBO_SIMPLE = 2,
    BOTON = 4,
    CHECKBOX = 5,
    MATRICULA = 6;

    /**
     * Horizontal alignment as a SwingConstants value; acomodarColumna applies it only to the
     * ESTANDAR text fields.
     */
    private int alineacion = SwingConstants.LEFT;
    private String cabecera = new String("");
    /**
     * Character width that every acomodarColumna run sets on both ced and cer.
     */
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
    /**
     * Integer and decimal digit counts; they are pushed to the current components when set, but
     * acomodarColumna does not reapply them.
     */
    private int enteros, decimales;
    private boolean conSigno = false, conCeros = false;
    /**
     * Option list for the combo editor; for BOTON the same text is read as a class-path resource
     * name for the button icon.
     */
    private String opciones = "";
    private boolean clave = false;
    private boolean requerido = false;
    private int formatoFecha = 0;
    /**
     * Column identifier; it stays -1 until setID is called.
     */
    private int ID = -1;
    /**
     * One of the editor type constants; it selects the branch of acomodarColumna that builds the
     * components and decides which setters forward to them.
     */
    private int tipoEditor;
    /**
     * After an ESTANDAR rebuild, ctf points at the renderer instance while ced holds the editor,
     * so setters that call both update each component once.
     */
    public TextoCE ctf;
    /**
     * Like ctf, the cco, cfe, cma and ccb fields end up referring to the renderer of their type
     * after acomodarColumna, and each stays null until its type has been built.
     */
    private CobolComboBox cco;
    private FechaEnlazableC cfe;
    private OLDPrumat cma;
    /**
     * Button editor created anew on every BOTON rebuild; it becomes editor but is never stored in
     * ced or cer.
     */
    private TableCellBitmap tcbm;
    private CobolCheckBox ccb;
    /**
     * ced is the editing component, also held in editor except for BOTON, and cer is the drawing
     * component returned by getRenderer; only acomodarColumna replaces them.
     */
    private CobolableEx ced, cer;
    private TableCellEditor editor;
    /**
     * Owning table; while it is null, structural changes are not propagated and checkbox colors
     * are not taken from the table.
     */
    private Tabla tabla = null;
    private CobolHeaderRenderer headerRenderer = new CobolHeaderRenderer();

    /**
     * Fires events for alineacion and tipoEditor changes; being transient, it is left out when the
     * column is serialized.
     */
    private transient PropertyChangeSupport propertyChangeListeners =
            new PropertyChangeSupport(this);

    /**
     * setTipoEditor runs acomodarColumna, which builds the ESTANDAR text field editor and renderer
     * from the default field values.
     */
    public Columna()
      {
        setTipoEditor(ESTANDAR);
      }

    /**
     * setTipoEditor creates the components first, so ced and cer exist before the width is
     * applied; the columns field itself stays 0, and a later acomodarColumna sets both components
     * back to that stored value.
     */
    public Columna(String cabecera, int columns)
      {
        this.cabecera = cabecera;
        setTipoEditor(ESTANDAR);
        ced.setColumns(columns);
        cer.setColumns(columns);
      }

    public Columna(String cabecera, int columns, int alineacion)
      {
        this.cabecera = cabecera;
        // tipoEditor is assigned directly, so no change event fires; setColumns then runs
        // acomodarColumna, which creates ced and cer for the lines below.
        tipoEditor = ESTANDAR;
        setColumns(columns);
        ced.setColumns(columns);
        cer.setColumns(columns);
        this.alineacion = alineacion;
        // This second rebuild is what passes the alignment, stored just above, to both text
        // fields.
        acomodarColumna();
      }

    /**
     * As in the two-argument constructor, the width in characters reaches only the components, and
     * alineacion and width are stored without a rebuild, so the text fields keep left alignment
     * until acomodarColumna runs again.
     */
    public Columna(String cabecera, int columns, int alineacion, int width)
      {
        this.cabecera = cabecera;
        setTipoEditor(ESTANDAR);
        ced.setColumns(columns);
        cer.setColumns(columns);
        this.alineacion = alineacion;
        this.width = width;
      }

    public void setAlineacion(int alineacion)
      {
        int oldAlineacion = this.alineacion;
        this.alineacion = alineacion;
        // Rebuilding is what applies the new alignment to the ESTANDAR text fields; the change
        // event fires only after that.
        acomodarColumna();
        propertyChangeListeners.firePropertyChange("alineacion",
                oldAlineacion, alineacion);
      }

    public int getAlineacion()
      {
        return this.alineacion;
      }

    public void setCabecera(String cabecera)
      {
        this.cabecera = cabecera;
        // The header text is read by the table, so an attached Tabla rebuilds its model to show
        // it.
        if (tabla != null)
          tabla.acomodarModelo();
      }

    public String getCabecera()
      {
        return this.cabecera;
      }

    public void setColumns(int columns)
      {
        this.columns = columns;
        acomodarColumna();
      }

    public void setEditable(boolean editable)
      {
        this.editable = editable;
        // Only ESTANDAR, FECHA, CHECKBOX and MATRICULA push the flag to components; for other
        // types only the field changes until a rebuild reads it. Each branch updates the typed
        // renderer reference, then the editor through ced, whose cast holds because
        // acomodarColumna built ced for the same type.
        switch (tipoEditor)
          {
            case(ESTANDAR):
              if (ctf != null)
                ctf.setEditable(this.editable);
              ((TextoCE) ced).setEditable(this.editable);
              break;
            case(FECHA):
              if (cfe != null)
                cfe.setEditable(this.editable);
              ((FechaEnlazableC) ced).setEditable(this.editable);
              break;
            case(CHECKBOX):
              if (ccb != null)
                ccb.setEditable(this.editable);
              ((CobolCheckBox) ced).setEditable(this.editable);
              break;
            case(MATRICULA):
              if (cma != null)
                cma.setEditable(this.editable);
              ((OLDPrumat) ced).setEditable(this.editable);
              break;
          }
      }

    public boolean isEditable()
      {
        return editable;
      }

    public void setSqlCodigoValor(String valor)
      {
        // For ESTANDAR, the value is set on the code field's SQL descriptor of both renderer and
        // editor; other types ignore it and nothing is stored here.
        if (tipoEditor == ESTANDAR)
          {
            ctf.getSqlCodigo().setValor(valor);
            ((TextoCE) ced).getSqlCodigo().setValor(valor);
          }
      }

    public void setSqlCodigoValorFinal(String valor)
      {
        // Same path as setSqlCodigoValor, but it sets the descriptor's final value instead.
        if (tipoEditor == ESTANDAR)
          {
            ctf.getSqlCodigo().setValor_final(valor);
            ((TextoCE) ced).getSqlCodigo().setValor_final(valor);
          }
      }

    public void setCampoCodigo(String campoCodigo)
      {
        this.campoCodigo = campoCodigo;
        // The field is always stored, so a later switch to ESTANDAR copies it onto the new text
        // fields; the components are updated now only if they are already text fields.
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoCodigo(this.campoCodigo);
            ((TextoCE) ced).setCampoCodigo(this.campoCodigo);
          }
      }

    public void setCampoCodigo(Campo campoCodigo)
      {
        // Only the field name is kept here while the components receive the whole Campo; a later
        // rebuild passes them just the name string.
        this.campoCodigo = campoCodigo.getNombre();
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoCodigo(campoCodigo);
            ((TextoCE) ced).setCampoCodigo(campoCodigo);
          }
      }

    public String getCampoCodigo()
      {
        return this.campoCodigo;
      }

    public void setCampoDescripcion(String campoDescripcion)
      {
        this.campoDescripcion = campoDescripcion;
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoDescripcion(this.campoDescripcion);
            ((TextoCE) ced).setCampoDescripcion(this.campoDescripcion);
          }
      }

    public void setCampoDescripcion(Campo campoDescripcion)
      {
        // Same split as setCampoCodigo(Campo): the name is stored and the Campo object is
        // forwarded.
        this.campoDescripcion = campoDescripcion.getNombre();
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoDescripcion(campoDescripcion);
            ((TextoCE) ced).setCampoDescripcion(campoDescripcion);
          }
      }

    public String getCampoDescripcion()
      {
        return this.campoDescripcion;
      }

    public void setOpciones(String opciones)
      {
        this.opciones = opciones;
        // After a COMBO_SIMPLE rebuild, cco is the renderer combo and ced the editor combo, so
        // both lists get the same options; for BOTON the value is read as an icon path only on the
        // next rebuild.
        if (tipoEditor == COMBO_SIMPLE)
          {
            cco.setOpciones(this.opciones);
            ((CobolComboBox) ced).setOpciones(this.opciones);
          }
      }

    public String getOpciones()
      {
        return this.opciones;
      }

    public synchronized void addCobolableListener(CobolableListener l)
      {
        // Registered only on the editor component; the listener is not kept here, so a rebuild
        // that creates a new ced for another type leaves the listener off the new one.
        ced.addCobolableListener(l);
      }

    public boolean isInformado()
      {
        // No filled-in or changed state is tracked per column: this returns false, as hacambiado
        // does, and setCambiado ignores its argument.
        return false;
      }

    public void setCampoAuxiliar1(String campoAuxiliar1)
      {
        this.campoAuxiliar1 = campoAuxiliar1;
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoAuxiliar1(this.campoAuxiliar1);
            ((TextoCE) ced).setCampoAuxiliar1(this.campoAuxiliar1);
          }
      }

    public void setCampoAuxiliar1(Campo campoAuxiliar1)
      {
        this.campoAuxiliar1 = campoAuxiliar1.getNombre();
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoAuxiliar1(campoAuxiliar1);
            ((TextoCE) ced).setCampoAuxiliar1(campoAuxiliar1);
          }
      }

    public String getCampoAuxiliar1()
      {
        return this.campoAuxiliar1;
      }

    public void addCampoauxSQL(CampoSQL campo)
      {
        // The CampoSQL is not kept in a field, so acomodarColumna does not reapply it; add it once
        // the type is ESTANDAR.
        if (tipoEditor == ESTANDAR)
          {
            ctf.addCampoauxSQL(campo);
            ((TextoCE) ced).addCampoauxSQL(campo);
          }
      }

    public void addCampoauxSQL(Campo campo, String funcion, String enlace)
      {
        // One CampoSQL instance is built and added to both renderer and editor, so both share it.
        CampoSQL campo_sql = new CampoSQL(campo);
        campo_sql.setFuncion(funcion);
        campo_sql.setEnlace(enlace);
        if (tipoEditor == ESTANDAR)
          {
            ctf.addCampoauxSQL(campo_sql);
            ((TextoCE) ced).addCampoauxSQL(campo_sql);
          }
      }

    public void addCampoauxSQL(Campo campo, String funcion, String enlace, String valor_final)
      {
        // Same as the three-argument overload, plus a final value set on the shared CampoSQL.
        CampoSQL campo_sql = new CampoSQL(campo);
        campo_sql.setFuncion(funcion);
        campo_sql.setEnlace(enlace);
        campo_sql.setValor_final(valor_final);
        if (tipoEditor == ESTANDAR)
          {
            ctf.addCampoauxSQL(campo_sql);
            ((TextoCE) ced).addCampoauxSQL(campo_sql);
          }
      }

    public void setCampoAuxiliar2(String campoAuxiliar2)
      {
        this.campoAuxiliar2 = campoAuxiliar2;
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoAuxiliar2(this.campoAuxiliar2);
            ((TextoCE) ced).setCampoAuxiliar2(this.campoAuxiliar2);
          }
      }

    public void setCampoAuxiliar2(Campo campoAuxiliar2)
      {
        this.campoAuxiliar2 = campoAuxiliar2.getNombre();
        if (tipoEditor == ESTANDAR)
          {
            ctf.setCampoAuxiliar2(campoAuxiliar2);
            ((TextoCE) ced).setCampoAuxiliar2(campoAuxiliar2);
          }
      }

    public String getCampoAuxiliar2()
      {
        return this.campoAuxiliar2;
      }

    public void setColumnasSelector(String columnasSelector)
      {
        this.columnasSelector = columnasSelector;
        if (tipoEditor == ESTANDAR)
          {
            ctf.setColumnasSelector(this.columnasSelector);
            ((TextoCE) ced).setColumnasSelector(this.columnasSelector);
          }
      }

    public String getColumnasSelector()
      {
        return this.columnasSelector;
      }

    public void setUsarSelector(boolean usarSelector)
      {
        this.usarSelector = usarSelector;
        if (tipoEditor == ESTANDAR)
          {
            ctf.setUsarSelector(this.usarSelector);
            ((TextoCE) ced).setUsarSelector(this.usarSelector);
          }
      }

    public boolean isUsarSelector()
      {
        return this.usarSelector;
      }

    public void setClave(boolean clave)
      {
        // clave and requerido are only stored; nothing in this class passes them to the
        // components.
        this.clave = clave;
      }

    public boolean isClave()
      {
        return this.clave;
      }

    public void setRequerido(boolean requerido)
      {
        this.requerido = requerido;
      }

    public boolean isRequerido()
      {
        return this.requerido;
      }

    public void setFichero(FR fichero)
      {
        this.fichero = fichero;
        if (tipoEditor == ESTANDAR)
          {
            ctf.setFichero(this.fichero);
            ((TextoCE) ced).setFichero(this.fichero);
          }
      }

    public FR getFichero()
      {
        return fichero;
      }

    public void setTabla(Tabla tabla)
      {
        // Only stores the reference; checkbox colors are taken from the table at the next rebuild,
        // not now.
        this.tabla = tabla;
      }

    public void setWidth(int width)
      {
        this.width = width;
        // Width is applied by the table's model rebuild, so nothing changes visually until a Tabla
        // is attached.
        if (tabla != null)
          tabla.acomodarModelo();
      }

    public int getWidth()
      {
        return width;
      }

    public void setConsigno(boolean signo)
      {
        this.conSigno = signo;
        // Numeric formatting settings go straight to ced and cer whatever the type, and
        // acomodarColumna does not reapply them, so set them after choosing tipoEditor.
        ced.setConsigno(this.conSigno);
        cer.setConsigno(this.conSigno);
      }

    public boolean isConsigno()
      {
        // Reads the flag back from the editor component rather than the field, so an editor that
        // isn't a CobolableEx gives false even after setConsigno(true).
        if (editor instanceof CobolableEx)
          return ((CobolableEx) editor).isConsigno();
        else
          return false;
      }

    public void setConCeros(boolean ceros)
      {
        this.conCeros = ceros;
        ced.setConCeros(this.conCeros);
        cer.setConCeros(this.conCeros);
      }

    public boolean isConCeros()
      {
        // Same rule as isConsigno: the value comes from the editor component, and it is false when
        // the editor is not a CobolableEx.
        if (editor instanceof CobolableEx)
          return ((CobolableEx) editor).isConCeros();
        else
          return false;
      }

    public void setEnteros(int enteros)
      {
        this.enteros = enteros;
        ced.setEnteros(this.enteros);
        cer.setEnteros(this.enteros);
      }

    public void setDecimales(int decimales)
      {
        this.decimales = decimales;
        ced.setDecimales(this.decimales);
        cer.setDecimales(this.decimales);
      }

    public int getDecimales()
      {
        return decimales;
      }

    public void setFormatoFecha(int formato)
      {
        this.formatoFecha = formato;
        // Only the renderer-side cfe is updated now; the editor gets the format on the next FECHA
        // rebuild, which copies formatoFecha to both.
        if ((tipoEditor == FECHA) && (cfe != null))
          cfe.setFormatoFecha(formato);
      }

    public int getFormatoFecha()
      {
        return formatoFecha;
      }

    public void setNumerico(boolean numerico)
      {
        this.numerico = numerico;
        ced.setNumerico(this.numerico);
        cer.setNumerico(this.numerico);
      }

    @Override
    public void setCobolText(String texto)
      {
        // Text goes to both components so the drawn and edited values match; getCobolText reads
        // only the editor.
        ced.setCobolText(texto);
        cer.setCobolText(texto);

      }

    @Override
    public String getCobolText()
      {
        return ced.getCobolText();
      }

    @Override
    public boolean hacambiado()
      {
        return false;
      }

    @Override
    public void setCambiado(boolean cambiado)
      {
      }

    public TableCellEditor getEditor()
      {
        // For BOTON this returns the button, not ced.
        return editor;
      }

    public TableCellRenderer getRenderer()
      {
        // Relies on the component stored in cer also being a TableCellRenderer; otherwise the cast
        // throws ClassCastException.
        return (TableCellRenderer) cer;
      }

    public void setTipoEditor(int tipo)
      {
        int oldTipo = tipoEditor;
        // The type is stored before the rebuild and the event fires after it, so listeners already
        // see the new components.
        tipoEditor = tipo;
        acomodarColumna();
        propertyChangeListeners.firePropertyChange("tipoEditor", oldTipo, tipo);
      }

    public int getTipoEditor()
      {
        return this.tipoEditor;
      }

    public void setHeaderRenderer(CobolHeaderRenderer headerRenderer)
      {
        this.headerRenderer = headerRenderer;
      }

    public CobolHeaderRenderer getHeaderRenderer()
      {
        return this.headerRenderer;
      }

    public void setID(int id)
      {
        ID = id;
      }

    public int getID()
      {
        return ID;
      }

    /**
     * For every type except BOTON, an existing ced or cer of the right class is reused, otherwise
     * a new one is created; each is configured from the stored fields. For example, switching from
     * ESTANDAR to FECHA finds that ced is a TextoCE, not a FechaEnlazableC, so two new date
     * components are made; calling the method again for FECHA reuses them.
     */
    private void acomodarColumna()
      {
        switch (tipoEditor)
          {
            case(ESTANDAR):
              if (ced instanceof TextoCE)
                ctf = (TextoCE) ced;
              else
                ctf = new TextoCE();
              // Only the editor field is marked as used inside a table; the renderer copy below is
              // not.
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
              // The same properties are copied to a second TextoCE that draws the cells.
              if (cer instanceof TextoCE)
                ctf = (TextoCE) cer;
              else
                ctf = new TextoCE();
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
            case(FECHA):
              if (ced instanceof FechaEnlazableC)
                cfe = (FechaEnlazableC) ced;
              else
                cfe = new FechaEnlazableC();
              // Only the editor date component receives a back reference to this column.
              cfe.setColumna(this);
              cfe.setEditable(editable);
              cfe.setComponentBorder(null);
              cfe.setFormatoFecha(formatoFecha);
              ced = cfe;
              editor = cfe;
              if (cer instanceof FechaEnlazableC)
                cfe = (FechaEnlazableC) cer;
              else
                cfe = new FechaEnlazableC();
              cfe.setEditable(editable);
              cfe.setComponentBorder(null);
              cfe.setFormatoFecha(formatoFecha);
              cer = cfe;
              break;
            case(COMBO_SIMPLE):
              if (ced instanceof CobolComboBox)
                cco = (CobolComboBox) ced;
              else
                cco = new CobolComboBox();
              cco.setEditable(editable);
              cco.setOpciones(opciones);
              ced = cco;
              editor = cco;
              if (cer instanceof CobolComboBox)
                cco = (CobolComboBox) cer;
              else
                cco = new CobolComboBox();
              cco.setEditable(editable);
              cco.setOpciones(opciones);
              cer = cco;
              break;
            case(BOTON):
              // A new button is made on each call; ced and cer keep whatever they held, and the
              // width step at the end still applies to them.
              tcbm = new TableCellBitmap();
              try
                {
                  // opciones names a class-path resource; a missing resource or any load error is
                  // swallowed and leaves the button without an icon.
                  tcbm.setIcon(new ImageIcon(Class.class.getResource(getOpciones())));
                }
              catch (Exception e)
                {
                }
              editor = tcbm;
              break;
            case(CHECKBOX):
              if (ced instanceof CobolCheckBox)
                ccb = (CobolCheckBox) ced;
              else
                ccb = new CobolCheckBox();
              ccb.setEditable(editable);
              ccb.setOpaque(false);
              // Selection colors are copied only when a table is attached at rebuild time; later
              // color changes in the table are not followed.
              if (tabla != null)
                {
                  ccb.setBackground(tabla.tabla.getSelectionBackground());
                  ccb.setForeground(tabla.tabla.getSelectionForeground());                  
                }
              ced = ccb;
              editor = ccb;
              if (cer instanceof CobolCheckBox)
                ccb = (CobolCheckBox) cer;
              else
                ccb = new CobolCheckBox();
              ccb.setEditable(editable);
              ccb.setOpaque(false);
              if (tabla != null)
                {
                  ccb.setBackground(tabla.tabla.getSelectionBackground());
                  ccb.setForeground(tabla.tabla.getSelectionForeground());
                }
              cer = ccb;

              break;
            case(MATRICULA):
              if (ced instanceof OLDPrumat)
                cma = (OLDPrumat) ced;
              else
                cma = new OLDPrumat();
              cma.setEditable(editable);
              ced = cma;
              editor = cma;
              if (cer instanceof OLDPrumat)
                cma = (OLDPrumat) cer;
              else
                cma = new OLDPrumat();
              cma.setEditable(editable);
              cer = cma;
              break;
          }
        // Runs for every type, using the stored columns value.
        ced.setColumns(columns);
        cer.setColumns(columns);
        // Lets the attached table pick up the new editor and renderer.
        if (tabla != null)
          tabla.acomodarModelo();
      }

  }
