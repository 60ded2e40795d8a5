/*
 * Pairs a password entry component (PassWordEnlazableC) with a left-hand label inside a
 * transparent panel, so both behave as one bindable field. Value, validation, listener, help text
 * and editability calls all pass straight to the inner pec, which keeps the field's state. The
 * panel only holds the report variable name, the fixed label width and the emphasis flag. Any
 * change to label text, width or font is followed by ajustarEtiqueta, so the padding tracks the
 * label's measured size.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.Ayudable;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.Editable;
import Alfa.Beans.ReportVariable;

import java.awt.FlowLayout;
import java.math.BigDecimal;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class PassWordEnlazable extends JPanel implements CobolableEx,Editable,Ayudable,ReportVariable {
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel etiqueta = new JLabel();
    /**
     * Inner password component. It is created with the panel and never replaced, so the forwarding
     * methods can rely on it.
     */
    PassWordEnlazableC pec=new PassWordEnlazableC();
    private String nombreEV="";
    /**
     * Target label width in pixels. -1 leaves the label at its natural width plus a 5 pixel right
     * gap.
     */
    private int anchoEtiqueta=-1;
    private boolean remarcado=false;
    public PassWordEnlazable() {
        super();
        // A failure in jbInit is only printed, and construction still completes.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding the label first and pec second, with a left-aligned FlowLayout and zero gaps, keeps
     * the label on the left and leaves all spacing to the label's border.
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
        this.add(pec, null);

    }

    public String getTextoAyuda() {
        return pec.getTextoAyuda();
    }

    public void setTextoAyuda(String ayuda) {
        pec.setTextoAyuda(ayuda);
    }

    public void addCobolableListener(CobolableListener l) {
        pec.addCobolableListener(l);
    }

    public String getCobolText() {
        return pec.getCobolText();
    }

    public boolean hacambiado() {
        return pec.hacambiado();
    }

    public boolean isClave() {
        return pec.isClave();
    }

    public boolean isInformado() {
        return pec.isInformado();
    }

    public boolean isRequerido() {
        return pec.isRequerido();
    }

    public void setCambiado(boolean cambiado) {
        pec.setCambiado(cambiado);
    }

    public void setClave(boolean clave) {
        pec.setClave(clave);
    }

    public void setCobolText(String cobolText) {
        pec.setCobolText(cobolText);
    }

    public void setColumns(int columns) {
        pec.setColumns(columns);
    }

    public void setConsigno(boolean consigno) {
        pec.setConsigno(consigno);
    }

    public void setDecimales(int decimales) {
        pec.setDecimales(decimales);
    }

    public void setEnteros(int enteros) {
        pec.setEnteros(enteros);
    }

    public void setNumerico(boolean numerico) {
        pec.setNumerico(numerico);
    }

    public void setRequerido(boolean requerido) {
        pec.setRequerido(requerido);
    }

    public boolean isEditable() {
        return pec.isEditable();
    }

    public void setEditable(boolean editable) {
        pec.setEditable(editable);
    }

    public BigDecimal asBigDecimal() {
        return pec.asBigDecimal();
    }

    public double asDouble() {
        return pec.asDouble();
    }

    public long asLong() {
        return pec.asLong();
    }

    public String asString() {
        return pec.asString();
    }

    public int getColumns() {
        return pec.getColumns();
    }

    public int getDecimales() {
        return pec.getDecimales();
    }

    public int getEnteros() {
        return pec.getEnteros();
    }

    public String getEtiqueta() {
        return pec.getEtiqueta();
    }

    public String getMensajeRequerido() {
        return pec.getMensajeRequerido();
    }

    public void setMensajeRequerido(String mensajeRequerido) {
        pec.setMensajeRequerido(mensajeRequerido);
    }

    public String getStringAnterior() {
        return pec.getStringAnterior();
    }

    public boolean isConCeros() {
        return pec.isConCeros();
    }

    public boolean isConsigno() {
        return pec.isConsigno();
    }

    public boolean isNumerico() {
        return pec.isNumerico();
    }

    public void set(String valor) {
        pec.set(valor);
    }

    public void set(long valor) {
        pec.set(valor);
    }

    public void set(double valor) {
        pec.set(valor);
    }

    public void set(BigDecimal valor) {
        pec.set(valor);
    }

    public void setConCeros(boolean conCeros) {
        pec.setConCeros(conCeros);
    }

    /**
     * Keeps the visible label and pec's stored label in step, since getEtiqueta reads from pec,
     * then re-pads for the new text width.
     */
    public void setEtiqueta(String etiqueta) {
        this.etiqueta.setText(etiqueta);
        pec.setEtiqueta(etiqueta);
        ajustarEtiqueta();
    }

    public void validar() {
        pec.validar();
    }
    public void setNombre(String nombreEV) {
        this.nombreEV=nombreEV;
    }
    public String getNombre() {
        return nombreEV;
    }
    /**
     * Only a non-null, non-empty name marks the field as a report variable.
     */
    public boolean isReportVariable() {
        return (nombreEV!=null && nombreEV.equals("")==false);
    }
    /**
     * Clearing the border first makes getPreferredSize return the bare text width. For
     * anchoEtiqueta 100 and text 70 pixels wide, the left inset becomes 30 and the right 5, so
     * labels with equal anchoEtiqueta end at the same x.
     */
    public void ajustarEtiqueta() {
        etiqueta.setBorder(null);
        if (anchoEtiqueta>-1)
            etiqueta.setBorder(new EmptyBorder(0,anchoEtiqueta-etiqueta.getPreferredSize().width,0,5));
        else
            etiqueta.setBorder(new EmptyBorder(0,0,0,5));
        doLayout();
    }

    /**
     * The new width takes effect at once through ajustarEtiqueta, with no check on the value here.
     */
    public void setAnchoEtiqueta(int anchoEtiqueta) {
        this.anchoEtiqueta=anchoEtiqueta;
        ajustarEtiqueta();
    }

    public int getAnchoEtiqueta() {
        return anchoEtiqueta;
    }

    /**
     * Switching between the two label fonts can change the text width, so the padding is
     * recomputed.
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
}
