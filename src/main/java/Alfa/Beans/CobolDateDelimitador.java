/*
 * Date-range filter built on CobolDelimitador: cbTipo is filled with options that are either fixed
 * periods relative to today or comparisons against one or two entered dates, and the selected
 * option drives every result. getDesde and getHasta turn the selection into inclusive lower and
 * upper bounds as 8-digit strings in the current format. They read entered dates from cdfDesde and
 * cdfHasta, and today's date from a fresh Calendar on each call. isValido and isPeriodoValido test
 * a date or a period against those bounds, and getAlcance renders the selection as Spanish text.
 * Call setFormatoFecha before reading bounds when dates are year-first; otherwise formatoFecha
 * keeps its default of 0, day-first.
 */
package Alfa.Beans;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CobolDateDelimitador extends CobolDelimitador
{
  /**
   * Format codes accepted by setFormatoFecha; formatoFecha starts at 0, so an instance is
   * day-first until set otherwise.
   */
  private static final int DDMMAAAA = 0;
  private static final int AAAAMMDD = 1;
  /**
   * Option codes stored in CDOpcion.valor; codes 0 to 8 appear only as literals in the switches
   * below.
   */
  public static final int HASTA_HOY = 9;
  public static final int MES_ACTUAL = 10;
  public static final int ANYO_ACTUAL = 11;
  public static final int MES_HASTA_HOY = 12;
  public static final int ANYO_HASTA_HOY = 13;
  public static final int MES_ANTERIOR = 14;
  public static final int ANYO_ANTERIOR = 15;
  public static final int ULTIMOS_30DIAS = 16;
  public static final int ULTIMOS_3MESES = 17;
  public static final int ULTIMOS_6MESES = 18;
  public static final int ULTIMOS_12MESES = 19;
  public static final int PROXIMOS_30DIAS = 20;
  public static final int PROXIMOS_3MESES = 21;
  public static final int PROXIMOS_6MESES = 22;
  public static final int PROXIMOS_12MESES = 23;
  private int formatoFecha;
  /**
   * Start offsets of day, month and year within an 8-character date; these defaults match DDMMAAAA
   * and are changed together by setFormatoFecha.
   */
  private int inicioDia = 0;
  private int inicioMes = 2;
  private int inicioAno = 4;
  /**
   * Editors holding the first and second entered dates; the comparison options read their day,
   * month and year.
   */
  protected CobolFecha cdfDesde = new CobolFecha();
  protected CobolFecha cdfHasta = new CobolFecha();

  public CobolDateDelimitador() {
    // The inherited cDesde/cHasta are pointed at the same date fields before jbInit runs, so the
    // base class and this class work on one pair of objects. An exception from jbInit is printed
    // and construction still completes.
    this.cDesde = this.cdfDesde;
    this.cHasta = this.cdfHasta;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit()
    throws Exception
  {
    CDOpcion opcion;
    // Items are added in a fixed order, so combo index and option code differ: index 0 is code 7,
    // indices 1 to 15 are codes 9 to 23, and indices 16 to 22 are codes 0 to 6. setAlcance and
    // getAlcanceI work with these indices, not with the codes.
    this.cbTipo.addItem(new CDOpcion(7, "Todas las fechas", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(HASTA_HOY, "Todas las fechas hasta hoy", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(MES_ACTUAL, "El mes actual", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ANYO_ACTUAL, "El año actual", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(MES_HASTA_HOY, "El mes actual hasta hoy", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ANYO_HASTA_HOY, "El año actual hasta hoy", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(MES_ANTERIOR, "El mes anterior", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ANYO_ANTERIOR, "El año anterior", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ULTIMOS_30DIAS, "Los últimos 30 días", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ULTIMOS_3MESES, "Los últimos 3 Meses", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ULTIMOS_6MESES, "Los últimos 6 Meses", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(ULTIMOS_12MESES, "Los últimos 12 Meses", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(PROXIMOS_30DIAS, "Los próximos 30 días", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(PROXIMOS_3MESES, "Los próximos 3 Meses", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(PROXIMOS_6MESES, "Los próximos 6 Meses", false, false, null, null));
    this.cbTipo.addItem(new CDOpcion(PROXIMOS_12MESES, "Los próximos 12 Meses", false, false, null, null));

    // getDesde() and getHasta() are evaluated as each item is built, so each option receives
    // strings computed from the selection at that moment. Only the comparison options pass true as
    // the third argument, and only code 6 passes true as the fourth, together with a getHasta()
    // value.
    this.cbTipo.addItem(new CDOpcion(0, "sea igual a", true, false, getDesde(), null));
    opcion = new CDOpcion(1, "sea menor que", true, false, getDesde(), null);

    this.cbTipo.addItem(opcion);
    this.cbTipo.addItem(new CDOpcion(2, "sea menor o igual que", true, false, getDesde(), null));
    this.cbTipo.addItem(new CDOpcion(3, "sea mayor que", true, false, getDesde(), null));
    this.cbTipo.addItem(new CDOpcion(4, "sea mayor o igual que", true, false, getDesde(), null));
    this.cbTipo.addItem(new CDOpcion(5, "sea distinto a", true, false, getDesde(), null));
    this.cbTipo.addItem(new CDOpcion(6, "este entre", true, true, getDesde(), getHasta()));

    // Index 0 is code 7, all dates, so a new instance starts unrestricted.
    this.cbTipo.setSelectedIndex(0);
  }

  public void setAlcance(int indice)
  {
    // Takes a combo index as laid out in jbInit, e.g. 16 selects code 0, equal to.
    this.cbTipo.setSelectedIndex(indice);
  }

  public int getAlcanceI()
  {
    return this.cbTipo.getSelectedIndex();
  }

  /**
   * Builds a readable description of the chosen range. The month (Calendar.MONTH, zero-based) is
   * used directly as an index into Calendario.mesesLargo.
   */
  public String getAlcance()
  {
    int dia = 1; int mes = 1; int mesI = 1;
    int anyo = 0; int anyoI = 0;
    // Comparison options echo the entered date text; relative options are recomputed from the
    // current date on each call.
    CDOpcion opcion = (CDOpcion)this.cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    switch (opcion.valor)
    {
    case 0:
      return "Igual a " + this.cdfDesde.getText();
    case 1:
      return "Menor que  " + this.cdfDesde.getText();
    case 2:
      return "Menor o Igual que " + this.cdfDesde.getText();
    case 3:
      return "Mayor que " + this.cdfDesde.getText();
    case 4:
      return "Mayor o Igual que " + this.cdfDesde.getText();
    case 5:
      return "Distinto a " + this.cdfDesde.getText();
    case 6:
      return "Esté entre " + this.cdfDesde.getText() + " y " + this.cdfHasta.getText();
    case 7:
      return "TODOS";
    case 8:
      return "Sea como " + this.cdfDesde.getText();
    case HASTA_HOY:
      return "Todas las fechas hasta el día de hoy";
    case MES_ACTUAL:
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      return "El mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case ANYO_ACTUAL:
      anyo = fechaActual.get(Calendar.YEAR);
      return "El año " + anyo;
    case MES_HASTA_HOY:
      dia = fechaActual.get(Calendar.DAY_OF_MONTH);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      return "Desde el 1 hasta el " + dia + " de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case ANYO_HASTA_HOY:
      dia = fechaActual.get(Calendar.DAY_OF_MONTH);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      return "Desde el 1 de Enero de " + anyo + " hasta el " + dia + " de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case MES_ANTERIOR:
      // Calendar.add carries the year, so in January this names December of the previous year.
      fechaActual.add(Calendar.MONTH, -1);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      return "El mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case ANYO_ANTERIOR:
      anyo = fechaActual.get(Calendar.YEAR) - 1;
      return "El año " + anyo;
    case ULTIMOS_30DIAS:
      dia = fechaActual.get(Calendar.DAY_OF_MONTH);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      // The text puts the start on the same day one calendar month earlier. The end year is always
      // printed, the start year only when it differs: on 10 January 2024 mesI is 11 (December) and
      // anyoI 2023, so the second form with both years is returned.
      fechaActual.add(Calendar.MONTH, -1);
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el " + dia + " de " + Calendario.mesesLargo[mesI] + " hasta el " + dia + " de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el " + dia + " de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el " + dia + " de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case ULTIMOS_3MESES:
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      // Today in February 2024: adding -3 months gives November 2023, anyoI 2023 differs from
      // 2024, so both years are shown.
      fechaActual.add(Calendar.MONTH, -3);
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el mes de " + Calendario.mesesLargo[mesI] + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el mes de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case ULTIMOS_6MESES:
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      fechaActual.add(Calendar.MONTH, -6);
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el mes de " + Calendario.mesesLargo[mesI] + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el mes de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case ULTIMOS_12MESES:
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      fechaActual.add(Calendar.MONTH, -12);
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el mes de " + Calendario.mesesLargo[mesI] + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el mes de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case PROXIMOS_30DIAS:
      dia = fechaActual.get(Calendar.DAY_OF_MONTH);
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      // For future ranges the roles swap: mesI and anyoI hold today, mes and anyo the end month.
      fechaActual.add(Calendar.MONTH, 1);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el " + dia + " de " + Calendario.mesesLargo[mesI] + " hasta el " + dia + " de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el " + dia + " de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el " + dia + " de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case PROXIMOS_3MESES:
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      fechaActual.add(Calendar.MONTH, 3);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el mes de " + Calendario.mesesLargo[mesI] + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el mes de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case PROXIMOS_6MESES:
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      fechaActual.add(Calendar.MONTH, 6);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el mes de " + Calendario.mesesLargo[mesI] + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el mes de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    case PROXIMOS_12MESES:
      mesI = fechaActual.get(Calendar.MONTH);
      anyoI = fechaActual.get(Calendar.YEAR);
      fechaActual.add(Calendar.MONTH, 12);
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      if (anyo == anyoI)
        return "Desde el mes de " + Calendario.mesesLargo[mesI] + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
      return "Desde el mes de " + Calendario.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + Calendario.mesesLargo[mes] + " de " + anyo;
    }
    // Reached only when valor matches no case.
    return "";
  }

  public void setFormatoFecha(int formatoFecha) {
    // Both date fields always receive the value, but only codes 0 and 1 update formatoFecha and
    // the offsets; any other value leaves them as they were.
    this.cdfDesde.setFormatoFecha(formatoFecha);
    this.cdfHasta.setFormatoFecha(formatoFecha);
    switch (formatoFecha)
    {
    case DDMMAAAA:
      this.inicioDia = 0;
      this.inicioMes = 2;
      this.inicioAno = 4;
      this.formatoFecha = formatoFecha;
      break;
    case AAAAMMDD:
      // Year-first layout: year at 0, month at 4, day at 6.
      this.inicioDia = 6;
      this.inicioMes = 4;
      this.inicioAno = 0;
      this.formatoFecha = formatoFecha;
    }
  }

  public int getFormatoFecha() {
    return this.formatoFecha;
  }

  public void setDesde(String desde) {
    this.cdfDesde.setCobolText(desde);
  }

  public String getDesde()
  {
    // The defaults 1/1/0 give the lowest bound, 01010000 day-first or 00000101 year-first.
    int dia = 1;
    int mes = 1;
    int anyo = 0;
    CDOpcion opcion = (CDOpcion)this.cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    // fecha is the same object as fechaActual, not a copy, so an add or set on fecha also moves
    // fechaActual within this call.
    Calendar fecha = fechaActual;

    switch (opcion.valor)
    {
    case 0:
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      break;
    case 1:
    // Less-than, less-or-equal and not-equal have no lower limit, so the floor date with year 0 is
    // used.
    case 2:
      dia = 1;
      mes = 1;
      anyo = 0;
      break;
    case 5:
      dia = 1;
      mes = 1;
      anyo = 0;
      break;
    case 3:
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      // Strictly greater becomes an inclusive lower bound one day later; Calendar carries month
      // and year, e.g. 31/12/2023 becomes 01/01/2024.
      fecha.set(anyo, mes - 1, dia);
      fecha.add(Calendar.DAY_OF_MONTH, 1);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case 4:
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      break;
    case 6:
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      break;
    case 7:
      dia = 1;
      mes = 1;
      anyo = 0;
      break;
    case HASTA_HOY:
      dia = 1;
      mes = 1;
      anyo = 0;
      break;
    case MES_ACTUAL:
      dia = 1;
      mes = fechaActual.get(Calendar.MONTH) + 1;
      anyo = fechaActual.get(Calendar.YEAR);
      break;
    case ANYO_ACTUAL:
      dia = 1;
      mes = 1;
      anyo = fechaActual.get(Calendar.YEAR);
      break;
    case MES_HASTA_HOY:
      dia = 1;
      mes = fechaActual.get(Calendar.MONTH) + 1;
      anyo = fechaActual.get(Calendar.YEAR);
      break;
    case ANYO_HASTA_HOY:
      dia = 1;
      mes = 1;
      anyo = fechaActual.get(Calendar.YEAR);
      break;
    case MES_ANTERIOR:
      dia = 1;
      // MONTH is zero-based, so its raw value is already the previous month's 1-based number: in
      // March it is 2, February. January gives 0, wrapped to month 12 of the previous year.
      mes = fechaActual.get(Calendar.MONTH);
      anyo = fechaActual.get(Calendar.YEAR);
      if (mes == 0)
      {
        mes = 12;
        anyo--;
      }

      break;
    case ANYO_ANTERIOR:
      dia = 1;
      mes = 1;
      anyo = fechaActual.get(Calendar.YEAR) - 1;
      break;
    case ULTIMOS_30DIAS:
      // E.g. 15 March 2024 minus 30 days is 14 February 2024, counting 29 February.
      fecha.add(Calendar.DAY_OF_MONTH, -30);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case ULTIMOS_3MESES:
      // Month arithmetic keeps the day when it exists and otherwise pins it to the month's last
      // day: 31 May 2024 minus 3 months gives 29 February 2024.
      fecha.add(Calendar.MONTH, -3);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case ULTIMOS_6MESES:
      fecha.add(Calendar.MONTH, -6);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case ULTIMOS_12MESES:
      fecha.add(Calendar.MONTH, -12);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case PROXIMOS_30DIAS:
    case PROXIMOS_3MESES:
    case PROXIMOS_6MESES:
    case PROXIMOS_12MESES:
      // Future ranges start today; getHasta computes where they end.
      dia = fechaActual.get(Calendar.DAY_OF_MONTH);
      mes = fechaActual.get(Calendar.MONTH) + 1;
      anyo = fechaActual.get(Calendar.YEAR);
    }

    // Each part is left-padded to fixed width, so the result is always 8 digits for years 0 to
    // 9999.
    String sDia = Integer.toString(dia);
    String sMes = Integer.toString(mes);
    String sAnyo = Integer.toString(anyo);
    if (this.formatoFecha == DDMMAAAA)
    {
      // Each substring supplies the missing leading zeros: day 5 gives "0" + "5", year 0 gives
      // "000" + "0". A part wider than its field makes the end index negative and substring throws
      // StringIndexOutOfBoundsException. E.g. 5 March 2024 yields 05032024.
      return "00".substring(0, 2 - sDia.length()) + sDia + "00".substring(0, 2 - sMes.length()) + sMes + "0000".substring(0, 4 - sAnyo.length()) + sAnyo;
    }

    if (this.formatoFecha == AAAAMMDD)
    {
      // The same date year-first is 20240305, which sorts chronologically as plain text.
      return "0000".substring(0, 4 - sAnyo.length()) + sAnyo + "00".substring(0, 2 - sMes.length()) + sMes + "00".substring(0, 2 - sDia.length()) + sDia;
    }

    return null;
  }

  public void setHasta(String hasta) {
    this.cdfHasta.setCobolText(hasta);
  }

  public String getHasta()
  {
    // Option 8 matches an empty case below, so it keeps these defaults and yields 01010000
    // day-first.
    int dia = 1;
    int mes = 1;
    int anyo = 0;
    CDOpcion opcion = (CDOpcion)this.cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    Calendar fecha = fechaActual;

    switch (opcion.valor)
    {
    case 0:
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      break;
    case 1:
      // Strictly less becomes an inclusive upper bound one day earlier, e.g. 01/03/2024 becomes
      // 29/02/2024.
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      fecha.set(anyo, mes - 1, dia);
      fecha.add(Calendar.DAY_OF_MONTH, -1);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case 2:
      dia = this.cdfDesde.getDia();
      mes = this.cdfDesde.getMes();
      anyo = this.cdfDesde.getAnyo();
      break;
    case 3:
      // Open-ended options take 31/12/9999 as upper bound, the largest value that fits the
      // four-digit year padding.
      dia = 31;
      mes = 12;
      anyo = 9999;
      break;
    case 4:
      dia = 31;
      mes = 12;
      anyo = 9999;
      break;
    case 5:
      dia = 31;
      mes = 12;
      anyo = 9999;
      break;
    case 6:
      // Only the between option reads the second date field; every other comparison uses cdfDesde
      // or a fixed date.
      dia = this.cdfHasta.getDia();
      mes = this.cdfHasta.getMes();
      anyo = this.cdfHasta.getAnyo();
      break;
    case 7:
      dia = 31;
      mes = 12;
      anyo = 9999;
      break;
    case HASTA_HOY:
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case MES_ACTUAL:
      // Day 1, plus one month, minus one day gives the last day of the current month: 15 February
      // 2024 becomes 1 February, then 1 March, then 29 February.
      fecha.set(Calendar.DAY_OF_MONTH, 1);
      fecha.add(Calendar.MONTH, 1);
      fecha.add(Calendar.DAY_OF_MONTH, -1);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case MES_HASTA_HOY:
    case ANYO_HASTA_HOY:
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case ANYO_ACTUAL:
      dia = 31;
      mes = 12;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case MES_ANTERIOR:
      // Day 1 minus one day is the last day of the previous month, carrying the year back: 10
      // January 2024 gives 31 December 2023.
      fecha.set(Calendar.DAY_OF_MONTH, 1);
      fecha.add(Calendar.DAY_OF_MONTH, -1);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case ANYO_ANTERIOR:
      dia = 31;
      mes = 12;
      anyo = fecha.get(Calendar.YEAR) - 1;
      break;
    case ULTIMOS_30DIAS:
    case ULTIMOS_3MESES:
    case ULTIMOS_6MESES:
    case ULTIMOS_12MESES:
      // Past ranges end today; fechaActual is not moved in this branch, so it still holds the
      // current date.
      dia = fechaActual.get(Calendar.DAY_OF_MONTH);
      mes = fechaActual.get(Calendar.MONTH) + 1;
      anyo = fechaActual.get(Calendar.YEAR);
      break;
    case PROXIMOS_30DIAS:
      fecha.add(Calendar.DAY_OF_MONTH, 30);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case PROXIMOS_3MESES:
      // The day is pinned when the target month is shorter: 30 November 2024 plus 3 months gives
      // 28 February 2025.
      fecha.add(Calendar.MONTH, 3);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case PROXIMOS_6MESES:
      fecha.add(Calendar.MONTH, 6);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case PROXIMOS_12MESES:
      fecha.add(Calendar.MONTH, 12);
      dia = fecha.get(Calendar.DAY_OF_MONTH);
      mes = fecha.get(Calendar.MONTH) + 1;
      anyo = fecha.get(Calendar.YEAR);
      break;
    case 8:
    }

    String sDia = Integer.toString(dia);
    String sMes = Integer.toString(mes);
    String sAnyo = Integer.toString(anyo);
    if (this.formatoFecha == DDMMAAAA)
    {
      return "00".substring(0, 2 - sDia.length()) + sDia + "00".substring(0, 2 - sMes.length()) + sMes + "0000".substring(0, 4 - sAnyo.length()) + sAnyo;
    }

    if (this.formatoFecha == AAAAMMDD)
    {
      return "0000".substring(0, 4 - sAnyo.length()) + sAnyo + "00".substring(0, 2 - sMes.length()) + sMes + "00".substring(0, 2 - sDia.length()) + sDia;
    }

    return null;
  }

  public boolean isValido(String valor) {
    // Both bounds are inclusive. In day-first format each string is rearranged to year, month, day
    // so String.compareTo orders by date: 05032024 becomes 20240305. valor must then hold at least
    // 8 characters or substring throws; in year-first format it is compared as given.
    String desde = getDesde();
    String hasta = getHasta();
    String compararCon = valor;

    if (this.formatoFecha == DDMMAAAA)
    {
      desde = desde.substring(4, 8) + desde.substring(2, 4) + desde.substring(0, 2);
      hasta = hasta.substring(4, 8) + hasta.substring(2, 4) + hasta.substring(0, 2);
      compararCon = compararCon.substring(4, 8) + compararCon.substring(2, 4) + compararCon.substring(0, 2);
    }

    return (compararCon.compareTo(desde) >= 0) && (compararCon.compareTo(hasta) <= 0);
  }

  /**
   * With total set or not, the period [inicio, final] must overlap the range: it has to start no
   * later than hasta and end no earlier than desde.
   */
  public boolean isPeriodoValido(String inicioPeriodo, String finalPeriodo, boolean total) {
    // Bounds and both period ends are brought to year-first order as in isValido, so the text
    // comparisons follow the calendar.
    String desde = getDesde();
    String hasta = getHasta();
    String compararInicio = inicioPeriodo;
    String compararFinal = finalPeriodo;

    if (this.formatoFecha == DDMMAAAA)
    {
      desde = desde.substring(4, 8) + desde.substring(2, 4) + desde.substring(0, 2);
      hasta = hasta.substring(4, 8) + hasta.substring(2, 4) + hasta.substring(0, 2);
      compararInicio = compararInicio.substring(4, 8) + compararInicio.substring(2, 4) + compararInicio.substring(0, 2);
      compararFinal = compararFinal.substring(4, 8) + compararFinal.substring(2, 4) + compararFinal.substring(0, 2);
    }

    // E.g. range 01/03/2024 to 31/03/2024 and period 15/02/2024 to 05/03/2024: 20240215 is not
    // after 20240331 and 20240305 is not before 20240301, so the result is true.
    if (total) {
      return (compararInicio.compareTo(hasta) <= 0) && (compararFinal.compareTo(desde) >= 0);
    }

    return (compararInicio.compareTo(hasta) <= 0) && (compararFinal.compareTo(desde) >= 0);
  }

  public synchronized BigDecimal getDesdeBD()
  {
    return null;
  }

  public synchronized double getDesdeD()
  {
    return 0.0D;
  }

  public synchronized long getDesdeL()
  {
    return 0L;
  }

  public synchronized BigDecimal getHastaBD()
  {
    return null;
  }

  public synchronized double getHastaD()
  {
    return 0.0D;
  }

  public synchronized long getHastaL()
  {
    return 0L;
  }
}
