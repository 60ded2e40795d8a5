/*
 * Period filter component: the combo box cbTipo offers fixed ranges relative to today as well as
 * comparisons against periods the user enters. The selected option is turned into a lower and an
 * upper bound as six-digit "AAAAMM" strings, into a test on a numeric year*100+month value, and
 * into a Spanish description. Months run from 00 (opening) to 13 (closing), so one year spans
 * yyyy00 to yyyy13. cpDesde and cpHasta hold the entered bounds and double as the inherited cDesde
 * and cHasta. getDesde, getHasta, isValido and getAlcance each read the selection and a fresh
 * Calendar on every call, so their results follow both the date and the selection.
 */
package Alfa.Beans;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CobolPeriodoDelimitador extends CobolDelimitador
{
  /**
   * Option codes for the relative ranges, numbered after the codes 0 to 8 that the switches handle
   * inline; each constant is both the CDOpcion value added in jbInit and the case label in
   * getDesde, getHasta, isValido and getAlcance.
   */
  public static final int HASTA_HOY=9;
  public static final int MES_ACTUAL=10;
  public static final int ANYO_ACTUAL = 11;
  public static final int ANYO_HASTA_HOY = 12;
  public static final int MES_ANTERIOR=13;
  public static final int ANYO_ANTERIOR = 14;
  public static final int ULTIMOS_3MESES = 15;
  public static final int ULTIMOS_6MESES = 16;
  public static final int ULTIMOS_12MESES = 17;
  public static final int PROXIMOS_3MESES = 18;
  public static final int PROXIMOS_6MESES = 19;
  public static final int PROXIMOS_12MESES = 20;
  public static final int ANYO_2 = 21;
  public static final int ANYO_3 = 22;
  public static final int ANYO_4 = 23;
  public static final int ANYO_5 = 24;
  /**
   * User-entered lower bound, read by every comparison option and by 'este entre'.
   */
  protected CobolPeriodo cpDesde = new CobolPeriodo();
  /**
   * User-entered upper bound, read only by 'este entre' (code 6).
   */
  protected CobolPeriodo cpHasta = new CobolPeriodo();
  public CobolPeriodoDelimitador()
  {
    super();
    // Needed so that the cDesde and cHasta comparisons in isValido use the same objects that
    // setDesde and setHasta fill.
    cDesde = cpDesde;
    cHasta = cpHasta;
    try
    {
      // A failure while filling the combo is printed and swallowed, leaving the object with
      // whatever options were added before it.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  private void jbInit()
      throws Exception
  {
    // The labels embed the year read here; in 2024 the previous-year entry shows 2023 and ANYO_5
    // shows 2019.
    Calendar fechaActual = GregorianCalendar.getInstance();
    int anyo = fechaActual.get(Calendar.YEAR);
    // Code 7, all periods, is added first, so setSelectedIndex(0) below makes it the default
    // selection.
    cbTipo.addItem(new CDOpcion(7,"Todos los periodos",false,false,null,null));
    cbTipo.addItem(new CDOpcion(HASTA_HOY,"Todos los periodos hasta hoy",false,false,null,null));
    cbTipo.addItem(new CDOpcion(MES_ACTUAL,"El mes actual",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_ACTUAL,"El ejercicio actual ("+anyo+")",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_HASTA_HOY,"El ejercicio actual hasta hoy",false,false,null,null));
    cbTipo.addItem(new CDOpcion(MES_ANTERIOR,"El mes anterior",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_ANTERIOR,"El ejercicio anterior ("+(anyo-1)+")",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ULTIMOS_3MESES,"Los últimos 3 Meses",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ULTIMOS_6MESES,"Los últimos 6 Meses",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ULTIMOS_12MESES,"Los últimos 12 Meses",false,false,null,null));
    cbTipo.addItem(new CDOpcion(PROXIMOS_3MESES,"Los próximos 3 Meses",false,false,null,null));
    cbTipo.addItem(new CDOpcion(PROXIMOS_6MESES,"Los próximos 6 Meses",false,false,null,null));
    cbTipo.addItem(new CDOpcion(PROXIMOS_12MESES,"Los próximos 12 Meses",false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_2,"El ejercicio "+(anyo-2),false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_3,"El ejercicio "+(anyo-3),false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_4,"El ejercicio "+(anyo-4),false,false,null,null));
    cbTipo.addItem(new CDOpcion(ANYO_5,"El ejercicio "+(anyo-5),false,false,null,null));
    // The comparison entries pass true as the third argument; only 'este entre' (6), which uses
    // both cpDesde and cpHasta, also passes true as the fourth.
    cbTipo.addItem(new CDOpcion(0,"sea igual a",true,false,null,null));
    cbTipo.addItem(new CDOpcion(1,"sea menor que",true,false,null,null));
    cbTipo.addItem(new CDOpcion(2,"sea menor o igual que",true,false,null,null));
    cbTipo.addItem(new CDOpcion(3,"sea mayor que",true,false,null,null));
    cbTipo.addItem(new CDOpcion(4,"sea mayor o igual que",true,false,null,null));
    cbTipo.addItem(new CDOpcion(5,"sea distinto a",true,false,null,null));
    cbTipo.addItem(new CDOpcion(6,"este entre",true,true,null,null));
    cbTipo.setSelectedIndex(0);
  }
  /**
   * Turns a period number into its display name: 0 and 13 are the opening and closing periods, and
   * 1 to 12 index Calendario.mesesLargo from zero, so 5 reads mesesLargo[4].
   */
  private String periodo(int periodo)
  {
    switch(periodo)
    {
      case 0: return "Apertura";
      case 13: return "Cierre";
      default: return Calendario.mesesLargo[periodo-1];
    }
  }
  /**
   * Parses the six-digit upper bound, so "202405" becomes 202405.
   */
  public synchronized BigDecimal getHastaBD()
  {
    return new BigDecimal(getHasta());
  }
  public synchronized long getHastaL()
  {
    return OLDUtil.Long(getHasta());
  }
  /**
   * Stores the upper bound used by 'este entre'; the parsing of the text is left to
   * CobolPeriodo.set.
   */
  public synchronized void setHasta(String hasta)
  {
    cpHasta.set(hasta);
  }
  public BigDecimal getDesdeBD()
  {
    return new BigDecimal(getDesde());
  }
  public synchronized double getHastaD()
  {
    return OLDUtil.Double(getHasta());
  }
  // Lower bound of the selected range as "AAAAMM"
  public String getDesde()
  {
    int mes = 1;
    // With these defaults, any code without a case below yields "000001".
    int anyo = 0;
    String sMes,sAnyo;
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    // fecha is the same Calendar object as fechaActual, so each add below also moves fechaActual;
    // a new instance is taken on every call, so nothing carries over between calls.
    Calendar fecha = fechaActual;
    switch(opcion.valor)
    {
      // Inclusive comparisons start at the entered period itself; 'igual a' below does the same.
      case 6: // este entre
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        break;
      case 4: // mayor o igual que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        break;
      // The strict comparison starts one period after the entered one: 202405 gives 202406 and
      // 202413 gives 202500.
      case 3: // mayor que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        // The next period: 13 (closing) is followed by 00 (opening) of the year after.
        if(mes==13)
        {
          mes = 0;
          anyo +=1;
        }
        else
          mes +=1;
        break;
      // Options bounded only from above, or not at all, start at the lowest code, year 0 month 1.
      case 2: // menor o igual que
        mes= 1;anyo=0;
        break;
      case 1: // menor que
        mes= 1;anyo=0;
        break;
      case 0: // igual a
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        break;
      case 5: // distinto a
        mes= 1;anyo=0;
        break;
      case 7: // todos
        mes= 1;anyo=0;
        break;
      case HASTA_HOY:
        mes= 1;anyo=0;
        break;
      case MES_ACTUAL:
        // Calendar.MONTH is zero-based; in May 2024 this yields 202405.
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case ANYO_ACTUAL:
        // Whole-year ranges start at period 00, the opening, so in 2024 this gives "202400".
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case ANYO_HASTA_HOY:
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case MES_ANTERIOR:
        mes = fechaActual.get(Calendar.MONTH);
        anyo = fechaActual.get(Calendar.YEAR);
        if(mes==0)
        {
          mes = 12;
          anyo -=1;
        }
        break;
      case ANYO_ANTERIOR:
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR)-1;
        break;
      case ULTIMOS_3MESES:
        // Calendar.MONTH is 0-based, hence the +1: in May, minus 3 is February.
        fecha.add(Calendar.MONTH,-3);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ULTIMOS_6MESES:
        fecha.add(Calendar.MONTH,-6);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      // In May 2024 this gives 202305; Calendar carries the change of year.
      case ULTIMOS_12MESES:
        fecha.add(Calendar.MONTH,-12);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      // Forward ranges start at the current month; getHasta supplies the shifted end.
      case PROXIMOS_3MESES:
      case PROXIMOS_6MESES:
      case PROXIMOS_12MESES:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case ANYO_2:
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR)-2;
        break;
      case ANYO_3:
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR)-3;
        break;
      case ANYO_4:
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR)-4;
        break;
      case ANYO_5:
        mes = 0;
        anyo = fechaActual.get(Calendar.YEAR)-5;
        break;
    }
    sMes = Integer.toString(mes);
    sAnyo = Integer.toString(anyo);
    // Zero-pads the year to four digits and the month to two: year 2024 month 5 gives "202405",
    // year 0 month 1 gives "000001". A five-digit year makes the substring end index negative,
    // which throws.
    return "0000".substring(0,4-sAnyo.length())+sAnyo+"00".substring(0,2-sMes.length())+sMes;
  }
  public boolean isValido(String valor)
  {
    // The text is converted with OLDUtil.Long before the numeric test.
    return isValido(OLDUtil.Long(valor));
  }
  public boolean isValido(Double valor)
  {
    // longValue drops any fraction, so 202405.9 is tested as 202405; a null argument throws
    // NullPointerException.
    return isValido(valor.longValue());
  }
  public boolean isValido(BigDecimal valor)
  {
    return isValido(valor.longValue());
  }
  /**
   * Compares against a value built as year*100+month, such as 202405. The whole-year options
   * compare only its year, so every period of that year, 00 to 13, passes.
   */
  public boolean isValido(long valor)
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    int mes = 1;
    int mesI = 1;
    int anyo = 0;
    int anyoI = 0;
    Calendar fechaActual = GregorianCalendar.getInstance();
    switch(opcion.valor)
    {
      // Both ends are inclusive: between 202401 and 202406 accepts 202401 and 202406.
      case 6: // este entre
        return valor >= cDesde.asLong() && valor <= cHasta.asLong();
      // The single comparisons test only cDesde; 'menor que' 202405 accepts 202404 and also
      // 202313.
      case 4: // mayor o igual que
        return valor >= cDesde.asLong();
      case 3: // mayor que
        return valor > cDesde.asLong();
      case 2: // menor o igual que
        return valor <= cDesde.asLong();
      case 1: // menor que
        return valor < cDesde.asLong();
      case 0: // igual a
        return valor == cDesde.asLong();
      case 5: // distinto a
        return valor != cDesde.asLong();
      case 7: // todos
        return true;
      case 8: // con mascara
        // Matches the decimal text of valor as a regular expression against cDesde.asString(); the
        // pattern "2024.." accepts every 2024 period.
        return Long.toString(valor).matches(cDesde.asString());
      case HASTA_HOY:
        // In May 2024 this accepts 1 to 202405, so 202413 and later periods are rejected.
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return valor >= 1 && valor <= anyo*100+mes;
      case MES_ACTUAL:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return valor == anyo*100+mes;
      case ANYO_ACTUAL:
        anyo = fechaActual.get(Calendar.YEAR);
        return valor/100 == anyo;
      case ANYO_HASTA_HOY:
        // Runs from the opening period 00 up to the current month: May 2024 accepts 202400 to
        // 202405.
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return valor >= anyo*100 && valor <= anyo*100+mes;
      case MES_ANTERIOR:
        // Uses the 0-based month as the previous period, like getDesde; in January it wraps back
        // to December of the year before.
        mes = fechaActual.get(Calendar.MONTH);
        anyo = fechaActual.get(Calendar.YEAR);
        if(mes==0)
        {
          mes = 12;
          anyo -=1;
        }
        return valor == anyo*100+mes;
      case ANYO_ANTERIOR:
        anyo = fechaActual.get(Calendar.YEAR)-1;
        return valor/100 == anyo;
      case ULTIMOS_3MESES:
        // The end is read before add moves fechaActual back. In May 2024 the range is 202402 to
        // 202405 inclusive; in January 2024 it is 202310 to 202401, which numerically also
        // contains 202313 and 202400.
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,-3);
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        return valor >= anyoI*100+mesI && valor <= anyo*100+mes;
      case ULTIMOS_6MESES:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,-6);
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        return valor >= anyoI*100+mesI && valor <= anyo*100+mes;
      case ULTIMOS_12MESES:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,-12);
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        return valor >= anyoI*100+mesI && valor <= anyo*100+mes;
      case PROXIMOS_3MESES:
        // The start is read before add moves the calendar forward; in May 2024 the 3-month range
        // is 202405 to 202408.
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,3);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return valor >= anyoI*100+mesI && valor <= anyo*100+mes;
      case PROXIMOS_6MESES:
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,6);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return valor >= anyoI*100+mesI && valor <= anyo*100+mes;
      case PROXIMOS_12MESES:
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,12);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return valor >= anyoI*100+mesI && valor <= anyo*100+mes;
      case ANYO_2:
        anyo = fechaActual.get(Calendar.YEAR)-2;
        return valor/100 == anyo;
      case ANYO_3:
        anyo = fechaActual.get(Calendar.YEAR)-3;
        return valor/100 == anyo;
      case ANYO_4:
        anyo = fechaActual.get(Calendar.YEAR)-4;
        return valor/100 == anyo;
      case ANYO_5:
        anyo = fechaActual.get(Calendar.YEAR)-5;
        return valor/100 == anyo;
    }
    // Codes without a case accept no value.
    return false;
  }
  // Human-readable description of the selected range
  public String getAlcance()
  {
    int dia = 1;
    int mes = 1;
    int mesI = 1;
    int anyo = 0;
    int anyoI = 0;
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    switch(opcion.valor)
    {
      // With Desde 202401 and Hasta 202406 the year is printed once; with Hasta 202502 each bound
      // is printed with its own year.
      case 6: // este entre
        mesI = cpDesde.getMes();
        anyoI = cpDesde.getEjercicio();
        mes = cpHasta.getMes();
        anyo = cpHasta.getEjercicio();
        if(anyo!=anyoI)
          return "Esté entre "+periodo(mesI)+" de "+anyoI+" y "+periodo(mes)+" de "+anyo;
        else
          return "Esté entre "+periodo(mesI)+" y "+periodo(mes)+" de "+anyo;
      // The comparison texts name cpDesde's period through periodo, so 00 and 13 read as opening
      // and closing.
      case 4: // mayor o igual que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        return "Mayor o Igual que "+periodo(mes)+" de "+anyo;
      case 3: // mayor que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        return "Mayor que "+periodo(mes)+" de "+anyo;
      case 2: // menor o igual que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        return "Menor o Igual que "+periodo(mes)+" de "+anyo;
      case 1: // menor que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        return "Menor que  "+periodo(mes)+" de "+anyo;
      case 0: // igual a
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        return "Igual a "+periodo(mes)+" de "+anyo;
      case 5: // distinto a
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        return "Distinto a "+periodo(mes)+" de "+anyo;
      case 7: // todos
        return "TODOS";
      case 8: // con mascara
        return "Sea como "+cpDesde.asString();
      case HASTA_HOY:
        return "Todas las fechas hasta el día de hoy";
      case MES_ACTUAL:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return "El mes de "+periodo(mes)+" de "+anyo;
      case ANYO_ACTUAL:
        anyo = fechaActual.get(Calendar.YEAR);
        return "El año "+anyo;
      case ANYO_HASTA_HOY:
        // Only this option shows the day of the month; its text starts at 1 January of the current
        // year.
        dia = fechaActual.get(Calendar.DAY_OF_MONTH);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return "Desde el 1 de Enero de "+anyo+" hasta el "+dia+" de "+periodo(mes)+" de "+anyo;
      case MES_ANTERIOR:
        // Steps the calendar back one month, so January 2024 is described as December 2023.
        fechaActual.add(Calendar.MONTH,-1);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        return "El mes de "+periodo(mes)+" de "+anyo;
      case ANYO_ANTERIOR:
        anyo = fechaActual.get(Calendar.YEAR)-1;
        return "El año "+anyo;
      case ULTIMOS_3MESES:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,-3);
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        // When both ends fall in one year, that year is printed once; in February 2024 the 3-month
        // text spans period 11 of 2023 to period 2 of 2024 and names both years.
        if(anyo==anyoI)
          return "El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes);
        else
          return "El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo;
      case ULTIMOS_6MESES:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,-6);
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        if(anyo==anyoI)
          return "El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes);
        else
          return "El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo;
      case ULTIMOS_12MESES:
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,-12);
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        if(anyo==anyoI)
          return "El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes);
        else
          return "El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo;
      case PROXIMOS_3MESES:
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,3);
        mes = fechaActual.get(Calendar.MONTH)+1;
        // In the PROXIMOS cases, mesI and anyoI hold the current month and mes and anyo the
        // shifted one.
        anyo = fechaActual.get(Calendar.YEAR);
        if(anyo==anyoI)
          return "El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes);
        else
          return "El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo;
      case PROXIMOS_6MESES:
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,6);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        if(anyo==anyoI)
          return "El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes);
        else
          return "El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo;
      case PROXIMOS_12MESES:
        mesI = fechaActual.get(Calendar.MONTH)+1;
        anyoI = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH,12);
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        if(anyo==anyoI)
          return "El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes);
        else
          return "El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo;
      case ANYO_2:
        anyo = fechaActual.get(Calendar.YEAR)-2;
        return "El año "+anyo;
      case ANYO_3:
        anyo = fechaActual.get(Calendar.YEAR)-3;
        return "El año "+anyo;
      case ANYO_4:
        anyo = fechaActual.get(Calendar.YEAR)-4;
        return "El año "+anyo;
      case ANYO_5:
        anyo = fechaActual.get(Calendar.YEAR)-5;
        return "El año "+anyo;
    }
    // Codes without a case are described as an empty string.
    return "";
  }
  public double getDesdeD()
  {
    return OLDUtil.Double(getDesde());
  }
  public long getDesdeL()
  {
    return OLDUtil.Long(getDesde());
  }
  public synchronized void setDesde(String desde)
  {
    cpDesde.set(desde);
  }
  // Upper bound of the selected range as "AAAAMM"
  public String getHasta()
  {
    int mes = 1;
    int anyo = 0;
    String sMes,sAnyo;
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    // fecha aliases fechaActual, as in getDesde.
    Calendar fecha = fechaActual;
    switch(opcion.valor)
    {
      case 6: // este entre
        mes = cpHasta.getMes();
        anyo = cpHasta.getEjercicio();
        break;
      // Options open from above end at the largest code, "999912".
      case 4: // mayor o igual que
        mes = 12;
        anyo = 9999;
        break;
      case 3: // mayor que
        mes = 12;
        anyo = 9999;
        break;
      // The inclusive 'menor o igual' ends at the entered period itself.
      case 2: // menor o igual que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        break;
      // The strict comparison ends one period before the entered one: 202405 gives 202404 and
      // 202400 gives 202313.
      case 1: // menor que
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        // The previous period: 00 (opening) is preceded by 13 (closing) of the year before.
        if(mes==0)
        {
          mes = 13;
          anyo -=1;
        }
        else
          mes -=1;
        break;
      case 0: // igual a
        mes = cpDesde.getMes();
        anyo = cpDesde.getEjercicio();
        break;
      case 5: // distinto a
        mes= 12;anyo = 9999;
        break;
      case 7: // todos
        mes= 12;anyo = 9999;
        break;
      // The mask option keeps the defaults, giving "000001".
      case 8: break; // con mascara
      case HASTA_HOY:
        // In May 2024 this gives "202405".
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case MES_ACTUAL:
        // Day 1, then one month forward, then one day back lands on the last day of the current
        // month: 17 May 2024 goes to 1 June and then to 31 May, giving "202405".
        fecha.set(Calendar.DAY_OF_MONTH,1);
        fecha.add(Calendar.MONTH,1);
        fecha.add(Calendar.DAY_OF_MONTH,-1);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ANYO_ACTUAL:
        // Whole-year ranges end at month 12, so the current year in 2024 gives "202412".
        mes = 12;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ANYO_HASTA_HOY:
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case MES_ANTERIOR:
        // Day 1 minus one day is the last day of the previous month: in January 2024 this is 31
        // December 2023, giving "202312".
        fecha.set(Calendar.DAY_OF_MONTH,1);
        fecha.add(Calendar.DAY_OF_MONTH,-1);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ANYO_ANTERIOR:
        mes = 12;
        anyo = fecha.get(Calendar.YEAR)-1;
        break;
      case ULTIMOS_3MESES:
      case ULTIMOS_6MESES:
      case ULTIMOS_12MESES:
        // The upper bound is the current month.
        mes = fechaActual.get(Calendar.MONTH)+1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case PROXIMOS_3MESES:
        // In May 2024, three months ahead gives "202408"; twelve months ahead gives "202505".
        fecha.add(Calendar.MONTH,3);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case PROXIMOS_6MESES:
        fecha.add(Calendar.MONTH,6);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case PROXIMOS_12MESES:
        fecha.add(Calendar.MONTH,12);
        mes = fecha.get(Calendar.MONTH)+1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ANYO_2:
        mes = 12;
        anyo = fecha.get(Calendar.YEAR)-2;
        break;
      case ANYO_3:
        mes = 12;
        anyo = fecha.get(Calendar.YEAR)-3;
        break;
      case ANYO_4:
        mes = 12;
        anyo = fecha.get(Calendar.YEAR)-4;
        break;
      case ANYO_5:
        mes = 12;
        anyo = fecha.get(Calendar.YEAR)-5;
        break;
    }
    sMes = Integer.toString(mes);
    sAnyo = Integer.toString(anyo);
    // Same padding as in getDesde.
    return "0000".substring(0,4-sAnyo.length())+sAnyo+"00".substring(0,2-sMes.length())+sMes;
  }
}
