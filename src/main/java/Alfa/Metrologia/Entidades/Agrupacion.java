/*
 * Agrupacion: lo común de albaranes y facturas (Albaran, Factura): clave serie/año/número, fecha,
 * cliente, usuario, forma de pago, importes y líneas. Cada subclase tiene su tabla.
 */
package Alfa.Metrologia.Entidades;

import ZalviDor.RAccUsuarios;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Mapped superclass: these fields become columns in each subclass table (albaranes, facturas). It
 * has no table or entity of its own.
 */
@MappedSuperclass
public abstract class Agrupacion implements Serializable {

    /**
     * Composite key, with equality by serie, año and número. A new document takes its año from
     * fecha.
     */
    @EmbeddedId
    private AgrupacionClave id;
    /**
     * Fecha del documento; un documento nuevo lleva la de hoy, de la que toma su año.
     */
    @Temporal(TemporalType.DATE)
    private Date fecha = new Date();
    @ManyToOne
    private Cliente cliente;
    @ManyToOne
    private RAccUsuarios usuario;
    @Column(columnDefinition = "text")
    private String formaPago;
    @Embedded
    private Importes importes = new Importes();
    /**
     * Momento en que se hizo.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date momento;
    @Column(columnDefinition = "text")
    private String observaciones;

    /**
     * @return las líneas (LineaFactura o LineaAlbaran).
     */
    public abstract List getLineas();

    /**
     * The list is raw. Each subclass holds only its own line type, and nothing here checks what is
     * passed in.
     */
    public abstract void setLineas(List lineas);

    public AgrupacionClave getId() {
        return id;
    }

    public void setId(AgrupacionClave id) {
        this.id = id;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public RAccUsuarios getUsuario() {
        return usuario;
    }

    public void setUsuario(RAccUsuarios usuario) {
        this.usuario = usuario;
    }

    public String getFormaPago() {
        return formaPago;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public Importes getImportes() {
        return importes;
    }

    public void setImportes(Importes importes) {
        this.importes = importes;
    }

    public Date getMomento() {
        return momento;
    }

    public void setMomento(Date momento) {
        this.momento = momento;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    @Override
    public String toString() {
        // Prints the key as "serie/año/número", or "null" while no id has been set.
        return String.valueOf(id);
    }
}
