/*
 * Filters accounting periods, coded as year*100+month with month 00 as "Apertura" and 13 as
 * "Cierre", by an option the user picks in cbTipo. The choice is either a comparison against
 * periods typed into cpDesde and cpHasta, or a window relative to today. Four parallel switches on
 * the selected option's valor turn that choice into results. getDesde and getHasta give the lower
 * and upper bounds as six-digit strings, isValido tests one code, and getAlcance builds a Spanish
 * description. Relative options read the system clock on every call. The contable flag, kept equal
 * on both fields by setContable, decides whether a year's lower bound starts at month 00 or 01.
 */
package Talnenor.Beans.Delimitadores;

import Alfa.Beans.Calendario;
import Alfa.Beans.OLDUtil;

import Talnenor.Beans.Campos.PeriodoEnlazable;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DelimitadorPeriodo extends Delimitador{

	/**
	 * Codes 0 to 8 appear as literals in the same switches (comparisons, 7 for all periods, 8 for
	 * a pattern), so these relative-period codes start at 9. Duplicate case labels would not
	 * compile. Each of these codes is handled in getDesde, getHasta, isValido and getAlcance.
	 */
	final public static int HASTA_HOY       = 9;
  final public static int MES_ACTUAL      = 10;
	final public static int ANYO_ACTUAL		= 11;
  final public static int ANYO_HASTA_HOY = 12;
  final public static int MES_ANTERIOR    = 13;
	final public static int ANYO_ANTERIOR		= 14;
  final public static int ULTIMOS_3MESES  = 15;
  final public static int ULTIMOS_6MESES  = 16;
  final public static int ULTIMOS_12MESES = 17;
  final public static int PROXIMOS_3MESES  = 18;
  final public static int PROXIMOS_6MESES  = 19;
  final public static int PROXIMOS_12MESES = 20;
	final public static int ANYO_2		= 21;
	final public static int ANYO_3		= 22;
	final public static int ANYO_4		= 23;
	final public static int ANYO_5		= 24;

	/**
	 * Typed as PeriodoEnlazable so getMes, getEjercicio and isContable are reachable; the
	 * constructor makes the inherited cDesde and cHasta point at these same two objects.
	 */
	protected PeriodoEnlazable cpDesde = new PeriodoEnlazable();
	protected PeriodoEnlazable cpHasta = new PeriodoEnlazable();

  /**
   * Aliases cDesde and cHasta to the period fields first, so isValido, which compares through
   * cDesde and cHasta, reads the very values getDesde and getHasta read. An exception from jbInit
   * is printed and not rethrown, leaving whatever options were added before it.
   */
  public DelimitadorPeriodo(){
		cDesde = cpDesde;
    cHasta = cpHasta;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The year in the labels is read once here, while every bound and test reads the clock again on
   * each call.
   */
  private void jbInit() throws Exception {
		Calendar fActual = GregorianCalendar.getInstance();
		int anyo = fActual.get(Calendar.YEAR);

    cbTipo.addItem(new OpcionDelimitador(7,"Todos los periodos",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(HASTA_HOY,"Todos los periodos hasta hoy",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(MES_ACTUAL,"El mes actual",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(ANYO_ACTUAL,"El ejercicio actual ("+anyo+")",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(ANYO_HASTA_HOY,"El ejercicio actual hasta hoy",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(MES_ANTERIOR,"El mes anterior",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(ANYO_ANTERIOR,"El ejercicio anterior ("+(anyo-1)+")",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_3MESES,"Los últimos 3 Meses",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_6MESES,"Los últimos 6 Meses",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(ULTIMOS_12MESES,"Los últimos 12 Meses",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_3MESES,"Los próximos 3 Meses",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_6MESES,"Los próximos 6 Meses",false,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(PROXIMOS_12MESES,"Los próximos 12 Meses",false,false,null,null));
		cbTipo.addItem(new OpcionDelimitador(ANYO_2,"El ejercicio "+(anyo-2),false,false,null,null));
		cbTipo.addItem(new OpcionDelimitador(ANYO_3,"El ejercicio "+(anyo-3),false,false,null,null));
		cbTipo.addItem(new OpcionDelimitador(ANYO_4,"El ejercicio "+(anyo-4),false,false,null,null));
		cbTipo.addItem(new OpcionDelimitador(ANYO_5,"El ejercicio "+(anyo-5),false,false,null,null));

    // The first flag is true exactly for options 0 to 6, the ones compared against the typed
    // cpDesde value; the second is true only for 6, the single option that also uses cpHasta.
    cbTipo.addItem(new OpcionDelimitador(0,"sea igual a",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(1,"sea menor que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(2,"sea menor o igual que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(3,"sea mayor que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(4,"sea mayor o igual que",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(5,"sea distinto a",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(6,"este entre",true,true,null,null));

		// 6: "este entre"
		this.setTipo(6);

  }


	/**
	 * Maps a month code to its label: 0 and 13 get fixed names, and any other value is used as a
	 * 1-based index into Calendario.mesesLargo, so 1 reads its first entry.
	 */
	private String periodo(int mes){
		switch (mes){
			case 0: return ("Apertura");
			case 13: return ("Cierre");
			default: return(Calendario.mesesLargo[mes-1]);
		}
	}

	public synchronized BigDecimal getHastaBD(){
		return new BigDecimal(getHasta());
	}

	public synchronized long getHastaL(){
    return OLDUtil.Long(getHasta());
  }

	public synchronized void setHasta(String r){
		cpHasta.set(r);
  }

	public BigDecimal getDesdeBD(){
		return new BigDecimal(getDesde());
	}

	public synchronized double getHastaD(){
		return OLDUtil.Double(getHasta());
  }

	/**
	 * Gives the lower bound as a 4-digit zero-padded year followed by a 2-digit month. Options
	 * open at the bottom start at year 0000. Comparison options take the typed cpDesde period, and
	 * relative options derive it from today.
	 */
	public String getDesde(){
		int mes=1;
		int anyo=0;
		OpcionDelimitador od=(OpcionDelimitador)cbTipo.getSelectedItem();
		Calendar fActual = GregorianCalendar.getInstance();
		// f and fActual are one Calendar object, so moving f also moves fActual. Each case reads
		// only after its own move, and a new instance is made per call.
		Calendar f = fActual;
		switch(od.valor){
			case 0: // igual
				mes = cpDesde.getMes();
				anyo = cpDesde.getEjercicio();
				break;
			case 1: // menor
			case 2: // menor o igual
			case 5: // distinto
			case 7: // todos
			case HASTA_HOY:
				if (cpDesde.isContable()){
					mes=0;
				} else {
					mes = 1;
				}
				anyo = 0;
				break;
			case 3: // mayor
				// The lower bound is the period code after the typed one: after 12 comes 13, the
				// closing period, and 13 or 14 still sort below the next year's periods.
				mes = cpDesde.getMes()+1;
				anyo = cpDesde.getEjercicio();
				break;
			case 4: // mayor o igual
				mes = cpDesde.getMes();
				anyo = cpDesde.getEjercicio();
				break;
			case 6: // entre
				mes = cpDesde.getMes();
				anyo = cpDesde.getEjercicio();
				break;
			// Calendar.MONTH is 0-based; in March it returns 2, giving month 03.
			case MES_ACTUAL:
				mes=fActual.get(Calendar.MONTH)+1;
				anyo=fActual.get(Calendar.YEAR);
				break;
			case ANYO_ACTUAL:
			case ANYO_HASTA_HOY:
				if (cpDesde.isContable()){
					mes=0;
				} else {
					mes = 1;
				}
				anyo = fActual.get(Calendar.YEAR);
				break;

			case MES_ANTERIOR:
				// The 0-based month equals the 1-based number of the month before. In January it
				// is 0, so it becomes month 12 of the previous year.
				mes = fActual.get(Calendar.MONTH);
				anyo = fActual.get(Calendar.YEAR);
				if (mes == 0) { mes = 12; anyo--;}
				break;
			case ANYO_ANTERIOR:
				if (cpDesde.isContable()){
					mes=0;
				} else {
					mes = 1;
				}
				anyo = fActual.get(Calendar.YEAR)-1;
				break;
			// Only the window's first month matters here; getHasta supplies the current month as
			// its end.
			case ULTIMOS_3MESES:
				// Calendar.MONTH is 0-based, hence the +1: in May, going back 3 months gives February.
				f.add(Calendar.MONTH,-3);
				mes = f.get(Calendar.MONTH)+1;
				anyo = f.get(Calendar.YEAR);
				break;
			case ULTIMOS_6MESES:
				f.add(Calendar.MONTH,-6);
				mes = f.get(Calendar.MONTH)+1;
				anyo = f.get(Calendar.YEAR);
				break;
			case ULTIMOS_12MESES:
				f.add(Calendar.MONTH,-12);
				mes = f.get(Calendar.MONTH)+1;
				anyo = f.get(Calendar.YEAR);
				break;
			case PROXIMOS_3MESES:
    	case PROXIMOS_6MESES:
    	case PROXIMOS_12MESES:
				// The window starts at the current month.
				mes=fActual.get(Calendar.MONTH)+1;
				anyo=fActual.get(Calendar.YEAR);
				break;
			case ANYO_2:
			if (cpDesde.isContable()){
				mes=0;
			} else {
				mes = 1;
			}
			anyo = fActual.get(Calendar.YEAR)-2;
			break;
			case ANYO_3:
			if (cpDesde.isContable()){
				mes=0;
			} else {
				mes = 1;
			}
			anyo = fActual.get(Calendar.YEAR)-3;
			break;
			case ANYO_4:
			if (cpDesde.isContable()){
				mes=0;
			} else {
				mes = 1;
			}
			anyo = fActual.get(Calendar.YEAR)-4;
			break;
			case ANYO_5:
			if (cpDesde.isContable()){
				mes=0;
			} else {
				mes = 1;
			}
			anyo = fActual.get(Calendar.YEAR)-5;
			break;
		}
		String smes=Integer.toString(mes);
		String sanyo=Integer.toString(anyo);
		// Pads the year to four digits and the month to two, e.g. year 0 and month 1 give
		// "000001". An option with no case here, such as 8, keeps those defaults. A year of more
		// than four digits makes the substring end negative and throws
		// StringIndexOutOfBoundsException.
		return ("0000".substring(0,4-sanyo.length())+sanyo+"00".substring(0,2-smes.length())+smes);
	}

	public boolean isValido(String dato){
		// The text is turned into a number by OLDUtil.Long and then tested like any other code.
		return isValido(OLDUtil.Long(dato));
	}

	public boolean isValido(Double dato){
		// longValue drops any fraction, so 202405.9 tests as 202405; a null Double throws
		// NullPointerException.
		return isValido(dato.longValue());
	}

	public boolean isValido(BigDecimal dato){
		return isValido(dato.longValue());
	}

	/**
	 * Tests a period code against the selected option. Months run 00 to 13, so every code of year
	 * Y is below every code of Y+1, and plain numeric comparison works across year ends.
	 */
	public boolean isValido(long dato){
	  OpcionDelimitador od = (OpcionDelimitador)cbTipo.getSelectedItem();
		int mes = 1;
		int mesI = 1;
		int anyo = 0;
		int anyoI = 0;
	  Calendar f = GregorianCalendar.getInstance();
	  switch(od.valor){
	  	case 0: // igual
	  		return(dato==cDesde.asLong());
	  	case 1: // menor
	  		return(dato<cDesde.asLong());
	  	case 2: // menor o igual
	  		return(dato<=cDesde.asLong());
	  	case 3: // mayor
	  		return (dato>cDesde.asLong());
	  	case 4: // mayor o igual
	  		return(dato>=cDesde.asLong());
	  	case 5: // distinto
	  		return(dato!=cDesde.asLong());
	  	case 6: // entre
	  		return(dato>=cDesde.asLong() && dato<=cHasta.asLong());
      case 7: // todos
				return (true);
			case 8: // como (expresion regular)
				// Matches the decimal digits of the code, with no padding, against the cDesde text
				// as a regular expression.
				return(Long.toString(dato).matches(cDesde.asString()));
      case HASTA_HOY:
    		mes = f.get(Calendar.MONTH)+1;
    		anyo = f.get(Calendar.YEAR);
        // Accepts every positive code up to the current month; in May of year Y that is 1 through
        // Y05, so code 0 is excluded.
        return(dato>=1 && dato<=(anyo*100+mes));
    	case MES_ACTUAL:
    		mes = f.get(Calendar.MONTH)+1;
    		anyo = f.get(Calendar.YEAR);
        return(dato==(anyo*100+mes));
    	case ANYO_ACTUAL:
    		anyo = f.get(Calendar.YEAR);
        // Integer division drops the month, so Y00 and Y13 both count as the current year.
        return(dato/100l==anyo);
			case ANYO_HASTA_HOY:
				mes = f.get(Calendar.MONTH)+1;
				anyo = f.get(Calendar.YEAR);
				// With contable set, in May of Y this accepts Y00 to Y05; without it, Y01 to Y05.
				return(dato>=anyo*100+(isContable()?0:1) && dato<=(anyo*100+mes));
		  case MES_ANTERIOR:
	  		// The 0-based MONTH is used directly as the 1-based previous month. In January this
	  		// gives 0, which is turned into December of the previous year.
	  		mes = f.get(Calendar.MONTH);
	  		anyo =  f.get(Calendar.YEAR);
	  		if (mes == 0) { mes = 12; anyo--;}
	  		return(dato==anyo*100+mes);

		case ANYO_ANTERIOR:
  			anyo =  f.get(Calendar.YEAR)-1;
  			return(dato/100==anyo);

		// In February of Y, f moves to November of Y-1, so the accepted range is (Y-1)11 through
		// Y02. This range also holds (Y-1)13 and Y00, and counts four calendar months including
		// the current one.
		case ULTIMOS_3MESES:
    		mes = f.get(Calendar.MONTH)+1;
    		anyo =  f.get(Calendar.YEAR);
    		// The upper bound, the current month, is read before f is moved.
    		f.add(Calendar.MONTH,-3);
    		mesI = f.get(Calendar.MONTH)+1;
    		anyoI =  f.get(Calendar.YEAR);
        return((dato>=anyoI*100+mesI && dato<=anyo*100+mes));
    	case ULTIMOS_6MESES:
    		mes = f.get(Calendar.MONTH)+1;
    		anyo =  f.get(Calendar.YEAR);
    		f.add(Calendar.MONTH,-6);
    		mesI = f.get(Calendar.MONTH)+1;
    		anyoI =  f.get(Calendar.YEAR);
        return((dato>=anyoI*100+mesI && dato<=anyo*100+mes));
    	case ULTIMOS_12MESES:
    		mes = f.get(Calendar.MONTH)+1;
    		anyo =  f.get(Calendar.YEAR);
    		f.add(Calendar.MONTH,-12);
    		mesI = f.get(Calendar.MONTH)+1;
    		anyoI =  f.get(Calendar.YEAR);
        return((dato>=anyoI*100+mesI && dato<=anyo*100+mes));
    	// In November of Y the range is Y11 through (Y+1)02, including the closing and opening
    	// codes between them.
    	case PROXIMOS_3MESES:
    		mesI = f.get(Calendar.MONTH)+1;
    		anyoI =  f.get(Calendar.YEAR);
    		// The start is the current month, and the end is 3 months after it.
    		f.add(Calendar.MONTH,3);
    		mes = f.get(Calendar.MONTH)+1;
    		anyo =  f.get(Calendar.YEAR);
        return((dato>=anyoI*100+mesI && dato<=anyo*100+mes));
    	case PROXIMOS_6MESES:
    		mesI = f.get(Calendar.MONTH)+1;
    		anyoI =  f.get(Calendar.YEAR);
    		f.add(Calendar.MONTH,6);
    		mes = f.get(Calendar.MONTH)+1;
    		anyo =  f.get(Calendar.YEAR);
        return((dato>=anyoI*100+mesI && dato<=anyo*100+mes));
    	case PROXIMOS_12MESES:
    		mesI = f.get(Calendar.MONTH)+1;
    		anyoI =  f.get(Calendar.YEAR);
    		f.add(Calendar.MONTH,12);
    		mes = f.get(Calendar.MONTH)+1;
    		anyo =  f.get(Calendar.YEAR);
        return((dato>=anyoI*100+mesI && dato<=anyo*100+mes));
			case ANYO_2:
				anyo =  f.get(Calendar.YEAR)-2;
				return(dato/100==anyo);
			case ANYO_3:
				anyo =  f.get(Calendar.YEAR)-3;
				return(dato/100==anyo);
			case ANYO_4:
				anyo =  f.get(Calendar.YEAR)-4;
				return(dato/100==anyo);
			case ANYO_5:
				anyo =  f.get(Calendar.YEAR)-5;
				return(dato/100==anyo);
	  }
	  // An option code not handled above filters everything out.
	  return(false);
	}

	/**
	 * Builds a Spanish text of the selected range for display. It reads the same typed fields and
	 * clock values as getDesde and getHasta, but does its own date arithmetic.
	 */
	public String getAlcance(){
		int mes = 1;
		int mesI = 1;
		int anyo = 0;
		int anyoI = 0;
		int dia = 1;
		OpcionDelimitador od = (OpcionDelimitador)cbTipo.getSelectedItem();
		Calendar f = GregorianCalendar.getInstance();
	  switch(od.valor){
	  	case 0: // igual
	  		mes = cpDesde.getMes();
	  		anyo = cpDesde.getEjercicio();
	  		return("Igual a "+periodo(mes)+" de "+anyo);
	  	case 1: // menor
	  		mes = cpDesde.getMes();
	  		anyo = cpDesde.getEjercicio();
	  		return("Menor que  "+periodo(mes)+" de "+anyo);
	  	case 2: // menor o igual
	  		mes = cpDesde.getMes();
	  		anyo = cpDesde.getEjercicio();
	  		return("Menor o Igual que "+periodo(mes)+" de "+anyo);
	  	case 3: // mayor
	  		mes = cpDesde.getMes();
	  		anyo = cpDesde.getEjercicio();
	  		return("Mayor que "+periodo(mes)+" de "+anyo);
	  	case 4: // mayor o igual
	  		mes = cpDesde.getMes();
	  		anyo = cpDesde.getEjercicio();
	  		return("Mayor o Igual que "+periodo(mes)+" de "+anyo);
	  	case 5: // distinto
	  		mes = cpDesde.getMes();
	  		anyo = cpDesde.getEjercicio();
	  		return("Distinto a "+periodo(mes)+" de "+anyo);
	  	case 6: // entre
	  		mesI = cpDesde.getMes();
	  		anyoI = cpDesde.getEjercicio();
	  		mes = cpHasta.getMes();
	  		anyo = cpHasta.getEjercicio();
	  		// When both typed periods share a year, it is written only once, at the end.
	  		if (anyo != anyoI){
	  			return("Esté entre "+periodo(mesI)+" de "+anyoI+" y "+periodo(mes)+" de "+anyo);
	  		} else {
	  			return("Esté entre "+periodo(mesI)+" y "+periodo(mes)+" de "+anyo);
	  		}
      case 7: // todos
				return("TODOS");
      case 8: // como
				return("Sea como "+cpDesde.asString());
      case HASTA_HOY:
				return("Todas las fechas hasta el día de hoy");
      case MES_ACTUAL:
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          return("El mes de "+periodo(mes)+" de "+anyo);
      case ANYO_ACTUAL:
          anyo = f.get(Calendar.YEAR);
          return("El año "+anyo);
			case ANYO_HASTA_HOY:
					// The text always starts on 1 January, whatever the contable flag. Only this
					// option also uses today's day of the month.
					dia = f.get(Calendar.DATE);
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          return("Desde el 1 de Enero de "+anyo+" hasta el "+dia+" de "+periodo(mes)+" de "+anyo);
      case MES_ANTERIOR:
          mes = f.get(Calendar.MONTH);
          anyo =  f.get(Calendar.YEAR);
          if (mes == 0) { mes = 12; anyo--;}
          return("El mes de "+periodo(mes)+" de "+anyo);
      case ANYO_ANTERIOR:
          anyo =  f.get(Calendar.YEAR)-1;
          return("El año "+anyo);
      case ULTIMOS_3MESES:
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          f.add(Calendar.MONTH,-3);
          mesI = f.get(Calendar.MONTH)+1;
          anyoI =  f.get(Calendar.YEAR);
          // The year is written once when the window stays inside one year, and for both ends when
          // it crosses a year end.
          if (anyo==anyoI){
            return("El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes));
          } else {
            return("El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo);
          }

      case ULTIMOS_6MESES:
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          f.add(Calendar.MONTH,-6);
          mesI = f.get(Calendar.MONTH)+1;
          anyoI =  f.get(Calendar.YEAR);
          if (anyo==anyoI){
            return("El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes));
          } else {
            return("El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo);
          }
      case ULTIMOS_12MESES:
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          f.add(Calendar.MONTH,-12);
          mesI = f.get(Calendar.MONTH)+1;
          anyoI =  f.get(Calendar.YEAR);
          if (anyo==anyoI){
            return("El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes));
          } else {
            return("El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo);
          }
      case PROXIMOS_3MESES:
          mesI = f.get(Calendar.MONTH)+1;
          anyoI =  f.get(Calendar.YEAR);
          f.add(Calendar.MONTH,3);
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          if (anyo==anyoI){
            return("El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes));
          } else {
            return("El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo);
          }
      case PROXIMOS_6MESES:
          mesI = f.get(Calendar.MONTH)+1;
          anyoI =  f.get(Calendar.YEAR);
          f.add(Calendar.MONTH,6);
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          if (anyo==anyoI){
            return("El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes));
          } else {
            return("El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo);
          }
      case PROXIMOS_12MESES:
          mesI = f.get(Calendar.MONTH)+1;
          anyoI =  f.get(Calendar.YEAR);
          f.add(Calendar.MONTH,12);
          mes = f.get(Calendar.MONTH)+1;
          anyo =  f.get(Calendar.YEAR);
          if (anyo==anyoI){
            return("El mes de "+periodo(mesI)+" de "+anyo+" hasta el mes de "+periodo(mes));
          } else {
            return("El mes de "+periodo(mesI)+" de "+anyoI+" hasta el mes de "+periodo(mes)+" de "+anyo);
          }
			case ANYO_2:
					anyo = f.get(Calendar.YEAR)-2;
					return("El año "+anyo);
			case ANYO_3:
					anyo = f.get(Calendar.YEAR)-3;
					return("El año "+anyo);
			case ANYO_4:
					anyo = f.get(Calendar.YEAR)-4;
					return("El año "+anyo);
			case ANYO_5:
					anyo = f.get(Calendar.YEAR)-5;
					return("El año "+anyo);
	  }
	  // Unknown option codes get an empty description.
	  return("");
	}

	public double getDesdeD(){
		return OLDUtil.Double(getDesde());
  }

	public long getDesdeL(){
		return OLDUtil.Long(getDesde());
	}

	public synchronized void setDesde(String d){
		cpDesde.set(d);
	}

	/**
	 * Gives the upper bound in the same six-digit form as getDesde. Open-ended options end at
	 * 999912. The typed-period options use cpDesde, except "entre", which uses cpHasta.
	 */
	public String getHasta(){
		int mes=1;
		int anyo=0;
		OpcionDelimitador od=(OpcionDelimitador)cbTipo.getSelectedItem();
		Calendar fActual = GregorianCalendar.getInstance();
		Calendar f = fActual;
		switch(od.valor){
			case 0: // igual
				mes = cpDesde.getMes();
				anyo = cpDesde.getEjercicio();
				break;
			case 1: // menor
				// The upper bound is the period code before the typed one; before the opening
				// period 00 comes the closing period 13 of the previous year.
				mes = cpDesde.getMes()-1;
				anyo = cpDesde.getEjercicio();
				if (mes < 0) { mes = 13; anyo--;}
				break;
			case 2: // menor o igual
				mes = cpDesde.getMes();
				anyo = cpDesde.getEjercicio();
				break;
			case 3: // mayor
				// "mayor" is open at the top, so only getDesde's +1 step separates it from "mayor
				// o igual".
				mes=12;
				anyo=9999;
				break;
			case 4: // mayor o igual
			// "distinto" cannot be a single range, so its bounds span everything and the exclusion
			// is left to isValido.
			case 5: // distinto
			case 7: // todos
				mes=12;
				anyo=9999;
				break;
			case 6: // entre
				mes = cpHasta.getMes();
				anyo = cpHasta.getEjercicio();
				break;
			case MES_ACTUAL:
				// ultimo dia del mes actual
				f.set(Calendar.DATE,1);
				f.add(Calendar.MONTH,1);
				f.add(Calendar.DATE,-1);
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case ANYO_ACTUAL:
				mes=12;
				anyo = f.get(Calendar.YEAR);
				break;
			case HASTA_HOY:
			case ANYO_HASTA_HOY:
				mes=f.get(Calendar.MONTH)+1;
				anyo = f.get(Calendar.YEAR);
				break;
			case MES_ANTERIOR:
				// Stepping back from day 1 lands on the previous month's last day; in January this
				// gives December of the previous year.
				f.set(Calendar.DATE,1);
				f.add(Calendar.DATE,-1);
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case ANYO_ANTERIOR:
				mes=12;
				anyo=f.get(Calendar.YEAR)-1;
				break;
			case ULTIMOS_3MESES:
				// The upper bound is the current month.
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case ULTIMOS_6MESES:
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case ULTIMOS_12MESES:
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case PROXIMOS_3MESES:
				// Moving forward crosses year ends through Calendar; in November of Y, +3 months
				// gives February of Y+1, i.e. (Y+1)02.
				f.add(Calendar.MONTH,3);
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case PROXIMOS_6MESES:
				f.add(Calendar.MONTH,6);
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case PROXIMOS_12MESES:
				f.add(Calendar.MONTH,12);
				mes=f.get(Calendar.MONTH)+1;
				anyo=f.get(Calendar.YEAR);
				break;
			case ANYO_2:
				mes=12;
				anyo=f.get(Calendar.YEAR)-2;
				break;
			case ANYO_3:
				mes=12;
				anyo=f.get(Calendar.YEAR)-3;
				break;
			case ANYO_4:
				mes=12;
				anyo=f.get(Calendar.YEAR)-4;
				break;
			case ANYO_5:
				mes=12;
				anyo=f.get(Calendar.YEAR)-5;
				break;
		}
		String smes=Integer.toString(mes);
		String sanyo=Integer.toString(anyo);
		// Same padding as getDesde; options with no case here, such as 8, return "000001".
		return ("0000".substring(0,4-sanyo.length())+sanyo+"00".substring(0,2-smes.length())+smes);
	}

	/**
	 * Both fields get the same flag, because isContable reads only cpDesde while getDesde and
	 * isValido rely on it for either end.
	 */
	public void setContable(boolean c){
		cpDesde.setContable(c);
		cpHasta.setContable(c);
	}

	public boolean isContable(){
		return cpDesde.isContable();
	}

}
