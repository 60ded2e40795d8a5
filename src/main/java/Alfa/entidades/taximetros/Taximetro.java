/*
 * Taximetro: un taxímetro instalado en un vehículo, con sus actuaciones. Su clave es iden; la
 * propiedad id (ClaveTaximetros: licencia, matrícula y tarjeta) es por lo que se busca.
 */
package Alfa.entidades.taximetros;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class Taximetro implements Serializable {

    /**
     * iden is the generated primary key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long iden;
    /**
     * The embedded property is named "id", so queries on id.licencia, id.matricula or id.tarjeta
     * search these columns. It is not the primary key.
     */
    @Embedded
    private ClaveTaximetros id;
    @Column(columnDefinition = "text")
    private String marcaTaxi;
    @Column(columnDefinition = "text")
    private String modeloTaxi;
    @Column(columnDefinition = "text")
    private String numGenerador;
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int primerVeri;
    @Column(columnDefinition = "text")
    private String serie;
    @Embedded
    private Vehiculo vehiculo;
    /**
     * Inverse side of Actuacion.taxi; saving the taxímetro saves the actuaciones added with
     * addActuacion.
     */
    @OneToMany(mappedBy = "taxi", cascade = CascadeType.ALL)
    private Set<Actuacion> actuaciones = new HashSet<Actuacion>();

    public Taximetro() {
    }

    @Override
    public String toString() {
        return "Alfa.entidades.taximetros.Taximetro[iden=" + iden + "]";
    }

    /**
     * Actuacion.taxi owns the relation. Setting it here is what writes the foreign key; adding to
     * the set alone would save the actuación unlinked.
     */
    public void addActuacion(Actuacion ac) {
        ac.setTaxi(this);
        actuaciones.add(ac);
    }

    public Long getIden() {
        return iden;
    }

    public void setIden(Long iden) {
        this.iden = iden;
    }

    public ClaveTaximetros getId() {
        return id;
    }

    public void setId(ClaveTaximetros id) {
        this.id = id;
    }

    public String getMarcaTaxi() {
        return marcaTaxi;
    }

    public void setMarcaTaxi(String marcaTaxi) {
        this.marcaTaxi = marcaTaxi;
    }

    public String getModeloTaxi() {
        return modeloTaxi;
    }

    public void setModeloTaxi(String modeloTaxi) {
        this.modeloTaxi = modeloTaxi;
    }

    public String getNumGenerador() {
        return numGenerador;
    }

    public void setNumGenerador(String numGenerador) {
        this.numGenerador = numGenerador;
    }

    public int getPrimerVeri() {
        return primerVeri;
    }

    public void setPrimerVeri(int primerVeri) {
        this.primerVeri = primerVeri;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Vehiculo getVehiculo() {
        return vehiculo;
    }

    public void setVehiculo(Vehiculo vehiculo) {
        this.vehiculo = vehiculo;
    }

    public Set<Actuacion> getActuaciones() {
        return actuaciones;
    }

    /**
     * Unlike addActuacion, this does not set taxi on each actuación. Only those whose taxi already
     * points here are linked on save.
     */
    public void setActuaciones(Set<Actuacion> actuaciones) {
        this.actuaciones = actuaciones;
    }
}
