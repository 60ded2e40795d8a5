package Talnenor.Beans.Delimitadores;

import Alfa.Beans.OLDUtil;

import Talnenor.Beans.Campos.TextoCE;

import java.math.BigDecimal;

import javax.swing.SwingConstants;

public class DelimitadorTexto extends Delimitador
{
  /**
   * Holds the single value for options 0 to 5 and the lower end for option 6; the getters also use
   * it as the upper bound for options 0, 1 and 2.
   */
  protected TextoCE ctfDesde= new TextoCE();
  /**
   * Its typed value is read only for option 6 (este entre); for other options only its numeric
   * flag and integer digit count shape the open upper value in getHasta.
   */
  protected TextoCE ctfHasta= new TextoCE();
  
  /**
   * Field initializers run only after super() returns, so ctfDesde and ctfHasta are still null
   * while the superclass constructor runs; the null checks in setNumerico cover that window. A
   * failure in jbInit is only printed, leaving the control partly built.
   */
  public DelimitadorTexto()
  {
    super();
    cDesde=ctfDesde;
    cHasta=ctfHasta;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception
  {
    cbTipo.addItem(new OpcionDelimitador(0,"sea igual a",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(1,"sea menor que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(2,"sea menor o igual que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(3,"sea mayor que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(4,"sea mayor o igual que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(5,"sea distinto a",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(6,"este entre",true,true,null,null));
    cbTipo.addItem(new OpcionDelimitador(7,"sea cual sea (TODOS)",false,false,null,null));
    ctfDesde.setCobolText("");
    this.add(ctfDesde, null);
    setTipo(7);
  }
  
  public void setColumnsDesde(int n)
  {
    ctfDesde.setColumns(n);
  }
  
  public void setColumnsHasta(int n)
  {
    ctfHasta.setColumns(n);
  }
  
  public int getColumnsDesde()
  {
    return ctfDesde.getColumns();
  }
  
  public int getColumnsHasta()
  {
    return ctfHasta.getColumns();
  }
  
  /**
   * Builds the label from the selected code and ctfDesde, plus ctfHasta for 'entre'; a code
   * outside 0 to 8 gives an empty string. Example: code 6 with 10 and 20 typed gives "Este entre
   * 10 y 20".
   */
  @Override()
  public String getAlcance()
  {
    String resultado="";
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado="Igual a "+ctfDesde.getText();break;
      case 1:resultado="Menor que  "+ctfDesde.getText();break;
      case 2:resultado="Menor o Igual que "+ctfDesde.getText();break;
      case 3:resultado="Mayor que "+ctfDesde.getText();break;
      case 4:resultado="Mayor o Igual que "+ctfDesde.getText();break;
      case 5:resultado="Distinto a "+ctfDesde.getText();break;
      case 6:resultado="Este entre "+ctfDesde.getText()+" y "+ctfHasta.getText();break;
      case 7:resultado="TODOS";break;
      case 8:resultado="Sea como "+ctfDesde.getText();break;
    }
    return resultado;
  }
  
  /**
   * Returns the raw option code; setAlcanceI feeds a code back through setTipo, so the pair can
   * save and restore the selection.
   */
  public int getAlcanceI()
  {
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    return od.valor;
  }
  
  public void setAlcanceI(int v)
  {
    setTipo(v);
  }
  
  /**
   * Unlike getDesde, returns the typed value whatever option is selected.
   */
  public synchronized String getDesdeCampo()
  {
    String resultado="";
    resultado=ctfDesde.asString();
    return resultado;
  }
  
  public synchronized String getHastaCampo()
  {
    String resultado="";
    resultado=ctfHasta.asString();
    return resultado;
  }
  
  @Override()
  public synchronized void setDesde(String desde)
  {
    ctfDesde.setText(desde);
  }
  
  /**
   * Options that bound from below (0, 3, 4, 6) return the typed value; every other code, including
   * unknown ones via default, returns "0" for a numeric field or an empty string for text.
   * Example: 'sea menor que' with 50 typed in a numeric field gives "0" here and "50" from
   * getHasta.
   */
  @Override()
  public synchronized String getDesde()
  {
    String resultado="";
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asString();break;
      case 1:resultado=(ctfDesde.isNumerico()?"0":"");break;
      case 2:resultado=(ctfDesde.isNumerico()?"0":"");break;
      case 3:resultado=ctfDesde.asString();break;
      case 4:resultado=ctfDesde.asString();break;
      case 5:resultado=(ctfDesde.isNumerico()?"0":"");break;
      case 6:resultado=ctfDesde.asString();break;
      case 7:resultado=(ctfDesde.isNumerico()?"0":"");break;
      case 8:resultado=(ctfDesde.isNumerico()?"0":"");break;
      default:resultado=(ctfDesde.isNumerico()?"0":"");break;
    }
    return resultado;
  }
  
  @Override()
  public synchronized void setHasta(String hasta)
  {
    ctfHasta.setText(hasta);
  }
  
  /**
   * Options 0, 1 and 2 take the upper bound from ctfDesde because their single value is typed
   * there, and option 6 uses ctfHasta. Open cases return a run of nines built by OLDUtil.rellenar
   * from ctfHasta.getEnteros() for numeric fields, or the character U+00FF for text. Example: 'sea
   * igual a' with ABC typed gives ABC both here and from getDesde.
   */
  @Override()
  public synchronized String getHasta()
  {
    String resultado="";
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asString();break;
      case 1:resultado=ctfDesde.asString();break;
      case 2:resultado=ctfDesde.asString();break;
      case 3:resultado=(ctfHasta.isNumerico()? OLDUtil.rellenar("9", ctfHasta.getEnteros(), '9'):"\u00FF");break;
      case 4:resultado=(ctfHasta.isNumerico()? OLDUtil.rellenar("9", ctfHasta.getEnteros(), '9'):"\u00FF");break;
      case 5:resultado=(ctfHasta.isNumerico()? OLDUtil.rellenar("9", ctfHasta.getEnteros(), '9'):"\u00FF");break;
      case 6:resultado=ctfHasta.asString();break;
      case 7:resultado=(ctfHasta.isNumerico()? OLDUtil.rellenar("9", ctfHasta.getEnteros(), '9'):"\u00FF");break;
      case 8:resultado=(ctfHasta.isNumerico()? OLDUtil.rellenar("9", ctfHasta.getEnteros(), '9'):"\u00FF");break;
      default:resultado=(ctfHasta.isNumerico()? OLDUtil.rellenar("9", ctfHasta.getEnteros(), '9'):"\u00FF");break;
    }
    return resultado;
  }
  
  /**
   * Right-aligns both fields for numbers and left-aligns them for text, after the superclass has
   * taken the flag.
   */
  @Override()
  public void setNumerico(boolean numerico)
  {
    super.setNumerico(numerico);
    if ((ctfDesde!=null)) //No se ha completado
    {
      if (numerico)
        ctfDesde.setHorizontalAlignment(SwingConstants.TRAILING);
      else
        ctfDesde.setHorizontalAlignment(SwingConstants.LEADING);
    }
    if ((ctfHasta!=null)) //No se ha completado
    {
      if (numerico)
        ctfHasta.setHorizontalAlignment(SwingConstants.TRAILING);
      else
        ctfHasta.setHorizontalAlignment(SwingConstants.LEADING);
    }
  }
  
  /**
   * Options 0, 3, 4 and 6 return ctfDesde as a BigDecimal; every other code, including unknown
   * ones via default, returns -9999999999.
   */
  @Override()
  public synchronized java.math.BigDecimal getDesdeBD()
  {
    java.math.BigDecimal resultado=new java.math.BigDecimal(-9999999999D); //no seria menor
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asBigDecimal();break;
      case 1:resultado=new java.math.BigDecimal(-9999999999D);break;
      case 2:resultado=new java.math.BigDecimal(-9999999999D);break;
      case 3:resultado=ctfDesde.asBigDecimal();break;
      case 4:resultado=ctfDesde.asBigDecimal();break;
      case 5:resultado=new java.math.BigDecimal(-9999999999D);break;
      case 6:resultado=ctfDesde.asBigDecimal();break;
      case 7:resultado=new java.math.BigDecimal(-9999999999D);break;
      case 8:resultado=new java.math.BigDecimal(-9999999999D);break;
      default:resultado=new java.math.BigDecimal(-9999999999D);break;
    }
    return resultado;
  }
  
  /**
   * Same option split as getDesdeBD, but open cases return 0; because the switch has a default,
   * the -9999999999 initializer is always replaced.
   */
  @Override()
  public synchronized double getDesdeD()
  {
    double resultado=-9999999999D; //no seria menor
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asDouble();break;
      case 1:resultado=0;break;
      case 2:resultado=0;break;
      case 3:resultado=ctfDesde.asDouble();break;
      case 4:resultado=ctfDesde.asDouble();break;
      case 5:resultado=0;break;
      case 6:resultado=ctfDesde.asDouble();break;
      case 7:resultado=0;break;
      case 8:resultado=0;break;
      default:resultado=0;break;
    }
    return resultado;
  }
  
  /**
   * Same split as getDesdeBD, with 0 for every open case.
   */
  @Override()
  public synchronized long getDesdeL()
  {
    long resultado=0; //no seria menor
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asLong();break;
      case 1:resultado=0;break;
      case 2:resultado=0;break;
      case 3:resultado=ctfDesde.asLong();break;
      case 4:resultado=ctfDesde.asLong();break;
      case 5:resultado=0;break;
      case 6:resultado=ctfDesde.asLong();break;
      case 7:resultado=0;break;
      case 8:resultado=0;break;
      default:resultado=0;break;
    }
    return resultado;
  }
  
  /**
   * Options 0, 1 and 2 take the upper bound from ctfDesde, option 6 from ctfHasta, and the rest
   * return 9999999999.
   */
  @Override()
  public synchronized java.math.BigDecimal getHastaBD()
  {
    java.math.BigDecimal resultado=new java.math.BigDecimal(9999999999D); //no seria mayor
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asBigDecimal();break;
      case 1:resultado=ctfDesde.asBigDecimal();break;
      case 2:resultado=ctfDesde.asBigDecimal();break;
      case 3:resultado=new java.math.BigDecimal(9999999999D);break;
      case 4:resultado=new java.math.BigDecimal(9999999999D);break;
      case 5:resultado=new java.math.BigDecimal(9999999999D);break;
      case 6:resultado=ctfHasta.asBigDecimal();break;
      case 7:resultado=new java.math.BigDecimal(9999999999D);break;
      case 8:resultado=new java.math.BigDecimal(9999999999D);break;
      default:resultado=new java.math.BigDecimal(9999999999D);break;
    }
    return resultado;
  }
  
  /**
   * Same split as getHastaBD, with Double.MAX_VALUE as the open upper end.
   */
  @Override()
  public synchronized double getHastaD()
  {
    double resultado=Double.MAX_VALUE; //no seria mayor
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asDouble();break;
      case 1:resultado=ctfDesde.asDouble();break;
      case 2:resultado=ctfDesde.asDouble();break;
      case 3:resultado=Double.MAX_VALUE;break;
      case 4:resultado=Double.MAX_VALUE;break;
      case 5:resultado=Double.MAX_VALUE;break;
      case 6:resultado=ctfHasta.asDouble();break;
      case 7:resultado=Double.MAX_VALUE;break;
      case 8:resultado=Double.MAX_VALUE;break;
      default:resultado=Double.MAX_VALUE;break;
    }
    return resultado;
  }
  
  /**
   * Same split as getHastaBD, with Long.MAX_VALUE as the open upper end.
   */
  @Override()
  public synchronized long getHastaL()
  {
    long resultado=Long.MAX_VALUE; //no seria mayor
    OpcionDelimitador od= (OpcionDelimitador)cbTipo.getSelectedItem();
    switch(od.valor)
    {
      case 0:resultado=ctfDesde.asLong();break;
      case 1:resultado=ctfDesde.asLong();break;
      case 2:resultado=ctfDesde.asLong();break;
      case 3:resultado=Long.MAX_VALUE;break;
      case 4:resultado=Long.MAX_VALUE;break;
      case 5:resultado=Long.MAX_VALUE;break;
      case 6:resultado=ctfHasta.asLong();break;
      case 7:resultado=Long.MAX_VALUE;break;
      case 8:resultado=Long.MAX_VALUE;break;
      default:resultado=Long.MAX_VALUE;break;
    }
    return resultado;
  }
  
}
