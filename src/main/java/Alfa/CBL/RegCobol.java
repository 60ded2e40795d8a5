/*
 * Holds one fixed-length record as a char array; setString copies text in, cut or space-padded to
 * that length, and getString returns the whole record.
 */
package Alfa.CBL;

public class RegCobol {
  public char registro[];

  public RegCobol(int cuantos) {
    registro=new char[cuantos];
  }

  public String getString() {
    String s="";
    for(int i=0 ; i<registro.length ; i++) {
      s+=registro[i];
    }
    return s;
  }
  
  public void setString(String s) {
    for(int i=0 ; i<registro.length ; i++) {
      if(i>=s.length())
        registro[i]=' ';
      else
        registro[i]=s.charAt(i);
    }
  }
}
