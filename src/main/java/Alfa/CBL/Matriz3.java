/*
 * Gives a COBOL field three occurrence levels, with each cell reached by 1-based indices (i,j,k).
 * Reads and init pass the inherited methods a key made of the name and the indices, so for nombre
 * "IMP" the cell (2,1,3) uses "IMP|@|2,1,3". Writes pass the plain name and the indices. A
 * parallel array holds one Cobolable connector per cell. Typed set calls raise both this field's
 * flag and the file's, while hacambiado compares a cell's live value with its buffered copy.
 */
package Alfa.CBL;

import Alfa.Beans.CobolCheckBox;
import Alfa.Beans.CobolComboBox;
import Alfa.Beans.CobolDateField;
import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public class Matriz3 extends CobolCampo implements Matrizable3 {

  /**
   * Zero-based inside, one slot per cell, sized by the constructors from the three occurrence
   * counts.
   */
  private Cobolable conectores[][][] = null;
  /**
   * Raised by every typed set and cleared only through setCambiado, so it records that a write
   * happened, not that the value now differs from the buffer.
   */
  private boolean cambiado = false;
  
  /**
   * Stores the three occurrence counts and the cadaA/cadaB/cadaC values, then allocates the
   * connector array; a negative count makes that allocation throw NegativeArraySizeException.
   */
  public Matriz3(FR fichero,String nombre, boolean numerico, int enteros, 
                 int decimales, boolean conSigno, int inicio,
                 int longitud, String tipo, int ocur1,int ocur2,int ocur3,int cadaA,int cadaB, int cadaC) {
    super(fichero,nombre, numerico, enteros, decimales, conSigno, inicio, longitud, tipo);
    niveles=3;
    this.ocurrencias1 = ocur1;
    this.ocurrencias2 = ocur2;
    this.ocurrencias3 = ocur3;
    this.cadaA = cadaA;
    this.cadaB = cadaB;
    this.cadaC = cadaC;
    conectores = new Cobolable[ocurrencias1][ocurrencias2][ocurrencias3];
  }

  /**
   * Same setup as the shorter constructor, but also hands the superclass cabecera, etiqueta,
   * descripcion, opciones and tipoDS.
   */
  public Matriz3(FR fichero,String nombre, boolean numerico, int enteros, int decimales,
                          boolean conSigno, int inicio, int longitud, String tipo,String cabecera,String etiqueta,String descripcion,
                          String opciones,int tipoDS, int ocur1,int ocur2,int ocur3,int cadaA,int cadaB, int cadaC) {
    super(fichero,nombre,numerico,enteros,decimales,conSigno,inicio,longitud,tipo,
          cabecera,etiqueta,descripcion,opciones,tipoDS);
    niveles=3;
    this.ocurrencias1 = ocur1;
    this.ocurrencias2 = ocur2;
    this.ocurrencias3 = ocur3;
    this.cadaA = cadaA;
    this.cadaB = cadaB;
    this.cadaC = cadaC;
    conectores = new Cobolable[ocurrencias1][ocurrencias2][ocurrencias3];
  }


  /**
   * Index 1 maps to slot 0, so (1,1,1) is conectores[0][0][0], and an index of 0 or one above its
   * count throws ArrayIndexOutOfBoundsException; the connector is also passed to the inherited
   * single-connector setter.
   */
  public void setConector(int indice1,int indice2, int indice3,Cobolable conector) {
    conectores[indice1-1][indice2-1][indice3-1]=conector;
    super.setConector(conector);
  }

  public Cobolable getConector(int indice1,int indice2, int indice3) {
    return conectores[indice1-1][indice2-1][indice3-1];
  }

  public void init(int indice1,int indice2, int indice3) {
    init(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }


  public String asString(int indice1,int indice2, int indice3) {
    return asString(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }
  
  /**
   * Same key as asString, read from the buffered copy of the record.
   */
  public String asStringfrombuf(int indice1,int indice2, int indice3) {
    return asStringfrombuf(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }

  /**
   * Writes the live value and raises both change flags; setBuf below writes the buffered copy and
   * raises neither.
   */
  public void set(int indice1,int indice2, int indice3,String valor) {
    set(nombre, valor,indice1,indice2,indice3);
    cambiado=true;
    fichero.setCambiado(true);
  }

  public void setBuf(int indice1,int indice2, int indice3,String valor) {
    setBuf(nombre, valor,indice1,indice2,indice3);
  }

  public BigDecimal asBigDecimal(int indice1,int indice2, int indice3) {
    return asBigDecimal(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }

  public void set(int indice1,int indice2, int indice3,BigDecimal valor) {
    set(nombre, valor,indice1,indice2,indice3);
    cambiado=true;
    fichero.setCambiado(true);
  }

  public long asLong(int indice1,int indice2, int indice3) {
    return asLong(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }

  public void set(int indice1,int indice2, int indice3,long valor) {
    set(nombre, valor,indice1,indice2,indice3);
    cambiado=true;
    fichero.setCambiado(true);
  }

  public double asDouble(int indice1,int indice2, int indice3) {
    return asDouble(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }
  public double asDoublefrombuf(int indice1,int indice2, int indice3) {
    return asDoublefrombuf(nombre + "|@|"+indice1+","+indice2+","+indice3,indice1,indice2,indice3);
  }

  public void set(int indice1,int indice2, int indice3,double valor) {
    set(nombre, valor,indice1,indice2,indice3);
    cambiado=true;
    fichero.setCambiado(true);
  }

  
  /**
   * Answers false at once in manual mode and for cells that are neither picture fields nor bound
   * to a CobolDateField; otherwise it compares the live value with the buffered one.
   */
  public boolean hacambiado(int indice1,int indice2, int indice3) {
    if(fichero.manual) return false;
    boolean cambiado=false;
    double valorn=0,valorbufn=0;
    String valorx="",valorbufx="";
    Cobolable conector = getConector(indice1,indice2,indice3);
    if(!isPicture() && !(conector instanceof CobolDateField)) return false;
    if(numerico) {
      valorn=asDouble(indice1,indice2,indice3);
      valorbufn=asDoublefrombuf(indice1,indice2,indice3);
    }
    else {
      valorx=asString(indice1,indice2,indice3);
      valorbufx=asStringfrombuf(indice1,indice2,indice3);

      //si es un checkbox y el bufer es vacio o cero ponemos el bufer como el valor
      if(conector instanceof CobolCheckBox) {
        CobolCheckBox conector1 = (CobolCheckBox)conector;
        // The buffer is copied only when the live value equals the checkbox default, so an unset
        // buffer next to a default value is not reported as a change.
        if(valorx.equals(conector1.getDefault()) && (valorbufx.equals(" ") || valorbufx.equals("0"))) 
          valorbufx = valorx;
      }
      //Si valor del buffer es " " y es combo ponemos que del buffer = al valor
      if(conector instanceof CobolComboBox && valorbufx.equals(" ")) 
        valorbufx = valorx;
    }
    if(isPicture() || conector instanceof CobolDateField) {
      // Numeric cells are compared as numbers; all others, date fields included, as strings.
      if(numerico){
        // Exact double comparison, so 1.0 live against 1.00 buffered counts as equal, but any
        // difference in the last bit counts as a change.
        cambiado=(valorn!=valorbufn);
      }
      else {
        cambiado=!(valorx.equals(valorbufx));
      }
    }
    return cambiado;
  }

  /**
   * Checks cells from (1,1,1) up to the three counts and returns true when at least one cell
   * reports a change; it returns false in manual mode or when any count is zero, since the loops
   * then never run.
   */
  public boolean hacambiado() {
    if(fichero.manual) return false;
    boolean cambiado=false;
    for(int i=1 ; i<=ocurrencias1 ; i++) 
        for(int j=1 ; j<=ocurrencias2 ; j++)
          for(int k=1 ; k<=ocurrencias3 ; k++)
            if(hacambiado(i,j,k)) {
              cambiado=true;
              break;
            }
    return cambiado;
  }
  
  public boolean isCambiado() {
    return cambiado;
  }

  /**
   * Passing false lets later set calls be detected again; setBuf never raises the flag.
   */
  public void setCambiado(boolean cambiado) {
    this.cambiado = cambiado;
  }
}
