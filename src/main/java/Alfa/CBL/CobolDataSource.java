/*
 * Collects report fields, feeds their values record by record into a report generator data source,
 * and can also copy each record into a database table through JDBC-ODBC. Callers first register
 * fields with the addCampo, addMatriz1 and addFichero overloads. They then call generar to write
 * the data source definition, or abrir to load it. setInforme loads and styles the layout through
 * prepararPara, optimizarPara and ajustarInforme, and in SQL mode it creates the table. After
 * that, traspasarValores (and addValor for free variants) is called once per record, and finTabla
 * flushes the table. The shared state is the campos list, the datos source, the previewer, the
 * valores dataset, the sql flag and the lineas counter.
 */
package Alfa.CBL;

import Alfa.Beans.Calendario;
import Alfa.Beans.CobolDelimitador;
import Alfa.Beans.CobolFecha;
import Alfa.Beans.CobolField;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.frmReport;
import Alfa.Comunicacion.Etiqueta;

import OptimalMiddleware.Variant;

import ReportGeneratorAPI.DataSource.RGAPIField;
import ReportGeneratorAPI.DataSource.RGAPIView;
import ReportGeneratorAPI.DataSource.RGDataSource;
import ReportGeneratorAPI.RGBorderProp;
import ReportGeneratorAPI.RGData;
import ReportGeneratorAPI.RGDetail;
import ReportGeneratorAPI.RGDetailFormat;
import ReportGeneratorAPI.RGEntity;
import ReportGeneratorAPI.RGException;
import ReportGeneratorAPI.RGGroup;
import ReportGeneratorAPI.RGHF;
import ReportGeneratorAPI.RGLabel;
import ReportGeneratorAPI.RGLine;
import ReportGeneratorAPI.RGReport;
import ReportGeneratorAPI.RGTextProp;

import ReportGeneratorPreviewer.ReportPreviewerFrame;

import com.borland.dx.dataset.Column;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JComponent;

import usuarios.Origen;

public class CobolDataSource {

  /**
   * The type codes match the java.sql.Types values except DATEI. traspasarValores treats DATEI
   * like DATE, but passes true as the second argument to the date formatter.
   */
  public static final int BIT = -7;
  public static final int TINYINT = -6;
  public static final int BIGINT = -5;
  public static final int LONGVARBINARY = -4;
  public static final int LONGVARCHAR = -1;
  public static final int CHAR = 1;
  public static final int INTEGER = 4;
  public static final int SMALLINT = 5;
  public static final int FLOAT = 6;
  public static final int DOUBLE = 8;
  public static final int DATE = 91;
  public static final int DATEI = 90;
  public static final int TIME = 92;
  public static final int TIMESTAMP = 93;
  public static final int OBJECT = 2000;
  private int version=5;
  /**
   * Holds Field entries in registration order. traspasarValores walks this list backwards and
   * drops entries that optimizarPara marked unused, so the list can shrink after the first record.
   */
  private Vector campos=new Vector();
  private String nombre;

  /**
   * Replaced by the loaded definition when abrir succeeds. prepararPara binds it to every section
   * of the layout.
   */
  public RGDataSource datos;
  private RGAPIView vista;
  /**
   * Set by traspasarValores and cleared by optimizarPara, so it shows whether any record was
   * transferred since the last optimisation.
   */
  private boolean informado=false;
  /**
   * Connection and dataset for the SQL copy of the report. inicioTabla opens them, crearTabla adds
   * the columns of valores, and finTabla closes both.
   */
  Database data_listados=new Database();
  QueryDataSet valores=new QueryDataSet();
  private boolean sql=false;
  /**
   * Counts field values written to valores since the last flush, not rows. traspasarValores resets
   * it after each batch and haceTabla resets it when the table starts.
   */
  protected int lineas=0;

  Database database1 = new Database();
  QueryDataSet queryDataSet1 = new QueryDataSet();

  /**
   * Optional UI frame that receives progress messages, supplies the SQL choice and holds the
   * cancel flag. Without a frame, messages are dropped.
   */
  public frmReport frameInforme=null;

  public ReportPreviewerFrame previewer;
  public RGReport informe;

public void addMensaje(String mensaje) {
  if (frameInforme!=null) frameInforme.addMensaje(mensaje);
}

public boolean isCancelado() {
  // With no frame this reports true, so any loop that stops on cancellation stops at once.
  if (frameInforme!=null) return frameInforme.isCancelado();
  return true;
}

  /**
   * When false, ajustarInforme skips the row striping, the header and footer, and the SQL table
   * setup.
   */
  private boolean formateable=true;
  private String nombreInforme;
  private boolean optimizado=true;
  /**
   * Guard that makes ajustarInforme run only once. Resetting it with setAjustado(false) lets a
   * later setInforme rebuild the previewer.
   */
  private boolean ajustado=false;

  /**
   * Walks the component tree recursively and publishes each option control as a report environment
   * variable. A CobolField becomes "$name", plus "$name_D" with its description when it has a
   * description field. A CobolFecha becomes "$name", and a CobolDelimitador becomes "$name_D" and
   * "$name_H" for its from and to values. Any exception, such as a variable missing from the
   * layout, skips only that component. previewer must already exist, so setInforme has to run
   * first.
   */
  public void enviarOpciones(JComponent contenedor) {
    RGReport report=previewer.getReport();
    for (int contador=0; contador<contenedor.getComponentCount(); contador++) {
      try {
        Component componente=contenedor.getComponent(contador);
        if (componente instanceof CobolField) {
          CobolField cf=((CobolField)componente);
          report.getEnvVar("$" + cf.getNombre()).setValue(cf.asString());
          if (cf.getCampoDescripcion().length()>0) {
            report.getEnvVar("$" + cf.getNombre() + "_D").setValue(cf.getDescripcion());
          }
        } else if (componente instanceof CobolFecha) {
          CobolFecha cf=((CobolFecha)componente);
          report.getEnvVar("$" + cf.getNombre()).setValue(cf.asString());
        } else if (componente instanceof CobolDelimitador) {
          CobolDelimitador cd=((CobolDelimitador)componente);
          report.getEnvVar("$" + cd.getNombre() + "_D").setValue(cd.getDesde());
          report.getEnvVar("$" + cd.getNombre() + "_H").setValue(cd.getHasta());
        } else if (componente instanceof JComponent) enviarOpciones((JComponent)componente);
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Inverse of enviarOpciones for CobolField controls only. Date and range controls are not
   * reloaded. Nested containers are searched recursively, and a failure on one control is ignored.
   */
  public void recibirOpciones(JComponent contenedor) {
    RGReport report=previewer.getReport();
    for (int contador=0; contador<contenedor.getComponentCount(); contador++) {
      try {
        Component componente=contenedor.getComponent(contador);
        if (componente instanceof CobolField) {
          CobolField cf=((CobolField)componente);
          // Reads variables by the same "$" prefixed name that enviarOpciones writes.
          cf.set(report.getEnvVar("$" + cf.getNombre()).getValue());
        } else if (componente instanceof JComponent) recibirOpciones((JComponent)componente);
      } catch (Exception ex) {
      }
    }
  }

  public void setFormateable(boolean formateable) {
    this.formateable = formateable;
  }

  public boolean isFormateable() {
    return formateable;
  }

  public void setAjustado(boolean ajustado) {
    this.ajustado = ajustado;
  }

  public boolean isAjustado() {
    return ajustado;
  }

  /**
   * Builds the previewer from nombreInforme and, if formateable, applies grey and pink row
   * striping with white horizontal grid lines and adds the standard header and footer. With a
   * frame present, it then takes the frame's SQL choice and creates the table. If table creation
   * fails, the user is told, SQL is switched off on both sides and the run is marked as cancelled.
   */
  public void ajustarInforme() {
    if (ajustado) return;
    ajustado=true;
    previewer=prepararPara(nombreInforme, optimizado);
    if (formateable) {
      RGDetailFormat df=new RGDetailFormat();
      df.setAlternateLines(1);
      df.addColor(0, new Color(223,223,223));
      df.addColor(0, new Color(255,204,255));
      df.setHorizontalGrid(true);
      df.setGridLineColor(Color.white);
      df.setGridLineThickness(1);
      // Assumes the layout has a section named "Main Section" with at least one detail. Otherwise
      // this throws and the header is not generated.
      previewer.getReport().getSection("Main Section").getDetailAt(0).setDetailFormat(df);
      generarCabecera();
      if (frameInforme!=null) {
        setSql(frameInforme.isSql());
        try {
          haceTabla();  // Actualiza la conexion
        }
        catch (Exception ex) {
          Origen.getContenedor().informar(getInforme(), ex.getMessage());
          frameInforme.setSql(false);
          setSql(false);
          frameInforme.setCancelado(true);
        }
      }
    }
  }

  /**
   * Adds a ruled footer with a centred "page X of Y" counter to the report. It also pushes every
   * existing header element down 56000 units to make room for a title band framed by two lines,
   * with the report name on the left and the issue date on the right half.
   */
  public void generarCabecera() {
    RGHF cabecera=previewer.getReport().getPageHeader();
    RGHF pie=previewer.getReport().getPageFooter();

    RGTextProp textProp=new RGTextProp();
    textProp.setColor(Color.blue);
    textProp.setFont("Verdana", Font.PLAIN, 10);
    try {
      textProp.setAlignment(1);
    } catch (RGException ex) {
      ex.printStackTrace();
    }

    RGBorderProp borderProp=new RGBorderProp();
    borderProp.setColor(Color.black);
    try {
      borderProp.setStyle(1);
      borderProp.setWidth(2);
    } catch (RGException ex) {
      ex.printStackTrace();
    }

    // Generar el pie
    RGLine linea=new RGLine("LineaPie");
    linea.setBorderProp(borderProp);
    linea.setTopX(0);
    linea.setLeftX(0);
    linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
    linea.setHeightX(2800);
    linea.setVisible(true);
    try {
      linea.setSlant(2);
    } catch (RGException ex) {
      ex.printStackTrace();
    }
    pie.addElement(linea);

    RGData dato=new RGData("ContadorPaginas");
    dato.setTopX(2800);
    // Places the left edge at the middle of the page, then moves it back by half of its 84000-unit
    // width so the counter is centred.
    dato.setLeft(previewer.getReport().getPageFormat().getPrintSize().width/2);
    dato.setLeftX(dato.getLeftX()-42000);
    dato.setWidthX(84000);
    dato.setHeightX(22400);
    try {
      textProp.setAlignment(1);
    } catch (RGException ex3) {
      ex3.printStackTrace();
    }
    dato.setTextProp(textProp);
    // The control source is an expression that joins the current page number and the page count.
    // The caption holds the same text with its ampersands XML-escaped.
    dato.setControlSource("\"Página \" + &pageNumber + \" de \" + &numOfPages");
    dato.setType(4);
    dato.setCaption("\"Página \" + &amp;pageNumber + \" de \" + &amp;numOfPages");
    dato.setVisible(true);
    pie.addElement(dato);

    // The 56000 shift matches the top of Linea2Cabecera, so the original header content starts
    // just under the new title band.
    for (int elemento=0; elemento<cabecera.countElements(); elemento++) {
      cabecera.elementAt(elemento).setTopX(cabecera.elementAt(elemento).getTopX()+56000);
    }

    linea=new RGLine("Linea1Cabecera");
    linea.setBorderProp(borderProp);
    linea.setTopX(0);
    linea.setLeftX(0);
    linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
    linea.setHeightX(2800);
    linea.setVisible(true);
    try {
      linea.setSlant(2);
    } catch (RGException ex) {
      ex.printStackTrace();
    }
    cabecera.addElement(linea);

    linea=new RGLine("Linea2Cabecera");
    linea.setBorderProp(borderProp);
    linea.setTopX(56000);
    linea.setLeftX(0);
    linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
    linea.setHeightX(2800);
    linea.setVisible(true);
    try {
      linea.setSlant(2);
    } catch (RGException ex) {
      ex.printStackTrace();
    }
    cabecera.addElement(linea);

    RGLabel etiqueta=new RGLabel("Titulo");
    etiqueta.setTopX(0);
    etiqueta.setLeftX(28000);
    etiqueta.setWidthX(2758000);
    etiqueta.setHeightX(33600);
    textProp=new RGTextProp();
    textProp.setColor(Color.blue);
    textProp.setFont("Arial", Font.PLAIN, 18);
    etiqueta.setTextProp(textProp);
    etiqueta.setCaption(previewer.getReport().getName());
    etiqueta.setVisible(true);
    cabecera.addElement(etiqueta);

    etiqueta=new RGLabel("Fecha");
    textProp=new RGTextProp();
    try {
      textProp.setAlignment(2);
    } catch (RGException ex3) {
      ex3.printStackTrace();
    }
    textProp.setColor(Color.blue);
    textProp.setFont("Verdana", Font.PLAIN, 10);
    etiqueta.setTextProp(textProp);
    etiqueta.setTopX(0);
    etiqueta.setLeft(previewer.getReport().getPageFormat().getPrintSize().width/2);
    // Width equals the left offset, so the date label runs from the page middle to the right edge
    // and is right-aligned there.
    etiqueta.setWidth(etiqueta.getLeft());
    etiqueta.setHeightX(33600);
    Calendar fecha=Calendar.getInstance();
    // Calendar.MONTH is zero-based, which matches direct indexing into the month-name array
    // (January gives 0).
    etiqueta.setCaption("Emitido el " + Integer.toString(fecha.get(Calendar.DATE)) + " de " + Calendario.mesesLargo[fecha.get(Calendar.MONTH)] + " de " + Integer.toString(fecha.get(Calendar.YEAR)));
    etiqueta.setVisible(true);
    cabecera.addElement(etiqueta);
  }

  /**
   * Only the first call rebuilds the previewer, because ajustarInforme returns early once ajustado
   * is set.
   */
  public void setInforme(String informe) {
    nombreInforme=informe;
    ajustarInforme();
  }

  public String getInforme() {
    return nombreInforme;
  }

  public void setOptimizado(boolean optimizado) {
    this.optimizado = optimizado;
  }

  public boolean isOptimizado() {
    return optimizado;
  }

  /**
   * Needs previewer, so setInforme must have been called first.
   */
  public void salvarListado(String archivo) {
    previewer.exportAsPDF(archivo, null);
  }
  //--------------------------------------------------------------------------
  public class Field {
    public CobolCampo enlace;
    public Variant variable=null;
    public int indice1, indice2, indice3;
    public String nombre;
    public int tipo;
    public RGAPIField rgCampo=null;
    public boolean utilizado=true;
    public Field(Variant variable, String nombre, int tipo) {
      this.enlace=null;
      this.variable=variable;
      this.indice1=0;
      this.indice2=0;
      this.indice3=0;
      this.nombre=nombre;
      this.tipo=tipo;
    }
    public Field(CobolCampo enlace, String nombre, int tipo) {
      this.enlace=enlace;
      this.variable=null;
      this.indice1=0;
      this.indice2=0;
      this.indice3=0;
      this.nombre=nombre;
      this.tipo=tipo;
    }
    public Field(CobolCampo enlace, int indice1, String nombre, int tipo) {
      this.enlace=enlace;
      this.variable=null;
      this.indice1=indice1;
      this.indice2=0;
      this.indice3=0;
      this.nombre=nombre;
      this.tipo=tipo;
    }
    public Field(CobolCampo enlace, int indice1, int indice2, String nombre, int tipo) {
      this.enlace=enlace;
      this.variable=null;
      this.indice1=indice1;
      this.indice2=indice2;
      this.indice3=0;
      this.nombre=nombre;
      this.tipo=tipo;
    }
    public Field(CobolCampo enlace, int indice1, int indice2, int indice3, String nombre, int tipo) {
      this.enlace=enlace;
      this.variable=null;
      this.indice1=indice1;
      this.indice2=indice2;
      this.indice3=indice3;
      this.nombre=nombre;
      this.tipo=tipo;
    }
  }

  public CobolDataSource(String nombre) {
    this.nombre=nombre;
    datos=new RGDataSource(nombre);
  }

  /**
   * The Vector.add calls in these overloads always return true, so the null branches are never
   * taken.
   */
  public Field addCampo(Campo campo) {
    return addCampo(campo, campo.tipoDS);
  }

  public Field addCampo(String nombreDS, Campo campo) {
    return addCampo(nombreDS, campo, campo.tipoDS);
  }

  public Field addCampo(Variant variable, String nombreDS, int tipo) {
    Field retorno=new Field(variable, nombreDS, tipo);
    if (campos.add(retorno)) return retorno;
    else return null;
  }

  /**
   * Returns the new Variant so the caller can set its value before each record. The value reaches
   * the report only through addValor.
   */
  public Variant addCampo(String nombreDS, int tipo) {
    Variant variable=new Variant();
    Field retorno=new Field(variable, nombreDS, tipo);
    if (campos.add(retorno)) return variable;
    else return null;
  }

  /**
   * Returns the variant of the first field with that name. It returns null when there is no match
   * or when the match is a linked field, which has no variant.
   */
  public Variant getCampo(String nombreDS) {
    for (int elemento=0; elemento<campos.size(); elemento++) {
      Field campo=(Field)campos.elementAt(elemento);
      if (campo.nombre.equals(nombreDS)) return campo.variable;
    }
    return null;
  }

  /**
   * The BigDecimal is passed on as a double through doubleValue, so digits beyond double precision
   * are lost.
   */
  public void addValor(String nombreDS, BigDecimal valor) {
    addValor(nombreDS, new Variant(valor.doubleValue()));
  }

  public void addValor(String nombreDS, double valor) {
    addValor(nombreDS, new Variant(valor));
  }

  public void addValor(String nombreDS, long valor) {
    addValor(nombreDS, new Variant(valor));
  }

  public void addValor(String nombreDS, String valor) {
    addValor(nombreDS, new Variant(valor));
  }

  /**
   * Pushes a value into every used variant field with this name. Each field's rgCampo is resolved
   * on the way, and fields missing from the data source are skipped. Unlike traspasarValores, this
   * neither inserts a row nor counts toward lineas, so in SQL mode the value goes into whatever
   * row of valores is current.
   */
  public void addValor(String nombreDS, Variant valor) {
    int tipo;
    for (int Contador=0; Contador<campos.size(); Contador++) {
      Field campo=(Field)campos.get(Contador);
      if (campo.rgCampo==null) {
        try {
          campo.rgCampo=(RGAPIField)datos.getField(campo.nombre);
        } catch (RGException ex) {
          continue;
        }
      }
      if (campo.variable!=null) {
        if (campo.utilizado) {
          if (campo.nombre.equals(nombreDS)) {
            campo.rgCampo.addNewValue(valor);
            tipo=0;
            // Maps the declared type onto one of three storage kinds: INTEGER for integers, DOUBLE
            // for floating point, and CHAR for text. Dates and any unknown type are stored as text.
            switch (campo.tipo) {
              case BIT:
              case TINYINT:
              case BIGINT:
              case INTEGER:
              case SMALLINT:
                tipo=INTEGER; break;
              case FLOAT:
              case DOUBLE:
                tipo=DOUBLE; break;
              case DATEI:
              case DATE:
                tipo=CHAR; break;
              default:
                tipo=CHAR; break;
            }
            if (isSql()) {
              switch (tipo) {
                case CHAR:
                  String s_valor=valor.getString();
                  // Text longer than 254 characters is cut. For example, a 300-character string
                  // keeps only its first 254 characters.
                  if (s_valor.length() > 254) {
                    s_valor = s_valor.substring(0, 254);
                  }
                  valores.setString(campo.nombre, s_valor);
                  break;
                case INTEGER:
                  valores.setInt(campo.nombre,valor.getInt());
                  break;
                case DOUBLE:
                  valores.setDouble(campo.nombre,valor.getDouble());
                  break;
              }
            }
          }
        }
      }
    }
  }

  public Field addCampo(Campo campo, int tipo) {
    return addCampo(campo.getNombreDS(), campo, tipo);
  }

  public Field addCampo(String nombreDS, Campo campo, int tipo) {
    Field retorno=new Field(campo, nombreDS, tipo);
    if (campos.add(retorno)) return retorno;
    else return null;
  }

  /**
   * Element columns are named after the array plus the index. For example, nombreDS "IMP" with
   * indice 3 gives the column "IMP_3".
   */
  public Field addCampo(String nombreDS, Matriz1 campo, int indice, int tipo) {
    Field retorno=new Field(campo, indice, nombreDS + "_" + indice, tipo);
    if (campos.add(retorno)) return retorno;
    else return null;
  }

  public Field addCampo(Matriz1 campo, int indice, int tipo) {
    return addCampo(campo.getNombreDS(), campo, indice, tipo);
  }

  public Field addCampo(String nombreDS, Matriz1 campo, int indice) {
    return addCampo(nombreDS, campo, indice, campo.getTipoDS());
  }

  public Field addCampo(Matriz1 campo, int indice) {
    return addCampo(campo, indice, campo.getTipoDS());
  }

  public Field addCampo(Matriz2 campo, int indice1, int indice2, int tipo) {
    // Two-dimensional elements add both indices, so element (2,5) of "TAB" becomes "TAB_2_5".
    // Matriz3 below appends a third index the same way.
    Field retorno=new Field(campo, indice1, indice2, campo.getNombreDS() + "_" + indice1 + "_" + indice2, tipo);
    if (campos.add(retorno)) return retorno;
    else return null;
  }

  public Field addCampo(Matriz2 campo, int indice1, int indice2) {
    return addCampo(campo, indice1, indice2, campo.getTipoDS());
  }

  public Field addCampo(Matriz3 campo, int indice1, int indice2, int indice3, int tipo) {
    Field retorno=new Field(campo, indice1, indice2, indice3, campo.getNombreDS() + "_" + indice1 + "_" + indice2 + "_" + indice3, tipo);
    if (campos.add(retorno)) return retorno;
    else return null;
  }

  public Field addCampo(Matriz3 campo, int indice1, int indice2, int indice3) {
    return addCampo(campo, indice1, indice2, indice3, campo.getTipoDS());
  }

  public boolean addCampo(Field campo) {
    return campos.add(campo);
  }

  public boolean removeCampo(Field campo) {
    return campos.removeElement(campo);
  }

  public void removeElementAt(int elemento) {
    campos.removeElementAt(elemento);
  }

  /**
   * Indices run from 1 to elementos inclusive, matching one-based element access. An elementos of
   * 0 or less registers nothing.
   */
  public void addMatriz1(Matriz1 matriz, int elementos, int tipo) {
    for (int elemento=1; elemento<=elementos; elemento++) {
      addCampo(matriz, elemento, tipo);
    }
  }

  public void addMatriz1(String nombreDS, Matriz1 matriz, int elementos) {
    for (int elemento=1; elemento<=elementos; elemento++) {
      addCampo(nombreDS, matriz, elemento);
    }
  }

  public void addMatriz1(Matriz1 matriz, int elementos) {
    for (int elemento=1; elemento<=elementos; elemento++) {
      addCampo(matriz, elemento);
    }
  }

  public void addFichero(FR fichero) {
    addFichero("", fichero);
  }

  /**
   * Registers only the plain Campo members of the record and skips arrays. A non-empty nombreDS
   * becomes a prefix, so prefix "CLI" and field "NOMBRE" give "CLI_NOMBRE". The local campos is
   * the record's own list and shadows the field of the same name.
   */
  public void addFichero(String nombreDS, FR fichero) {
    Vector campos=fichero.getCampos();
    for (int contador=0; contador<campos.size(); contador++) {
      CobolCampo campo=(CobolCampo)campos.get(contador);
      if (campo instanceof Campo) {
        if (nombreDS.length()>0) addCampo(nombreDS + "_" + campo.getNombreDS(), (Campo)campo);
        else addCampo(campo.getNombreDS(), (Campo)campo);
      }
    }
  }

  /**
   * Creates the view named after the data source on first use. If creation throws, for example
   * because the view already exists in a loaded definition, the existing view is fetched instead.
   * vista stays null if both calls fail.
   */
  public RGAPIView getVista() {
    if (vista==null) {
      try {
        vista=(RGAPIView)datos.createView(nombre, 1);
      } catch (RGException ex3) {
        try {
          vista=(RGAPIView)datos.getView(nombre);
        } catch (RGException ex) {
        }
      }
    }
    return vista;
  }

  /**
   * Rebuilds the view's field list from campos, so its columns follow registration order. It then
   * saves the definition to datasources/<nombre>.dsc. Fields that the view rejects are skipped
   * silently, and false is returned only when the save fails.
   */
  public boolean generar() {
    getVista();
    vista.removeAllFields();
    for (int Contador=0; Contador<campos.size(); Contador++) {
      Field campo=(Field)campos.get(Contador);
      RGAPIField rgCampo=new RGAPIField(campo.nombre, campo.tipo);
      try {
        vista.addField(rgCampo);
      } catch (RGException ex1) {
      }
    }
    try {
      RGDataSource.save(datos, "datasources/" + nombre + ".dsc");
      return true;
    } catch (RGException ex2) {
      return false;
    }
  }

  /**
   * Prefers the saved definition and falls back to generating and saving a new one when the file
   * cannot be opened.
   */
  public void abrir() {
    try {
      datos=RGDataSource.open("datasources/" + nombre + ".dsc");
    } catch (RGException ex) {
      generar();
    }
  }

  /**
   * Loads the layout, lets optimizarPara mark unused fields before any data flows, then binds
   * datos to every section. A vetoed layout load is ignored, and the frame is returned with
   * whatever report it holds.
   */
  public ReportPreviewerFrame prepararPara(String nombreInforme, boolean optimizado) {
    ReportPreviewerFrame previewer=new ReportPreviewerFrame();
    try {
      previewer.setReportLayout(nombreInforme);
    } catch (PropertyVetoException ex1) {
    }
    if (optimizado) optimizarPara(previewer.getReport());
    for (int Contador=0; Contador<previewer.getReport().countSections(); Contador++) {
      previewer.setSectionDatasource(Contador, datos);
    }
    return previewer;
  }

  /**
   * First marks every field unused, then marks used again only those named by data elements in
   * section details and group headers and footers. Page headers and footers are not scanned, so a
   * field referenced only there is dropped by traspasarValores.
   */
  public void optimizarPara(RGReport informe){
    informado=false;
    //Marcar todos los campos como no utilizados...
    for (int numCampo=0; numCampo<campos.size(); numCampo++) {
      ((Field)campos.get(numCampo)).utilizado=false;
    }
    for(int numSeccion=0; numSeccion<informe.countSections(); numSeccion++){
      for (int detalle=0; detalle<informe.getSectionAt(numSeccion).getDetailCount(); detalle++){
        optimizarRGHF(informe.getSectionAt(numSeccion).getDetailAt(detalle));
      }
      //Buscar las cabeceras y pies de grupo
      for (int numGrupo=0; numGrupo<informe.getSectionAt(numSeccion).getGroupCount(); numGrupo++){
        RGGroup grupo=informe.getSectionAt(numSeccion).getGroupAt(numGrupo);
        optimizarRGHF(grupo.getHeader());
        optimizarRGHF(grupo.getFooter());
      }
    }
  }

  /**
   * Extracts each "#name" reference from data elements' control sources. A name ends at the next
   * space or at the end of the text. For example, "#TOTAL + #IVA" yields TOTAL (characters 1 to 5)
   * and IVA (from 10 to the end). A reference followed directly by an operator, as in "#A+1", is
   * read as "A+1" and matches no field.
   */
  private void optimizarRGHF(RGHF hf){
    RGEntity entidad;
    String nombreCampo;
    for (int numDetalle=0; numDetalle<hf.countElements(); numDetalle++) {
      entidad=hf.elementAt(numDetalle);
      if (entidad instanceof RGData) {
        String controlSource=((RGData)entidad).getControlSource();
        for(int caracter=controlSource.indexOf("#"); caracter!=-1; caracter=controlSource.indexOf("#", caracter+1)) {
          int ultimo=controlSource.indexOf(" ", caracter);
          if (ultimo==-1) ultimo=controlSource.length();
          nombreCampo=((RGData)entidad).getControlSource().substring(caracter+1, ultimo);
          for (int numCampo=0; numCampo<campos.size(); numCampo++) {
            Field campo=(Field)campos.get(numCampo);
            if (campo.nombre.equals(nombreCampo)) campo.utilizado=true;
          }
        }
      }
    }
  }

  public void traspasarValores() {
    informado=true;
    // In SQL mode a new row is inserted before any column is set, so every value written below
    // lands in that fresh row. The insert happens even when no field ends up being written.
    // Rows are flushed in batches: once more than 100 field values have been written, pending
    // changes are saved and the dataset is closed and emptied before the next row starts. The
    // counter goes up once per field written, not once per row, so a batch holds about 100
    // divided by the number of used fields rows.
    if (isSql() && lineas > 100) {
      valores.saveChanges();
      lineas = 0;
      valores.close();
      valores.empty();
    }
    if (isSql()) valores.insertRow(false);
    int tipo;
    // Walks backwards so that removing an unused entry from campos does not shift the entries
    // still to be visited.
    for (int Contador=campos.size()-1; Contador>=0; Contador--) {
      Field campo=(Field)campos.get(Contador);
      if (campo.rgCampo==null) {
        try {
          campo.rgCampo=(RGAPIField)datos.getField(campo.nombre);
        } catch (RGException ex) {
          continue;
        }
      }
      // An unused field is removed from the view and from campos on the first record, so later
      // records skip it and crearTabla no longer sees it.
      if (!campo.utilizado) {
        getVista();
        vista.removeField(campo.rgCampo.getNameID());
        campos.remove(campo);
      } else {
        Variant valor=null;
        // Only linked fields are read here. Variant fields keep the values supplied through
        // addValor.
        if (campo.variable==null) {
          tipo=0;
          if (campo.enlace instanceof Campo) {
            switch (campo.tipo) {
              case BIT:
              case TINYINT:
              case BIGINT:
              case INTEGER:
              case SMALLINT:
                valor=new Variant(((Campo)campo.enlace).asLong());
                tipo=INTEGER; break;
              case FLOAT:
              case DOUBLE:
                valor=new Variant(((Campo)campo.enlace).asDouble());
                tipo=DOUBLE;
                break;
              case DATEI:
              case DATE:
                // Dates are passed to the report as text formatted by OLDUtil.fechaMedia. The flag
                // tells the formatter whether the declared type was DATEI.
                valor=new Variant(OLDUtil.fechaMedia(((Campo)campo.enlace).asString(), campo.tipo==DATEI));
                tipo=CHAR; break;
              default:
                tipo=CHAR;
                valor=new Variant(((Campo)campo.enlace).asString());
                break;
            }
          }
          if (campo.enlace instanceof Matriz1) {
            switch (campo.tipo) {
              case BIT:
              case TINYINT:
              case BIGINT:
              case INTEGER:
              case SMALLINT:
                valor=new Variant(((Matriz1)campo.enlace).asLong(campo.indice1));
                tipo=INTEGER; break;
              case FLOAT:
              case DOUBLE:
                valor=new Variant(((Matriz1)campo.enlace).asDouble(campo.indice1));
                tipo=DOUBLE;
                break;
              case DATEI:
              case DATE:
                valor=new Variant(OLDUtil.fechaMedia(((Matriz1)campo.enlace).asString(campo.indice1), campo.tipo==DATEI));
                tipo=CHAR; break;
              default:
                valor=new Variant(((Matriz1)campo.enlace).asString(campo.indice1));
                tipo=CHAR; break;
            }
          }
          if (campo.enlace instanceof Matriz2) {
            switch (campo.tipo) {
              case BIT:
              case TINYINT:
              case BIGINT:
              case INTEGER:
              case SMALLINT:
                valor=new Variant(((Matriz2)campo.enlace).asLong(campo.indice1, campo.indice2));
                tipo=INTEGER; break;
              case FLOAT:
              case DOUBLE:
                valor=new Variant(((Matriz2)campo.enlace).asDouble(campo.indice1, campo.indice2));
                tipo=DOUBLE;
                break;
              case DATEI:
              case DATE:
                valor=new Variant(OLDUtil.fechaMedia(((Matriz2)campo.enlace).asString(campo.indice1, campo.indice2), campo.tipo==DATEI));
                tipo=CHAR; break;
              default:
                tipo=CHAR;
                valor=new Variant(((Matriz2)campo.enlace).asString(campo.indice1, campo.indice2));
                break;
            }
          }
          if (campo.enlace instanceof Matriz3) {
            switch (campo.tipo) {
              case BIT:
              case TINYINT:
              case BIGINT:
              case INTEGER:
              case SMALLINT:
                valor=new Variant(((Matriz3)campo.enlace).asLong(campo.indice1, campo.indice2, campo.indice3));
                tipo=INTEGER; break;
              case FLOAT:
              case DOUBLE:
                valor=new Variant(((Matriz3)campo.enlace).asDouble(campo.indice1, campo.indice2, campo.indice3));
                tipo=DOUBLE;
                break;
              case DATEI:
              case DATE:
                valor=new Variant(OLDUtil.fechaMedia(((Matriz3)campo.enlace).asString(campo.indice1, campo.indice2, campo.indice3), campo.tipo==DATEI));
                tipo=CHAR; break;
              default:
                tipo=CHAR;
                valor=new Variant(((Matriz3)campo.enlace).asString(campo.indice1, campo.indice2, campo.indice3));
                break;
            }
          }
          // When the link is none of the four kinds, tipo stays 0 and no column is set, but lineas
          // is still counted.
          if (isSql()) {
            switch (tipo) {
              case CHAR:
                String s_valor=valor.getString();
                if (s_valor.length() > 254) {
                  s_valor = s_valor.substring(0, 254);
                }
                valores.setString(campo.nombre, s_valor);
                break;
              case INTEGER:
                valores.setInt(campo.nombre,valor.getInt());
                break;
              case DOUBLE:
                valores.setDouble(campo.nombre,valor.getDouble());
                break;
            }
            // lineas counts each field value, which is what the batch threshold at the top of the
            // method compares against.
            lineas++;
          } else campo.rgCampo.addNewValue(valor);
        }
      }
    }
  }

  public boolean isInformado() {
    return informado;
  }

  /**
   * Uses the same "#name" parsing as optimizarRGHF. For each reference that matches no registered
   * field, it appends "name en element;", where element is the data element's name.
   */
  private String verificarRGHF(RGHF hf){
    RGEntity entidad;
    String nombreCampo;
    boolean encontrado;
    String resultado="";
    for (int numDetalle=0; numDetalle<hf.countElements(); numDetalle++) {
      entidad=hf.elementAt(numDetalle);
      if (entidad instanceof RGData) {
        String controlSource=((RGData)entidad).getControlSource();
        for(int caracter=controlSource.indexOf("#"); caracter!=-1; caracter=controlSource.indexOf("#", caracter+1)) {
          int ultimo=controlSource.indexOf(" ", caracter);
          if (ultimo==-1) ultimo=controlSource.length();
          nombreCampo=((RGData)entidad).getControlSource().substring(caracter+1, ultimo);
          encontrado=false;
          for (int numCampo=0; numCampo<campos.size(); numCampo++) {
            Field campo=(Field)campos.get(numCampo);
            if (campo.nombre.equals(nombreCampo)) {
              encontrado=true;
              break;
            }
          }
          if (!encontrado) resultado=resultado+nombreCampo+" en "+((RGData)entidad).getName()+";";
        }
      }
    }
    return resultado;
  }

  /**
   * Loads the layout into a separate previewer, so the current previewer and field flags are
   * untouched. An empty result means every "#" reference in details and group headers and footers
   * has a registered field. As in optimizarPara, page headers and footers are not checked.
   */
  public String verificarEnlace(String nombreInforme) {
    String resultado="";
    ReportPreviewerFrame previewer=new ReportPreviewerFrame();
    try {previewer.setReportLayout(nombreInforme);} catch (PropertyVetoException ex1) {}
    RGReport informe=previewer.getReport();
    for(int numSeccion=0; numSeccion<informe.countSections(); numSeccion++){
      for (int detalle=0; detalle<informe.getSectionAt(numSeccion).getDetailCount(); detalle++){
        resultado=resultado+verificarRGHF(informe.getSectionAt(numSeccion).getDetailAt(detalle));
      }
      //Buscar las cabeceras y pies de grupo
      for (int numGrupo=0; numGrupo<informe.getSectionAt(numSeccion).getGroupCount(); numGrupo++){
        RGGroup grupo=informe.getSectionAt(numSeccion).getGroupAt(numGrupo);
        resultado=resultado+verificarRGHF(grupo.getHeader());
        resultado=resultado+verificarRGHF(grupo.getFooter());
      }
    }
    return resultado;
  }

  /**
   * Saves the last partial batch before closing, so rows inserted since the last 100-value flush
   * are not lost. Clearing sql afterwards makes later transfers go to the report only.
   */
  public void finTabla() throws Exception {
    valores.saveChanges();
    valores.close();
    data_listados.closeConnection();
    setSql(false);
  }

  /**
   * Does nothing unless SQL mode was switched on earlier, for example from the frame in
   * ajustarInforme.
   */
  public void haceTabla() throws Exception{
    if (isSql()) {
      inicioTabla();
      lineas = 0;
    }
  }

  /**
   * Connects through the JDBC-ODBC bridge to the database file named by the configured Etiqueta
   * value. It then drops and recreates a table named after the data source, so every run starts
   * with an empty table. Finally it opens valores on that table for inserts.
   */
  private void inicioTabla() throws Exception {
    Etiqueta conexion = new Etiqueta();
    conexion.setNombre("msaccess_base");
      data_listados.setConnection(
        new ConnectionDescriptor(
          "jdbc:odbc:driver={Microsoft Access Driver (*.mdb)};DBQ=" + conexion.getValor(), "", "",
          false, "sun.jdbc.odbc.JdbcOdbcDriver")
      );
      Statement stm = data_listados.createStatement();
      String comando = "DROP TABLE ";
      comando += nombre;
      // Dropping fails when the table does not exist yet, as on a first run, so the error is only
      // printed and creation goes ahead.
      try {
        stm.executeUpdate(comando);
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      comando = "CREATE TABLE ";
      comando += nombre+ "(" + crearTabla() + ")";
      // Unlike the drop, a failed create propagates, and ajustarInforme then switches SQL mode
      // off.
      stm.executeUpdate(comando);
      stm.close();
      data_listados.commit();

      valores.setQuery(
          new QueryDescriptor(data_listados, "SELECT * FROM " + nombre, null, false,  0));
        valores.open();
  }

  /**
   * Builds the comma-separated column list for CREATE TABLE from used fields only, with quoted
   * names. It also adds a matching DataExpress column to valores, so both keep the same order and
   * types. Integer codes map to integer, FLOAT and DOUBLE map to float, and both date codes map to
   * char(10).
   */
  private String crearTabla() {
      String cadena = "";
      boolean primer = true;

      for( int j = 0; j < campos.size(); j++) {
        Field campo=(Field)campos.get(j);
        if (campo.utilizado) {
          String aux_cad;
          Column aux_columna = new Column();
          aux_columna.setColumnName(campo.nombre);
          // Every column is flagged as a row identifier for the dataset.
          aux_columna.setRowId(true);
          aux_columna.setTableName(nombre);
          aux_columna.setServerColumnName(campo.nombre);

          campo=(Field)campos.get(j);

          aux_cad = campo.nombre;
          aux_cad="\""+aux_cad+"\"";
          aux_cad += " ";

          switch (campo.tipo) {
            case BIT:
            case TINYINT:
            case BIGINT:
            case INTEGER:
            case SMALLINT:
              aux_columna.setDataType(com.borland.dx.dataset.Variant.INT);
              aux_columna.setSqlType(java.sql.Types.INTEGER);
              aux_cad += "integer";
              break;
            case FLOAT:
            case DOUBLE:
              aux_cad += "float";
              aux_columna.setDataType(com.borland.dx.dataset.Variant.DOUBLE);
              aux_columna.setSqlType(java.sql.Types.DOUBLE);
              break;
            case DATEI:
            case DATE:
              aux_columna.setDataType(com.borland.dx.dataset.Variant.STRING);
              aux_columna.setPrecision(10); // Tipo fecha...
              aux_cad += "char(10)";
              aux_columna.setSqlType(java.sql.Types.VARCHAR);
              break;
            // Text width comes from the linked field's length, capped at 255. A length of 0 or
            // less, or an exception, uses 100. For example, length 300 gives char(255), and a free
            // variant field with no link gives char(100).
            default:
              int tamano=0;
              try {tamano=campo.enlace.getLongitud();} catch (Exception ex) {tamano=0;}
              if (tamano>255) tamano=255;
              if (tamano<=0) tamano=100;
              aux_cad+="char(" + tamano + ")";
              aux_columna.setDataType(com.borland.dx.dataset.Variant.STRING);
              aux_columna.setPrecision(tamano);
              aux_columna.setSqlType(java.sql.Types.VARCHAR);
          }
          if (primer) {
            cadena += aux_cad;
            primer = false;
          }
          else {
            cadena += "," + aux_cad;
          }
          valores.addColumn(aux_columna);
        }
      }
      return cadena;
  }

  public boolean isSql() {
    return sql;
  }

  public void setSql(boolean sql) {
    this.sql = sql;
  }

  /**
   * Returns the data element with the largest left offset in the first detail of "Main Section".
   * Comparison is strictly greater than a start of 0, so an element at offset 0 is never chosen,
   * and null comes back when no element lies right of 0.
   */
  public RGData ultimaColumna() {
    int derecha = 0;
    RGDetail detalle=previewer.getReport().getSection("Main Section").getDetailAt(0);
    RGData ultCampo = null;
    for (int elemento=0; elemento<detalle.countElements(); elemento++) {
      if ((detalle.elementAt(elemento) instanceof RGData) &&
          (detalle.elementAt(elemento).getLeftX() > derecha)) {
          ultCampo = (RGData) detalle.elementAt(elemento);
          derecha = (detalle.elementAt(elemento)).getLeftX();
      }
    }
    return ultCampo;
  }

  /**
   * Same search over the page header's labels. After generarCabecera, the title and date labels
   * are candidates too, and the date label is likely to be the rightmost.
   */
  public RGLabel ultimaCabecera() {
    int derecha = 0;
    RGHF cabecera=previewer.getReport().getPageHeader();
    RGLabel ultCabecera = null;
    for (int elemento=0; elemento<cabecera.countElements(); elemento++) {
      if ((cabecera.elementAt(elemento) instanceof RGLabel) &&
          (cabecera.elementAt(elemento).getLeftX() > derecha)) {
          ultCabecera = (RGLabel) cabecera.elementAt(elemento);
          derecha = (cabecera.elementAt(elemento)).getLeftX();
      }
    }
    return ultCabecera;
  }

  /**
   * Appends a data column immediately right of the current rightmost data element, 6664 units wide
   * per requested column. For example, columnas 3 gives 19992. The text style is copied from that
   * element, and its source is bound as "#source". Both the rightmost data element and the
   * rightmost header label must exist. Otherwise this throws.
   */
  public void anexarColumna(String ID, String titulo, String source, int columnas, int alineacion) {
    RGData ultCampo=ultimaColumna();
    RGData campo=new RGData(ID);
    int ancho=6664*columnas;
    campo.setLeftX(ultCampo.getLeftX() + ultCampo.getWidthX());
    campo.setTopX(0);
    campo.setWidthX(ancho);
    campo.setHeightX(ultCampo.getHeightX());
    campo.setTextProp((RGTextProp)ultCampo.getTextProp().clone());
    try {
      // An alignment value that RGTextProp rejects is ignored, so the copied alignment is kept.
      campo.getTextProp().setAlignment(alineacion);
    } catch (RGException ex) {
    }
    campo.setVisible(true);
    campo.setControlSource("#" + source);
    previewer.getReport().getSection("Main Section").getDetailAt(0).addElement(campo);

    // The header is a copy of the rightmost header label, placed at the new column's left edge
    // rather than next to the copied label. It keeps that label's vertical position and height.
    RGLabel ultCabecera=(RGLabel)ultimaCabecera();
    RGLabel cabecera=(RGLabel)ultCabecera.clone();
    cabecera.setLeftX(ultCampo.getLeftX() + ultCampo.getWidthX());
    cabecera.setTopX(ultCabecera.getTopX());
    cabecera.setWidthX(ancho);
    cabecera.setCaption(titulo);
    cabecera.setHeightX(ultCabecera.getHeightX());
    cabecera.setVisible(true);
    previewer.getReport().getPageHeader().addElement(cabecera);
  }

}
