package Talnenor.Beans.Delimitadores;

import Alfa.Beans.OLDUtil;

import Talnenor.Beans.CalendarioPopUp;
import Talnenor.Beans.Campos.FechaEnlazable;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Delimitador para cajas de texto fechas
 */
public class DelimitadorFecha extends Delimitador{
  /**
   * Formato para las fechas del delimitador
   */
  private static final int DDMMAAAA = 0; // dia-mes-a¤o
  /**
   * The two supported storage formats for dates. Any other value leaves the date strings
   * undefined.
   */
  private static final int AAAAMMDD = 1; // a¤o-mes-dia

  /**
   * Nuevos tipos de filtros avanzados para fechas
   */
  public static final int HASTA_HOY = 9; // Desde fecha inicial hasta fecha actual
  public static final int MES_ACTUAL = 10; // El mes actual. Desde el 1 del mes hasta el ultimo dia del mes
  public static final int ANYO_ACTUAL = 11; // El a¤o actual. Desde el 1 de enero hasta el 31 de diciembre
  public static final int MES_HASTA_HOY = 12; // El mes hasta hoy. Desde el 1 del mes hasta hoy (solo para un mes)
  public static final int ANYO_HASTA_HOY = 13; // El a¤o hasta hoy. Desde el 1 de enero hasta hoy (para un a¤o)
  public static final int MES_ANTERIOR = 14; // El mes anterior. Desde el 1 del anterior hasta el ultimo del anterior
  public static final int ANYO_ANTERIOR = 15; // El a¤o anterior. Desde el 1 de enero del anterior hasta el 31 de diciembre del anterior
  public static final int ULTIMOS_30DIAS = 16; // Desde hoy menos 30 dias hasta hoy
  public static final int ULTIMOS_3MESES = 17; // Desde hoy menos 3 meses hasta hoy
  public static final int ULTIMOS_6MESES = 18; // Desde hoy menos 6 meses hasta hoy
  public static final int ULTIMOS_12MESES = 19; // Desde hoy menos 12 meses hasta hoy
  public static final int PROXIMOS_30DIAS = 20; // Desde hoy hasta hoy mas 30 dias
  public static final int PROXIMOS_3MESES = 21; // Desde hoy hasta hoy mas 3 meses
  public static final int PROXIMOS_6MESES = 22; // Desde hoy hasta hoy mas 6 meses
  public static final int PROXIMOS_12MESES = 23; // Desde hoy hasta hoy mas 12 meses

  /**
   * formato de fecha utilizado (DDMMAAAA o AAAAMMDD)
   */
  private int formatoFecha;

  /**
   * Constructor
   */
  public DelimitadorFecha() {
    // Field initializers run before the rest of the constructor body, so cdfDesde and cdfHasta
    // already exist here and the inherited cDesde/cHasta point at these two date fields.
    cDesde = cdfDesde;
    cHasta = cdfHasta;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * campos de fecha para el delimitador (textos enlazados)
   */
  protected FechaEnlazable cdfDesde = new FechaEnlazable();
  protected FechaEnlazable cdfHasta = new FechaEnlazable();

  /**
   * Componentes de entrada para desde y hasta
   */
  private void jbInit() throws Exception {
    // Opciones de tipo de filtros
    cbTipo.addItem(new OpcionDelimitador(7, "Todas las fechas", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(HASTA_HOY, "Todas las fechas hasta hoy", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(MES_ACTUAL, "El mes actual", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ANYO_ACTUAL, "El a\u00f1o actual", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(MES_HASTA_HOY, "El mes actual hasta hoy", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ANYO_HASTA_HOY, "El a\u00f1o actual hasta hoy", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(MES_ANTERIOR, "El mes anterior", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ANYO_ANTERIOR, "El a\u00f1o anterior", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_30DIAS, "Los \u00faltimos 30 d\u00edas", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_3MESES, "Los \u00faltimos 3 Meses", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_6MESES, "Los \u00faltimos 6 Meses", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_12MESES, "Los \u00faltimos 12 Meses", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_30DIAS, "Los pr\u00f3ximos 30 d\u00edas", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_3MESES, "Los pr\u00f3ximos 3 Meses", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_6MESES, "Los pr\u00f3ximos 6 Meses", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_12MESES, "Los pr\u00f3ximos 12 Meses", false, false, null, null));
    cbTipo.addItem(new OpcionDelimitador(0, "sea igual a", true, false, getDesde(), null));
    cbTipo.addItem(new OpcionDelimitador(1, "sea menor que", true, false, getDesde(), null));
    cbTipo.addItem(new OpcionDelimitador(2, "sea menor o igual que", true, false, getDesde(), null));
    cbTipo.addItem(new OpcionDelimitador(3, "sea mayor que", true, false, getDesde(), null));
    cbTipo.addItem(new OpcionDelimitador(4, "sea mayor o igual que", true, false, getDesde(), null));
    cbTipo.addItem(new OpcionDelimitador(5, "sea distinto a", true, false, getDesde(), null));
    cbTipo.addItem(new OpcionDelimitador(6, "este entre", true, true, getDesde(), getHasta()));
    // por defecto TODOS
    setTipo(7);
  }

  /**
   * The index is passed unchanged to the inherited setTipo.
   */
  public void setAlcance(int indice) {
    super.setTipo(indice); // metodo heredado
    return;
  }

  /**
   * Returns the code of the selected option, one of the filter constants (0-23), not its position
   * in the list.
   */
  public int getAlcanceI() {
    OpcionDelimitador opcion = (OpcionDelimitador) cbTipo.getSelectedItem();
    return opcion.valor;
  }

  /**
   * Builds a readable description of the selected filter using the current date. Any code not
   * listed falls through to an empty string.
   */
  public String getAlcance() {
    int dia = 1;
    int mes = 1;
    int anyo = 0;
    // para los rangos
    int mesI = 1;
    int anyoI = 0;
    OpcionDelimitador opcion = (OpcionDelimitador) cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    switch (opcion.valor) {
      // Seleccion igual a fecha
      case 0: // Igual
        return "Igual a " + cdfDesde.fechaMedia();
      case 1: // menor
        return "Menor que  " + cdfDesde.fechaMedia();
      case 2: // menor o igual
        return "Menor o Igual que " + cdfDesde.fechaMedia();
      case 3: // mayor
        return "Mayor que " + cdfDesde.fechaMedia();
      case 4: // mayor o igual
        return "Mayor o Igual que " + cdfDesde.fechaMedia();
      case 5: // distinto
        return "Distinto a " + cdfDesde.fechaMedia();
      case 6: // fecha entre fecha y fecha
        return "Est\u00e9 entre " + cdfDesde.fechaMedia() + " y " + cdfHasta.fechaMedia();
      case 7: // TODOS
        return "TODOS";
      case 8: // SEACOMO
        return "Sea como " + cdfDesde.fechaMedia();

        // A partir de aki los nuevos tipos de filtrado
      case HASTA_HOY:
        return "Todas las fechas hasta el d\u00eda de hoy";
      case MES_ACTUAL:
        // mesesLargo is indexed here with the 0-based Calendar month.
        mes = fechaActual.get(Calendar.MONTH);
        anyo = fechaActual.get(Calendar.YEAR);
        return "El mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
      case ANYO_ACTUAL:
        anyo = fechaActual.get(Calendar.YEAR);
        return "El a\u00f1o " + anyo;
      case MES_HASTA_HOY:
        dia = fechaActual.get(Calendar.DATE);
        mes = fechaActual.get(Calendar.MONTH);
        anyo = fechaActual.get(Calendar.YEAR);
        return "Desde el 1 hasta el " + dia + " de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
      case ANYO_HASTA_HOY:
        dia = fechaActual.get(Calendar.DATE);
        mes = fechaActual.get(Calendar.MONTH);
        anyo = fechaActual.get(Calendar.YEAR);
        return "Desde el 1 de Enero de " + anyo + " hasta el " + dia + " de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
      case MES_ANTERIOR:
        // add() moves to the previous month and also steps the year back when the current month is
        // January.
        fechaActual.add(Calendar.MONTH, - 1); // Resto un mes
        mes = fechaActual.get(Calendar.MONTH);
        anyo = fechaActual.get(Calendar.YEAR);
        return "El mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
      case ANYO_ANTERIOR:
        anyo = fechaActual.get(Calendar.YEAR) - 1;
        return "El a\u00f1o " + anyo;
      case ULTIMOS_30DIAS:
        dia = fechaActual.get(Calendar.DATE);
        mes = fechaActual.get(Calendar.MONTH); // el mes actual sin ni½
        anyo = fechaActual.get(Calendar.YEAR);
        // The label shows the same day number one month earlier, instead of counting 30 days back.
        mesI = fechaActual.get(Calendar.MONTH) - 1; // Los 1mes -30dias son un mes anterior
        anyoI = fechaActual.get(Calendar.YEAR);
        // Before January the index goes below 0, so it wraps to December (index 11) of the
        // previous year.
        if (mesI < 0) { // en enero el mes anterior es diciembre del a¤o anterior
          mesI = 11;
          anyoI--;
        }
        // The start year is written only when it differs from the end year.
        if (anyo == anyoI) {
          return "Desde el " + dia + " de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el " + dia + " de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el " + dia + " de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el " + dia + " de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case ULTIMOS_3MESES:
        mes = fechaActual.get(Calendar.MONTH); // el mes actual sin ni½
        anyo = fechaActual.get(Calendar.YEAR);
        // Subtracting months through the Calendar wraps the year. For example, February minus 3
        // months is November of the previous year.
        fechaActual.add(Calendar.MONTH, - 3); // le resto tres meses
        mesI = fechaActual.get(Calendar.MONTH); // el mes actual menos 3
        anyoI = fechaActual.get(Calendar.YEAR); // el mes actual menos 3
        if (anyo == anyoI) {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case ULTIMOS_6MESES:
        mes = fechaActual.get(Calendar.MONTH); // el mes actual sin ni½
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH, - 6); // le resto 6 meses
        mesI = fechaActual.get(Calendar.MONTH); // el mes actual menos 6
        anyoI = fechaActual.get(Calendar.YEAR); // el mes actual menos 6
        if (anyo == anyoI) {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case ULTIMOS_12MESES:
        mes = fechaActual.get(Calendar.MONTH); // el mes actual sin ni½
        anyo = fechaActual.get(Calendar.YEAR);
        fechaActual.add(Calendar.MONTH, - 12); // le resto 12 meses
        mesI = fechaActual.get(Calendar.MONTH); // el mes actual menos 12
        anyoI = fechaActual.get(Calendar.YEAR); // el mes actual menos 12
        if (anyo == anyoI) {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case PROXIMOS_30DIAS:

        dia = fechaActual.get(Calendar.DATE); // dia de este mes
        mes = (fechaActual.get(Calendar.MONTH) + 1) % 12; // el proximo mes
        anyo = fechaActual.get(Calendar.YEAR) + (mes == 0 ? 1 : 0); // a¤o del proximo mes
        mesI = fechaActual.get(Calendar.MONTH); // mes actual
        anyoI = fechaActual.get(Calendar.YEAR); // mismo a¤o
        if (anyo == anyoI) {
          return "Desde el " + dia + " de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el " + dia + " de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el " + dia + " de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el " + dia + " de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case PROXIMOS_3MESES:
        mesI = fechaActual.get(Calendar.MONTH); // el mes actual
        anyoI = fechaActual.get(Calendar.YEAR); // a¤o
        fechaActual.add(Calendar.MONTH, 3); // le a¤ado 3 meses
        mes = fechaActual.get(Calendar.MONTH); // el mes de + 3
        anyo = fechaActual.get(Calendar.YEAR); // a¤o de + 3
        if (anyo == anyoI) {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case PROXIMOS_6MESES:
        mesI = fechaActual.get(Calendar.MONTH); // el mes actual
        anyoI = fechaActual.get(Calendar.YEAR); // a¤o
        fechaActual.add(Calendar.MONTH, 6); // le a¤ado 6 meses
        mes = fechaActual.get(Calendar.MONTH); // el mes de + 6
        anyo = fechaActual.get(Calendar.YEAR); // a¤o de + 6
        if (anyo == anyoI) {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
      case PROXIMOS_12MESES:
        mesI = fechaActual.get(Calendar.MONTH); // el mes actual
        anyoI = fechaActual.get(Calendar.YEAR); // a¤o
        fechaActual.add(Calendar.MONTH, 12); // le a¤ado 12 meses
        mes = fechaActual.get(Calendar.MONTH); // el mes de + 12
        anyo = fechaActual.get(Calendar.YEAR); // a¤o de + 12
        if (anyo == anyoI) {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
        else {
          return "Desde el mes de " + CalendarioPopUp.mesesLargo[mesI] + " de " + anyoI + " hasta el mes de " + CalendarioPopUp.mesesLargo[mes] + " de " + anyo;
        }
    } // ENd. switch
    return "";// ERROR!
  }

  /**
   * Establece el formato en que se almacena la fecha
   */
  public void setFormatoFecha(int formatoFecha) {
    cdfDesde.setFormatoFecha(formatoFecha);
    cdfHasta.setFormatoFecha(formatoFecha);
    // An unknown format is still passed to both date fields, but this object keeps its previous
    // format. Until a format is set, the int field starts at 0, which is DDMMAAAA.
    switch (formatoFecha) {
      case DDMMAAAA:
        this.formatoFecha = formatoFecha;
        break;
      case AAAAMMDD:
        this.formatoFecha = formatoFecha;
        break;
      default:
        break;
    }
    return;
  }

  /**
   * Devuelve el formato en que se almacena la fecha
   */
  public int getFormatoFecha() {
    return (formatoFecha);
  }

  /**
   * Establece la fecha de inicio
   */
  public void setDesde(String desde) {
    cdfDesde.setCobolText(desde);
    return;
  }

  /**
   * Devuelve la fecha de inicio
   */
  public String getDesde() {
    int dia = 1;
    int mes = 1;
    int anyo = 0;
    OpcionDelimitador opcion = (OpcionDelimitador) cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    // fecha and fechaActual are the same Calendar object, so an add on fecha also moves
    // fechaActual. Each case reads the fields only after its own changes.
    Calendar fecha = fechaActual;
    switch (opcion.valor) {
      case 0: // igual
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        break;
      // Options with no lower bound use day 1, month 1, year 0, which pads to the lowest possible
      // date string.
      case 1: // menor
        dia = 1;
        mes = 1;
        anyo = 0;
        break;
      case 2: // menor o igual
        dia = 1;
        mes = 1;
        anyo = 0;
        break;
      case 3: // mayor -> desde la fecha+1
        // como se puede establecer la fecha
        // hay que tratar el desborde de cambio de mes y a¤o
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        fecha.set(anyo, mes - 1, dia);
        // Calendar carries the extra day across month and year ends, so the day after the end of a
        // month is read back from the Calendar rather than computed by hand.
        fecha.add(Calendar.DATE, 1);
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case 4: // mayor o igual
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        break;
      case 5: // distinto
        dia = 1;
        mes = 1;
        anyo = 0;
        break;
      case 6: // fecha entre fecha y fecha
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        break;
      case 7: // TODOS
        dia = 1;
        mes = 1;
        anyo = 0;
        break;
        // las nuevas opciones
      case HASTA_HOY: // Desde fecha inicial hasta fecha actual
        dia = 1;
        mes = 1;
        anyo = 0;
        break;
      case MES_ACTUAL: // El mes actual. Desde el 1 del mes hasta el ultimo dia del mes
        dia = 1;
        mes = fechaActual.get(Calendar.MONTH) + 1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case ANYO_ACTUAL: // El a¤o actual. Desde el 1 de enero hasta el 31 de diciembre
        dia = 1;
        mes = 1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case MES_HASTA_HOY: // El mes hasta hoy. Desde el 1 del mes hasta hoy (solo para un mes)
        dia = 1;
        mes = fechaActual.get(Calendar.MONTH) + 1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case ANYO_HASTA_HOY: // El a¤o hasta hoy. Desde el 1 de enero hasta hoy (para un a¤o)
        dia = 1;
        mes = 1;
        anyo = fechaActual.get(Calendar.YEAR);
        break;
      case MES_ANTERIOR: // El mes anterior. Desde el 1 del anterior hasta el ultimo del anterior
        dia = 1; // primero del mes anterior
        // Calendar.MONTH counts from 0, so the raw value read here is already the previous month
        // in 1-based terms. For example, in March it reads 2, which is February.
        mes = fechaActual.get(Calendar.MONTH); // mes actual - 1
        anyo = fechaActual.get(Calendar.YEAR); // mismo a¤o
        // ahora miro si es enero
        if (mes == 0) { // he pasado de a¤o : enero-1 = diciembre
          mes = 12;
          anyo--; // Le quito 1 al a¤o
        }
        break;
      case ANYO_ANTERIOR: // El a¤o anterior. Desde el 1 de enero del anterior hasta el 31 de diciembre del anterior
        dia = 1; // el primero del mes enero
        mes = 1;
        anyo = fechaActual.get(Calendar.YEAR) - 1; // El a¤o mismo mes menos 1
        break;
      case ULTIMOS_30DIAS: // Desde hoy menos 30 dias hasta hoy
        // Counting back 30 days can cross months and years. For example, 10 Jan 2024 minus 30 days
        // is 11 Dec 2023.
        fecha.add(Calendar.DATE, - 30); // le resto 30 dias
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ULTIMOS_3MESES: // Desde hoy menos 3 meses hasta hoy
        // When the target month is shorter, Calendar clamps the day. For example, 31 May minus 3
        // months gives 29 Feb 2024.
        fecha.add(Calendar.MONTH, - 3); // le resto 3 meses
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ULTIMOS_6MESES: // Desde hoy menos 6 meses hasta hoy
        fecha.add(Calendar.MONTH, - 6); // le resto 6 meses
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case ULTIMOS_12MESES: // Desde hoy menos 12 meses hasta hoy
        // Subtracting 12 months from 29 Feb gives 28 Feb of the previous year.
        fecha.add(Calendar.MONTH, - 12); // le resto 12 meses
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case PROXIMOS_30DIAS: // Desde hoy hasta hoy mas 30 dias
        dia = fechaActual.get(Calendar.DATE); // el mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // mismo a¤o
        break;
      case PROXIMOS_3MESES: // Desde hoy hasta hoy mas 3 meses
        dia = fechaActual.get(Calendar.DATE); // el mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // el mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // el mismo a¤o
        break;
      case PROXIMOS_6MESES: // Desde hoy hasta hoy mas 6 meses
        dia = fechaActual.get(Calendar.DATE); // el mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // el mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // el mismo a¤o
        break;
      case PROXIMOS_12MESES: // Desde hoy hasta hoy mas 12 meses
        dia = fechaActual.get(Calendar.DATE); // el mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // el mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // el mismo a¤o
        break;
    }
    // paso los a¤os y meses y dias a un string
    String sDia = Integer.toString(dia);
    String sMes = Integer.toString(mes);
    String sAnyo = Integer.toString(anyo);

    // con ceros a la izquierda
    if (formatoFecha == DDMMAAAA) {
      // Each part is zero-padded to a fixed width by taking a prefix of the zeros string. Day 5
      // becomes "05", and year 0 becomes "0000". A part longer than its width makes the substring
      // length negative and throws. The fixed-width result is what lets isValido compare the
      // limits as plain strings.
      return "00".substring(0, 2 - sDia.length()) + sDia + "00".substring(0, 2 - sMes.length()) +
          sMes + "0000".substring(0, 4 - sAnyo.length()) + sAnyo;
    }
    else if (formatoFecha == AAAAMMDD) {
      // Same padding in year, month, day order. For example, 1 Jan of year 0 becomes 00000101 and
      // the open upper limit becomes 99991231.
      return "0000".substring(0, 4 - sAnyo.length()) + sAnyo + "00".substring(0, 2 - sMes.length()) +
          sMes + "00".substring(0, 2 - sDia.length()) + sDia;
    }
    else return null;
  }

  /**
   * Establece la fecha de fin
   */
  public void setHasta(String hasta) {
    cdfHasta.setCobolText(hasta);
    return;
  }

  /**
   * Devuelve la fecha de fin
   */
  public String getHasta() {
    int dia = 1;
    int mes = 1;
    int anyo = 0;
    OpcionDelimitador opcion = (OpcionDelimitador) cbTipo.getSelectedItem();
    Calendar fechaActual = GregorianCalendar.getInstance();
    // Same aliasing as in getDesde: fecha and fechaActual are one object, and every case reads
    // only its own shifted values.
    Calendar fecha = fechaActual;
    switch (opcion.valor) {
      case 0: // igual
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        break;
      case 1: // menor -> hasta la fecha-1
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        fecha.set(anyo, mes - 1, dia);
        // As in getDesde, the Calendar handles stepping back across the start of a month or year.
        fecha.add(Calendar.DATE, -1);
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
      case 2: // menor o igual
        dia = cdfDesde.getDia();
        mes = cdfDesde.getMes();
        anyo = cdfDesde.getAnyo();
        break;
      case 3: // mayor
        // Options with no upper bound use 31 Dec 9999, which pads to the highest possible date
        // string.
        dia = 31;
        mes = 12;
        anyo = 9999;
        break;
      case 4: // mayor o igual
        dia = 31;
        mes = 12;
        anyo = 9999;
        break;
      case 5: // distinto
        dia = 31;
        mes = 12;
        anyo = 9999;
        break;
      case 6: // fecha entre fecha y fecha
        dia = cdfHasta.getDia();
        mes = cdfHasta.getMes();
        anyo = cdfHasta.getAnyo();
        break;
      case 7: // TODOS
        dia = 31;
        mes = 12;
        anyo = 9999;
        break;

      case HASTA_HOY: // Desde fecha inicial hasta fecha actual
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case MES_ACTUAL: // El mes actual. Desde el 1 del mes hasta el ultimo dia del mes
        // The day is moved to the 1st before adding a month, so the month step cannot clamp a late
        // day. For example, 15 Feb 2024 goes to 1 Feb, then to 1 Mar, then back to 29 Feb, the
        // last day of the current month.
        fecha.set(Calendar.DATE, 1); // pongo primero de mes
        fecha.add(Calendar.MONTH, 1); // + 1 mes
        fecha.add(Calendar.DATE, - 1); // - 1 dia -> ultimo dia mes actual

        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case ANYO_ACTUAL: // El a¤o actual. Desde el 1 de enero hasta el 31 de diciembre
        // For the current and previous year, the range runs from 1 Jan to 31 Dec, with no Calendar
        // arithmetic needed.
        dia = 31;
        mes = 12;
        anyo = fecha.get(Calendar.YEAR); // el a¤o actual
        break;

      case MES_HASTA_HOY: // El mes hasta hoy. Desde el 1 del mes hasta hoy (solo para un mes)
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case ANYO_HASTA_HOY: // El a¤o hasta hoy. Desde el 1 de enero hasta hoy (para un a¤o)
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);

        break;

      case MES_ANTERIOR: // El mes anterior. Desde el 1 del anterior hasta el ultimo del anterior
        // Stepping back one day from the 1st always lands on the last day of the previous month,
        // crossing the year when needed. For example, 10 Jan 2024 goes to 1 Jan and then to 31 Dec
        // 2023.
        fecha.set(Calendar.DATE, 1); // pongo el primero del mes
        fecha.add(Calendar.DATE, - 1); // le resto 1 dia -> el ultimo dia del mes anterior
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case ANYO_ANTERIOR: // El a¤o anterior. Desde el 1 de enero del anterior hasta el 31 de diciembre del anterior
        dia = 31; // el ultimo del a¤o , 31 de deciembre
        mes = 12;
        anyo = fecha.get(Calendar.YEAR) - 1; // El a¤o mismo mes menos 1
        break;

      case ULTIMOS_30DIAS: // Desde hoy menos 30 dias hasta hoy
        dia = fechaActual.get(Calendar.DATE); // mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // mismo a¤o
        break;

      case ULTIMOS_3MESES: // Desde hoy menos 3 meses hasta hoy
        dia = fechaActual.get(Calendar.DATE); // mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // mismo a¤o
        break;

      case ULTIMOS_6MESES: // Desde hoy menos 6 meses hasta hoy
        dia = fechaActual.get(Calendar.DATE); // mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // mismo a¤o
        break;

      case ULTIMOS_12MESES: // Desde hoy menos 12 meses hasta hoy
        dia = fechaActual.get(Calendar.DATE); // mismo dia
        mes = fechaActual.get(Calendar.MONTH) + 1; // mismo mes
        anyo = fechaActual.get(Calendar.YEAR); // mismo a¤o
        break;

      case PROXIMOS_30DIAS: // Desde hoy hasta hoy mas 30 dias
        // Adding 30 days can cross months and years. For example, 15 Dec 2023 plus 30 days is 14
        // Jan 2024.
        fecha.add(Calendar.DATE, 30); // + 30 dias
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case PROXIMOS_3MESES: // Desde hoy hasta hoy mas 3 meses
        // When the target month is shorter, the day is clamped. For example, 30 Nov 2023 plus 3
        // months gives 29 Feb 2024.
        fecha.add(Calendar.MONTH, 3); // + 3 meses
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case PROXIMOS_6MESES: // Desde hoy hasta hoy mas 6 meses
        fecha.add(Calendar.MONTH, 6); // + 6 Meses
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;

      case PROXIMOS_12MESES: // Desde hoy hasta hoy mas 12 meses
        // Adding 12 months to 29 Feb gives 28 Feb of the next year.
        fecha.add(Calendar.MONTH, 12); // +12 meses
        dia = fecha.get(Calendar.DATE);
        mes = fecha.get(Calendar.MONTH) + 1;
        anyo = fecha.get(Calendar.YEAR);
        break;
    }
    // paso los a¤os y meses y dias a un string
    String sDia = Integer.toString(dia);
    String sMes = Integer.toString(mes);
    String sAnyo = Integer.toString(anyo);

    // con ceros a la izquierda
    if (formatoFecha == DDMMAAAA) {
      // Same fixed-width padding as in getDesde, so both limits always have the same length for a
      // given format.
      return "00".substring(0, 2 - sDia.length()) + sDia + "00".substring(0, 2 - sMes.length()) +
          sMes + "0000".substring(0, 4 - sAnyo.length()) + sAnyo;
    }
    else if (formatoFecha == AAAAMMDD) {
      return "0000".substring(0, 4 - sAnyo.length()) + sAnyo + "00".substring(0, 2 - sMes.length()) +
          sMes + "00".substring(0, 2 - sDia.length()) + sDia;
    }
    else return null;
  }

  /**
   * Determina si un valor esta dentro del rango de valores especificado
   */
  public boolean isValido(String valor) {
    // obtengo las fechas desde hasta
    String desde = getDesde();
    String hasta = getHasta();
    String compararCon = valor;
    // si el formato es DDMMAAAA las convierto a AAAAMMDD,
    // ya que la comparación con string se ha de hacer en este último formato
    if (formatoFecha == DDMMAAAA) {
      // String comparison gives date order only for fixed-width AAAAMMDD text, so DDMMAAAA values
      // are reordered first, for example 01022023 becomes 20230201. valor must have at least 8
      // characters in the same format as the limits.
      desde = desde.substring(4, 8) + desde.substring(2, 4) + desde.substring(0, 2);
      hasta = hasta.substring(4, 8) + hasta.substring(2, 4) + hasta.substring(0, 2);
      compararCon = compararCon.substring(4, 8) + compararCon.substring(2, 4) + compararCon.substring(0, 2);
    }
    // ahora hago la comparación
    return ( (compararCon.compareTo(desde) >= 0) && (compararCon.compareTo(hasta) <= 0));
  }

  /**
   * Determina si un periodo esta dentro del rango de valores especificado
   */
  public boolean isPeriodoValido(String inicioPeriodo, String finalPeriodo, boolean total) {
    // obtengo las fechas desde hasta
    String desde = getDesde();
    String hasta = getHasta();

    String compararInicio = inicioPeriodo;
    String compararFinal = finalPeriodo;

    // si el formato es DDMMAAAA las convierto a AAAAMMDD,
    // ya que la comparación con string se ha de hacer en este último formato
    if (formatoFecha == DDMMAAAA) {
      // All four strings are rearranged the same way, so the comparisons below are made on
      // AAAAMMDD text. The period strings need at least 8 characters.
      desde = desde.substring(4, 8) + desde.substring(2, 4) + desde.substring(0, 2);
      hasta = hasta.substring(4, 8) + hasta.substring(2, 4) + hasta.substring(0, 2);
      compararInicio = compararInicio.substring(4, 8) + compararInicio.substring(2, 4) + compararInicio.substring(0, 2);
      compararFinal = compararFinal.substring(4, 8) + compararFinal.substring(2, 4) + compararFinal.substring(0, 2);

    }
    // ahora hago la comparación
    if (total) {
      return ( (compararInicio.compareTo(hasta) <= 0) &&
               (compararFinal.compareTo(desde) >= 0));
    }
    else {
      // Without total, a period passes if it overlaps the range: it starts on or before hasta
      // and ends on or after desde.
      return ( (compararInicio.compareTo(hasta) <= 0) &&
               (compararFinal.compareTo(desde) >= 0));
    }
  }

  /**
   * Las fechas no se tratan como numero en BigDecimal
   */
  public synchronized BigDecimal getDesdeBD() {
    // Dates have no BigDecimal form here, so this always returns null.
    return null;
  }

  /**
   * Devuelve el desde en double
   */
  public synchronized double getDesdeD() {
    // Converts the padded date string to a number. The numbers follow date order only in the
    // AAAAMMDD format.
    return (OLDUtil.Double(getDesde()));
  }

  /**
   * Devuelve el desde en long
   */
  public synchronized long getDesdeL() {
    // Same conversion as getDesdeD, so numeric order matches date order only in AAAAMMDD.
    return (OLDUtil.Long(getDesde()));
  }

  /**
   * Las fechas no se tratan como numero en BigDecimal
   */
  public synchronized BigDecimal getHastaBD() {
    // Always returns null, because dates are not handled as BigDecimal.
    return null;
  }

  /**
   * Devuelve el hasta en double
   */
  public synchronized double getHastaD() {
    return (OLDUtil.Double(getHasta()));
  }

  /**
   * Devuelve el hasta en long
   */
  public synchronized long getHastaL() {
    return (OLDUtil.Long(getHasta()));
  }

}
