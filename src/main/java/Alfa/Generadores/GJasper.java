/*
 * Base for report generators that fill a JasperReports report from one of three sources: an XML
 * file written through the stream helpers here (AbreXML, InicioXML, IniciaBloque, addValor,
 * CierraBloque, CierraXML), the subclass itself acting as the JRDataSource through its own next
 * and getFieldValue, or, in SQL mode, an ODBC table whose columns come from the report's fields.
 * rellenaXMLCampos fills the parallel field-name and field-class vectors that crearTabla and
 * PideSQL read. rellena is the fill step: it loads the .jasper file, compiling it from the .jrxml
 * if loading fails, and adds the virtualizer and the CAMINO parameter. It then fills into jap, or,
 * when remote, into a .jrprint file. Connection and alert events go to listeners held in
 * copy-on-write vectors.
 */
package Alfa.Generadores;

import Alfa.Beans.Util;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Etiqueta;

import com.borland.dx.dataset.Column;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPropertiesHolder;
import net.sf.jasperreports.engine.JRPropertiesMap;
import net.sf.jasperreports.engine.JRRuntimeException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.fill.JRSwapFileVirtualizer;
import net.sf.jasperreports.engine.util.JRSwapFile;

public abstract class GJasper implements JRDataSource{
  /**
   * The one stream every XML helper except InicioXML writes to; it stays null until AbreXML or
   * setDis sets it, and the helpers' empty catch blocks absorb the resulting failures.
   */
  private DataOutputStream dis;
  private String XMLFich;
  private String nombrereport;
  private String nombregenerar;
  private String XMLCabeza;
  private JasperPrint jap;
  /**
   * Set to true by the three-argument IniciaBloque; only setInformado clears it.
   */
  private boolean informado;
  private boolean hay_fich=false;
  private boolean cancelado=false;
//cosas para guardar los listados
//conexion a base de ddatos
  private Database data_listados = new Database();
  private QueryDataSet valores=new QueryDataSet();
//cosas para nombrar las nuevas tablas
  protected int lineas=0;
//fin cosas para guardar listados
  private boolean sql=false;
  /**
   * Copy-on-write: add and remove swap in a modified clone, so the fire methods can loop over the
   * reference they read without locking.
   */
  private transient Vector conexionListeners;
  private transient  Vector alertasListeners;
  protected Properties parametros;
  private boolean remoto=false;
  /**
   * Parallel to xml_clases: index i holds a field name, and xml_clases holds the class name of
   * that same field; rellenaXMLCampos appends to both, so calling it twice duplicates every field.
   */
  public Vector xml_campos=new Vector();
  public Vector xml_clases=new Vector();
  /**
   * Passed as the parameter map to every fillReport call.
   */
  private HashMap parametrosInforme=new HashMap();
  private Etiqueta informes=new Etiqueta();
  /**
   * Default prefix with no trailing separator; it is replaced by the "informes" Etiqueta value
   * whenever that value is not blank.
   */
  private String dirinformes="informes";
  private String camino="";

  public GJasper() {
    // Names the Etiqueta so that setNombrereport can read its value.
    informes.setNombre("informes");
  }

  public void setParametros(Properties parametros) {
    this.parametros = parametros;
    // Kept for the remote fill in rellena, which names the output file nombregenerar plus
    // ".jrprint".
    nombregenerar=parametros.getProperty("nombregenerar");
  }

  public boolean isCancelado() {
    return cancelado;
  }

  public void setCancelado(boolean cancelado) {
    this.cancelado = cancelado;
  }

  public abstract void run();

  public DataOutputStream AbreXML(){
    // Derived from the report name, e.g. nombrereport "informesventas" gives "informesventas.xml",
    // so setNombrereport must come first; false means any existing file is overwritten.
    XMLFich=nombrereport+".xml";
    try{
      dis=new DataOutputStream(new FileOutputStream(XMLFich,false));
    }
    catch (Exception ex){}
    return dis;
  }

  public void CierraXML(){
    try{
      dis.flush();
      dis.close();
    }
    catch (Exception ex){}
  }

  /**
   * Writes to the stream passed in, which shadows the field, then ends the line with CR LF like
   * every other helper.
   */
  public void InicioXML(DataOutputStream dis){
    try{
      // writeBytes keeps only the low byte of each char, which matches the declared ISO-8859-1 for
      // characters up to 255.
      String cad="<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
      dis.writeBytes(cad);
      dis.writeByte(13);
      dis.writeByte(10);
    }
    catch (Exception ex){}
  }

  /**
   * Opens a block and writes one indented child element with the value unescaped, e.g.
   * ("linea","id","7") gives "<linea>" then "     <id>7</id>"; the caller must later call
   * CierraBloque("linea").
   */
  public void IniciaBloque(String etiqueta,String clave,String valor){
    try{
      String cad="<"+etiqueta+">";
      dis.writeBytes(cad);
      dis.writeByte(13);
      dis.writeByte(10);
      cad="     <"+clave+">"+valor+"</"+clave+">";
      dis.writeBytes(cad);
      dis.writeByte(13);
      dis.writeByte(10);
    }
    catch (Exception ex){}
    informado=true;
  }
  public void addValor(String etiqueta,String valor){
    try{
      // CDATA lets the value contain < and & without escaping.
      String cad="<"+etiqueta+"><![CDATA["+valor+"]]></"+etiqueta+">";
      dis.writeBytes(cad);
      dis.writeByte(13);
      dis.writeByte(10);
    }
    catch (Exception ex){}
  }
  public void IniciaBloque(String etiqueta){
    try{
      String cad="<"+etiqueta+">";
      dis.writeBytes(cad);
      dis.writeByte(13);
      dis.writeByte(10);
    }
    catch (Exception ex){}
  }
  public void CierraBloque(String etiqueta){
    try{
      String cad="</"+etiqueta+">";
      dis.writeBytes(cad);
      dis.writeByte(13);
      dis.writeByte(10);
    }
    catch (Exception ex){}
  }
  public DataOutputStream getDis() {
    return dis;
  }

  public void setDis(DataOutputStream dis) {
    this.dis = dis;
  }

  public String getXMLFich() {
    return XMLFich;
  }

  public void setXMLFich(String XMLFich) {
    this.XMLFich = XMLFich;
  }

  public String getXMLCabeza() {
    return XMLCabeza;
  }

  public void setXMLCabeza(String XMLCabeza) {
    this.XMLCabeza = XMLCabeza;
  }

  public boolean isInformado() {
    return informado;
  }

  public void setInformado(boolean informado) {
    this.informado = informado;
  }

  public String getNombrereport() {
    return nombrereport;
  }

  public void setNombrereport(String nombrereport) {
	// Prefix and name are joined with no separator, e.g. prefix "inf/" and "ventas" give
	// "inf/ventas"; dirinformes keeps its last non-blank value across calls.
	String val = informes.getValor();
	if(!val.trim().equals("")) dirinformes=val;
    this.nombrereport =dirinformes+nombrereport;
  }

  /**
   * Uses the file path as is and records its parent directory, which rellena passes as the CAMINO
   * parameter; the String overload leaves camino unchanged.
   */
  public void setNombrereport(File fich){
	nombrereport=fich.getPath();
	camino=fich.getParent();
  }

  public boolean isHay_fich() {
    return hay_fich;
  }

  public void setHay_fich(boolean hay_fich) {
    this.hay_fich = hay_fich;
  }
//Las elecciones de la base de datos


    public void finTabla() throws Exception{
      // Saves pending rows before closing dataset and connection, then leaves SQL mode so a later
      // rellena takes the report-filling path.
      valores.saveChanges();
   	  valores.close();
      data_listados.closeConnection();
      setSql(false);
    };

  /**Crea la tabla de listados cuando se trabaja con sql y reinicia el contador de lineas
   * @exception Exception cualquier excepción que se produzca
   */
   public void haceTabla() throws Exception{
     // Only acts in SQL mode; outside it nothing is created and lineas keeps its value.
     if (isSql()){
       inicioTabla();
       lineas = 0;
     }
   };

   /**
    * Connects through the JDBC-ODBC bridge to the Access file named by the "msaccess_base"
    * Etiqueta, then drops and recreates a table named after nombrereport with "/" replaced by "_",
    * e.g. "informes/ventas" becomes "informes_ventas", and opens valores on it.
    */
   private void inicioTabla() throws Exception{
     Etiqueta conexion = new Etiqueta();
     conexion.setNombre("msaccess_base");

       data_listados.setConnection(new ConnectionDescriptor(
                "jdbc:odbc:driver={Microsoft Access Driver (*.mdb)};DBQ=" +
          conexion.getValor(), "", "", false,
            "sun.jdbc.odbc.JdbcOdbcDriver"));
      Statement stm = data_listados.createStatement();
      String comando = "DROP TABLE ";
      comando = comando + nombrereport;
      comando=comando.replaceAll("/","_");
      // borro la tabla si existe
        try {
          // A failed drop, such as when the table does not exist yet, is printed and ignored so
          // that creation still runs.
          stm.executeUpdate(comando);
        }catch (Exception ex){ex.printStackTrace(); }

      comando = "CREATE TABLE ";
      comando = comando + nombrereport;
      comando=comando.replaceAll("/","_");
      // crearTabla also adds the matching columns to valores, which must happen before valores is
      // opened below.
      comando = comando + "(" + crearTabla() + ")";
      stm.executeUpdate(comando);
      stm.close();
      data_listados.commit();
      String nombre=nombrereport.replaceAll("/","_");
      // Selecting from the new table lets the rows inserted by PideSQL land in it.
      valores.setQuery(new QueryDescriptor(data_listados,"SELECT * FROM "+nombre,null,false,0));
      valores.open();

    }

/**
 * Builds one quoted column definition per field and adds a matching Column to valores: Integer
 * gives integer, Double, Float and Long give float, and any other class gives text of precision
 * 255; e.g. id Integer and nombre String give "\"id\" integer,\"nombre\" text". An empty field
 * list gives an empty string.
 */
private String crearTabla() {
   String cadena = "";
   boolean primer = true;
   for (int numCampo = 0; numCampo < xml_campos.size(); numCampo++) {
     Column aux_columna = new Column();
     aux_columna.setColumnName( (String) xml_campos.elementAt(numCampo));
     aux_columna.setRowId(true);
     String nombre=nombrereport.replaceAll("/","_");
     aux_columna.setTableName(nombre);
     aux_columna.setServerColumnName( (String) xml_campos.elementAt(numCampo));
     String aux_cad = (String) xml_campos.elementAt(numCampo);
     aux_cad = '"' + aux_cad + '"';
     aux_cad = aux_cad + " ";
     if ( ( (String) xml_clases.elementAt(numCampo)).equals("java.lang.Integer")) {
       aux_columna.setDataType(com.borland.dx.dataset.Variant.INT);
       aux_columna.setSqlType(java.sql.Types.INTEGER);
       aux_cad += "integer";
     }
     else if ( ( (String) xml_clases.elementAt(numCampo)).equals("java.lang.Double")||( (String) xml_clases.elementAt(numCampo)).equals("java.lang.Float")||( (String) xml_clases.elementAt(numCampo)).
        equals("java.lang.Long")) {
       aux_cad += "float";
       aux_columna.setDataType(com.borland.dx.dataset.Variant.DOUBLE);
       aux_columna.setSqlType(java.sql.Types.DOUBLE);
     }
     else {
       int tamano=0;
       tamano=255;
       aux_cad += "text";
       aux_columna.setDataType(com.borland.dx.dataset.Variant.STRING);
       aux_columna.setPrecision(tamano);
       aux_columna.setSqlType(java.sql.Types.VARCHAR);
     }
     // The comma goes before every definition except the first.
     if (primer) {
       cadena += aux_cad;
       primer = false;
     }
     else {
       cadena += ","+aux_cad;
     }
     valores.addColumn(aux_columna);
   }
   return cadena;
 }

 /**
  * Reads the compiled report at getNombrereport() plus ".jasper" and appends the name and value
  * class of each field; any failure leaves the vectors as they were, and true is returned in every
  * case.
  */
 public boolean rellenaXMLCampos(String nombre_report){
      try {
         InputStream fs = new FileInputStream(getNombrereport() +
                                                     ".jasper");
         JasperReport ja = null;

         ja = JasperManager.loadReport(fs);
         JRField[] jrs=ja.getFields();
         int i=0;
         for (i=0;i<jrs.length;i++ ){
           xml_campos.add(jrs[i].getName());
           xml_clases.add(jrs[i].getValueClassName());
         }
  } catch (Exception ver) {
   }
   return true;
 }

  public boolean isSql() {
    return sql;
  }

  public void setSql(boolean sql) {
    this.sql = sql;
  }

  public void addparametro(String nombre,Object valor){
    parametrosInforme.put(nombre,valor);
  }

  public Object getParametro(String nombre){
    return parametrosInforme.get(nombre);
  }

  /**
   * Exports jap to the given PDF path, so jap must first be filled by a local rellena or loaded by
   * setJap; a JRException is ignored.
   */
  public void salvaInforme(String nombre){
     try{
        JasperExportManager.exportReportToPdfFile(jap,nombre);
     }catch (JRException ex){}
  }

  public void rellena(){

    try {
//  Pido todos los datos desde un campo sql
      if (isSql()) {
        // In SQL mode the report is not filled: the table is rebuilt and the subclass rows are
        // copied into it.
        inicioTabla();
        PideSQL();
        return;
      }
      InputStream fs = null;
      JasperReport ja = null;
      try {
        fs = new FileInputStream(getNombrereport() +
                                                      ".jasper");
        ja = null;
        ja = JasperManager.loadReport(fs);

      }
      catch (Exception ver) {
     // Fallback when the .jasper cannot be loaded: compile the .jrxml beside it and load the
     // result, so only the source must exist the first time.
     JasperManager.compileReportToFile(getNombrereport() + ".jrxml",
                                       getNombrereport() + ".jasper");
     fs=new FileInputStream(getNombrereport() + ".jasper");
     ja= JasperManager.loadReport(fs);
    }

//  Para el virtualizador
    JRSwapFileVirtualizer virtu=
      new JRSwapFileVirtualizer(500,new JRSwapFile("/tmp",500,10));
    addparametro("REPORT_VIRTUALIZER",virtu);
    addparametro("CAMINO",camino);
   // Without hay_fich the data is the XML file written earlier, and XMLCabeza is the select
   // expression for the records; with it, this object is the data source.
   if(!isHay_fich()){
                     JRXmlDataSource datos = new JRXmlDataSource(getXMLFich(),
                                                              getXMLCabeza());
                     jap = JasperFillManager.fillReport(ja,parametrosInforme,datos);
    }
    else{
       // A local fill leaves the result in jap; a remote fill writes it to the "path_ftp"
       // directory as nombregenerar.jrprint and leaves jap unchanged.
       if(!isRemoto()) jap=JasperFillManager.fillReport(ja,parametrosInforme,this);
       else  {
              Etiqueta ftp=new Etiqueta();
              ftp.setNombre("path_ftp");
              ftp.setIndice(0);             
              JasperFillManager.fillReportToFile(ja,ftp.getValor()+"/"+nombregenerar + ".jrprint",parametrosInforme,this);
            }
    }
    }
    catch (Exception ex) {ex.printStackTrace();}
  }


/**
 * Copies each row supplied by the subclass's next into a new row of valores; only String fields
 * are set, and a failing field is written as "". Rows reach the database only when finTabla calls
 * saveChanges.
 */
private void PideSQL(){
   try{
      while(next()){
        valores.insertRow(false);
          int i=0;
          for(i=0;i<xml_campos.size();i++){
           try{
             if (((String)xml_clases.elementAt(i)).equals("java.lang.String"))
               valores.setString((String)xml_campos.elementAt(i),(String)getFieldValue((String) xml_campos.elementAt(i)));

          }catch (Exception ex){valores.setString((String)xml_campos.elementAt(i),"");}
        }
      }
    }
   
    catch(Exception ex){ex.printStackTrace();}
}

/**
 * Wraps name and class in a temporary JRCampo so that the subclass's getFieldValue(JRField) can be
 * called by name; on any exception it prints the trace and returns null.
 */
private Object getFieldValue(String nombre ,Class clase){
  JRCampo campo=new JRCampo();
  campo.setName(nombre);
  campo.setValueClass(clase);
  try{
    return getFieldValue(campo);
  }catch (Exception ex){
    ex.printStackTrace();
  }
  return null;
}
private Object getFieldValue(String nombre){
  JRCampo campo=new JRCampo();
  campo.setName(nombre);
  String mio="";
  // The empty string only supplies String.class as the field's value class.
  campo.setValueClass(mio.getClass());
  try{
    return getFieldValue(campo);
  }catch (Exception ex){
    ex.printStackTrace();
  }
  return null;
}
 /**
  * Converts text to the named class: Integer and Long go through Util.Entero, Double and Float go
  * through Util.Double, and dates use the ddMMyyyy pattern; an unparseable date or an unknown
  * class gives null.
  */
 public Object getValor(String clase,String valor)
 {
   if (clase.equals("java.lang.String"))
     return valor;
   if (clase.equals("java.lang.Integer"))
     return new Integer(Util.Entero(valor.trim()));
   if (clase.equals("java.lang.Double"))
     return new Double(Util.Double(valor.trim()));
   if (clase.equals("java.lang.Float"))
     return new Float(Util.Double(valor.trim()));
   if (clase.equals("java.lang.Long"))
     return new Long(Util.Entero(valor.trim()));
   if (clase.equals("java.util.Date")){
       SimpleDateFormat formato=new SimpleDateFormat("ddMMyyyy");
       Date fecha=null;
      try{
        fecha=formato.parse(valor);
      } catch(ParseException ex){}
     return fecha;

   }
   return null;
 }



 /**
   * Remove the specified <code>ConexionListener</code>.
   *
   * @param l Listener
   */
  public synchronized void removeConexionListener(ConexionListener l) {
    // Removal also replaces the vector with a clone, so a fire loop already running keeps its
    // snapshot.
    if (conexionListeners != null && conexionListeners.contains(l)) {
      Vector v = (Vector) conexionListeners.clone();
      v.removeElement(l);
      conexionListeners = v;
    }
  }

  public synchronized void addConexionListener(ConexionListener l) {
    // A listener already present is not added twice.
    Vector v = conexionListeners == null ? new Vector(2) : (Vector) conexionListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      conexionListeners = v;
    }
  }

/**
   * Avisa a los oyentes de conexión de que se ha conectado
   *
   */
    protected void fireConectado(ConexionEvent e) {
      if (conexionListeners != null) {
        // Loops over the snapshot read here, so a listener that adds or removes listeners during
        // the callback does not change this loop.
        Vector listeners = conexionListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((ConexionListener) listeners.elementAt(i)).conectado(e);
        }
      }
    }

    protected void fireDiciendo(ConexionEvent e) {
      if (conexionListeners != null) {
        Vector listeners = conexionListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((ConexionListener) listeners.elementAt(i)).diciendo(e);
        }
      }
    }

    protected void fireTerminado(ConexionEvent e) {
      if (conexionListeners != null) {
        Vector listeners = conexionListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((ConexionListener) listeners.elementAt(i)).terminado(e);
        }
      }
    }


    public synchronized void removeAlertasListener(AlertasListener l) {
      // Same copy-on-write removal as for connection listeners.
      if (alertasListeners != null && alertasListeners.contains(l)) {
        Vector v = (Vector) alertasListeners.clone();
        v.removeElement(l);
        alertasListeners = v;
      }
    }


    public synchronized void addAlertasListener(AlertasListener l) {
      // Same copy-on-write addition; duplicates are skipped.
      Vector v = alertasListeners == null ? new Vector(2) : (Vector) alertasListeners.clone();
      if (!v.contains(l)) {
        v.addElement(l);
        alertasListeners = v;
      }
    }

    /**
       * Avisa a los oyentes de alertas de una alerta
       *
       */
      protected void fireAlerta(AlertasEvent e) {
        if (alertasListeners != null) {
          // Each alert fire method loops over the current snapshot and calls one callback per
          // listener.
          Vector listeners = alertasListeners;
          int count = listeners.size();
          for (int i = 0; i < count; i++) {
            ((AlertasListener) listeners.elementAt(i)).alerta(e);
          }
        }
      }
    protected void fireInformado(AlertasEvent e) {
      if (alertasListeners != null) {
        Vector listeners = alertasListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((AlertasListener) listeners.elementAt(i)).informado(e);
        }
      }
    }

    protected void fireMensaje(AlertasEvent e) {
      if (alertasListeners != null) {
        Vector listeners = alertasListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((AlertasListener) listeners.elementAt(i)).mensaje(e);
        }
      }
    }

 protected void fireProcesando(AlertasEvent e) {
   if (alertasListeners != null) {
     Vector listeners = alertasListeners;
     int count = listeners.size();
     for (int i = 0; i < count; i++) {
       ((AlertasListener) listeners.elementAt(i)).procesando(e);
     }
   }
 }

 /**
   * Devuelve el jrprint generado
   *
   * @return JasperPrint es el jrprint
   */
 public JasperPrint getJap() {

   return jap;
 }

 public void setJap(String fichero) {
   try{
        // Loads a saved .jrprint into jap, e.g. for salvaInforme; on failure jap keeps its
        // previous value.
        jap=JasperManager.loadPrint(fichero);
    }catch (Exception ex){}

 }

   public boolean isRemoto() {
     return remoto;
   }

   public void setRemoto(boolean remoto) {
     this.remoto = remoto;
   }


   /**
    * Minimal JRField used only to pass a name and value class to getFieldValue; its description
    * stays null unless it is set.
    */
   class JRCampo implements JRField {
     String nombre;
     String descripcion;
     String clase;
     Class mi_clase;
     JRPropertiesMap propiedades;
     public JRCampo() {
     }
     public void setName(String nombre) {
       this.nombre = nombre;
     }
     public String getName() {
       return nombre;
     }
     public String getDescription() {
       return descripcion;
     }
     public void setDescription(String descripcion) {
       this.descripcion = descripcion;
     }
     public Class getValueClass() {
       return mi_clase;
     }
     public void setValueClass(Class clase) {
       this.mi_clase = clase;
     }
     public String getValueClassName() {
       // Needs setValueClass first; both helpers that build a JRCampo set it.
       return mi_clase.getName();
     }
     // Los campos construidos aqui no tienen propiedades ni padre
     public boolean hasProperties() {
       return propiedades!=null && propiedades.hasProperties();
     }
     public JRPropertiesMap getPropertiesMap() {
       // Created lazily, so hasProperties stays false until something is put in the map.
       if (propiedades==null) propiedades=new JRPropertiesMap();
       return propiedades;
     }
     public JRPropertiesHolder getParentProperties() {
       return null;
     }
     public Object clone() {
       try {
         // Object.clone gives a shallow copy that shares the properties map.
         return super.clone();
       }catch (CloneNotSupportedException ex) {
         throw new JRRuntimeException(ex);
       }
     }
   }

}
