/*
 * Wraps a date entry component (FechaEnlazableE) in a transparent panel with a label on its left,
 * so the pair can be placed as one field. Nearly every value, validation, listener and format call
 * is forwarded unchanged to the inner component cf, which holds the value and state. The panel
 * itself keeps only label layout, the emphasis flag and the report variable name.
 * setAnchoEtiqueta, setEtiqueta and setRemarcado each end by re-running ajustarEtiqueta, so the
 * label padding matches the current text and font.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.Ayudable;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.Editable;
import Alfa.Beans.PortaPapeles;
import Alfa.Beans.ReportVariable;

import java.awt.FlowLayout;
import java.math.BigDecimal;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class FechaEnlazable extends JPanel implements CobolableEx,Editable,Ayudable,ReportVariable {
    /**
     * Date layout codes. setFormatoFecha passes whatever int it gets straight to cf, so their
     * meaning is decided there.
     */
    public static final int DDMMAAAA=0;
    public static final int AAAAMMDD=1;
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel etiqueta = new JLabel();
    /**
     * Inner date component that owns the value. It is created with the panel, so the delegating
     * methods never see it null.
     */
    FechaEnlazableE cf=new FechaEnlazableE();
    /**
     * Fixed label width in pixels used by ajustarEtiqueta. -1 means no fixed width, only a 5 pixel
     * gap after the text.
     */
    private int anchoEtiqueta=-1;
    private boolean remarcado=false;
    private PortaPapeles porta=new PortaPapeles();
    private boolean leer=false;
    /**
     * Report variable name. isReportVariable treats null or empty as not being one.
     */
    private String nombreEV="";
    public FechaEnlazable() {
        // Errors from jbInit are printed and swallowed, so the panel is still built, possibly
        // without its children.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label is added before cf, so the left-aligned FlowLayout with no gaps puts it on the
     * left. All spacing between the two comes from the label's border.
     */
    private void jbInit() throws Exception {
        etiqueta.setOpaque(false);
        etiqueta.setText("");
        this.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setHgap(0);
        flowLayout1.setVgap(0);
        this.setOpaque(false);
        this.add(etiqueta, null);
        this.add(cf, null);

    }

    public void addCobolableListener(CobolableListener l) {
        cf.addCobolableListener(l);
    }

    public String getCobolText() {
        return cf.getCobolText();
    }

    public boolean hacambiado() {
        return cf.hacambiado();
    }

    public boolean isClave() {
        return cf.isClave();
    }

    public boolean isInformado() {
        return cf.isInformado();
    }

    public boolean isRequerido() {
        return cf.isRequerido();
    }

    public void setCambiado(boolean cambiado) {
        cf.setCambiado(cambiado);
    }

    public void setClave(boolean clave) {
        cf.setClave(clave);
    }

    public void setCobolText(String cobolText) {
        cf.setCobolText(cobolText);
    }

    public void setColumns(int columns) {
        cf.setColumns(columns);
    }

    public void setConsigno(boolean consigno) {
        cf.setConsigno(consigno);
    }

    public void setDecimales(int decimales) {
        cf.setDecimales(decimales);
    }

    public void setEnteros(int enteros) {
        cf.setEnteros(enteros);
    }

    public void setNumerico(boolean numerico) {
        cf.setNumerico(numerico);
    }

    public void setRequerido(boolean requerido) {
        cf.setRequerido(requerido);
    }

    public BigDecimal asBigDecimal() {
        return cf.asBigDecimal();
    }

    public double asDouble() {
        return cf.asDouble();
    }

    public long asLong() {
        return cf.asLong();
    }

    public String asString() {
        return cf.asString();
    }

    public int getColumns() {
        return cf.getColumns();
    }

    public int getDecimales() {
        return cf.getDecimales();
    }

    public int getEnteros() {
        return cf.getEnteros();
    }

    public String getEtiqueta() {
        return cf.getEtiqueta();
    }

    public void setMensajeRequerido(String mensajeRequerido) {
        cf.setMensajeRequerido(mensajeRequerido);
    }

    public String getMensajeRequerido() {
        return cf.getMensajeRequerido();
    }

    public String getStringAnterior() {
        return cf.getStringAnterior();
    }

    public boolean isConCeros() {
        return cf.isConCeros();
    }

    public boolean isConsigno() {
        return cf.isConsigno();
    }

    public boolean isNumerico() {
        return cf.isNumerico();
    }

    public void set(String valor) {
        cf.set(valor);
    }

    public void set(long valor) {
        cf.set(valor);
    }

    public void set(double valor) {
        cf.set(valor);
    }

    public void set(BigDecimal valor) {
        cf.set(valor);
    }

    public void setConCeros(boolean conCeros) {
        cf.setConCeros(conCeros);
    }

    /**
     * Sets both the shown label and cf's copy, which getEtiqueta reads back, then re-pads because
     * the text width changed.
     */
    public void setEtiqueta(String etiqueta) {
        this.etiqueta.setText(etiqueta);
        cf.setEtiqueta(etiqueta);
        ajustarEtiqueta();
    }

    public void validar() {
        cf.validar();
    }

    public boolean isValida() {
        return cf.isValida();
    }

    public void setFormatoFecha(int formatoFecha) {
        cf.setFormatoFecha(formatoFecha);
    }

    public int getFormatoFecha() { 

        return cf.getFormatoFecha();
    }

    public void setFechaDelDia() {
        cf.setFechaDelDia();
    }

    /**
     * Returns the field value as text from cf, not the label text.
     */
    public String getText() {
        return asString();
    }

    /**
     * The border is cleared first so getPreferredSize measures only the text. With anchoEtiqueta
     * 120 and text 80 pixels wide, the left inset is 40 and the right is 5, so the label plus
     * padding takes 125 pixels and fields with the same anchoEtiqueta line up.
     */
    public void ajustarEtiqueta() {
        etiqueta.setBorder(null);
        if (anchoEtiqueta>-1)
            etiqueta.setBorder(new EmptyBorder(0,anchoEtiqueta-etiqueta.getPreferredSize().width,0,5));
        else
            etiqueta.setBorder(new EmptyBorder(0,0,0,5));
        doLayout();
    }

    public void setAnchoEtiqueta(int anchoEtiqueta) {
        this.anchoEtiqueta=anchoEtiqueta;
        ajustarEtiqueta();
    }

    public int getAnchoEtiqueta() {
        return anchoEtiqueta;
    }

    /**
     * The emphasised and normal fonts can differ in width, so the label is re-padded after the
     * change.
     */
    public void setRemarcado(boolean remarcado) {
        this.remarcado=remarcado;
        if (this.remarcado==true)
            etiqueta.setFont(CobolFormat.fuenteEtiquetaR);
        else
            etiqueta.setFont(CobolFormat.fuenteEtiqueta);
        ajustarEtiqueta();
    }

    public boolean isRemarcado() {
        return remarcado;
    }
    public void setEditable(boolean editable) {
        cf.setEditable(editable);
        
    }
    public boolean isEditable() {
        return cf.isEditable();
        
    }
    public void setTextoAyuda(String ayuda) {
        cf.setTextoAyuda(ayuda);
    }
    public String getTextoAyuda() {
        return cf.getTextoAyuda();
    }
    public int getDia() {
        return cf.getDia();
    }
    public int getMes() {
        return cf.getMes();
    }
    public int getAnyo() {
        return cf.getAnyo();
    }
    public void setNombre(String nombreEV) {
        this.nombreEV=nombreEV;
    }
    public String getNombre() {
        return nombreEV;
    }
    /**
     * True only when a name has been set to a non-empty string.
     */
    public boolean isReportVariable() {
        return (nombreEV!=null && nombreEV.equals("")==false);
    }
    /**
     * Reaches through cf into its cfc member for the value.
     */
    public String fechaMedia() { 
        return cf.cfc.fechaMedia(); 
    } 
}
