package Talnenor.Menus;

import Alfa.Comunicacion.Etiqueta;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import usuarios.Origen;

/**
 * Clase para construir y modificar menús definidos en ficheros XML.
 * La estructura de los ficheros tiene la siguiente estructura:
 * &lt;?xml version=&quot;1.0&quot; encoding=&quot;UTF-8&quot;?>
 * &lt;raiz>
 * &lt;menuItem ID=&quot;.......&quot; titulo=&quot;......&quot; descripcion=&quot;....&quot; .. etc .. &quot;..&quot;&gt;
 * ..
 * &lt;menuItem ID=&quot;.......&quot; titulo=&quot;......&quot; descripcion=&quot;....&quot; .. etc .. &quot;..&quot; /&gt;
 * &lt;/menuItem&gt;
 * &lt;/raiz&gt;
 */
public class MenuXML {
  private File fichero;
  private DocumentBuilder db;
  private Document documento;
  public Element raiz;
  private NodeList menuItems;
  private boolean cargaFallida;
  private static final String indentado = "  ";

  /**
   * Constructor alternativo que no realiza ninguna acción.
   */
  public MenuXML() {
  }

  /**
   * Constructor.<br>
   * Diseñado para usarse en modo lectura o en modo escritura.
   * @param nombreFichero Ruta y nombre del fichero con la definición del menú.
   * @param cargar Boolean que indica si debe cargar el contenido del fichero.
   * @param user Boolean que indica si se usa la ruta de menús del usuario.
   */
  public MenuXML(String nombreFichero, boolean cargar, boolean user) {
    // Si hay definido un usuario para acceder al sistema y se debe utilizar
    // entonces buscamos la ruta base para los menus personalizados.

    if ((Origen.getContenedor().getUsuario().compareTo("") != 0) && user) {
      Etiqueta dir = new Etiqueta();

      dir.setNombre("usuarios");
      dir.setIndice(0);

      // With an empty "usuarios" label, the unqualified path is kept.
      if (!dir.getValor().equals(""))
        nombreFichero = dir.getValor() + "/" + Origen.getContenedor().getUsuario().trim() + "/" +
                        nombreFichero;
    }

    fichero = new File(nombreFichero);

    try {
      db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }
    catch (Exception ex1) {
      ex1.printStackTrace();
    }

    if (cargar)
      try {
        // A parse failure is printed, and the code falls through to a new empty document. If the
        // file exists, saving is then refused so that its contents are kept.
        documento = db.parse(fichero);
      }
      catch (Exception ex) {
        ex.printStackTrace();
        cargaFallida = fichero.exists();
      }

    // Covers cargar=false as well as a failed parse. If the builder itself failed, db is null and
    // this throws.
    if (documento == null)
      documento = db.newDocument();

    raiz = documento.getDocumentElement();

    // A new root gets a newline plus indent text node. setNodoMenu copies that first text node to
    // work out the indentation.
    if (raiz == null) {
      raiz = documento.createElement("raiz");
      raiz.appendChild(documento.createTextNode("\n" + indentado));
      documento.appendChild(raiz);
    }

    // Searches for "MenuItem", while setNodoMenu creates "menuItem". Tag names are case-sensitive,
    // so items added here do not match.
    menuItems = documento.getElementsByTagName("MenuItem");

  }

    /**
     * Graba el documento XML con los cambios,
     * @return Boolean.
     */
    public boolean guardar() {
    if (cargaFallida)
      return false;

    // Overwrites fichero in full with the current DOM.
    try {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      Transformer transformer = null;
      transformer = tFactory.newTransformer();

      // Utilizar para mantener "espacios y retornos" sin modificar
      DOMSource source = new DOMSource(documento);

      // Grabar en el fichero
      StreamResult result = new StreamResult(fichero);

      // Especific datos adicionales.
      transformer.setOutputProperty(javax.xml.transform.OutputKeys.VERSION, "1.0");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "MenuEx.dtd");
      transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "MenuEx.dtd");
      transformer.transform(source, result);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }



    // Returns false even when the write succeeds.
    return false;
    }

  /**
   * Añade al nodo Padre (ParentID) un nodo hijo con la identificación ID.
   * @param ID ID del nodo a añadir.
   * @param ParentID ID del nodo padre.
   * @param titulo Título de la entrada al menú.
   * @param descripcion Descripción que se muestra como ayuda.
   * @param tipoEjecucion Tipo de ejecución (1-Frame interno, 2-Dialogo flotante,
   * 3-Aplicación/Sistema.
   * @param comando Aplicación o aplicación/comando incluyendo la opción de Menú
   * a activar si es una aplicación multiopción.
   * @param icono Icono que se utilizará para mostrar el nodo.
   * @param permisos Conjunto de grupos que pueden acceder a este nodo.
   * @param duplicado boolean indicador de que se puede tener mas de una ventana abierta a la vez.
   */
  public void setNodoMenu(String ID, String ParentID, String titulo,
                          String descripcion, int tipoEjecucion, String comando,
                          String icono, String permisos, boolean duplicado) {
    Element padre = null;
    Element menuItem = documento.createElement("menuItem");

    // An empty ParentID, or one that is not found, attaches the item to the root.
    if (ParentID.length() > 0)
      padre = documento.getElementById(ParentID);

    if (padre == null)
      padre = raiz;

    // For a first child, the parent's parent's first text node plus one indent level becomes the
    // leading whitespace. On the root this needs a Document first child, which is not a text node.
    if (!padre.hasChildNodes())
      padre.appendChild(documento.createTextNode(padre.getParentNode().
          getFirstChild().getNodeValue() + indentado));

    padre.appendChild(menuItem);

    ( (DocumentImpl) documento).putIdentifier(ID, menuItem);

    menuItem.setAttribute("ID", ID);
    menuItem.setAttribute("titulo", titulo);
    menuItem.setAttribute("descripcion", descripcion);
    menuItem.setAttribute("tipoEjecucion", "" + tipoEjecucion);
    menuItem.setAttribute("comando", comando);
    menuItem.setAttribute("icono", icono);
    menuItem.setAttribute("permisos", permisos);
    menuItem.setAttribute("duplicado",Boolean.toString(duplicado));

    // Trailing whitespace copied from the parent's first text node, so the next sibling or closing
    // tag lines up.
    padre.appendChild(documento.createTextNode(menuItem.getParentNode().
                                               getFirstChild().getNodeValue()));
  }

  /**
   * Recupera un valor concreto de un atributo especificado.
   * @param ID ID del nodo a leer.
   * @param atributo Nombre del atributo a recuperar.
   * @return valor del atributo o null si no existe el ID
   */
  public String getMenuItem(String ID, String atributo) {
    String resultado;
    Element menuItem = documento.getElementById(ID);

    // A missing ID gives null. A missing attribute on an existing item gives "", per DOM
    // getAttribute.
    if (menuItem == null)
      resultado = null;
    else
      resultado = menuItem.getAttribute(atributo);

    return resultado;
    }

  /**
   * Verifica si existe o no un nodo dentro del menu.
   * @param ID identificación del nodo a buscar.
   * @return true si éxiste false si no.
   */
  public boolean existeMenuItem(String ID) {
    return (documento.getElementById(ID) != null);
  }

  /**
   * Recorre la estructura del XML leido.
   */
  public void listar() {
    // Relies on the "MenuItem" list, so with lowercase "menuItem" elements it does nothing.
    if (menuItems.item(0) != null)
      listarNodo(menuItems.item(0).getParentNode(), 1);
  }

  /**
   * Walks the children recursively and tracks depth in nivel, but produces no output.
   */
  private static void listarNodo(Node nodo, int nivel)  {
    NodeList nodos = nodo.getChildNodes();

    for (int numeroElemento = 0; numeroElemento < nodos.getLength();  numeroElemento++) {

      if (nodos.item(numeroElemento).hasAttributes()) {
      }

      if (nodos.item(numeroElemento).hasChildNodes())
        listarNodo(nodos.item(numeroElemento), nivel + 1);
    }
  }

}
