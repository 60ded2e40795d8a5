/*
 * Keeps one menu file as a DOM document. The constructor resolves the path, parses the file or
 * starts an empty document with a root element, setMenuItem appends menuItem elements under their
 * parent, the getters read attributes back by element id, and guardar writes the whole tree back
 * to the same file. setMenuItem registers each new id itself so that later lookups by id can find
 * it.
 */
package Alfa.Menus;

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
 * Esta clase se utiliza para la gestión de ficheros xml del programa.
 * Tiene métodos para leer, grabar, etc... Mediante los flujos necesarios.
 */
public class MenuXML
{
  private File fichero;
  private DocumentBuilder db;
  private Document documento;
  /**
   * Root element, public so callers can reach it; created as "raiz" when the document has none.
   */
  public Element raiz;
  private NodeList menuItems;
  /**
   * One indentation step of two spaces, added for each nesting level.
   */
  private static final String indentado = "  ";

  public MenuXML()
  {
  }

  public MenuXML(String nombreFichero, boolean cargar, boolean user)
  {
    // When user is true and a user name is set, the file is taken from that user's folder; for
    // example "menu.xml" for user "u1" becomes the "usuarios" label value followed by
    // "/u1/menu.xml".
    if ((Origen.getContenedor().getUsuario().compareTo("") != 0) && (user))
    {
      Etiqueta dir = new Etiqueta();
      dir.setNombre("usuarios");
      dir.setIndice(0);
      nombreFichero = dir.getValor() + "/" + Origen.getContenedor().getUsuario().trim() + "/" + nombreFichero;
    }

    fichero = new File(nombreFichero);

    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      //No se resuelven entidades externas generales
      try
      {
        // If the parser does not support this feature, the error is printed and the builder is
        // still created with default settings.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      }
      catch (Exception ex2)
      {
        ex2.printStackTrace();
      }
      db = dbf.newDocumentBuilder();
    }
    catch (Exception ex1)
    {
      ex1.printStackTrace();
    }

    // With cargar false, or when parsing fails because the file is missing or malformed, documento
    // stays null and an empty document is created below.
    if (cargar)
    {
      try
      {
        documento = db.parse(fichero);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

    if (documento == null)
    {
      documento = db.newDocument();
    }

    raiz = documento.getDocumentElement();

    // The root is seeded with a newline-plus-indent text node, so setMenuItem has indentation text
    // to copy for the first level.
    if (raiz == null)
    {
      raiz = documento.createElement("raiz");
      raiz.appendChild(documento.createTextNode( "\n" + indentado));
      documento.appendChild(raiz);
    }

    // Live list of elements named MenuItem, used only as the starting point of listar.
    menuItems = documento.getElementsByTagName("MenuItem");
  }

  /**
   * Serialises the whole document over the file it was built from, as UTF-8 with MenuEx.dtd as
   * both public and system doctype; any failure is only printed.
   */
  public boolean guardar()
  {
    try
    {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      Transformer transformer = null;
      transformer = tFactory.newTransformer();
      DOMSource source = new DOMSource(documento);
      StreamResult result = new StreamResult(fichero.getAbsolutePath());
      transformer.setOutputProperty(OutputKeys.VERSION, "1.0");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "MenuEx.dtd");
      transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "MenuEx.dtd");
      transformer.transform(source, result);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    //Siempre devuelve false
    return false;
  }

  /**
   * Adds a menuItem element whose id is "M" plus ID. For example, ID 7 with ParentID 3 goes under
   * the element registered as "M3", and under raiz when ParentID is 0 or "M3" is unknown, so
   * parents must be added before their children. The cast below requires the Xerces DocumentImpl.
   */
  public void setMenuItem(long ID, long ParentID, String titulo, String descripcion, char tipoEjecucion, String comando, String icono, String permisos, boolean duplicado)
  {
    Element padre = null;
    Element menuItem = documento.createElement("menuItem");
    //Si el elemento tiene parent...
    if (ParentID != 0)
    {
      // This lookup finds the parent through the id that putIdentifier registered when the parent
      // was added.
      padre = documento.getElementById("M" + Long.toString(ParentID));
    }
    //Si el elemento no tiene parent... ponemos la raiz
    if (padre == null)
    {
      padre = raiz;
    }
    //Antes de añadir el elemento, le ponemos indentación
    if (!padre.hasChildNodes())
    {
      //Esto sólo se ejecuta cuando es el primer hijo
      padre.appendChild(documento.createTextNode(padre.getParentNode().getFirstChild().getNodeValue() + indentado));
    }
    //Y ahora lo añadimos
    padre.appendChild(menuItem);
    ((DocumentImpl)documento).putIdentifier("M" + Long.toString(ID), menuItem);
    //Ahora establecemos las propiedades del MenuItem
    menuItem.setAttribute("ID", "M" + Long.toString(ID));
    // These attributes are the ones MenuItem(Element) reads back; tipoEjecucion is stored as a
    // one-character string and duplicado as "true" or "false".
    menuItem.setAttribute("titulo", titulo);
    menuItem.setAttribute("descripcion", descripcion);
    menuItem.setAttribute("tipoEjecucion", Character.toString(tipoEjecucion));
    menuItem.setAttribute("comando", comando);
    menuItem.setAttribute("icono", icono);
    menuItem.setAttribute("permisos", permisos);
    menuItem.setAttribute("duplicado", Boolean.toString(duplicado));
    //Y ponemos la indentación antes del cierre
    padre.appendChild(documento.createTextNode(menuItem.getParentNode().getFirstChild().getNodeValue()));
  }

  /**
   * ID must be the full element id, including the "M" prefix. Returns null when no element has
   * that id, and, as DOM getAttribute does, an empty string when the attribute is absent.
   */
  public String getMenuItem(String ID, String atributo)
  {
    Element menuItem = documento.getElementById(ID);
    if (menuItem != null) return menuItem.getAttribute(atributo);
    else return null;
  }

  /**
   * Takes the same "M"-prefixed id format as getMenuItem.
   */
  public boolean existeMenuItem(String ID)
  {
    return (documento.getElementById(ID) != null);
  }

  /**
   * Starts from the parent of the first MenuItem element and walks its subtree; when the list is
   * empty nothing happens.
   */
  public void listar()
  {
    if (menuItems.item(0) != null) listarNodo(menuItems.item(0).getParentNode(), 1);
  }

  /**
   * Goes depth-first into every child that has children of its own, adding one to nivel for each
   * level down.
   */
  private static void listarNodo(Node nodo, int nivel)
  {
    NodeList nodos = nodo.getChildNodes();
    for (int numeroElemento = 0; numeroElemento < nodos.getLength(); numeroElemento++)
    {
      if (nodos.item(numeroElemento).hasAttributes())
      {
      }

      if (nodos.item(numeroElemento).hasChildNodes())
      {
        listarNodo(nodos.item(numeroElemento), nivel + 1);
      }
    }
  }


}
