/*
 * VerificacionMetro: la parte metrológica de una verificación de taxímetro (Verificacion): su
 * estado, cliente, estructura de inspección e inspector, los resultados de sus puntos, el albarán
 * o la factura que la cobra y los momentos en que se abrió, midió, cerró, modificó y envió.
 */
package Alfa.Metrologia.Entidades;

import Alfa.Metrologia.Tipos.TipoEstado;
import Alfa.entidades.taximetros.Verificacion;

import AlfaInterfaces.Navegable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "verificaciones_metro")
public class VerificacionMetro implements Serializable, Navegable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * Se guarda por su nombre, que sigue el orden de los estados.
     */
    @Enumerated(EnumType.STRING)
    @Column(columnDefinition = "text", nullable = false)
    private TipoEstado estado = TipoEstado.A;
    /**
     * Defaults to the creation moment but is stored as a date only. nullable=false means it must
     * not be null when the entity is written.
     */
    @Temporal(TemporalType.DATE)
    @Column(nullable = false)
    private Date fecha = new Date();
    @ManyToOne
    private Verificacion veri;
    @ManyToOne
    private Cliente cliente;
    @ManyToOne
    private EstructuraInspeccion estructura;
    @ManyToOne
    private Inspector inspector;
    /**
     * Factura and Albaran are separate one-to-one links. Nothing in this class keeps only one of
     * them set.
     */
    @OneToOne
    private Factura factura;
    @OneToOne
    private Albaran albaran;
    /**
     * mappedBy makes ResultadoPunto.veri the owning side. Adding a result to this list alone
     * stores no link, so veri must be set on each result.
     */
    @OneToMany(mappedBy = "veri")
    private List<ResultadoPunto> resultadoPuntos = new ArrayList<ResultadoPunto>();
    /**
     * The five momentos keep date and time, unlike fecha.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoInicial;
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoMedido;
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoFinal;
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoModif;
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoEnviado;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public TipoEstado getEstado() {
        return estado;
    }

    public void setEstado(TipoEstado estado) {
        this.estado = estado;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Verificacion getVeri() {
        return veri;
    }

    public void setVeri(Verificacion veri) {
        this.veri = veri;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public EstructuraInspeccion getEstructura() {
        return estructura;
    }

    public void setEstructura(EstructuraInspeccion estructura) {
        this.estructura = estructura;
    }

    public Inspector getInspector() {
        return inspector;
    }

    public void setInspector(Inspector inspector) {
        this.inspector = inspector;
    }

    public Factura getFactura() {
        return factura;
    }

    public void setFactura(Factura factura) {
        this.factura = factura;
    }

    public Albaran getAlbaran() {
        return albaran;
    }

    public void setAlbaran(Albaran albaran) {
        this.albaran = albaran;
    }

    public List<ResultadoPunto> getResultadoPuntos() {
        return resultadoPuntos;
    }

    /**
     * Replaces the whole list object rather than its contents.
     */
    public void setResultadoPuntos(List<ResultadoPunto> resultadoPuntos) {
        this.resultadoPuntos = resultadoPuntos;
    }

    public Date getMomentoInicial() {
        return momentoInicial;
    }

    public void setMomentoInicial(Date momentoInicial) {
        this.momentoInicial = momentoInicial;
    }

    public Date getMomentoMedido() {
        return momentoMedido;
    }

    public void setMomentoMedido(Date momentoMedido) {
        this.momentoMedido = momentoMedido;
    }

    public Date getMomentoFinal() {
        return momentoFinal;
    }

    public void setMomentoFinal(Date momentoFinal) {
        this.momentoFinal = momentoFinal;
    }

    public Date getMomentoModif() {
        return momentoModif;
    }

    public void setMomentoModif(Date momentoModif) {
        this.momentoModif = momentoModif;
    }

    public Date getMomentoEnviado() {
        return momentoEnviado;
    }

    public void setMomentoEnviado(Date momentoEnviado) {
        this.momentoEnviado = momentoEnviado;
    }

    /**
     * Shows only the id, so printing never reads the relations.
     */
    @Override
    public String toString() {
        return "Alfa.Metrologia.Entidades.VerificacionMetro[id=" + id + "]";
    }
}
