package Alfa.Generadores;

import Alfa.Beans.Calendario;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;
import Alfa.CBL.Matriz1;
import Alfa.CBL.Matriz2;
import Alfa.CBL.Matriz3;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Etiqueta;

import OptimalMiddleware.Variant;

import ReportGeneratorAPI.DataSource.RGAPIField;
import ReportGeneratorAPI.DataSource.RGAPIView;
import ReportGeneratorAPI.DataSource.RGDataSource;
import ReportGeneratorAPI.RGBorderProp;
import ReportGeneratorAPI.RGData;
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
import java.awt.Font;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Properties;
import java.util.Vector;

public abstract class Glista 
{  

   /**
    * BIT TIPO DE DATOS.
    */    
  public static final int BIT=-7; 
   /**
    * TINYINT TIPO DE DATOS.
    */    
  public static final int TINYINT=-6; 
   /**
    * BIGINT TIPO DE DATOS.
    */    
  public static final int BIGINT=-5; 
   /**
    * LONGVARBINARY TIPO DE DATOS.
    */    
  public static final int LONGVARBINARY=-4; 
   /**
    * LONGVARCHAR TIPO DE DATOS.
    */    
  public static final int LONGVARCHAR=-1; 
   /**
    * CHAR TIPO DE DATOS.
    */    
  public static final int CHAR=1; 
   /**
    * INTEGER TIPO DE DATOS.
    */    
  public static final int INTEGER=4; 
   /**
    * SMALLINT TIPO DE DATOS.
    */    
  public static final int SMALLINT=5; 
   /**
    * FLOAT TIPO DE DATOS.
    */    
  public static final int FLOAT=6; 
   /**
    * DOUBLE TIPO DE DATOS.
    */    
  public static final int DOUBLE=8; 
   /**
    * DATE TIPO DE DATOS.
    */    
  public static final int DATE=91; 
    /**
    * DATEI TIPO DE DATOS.
    */    
  public static final int DATEI=90; 
   /**
    * TIME TIPO DE DATOS.
    */    
  public static final int TIME=92; 
   /**
    * TIMESTAMP TIPO DE DATOS.
    */    
  public static final int TIMESTAMP=93; 
   /**
    * OBJECT TIPO DE DATOS.
    */    
  public static final int OBJECT=2000; 

  private Vector campos=new Vector();

  private String nombrecds;
  private String nombrerep;
  public RGDataSource datos;
  private RGAPIView vista;
  private boolean cancelado=false;
  private ReportPreviewerFrame previewer=null;  
  private transient Vector alertasListeners;  
  private transient java.util.Vector conexionListeners;
  protected Properties parametros;
  protected int lineas=0;
  protected int mensajecada=128;
  protected int ficherocada=1024;
  protected boolean optimizado=true;
  protected boolean formateable=false;
  protected int ciclos=0;

  Database data_listados = new Database();                    
  QueryDataSet valores=new QueryDataSet();                    
  
  private boolean sql=false;

  /**
   * Campo de un informe. En RG en el fichero de datos se llama control
   * Contiene el conjunto de elementos de un dato para generar un informe,
   * fundamentalmente su nombre en el fichero y un objeto Campo.
   */
    public class Field
    {
        /**
         * Null for Variant fields; traspasarValores takes values from here only when variable is
         * null.
         */
        public CobolCampo enlace;
        public Variant variable=null;
        public int indice1;
        public int indice2;
        public int indice3;
        public String nombre;
        public int tipo;
        /**
         * Resolved lazily from datos by name on first use and cached from then on.
         */
        public RGAPIField rgCampo=null;
        /**
         * Cleared by optimizarPara for names no report section references; such fields are removed
         * on the next traspasarValores.
         */
        public boolean utilizado=true;

        /**
         * Constructor con variable.
         *
      * @param variable la variable a procesar.
         * @param nombre del campo en el listado. 
         * @param tipo JDBC del dato.
         */
        public Field(Variant variable, String nombre, int tipo)
        {
            this.enlace=null;
            this.variable=variable;
            this.indice1=0;
            this.indice2=0;
            this.indice3=0;
            this.nombre=nombre;
            this.tipo=tipo;
        }

        /**
         * Constructor por defecto.
         *
      * @param campo el campo a procesar.
         * @param nombre del campo en el listado. 
         * @param tipo JDBC del dato.
         */
        public Field(CobolCampo campo, String nombre, int tipo)
        {
            this.enlace=campo;
            this.variable=null;
            this.indice1=0;
            this.indice2=0;
            this.indice3=0;
            this.nombre=nombre;
            this.tipo=tipo;
        }
      
        /**
         * Constructor por defecto. Asigna los índices 2 y 3 a 0.
         *
      * @param campo una matriz tipo 1 a procesar.
      * @param indice del elemento dentro del campo.
         * @param nombre del campo en el listado. 
         * @param tipo JDBC del dato.
         */
        public Field(CobolCampo campo, int indice, String nombre, int tipo)
        {
            this.enlace=campo;
            this.variable=null;
            this.indice1=indice;
            this.indice2=0;
            this.indice3=0;
            this.nombre=nombre;
            this.tipo=tipo;
        }

        /**
         * Constructor por defecto. Asigna el índice3 a 0.
         *
      * @param campo una matriz tipo 2 a procesar.
      * @param indice1 primer índice del elemento dentro del campo.
      * @param indice2 segundo índice del elemento dentro del campo.
         * @param nombre del campo en el listado. 
         * @param tipo JDBC del dato.
         */
        public Field(CobolCampo campo, int indice1, int indice2, String nombre, int tipo)
        {
            this.enlace=campo;
            this.variable=null;
            this.indice1=indice1;
            this.indice2=indice2;
            this.indice3=0;
            this.nombre=nombre;
            this.tipo=tipo;
        }

        /**
         * Constructor por defecto.
         *
      * @param campo una matriz tipo 3 a procesar.
      * @param indice1 primer índice del elemento dentro del campo.
      * @param indice2 segundo índice del elemento dentro del campo.
      * @param indice3 tercer índice del elemento dentro del campo.
         * @param nombre del campo en el listado. 
         * @param tipo JDBC del dato.
         */
        public Field(CobolCampo campo, int indice1, int indice2, int indice3, String nombre, int tipo)
        {
            this.enlace=campo;
            this.variable=null;
            this.indice1=indice1;
            this.indice2=indice2;
            this.indice3=indice3;
            this.nombre=nombre;
            this.tipo=tipo;
        }
    }

  /**
     * Constructor por defecto.
     *
   */
  public Glista()
  { 
  }

	/**
   * Fija conjunto de parámetros de ejecución del generador.
   * @param parametros conjunto de parámetros usados por la clase.
   * <ul>
   * <li><strong>nombrecds</strong> (obligatorio): nombre (sin ruta ni extensión) 
   * del datasource de RG que guarda el layout.</li>
   * <li><strong>nombrerep</strong> (obligatorio): nombre (con ruta y extensión) 
   * del fichero de RG que guarda el layout.</li>
   * <li><strong>mensajecada</strong> (opcional): número de impresiones
   * para generar un mensaje indicando que se está generando el listado.</li>
   * <li><strong>ficherocada</strong> (opcional): número de impresiones
   * para empezar otro fichero.</li>
   * <li><strong>optimizado</strong> (opcional por defecto true): si se quiere optimizar 
   * el listado no leyendo campos que no se compilan.</li>
   * </ul>
   * </p>*/
  public void setParametros(Properties parametros)
  {
  	this.parametros=parametros;
  }

	/**
   * Arranca el proceso de generación del listado.
   * <p>Toma el control de la impresión. En ese momento
   * aparece en pantalla un generador de listados. 
   * Si el parámetro <strong>optimizado</strong> es false entonces
   * se carga en memoria la estructura del informe mediante 
   * el método {@link Alfa.Generadores.Glista#vistalocal}
   * y examina todas las secciones y apartados marcando como 
   * innecesarios los campos que no se utilizan.
   * </p>*/
  public abstract void run();
  protected void inicio()
  {
    nombrecds=parametros.getProperty("nombrecds");
    nombrerep=parametros.getProperty("nombrerep");
    try
    {
      // A missing or non-numeric value leaves the default of 128; the same applies to ficherocada
      // with 1024.
      mensajecada=new Integer(parametros.getProperty("mensajecada")).intValue();
    }
    catch (Exception x)
    {
      ;
    }
    try
    {
      ficherocada=new Integer(parametros.getProperty("ficherocada")).intValue();
    }
    catch (Exception x)
    {
      ;
    }
    String op=parametros.getProperty("optimizado");
    if (op!=null)
    {
      try
      {
        // Any text other than "true" in any case gives false.
        optimizado=new Boolean(parametros.getProperty("optimizado")).booleanValue();
      }
      catch (Exception x)
      {
        ;
      }
    }
    op=parametros.getProperty("formateable");
    if (op!=null)
    {
      try
      {
        formateable=new Boolean(parametros.getProperty("formateable")).booleanValue();
      }
      catch (Exception x)
      {
        ;
      }
    }
    // Crea el datasource.
    datos=new RGDataSource(nombrecds);
    // The view has to be defined and saved before ajustarinforme binds the sections to datos.
    generar();
    // Ajusta el informe a los datos.
    ajustarinforme();
    // formatear needs the previewer created by ajustarinforme.
    formatear();
    // Sistema de almacenamiento?
    if (isSql())
    {
      // Crea la tabla.
      try
      {
        // The table is built after ajustarinforme, so crearTabla only sees fields still marked
        // used.
        inicioTabla();                    
      }
      catch (Exception ex)
      {
        fireAlerta(new AlertasEvent("Alerta: "+ex.getMessage()));
        // A failure creating the table cancels the listing but inicio keeps going.
        setCancelado(true);
      }
    }
    // Cero líneas.
    lineas=0;
    // Cero ciclos.
    ciclos=0;
  }

  /**
   * Ajusta el informe en memoria en RGAPIReport
   */
  private void ajustarinforme()
  {
    // Crea el previewer.
    previewer=new ReportPreviewerFrame();

    // Asigna al report el nombre del layout.
    try
    {
      previewer.setReportLayout(nombrerep);
    }
    catch (PropertyVetoException ex1)
    {
      ex1.printStackTrace();
    }
    // ¿Optimizado?
    if (!optimizado)
    {
      // Optimization runs only when optimizado is false, the opposite of what the name suggests;
      // with the default true every field is kept.
      optimizarPara(previewer.getReport());
    }  

    // Cada sección tendrá un datasource.
    for (int Contador=0; Contador<previewer.getReport().countSections(); Contador++)
    {
        // Each section is bound to the same datasource, so all of them read the same fields.
        previewer.setSectionDatasource (Contador, datos);
    }
  }

    /**
     * Indica a la clase que sólo se deben tomar los campos utilizados para
     * un informe determinado.
     * @param informe a analizar
     */
    public void optimizarPara(RGReport informe)
    {
        // Marca todos los campos como inutilizados.
        for (int numCampo = 0; numCampo < campos.size(); numCampo++)
        {
            ( (Field) campos.get(numCampo)).utilizado=false;
        }
        // Recorre todas las secciones.
        for (int numSeccion = 0; numSeccion < informe.countSections(); numSeccion++)
        {
            // está en el detalle
            for (int detalle = 0; detalle < informe.getSectionAt(numSeccion).getDetailCount();
                 detalle++)
            {
                optimizarRGHF(informe.getSectionAt(numSeccion).getDetailAt(detalle));
            }
            // está en el grupo
            for (int numGrupo = 0; numGrupo < informe.getSectionAt(numSeccion).getGroupCount();
                 numGrupo++)
            {
                RGGroup grupo = informe.getSectionAt(numSeccion).getGroupAt(numGrupo);
                optimizarRGHF(grupo.getHeader());
                optimizarRGHF(grupo.getFooter());
            }
        }
    }

    /**
     * Marca los campos activos de una cabecera o pie.
     * @param hf La cabecera o pie a analizar.
     */
    private void optimizarRGHF(RGHF hf)
    {
        // Cada "#" del origen del control empieza un nombre de campo que
        // termina en el siguiente espacio o al final del texto.
        for (int numDetalle = 0; numDetalle < hf.countElements(); numDetalle++)
        {
            String control;
            RGEntity entidad = hf.elementAt(numDetalle);
            if (entidad instanceof RGData)
            {
                control = ( (RGData) entidad).getControlSource();
                // Each "#" starts a name ending at the next space or the end; "#a + #b" gives "a"
                // and "b". A name followed by another character, such as "#a+", keeps it and will
                // not match.
                for (int caracter = control.indexOf("#");
                     caracter != -1; caracter = control.indexOf("#", caracter + 1))
                {
                    String fdato;
                    int ultimo = control.indexOf(" ", caracter);
                    if (ultimo == -1)
                    {
                        ultimo = control.length();
                    }
                    // Rereads the control source instead of using control; both hold the same text
                    // here.
                    fdato = ( (RGData) entidad).getControlSource().substring(caracter + 1, ultimo);
                    // Busca si concuerda con el nombre con alguno algún campo.
                    for (int numCampo = 0; numCampo < campos.size(); numCampo++)
                    {
                        Field campo = (Field) campos.get(numCampo);
                        // All fields with that name are marked, so duplicates stay used together.
                        if (campo.nombre.equals(fdato))
                        {
                            campo.utilizado = true;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Añade a <code>valores</code> una columna por cada campo utilizado y
     * devuelve la definición de columnas para crear la tabla.
     */
    private String crearTabla()
    {
        String cadena = "";
        String tamano;
        boolean primer=true;                                                                                                 
        for (int numCampo = 0; numCampo < campos.size(); numCampo++)
        {
            Field campo = (Field) campos.get(numCampo);
            if (campo.utilizado)
            {
                // Realiza la misma acción que addValor pues se van a traspasar
                // los mismos datos.
                Column aux_columna=new Column();  
                aux_columna.setColumnName(campo.nombre);                                                                                                             
                // Every column is flagged as row id, so the table has no separate key column.
                aux_columna.setRowId(true);
                aux_columna.setTableName(nombrecds);                    
                aux_columna.setServerColumnName(campo.nombre);
                // Rereads the same element already held in campo.
                campo = (Field) campos.get(numCampo);
                String aux_cad=campo.nombre;
                aux_cad='"'+aux_cad+'"';
                aux_cad+=" ";
                switch (campo.tipo)
                {
                    case BIT:
                    case TINYINT:
                    case BIGINT:
                    case INTEGER:
                    case SMALLINT:
                        // All integer JDBC types go to a single integer column; BIGINT values
                        // beyond int range won't fit.
                        aux_columna.setDataType(com.borland.dx.dataset.Variant.INT);
                        aux_columna.setSqlType(INTEGER);
                        aux_cad+="integer";
                        break;
                    case DOUBLE:
                    case FLOAT:
                        aux_cad+="float";
                        aux_columna.setDataType(com.borland.dx.dataset.Variant.DOUBLE);
                        aux_columna.setSqlType(DOUBLE);
                        break;
                    case DATE:
                    case DATEI:
                        aux_columna.setDataType(com.borland.dx.dataset.Variant.STRING);
                        aux_columna.setPrecision(10);
                        // Dates are stored as char(10) text, matching the text that
                        // traspasarValores writes.
                        aux_cad+="char(10)";
                        aux_columna.setSqlType(java.sql.Types.VARCHAR);
                        break;
                    default:
                        int tamano1=0;
                        try
                        {
                            // Los campos alfanuméricos son como máximo 255.
                            tamano1=campo.enlace.getLongitud();
                        }
                        catch (Exception ex)
                        {
                            tamano1=0;
                        }
                        // Length is clamped to 1..255, with 100 when unknown or not positive; a
                        // length of 300 becomes char(255).
                        if (tamano1>255) tamano1=255;
                        if (tamano1<=0) tamano1=100;
                        tamano=String.valueOf(tamano1);
                        aux_cad+="char("+tamano+")";
                        aux_columna.setDataType(com.borland.dx.dataset.Variant.STRING);
                        aux_columna.setPrecision(tamano1);
                        aux_columna.setSqlType(java.sql.Types.VARCHAR);
                        break;
                }
                // Columns are joined by commas with no leading comma; with no used fields the
                // result is empty and CREATE TABLE gets no columns.
                if (primer) 
                {
                    cadena+=aux_cad;
                    primer=false;
                }
                else
                {
                    cadena+=","+aux_cad;
                }
                valores.addColumn(aux_columna);
            }
        }
        return cadena;
    }

    /**
     * Formatea el listado según lo diga la clase.
     */
    private void formatear()
    {
        previewer=getPreviewer();
        if (formateable)
        {
            RGDetailFormat df = new RGDetailFormat();

            // add all detail colors
            df.setAlternateLines (1);
            // Both colors are added at index 0, with alternation every line.
            df.addColor (0, new Color (223, 223, 223));
            df.addColor (0, new Color (255, 204, 255));

            // add grid properties
            df.setHorizontalGrid (true);
            df.setGridLineColor (Color.white);
            df.setGridLineThickness (1);

            // added it to section...
            previewer.getReport().getSection ("Main Section").getDetailAt (0).setDetailFormat (df);

            generarCabecera();
        }
    }
    /**
     * Genera la cabecera y pie por defecto.
     */
    public void generarCabecera()
    {
        // La cabecera.
        RGHF cabecera=previewer.getReport().getPageHeader();
        // El pie.
        RGHF pie=previewer.getReport().getPageFooter();
        // Fuentes para la paginación.
        RGTextProp textProp=new RGTextProp();
        textProp.setColor(Color.blue);
        textProp.setFont("Verdana", Font.PLAIN, 10);
        try
        {
            textProp.setAlignment(1); 
        }
        catch (RGException ex)
        {
            ex.printStackTrace();
        }
        // Propiedades del borde por defecto (negro).
        RGBorderProp borderProp = new RGBorderProp();
        borderProp.setColor(Color.black);
        try
        {
            borderProp.setStyle(1);
            borderProp.setWidth(2);
        }
        catch (RGException ex1)
        {
            ex1.printStackTrace();
        }
        // Línea en el pie.
        RGLine linea=new RGLine("LineaPie");
        linea.setBorderProp(borderProp);
        linea.setTopX(0);
        linea.setLeftX(0);
        linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
        linea.setHeightX(2800);
        linea.setVisible(true);
        try
        {
            linea.setSlant(2);
        }
        catch (RGException ex2)
        {
            ex2.printStackTrace();
        }
        pie.addElement(linea);
        // Dato para la paginación.
        RGData dato=new RGData("ContadorPaginas");
        dato.setTopX(2800);
        dato.setLeft(previewer.getReport().getPageFormat().getPrintSize().width/2);
        // Centers the 84000-wide counter: half the print width minus 42000.
        dato.setLeftX(dato.getLeftX()-42000);
        dato.setWidthX(84000);
        dato.setHeightX(22400);
        try
        {
            textProp.setAlignment(1); 
        }
        catch (RGException ex4)
        {
            ex4.printStackTrace();
        }
        dato.setTextProp(textProp);
        // The control source uses a plain & while the caption stores it escaped as &amp;.
        dato.setControlSource("\"Página \" + &pageNumber + \" de \" + &numOfPages");
        dato.setType(4);
        dato.setCaption("\"Página \" + &amp;pageNumber + \" de \" + &amp;numOfPages");
        dato.setVisible(true);
        pie.addElement(dato);
        // Baja los elementos de la cabecera para dar lugar a la línea.
        for (int elemento=0; elemento < cabecera.countElements(); elemento++)
        {
            // Moves existing header elements down by 56000, the top of the second header line, to
            // make room for the title.
            cabecera.elementAt(elemento).setTopX(cabecera.elementAt(elemento).getTopX()+56000);
        }
        // Línea inicial de la cabecera.
        linea=new RGLine("Linea1Cabecera");
        linea.setBorderProp(borderProp);
        linea.setTopX(0);
        linea.setLeftX(0);
        linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
        linea.setHeightX(2800);
        linea.setVisible(true);
        try
        {
            linea.setSlant(2);
        }
        catch (RGException ex2)
        {
            ex2.printStackTrace();
        }
        cabecera.addElement(linea);
        // Línea final de la cabecera.
        linea=new RGLine("Linea2Cabecera");
        linea.setBorderProp(borderProp);
        linea.setTopX(56000);
        linea.setLeftX(0);
        linea.setWidth(previewer.getReport().getPageFormat().getPrintSize().width);
        linea.setHeightX(2800);
        linea.setVisible(true);
        try
        {
            linea.setSlant(2);
        }
        catch (RGException ex2)
        {
            ex2.printStackTrace();
        }
        cabecera.addElement(linea);
        // Etiqueta con el título.
        RGLabel etiqueta=new RGLabel("Titulo");
        etiqueta.setTopX(0);
        etiqueta.setLeftX(28000);
        etiqueta.setWidthX(2758000);
        etiqueta.setHeightX(33600);
        textProp=new RGTextProp();
        textProp.setColor(Color.blue);
        textProp.setFont("Arial", Font.PLAIN, 18);
        etiqueta.setTextProp(textProp);
        // Título del layout.
        etiqueta.setCaption(previewer.getReport().getName());
        etiqueta.setVisible(true);
        cabecera.addElement(etiqueta);
        // Etiqueta con la fecha.
        etiqueta=new RGLabel("Fecha");
        textProp=new RGTextProp();
        try
        {
            textProp.setAlignment(2); 
        }
        catch (RGException ex3)
        {
            ex3.printStackTrace();
        }
        textProp.setColor(Color.blue);
        textProp.setFont("Verdana", Font.PLAIN, 10);
        etiqueta.setTextProp(textProp);
        etiqueta.setTopX(0);
        etiqueta.setLeft(previewer.getReport().getPageFormat().getPrintSize().width/2);
        // The date label starts at mid page and is as wide as that offset, so it covers the right
        // half.
        etiqueta.setWidth(etiqueta.getLeft());
        etiqueta.setHeightX(33600);
        Calendar fecha=Calendar.getInstance();
        etiqueta.setCaption("Emitido el "+Integer.toString(fecha.get(Calendar.DATE))+
                            " de "+Calendario.mesesLargo[fecha.get(Calendar.MONTH)]+
                            " de "+Integer.toString(fecha.get(Calendar.YEAR)));
        etiqueta.setVisible(true);
        cabecera.addElement(etiqueta);
    }
    
    /**
   * Devuelve la vista local que represanta el informe a generar.
   */
  public ReportPreviewerFrame vistalocal()
  {
    return previewer;
  }

    /**
     * Devuelve el previewer.
     */
    public ReportPreviewerFrame getPreviewer()
    {
        return previewer;
    }


  /**
   * Añade un campo.
   * Cada campo debe tener un nombre en el listado, y un tipo.
   * @param m_campo a procesar.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Campo m_campo)
  {
    Field campo=addCampo(m_campo,m_campo.getTipo());
    return campo;
  }

  /**
   * Añade un campo con su valor.
   * Cada campo debe tener un nombre en el listado, y un tipo.
   * @param m_campo a procesar.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Variant m_campo, String nombreDS, int tipo)
  {
    Field retorno=new Field(m_campo, nombreDS, tipo);
    if (this.campos.add(retorno))
    {
	    return retorno; 
    }
    return null;
  }

  /**
   * Añade un campo.
   * Cada campo debe tener un nombre en el listado.
   * Recuerde añadirle valor mediante addValor.
   * @param nombreDS nombre del campo en el listado.
   * @param tipo del campo.
   * @return la variable del nuevo campo o null si error.
   */
  public Variant addCampo(String nombreDS, int tipo)
  {
    Variant m_campo=new Variant();
    Field retorno=new Field(m_campo, nombreDS, tipo);
    if (this.campos.add(retorno))
    {
	    // Hands back the Variant that was just made.
	    return m_campo; 
    }
    return null;
  }

  /**
   * Obtiene el campo
   * @param nombreDS nombre del campo en el listado.
   * @return la variable del campo o null si no existe.
   */
  public Variant getCampo(String nombreDS)
  {
    for (int elemento=0; elemento<campos.size(); elemento++)
    {
      Field campo=(Field) campos.elementAt(elemento);
      if (campo.nombre.equals(nombreDS))
      {
        // Null for fields built from a CobolCampo, since only Variant fields keep a variable.
        return campo.variable;
      }
    }
    return null;
  }

  /**
   * Asigna el nuevo valor al campo para esta línea.
   */
  public void addValor(String nombreDS, BigDecimal valor)
  {
    // The BigDecimal goes through doubleValue, so digits beyond double precision are lost.
    this.addValor(nombreDS, new Variant(valor.doubleValue()));
  }

  /**
   * Asigna el nuevo valor al campo para esta línea.
   */
  public void addValor(String nombreDS, double valor)
  {
    this.addValor(nombreDS, new Variant(valor));
  }

  /**
   * Asigna el nuevo valor al campo para esta línea.
   */
  public void addValor(String nombreDS, long valor)
  {
    this.addValor(nombreDS, new Variant(valor));
  }

  /**
   * Asigna el nuevo valor al campo para esta línea.
   */
  public void addValor(String nombreDS, String valor)
  {
    this.addValor(nombreDS, new Variant(valor));
  }

  /**
   * Asigna el nuevo valor al campo para esta línea.
   */
  public void addValor(String nombreDS, Variant valor)
  {
    // Every field is visited, not just the matching one, so any field whose RG field is still
    // unresolved gets looked up here as a side effect.
    for (int Contador=0; Contador<campos.size();Contador++)
    {
      Field campo=(Field)campos.get(Contador);
      if (campo.rgCampo==null)
      {
          try
          {
            campo.rgCampo = (RGAPIField)datos.getField(campo.nombre);
          }
          catch (RGException ex)
          {
              continue;
          }
      }
      // Only Variant-based fields receive values this way; fields linked to a CobolCampo take
      // theirs in traspasarValores.
      if (campo.variable != null)
      {
        if (campo.nombre.equals(nombreDS))
        {
          // The value is added to the RG field even in SQL mode, unlike traspasarValores.
          campo.rgCampo.addNewValue(valor);
          int tipo= 0;
          switch (campo.tipo)
          {
              case BIT:
              case TINYINT:
              case BIGINT:
              case INTEGER:
              case SMALLINT:
                  tipo=INTEGER;
                  break;
              case DOUBLE:
              case FLOAT:
                  tipo=DOUBLE;
                  break;
              case DATEI:
              case DATE:
                  tipo=CHAR;
                  break;
              default:
                  tipo=CHAR;
                  break;
          }
          if (isSql())
          {
              switch (tipo)
              {
                 case CHAR:
                           String s_valor=valor.getString();
                           // Same 254-character cut as in traspasarValores, to fit the char
                           // column.
                           if (s_valor.length()>254) s_valor=s_valor.substring(0,254);
                           valores.setString(campo.nombre,s_valor);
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

  /**
   * Añade un campo.
   * Cada campo debe tener un nombre en el listado, y un tipo.
   * @param campo a procesar.
   * @param tipo del campo.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Campo campo, int tipo)
  {
    Field retorno=new Field(campo, campo.getNombreDS(), tipo);
    if (this.campos.add(retorno))
    {
	    return retorno; 
    }
    return null;
  }

  /**
   * Añade un campo sacado de una matriz.
   * En este método se especifica directamente el tipo.
   * @param matriz una matriz tipo 1 a procesar.
   * @param indice del elemento dentro del campo.
   * @param tipo del campo. Ha de ser un SQL_TYPE.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Matriz1 matriz, int indice, int tipo)
  {
    // The listing name is the matrix name plus the index, so element 3 of "tabla" becomes
    // "tabla_3".
    Field campo=new Field(matriz, indice, matriz.getNombreDS()+"_"+indice, tipo);
    if (campos.add(campo))
    {
	    return campo; 
    }
    return null;
  }
  /**
   * Añade un campo sacado de una matriz.
   * En este método el tipo depende de la matriz.
   * @param matriz una matriz tipo 1 a procesar.
   * @param indice del elemento dentro del campo.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Matriz1 matriz, int indice)
  {
    Field campo=addCampo(matriz, indice, matriz.getTipoDS());
    return campo;
  }

  /**
   * Añade un campo.
   * En este método se especifica directamente el tipo.
   * @param matriz una matriz tipo 2 a procesar.
   * @param indice1 primer índice del elemento dentro del campo.
   * @param indice2 segundo índice del elemento dentro del campo.
   * @param tipo del campo Ha de ser un SQL_TYPE.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Matriz2 matriz, int indice1, int indice2, int tipo)
  {
    Field campo=new Field(matriz, indice1, indice2, matriz.getNombreDS()+"_"+indice1+"_"+indice2, tipo);
    if (campos.add(campo))
    {
	    return campo; 
    }
    return null;
  }
  /**
   * Añade un campo.
   * En este método el tipo depende de la matriz.
   * @param matriz una matriz tipo 2 a procesar.
   * @param indice1 primer índice del elemento dentro del campo.
   * @param indice2 segundo índice del elemento dentro del campo.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Matriz2 matriz, int indice1, int indice2)
  {
    Field campo=addCampo(matriz, indice1, indice2, matriz.getTipoDS());
    return campo;
  }

  /**
   * Añade un campo.
   * En este método se especifica directamente el tipo.
   * @param matriz una matriz tipo 3 a procesar.
   * @param indice1 primer índice del elemento dentro del campo.
   * @param indice2 segundo índice del elemento dentro del campo.
   * @param indice3 tercer índice del elemento dentro del campo.
   * @param tipo del campo. Ha de ser un SQL_TYPE.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Matriz3 matriz, int indice1, int indice2, int indice3, int tipo)
  {
    Field campo=new Field(matriz, indice1, indice2, indice3, matriz.getNombreDS()+"_"+indice1+"_"+indice2+"_"+indice3, tipo);
    if (campos.add(campo))
    {
	    return campo; 
    }
    return null;
  }
  /**
   * Añade un campo.
   * En este método el tipo depende de la matriz.
   * @param matriz una matriz tipo 3 a procesar.
   * @param indice1 primer índice del elemento dentro del campo.
   * @param indice2 segundo índice del elemento dentro del campo.
   * @param indice3 tercer índice del elemento dentro del campo.
   * @return nuevo elemento de la lista o null si error.
   */
  public Field addCampo(Matriz3 matriz, int indice1, int indice2, int indice3)
  {
    Field campo=addCampo(matriz, indice1, indice2, indice3, matriz.getTipoDS());
    return campo;
  }

  /**
   * Añade un Campo completo.
   * @param campo a procesar.
   * @return true si se ha añadido a la lista.
   */
  public boolean addCampo(Field campo)
  {
    // No check for duplicate names; getCampo and addValor match by name, and getCampo returns the
    // first.
    return this.campos.add(campo);
  }

  public boolean removeCampo(Field campo)
  {
    return this.campos.removeElement(campo);
  }
  
  /**
   * Elimina el campo en la posición indicada.
   * @param posicion del elemento.
   */
  public void removeElementAt(int posicion)
  {
    this.campos.removeElementAt(posicion);
  }

  /**
   * Añade las posiciones de una matriz, todas.
   * @param matriz Una matriz tipo 1 a procesar.
   * @param longitud en posiciones de la matriz.
   * @param tipo del contenido de la matriz.
   */
  public void addMatriz1(Matriz1 matriz, int longitud, int tipo)
  {
      // Positions run from 1 through longitud inclusive.
      for(int elemento = 1; elemento <= longitud; elemento++)
      {
          addCampo(matriz, elemento, tipo);
      }
  }
  
  /**
   * Añade todas las posiciones de una matriz con el mismo tipo que tiene la matriz.
   * Utiliza el método <code>getTipoDS()</code> de la matriz.
   * @param matriz una matriz tipo 1 a procesar.
   * @param longitud tamaño de la matriz.
   */
  public void addMatriz1(Matriz1 matriz, int longitud)
  {
      for(int elemento = 1; elemento <= longitud; elemento++)
      {
      this.addCampo(matriz, elemento);
      }
  }

  /**
   * Añade todos los campos de un fichero al informe.
   */
  public void addFichero(FR fichero)
  {
    Vector campos=fichero.getCampos();
    for (int contador=0; contador<campos.size(); contador++)
    {
      CobolCampo cobolcampo=(CobolCampo)campos.get(contador);
      // Only plain Campo entries are added; matrix entries in the file need addCampo with their
      // indexes.
      if (cobolcampo instanceof Campo)
      {
        this.addCampo((Campo)cobolcampo);
      }
    }
  }

  public RGAPIView getVista()
  {
    if (this.vista==null)
    {
      try
      {
        // Si no existe crea el view.
        vista=(RGAPIView)datos.createView(nombrecds, 1);
      }
      catch (RGException ex3)
      {
        // Si ya existe lo obtiene.
        try
        {
          vista=(RGAPIView)datos.getView(nombrecds);
        } 
        catch (RGException ex)
        {
            ;
        }
      }
    }
    return vista;
  }

  /**
  * Define los campos en la vista y guarda el datasource.
  */
  public boolean generar()
  {
    getVista();
    // Elimina todos los fields.
    vista.removeAllFields();
    int Contador=0;
    while (Contador<campos.size())
    {
      Field campo=(Field)campos.get(Contador);
      // Lo define en la vista.
      RGAPIField rgCampo = new RGAPIField(campo.nombre, campo.tipo);
      try
      {
        vista.addField(rgCampo);
        Contador++;
      }
      catch (RGException ex1)
      {
        // Stops at the first field that can't be added, leaving the view half defined and the
        // datasource unsaved.
        return false;
      }
    }
    try
    {
      // Saved under datasources/ with the .dsc extension, the same path abrir reads from.
      RGDataSource.save(datos, "datasources/"+nombrecds+".dsc");
      return true;
    }
    catch (RGException ex2)
    {
      return false;
    }
  }

  /**
  * Abre el datasource.
  */
  public void abrir()
  {
    try
    {
      datos=RGDataSource.open("datasources/"+nombrecds+".dsc");
    }
    catch (RGException ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Traspasa lo que haya en el objeto Campo a la tabla en memoria. 
   */
  public void traspasarValores()
  {
      int tipo;
      if (isSql())
      {
          // A new row is opened before any setString/setInt calls below fill its columns.
          valores.insertRow(false);
      }
  // ¡Recorre hacia atrás la pila! 
  for (int Contador=campos.size()-1; Contador>=0;Contador--)
  {
    Field campo=(Field)campos.get(Contador);
    //
    // Actualiza los valores de las vistas de RG.
    //
    if (campo.rgCampo==null)
    {
        try
        {
            campo.rgCampo = (RGAPIField)datos.getField(campo.nombre);
        }
        catch (RGException ex)
        {
            // A field with no matching RG field is skipped for this row and looked up again on the
            // next call, since rgCampo stays null.
            continue;
        }
    }
    // A field marked unused by optimizarPara is dropped from the view and from campos on the first
    // row transferred, so later rows never see it again.
    if (!campo.utilizado)
    {
        getVista();
        // This dereferences rgCampo, so it relies on the lookup above having succeeded; skipped
        // fields are never removed here.
        vista.removeField(campo.rgCampo.getNameID());
        // Quita el campo de los fields incluidos.
        campos.remove(campo);
    }
    else
    {
        Variant valor = null;
        // Los Campo guardan su valor en si mismos.
        if (campo.variable == null)
        {
            // Stays 0 if the link is none of the four known kinds, so valor stays null and the SQL
            // switch writes nothing.
            tipo=0;
            // Matiza con el instanceof por si las moscas.
            if (campo.enlace instanceof Campo)
            {
                // Las fechas se pasan como texto.
                switch (campo.tipo)
                {
                    case BIT:
                    case TINYINT:
                    case BIGINT:
                    case INTEGER:
                    case SMALLINT:
                        valor = new Variant( ( (Campo) campo.enlace).asLong());
                        tipo=INTEGER;
                        break;
                    case DOUBLE:
                    case FLOAT:
                        valor = new Variant( ( (Campo) campo.enlace).asDouble());
                        tipo=DOUBLE;
                        break;
                    case DATEI:
                    case DATE:
                        // Dates go through fechaMedia and are stored as text; the second argument
                        // is true only for DATEI.
                        valor = new Variant(OLDUtil.fechaMedia( ( (Campo) campo.enlace).asString(), campo.tipo==DATEI));
                        tipo=CHAR;
                        break;
                    default:
                        tipo=CHAR;
                        valor = new Variant( ( (Campo) campo.enlace).asString());
                        break;
                }
            }
            // Matiza con el instanceof por si las moscas.
            if (campo.enlace instanceof Matriz1)
            {
                switch (campo.tipo)
                {
                    case BIT:
                    case TINYINT:
                    case BIGINT:
                    case INTEGER:
                    case SMALLINT:
                        valor = new Variant( ( (Matriz1) campo.enlace).asLong(campo.indice1));
                        tipo=INTEGER;
                        break;
                    case DOUBLE:
                    case FLOAT:
                        valor = new Variant( ( (Matriz1) campo.enlace).asDouble(campo.indice1));
                        tipo=DOUBLE;
                        break;
                    case DATEI:
                    case DATE:
                        valor = new Variant(OLDUtil.fechaMedia(((Matriz1) campo.enlace).asString(campo.indice1), campo.tipo==DATEI));
                        tipo=CHAR;
                        break;
                    default:
                        valor = new Variant( ( (Matriz1) campo.enlace).asString(campo.indice1));
                        tipo=CHAR;
                        break;

                }
            }
            // Matiza con el instanceof por si las moscas.
            if (campo.enlace instanceof Matriz2)
            {
                switch (campo.tipo)
                {
                    case BIT:
                    case TINYINT:
                    case BIGINT:
                    case INTEGER:
                    case SMALLINT:
                        valor = new Variant( ( (Matriz2) campo.enlace).asLong(campo.indice1, campo.indice2));
                        tipo=INTEGER;
                        break;
                    case DOUBLE:
                    case FLOAT:
                        valor = new Variant( ( (Matriz2) campo.enlace).asDouble(campo.indice1
                            , campo.indice2));
                       tipo=DOUBLE;
                        break;
                    case DATEI:
                    case DATE:
                        valor = new Variant(OLDUtil.fechaMedia(((Matriz2) campo.enlace).asString(
                                            campo.indice1, campo.indice2),campo.tipo==DATEI));
                        tipo=CHAR;
                        break;
                    default:
                        tipo=CHAR;
                        valor = new Variant( ( (Matriz2) campo.enlace).asString(campo.indice1, campo.
                            indice2));
                        break;
                }
            }
            // Matiza con el instanceof por si las moscas.
            if (campo.enlace instanceof Matriz3)
            {
                switch (campo.tipo)
                {
                    case BIT:
                    case TINYINT:
                    case BIGINT:
                    case INTEGER:
                    case SMALLINT:
                        valor = new Variant( ( (Matriz3) campo.enlace).asLong(campo.indice1,
                            campo.indice2, campo.indice3));
                        tipo=INTEGER;
                        break;
                    case DOUBLE:
                    case FLOAT:
                        valor = new Variant( ( (Matriz3) campo.enlace).asDouble(campo.indice1,
                            campo.indice2, campo.indice3));
                        tipo=DOUBLE;
                        break;
                    case DATEI:
                    case DATE:
                        valor = new Variant(OLDUtil.fechaMedia(((Matriz3) campo.enlace).asString(
                                            campo.indice1, campo.indice2,campo.indice3),campo.tipo==DATEI));
                        tipo=CHAR;
                        break;
                    default:
                        tipo=CHAR;
                        valor = new Variant( ( (Matriz3) campo.enlace).asString(campo.indice1, campo.indice2,
                            campo.indice3));
                        break;
                }
            }
            // De seguridad.
            if (!isSql()) campo.rgCampo.addNewValue(valor);
            if (isSql())
            {
              switch (tipo)
              {
                 // Los textos se recortan a 254 caracteres.
                 case CHAR:
                           String s_valor=valor.getString();
                           // Text is cut to 254 characters, one under the 255 allowed by the char
                           // column; a 300-character value keeps its first 254.
                           if (s_valor.length()>254) s_valor=s_valor.substring(0,254);
                           valores.setString(campo.nombre,s_valor);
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
  lineas++;
  fireInformado(new AlertasEvent("true"));
  if (isSql())
  {
    // In SQL mode rows are flushed in batches: after 101 transferred rows the pending inserts are
    // saved and the dataset is closed and emptied, then lineas restarts at 0.
    if (lineas>100)
    {
      valores.saveChanges();
      lineas=0;
      valores.close();
      valores.empty();
    }                        
  }
  else Salva();
  }

    /**
     * Está cancelado el listado.
     */
    public boolean isCancelado()
    {
        return cancelado;
    }

    /**
     * Fija si el listado está cancelado.
     */
    public void setCancelado(boolean cancelado)
    {
        this.cancelado = cancelado;
    }
  /**
   * Elimina el objeto a la Lista de informados al salvar el fichero remoto.
   * @param l el objeto a eliminar.
   */
  public synchronized void removeAlertasListener(AlertasListener l)
  {
      // Listeners are kept copy-on-write: each change replaces the Vector, so a fire loop keeps
      // working on the old copy.
      if (alertasListeners != null && alertasListeners.contains(l))
      {
          Vector v = (Vector) alertasListeners.clone();
          v.removeElement(l);
          alertasListeners = v;
      }
  }

  /**
   * Añade un objeto a la Lista de informados al salvar el fichero remoto.
   * @param l el objeto que ha de ser informado.
   */
  public synchronized void addAlertasListener(AlertasListener l)
  {
      // A new list is only stored when the listener is missing, so adding the same listener twice
      // has no effect.
      Vector v = (alertasListeners == null) ? new Vector(2)
          : (Vector) alertasListeners.clone();
      if (!v.contains(l))
      {
          v.addElement(l);
          alertasListeners = v;
      }
  }
  
  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireAlerta(AlertasEvent e)
  {
      if (alertasListeners != null)
      {
          // Takes the current Vector reference; a listener added or removed during the loop does
          // not affect this delivery.
          Vector listeners = alertasListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((AlertasListener) listeners.elementAt(i)).alerta(e);
          }
      }
  }

  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireMensaje(AlertasEvent e)
  {
      if (alertasListeners != null)
      {
          Vector listeners = alertasListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((AlertasListener) listeners.elementAt(i)).mensaje(e);
          }
      }
  }

  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireProcesando(AlertasEvent e)
  {
      if (alertasListeners != null)
      {
          Vector listeners = alertasListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((AlertasListener) listeners.elementAt(i)).procesando(e);
          }
      }
  }

  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireInformado(AlertasEvent e)
  {
      if (alertasListeners != null)
      {
          Vector listeners = alertasListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((AlertasListener) listeners.elementAt(i)).informado(e);
          }
      }
  }

  /**
   * Elimina el objeto a la Lista de informados al salvar el fichero remoto.
   * @param l el objeto a eliminar.
   */
  public synchronized void removeConexionListener(ConexionListener l)
  {
      if (conexionListeners != null && conexionListeners.contains(l))
      {
          Vector v = (Vector) conexionListeners.clone();
          v.removeElement(l);
          conexionListeners = v;
      }
  }

  /**
   * Añade un objeto a la Lista de informados al salvar el fichero remoto.
   * @param l el objeto que ha de ser informado.
   */
  public synchronized void addConexionListener(ConexionListener l)
  {
      Vector v = (conexionListeners == null) ? new Vector(2) :
          (Vector) conexionListeners.clone();
      if (!v.contains(l))
      {
          v.addElement(l);
          conexionListeners = v;
      }
  }
  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireConectado(ConexionEvent e)
  {
      if (conexionListeners != null)
      {
          Vector listeners = conexionListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((ConexionListener) listeners.elementAt(i)).conectado(e);
          }
      }
  }

  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireDiciendo(ConexionEvent e)
  {
      if (conexionListeners != null)
      {
          Vector listeners = conexionListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((ConexionListener) listeners.elementAt(i)).diciendo(e);
          }
      }
  }

  /**
   * Informa a los clientes.
   * @param e el evento a comunuicar.
   */
  protected void fireTerminado(ConexionEvent e)
  {
      if (conexionListeners != null)
      {
          Vector listeners = conexionListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++)
          {
              ((ConexionListener) listeners.elementAt(i)).terminado(e);
          }
      }
  }
  
  /**
   * Exporta a PDF y vacía la vista cuando se acerca al máximo de registros.
   */
  protected void Salva()
  {
    String nombre;
    String fichero=parametros.getProperty("nombrepdf");
    try 
    {
      // Exports once lineas passes getMaxRecords()-100, leaving a margin of 100 records; with a
      // maximum of 1000 the export happens at line 901.
      if (lineas>getVista().getMaxRecords()-100)
      {
          Etiqueta ruta_pdf=new Etiqueta();
          ruta_pdf.setNombre("path_ftp");
          String todo;
          int punto=0;
          ciclos++;
          punto=fichero.indexOf(".");
          nombre=fichero.substring(0,punto);
          // The PDF name is nombrepdf up to its first dot plus the cycle number, so "listado.pdf"
          // gives "listado1.pdf", "listado2.pdf" and so on; a name without a dot makes substring
          // throw and is only printed.
          todo=nombre+ciclos+".pdf";
          previewer.exportAsPDF(ruta_pdf.getValor()+"/" + todo,null);
          // Clearing the view after exporting lets the same view take the next block of rows.
          getVista().clear();
          // The alert about several files is sent only on the first export, not on every one.
          if (ciclos==1) fireAlerta(new AlertasEvent("Alerta: listado en varios ficheros"));
          lineas=0;                   
      }        
    }
    catch (Exception ex)
    {                                      
      ex.printStackTrace();
    }
  }

  /**
   * Saves whatever remains after the last batch of 100 and closes the connection; call it only in
   * SQL mode after the last row.
   */
  public void finTabla() throws Exception
  {
     // Guarda cambios y cierra todo
     valores.saveChanges();
     valores.close();
     data_listados.closeConnection();                      
  }

  private void inicioTabla() throws Exception
  {
     Etiqueta conexion=new Etiqueta();
     conexion.setNombre("msaccess_base");
     data_listados.setConnection(new ConnectionDescriptor("jdbc:odbc:driver={Microsoft Access Driver (*.mdb)};DBQ="+conexion.getValor(), "", "",false, "sun.jdbc.odbc.JdbcOdbcDriver"));                                                            
     Statement stm=data_listados.createStatement();
     String comando="DROP TABLE ";
     // The table takes the datasource name, so each run drops and rebuilds it.
     comando+=nombrecds;
     try
     {
        // The DROP fails when the table doesn't exist yet, and that error is ignored.
        stm.executeUpdate(comando);                   
     }
     catch (Exception ex)
     {
        ;
     }
     comando="CREATE TABLE ";
     comando+=nombrecds+"("+ crearTabla() +")";
     stm.executeUpdate(comando);
     stm.close();
     data_listados.commit();                 
     // valores is opened on the new table so its added columns match the table just created.
     valores.setQuery(new QueryDescriptor(data_listados, "SELECT * FROM " + nombrecds, null, false, 0));
     valores.open();
  }

  /**
   * Obtiene sql.
   * @return sql.
   */ 
  public boolean isSql()
  {
    return sql;
  }

  /**
   * Establece sql.
   * @param sql Parámetro Sql.
   */ 
  public void setSql(boolean sql)
  {
    this.sql=sql;
  }
}
