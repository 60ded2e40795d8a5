package Alfa.Beans;

import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * CampoXMLHandler<BR>
 * Handler que recoge los datos dentro de una etiqueta y los mete en un vector
 */
public class CampoXMLHandler extends DefaultHandler {
	private Vector instancias;
	private String actual;
	private String valor = "";
	/**
	 * Only elements whose local name matches exactly are collected.
	 */
	private String nombre_eti;

    /**
     * Constructor del handler
     * @param v Vector donde se meten los valores dentro de la etiqueta
     * @param nombre_eti Nombre de la etiqueta que se quiere
     */
	public CampoXMLHandler(Vector v, String nombre_eti) {
		this.nombre_eti = nombre_eti;
		instancias = v;
	}

    /**
     * Apertura de una etiqueta XML
     * @param namespaceURI
     * @param localName
     * @param qName
     * @param attr
     * @throws SAXException
     */
	public void startElement(
		String namespaceURI,
		String localName,
		String qName,
		Attributes attr)
		throws SAXException {
		// Opening the tag clears the text; the text is taken in characters.
		if (localName.equals(nombre_eti)) {
			valor = "";
		}
	}

    /**
     * Cierre de una etiqueta XML
     * @param namespaceURI
     * @param localName
     * @param rawName
     * @throws SAXException
     */
	public void endElement(String namespaceURI, String localName, String rawName)
		throws SAXException {
		if (localName.equals(nombre_eti)) {
			// Adds the text read since the tag was opened, including that of inner elements.
			instancias.addElement(valor.trim());
		}
	}

    /**
     * Procesa los caracteres dentro de una etiqueta XML
     * @param ch
     * @param start
     * @param length
     * @throws SAXException
     */
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Each call appends to the value, so text split across several calls is kept whole.
		valor = valor + new String(ch, start, length);
	}
}
