package rallelor.servicios;

import Alfa.Comunicacion.Etiqueta;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * wsdlLocation is fetched over the network when the no-argument constructor runs, so creating the
 * service needs that host to be reachable.
 */
@WebServiceClient(name = "ServicioTaximetroService", targetNamespace = "http://servicios.rallelor/", wsdlLocation = "http://www.taximeter-service.example/RalleLor/ServicioTaximetroService?wsdl")
public class ServicioTaximetroService
    extends Service
{

    private final static URL SERVICIOTAXIMETROSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(rallelor.servicios.ServicioTaximetroService.class.getName());

    static {
        // If the URL cannot be parsed, url stays null. The default constructor then passes a null
        // WSDL location to Service.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = rallelor.servicios.ServicioTaximetroService.class.getResource(".");
            // The WSDL's address is the "servicio_taximetros" setting. When it is absolute, the
            // base from getResource is ignored; if getResource returns null, it still parses.
            Etiqueta servicio = new Etiqueta();
            servicio.setNombre("servicio_taximetros");
            url = new URL(baseUrl, servicio.getValor());
        } catch (MalformedURLException e) {
            // The message says it will retry, but the catch block only logs.
            logger.warning("Failed to create URL for the wsdl Location of the servicio_taximetros setting, retrying as a local file");
            logger.warning(e.getMessage());
        }
        SERVICIOTAXIMETROSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to point at another WSDL, for example a local copy, so no network fetch
     * is needed at construction.
     */
    public ServicioTaximetroService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServicioTaximetroService() {
        super(SERVICIOTAXIMETROSERVICE_WSDL_LOCATION, new QName("http://servicios.rallelor/", "ServicioTaximetroService"));
    }

    /**
     * 
     * @return
     *     returns ServicioTaximetro
     */
    @WebEndpoint(name = "ServicioTaximetroPort")
    public ServicioTaximetro getServicioTaximetroPort() {
        // The port QName must match the port name in the WSDL, or getPort throws at runtime.
        return super.getPort(new QName("http://servicios.rallelor/", "ServicioTaximetroPort"), ServicioTaximetro.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServicioTaximetro
     */
    @WebEndpoint(name = "ServicioTaximetroPort")
    public ServicioTaximetro getServicioTaximetroPort(WebServiceFeature... features) {
        // Features not passed here keep their defaults on the proxy.
        return super.getPort(new QName("http://servicios.rallelor/", "ServicioTaximetroPort"), ServicioTaximetro.class, features);
    }

}
