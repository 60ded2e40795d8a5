/*
 * Builds one result row of a search over invoices or delivery notes, and configures that search.
 * The String-typed constructor puts together a query over the entity named by tipo, then registers
 * orderings, start fields, search fields and columns with the base class. The query's constructor
 * expression selects key, client name, date and plate in the order the four-argument constructor
 * takes them, and that constructor turns each one into display text. getInicio turns a typed start
 * value into an object whose type matches the selected ordering.
 */
package Alfa.Metrologia.Busquedas;

import Alfa.Metrologia.Entidades.AgrupacionClave;
import Alfa.entidades.taximetros.Matricula;

import ZalviDor.LineaBuscaAbstracto;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Collection generator para albaranes y facturas
 *
 */
public class LineaBuscaAgrupacion extends LineaBuscaAbstracto {
    private String id;
    private String cliente;
    private String fecha;
    private String tipo;
    private String matricula;

    public LineaBuscaAgrupacion(AgrupacionClave id, String cliente, Date fecha,
            Matricula mat) {
        // The key is kept only as its string form, so id must not be null.
        this.id = id.toString();
        this.cliente = cliente;
        // This is the same dd-MM-yyyy pattern that getInicio parses, so a date copied from the
        // list can be typed back as a start value.
        this.fecha = new SimpleDateFormat("dd-MM-yyyy").format(fecha);
        // The left join to taxi can yield no plate; an empty string keeps the column blank instead
        // of null.
        if (mat == null) {
            this.matricula = "";
        } else {
            this.matricula = mat.getHumanstr();
        }

    }

    public LineaBuscaAgrupacion() {
    }

    @Override
    public Object getInicio(String cadena, String orden) {
        // Orderings are matched by exact text, so these literals must stay identical to the ones
        // registered with putIndice; under the key ordering, cadena is parsed into an
        // AgrupacionClave.
        if (orden.equals(" ORDER BY d.id.serie, d.id.ano, d.id.numero")) {
            AgrupacionClave clave = new AgrupacionClave(cadena);
            return clave;
        }
        if (orden.equals(" ORDER BY d.fecha")) {
            try {
                // El formato de fecha de entrada debe coincidir con este
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                java.util.Date mifecha = df.parse(cadena);
                return mifecha;
            } catch (Exception ex) {
                // Any parse failure falls back to 1 January 1900, so a badly typed date starts
                // from the earliest records instead of failing.
                return new Date("1900/01/01");
            }
        }
        // Both plate orderings are accepted. The input is upper-cased before setHumanstr, and an
        // empty Matricula is returned if that throws.
        if (orden.equals(" ORDER BY taxi.id.matricula.cobolstr") || orden.equals(" ORDER BY taxi.id.matricula")) {
            try {
                Matricula mat = new Matricula();
                mat.setHumanstr(cadena.toUpperCase());
                return mat;
            } catch (Exception ex) {
                return new Matricula();
            }
        }
        // Any other ordering, such as client name, uses the raw text.
        return cadena;
    }

    /**
     * @param tipo "Factura" o "Albaran"
     */
    public LineaBuscaAgrupacion(String tipo) {
        this.tipo = tipo;
        // tipo is concatenated straight into the FROM clause as the entity name. Left joins keep
        // documents that have no client or taxi.
        setQuery("SELECT new Alfa.Metrologia.Busquedas.LineaBuscaAgrupacion (d.id, c.raSoc, d.fecha, taxi.id.matricula) "
                + " from " + tipo + " d" + " left join d" + ".cliente c"
                + " left join d.verificacionMetro v" + " left join v.veri veri"
                + " left join veri.actuacion ac" + " left join ac"
                + ".taxi taxi");
        // The default ordering and start field are the key, matching the first index entry.
        setOrden(" ORDER BY d.id.serie, d.id.ano, d.id.numero");
        setInicio("d.id");
        putIndice("Clave", " ORDER BY d.id.serie, d.id.ano, d.id.numero");
        putIndice("Cliente", " ORDER BY c.raSoc");
        putIndice("Fecha", " ORDER BY d.fecha");
        putIndice("Matrícula", " ORDER BY taxi.id.matricula.cobolstr");

        putInicio("Clave", "d.id");
        putInicio("Cliente", "c.raSoc");
        putInicio("Fecha", "d.fecha");
        putInicio("Matrícula", "taxi.id.matricula");

        // Definición de búsquedas
        putBusqueda("Clave0", "d.id.serie");
        putBusqueda("Clave1", "d.id.ano");
        putBusqueda("Clave2", "d.id.numero");
        putBusqueda("Cliente", "c.raSoc");
        putBusqueda("Fecha", "d.fecha");
        putBusqueda("Matricula", "taxi.id.matricula.cobolstr");

        // Each key pairs a number with a property that has a getter here; for example, 3;fecha is
        // read through getFecha and shown under "Fecha".
        putColumna("1;id", "Código");
        putColumna("2;cliente", "Cliente");
        putColumna("3;fecha", "Fecha");
        putColumna("4;matricula", "Matrícula");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }
}
