package rallelor.servicios;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace here must match the port type in the WSDL that ServicioTaximetroService
 * loads, and that class asks for the port ServicioTaximetroPort in the same namespace. Changing
 * either value therefore stops the proxy from binding. Parameters and results use an empty
 * namespace, so their elements are unqualified, while the wrapper elements sit in this service
 * namespace.
 */
@WebService(name = "ServicioTaximetro", targetNamespace = "http://servicios.rallelor/")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB bind it too, which registers every wrapper and data class
    // it creates and the element names from its @XmlElementDecl methods. That lets the runtime
    // marshal requests and unmarshal responses for each operation. A new operation therefore needs
    // its wrapper classes reachable from ObjectFactory as well.
    ObjectFactory.class
})
public interface ServicioTaximetro {


    /**
     * 
     * @param matricula
     * @return
     *     returns rallelor.servicios.TaximetroSer
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "buscaTaxiser", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.BuscaTaxiser")
    @ResponseWrapper(localName = "buscaTaxiserResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.BuscaTaxiserResponse")
    public TaximetroSer buscaTaxiser(
        @WebParam(name = "matricula", targetNamespace = "")
        String matricula)
    ;

    /**
     * 
     * @param matricula
     * @param verificador
     * @return
     *     returns rallelor.servicios.ActuacionSer
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "buscaActuser", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.BuscaActuser")
    @ResponseWrapper(localName = "buscaActuserResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.BuscaActuserResponse")
    public ActuacionSer buscaActuser(
        @WebParam(name = "matricula", targetNamespace = "")
        String matricula,
        @WebParam(name = "verificador", targetNamespace = "")
        String verificador)
    ;

    /**
     * 
     * @param matricula
     * @param verificador
     * @return
     *     returns rallelor.servicios.ActuacionSer
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "buscaActuserSin", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.BuscaActuserSin")
    @ResponseWrapper(localName = "buscaActuserSinResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.BuscaActuserSinResponse")
    public ActuacionSer buscaActuserSin(
        @WebParam(name = "matricula", targetNamespace = "")
        String matricula,
        @WebParam(name = "verificador", targetNamespace = "")
        String verificador)
    ;

    /**
     * 
     * @param verificacion
     * @param taximetro
     * @param codVerificador
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "traeVerificacion", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.TraeVerificacion")
    @ResponseWrapper(localName = "traeVerificacionResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.TraeVerificacionResponse")
    public Boolean traeVerificacion(
        @WebParam(name = "taximetro", targetNamespace = "")
        String taximetro,
        @WebParam(name = "verificacion", targetNamespace = "")
        VerificacionSer verificacion,
        @WebParam(name = "codVerificador", targetNamespace = "")
        String codVerificador)
    ;

    /**
     * 
     * @param codigo
     * @return
     *     returns rallelor.servicios.TaximetroSer
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "datosTaxi", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.DatosTaxi")
    @ResponseWrapper(localName = "datosTaxiResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.DatosTaxiResponse")
    public TaximetroSer datosTaxi(
        @WebParam(name = "codigo", targetNamespace = "")
        long codigo)
    ;

    /**
     * 
     * @param codigo
     * @return
     *     returns rallelor.servicios.ActuacionSer
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "datosReparacion", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.DatosReparacion")
    @ResponseWrapper(localName = "datosReparacionResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.DatosReparacionResponse")
    public ActuacionSer datosReparacion(
        @WebParam(name = "codigo", targetNamespace = "")
        long codigo)
    ;

    /**
     * 
     * @param codigo
     * @param citaprevia
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setCitaPrevia", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.SetCitaPrevia")
    @ResponseWrapper(localName = "setCitaPreviaResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.SetCitaPreviaResponse")
    public Boolean setCitaPrevia(
        @WebParam(name = "codigo", targetNamespace = "")
        long codigo,
        @WebParam(name = "citaprevia", targetNamespace = "")
        CitaPrevia citaprevia)
    ;

    /**
     * 
     * @param dia
     * @param hora
     * @param ano
     * @param numero
     * @param serie
     * @param mes
     * @param minuto
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "setDatosCita", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.SetDatosCita")
    @ResponseWrapper(localName = "setDatosCitaResponse", targetNamespace = "http://servicios.rallelor/", className = "rallelor.servicios.SetDatosCitaResponse")
    public Boolean setDatosCita(
        @WebParam(name = "numero", targetNamespace = "")
        long numero,
        @WebParam(name = "serie", targetNamespace = "")
        String serie,
        @WebParam(name = "ano", targetNamespace = "")
        int ano,
        @WebParam(name = "mes", targetNamespace = "")
        int mes,
        @WebParam(name = "dia", targetNamespace = "")
        int dia,
        @WebParam(name = "hora", targetNamespace = "")
        int hora,
        @WebParam(name = "minuto", targetNamespace = "")
        int minuto)
    ;

}
