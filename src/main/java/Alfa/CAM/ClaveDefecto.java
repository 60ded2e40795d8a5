/*
 * Embeddable composite key made of five two-character codes (manual, capitulo, grupo, defecto,
 * sub_defecto), which can be filled from one concatenated string. equals and hashCode use all five
 * fields, while ordering goes through toString, whose concatenation puts capitulo before manual.
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ClaveDefecto implements Serializable, Comparable {

    @Column(columnDefinition = "char(2)")
    private String manual;
    @Column(columnDefinition = "char(2)")
    private String capitulo;
    @Column(columnDefinition = "char(2)")
    private String grupo;
    @Column(columnDefinition = "char(2)")
    private String defecto;
    @Column(columnDefinition = "char(2)")
    private String sub_defecto;

    public ClaveDefecto() {
    }

    public ClaveDefecto(String s) {
        // Every part starts as two spaces, so a short input leaves the missing trailing parts
        // blank rather than null.
        manual = "  ";
        capitulo = "  ";
        grupo = "  ";
        defecto = "  ";
        sub_defecto = "  ";
        // Each part is taken only if the string is long enough. For example, "0102" sets manual
        // "01" and capitulo "02" and leaves the other three blank.
        if (s.length() >= 2) {
            manual = s.substring(0, 2);
        }
        if (s.length() >= 4) {
            capitulo = s.substring(2, 4);
        }
        if (s.length() >= 6) {
            grupo = s.substring(4, 6);
        }
        if (s.length() >= 8) {
            defecto = s.substring(6, 8);
        }
        if (s.length() >= 10) {
            // A sub-defect of "00" stays blank, so "0102030400" and "01020304" produce equal keys.
            if (!s.substring(8, 10).equals("00")) {
                sub_defecto = s.substring(8, 10);
            }
        }
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getCapitulo() {
        return capitulo;
    }

    public void setCapitulo(String capitulo) {
        this.capitulo = capitulo;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getDefecto() {
        return defecto;
    }

    public void setDefecto(String defecto) {
        this.defecto = defecto;
    }

    public String getSub_defecto() {
        return sub_defecto;
    }

    public void setSub_defecto(String sub_defecto) {
        this.sub_defecto = sub_defecto;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Summing the field hashes makes keys with the same codes in different fields hash alike,
        // though equals still tells them apart.
        hash += (manual != null ? manual.hashCode() : 0);
        hash += (capitulo != null ? capitulo.hashCode() : 0);
        hash += (grupo != null ? grupo.hashCode() : 0);
        hash += (defecto != null ? defecto.hashCode() : 0);
        hash += (sub_defecto != null ? sub_defecto.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ClaveDefecto)) {
            return false;
        }
        ClaveDefecto other = (ClaveDefecto) object;
        if ((this.manual != other.manual) && (this.manual == null || !this.manual.equals(other.manual))) {
            return false;
        }
        if ((this.capitulo != other.capitulo) && (this.capitulo == null || !this.capitulo.equals(other.capitulo))) {
            return false;
        }
        if ((this.grupo != other.grupo) && (this.grupo == null || !this.grupo.equals(other.grupo))) {
            return false;
        }
        if ((this.defecto != other.defecto) && (this.defecto == null || !this.defecto.equals(other.defecto))) {
            return false;
        }
        if ((this.sub_defecto != other.sub_defecto) && (this.sub_defecto == null || !this.sub_defecto.equals(other.sub_defecto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The codes are joined as capitulo, grupo, manual, defecto, sub_defecto, not in field
        // order, and compareTo depends on this sequence; null fields print as "null".
        return "Alfa.CAM.ClaveDefecto=[" + capitulo + grupo + manual + defecto + sub_defecto + "]";
    }

    @Override
    public int compareTo(Object o) {

        // Orders by the toString text, so keys sort by capitulo first, then grupo, then manual. A
        // non-ClaveDefecto argument throws ClassCastException.
        return toString().compareTo(((ClaveDefecto) o).toString());
    }
}
