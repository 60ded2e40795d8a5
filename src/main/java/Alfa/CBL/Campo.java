/*
 * Implements Campable on top of CobolCampo by forwarding each conversion, setter and buffer access
 * to the inherited four-argument form, with the field's own nombre and -1 for all three index
 * arguments. Comparisons and equality are built from those conversions, and the chosen one
 * matters: strings, doubles and BigDecimals can disagree about the same digits. The class also
 * keeps the attached visual component and uses it in hacambiado to decide whether the shown value
 * differs from the buffered one.
 */
package Alfa.CBL;

import Alfa.Beans.CobolCheckBox;
import Alfa.Beans.CobolComboBox;
import Alfa.Beans.CobolDateField;
import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public class Campo extends CobolCampo implements Campable {
    private Cobolable conector; // Conector con el componente visual
     
    public Campo(FR fichero, String nombre, boolean numerico, int enteros, int decimales, boolean conSigno,int inicio, int longitud, String tipo) {
        super(fichero,nombre,numerico,enteros,decimales,conSigno,inicio,longitud,tipo);
        niveles=0;
    }
    public Campo(FR fichero, String nombre, boolean numerico, int enteros, int decimales, boolean conSigno,int inicio, int longitud, String tipo,String cabecera, String etiqueta, String descripcion, String opciones, int tipoDS) {
        super(fichero,nombre,numerico,enteros,decimales,conSigno,inicio,longitud,tipo,cabecera,etiqueta,descripcion,opciones,tipoDS);
        niveles=0;
    }
    public void init() {
        init(nombre,-1,-1,-1);
    }
    public String asString() {
        return asString(nombre,-1,-1,-1);
    } 
    public String asStringfrombuf() {
        return asStringfrombuf(nombre,-1,-1,-1);
    }     
    public static String toString(Campo campoTmp) {
        return campoTmp.asString();
    }        
    public static Campo valueOf(String cadena) {
        return null;
    } 
    public void set(String valorTmp) {
        set(nombre,valorTmp,-1,-1,-1);
    } 
    public void setBuf(String valorTmp) {
        setBuf(nombre,valorTmp,-1,-1,-1);
    }     
    /**
     * Only this side is trimmed, so AB followed by spaces compares as 0 against AB, while
     * equals(String) on the same pair is false.
     */
    public int compareTo(String valorTmp) {
        return asString().trim().compareTo(valorTmp);
    }
    public int compareToBD(Campo valorTmp) {
        return asBigDecimal().compareTo(valorTmp.asBigDecimal());
    }             
    public boolean equals(String valorTmp) {
        return asString().equals(valorTmp);
    } 
    public boolean equals(long valorTmp) {
        return asLong()==valorTmp;
    }      
    public boolean equals(double valorTmp) {
        return asDouble()==valorTmp;
    }    
    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 differ here, whereas equalsBD uses
     * compareTo and treats them as equal.
     */
    public boolean equals(BigDecimal valorTmp) {
        return asBigDecimal().equals(valorTmp);
    }    
    public boolean equals(Campo valorTmp) {
        return asString().equals(valorTmp.asString());
    }    
    public BigDecimal asBigDecimal() {
        return asBigDecimal(nombre,-1,-1,-1);
    } 
    public BigDecimal toBigDecimal() {
        return asBigDecimal(nombre,-1,-1,-1);
    }    
    public void set(BigDecimal valorTmp) {
         set(nombre,valorTmp,-1,-1,-1);
    }   
    public int compareTo(BigDecimal valorTmp) {
        return asBigDecimal().compareTo(valorTmp);
    }  
    public int compareToS(Campo valorTmp) {
        return asString().compareTo(valorTmp.asString());
    }                
    public long asLong() {
        return asLong(nombre,-1,-1,-1);
    }   
    public void set(long valorTmp) {
        set(nombre,valorTmp,-1,-1,-1);
    }
    /**
     * Explicit tests return exactly -1, 0 or 1 and avoid the overflow a subtraction of two longs
     * could produce.
     */
    public int compareTo(long valorTmp) {
        long valor=asLong();
        if (valor>valorTmp) return 1;
        if (valor<valorTmp) return -1;
        return 0;
    }
    public int compareToL(Campo valorTmp) {
        return compareTo(valorTmp.asLong());
    }
    public boolean equalsL(Campo valorTmp) {
        return asLong()==valorTmp.asLong();
    }
    public boolean equalsD(Campo valorTmp) {
        return asDouble()==valorTmp.asDouble();
    }   
    public boolean equalsBD(Campo valorTmp) {
        return asBigDecimal().compareTo(valorTmp.asBigDecimal())==0;
    }       
    public double asDouble() {
        return asDouble(nombre,-1,-1,-1);
    }  
    public double asDoublefrombuf() {
        return asDoublefrombuf(nombre,-1,-1,-1);
    }    
    public void set(double valorTmp) {
        set(nombre,valorTmp,-1,-1,-1);
    }
    /**
     * Double.compare orders -0.0 below 0.0 and treats NaN as equal to itself, unlike the == in
     * equals(double), which finds -0.0 and 0.0 equal.
     */
    public int compareTo(double valorTmp) {
        return Double.compare(asDouble(),valorTmp);
    }  
    public int compareToD(Campo valorTmp) {
        return Double.compare(asDouble(),valorTmp.asDouble());
    }        
    /**
     * Picks the conversion from the source field: numeric ones not flagged isConCeros copy through
     * BigDecimal when they have decimals, so 12.34 keeps its exact digits, or through long
     * otherwise; every other field, including numeric ones flagged isConCeros, copies its string
     * form.
     */
    public void set(Campo valorTmp) {
        if (valorTmp.isNumerico() && !valorTmp.isConCeros()) {
            if (valorTmp.getDecimales()>0) {
                set(valorTmp.asBigDecimal());
            } else {
                set(valorTmp.asLong());
            }
        } else {
              set(valorTmp.asString());            
        }
   }     
    public void setBD(Campo valorTmp) {
        set(valorTmp.asBigDecimal());
    }      
    public void setD(Campo valorTmp) {
        set(valorTmp.asDouble());
    }
    public void setL(Campo valorTmp) {
        set(valorTmp.asLong());
    }    
    /**
     * Recorded here for getConector and also handed to the superclass, so both layers hold the
     * same component.
     */
    public void setConector(Cobolable valorTmp) {
        conector=valorTmp;
        super.setConector(valorTmp);
    }      
    public Cobolable getConector() {
        return conector;
    }    
    /**
     * Returns false when fichero.manual is set or when the field is neither a picture field nor
     * bound to a CobolDateField. Numeric fields compare current and buffered values as doubles;
     * others compare as strings after two adjustments that count certain blank buffers as
     * unchanged.
     */
    public boolean hacambiado() {
        if (fichero.manual) return false;
        Cobolable tmp=getConector();
        if (!isPicture() && !(tmp instanceof CobolDateField)) return false;
        boolean cambiado=false;
        double valorn=0;
        double valorbufn=0;
        String valorx="";
        String valorbufx="";
        if (numerico) {
            valorn=asDouble();
            valorbufn=asDoublefrombuf();
        } else {
            valorx=asString();
            valorbufx=asStringfrombuf();
            // A checkbox showing its default value, with a buffer of a single space or 0, counts
            // as unchanged because the buffer is replaced by the current value.
            if (tmp instanceof CobolCheckBox) {
                CobolCheckBox aux=(CobolCheckBox) tmp;
                if (valorx.equals(aux.getDefault()) && (valorbufx.equals(" ") || valorbufx.equals("0"))) {
                    valorbufx=valorx;
                }            
            }
            // A combo box whose buffer is a single space is likewise treated as unchanged.
            if (tmp instanceof CobolComboBox && valorbufx.equals(" ")) {
                valorbufx=valorx;
            }            
        }
        if (isPicture() || tmp instanceof CobolDateField) {
            // Numeric fields are compared through the numeric values, the others as text.
            if (numerico) {
             cambiado= valorn!=valorbufn; 
            } else {
              cambiado= !valorx.equals(valorbufx); 
            }
        }
        return cambiado;
    }  
   /**
    * Copies the component's Cobol text through the string setter, whatever the field's type.
    */
   public void set(Cobolable valorTmp) {
       set(valorTmp.getCobolText());
   }    
}
