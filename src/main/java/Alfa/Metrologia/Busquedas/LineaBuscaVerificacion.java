/*
 * Builds one result row of a search over metrological verifications, and configures that search.
 * The no-argument constructor registers the base query, which joins through veri and actuacion to
 * the taxi, along with orderings and columns. The Inspector constructor runs that setup first,
 * then appends a WHERE clause by state and inspector and registers the result as the query. The
 * eight-argument constructor receives each selected row and turns plate, licence, date, state and
 * three timestamps into display strings.
 */
package Alfa.Metrologia.Busquedas;

import Alfa.Metrologia.Entidades.Inspector;
import Alfa.Metrologia.Tipos.TipoEstado;
import Alfa.entidades.taximetros.Licencia;
import Alfa.entidades.taximetros.Matricula;

import ZalviDor.LineaBuscaAbstracto;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LineaBuscaVerificacion extends LineaBuscaAbstracto {

    private Long id;
    private String matricula;
    private String licencia;
    private String fecha;
    private String estado;
    private TipoEstado tipo;
    private String abierta;
    private String cerrada;
    private String medido;

    /**
     * q is an instance field, so each filtered instance appends its WHERE clause to its own copy
     * of the base query.
     */
    String q = "SELECT new Alfa.Metrologia.Busquedas.LineaBuscaVerificacion "
        + "(d.id, d.estado, d.fecha, t.id.licencia, t.id.matricula, "
        + "d.momentoInicial, d.momentoFinal, d.momentoMedido) "
        + " from VerificacionMetro d " + " left join d.veri v"
        + " left join v.actuacion act" + " left join act.taxi t";

    /**
     * Constructor con parametros para la query
     */
    public LineaBuscaVerificacion(Long id, TipoEstado estado, Date fecha,
            Licencia lic, Matricula mat, Date abierta, Date cerrada,
            Date medido) {
        // Plate and licence default to empty text because the left join to the taxi may produce
        // nulls.
        this.matricula = "";
        if (mat != null) {
            this.matricula = mat.getHumanstr();
        }
        this.licencia = "";
        if (lic != null) {
            this.licencia = lic.getLicencia();
        }
        // Date and state are not null-checked, so a null value for either would throw here.
        this.fecha = new SimpleDateFormat("dd-MM-yyyy").format(fecha);
        this.estado = estado.getText();
        this.id = id;
        // Only the time of day is kept for the three moments. A missing moment leaves its field
        // null.
        if (abierta != null) {
            this.abierta = new SimpleDateFormat("HH:mm:ss").format(abierta);
        }
        if (cerrada != null) {
            this.cerrada = new SimpleDateFormat("HH:mm:ss").format(cerrada);
        }
        if (medido != null) {
            this.medido = new SimpleDateFormat("HH:mm:ss").format(medido);
        }
    }

    /**
     * Para definir los campos a recoger por la query
     */
    public LineaBuscaVerificacion() {
        setQuery(q);
        setOrden(" ORDER BY d.fecha");
        putIndice("Código", " ORDER BY d.id");
        putIndice("Fecha", " ORDER BY d.fecha");

        putColumna("1;id", "Código");
        putColumna("2;matricula", "Matricula");

        putColumna("3;fecha", "Fecha");
        putColumna("4;estado", "Estado");
        // The column labels differ from the field names: abierta is shown as "Facturada", medido
        // as "Iniciada" and cerrada as "Procesada".
        putColumna("5;abierta", "Facturada");
        putColumna("6;medido", "Iniciada");
        putColumna("6;cerrada", "Procesada");
    }

    /**
     * Filtra por estado y por inspector
     * @param ins Inspector por el que se filtra, puede ser null
     */
    public LineaBuscaVerificacion(Inspector ins) {
        // this() registers the unfiltered query and the columns first; the filtered query later
        // replaces that query.
        this();
        // With no inspector, or one without an id, only unassigned verifications in states up to C
        // are listed.
        if (ins == null || ins.getId() == null) {
            q += " WHERE d.estado <= '" + TipoEstado.C + "' "
                + "AND d.inspector = null";
        } else {
            // getModifica is checked for null before unboxing. An inspector who may modify sees
            // every verification in states up to D, whoever it is assigned to.
            if (ins.getModifica() != null && ins.getModifica()) {
                q += " WHERE d.estado <= '" + TipoEstado.D + "'";
            } else {
                // Any other inspector sees states up to C that are either assigned to them or
                // unassigned.
                q += " WHERE d.estado <= '" + TipoEstado.C + "' "
                    + "AND (d.inspector = '" + ins.getId() + "' OR "
                    + "d.inspector = null)";
            }
        }
        // This replaces the unfiltered query set by the no-argument constructor.
        setQuery(q);
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getLicencia() {
        return licencia;
    }

    public void setLicencia(String licencia) {
        this.licencia = licencia;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public TipoEstado getTipo() {
        return tipo;
    }

    public void setTipo(TipoEstado tipo) {
        this.tipo = tipo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAbierta() {
        return abierta;
    }

    public void setAbierta(String abierta) {
        this.abierta = abierta;
    }

    public String getCerrada() {
        return cerrada;
    }

    public void setCerrada(String cerrada) {
        this.cerrada = cerrada;
    }

    public String getMedido() {
        return medido;
    }

    public void setMedido(String medido) {
        this.medido = medido;
    }
}
