package Talnenor.Beans.Delimitadores;

import Alfa.Beans.CobolComboBox;

import java.math.BigDecimal;

/**
 * Month range filter: a selected comparison option plus one or two month combo boxes, resolved to
 * an inclusive lower/upper bound in the range MIN_VALUE..MAX_VALUE (0..13).
 */
public class DelimitadorMes extends Delimitador {
  private static final long MIN_VALUE=0;
  /**
   * 13 matches the "Cierre,13" entry of the accounting list, so open-ended upper bounds cover
   * every option that list offers.
   */
  private static final long MAX_VALUE=13;
  protected CobolComboBox ccbDesde=new CobolComboBox();
  protected CobolComboBox ccbHasta=new CobolComboBox();
  private boolean contable =false;

  public DelimitadorMes() {
    super();
    // The inherited cDesde/cHasta references must point at these combo boxes before jbInit runs.
    cDesde=ccbDesde;
    cHasta=ccbHasta;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
 
  private void jbInit() throws Exception  {
    cbTipo.addItem(new OpcionDelimitador(0,"sea en",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(1,"sea antes de",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(2,"sea antes de o en",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(3,"sea después de",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(4,"sea después de o en",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(5,"no sea en",true,false,null,null));
    cbTipo.addItem(new OpcionDelimitador(6,"sea entre",true,true,null,null));
    cbTipo.addItem(new OpcionDelimitador(7,"sea cual sea (TODOS)",false,false,null,null));
    
  // Must run before setTipo(6) so both combo boxes already hold their option lists when the "sea
  // entre" mode is applied.
  setContable(true);
  ccbDesde.setCobolText("");  
  setOpaque(false);
  // Only ccbDesde is added here; ccbHasta is not added to the panel in this method.
  add(ccbDesde, null);
  // Defaults to "sea entre", the only option whose fourth flag is true, so both bounds are taken
  // from the combo boxes.
  setTipo(6);
}

public String getAlcance() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return "Sea en "+ccbDesde.asString();
	case 1: //"sea antes de"
		return "Sea Antes que "+ccbDesde.asString();
	case 2: //"sea antes de o en"
		return "Sea Antes que o en "+ccbDesde.asString();
	case 3: //"sea después de"
		return "Sea Después de "+ccbDesde.asString();
	case 4: //"sea después de o en"
		return "Sea Después de o en "+ccbDesde.asString();
	case 5: //"no sea en"
		return "No Sea en "+ccbDesde.asString();
	case 6: //"sea entre"
		return "Sea entre "+ccbDesde.asString() +" y "+ccbHasta.asString();
	case 7: //"sea cual sea (TODOS)"
		return "TODOS";
	// No option with valor 8 is added in jbInit, so this case and the matching ones below can only
	// be reached if another item is put into cbTipo.
	case 8: //"sea como"
		return "Sea como "+ccbDesde.asString();
	default: return "";
  }
}

/**
 * Lower bound for the selected option. The upper bound comes from the "hasta" getters: "sea en"
 * gives desde..desde, "sea antes de" gives 0..desde-1, and "sea después de" gives desde+1..13.
 */
public BigDecimal getDesdeBD() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asBigDecimal();
	case 1: //"sea antes de"
		return new BigDecimal(MIN_VALUE);
	case 2: //"sea antes de o en"
		return new BigDecimal(MIN_VALUE);
	case 3: //"sea después de"
		return ccbDesde.asBigDecimal().add(BigDecimal.ONE);
	case 4: //"sea después de o en"
		return ccbDesde.asBigDecimal();
	// "no sea en" cannot be expressed as one range, so it returns the full 0..13 span; callers
	// have to exclude the chosen month themselves.
	case 5: //"no sea en"
		return new BigDecimal(MIN_VALUE);
	case 6: //"sea entre"
		return ccbDesde.asBigDecimal();
	case 7: //"sea cual sea (TODOS)"
		return new BigDecimal(MIN_VALUE);
	case 8: //"sea como"
		return new BigDecimal(MIN_VALUE);
	default: return new BigDecimal(MIN_VALUE);
  }
}

  public double getDesdeD() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asDouble();
	case 1: //"sea antes de"
		// These literal zeros must stay equal to MIN_VALUE, which the BigDecimal variant uses.
		return 0;
	case 2: //"sea antes de o en"
		return 0;
	case 3: //"sea después de"
		return ccbDesde.asDouble() + 1;
	case 4: //"sea después de o en"
		return ccbDesde.asDouble();
	case 5: //"no sea en"
		return 0;
	case 6: //"sea entre"
		return ccbDesde.asDouble();
	case 7: //"sea cual sea (TODOS)"
		return 0;
	case 8: //"sea como"
		return 0;
	default: return 0;
  }
}
public long getDesdeL() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asLong();
    case 1: //"sea antes de"
		return 0;
	case 2: //"sea antes de o en"
		return 0;
	case 3: //"sea después de"
		return ccbDesde.asLong() + 1;
	case 4: //"sea después de o en"
		return ccbDesde.asLong();
	case 5: //"no sea en"
		return 0;
	case 6: //"sea entre"
		return ccbDesde.asLong();
	case 7: //"sea cual sea (TODOS)"
		return 0;
	case 8: //"sea como"
		return 0;
	default: return 0;
  }
}

public String getDesde() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asString();
    case 1: //"sea antes de"
		// The string variants return "" instead of "0" for an open lower bound, while getHasta
		// returns "13" for an open upper bound.
		return "";
	case 2: //"sea antes de o en"
		return "";
	case 3: //"sea después de"
		return new java.text.DecimalFormat("00").format(ccbDesde.asLong() + 1);
	case 4: //"sea después de o en"
		return ccbDesde.asString();
	case 5: //"no sea en"
		return "";
	case 6: //"sea entre"
		return ccbDesde.asString();
	case 7: //"sea cual sea (TODOS)"
		return "";
	case 8: //"sea como"
		return "";
	default: return "";
  }
}

/**
 * Only the "hasta" getters and setters are synchronized; the "desde" getters read the same combo
 * box without the lock.
 */
synchronized public BigDecimal getHastaBD() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
      return ccbDesde.asBigDecimal();
	case 1: //"sea antes de"
    return ccbDesde.asBigDecimal().subtract(BigDecimal.ONE);
	case 2: //"sea antes de o en"
		return ccbDesde.asBigDecimal();
	case 3: //"sea después de"
		return new BigDecimal(MAX_VALUE);
	case 4: //"sea después de o en"
		return new BigDecimal(MAX_VALUE);
	case 5: //"no sea en"
		return new BigDecimal(MAX_VALUE);
	case 6: //"sea entre"
		return ccbHasta.asBigDecimal();
	case 7: //"sea cual sea (TODOS)"
		return new BigDecimal(MAX_VALUE);
	case 8: //"sea como"
		return new BigDecimal(MAX_VALUE);
	default: return new BigDecimal(MAX_VALUE);
  }
}
synchronized public double getHastaD() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asDouble();
	case 1: //"sea antes de"
		return ccbDesde.asDouble() - 1;
	case 2: //"sea antes de o en"
		return ccbDesde.asDouble();
	case 3: //"sea después de"
		return MAX_VALUE;
	case 4: //"sea después de o en"
		return MAX_VALUE;
	case 5: //"no sea en"
		return MAX_VALUE;
	case 6: //"sea entre"
		return ccbHasta.asDouble();
	case 7: //"sea cual sea (TODOS)"
		return MAX_VALUE;
	case 8: //"sea como"
		return MAX_VALUE;
	default: return MAX_VALUE;
  }
}
synchronized public long getHastaL() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asLong();
	case 1: //"sea antes de"
		return ccbDesde.asLong() - 1;
	case 2: //"sea antes de o en"
		return ccbDesde.asLong();
	case 3: //"sea después de"
		return MAX_VALUE;
	case 4: //"sea después de o en"
		return MAX_VALUE;
	case 5: //"no sea en"
		return MAX_VALUE;
	case 6: //"sea entre"
		return ccbHasta.asLong();
	case 7: //"sea cual sea (TODOS)"
		return MAX_VALUE;
	case 8: //"sea como"
		return MAX_VALUE;
	default: return MAX_VALUE;
  }
}
synchronized public String getHasta() {
  OpcionDelimitador opcion=(OpcionDelimitador)this.cbTipo.getSelectedItem();
  switch (opcion.valor) {
	case 0: //"sea en"
		return ccbDesde.asString();
	case 1: //"sea antes de"
		return new java.text.DecimalFormat("00").format(ccbDesde.asLong() - 1);
	case 2: //"sea antes de o en"
		return ccbDesde.asString();
	case 3: //"sea después de"
		return String.valueOf(MAX_VALUE);
	case 4: //"sea después de o en"
		return String.valueOf(MAX_VALUE);
	case 5: //"no sea en"
		return String.valueOf(MAX_VALUE);
	case 6: //"sea entre"
		return ccbHasta.asString();
	case 7: //"sea cual sea (TODOS)"
		return String.valueOf(MAX_VALUE);
	case 8: //"sea como"
		return String.valueOf(MAX_VALUE);
	default: return String.valueOf(MAX_VALUE);
  }
}



  
  /**
   * Switching to the accounting list adds the opening (00) and closing (13) periods around the
   * twelve calendar months.
   */
  public void setContable(boolean value) {
    contable=value;
    if (contable) {
      ccbDesde.setOpciones("Apertura,00;Enero,01;Febrero,02;Marzo,03;Abril,04;Mayo,05;Junio,06;Julio,07;Agosto,08;Septiembre,09;Octubre,10;Noviembre,11;Diciembre,12;Cierre,13");
    }
    else {
      ccbDesde.setOpciones("Enero,01;Febrero,02;Marzo,03;Abril,04;Mayo,05;Junio,06;Julio,07;Agosto,08;Septiembre,09;Octubre,10;Noviembre,11;Diciembre,12");
    }
    // Copies the list so that both combo boxes always offer the same entries; calling setOpciones
    // on ccbDesde alone would leave them out of step.
    ccbHasta.setOpciones(ccbDesde.getOpciones());
  }
  
  public boolean isContable() {
    return contable;
  }
  
  synchronized public void setDesde(String value) {
    ccbDesde.set(value);
  }
  synchronized public void setHasta(String value) {
    ccbHasta.set(value);
  }
}
