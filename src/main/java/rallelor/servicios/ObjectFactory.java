package rallelor.servicios;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the rallelor.servicios package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element QName shares the service namespace; changing either the namespace or the local
     * part breaks matching against the WSDL, because JAXB pairs these names with the
     * XmlElementDecl annotations below.
     */
    private final static QName _BuscaTaxiserResponse_QNAME = new QName("http://servicios.rallelor/", "buscaTaxiserResponse");
    private final static QName _BuscaActuserSinResponse_QNAME = new QName("http://servicios.rallelor/", "buscaActuserSinResponse");
    private final static QName _BuscaActuser_QNAME = new QName("http://servicios.rallelor/", "buscaActuser");
    private final static QName _SetCitaPreviaResponse_QNAME = new QName("http://servicios.rallelor/", "setCitaPreviaResponse");
    private final static QName _BuscaTaxiser_QNAME = new QName("http://servicios.rallelor/", "buscaTaxiser");
    private final static QName _SetDatosCitaResponse_QNAME = new QName("http://servicios.rallelor/", "setDatosCitaResponse");
    private final static QName _SetCitaPrevia_QNAME = new QName("http://servicios.rallelor/", "setCitaPrevia");
    private final static QName _TraeVerificacionResponse_QNAME = new QName("http://servicios.rallelor/", "traeVerificacionResponse");
    private final static QName _DatosTaxi_QNAME = new QName("http://servicios.rallelor/", "datosTaxi");
    private final static QName _DatosReparacion_QNAME = new QName("http://servicios.rallelor/", "datosReparacion");
    private final static QName _BuscaActuserSin_QNAME = new QName("http://servicios.rallelor/", "buscaActuserSin");
    private final static QName _SetDatosCita_QNAME = new QName("http://servicios.rallelor/", "setDatosCita");
    private final static QName _DatosReparacionResponse_QNAME = new QName("http://servicios.rallelor/", "datosReparacionResponse");
    private final static QName _BuscaActuserResponse_QNAME = new QName("http://servicios.rallelor/", "buscaActuserResponse");
    private final static QName _TraeVerificacion_QNAME = new QName("http://servicios.rallelor/", "traeVerificacion");
    private final static QName _DatosTaxiResponse_QNAME = new QName("http://servicios.rallelor/", "datosTaxiResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: rallelor.servicios
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Licencia }
     * 
     */
    public Licencia createLicencia() {
        // The no-argument create methods return empty beans whose fields are all unset. JAXB uses
        // them when it builds the Java side of incoming XML.
        return new Licencia();
    }

    /**
     * Create an instance of {@link TraeVerificacion }
     * 
     */
    public TraeVerificacion createTraeVerificacion() {
        // This request wrapper is named in the RequestWrapper annotation of traeVerificacion, so
        // JAXB must be able to instantiate it.
        return new TraeVerificacion();
    }

    /**
     * Create an instance of {@link Vehiculo }
     * 
     */
    public Vehiculo createVehiculo() {
        return new Vehiculo();
    }

    /**
     * Create an instance of {@link ActuacionSer }
     * 
     */
    public ActuacionSer createActuacionSer() {
        return new ActuacionSer();
    }

    /**
     * Create an instance of {@link DatosTaxiResponse }
     * 
     */
    public DatosTaxiResponse createDatosTaxiResponse() {
        // Response wrappers hold the single return value of an operation; the proxy unwraps it
        // before handing it to the caller.
        return new DatosTaxiResponse();
    }

    /**
     * Create an instance of {@link BuscaActuserSin }
     * 
     */
    public BuscaActuserSin createBuscaActuserSin() {
        return new BuscaActuserSin();
    }

    /**
     * Create an instance of {@link Domicilio }
     * 
     */
    public Domicilio createDomicilio() {
        return new Domicilio();
    }

    /**
     * Create an instance of {@link TraeVerificacionResponse }
     * 
     */
    public TraeVerificacionResponse createTraeVerificacionResponse() {
        return new TraeVerificacionResponse();
    }

    /**
     * Create an instance of {@link DatosTaxi }
     * 
     */
    public DatosTaxi createDatosTaxi() {
        return new DatosTaxi();
    }

    /**
     * Create an instance of {@link SetCitaPrevia }
     * 
     */
    public SetCitaPrevia createSetCitaPrevia() {
        return new SetCitaPrevia();
    }

    /**
     * Create an instance of {@link DatosReparacionResponse }
     * 
     */
    public DatosReparacionResponse createDatosReparacionResponse() {
        return new DatosReparacionResponse();
    }

    /**
     * Create an instance of {@link BuscaActuserResponse }
     * 
     */
    public BuscaActuserResponse createBuscaActuserResponse() {
        return new BuscaActuserResponse();
    }

    /**
     * Create an instance of {@link BuscaTaxiserResponse }
     * 
     */
    public BuscaTaxiserResponse createBuscaTaxiserResponse() {
        return new BuscaTaxiserResponse();
    }

    /**
     * Create an instance of {@link SetCitaPreviaResponse }
     * 
     */
    public SetCitaPreviaResponse createSetCitaPreviaResponse() {
        return new SetCitaPreviaResponse();
    }

    /**
     * Create an instance of {@link SetDatosCitaResponse }
     * 
     */
    public SetDatosCitaResponse createSetDatosCitaResponse() {
        return new SetDatosCitaResponse();
    }

    /**
     * Create an instance of {@link BuscaActuserSinResponse }
     * 
     */
    public BuscaActuserSinResponse createBuscaActuserSinResponse() {
        return new BuscaActuserSinResponse();
    }

    /**
     * Create an instance of {@link BuscaTaxiser }
     * 
     */
    public BuscaTaxiser createBuscaTaxiser() {
        return new BuscaTaxiser();
    }

    /**
     * Create an instance of {@link ClaveTaximetros }
     * 
     */
    public ClaveTaximetros createClaveTaximetros() {
        // ClaveTaximetros is registered here even though no operation signature names it, so it
        // can still be reached when nested inside other bound types.
        return new ClaveTaximetros();
    }

    /**
     * Create an instance of {@link SetDatosCita }
     * 
     */
    public SetDatosCita createSetDatosCita() {
        return new SetDatosCita();
    }

    /**
     * Create an instance of {@link TaximetroSer }
     * 
     */
    public TaximetroSer createTaximetroSer() {
        return new TaximetroSer();
    }

    /**
     * Create an instance of {@link VerificacionSer }
     * 
     */
    public VerificacionSer createVerificacionSer() {
        return new VerificacionSer();
    }

    /**
     * Create an instance of {@link BuscaActuser }
     * 
     */
    public BuscaActuser createBuscaActuser() {
        return new BuscaActuser();
    }

    /**
     * Create an instance of {@link ReparadorSer }
     * 
     */
    public ReparadorSer createReparadorSer() {
        return new ReparadorSer();
    }

    /**
     * Create an instance of {@link PrecintoSer }
     * 
     */
    public PrecintoSer createPrecintoSer() {
        return new PrecintoSer();
    }

    /**
     * Create an instance of {@link DatosReparacion }
     * 
     */
    public DatosReparacion createDatosReparacion() {
        return new DatosReparacion();
    }

    /**
     * Create an instance of {@link Areas }
     * 
     */
    public Areas createAreas() {
        return new Areas();
    }

    /**
     * Create an instance of {@link CitaPrevia }
     * 
     */
    public CitaPrevia createCitaPrevia() {
        return new CitaPrevia();
    }

    /**
     * Create an instance of {@link Matricula }
     * 
     */
    public Matricula createMatricula() {
        return new Matricula();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaTaxiserResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "buscaTaxiserResponse")
    public JAXBElement<BuscaTaxiserResponse> createBuscaTaxiserResponse(BuscaTaxiserResponse value) {
        // The scope argument is null, so the element is global rather than local to a type. A null
        // value is accepted and marshals as an empty element.
        return new JAXBElement<BuscaTaxiserResponse>(_BuscaTaxiserResponse_QNAME, BuscaTaxiserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaActuserSinResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "buscaActuserSinResponse")
    public JAXBElement<BuscaActuserSinResponse> createBuscaActuserSinResponse(BuscaActuserSinResponse value) {
        // The local name here must equal the one in the XmlElementDecl annotation and in the
        // ResponseWrapper of buscaActuserSin; otherwise unmarshalling will not find the wrapper.
        return new JAXBElement<BuscaActuserSinResponse>(_BuscaActuserSinResponse_QNAME, BuscaActuserSinResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaActuser }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "buscaActuser")
    public JAXBElement<BuscaActuser> createBuscaActuser(BuscaActuser value) {
        // The element name buscaActuser is also the operation name. The request and response
        // elements differ only by the Response suffix.
        return new JAXBElement<BuscaActuser>(_BuscaActuser_QNAME, BuscaActuser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetCitaPreviaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "setCitaPreviaResponse")
    public JAXBElement<SetCitaPreviaResponse> createSetCitaPreviaResponse(SetCitaPreviaResponse value) {
        return new JAXBElement<SetCitaPreviaResponse>(_SetCitaPreviaResponse_QNAME, SetCitaPreviaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaTaxiser }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "buscaTaxiser")
    public JAXBElement<BuscaTaxiser> createBuscaTaxiser(BuscaTaxiser value) {
        // Elements and types share their local names. If one is renamed in the schema, the QName
        // constant, the annotation and the wrapper in ServicioTaximetro must all change together.
        return new JAXBElement<BuscaTaxiser>(_BuscaTaxiser_QNAME, BuscaTaxiser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetDatosCitaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "setDatosCitaResponse")
    public JAXBElement<SetDatosCitaResponse> createSetDatosCitaResponse(SetDatosCitaResponse value) {
        return new JAXBElement<SetDatosCitaResponse>(_SetDatosCitaResponse_QNAME, SetDatosCitaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetCitaPrevia }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "setCitaPrevia")
    public JAXBElement<SetCitaPrevia> createSetCitaPrevia(SetCitaPrevia value) {
        return new JAXBElement<SetCitaPrevia>(_SetCitaPrevia_QNAME, SetCitaPrevia.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TraeVerificacionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "traeVerificacionResponse")
    public JAXBElement<TraeVerificacionResponse> createTraeVerificacionResponse(TraeVerificacionResponse value) {
        return new JAXBElement<TraeVerificacionResponse>(_TraeVerificacionResponse_QNAME, TraeVerificacionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatosTaxi }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "datosTaxi")
    public JAXBElement<DatosTaxi> createDatosTaxi(DatosTaxi value) {
        // datosTaxi and datosReparacion take a primitive long codigo, so their wrappers always
        // carry a value, which is 0 when it is unset.
        return new JAXBElement<DatosTaxi>(_DatosTaxi_QNAME, DatosTaxi.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatosReparacion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "datosReparacion")
    public JAXBElement<DatosReparacion> createDatosReparacion(DatosReparacion value) {
        return new JAXBElement<DatosReparacion>(_DatosReparacion_QNAME, DatosReparacion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaActuserSin }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "buscaActuserSin")
    public JAXBElement<BuscaActuserSin> createBuscaActuserSin(BuscaActuserSin value) {
        return new JAXBElement<BuscaActuserSin>(_BuscaActuserSin_QNAME, BuscaActuserSin.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetDatosCita }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "setDatosCita")
    public JAXBElement<SetDatosCita> createSetDatosCita(SetDatosCita value) {
        // setDatosCita sends the date and time as separate integers, in the order set by the
        // propOrder of SetDatosCita.
        return new JAXBElement<SetDatosCita>(_SetDatosCita_QNAME, SetDatosCita.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatosReparacionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "datosReparacionResponse")
    public JAXBElement<DatosReparacionResponse> createDatosReparacionResponse(DatosReparacionResponse value) {
        return new JAXBElement<DatosReparacionResponse>(_DatosReparacionResponse_QNAME, DatosReparacionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuscaActuserResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "buscaActuserResponse")
    public JAXBElement<BuscaActuserResponse> createBuscaActuserResponse(BuscaActuserResponse value) {
        return new JAXBElement<BuscaActuserResponse>(_BuscaActuserResponse_QNAME, BuscaActuserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TraeVerificacion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "traeVerificacion")
    public JAXBElement<TraeVerificacion> createTraeVerificacion(TraeVerificacion value) {
        // Besides the verification object, traeVerificacion carries two string identifiers.
        return new JAXBElement<TraeVerificacion>(_TraeVerificacion_QNAME, TraeVerificacion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatosTaxiResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://servicios.rallelor/", name = "datosTaxiResponse")
    public JAXBElement<DatosTaxiResponse> createDatosTaxiResponse(DatosTaxiResponse value) {
        // The Class argument must match the generic type; a mismatch fails only when the element
        // is marshalled.
        return new JAXBElement<DatosTaxiResponse>(_DatosTaxiResponse_QNAME, DatosTaxiResponse.class, null, value);
    }

}
