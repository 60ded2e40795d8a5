package TelleVia;

import AlfaInterfaces.Mensajeable;

import javax.faces.model.SelectItem;

/**
 *
 *
 * Define el tipo de numeración y proporciona sus denominaciones habituales.
 *
 */
public enum TipoNumero implements Mensajeable {

    //---------------------------------------------------------------------------
    //----------------------Constantes identificativas----------------------------
    //---------------------------------------------------------------------------

    NUM("NUM"),
    /**
     * The text passed in is what the user sees and what getPorTexto matches; SN shows as "S/N" and
     * OTR as "OTRO", not the constant name.
     */
    KM("KM"), SN("S/N"), OTR("OTRO");

    //---------------------------------------------------------------------------
    //----------------------------Atributos------------------------------------
    //---------------------------------------------------------------------------
    /**
     * Atributo donde se guarda el valor textual del tipo.
     */
    private String tipoAsString;

    //----------------------------------------------------------------------------
    //--------------------------------Métodos--------------------------------------
    //----------------------------------------------------------------------------
    /**
     * Constructor de la enumeración.
     *
     * @param cadena valor alfanumérico del enum.
     */
    TipoNumero(String cadena) {
        tipoAsString = cadena;
    }

    /**
     * Regresa el nombre descriptivo del tipo.
     *
     * @return nombre descriptivo del tipo.
     */
    @Override
    public String getTexto() {
        return tipoAsString;
    }

    /**
     * Regresa el nombre descriptivo del tipo.
     *
     * @return nombre descriptivo del tipo.
     */
    @Override
    public String getDatoMsj() {
        return getTexto();
    }

    public SelectItem[] getItems() {
        // One extra slot keeps position 0 for the null "Sin definir" choice ahead of every
        // constant, in declaration order.
        SelectItem[] items = new SelectItem[values().length + 1];
        int i = 0;
        SelectItem s = new SelectItem(null, "Sin definir");
        items[i++] = s;
        for (TipoNumero t : values()) {
            s = new SelectItem(t, t.getTexto());
            items[i++] = s;
        }

        return items;
    }

    /**
     * Regresa el nombre descriptivo del tipo.
     *
     * @return nombre descriptivo del tipo.
     */
    @Override
    public String toString() {
        return getTexto();
    }

    public TipoNumero getPorTexto(String texto) {
        // A null text throws NullPointerException; surrounding spaces are ignored, but the match
        // is case-sensitive on the display text, so "s/n" gives null.
        texto = texto.trim();
        for (TipoNumero t : values()) {

            if (t.getDatoMsj().equals(texto)) {
                return t;
            }
        }
        // Unknown text gives null, not an exception, so callers must check for it.
        return null;
    }
}
