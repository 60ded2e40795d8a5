/*
 * Keeps an XML help document for a form in memory as a DOM. The constructor loads it from the
 * ayudas directory, or starts an empty document with a formulario root when parsing fails or
 * yields no root element. Callers then read and write attributes of that root and of campo
 * elements found by ID, and setCampo creates and registers campo elements that are missing.
 * Nothing reaches disk until guardar rewrites the same file; transformar renders the in-memory
 * tree through a stylesheet into an HTML file.
 */
package Alfa.CBL;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AyudaXML {
  
    private File fichero;
    private DocumentBuilder db;
    private Document documento;
    private Element formulario;
    private NodeList campos;
    
    /**
     * Stays true when the file parsed with a root element; the constructor sets it false only when
     * it had to create the formulario root itself.
     */
    public boolean existeFormulario = true;
    
    public AyudaXML(String nombreFichero) {
        fichero=new File("ayudas/"+nombreFichero);
        // Any parse error, including a missing file, falls back to an empty document, so later
        // calls work on a fresh tree instead of failing.
        try { 
            db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            documento = db.parse(fichero); 
        }
        catch (Exception ex) { documento = db.newDocument(); }
        formulario=documento.getDocumentElement();
        if (formulario==null) {
            formulario=documento.createElement("formulario");
            documento.appendChild(formulario);
            existeFormulario=false;
        }
        // A DOM list from getElementsByTagName is live, so campo elements added later by setCampo
        // also show up in buscarID and listar.
        campos=documento.getElementsByTagName("campo");
    }
    /**
     * Serialises the whole tree back over the file it was loaded from, with Ayuda.dtd as both
     * public and system doctype; errors are printed rather than thrown, and the return value is
     * false on every path.
     */
    public boolean guardar() {
        try {
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = null;
            transformer = tFactory.newTransformer();
            DOMSource source = new DOMSource(documento);
            StreamResult result = new StreamResult(fichero.getAbsolutePath());
            transformer.setOutputProperty("version","1.0");
            transformer.setOutputProperty("encoding","UTF-8");
            transformer.setOutputProperty("doctype-public","Ayuda.dtd");
            transformer.setOutputProperty("doctype-system","Ayuda.dtd");
            transformer.transform(source, result);
        } catch (Exception ex) { ex.printStackTrace(); }
        return false;
    }
    /**
     * Both names resolve inside ayudas; the stylesheet is applied to the in-memory tree, so
     * unsaved edits reach the HTML, written as ISO-8859-1 rather than the UTF-8 of guardar.
     */
    public boolean transformar(String nombreTransformacion,String nombreHTML) {
        File ficheroTransformacion=new File("ayudas/"+nombreTransformacion);
        File ficheroHTML=new File("ayudas/"+nombreHTML);
        try {
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer = tFactory.newTransformer(new StreamSource(ficheroTransformacion));
            DOMSource source = new DOMSource(documento);
            StreamResult result = new StreamResult(ficheroHTML);
            transformer.setOutputProperty("version","1.0");
            transformer.setOutputProperty("encoding","ISO-8859-1");
            transformer.transform(source, result);
        } catch (Exception ex) { ex.printStackTrace(); }
        return false;
    }
    /**
     * Starts from the parent of the first campo element, does nothing when there is none, and
     * recurses one nivel deeper into each node with children.
     */
    public void listar() {
        if (campos.item(0)!=null) listarNodo(campos.item(0).getParentNode(),1);
    }
    private void listarNodo(Node nodo,int nivel) {
        NodeList nodos = nodo.getChildNodes(); 
        for (int numeroElemento=0; numeroElemento<nodos.getLength(); numeroElemento++) {
            if (nodos.item(numeroElemento).hasAttributes()) {
            }
            if (nodos.item(numeroElemento).hasChildNodes()) {
                listarNodo(nodos.item(numeroElemento),nivel+1);
            }
        }
    }
    /**
     * Scans each campo's children for one whose node value is the text ID and whose first child's
     * value equals the argument, and returns that campo's whole child list; null when no campo
     * matches.
     */
    public NodeList buscarID(String ID) {
        for (int numeroCampo=0;numeroCampo<campos.getLength();numeroCampo++) {
            if (campos.item(numeroCampo).hasChildNodes()) {
                NodeList TAGs=campos.item(numeroCampo).getChildNodes();
                for (int numeroTAG=0;numeroTAG<TAGs.getLength();numeroTAG++) {
                    if ("ID".equals(TAGs.item(numeroTAG).getNodeValue())) {
                        if (TAGs.item(numeroTAG).getChildNodes().item(0).getNodeValue().equals(ID)) {
                            return TAGs;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * An element already found by ID only has its four attributes overwritten. A new one goes
     * under the element registered as ParentID, or under the root when ParentID is null or
     * unknown. putIdentifier registers it so later getElementById calls find it, which needs
     * documento to be a Xerces DocumentImpl.
     */
    public void setCampo(String ID,String ParentID,String etiqueta,String ayuda,String tooltip) {
        Element padre=null;
        Element campo=documento.getElementById(ID);
        if (campo==null) {
            campo=documento.createElement("campo");
            if (ParentID!=null) {
                padre=documento.getElementById(ParentID);
            }
            if (padre==null) formulario.appendChild(campo); else padre.appendChild(campo);
        }
        ((DocumentImpl)documento).putIdentifier(ID,campo);
        campo.setAttribute("ID",ID);
        campo.setAttribute("etiqueta",etiqueta);
        campo.setAttribute("ayuda",ayuda);
        campo.setAttribute("tooltip",tooltip);
    }
    /**
     * Null when no element is registered under ID; a missing attribute gives the DOM empty string
     * instead.
     */
    public String getCampo(String ID,String atributo) {
        Element campo=documento.getElementById(ID);
        if (campo!=null) return campo.getAttribute(atributo);
        return null;
    }
    public boolean existeCampo(String ID) {
        return documento.getElementById(ID)!=null;
    }
    public void setFormulario(String ID,String titulo,String ayuda,String tooltip) {
        formulario.setAttribute("ID",ID);
        formulario.setAttribute("titulo",titulo);
        formulario.setAttribute("ayuda",ayuda);
        formulario.setAttribute("tooltip",tooltip);
    }
    public String getFormulario(String atributo) {
        return formulario.getAttribute(atributo);
    }
    
}
