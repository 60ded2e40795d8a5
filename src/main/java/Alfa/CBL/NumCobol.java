/*
 * Turns a numeric slice of a record into display text by dropping leading zeros, putting a comma
 * at the decimal position, moving a trailing sign to the front and, if asked, padding with zeros.
 */
package Alfa.CBL;

public class NumCobol extends VarCobol {
  private int longitud;
  private int decimales;
  private boolean conceros=false;
  
  public NumCobol(RegCobol r,int ini,int lon,int ca,int cb,int cc,int dec) {
    super(r,ini,lon,ca,cb,cc);
    decimales = dec;
    longitud = lon;
  }

  public String getString(int indice1,int indice2,int indice3) {
    String s="",v=super.getString(indice1,indice2,indice3);
    char ch;
    boolean valen=false;
    boolean negativo=false;
    int l = v.length();
    int enteros = longitud-decimales;
    ch = v.charAt(v.length()-1);
    if(ch=='+' || ch=='-')
      enteros--;
    // Example with longitud 5, decimales 2 and raw "0123-": the sign lowers enteros to 2, the
    // comma goes in before index 2, and the result is "-1,23".
    for(int i=0 ; i<l ; i++) {
      if(i==enteros && decimales>0) {
        s+=',';
        valen=true;
      }
      ch=v.charAt(i);
      if(ch=='-')
        negativo=true;
      else if(ch=='+') 
        negativo=false;
      else if(ch!='0' || valen) {
        valen=true;
        s+=ch;
      }
    }
    if(conceros) {
      String x = "00000000000000"+s;
      // Left-pads to exactly longitud characters: for "1,23" and longitud 5 the start is 14-5+4=13
      // in an 18-character string, which gives "01,23".
      s=x.substring(14-longitud+s.length());
    }
    if(negativo)
      s='-'+s;
    return s;
  }


  public boolean isConceros() {
    return conceros;
  }

  public void setConceros(boolean conceros) {
    this.conceros = conceros;
  }
  
}
