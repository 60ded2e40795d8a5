/*
 * A period filter widget: the user picks a comparison type and one or two period codes, from 00
 * (Apertura) to 13 (Cierre), and the getters turn that choice into lower and upper bounds as
 * BigDecimal, double, long or two-digit String, plus a readable summary. The constructor points
 * the inherited cDesde/cHasta fields at the two period combos, then jbInit fills the type and
 * period lists and selects "all". Every getter reads the valor of the selected CDOpcion and
 * switches on it. Strict comparisons move the bound by one period, and open sides fall back to
 * MIN_VALUE or MAX_VALUE.
 */
package Talnenor.Beans;

import Alfa.Beans.CDOpcion;
import Alfa.Beans.CobolComboBox;
import Alfa.Beans.CobolDelimitador;

import java.math.BigDecimal;

public class CobolMesDelimitador extends CobolDelimitador {
  /**
   * Lowest period code (Apertura, 00), returned as the lower bound when the comparison has no
   * start: before, before or in, not in and all.
   */
  private static final long MIN_VALUE=0;
  /**
   * Highest period code, used as the open upper bound, so "after 10" yields the range 11..13.
   */
  private static final long MAX_VALUE=13;
  /**
   * Holds the period for every single-value comparison and the start of "between".
   */
  protected CobolComboBox ccbDesde=new CobolComboBox();
  /**
   * Read by the getters only when the type is "between" (valor 6).
   */
  protected CobolComboBox ccbHasta=new CobolComboBox();

  public CobolMesDelimitador() {
    // Superclass code that works through cDesde and cHasta now operates on these period combos.
    cDesde=ccbDesde;
    cHasta=ccbHasta;

    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // The numeric codes 0..7 given here are the values every getter below switches on, so they
    // must stay in step with those cases.
    cbTipo.addItem(new CDOpcion(0, "sea en", true, false, null, null));
    cbTipo.addItem(new CDOpcion(1, "sea antes de", true, false, null, null));
    cbTipo.addItem(new CDOpcion(2, "sea antes de o en", true, false, null, null));
    cbTipo.addItem(new CDOpcion(3, "sea después de", true, false, null, null));
    cbTipo.addItem(new CDOpcion(4, "sea después de o en", true, false, null, null));
    cbTipo.addItem(new CDOpcion(5, "no sea en", true, false, null, null));
    cbTipo.addItem(new CDOpcion(6, "sea entre", true, true, null, null));
    cbTipo.addItem(new CDOpcion(7, "sea cual sea (TODOS)", false, false, null, null));

    // Entries are "label,code" pairs separated by ";". Both combos get the same list, so the start
    // and end of "between" use the same 00..13 scale.
    ccbDesde.setOpciones("Apertura,00;Enero,01;Febrero,02;Marzo,03;Abril,04;Mayo,05;Junio,06;Julio,07;Agosto,08;Septiembre,09;Octubre,10;Noviembre,11;Diciembre,12;Cierre,13");
    ccbHasta.setOpciones("Apertura,00;Enero,01;Febrero,02;Marzo,03;Abril,04;Mayo,05;Junio,06;Julio,07;Agosto,08;Septiembre,09;Octubre,10;Noviembre,11;Diciembre,12;Cierre,13");

    ccbDesde.setCobolText("");

    setOpaque(false);
    add(ccbDesde, null);
    cbTipo.setSelectedIndex(7);
  }

  public String getAlcance()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return "Sea en " + ccbDesde.asString();
      case 1: return "Sea Antes que " + ccbDesde.asString();
      case 2: return "Sea Antes que o en " + ccbDesde.asString();
      case 3: return "Sea Después de " + ccbDesde.asString();
      case 4: return "Sea Después de o en " + ccbDesde.asString();
      case 5: return "No Sea en " + ccbDesde.asString();
      case 6: return "Sea entre " + ccbDesde.asString() + " y " + ccbHasta.asString();
      case 7: return "TODOS";
      case 8: return "Sea como " + ccbDesde.asString();
    }
    return "";
  }

  /**
   * Lower bound as BigDecimal: the chosen month for "in", "after or in" and "between", the month
   * after it for "after"; 0 otherwise. "Not in" also returns 0 here, so callers must treat type 5 as an exclusion and not
   * as a range.
   */
  public java.math.BigDecimal getDesdeBD()
  {
    CDOpcion opcion=(CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0:
        return ccbDesde.asBigDecimal();
      case 1:
        return new java.math.BigDecimal(MIN_VALUE);
      case 2:
        return new java.math.BigDecimal(MIN_VALUE);
      case 3:
        return ccbDesde.asBigDecimal().add(java.math.BigDecimal.ONE);
      case 4:
        return ccbDesde.asBigDecimal();
      case 5:
        return new java.math.BigDecimal(MIN_VALUE);
      case 6:
        return ccbDesde.asBigDecimal();
      case 7:
        return new java.math.BigDecimal(MIN_VALUE);
      case 8:
        return new java.math.BigDecimal(MIN_VALUE);
    }
    return new java.math.BigDecimal(MIN_VALUE);
  }

  /**
   * Same mapping as getDesdeBD as a double; for example, "after 03" gives 4.0 and "all" gives 0.0.
   */
  public double getDesdeD()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asDouble();
      case 1: return MIN_VALUE;
      case 2: return MIN_VALUE;
      case 3: return ccbDesde.asDouble() + 1;
      case 4: return ccbDesde.asDouble();
      case 5: return MIN_VALUE;
      case 6: return ccbDesde.asDouble();
      case 7: return MIN_VALUE;
      case 8: return MIN_VALUE;
    }
    return MIN_VALUE;
  }

  /**
   * Same mapping as getDesdeBD as a long.
   */
  public long getDesdeL()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asLong();
      case 1: return MIN_VALUE;
      case 2: return MIN_VALUE;
      case 3: return ccbDesde.asLong() + 1;
      case 4: return ccbDesde.asLong();
      case 5: return MIN_VALUE;
      case 6: return ccbDesde.asLong();
      case 7: return MIN_VALUE;
      case 8: return MIN_VALUE;
    }
    return MIN_VALUE;
  }

  /**
   * String form of the lower bound. Open lower bounds give "" rather than "00", and the other
   * cases return the combo text unchanged.
   */
  public String getDesde()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asString();
      case 1: return "";
      case 2: return "";
      // Pads to two digits so the computed next period matches the code format; "after 09" gives
      // "10" and "after 03" gives "04".
      case 3: return new java.text.DecimalFormat("00").format(ccbDesde.asLong() + 1);
      case 4: return ccbDesde.asString();
      case 5: return "";
      case 6: return ccbDesde.asString();
      case 7: return "";
      case 8: return "";
    }
    return "";
  }

  /**
   * Upper bound: the start month for "in" and "before or in", the month before it for "before";
   * the end combo only for "between"; 13 otherwise. For example "before 05" gives 0..04 and
   * "before or in 05" gives 0..05.
   */
  public synchronized java.math.BigDecimal getHastaBD()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asBigDecimal();
      case 1: return ccbDesde.asBigDecimal().subtract(java.math.BigDecimal.ONE);
      case 2: return ccbDesde.asBigDecimal();
      case 3: return new java.math.BigDecimal(MAX_VALUE);
      case 4: return new java.math.BigDecimal(MAX_VALUE);
      case 5: return new java.math.BigDecimal(MAX_VALUE);
      case 6: return ccbHasta.asBigDecimal();
      case 7: return new java.math.BigDecimal(MAX_VALUE);
      case 8: return new java.math.BigDecimal(MAX_VALUE);
    }
    return new java.math.BigDecimal(MAX_VALUE);
  }

  /**
   * Double form of getHastaBD. "before 01" gives 0.0, and "before 00" gives -1.0 because no lower
   * clamp is applied.
   */
  public synchronized double getHastaD()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asDouble();
      case 1: return ccbDesde.asDouble() - 1;
      case 2: return ccbDesde.asDouble();
      case 3: return MAX_VALUE;
      case 4: return MAX_VALUE;
      case 5: return MAX_VALUE;
      case 6: return ccbHasta.asDouble();
      case 7: return MAX_VALUE;
      case 8: return MAX_VALUE;
    }
    return MAX_VALUE;
  }

  /**
   * Long form of getHastaBD, with the same mapping and the same unclamped subtraction for
   * "before".
   */
  public synchronized long getHastaL()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asLong();
      case 1: return ccbDesde.asLong() - 1;
      case 2: return ccbDesde.asLong();
      case 3: return MAX_VALUE;
      case 4: return MAX_VALUE;
      case 5: return MAX_VALUE;
      case 6: return ccbHasta.asLong();
      case 7: return MAX_VALUE;
      case 8: return MAX_VALUE;
    }
    return MAX_VALUE;
  }

  /**
   * String form of the upper bound. Open upper bounds give "13", and "before" gives the previous
   * period padded to two digits.
   */
  public synchronized String getHasta()
  {
    CDOpcion opcion = (CDOpcion) cbTipo.getSelectedItem();
    switch(opcion.valor)
    {
      case 0: return ccbDesde.asString();
      // Zero-padding keeps the result in code format, for example "before 10" gives "09".
      case 1: return new java.text.DecimalFormat("00").format(ccbDesde.asLong() - 1);
      case 2: return ccbDesde.asString();
      case 3: return String.valueOf(MAX_VALUE);
      case 4: return String.valueOf(MAX_VALUE);
      case 5: return String.valueOf(MAX_VALUE);
      case 6: return ccbHasta.asString();
      case 7: return String.valueOf(MAX_VALUE);
      case 8: return String.valueOf(MAX_VALUE);
    }
    return String.valueOf(MAX_VALUE);
  }

  /**
   * Only changes the start combo's value. The comparison type stays as selected.
   */
  public synchronized void setDesde(String desde)
  {
    ccbDesde.set(desde);
  }

  /**
   * The value set here affects the getters only while the type is "between".
   */
  public synchronized void setHasta(String hasta)
  {
    ccbHasta.set(hasta);
  }
}
