/*
 * AgrupacionClave: clave de un albarán o factura: serie, año y número; su texto es
 * "serie/año/número", el mismo que ControlAgrupacion.irId lee.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class AgrupacionClave implements Serializable {

    private String serie;
    private int ano;
    private int numero;

    public AgrupacionClave() {
    }

    /**
     * Lee "serie/año/número"; las partes que faltan quedan a 0 (un inicio de búsqueda puede traer
     * sólo la serie).
     */
    public AgrupacionClave(String cadena) {
        // split drops trailing empty parts, so "A/2012/" gives two parts and numero stays 0. The
        // series is not trimmed, but año and número are. A non-numeric año or número throws
        // NumberFormatException, and a null cadena throws NullPointerException.
        String[] trozos = cadena.split("/");
        serie = trozos[0];
        if (trozos.length > 1) {
            ano = Integer.parseInt(trozos[1].trim());
        }
        if (trozos.length > 2) {
            numero = Integer.parseInt(trozos[2].trim());
        }
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so keys with the same serie, año and número give the same hash.
        return (serie != null ? serie.hashCode() : 0) + 31 * ano + 17 * numero;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgrupacionClave)) {
            return false;
        }
        AgrupacionClave other = (AgrupacionClave) object;
        return ano == other.ano && numero == other.numero
                && (serie == null ? other.serie == null : serie.equals(other.serie));
    }

    @Override
    public String toString() {
        return serie + "/" + ano + "/" + numero;
    }
}
