/*
 * Reads a fixed-width slice of a shared RegCobol record, moved forward by a step for each
 * occurrence index.
 */
package Alfa.CBL;

public class VarCobol {
  private RegCobol registro;
  private int inicio,longitud,cadaa,cadab,cadac;

  public VarCobol(RegCobol r,int ini,int lon,int ca,int cb,int cc) {
    registro = r;
    inicio = ini;
    longitud = lon;
    cadaa=ca;
    cadab=cb;
    cadac=cc;
  }

  public String getString(int indice1,int indice2,int indice3) {
    String s="";
    // Example: inicio 10, longitud 4, cadaa 20, cadab 5 and cell (2,3,1) give an offset of
    // 20+10=30, so characters 40 to 43 are read.
    int estedespl=cadaa*(indice1-1)+cadab*(indice2-1)+cadac*(indice3-1);

    for(int i=(inicio + estedespl); i<(inicio + estedespl +longitud);i++) 
      s+=registro.registro[i];
    return s;
  }
}
