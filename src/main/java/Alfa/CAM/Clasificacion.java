/*
 * Embeddable pair of two-character classification codes, stored in the codcla1 and codcla2 columns
 * of whichever entity embeds it.
 */
package Alfa.CAM;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class Clasificacion implements Serializable {

    @Column(name="codcla1", columnDefinition="char(2)")
    private String cod1;

    @Column(name="codcla2", columnDefinition="char(2)")
    private String cod2;

    public Clasificacion() {
    }

    public Clasificacion(String codigo) {
        // Any length other than four leaves both codes null. So "0312" gives "03" and "12", but
        // "031" sets nothing, and a null argument throws.
        if(codigo.length()!=4)
            return;
        cod1 = codigo.substring(0,2);
        cod2 = codigo.substring(2,4);
    }

    public String getCod1() {
        return cod1;
    }

    public void setCod1(String cod1) {
        this.cod1 = cod1;
    }

    public String getCod2() {
        return cod2;
    }

    public void setCod2(String cod2) {
        this.cod2 = cod2;
    }

}
