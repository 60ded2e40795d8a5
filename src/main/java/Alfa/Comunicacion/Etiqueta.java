package Alfa.Comunicacion;

import es.talrelor.util.Etiquetable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Etiqueta: un valor de Parametros.xml (o del Document que se le de).
 * setNombre elige la etiqueta, setIndice cual de las repetidas (desde 0),
 * setId la que tiene ese atributo id; getValor devuelve su texto, o "" si no esta.
 */
public class Etiqueta implements Etiquetable {

    private Document acceso;

    private String nombre;

    private int indice = 0;

    private String id;

    /**
     * Lee de Parametros.xml del directorio de trabajo.
     */
    public Etiqueta() {
    }

    public Etiqueta(Document acceso) {
        this.acceso = acceso;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setIndice(int indice) {
        this.indice = indice;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Con id solo cuentan las etiquetas cuyo atributo id es ese; de ellas, la
     * de posicion indice.
     */
    public String getValor() {
        // Without its own Document it uses the shared Parametros DOM, fetched on each call.
        Document doc = acceso != null ? acceso : Parametros.getAcceso();
        if (doc == null || nombre == null)
            return "";
        // Many Etiquetas share one Document and DOM is not required to be thread-safe, so lookups
        // on it are serialized.
        synchronized (doc) {
            NodeList nl = doc.getElementsByTagName(nombre);
            int n = 0;
            // With indice 1 and id "a", elements with ids b, a, a return the third one's text.
            for (int i = 0; i < nl.getLength(); i++) {
                Element e = (Element) nl.item(i);
                if (id == null || id.equals(e.getAttribute("id"))) {
                    if (n == indice)
                        return e.getTextContent();
                    n++;
                }
            }
        }
        return "";
    }
}
