/*
 * Reads values from an XML file in two ways. A SAX pass collects the values for one element name
 * into a shared vector. A DOM, built on first use, lists all ids or text values for an element
 * name. setNombrefichero picks the file, resets the cached element name and by default rebuilds
 * the DOM at once.
 */
package Alfa.Beans;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.parsers.SAXParser;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.XMLReader;

public class XMLFile {
  private XMLFile este;
  private File nombrefichero=new File("Parametros.xml");
  private String s_nombrefichero="";
  private DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
  private DocumentBuilder builder;
  private Document acceso;
  private Vector etiquetas=new Vector();
  private String nombre_eti="";

  public XMLFile() {
  }

  //Devuelve un vector con los valores de 'nombre'
  public Vector getEtiquetas(String nombre) {
      // When the name matches the last request, the vector filled earlier is returned without
      // parsing again.
      if (nombre_eti.equals(nombre)) return etiquetas;
      nombre_eti=nombre;
      procesarFichero();
      return etiquetas;
  }

  // Procesa el XML
  public void procesarFichero(){
  try {
      XMLReader parser=new SAXParser();
      // Evita la carga de entidades externas
      parser.setFeature("http://xml.org/sax/features/external-general-entities",false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
      // The handler is given the etiquetas vector itself, so whatever it collects is what
      // getEtiquetas returns.
      parser.setContentHandler(new CampoXMLHandler(etiquetas,nombre_eti));
      parser.parse(s_nombrefichero);
  } catch (Exception e) {
      System.out.println("Error al procesar el fichero " + s_nombrefichero + ": "+ e.getMessage());
      e.printStackTrace();
  }
}


  //Getter del nombre del fichero
  public String getNombrefichero() {
      return nombrefichero.getAbsolutePath();
  }


  //Devuelve el Acceso al fichero
  public Document getAcceso() {
      if (acceso==null) {
          try {
              montaje();
          }
          catch(Exception e) {
              e.printStackTrace();
          }
      }
      return acceso;
  }


  //Setter del nombre del fichero
  public void setNombrefichero(String nomf) {
      setNombrefichero(nomf,true);
  }
  public void setNombrefichero(String nomf,boolean monta) {
      // Clearing the cached name makes the next getEtiquetas call parse the new file.
      nombre_eti="";
      s_nombrefichero=nomf;
      File nom=new File(nomf);
      if (nombrefichero!=nom) {
          nombrefichero=nom;
          if (monta) {
              try {
                  montaje();
              }
              catch(Exception e) {
                  e.printStackTrace();
              }
          }
      }

  }
  //monta el DOM
  private void montaje() throws Exception{
      // Evita la carga de entidades externas
      factory.setFeature("http://xml.org/sax/features/external-general-entities",false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
      builder=factory.newDocumentBuilder();
      acceso=builder.parse(nombrefichero);
  }

  //Devuelve todos los ids de 'nombre'
  public Vector getAllids(String nombre) {
       Vector ids=new Vector();
       try {
       acceso=getAcceso();
       NodeList nl=acceso.getElementsByTagName(nombre);
       for (int i=0;i<nl.getLength();i++) {
           // An element without an id attribute makes getNamedItem yield null and throws here; the
           // catch ends the loop, so only the ids found before it are returned.
           String esteid=nl.item(i).getAttributes().getNamedItem("id").getNodeValue();
           // An empty id is replaced by the element's zero-based position, so the third matching
           // element becomes "2".
           if (esteid.equals("")) {
               esteid=""+i;
           }
           ids.add(esteid);
       }
    }
    catch(Exception x) {
        x.printStackTrace();
    }
    return ids;
}

  //Devuelve los valores de 'nombre'
  public Vector getAllvalores(String nombre) {
       Vector valores=new Vector();
       try {
           acceso=getAcceso();
           NodeList nl=acceso.getElementsByTagName(nombre);
           for (int i=0;i<nl.getLength();i++) {
               // Takes the first child node's value, the leading text of each element; an element
               // with no children throws and the list stops there.
               valores.add(nl.item(i).getFirstChild().getNodeValue());
         }
      }
      catch(Exception x) {
          x.printStackTrace();
      }

    return valores;

  }
}
