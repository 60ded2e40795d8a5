package Alfa.Beans.IT;

/**
 * Define una clase Matricula con todos los chequeos posibles, para usar esto
 * en cualquier lado<br>
 * - El String de Cobol se define siempre con 5 caracteres en las letras y 6 en los números,
 * aunque algunos matrículas no usen alguna de ellas.<br>
 * <p>Tipos de matriculas:<br>
 * Tipo 1) Locales y privadas: CAB-1234<br>
 * Tipo 2) Diplomaticas: IDG VE 1234-1<br>
 * Tipo 3) Diplomaticas 2 letras: IDG 12-123<br>
 * Tipo 4) Militares: ET 123456<br>
 * Tipo 5) Alquiler: C 12-123-PHD<br>
 * Tipo 6) Autoescuela: 12-R-123 <br>
 * Tipo 7) Militares M: IDG ET-123 <br>
 * Tipo X) Antiguas: IDG 012345 <br>
 * <p>Código Cobol: AABBBCCCCCC en Alfanumérico<br>
 * AA es la Parte Izquierda y los Digitos van en los 6 últimos Caracteres<br>
 * Se tiene que tener en cuenta si existe o no el CCC (Parte Central) para yéndonos a las
 * posiciones BBB (Parte Derecha)<br>
 * (Diplomaticas 2 letras no tienen CCC)<br>
 * Local: [AA]BBB[123456]<br>
 * Diplomatica: [AABBB][123456]<br>
 * Diplomatica 2: BB[123456]<br>
 * Militar: [AA]BBB[123456]<br>
 * Alquiler: [AA]BBB[CCC][123456]<br>
 * Autoescuela: BBB[CCC][123456]<br>
 * Antiguas: 0[BBBCCCCCC]<br>
 * <p>[AA] son los digitos de la provincia (solo algunas maticulas).
 * [CCC] son digitos de la letra central (solo algunas maticulas)
 */
public class OLDMatricula {
  private String tipo="4";
  /**
   * Layout is 5 letter places followed by 6 digits, 11 characters in all.
   */
  private String cobolstr="     000000";

  public OLDMatricula() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
  }

//*********************************************************************
  /**
   * Devuelve el string según Cobol, el codificado, internamente guardamos
   * así la matricula, no hay union ni guión.
   * @return String Formato Cobol Alfanumérico
   */
  public String getCobolstr() { return cobolstr; }

  /**
   * Establece la matricula en formato Cobol
   * @param matricula String
   */
  public void setCobolstr(String matricula) {
    cobolstr=matricula;
    calculatipo();
  }
  
//*********************************************************************
  /**
   * Calculamos el tipo a partir del String Cobol; si no es válido pondremos el tipo en X.
   */
  public void calculatipo() {
    // Any string shorter than 5 characters makes substring throw, and the catch sets tipo to X.
    String mat=cobolstr;
    tipo="3";
    try {
      String mat_1_1=mat.substring(0,3);
      String mat_1_3=mat.substring(3,5);
      String numeros=mat.substring(5); // 6 Números
  
      String mat_2_1=mat.substring(0,2);
      String cifras3=mat.substring(2,5); // 3 cifras
      String mat_2_3_1=mat.substring(2,3);
      String mat_2_3_2=mat.substring(3,5);
      String mat_2_3_2_1=mat.substring(3,4);
      String mat_2_3_2_2=mat.substring(4,5);
      String basura=mat.substring(5);
  
      // Later checks overwrite earlier ones, so the last rule that matches decides the tipo.
      if (mat_1_3.equals("  ")) { tipo="1"; if (mat_1_1.equals("   ")) tipo="X"; }
      if (mat_1_3.equals("VE")) { tipo="2"; }
      if (mat_1_3.equals("R ")) { tipo="2"; }
      // Prefijos del tipo Militar M
      if (mat_1_1.equals("ET ")) { tipo="7"; }
      if (mat_1_1.equals("FN ")) { tipo="7"; }
      if (mat_1_1.equals("EA ")) { tipo="7"; }
      if (mat_1_1.equals("MF ")) { tipo="7"; }
      if (mat_1_1.equals("MOP")) { tipo="7"; }
      if (mat_1_1.equals("PMM")) { tipo="7"; }
      if (mat_1_1.equals("PGC")) { tipo="7"; }
      if (mat_1_1.equals("DGP")) { tipo="7"; }
      if (mat_1_1.equals("PME")) { tipo="7"; }
      if (mat_1_1.equals("MMA")) { tipo="7"; }
      if (mat_1_1.equals("CAT")) { tipo="7"; }
  
      if (mat_2_1.equals("  ") && !mat_2_3_1.equals(" ") && !mat_2_3_2.equals("  ")) { tipo="4"; }
      if ((mat_2_1.equals("C ") || mat_2_1.equals("E ") || mat_2_1.equals("H ") ||
           mat_2_1.equals("P ") || mat_2_1.equals("R ") || mat_2_1.equals("S ") ||
           mat_2_1.equals("T ")) && !mat_2_3_1.equals(" ") && !mat_2_3_2_1.equals(" ") && !mat_2_3_2_2.equals(" ")) { tipo="5"; }
      if (!mat_2_1.equals("  ") && mat_2_3_1.equals("R")) { tipo="6"; }
  
      // This never applies, because tipo was set to "3" above and is only ever given non-blank
      // values.
      if (tipo.equals(" ") || tipo.equals("")) tipo="3";
      
      // Si empieza por X o por un dígito se trata como formato antiguo X
      String ver=mat_1_1.substring(0,1);
      if (ver.equals("X")) tipo="X"; // Ya era Antigua
      if (ver.equals("0")) tipo="X";
      if (ver.equals("1")) tipo="X";
      if (ver.equals("2")) tipo="X";
      if (ver.equals("3")) tipo="X";
      if (ver.equals("4")) tipo="X";
      if (ver.equals("5")) tipo="X";
      if (ver.equals("6")) tipo="X";
      if (ver.equals("7")) tipo="X";
      if (ver.equals("8")) tipo="X";
      if (ver.equals("9")) tipo="X";
      ver=cobolstr.substring(5); // Allí sólo debe haber números
      char c;
      boolean sw=false;
      // Setting i to the length ends the loop at the first non-digit.
      for (int i=0;i<ver.length();i++) {
        c=ver.charAt(i);
        if (c<'0' || c>'9') { sw=true; i=ver.length(); }
      }
      if (sw) tipo="X";
    } catch (Exception ex) { tipo="X"; }
  }
  
//*********************************************************************
  /**
   * Lo guardamos en cobolstr, el número de caracteres depende del tipo.
   * @param pp String provincia con 2 caracteres en Cobol (90-97 o letras o nulos
   */
  public void setProvincia(String pp) {
    int cuantos=2;
    if (tipo.equals("4")) cuantos=0;
    if (tipo.equals("5")) cuantos=1;
    if (tipo.equals("7")) cuantos=3;
    if (tipo.equals("X")) cuantos=11;
    // The padding makes short or empty input fill out to the width; X uses all 11 places, so it
    // replaces the whole string.
    String ff=(pp+"           ").substring(0,cuantos).toUpperCase();
    cobolstr= ff + cobolstr.substring(cuantos);
  }
  /**
   * Pueden ser números o letras
   * @return String
   */
  public String getProvincia() {
    int hasta=2;
    if (tipo.equals("4")) hasta=0;
    if (tipo.equals("5")) hasta=1;
    if (tipo.equals("7")) hasta=3;
    if (tipo.equals("X")) hasta=11;
    return cobolstr.substring(0,hasta);
  }

//*********************************************************************
  /**
   * Se pasa un String de letras con los dos/3 caracteres en la segunda/tercera parte de la cadena.
   * Si no hay letras se mete el "  " o lo que haya en el String ( almenos 2 caracteres)
   * @param ll String (  o 1 caracter o 2 ó 3)
   */
  public void setLetras(String ll) {
    int desde=3;
    int cuantos=2;
    // Tipos 4, 5 and 6 use three letters from position 2; the rest use two from position 3.
    if (tipo.equals("4") || tipo.equals("5") || tipo.equals("6")) { desde=2; cuantos=3; }
    String ff=(ll+"   ").substring(0,cuantos).toUpperCase();
    if (tipo.equals("6")) {
      // Tipo 6 must start with R; if it does not, an R is added in front and the text is cut back
      // to three characters.
      if (!ff.substring(0,1).equals("R"))
        ff=("R"+ff).substring(0,cuantos);
    }
    cobolstr=cobolstr.substring(0,desde) + ff +  cobolstr.substring(5);
  }
  /**
   * Para los tipos 4, 5 y 6, o si las posiciones 3-4 están en blanco, se cogen tres caracteres
   * desde la posición 2; si no, dos desde la 3.
   * @return String
   */
  public String getLetras() {
    int desde=3;
    int cuantos=5;
    // If positions 3-4 are blank, it falls back to the three-letter reading from position 2.
    String ver=cobolstr.substring(desde,cuantos).trim();
    if (tipo.equals("4") || tipo.equals("5") || tipo.equals("6") || ver.equals("")) { desde=2; cuantos=5; }
    return cobolstr.substring(desde,cuantos);
  }

//*********************************************************************
  /**
   * Se pasa un String de números; sólo se cogen los dígitos, se rellenan con ceros
   * a la izquierda hasta 6 y se guardan a partir de la posición 5.
   * @param nn String
   */
  public void setNumeros(String nn) {
    String vv="";
    char c;
    for (int i=0;i<nn.length();i++) {
      c=nn.charAt(i);
      if (Character.isDigit(c)) vv=vv+c;
    }
    while (vv.length()<6) vv="0"+vv;
    cobolstr=cobolstr.substring(0,5) + vv;
    // The value is read back through getNumeros, which drops the first 1 or 2 digits for most
    // tipos, then padded and stored again.
    vv=getNumeros();
    while (vv.length()<6) vv="0"+vv;
    cobolstr=cobolstr.substring(0,5) + vv;
  }
  /**
   * Según el tipo, los números empiezan en la posición 5, 6 o 7.
   * @return String todas las cifras restantes
   */
  public String getNumeros() {
    // Tipos 1 and 7 read all six digits; tipo 2 drops one and the others drop two, which leaves
    // room for the CCC digits.
    int desde=7;
    if (tipo.equals("1")) desde=5;
    if (tipo.equals("7")) desde=5;
    if (tipo.equals("2")) desde=6;
    return cobolstr.substring(desde);
  }

//*********************************************************************
  /**
   * Lo guardamos en tipo si es válido
   * @param tipo String, " " o un caracter de "1" a "7" o "X"
   */
  public void setTipo(String tipo) { 
    if (" ".equals(tipo)) { this.tipo=tipo; return; }
    String t="0";
    if (tipo!=null) {
      if (tipo.length()>0) t=tipo.substring(0,1).toUpperCase();
      if (t.equals("1") || t.equals("2") || t.equals("3") || t.equals("4") || t.equals("5") || t.equals("6") || t.equals("7") || t.equals("X")) {
        // Recalculates from the current string, and then the given tipo replaces the result.
        setCobolstr(cobolstr);
        this.tipo=t;
      }
    }
  }
  /**
   * El tipo de la matricula
   * @return String "X" o [1..7]
   */
  public String getTipo() { return tipo; }

//*********************************************************************
  /**
   * Nos devuelve la matricula actual, formateada para mostrarse.
   * @param separador String con el separador normalmente "-" ó " "
   * @return String
   */
  public String getHumanstr(String separador) {
    String s="";
    String f="";
    if (tipo.equals("X")) s=cobolstr;
    else {
      s=getProvincia().trim();
      if (s.length()>0) s=s+separador;
      s=s+getNumeros().trim();
      f=getLetras().trim();
      if (f.length()>0) s=s+separador+f;
    }
    return s;
  }
  /**
   * getHumanstr Por defecto con "-"
   * @return String
   */
  public String getHumanstr() {
    return getHumanstr("-");
  }
  /**
   * Establece la matricula humana; las letras pueden ir juntas o separadas.
   * Se cogen sólo las letras y los dígitos, en orden.
   * Si el tipo resultante es X, se guarda el String tal cual (formato antiguo).
   * @param mathu String union o separada, también con guiones "-"
   */
  public void setHumanstr(String mathu) {
    String str=mathu.toUpperCase();
    String letras1="";  // 3 primeras letras
    String numeros=""; // Hasta 6 números
    String letras2=""; // 3 letras Centrales o las 2 últimas
    String letras="";
    char c;
    
    for (int i=0;i<str.length();i++) {
      c=str.charAt(i);
      if (c>='A' && c<='Z') { if (!numeros.equals("")) letras2=letras2+c; else letras1=letras1+c; }
      if (c>='0' && c<='9') numeros=numeros+c;
    }
    int lo=numeros.length();
    int lo2=letras2.length();
    // Pads on the left to six digits; with more than six digits the extra ones are dropped from
    // the left.
    numeros=("000000"+numeros).substring(lo);
    lo=letras1.length();
    // No leading letters, or one letter followed by three, means a two-then-three split; otherwise
    // three-then-two.
    if (lo==0 || (lo==1 && lo2==3)) {
      letras1=(letras1+"  ").substring(0,2);
      letras2=(letras2+"   ").substring(0,3);
    }
    else {
      letras1=(letras1+"   ").substring(0,3);
      letras2=(letras2+"  ").substring(0,2);
    }
    letras=letras1+letras2;
    cobolstr=letras+numeros;
    calculatipo();
    // Old formats keep the upper-cased input exactly as typed.
    if (getTipo().equals("X")) setCobolstr(str); // Antiguas
  }

//************************************************************************************************
  /**
   * Se mira si las letras (sólo 2 ó 3) son válidas según el tipo.
   * Para los tipos sin comprobación esta función devuelve True.<br>
   * Los números se asume que están bien dependiendo del tipo, sólo se miran las letras.
   * @return boolean True Ok.
   */
  public boolean isBuenaletra() {
    boolean sino=true;
    if (tipo.equals("2")) sino=letratipo2();
    if (tipo.equals("3")) sino=letratipo3();
    if (tipo.equals("4")) sino=letratipo4();
    if (tipo.equals("5")) sino=letratipo4();
    if (tipo.equals("6")) sino=letratipo6();
    return sino;
  }
  private boolean letratipo2() {
    boolean sino=false;
    String le=this.getLetras();
    if (le.equals("VE")) sino=true;
    if (le.equals("R ")) sino=true;
    return sino;
  }
  private boolean letratipo3() {
    boolean sino=true;
    String le=this.getLetras();
    // The letter pairs of tipo 2, and blanks, are not valid for tipo 3.
    if (le.equals("VE") || le.equals("R ") || le.equals("  ")) sino=false; // Estas son las 2 letras del tipo2
    else {
      char c1=le.charAt(0);
      char c2=le.charAt(1);
      if (c1<'A' || c1>'Z') sino=false;
      if (c1=='Q' || c1=='R') sino=false;
      if (c2!=' ' && (c2<'A' || c2>'Z')) sino=false;
      if (c2=='Q') sino=false;
    }
    return sino;
  }
  private boolean letratipo4() {
    boolean sino=true;
    String le=this.getLetras();
    for (int i=0;i<3;i++) {
      char c=le.charAt(i);
      // Accepts only consonants from B to Z in all three places.
      if (c<'B' || c>'Z') sino=false;
      if (c=='A' || c=='E' || c=='I' || c=='O' || c=='U') sino=false;
    }
    return sino;
  }
  private boolean letratipo6() {
    boolean sino=true;
    String le=this.getLetras();
    char c=le.charAt(0);
    if (c!='R') sino=false;
    c=le.charAt(1);
    // Tipo 6 expects R followed by two digits.
    if (c<'0' || c>'9') sino=false;
    c=le.charAt(2);
    if (c<'0' || c>'9') sino=false;
    return sino;
  }

}
