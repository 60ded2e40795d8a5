/*
 * A Swing panel that edits a year and a period as one COBOL-style numeric value, with a text field
 * for the year followed by a combo box of periods. Most accessors forward to one or both children,
 * and composite values put the year first and the period second. The constructor lays out the
 * children in jbInit, then forces numeric mode and six columns, four of which go to the year.
 */
package Alfa.Beans;

import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JPanel;

public class CobolPeriodo
  extends JPanel
  implements CobolableEx, Editable, Ayudable 
{

  CobolComboBoxE ccbPeriodo = new CobolComboBoxE();
  FlowLayout flowLayout1 = new FlowLayout();
  CobolTextFieldE cteEjercicio = new CobolTextFieldE();
  private String mensajeRequerido = null;
  private boolean clave = false;
  private String textoAyuda;
  /**
   * Copy-on-write list: adding clones the vector and swaps in the copy, so a reference to the
   * previous vector never changes.
   */
  private transient Vector cobolableListeners = new Vector();
  public CobolPeriodo() 
  {
    try 
    {
      jbInit();
    }
    catch(Exception e) 
    {
      e.printStackTrace();
    }
    this.setNumerico(true);
    // With six columns the year field gets four, and getColumns adds the two period columns back.
    this.setColumns(6);
  }

  private void jbInit() throws Exception 
  {
    // Semicolons separate the entries, and each entry is a label followed by a two-digit code,
    // from 00 to 13.
    ccbPeriodo.setOpciones("Apertura,00;Enero,01;Febrero,02;Marzo,03;Abril,04;Mayo,05;Junio,06;Julio,07;Agosto,08;Septiembre,09;Octubre,10;Noviembre,11;Diciembre,12;Cierre,13");
    this.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    this.setOpaque(false);
    this.add(ccbPeriodo, null);
    this.add(cteEjercicio, null);
  }
  public String getTextoAyuda()
  {
    return textoAyuda;
  }
  public void setTextoAyuda(String ayuda)
  {
    textoAyuda=ayuda;
  }
  public synchronized void addCobolableListener(CobolableListener l) 
  {
    // A null list is rebuilt with capacity 2, and a listener that is already registered is not
    // added again.
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector)cobolableListeners.clone();
    if (!v.contains(l)) 
    {
      v.addElement(l);
      cobolableListeners = v;
    }
  }
  public String getCobolText() 
  {
    return cteEjercicio.getCobolText() + ccbPeriodo.getCobolText();
  }
  public boolean hacambiado() 
  {
    return ccbPeriodo.hacambiado() || cteEjercicio.hacambiado();
  }
  public boolean isClave() 
  {
    return clave;
  }
  public boolean isInformado() 
  {
    return ccbPeriodo.isInformado() && cteEjercicio.isInformado();
  }
  public boolean isRequerido() 
  {
    return ccbPeriodo.isRequerido();
  }
  public void setCambiado(boolean cambiado) 
  {
  }
  public void setClave(boolean clave) 
  {
    this.clave = clave;
  }
  public void setCobolText(String cobolText) 
  {
    // Format: 4-digit year followed by 2-digit period
    String cobolTextTmp = cobolText + "      ";
    // The six trailing spaces keep both substrings in range for short input: "2023" gives year
    // "2023" and an empty period after trimming, and characters past the sixth are dropped.
    cteEjercicio.setCobolText(cobolTextTmp.substring( 0, 4 ).trim());
    ccbPeriodo.setCobolText(cobolTextTmp.substring(4, 6 ).trim());
  }
  public void setColumns(int columns) 
  {
    // Two columns are reserved for the period, so a value of 2 or less leaves the year field
    // unchanged.
    if(columns > 2) 
      cteEjercicio.setColumns(columns - 2);
  }
  public void setConsigno(boolean consigno) 
  {
    // The argument is ignored, and both children stay unsigned; setDecimales and setNumerico
    // likewise force 0 decimals and numeric mode.
    ccbPeriodo.setConsigno(false);
    cteEjercicio.setConsigno(false);
  }
  public void setDecimales(int decimales) 
  {
    ccbPeriodo.setDecimales(0);
    cteEjercicio.setDecimales(0);
  }
  public void setEnteros(int enteros) 
  {
    ccbPeriodo.setEnteros(2);
    // The period has exactly two integer digits and the year takes the rest, so setEnteros(6)
    // gives the year 4.
    cteEjercicio.setEnteros(enteros - 2);
  }
  public void setNumerico(boolean numerico) 
  {
    ccbPeriodo.setNumerico(true);
    cteEjercicio.setNumerico(true);
  }
  public void setRequerido(boolean requerido) 
  {
    ccbPeriodo.setRequerido(requerido);
    cteEjercicio.setRequerido(requerido);
  }
  public boolean isEditable()
  {
    return ccbPeriodo.isEditable();
  } 
  public void setEditable(boolean editable)
  {
    ccbPeriodo.setEditable(editable);
    cteEjercicio.setEditable(editable);
  }
  public java.math.BigDecimal asBigDecimal()
  {
    // Unlike asLong, which falls back to 0, this and asDouble throw NumberFormatException when the
    // composite text is not numeric.
    return new BigDecimal(this.getValor());
  }
  public double asDouble()
  {
    return Double.parseDouble(this.getValor());
  }
  public long asLong()
  {
    try
    {
      return Long.parseLong(this.getValor());
    }
    catch(Exception ex)
    {
      return 0L;
    }
  }
  protected String getValor()
  {
    // Year right-padded with zeros to 4 digits, then the period
    String ejercicioTmp=cteEjercicio.asString().trim();
    // A year of "23" becomes "2300", while a year longer than four characters makes substring
    // throw.
    ejercicioTmp=ejercicioTmp+"0000".substring(ejercicioTmp.length());
    return ejercicioTmp + ccbPeriodo.asString();
  }
  public int getMes() {
    return (int)ccbPeriodo.asLong();
  }
  public int getEjercicio() {
    return (int)cteEjercicio.asLong();
  }
  public String asString()
  {
    return this.getValor();
  }
  public int getColumns()
  {
    return cteEjercicio.getColumns()+2;
  }
  public int getDecimales()
  {
    return 0;
  }
  public int getEnteros()
  {
    return cteEjercicio.getEnteros()+2;
  }
  public String getEtiqueta()
  {
    return ccbPeriodo.getEtiqueta();
  }
  public String getMensajeRequerido()
  {
    return mensajeRequerido;
  }
  public String getStringAnterior()
  {
    return cteEjercicio.getStringAnterior()+ccbPeriodo.getStringAnterior();
  }
  public boolean isConCeros()
  {
    return cteEjercicio.isConCeros();
  }
  public boolean isConsigno()
  {
    return false;
  }
  public boolean isNumerico()
  {
    return cteEjercicio.isNumerico();
  }
  public void set(String valor)
  {
    // With a four-column year field, "202305" sets year "2023" and period "05", "2023" sets only
    // the year, and "20" sets nothing.
    if(valor.length()>=cteEjercicio.getColumns())
      cteEjercicio.set(valor.substring(0, cteEjercicio.getColumns()));
    if(valor.length()>cteEjercicio.getColumns())
      ccbPeriodo.set(valor.substring(cteEjercicio.getColumns()));
  }
  public void set(long valor) {
    // For example, 202305 splits into year 2023 and period 5.
    cteEjercicio.set(valor/100);
    ccbPeriodo.set(valor%100);
  }
  public void set(double valor)
  {
    this.set((long)valor);
  }
  public void set(BigDecimal valor)
  {
    // Going through double and casting to long drops any fraction before the split.
    this.set((long)valor.doubleValue());
  }
  public void setConCeros(boolean conCeros)
  {
    ccbPeriodo.setConCeros(conCeros);
    cteEjercicio.setConCeros(conCeros);
  }
  public void setEtiqueta(String etiqueta)
  {
    ccbPeriodo.setEtiqueta(etiqueta);
  }
  public void validar()
  {
  }
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    ccbPeriodo.setEnabled(enabled);
    // Editability follows the enabled state, so setEnabled(true) undoes an earlier
    // setEditable(false).
    ccbPeriodo.setEditable(enabled);
    cteEjercicio.setEnabled(enabled);
    cteEjercicio.setEditable(enabled);
  }
  public void setAnchoEtiqueta(int anchoEtiqueta)
  {
    ccbPeriodo.setAnchoEtiqueta(anchoEtiqueta);
  }
  public int getAnchoEtiqueta()
  {
    return ccbPeriodo.getAnchoEtiqueta();
  }

}
