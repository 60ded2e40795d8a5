package Alfa.Comunicacion;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * EtiquetaWeb: una Etiqueta para el programa que corre dentro de un servidor
 * web, donde el directorio de trabajo no es el suyo: lee Parametros.xml de
 * sus clases (la raiz del classpath) en vez del directorio de trabajo.
 */
public class EtiquetaWeb extends Etiqueta {

    /**
     * Parsed once and shared by every EtiquetaWeb; a missing file or failed parse leaves it null,
     * so it is tried again on the next construction and getValor returns "" meanwhile.
     */
    private static Document acceso;

    public EtiquetaWeb() {
        // getAcceso is static because nothing of the instance can be used before super runs.
        super(getAcceso());
    }

    private static synchronized Document getAcceso() {
        if (acceso == null) {
            try {
                InputStream in = EtiquetaWeb.class.getResourceAsStream("/Parametros.xml");
                if (in != null) {
                    try {
                        acceso = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return acceso;
    }
}
