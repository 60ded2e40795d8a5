package Alfa.Beans;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers working on "yyyyMMdd" strings. The first eight characters are read as year, month
 * and day, so a shorter string throws StringIndexOutOfBoundsException.
 */
public class Vencimiento {
  static Calendar cal_ini;
  static Calendar cal_fin;

  /**
   * Devuelve la diferencia de dias entre dos fechas
   * @param fecha_ini String
   * @param fecha_fin String
   * @return long
   */
  public static long getCuantosDias(String fecha_ini, String fecha_fin)  {
    Calendar cal_ini1 = Calendar.getInstance();
    Calendar cal_fin1 = Calendar.getInstance();

    cal_ini = (Calendar)cal_ini1.clone();
    cal_fin = (Calendar)cal_fin1.clone();

    int ano_ini=OLDUtil.Entero(fecha_ini.substring(0,4));
    int mes_ini=OLDUtil.Entero(fecha_ini.substring(4,6));
    int dia_ini=OLDUtil.Entero(fecha_ini.substring(6,8));

    int ano_fin=OLDUtil.Entero(fecha_fin.substring(0,4));
    int mes_fin=OLDUtil.Entero(fecha_fin.substring(4,6));
    int dia_fin=OLDUtil.Entero(fecha_fin.substring(6,8));

    // Calendar months are zero-based, hence mes-1.
    cal_ini.set(ano_ini,mes_ini-1, dia_ini);
    Date ini_fecha = cal_ini.getTime();

    cal_fin.set(ano_fin,mes_fin-1, dia_fin);
    Date fin_fecha = cal_fin.getTime();

    long losdias=(fin_fecha.getTime() + cal_fin.get(Calendar.ZONE_OFFSET) + cal_fin.get(Calendar.DST_OFFSET))
        - (ini_fecha.getTime() + cal_ini.get(Calendar.ZONE_OFFSET) + cal_ini.get(Calendar.DST_OFFSET));

    // Milliseconds are reduced to whole days with truncation, and the +1 counts both ends. The
    // same date twice gives 1; the first and last day of a 31-day month give 31.
    losdias/=1000;
    losdias/=60;
    losdias/=60;
    losdias/=24;

    losdias=losdias+1;

    return(losdias);

  }

  /**
   * Obtiene un vto de una forma exacta
   * @param fecha_ini String
   * @param meses int
   * @param dias int
   * @return String
   */
  public static String getVto(String fecha_ini, int meses, int dias) {
    Calendar cal = Calendar.getInstance();
    cal_ini = (Calendar)cal.clone();
    int ano_ini=OLDUtil.Entero(fecha_ini.substring(0,4));
    int mes_ini=OLDUtil.Entero(fecha_ini.substring(4,6));
    int dia_ini=OLDUtil.Entero(fecha_ini.substring(6,8));

    cal_ini.set(ano_ini,mes_ini-1, dia_ini);

    // Only positive amounts are added, so zero or negative meses or dias leave the date unchanged.
    // Months are added before days, so adding one month to the 31st lands on the next month's last
    // day before dias apply.
    if(meses>0) {
      cal_ini.add(Calendar.MONTH,meses);
    }

    if(dias>0) {
      cal_ini.add(Calendar.DAY_OF_MONTH,dias);
    }

    String lafecha=cal_ini.getTime().toString();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    java.util.Date fecha1 = cal_ini.getTime();
    lafecha=sdf.format(fecha1);

    return(lafecha);
  }

  /**
   * Devuelve la fecha resultante de sumar numero_dias+1 dias a fecha_ini
   * @param fecha_ini String
   * @param numero_dias long
   * @return String
   */
  public static String getFecha(String fecha_ini, long numero_dias) {
    int w_dias_mes=0;

    int el_ano=OLDUtil.Entero(fecha_ini.substring(0,4));
    int el_mes=OLDUtil.Entero(fecha_ini.substring(4,6));
    int el_dia=OLDUtil.Entero(fecha_ini.substring(6,8));
    el_mes=el_mes-1;

    // Steps one day at a time, rolling over month and year. A numero_dias of 0 from the last day
    // of December gives the first of January of the next year. When numero_dias is -1 or less the
    // loop never runs and the input date is returned.
    for(int i=0;i<numero_dias+1;i++) {
      el_dia++;
      w_dias_mes=tdias_mes[el_mes];
      // February (index 1) gets a 29th day in leap years.
      if(el_mes==1&&esBisi(el_ano)) {
        w_dias_mes++;
      }

      if(el_dia>w_dias_mes) {
        el_mes++;
        if(el_mes>11) {
          el_mes=0;
          el_ano++;
        }
        el_dia=1;
      }
    }

    Calendar cal = Calendar.getInstance();

    cal_ini = (Calendar)cal.clone();
    cal_ini.set(el_ano,el_mes, el_dia);

    String lafecha;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    java.util.Date fecha1 = cal_ini.getTime();
    lafecha=sdf.format(fecha1);
    return(lafecha);
  }

  // ************************************************************************
  // ***                                                                  ***
  // *** FUNCIONES VARIAS                                                  ***
  // ***                                                                  ***
  // ***                                                                  ***
  // ************************************************************************
  public static final int tdias_mes[]={31,28,31,30,31,30,31,31,30,31,30,31};

  /**
   * ATENCION: Indica si un año es o no bisiesto
   */
  public static boolean esBisi(int ejercicio) {
    // Divisible by 4 but not by 100, or divisible by 400, so 2000 is a leap year and 1900 is not.
    if(ejercicio%4==0&&ejercicio%100!=0||ejercicio%400==0) {
      return(true);
    }
    return(false);
  }

  /**
   * Devuelve los dias del mes indicado en el ejercicio
   * @param mes desde 1 a 12
   * @return int
   */
  public static int getDiasMes(int ejercicio,int mes) {
    boolean si;
    // mes becomes a zero-based index, so values outside 1 to 12 throw
    // ArrayIndexOutOfBoundsException.
    mes--;
    int dias_mes = tdias_mes[mes];

    if(mes==1) {
      si = esBisi(ejercicio);
      if(si==true)
        dias_mes++;
    }
    return(dias_mes);
  }

  /**
   * Obtiene los dias del mes del año en curso
   * @param mes int
   * @return int
   */
  public static int getDiasMes(int mes) {
  int dias_mes=getDiasMes(OLDUtil.Entero(Fecha.getAno()),mes);
  return(dias_mes);
  }
}
