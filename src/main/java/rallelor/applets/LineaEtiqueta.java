/*
 * LineaEtiqueta: los textos de la etiqueta de verificación que imprime ModeloEtiqueta: matrícula,
 * licencia, organismo y CRM, las marcas de favorable o desfavorable, el motivo (131 caracteres,
 * cuatro líneas), los 13 precintos, el código de barras y la fecha.
 */
package rallelor.applets;

/**
 * All fields are Strings and start null. Except for the motive, an unset field reaches
 * ModeloEtiqueta's string concatenation as null and prints as "null".
 */
public class LineaEtiqueta {

    /**
     * Each setter stores its value as given, with no trimming or length limit; only getMotivo
     * reshapes its value.
     */
    private String matricula;
    private String licencia;
    private String organismo;
    private String crm;
    private String favorable;
    private String desfavorable;
    private String motivo;
    /**
     * precito1 to precito8 print in one column of the label, and precito9 to precito13 in another
     * (x 45 and x 266 in ModeloEtiqueta).
     */
    private String precito1;
    private String precito2;
    private String precito3;
    private String precito4;
    private String precito5;
    private String precito6;
    private String precito7;
    private String precito8;
    private String precito9;
    private String precito10;
    private String precito11;
    private String precito12;
    private String precito13;
    /**
     * Printed by the B line of the label as a barcode, not as text.
     */
    private String barcode;
    private String fecha;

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

    public String getOrganismo() {
        return organismo;
    }

    public void setOrganismo(String organismo) {
        this.organismo = organismo;
    }

    public String getCrm() {
        return crm;
    }

    public void setCrm(String crm) {
        this.crm = crm;
    }

    public String getFavorable() {
        return favorable;
    }

    public void setFavorable(String favorable) {
        this.favorable = favorable;
    }

    public String getDesfavorable() {
        return desfavorable;
    }

    public void setDesfavorable(String desfavorable) {
        this.desfavorable = desfavorable;
    }

    /**
     * The motive (none as empty) padded with spaces and cut to the 131 characters of the label.
     */
    public String getMotivo() {
        // Always exactly 131 characters, so ModeloEtiqueta's substring(99, 131) stays in range.
        // "ABC" gives "ABC" and 128 spaces, 200 characters give the first 131, and null gives 131
        // spaces.
        return String.format("%-131.131s", motivo == null ? "" : motivo);
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getPrecito1() {
        return precito1;
    }

    public void setPrecito1(String precito1) {
        this.precito1 = precito1;
    }

    public String getPrecito2() {
        return precito2;
    }

    public void setPrecito2(String precito2) {
        this.precito2 = precito2;
    }

    public String getPrecito3() {
        return precito3;
    }

    public void setPrecito3(String precito3) {
        this.precito3 = precito3;
    }

    public String getPrecito4() {
        return precito4;
    }

    public void setPrecito4(String precito4) {
        this.precito4 = precito4;
    }

    public String getPrecito5() {
        return precito5;
    }

    public void setPrecito5(String precito5) {
        this.precito5 = precito5;
    }

    public String getPrecito6() {
        return precito6;
    }

    public void setPrecito6(String precito6) {
        this.precito6 = precito6;
    }

    public String getPrecito7() {
        return precito7;
    }

    public void setPrecito7(String precito7) {
        this.precito7 = precito7;
    }

    public String getPrecito8() {
        return precito8;
    }

    public void setPrecito8(String precito8) {
        this.precito8 = precito8;
    }

    public String getPrecito9() {
        return precito9;
    }

    public void setPrecito9(String precito9) {
        this.precito9 = precito9;
    }

    public String getPrecito10() {
        return precito10;
    }

    public void setPrecito10(String precito10) {
        this.precito10 = precito10;
    }

    public String getPrecito11() {
        return precito11;
    }

    public void setPrecito11(String precito11) {
        this.precito11 = precito11;
    }

    public String getPrecito12() {
        return precito12;
    }

    public void setPrecito12(String precito12) {
        this.precito12 = precito12;
    }

    public String getPrecito13() {
        return precito13;
    }

    public void setPrecito13(String precito13) {
        this.precito13 = precito13;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
