/*
 * LineaClave: clave de una línea de albarán o factura: la clave de su documento y el número de
 * línea.
 */
package Alfa.Metrologia.Entidades;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class LineaClave implements Serializable {

    private String serie;
    private int ano;
    private int numero;
    private int linea;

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

    public int getLinea() {
        return linea;
    }

    public void setLinea(int linea) {
        this.linea = linea;
    }

    @Override
    public int hashCode() {
        // Equal keys give equal sums, as equals requires, and a null serie counts as 0. Different
        // keys can collide: ano 17, numero 0 and ano 0, numero 31 both give 527.
        return (serie != null ? serie.hashCode() : 0) + 31 * ano + 17 * numero + 7 * linea;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LineaClave)) {
            return false;
        }
        LineaClave other = (LineaClave) object;
        // serie is compared null-safely, so two keys with null serie and the same numbers are
        // equal.
        return ano == other.ano && numero == other.numero && linea == other.linea
                && (serie == null ? other.serie == null : serie.equals(other.serie));
    }

    @Override
    public String toString() {
        return serie + "/" + ano + "/" + numero + "/" + linea;
    }
}
