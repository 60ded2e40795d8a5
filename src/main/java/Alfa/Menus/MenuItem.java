package Alfa.Menus;

import es.talrelor.usuarios.NodoMenu;

import org.w3c.dom.Element;

import usuarios.Origen;

/**
 * Esta clase contiene los elementos de un menú. Uno por uno. Y contiene métodos para
 * crear una definición XML del elemento.
 */
public class MenuItem
{
    /**
     * Esta constante contiene el valor del tipo de ejecución. No se ejecuta
     */
    public static final char NO_EJECUTAR = '0';
    /**
     * Esta constante contiene el valor del tipo de ejecución de un Internal Frame
     */
    public static final char INTERNAL_FRAME = '1';
    /**
     * Esta constante contiene el valor del tipo de ejecución de un Panel
     */
    public static final char PANEL = '2';
    /**
     * Esta constante contiene el valor del tipo de ejecución de un Sistema
     */
    public static final char SISTEMA = '3';
    /**
     * Esta constante contiene el valor del tipo de ejecución de un Frame
     */
    public static final char FRAME = '4';
    /**
     * Esta constante contiene el valor del tipo de ejecución de un Diálogo
     */
    public static final char DIALOGO = '5';
    /**
     * Esta constante contiene el valor del tipo de ejecución de un Submenu
     */
    public static final char SUBMENU = '8';
    /*
     * Esta constante contiene el valor del tipo de ejecución de una salida
     */
    public static final char SALIR = '9';
  /**
   * Este numero le da el identificador al menu
   */
  public int numeroMenu;
  /**
   * Identificador del MenuItem. Debe ser Único
   */
  public long ID;

  /**
   * Identificador del padre del MenuItem. 0 si es raíz.
   */
  public long parentID;

  /**
   * Etiqueta que aparecerá en el menú
   */
  public String titulo;

  /**
   * Descripción del menu. Por ahora no se muestra.
   */
  public String descripcion;

  /**
   * Tipo de ejecución.
   */
  public char tipoEjecucion;

  /**
   * El comando depende del tipo de ejecución.
   *
   * INTERNAL_FRAME: Por ahora el nombre de la clase.
   * FRAME: El nombre de la clase.
   * PANEL: El nombre de la clase.
   * SISTEMA: Define Variable
   */
  public String comando;

  /**
   * Nombre del fichero del icono.
   */
  public String icono;

  /**
   * Permisos de ejecución de la opción de menú
   */
  public String permisos;
    /**
     * Variable booleana que indica si es duplicado o no
     */
    public boolean duplicado = false;
   /**
    * Nodo de menú asociado
    */
   public NodoMenu nodo = null;


      /**
       * Constructor vacío
       */
      public MenuItem()
  {
      // Every text field starts as "" and never null, so toXML writes empty tags rather than
      // "null".
      this.titulo = "Nuevo Elemento";
      this.descripcion = "";
      this.tipoEjecucion = NO_EJECUTAR;
      this.comando = "";
      this.icono = "";
      this.permisos = "";
      this.nodo = null;
  }

  /**
   * Constructor del MenuItem
   *
   * @param    titulo              Título del MenuItem
   * @param    descripcion         Descripción para el Tooltip del MenuItem
   * @param    tipoEjecucion       Tipo de ejecución del MenuItem
   * @param    comando             Comando del MenuItem
   * @param    icono               Icono para el MenuItem
   * @param    permisos            Permisos para ejecutar el MenuItem
   * @param    duplicado           Indica si el MenuItem es duplicado
   */
  public MenuItem(String titulo, String descripcion, char tipoEjecucion, String comando, String icono, String permisos, boolean duplicado)
  {
    this.titulo = titulo;
    this.descripcion = descripcion;
    this.tipoEjecucion = tipoEjecucion;
    this.comando = comando;
    this.icono = icono;
    this.permisos = permisos;
    this.duplicado = duplicado;
  }
  /**
   * Lee un elemento menuItem de un fichero de menú, con los atributos que escribe
   * MenuXML.setMenuItem; sin tipo de ejecución no se ejecuta.
   */
  public MenuItem(Element menuItem)
  {
    this(menuItem.getAttribute("titulo"), menuItem.getAttribute("descripcion"),
         menuItem.getAttribute("tipoEjecucion").length() > 0 ? menuItem.getAttribute("tipoEjecucion").charAt(0) : NO_EJECUTAR,
         menuItem.getAttribute("comando"), menuItem.getAttribute("icono"), menuItem.getAttribute("permisos"),
         "true".equals(menuItem.getAttribute("duplicado")));
  }
    // Constructor con la nueva clase NodoMenu
    public MenuItem(String titulo, String descripcion, char tipoEjecucion, String comando, String icono, String permisos)
    {
      this.titulo = titulo;
      this.descripcion = descripcion;
      this.tipoEjecucion = tipoEjecucion;
      this.comando = comando;
      this.icono = icono;
      this.permisos = permisos;
      try
      {
      // This constructor also fills the nodo; any
      // failure is printed and leaves nodo null.
      this.nodo = Origen.getConexion().getDatosInicio().getNodoMenu();
      this.nodo.setComando(comando);
      this.nodo.setTitulo(titulo);
    }
    catch (Exception w) {w.printStackTrace();}
  }

  public MenuItem(String titulo, String descripcion, char tipoEjecucion, String comando, String icono)
  {
    // Permisos is null here, so toXML writes "<Permisos>null</Permisos>".
    this(titulo, descripcion, tipoEjecucion, comando, icono, null, false);
  }

  public void fromXML(String XML)
  {
    // A missing ID or ParentID tag gives "", and parseLong then throws NumberFormatException.
    ID = Long.parseLong(XMLString.getTag(XML, "ID"));
    parentID = Long.parseLong(XMLString.getTag(XML, "ParentID"));
    titulo = XMLString.getTag(XML, "Titulo");
    descripcion = XMLString.getTag(XML, "Descripcion");
    // A missing TipoEjecucion tag gives "", and charAt(0) then throws
    // StringIndexOutOfBoundsException.
    tipoEjecucion = XMLString.getTag(XML, "TipoEjecucion").charAt(0);
    comando = XMLString.getTag(XML, "Comando");
    icono = XMLString.getTag(XML, "Icono");
    permisos = XMLString.getTag(XML, "Permisos");
    // porque sea legible:
    if (titulo.length() == 0) titulo = descripcion;
  }

  public String toString()
  {
     return titulo;
  }

  /**
   * Values are joined in as they are, with no escaping, so a title holding "<" or "&" yields XML
   * that fromXML cannot read back correctly. The duplicado and nodo fields are not written.
   */
  public String toXML()
  {
     String XML = "";
     XML = "<xmlMenuItem>\n";
     XML += "<ID>" + String.valueOf(ID) + "</ID>\n";
     XML += "<ParentID>" + String.valueOf(parentID) + "</ParentID>\n";
     XML += "<Titulo>" + titulo + "</Titulo>\n";
     XML += "<Descripcion>" + descripcion + "</Descripcion>\n";
     XML += "<TipoEjecucion>" + String.valueOf(tipoEjecucion) + "</TipoEjecucion>\n";
     XML += "<Comando>" + comando + "</Comando>\n";
     XML += "<Icono>" + String.valueOf(icono) + "</Icono>";
     XML += "<Permisos>" + permisos + "</Permisos>";
     XML += "</xmlMenuItem>\n";
     return XML;
  }
}
