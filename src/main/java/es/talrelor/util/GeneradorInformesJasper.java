/*
 * GeneradorInformesJasper: base de los listados JasperReports que se alimentan a sí mismos
 * (JRDataSource): iniciar compila el diseño <dirinformes><nombreInforme>.jrxml (un fichero o, si no
 * lo hay, el recurso del mismo nombre) y lo rellena con las líneas de getLinea mientras next dé
 * filas. lineas cuenta las filas leídas y valorMaximo es el total previsto, para el avance.
 */
package es.talrelor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Subclasses supply next (from JRDataSource) and getLinea. They may count rows in lineas, set
 * estado and check isCancelado; this class only records the cancel flag.
 */
public abstract class GeneradorInformesJasper implements JRDataSource {

    protected String estado = "";
    protected long lineas = 0;
    private long valorMaximo = 0;
    private boolean iniciado = false;
    private boolean terminado = false;
    private boolean cancelado = false;
    private String dirinformes = "";
    private String nombreInforme;
    private JasperPrint informe;

    /**
     * The line built from the current row, whose fields the design reads.
     */
    protected abstract LineaListado getLinea();

    /**
     * Fills the report in this thread; isIniciado turns true once the design is compiled, and
     * isTerminado when the filling has read every row.
     */
    public void iniciar() throws Exception {
        // nombreInforme must be set first. A file on disk is used first; otherwise the same path
        // is looked up as a class-loader resource. For example, dirinformes "listados/" and name
        // "ventas" give listados/ventas.jrxml.
        String nombre = dirinformes + nombreInforme + ".jrxml";
        InputStream diseno;
        if (new File(nombre).isFile()) {
            diseno = new FileInputStream(nombre);
        } else {
            diseno = getClass().getClassLoader().getResourceAsStream(nombre);
            if (diseno == null) {
                throw new JRException("No existe el diseño " + nombre);
            }
        }
        JasperReport ja;
        try {
            ja = JasperCompileManager.compileReport(diseno);
        } finally {
            // The design stream is closed even when compiling fails.
            diseno.close();
        }
        estado = "Generando";
        // Set after compiling and before filling, so a progress display sees iniciado during the
        // fill.
        iniciado = true;
        // Blocks until every row is read, calling next and getFieldValue on this object. No report
        // parameters are passed.
        informe = JasperFillManager.fillReport(ja, new HashMap(), this);
        // If the fill throws, terminado stays false and estado stays "Generando".
        terminado = true;
        estado = "Terminado";
    }

    public Object getFieldValue(JRField campo) throws JRException {
        LineaListado linea = getLinea();
        // When there is no line, every field gets null.
        if (linea == null) {
            return null;
        }
        return linea.getCampo(campo.getName());
    }

    public void cancelar() {
        cancelado = true;
    }

    public boolean isCancelado() {
        return cancelado;
    }

    public boolean isIniciado() {
        return iniciado;
    }

    public boolean isTerminado() {
        return terminado;
    }

    public long getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(long valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public void setDirinformes(String dirinformes) {
        this.dirinformes = dirinformes;
    }

    public void setNombreInforme(String nombreInforme) {
        this.nombreInforme = nombreInforme;
    }

    /**
     * The filled report, null until iniciar has finished.
     */
    public JasperPrint getInforme() {
        return informe;
    }
}
