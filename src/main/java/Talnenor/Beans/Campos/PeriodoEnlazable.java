/*
 * A Swing panel that edits an accounting period as one field: a month combo box and a year text
 * field, laid out side by side with no gaps. Reads and writes go through the two child components.
 * Setters split a combined value into year and month, and most getters join the parts back in the
 * order chosen by formatoPeriodo (year first for AAAAPP, month first otherwise). Numeric format
 * settings are forced on both children, while several properties are read from only one of them.
 * The contable flag decides whether the month list also offers the opening and closing periods 00
 * and 13.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.Ayudable;
import Alfa.Beans.CobolComboBoxE;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.Editable;
import Alfa.Beans.ReportVariable;

import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JPanel;


public class PeriodoEnlazable extends JPanel implements CobolableEx, Editable, Ayudable, ReportVariable  {
	private String nombreEV="";

	public static final int AAAAPP = 0;

	public static final int PPAAAA = 1;

	CobolComboBoxE ccbPeriodo = new CobolComboBoxE();
	FlowLayout flowLayout1 = new FlowLayout();
	TextoCE cteEjercicio = new TextoCE();

	private String mensajeRequerido = null;
	private boolean clave = false;
	private String textoAyuda;
	private int formatoPeriodo = 0;
	private boolean contable = true;
	private transient Vector cobolableListeners = new Vector();

	/**
	 * Errors from jbInit are printed and construction continues; setColumns(6) leaves four columns
	 * for the year.
	 */
	public PeriodoEnlazable() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		setNumerico(true);
		setColumns(6);
	}
	/**
	 * setContable(true) loads the 14-option month list before the combo box is added to the panel.
	 */
	private void jbInit() throws Exception {
		this.setContable(true);
		this.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(0);
		setOpaque(false);
		add(ccbPeriodo, null);
		add(cteEjercicio, null);
	}

	public String getTextoAyuda() {
		return textoAyuda;
	}


	public void setTextoAyuda(String ayuda) {
		textoAyuda = ayuda;
	}
	/**
	 * Copy-on-write: the Vector is cloned and replaced only when l is new, so duplicates are
	 * ignored and a loop over the old Vector is not disturbed.
	 */
	public synchronized void addCobolableListener(CobolableListener l) {
		Vector v = (cobolableListeners == null) ? new Vector(2) :
				(Vector)cobolableListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			cobolableListeners = v;
		}
	}
	/**
	 * Follows formatoPeriodo, whereas setCobolText always reads the year from the first four
	 * characters.
	 */
	public String getCobolText() {
   if (formatoPeriodo ==AAAAPP)
		return cteEjercicio.getCobolText() + ccbPeriodo.getCobolText();
   else
     return ccbPeriodo.getCobolText() + cteEjercicio.getCobolText();
	}
	public boolean hacambiado() {
		return ccbPeriodo.hacambiado()  ||
				cteEjercicio.hacambiado();
	}
	public boolean isClave() {
		return clave;
	}
	/**
	 * Both the month and the year must be filled for the period to count as informed.
	 */
	public boolean isInformado() {
		return ccbPeriodo.isInformado() && cteEjercicio.isInformado();
	}
	public boolean isRequerido() {
		return ccbPeriodo.isRequerido();
	}
	public void setCambiado(boolean cambiado) {

	}
	public void setClave(boolean clave) {
		this.clave = clave;
	}
	public void setFormatoPeriodo(int formatoPeriodo) {
		this.formatoPeriodo = formatoPeriodo;
	}


	public void setContable(boolean contable) {
		this.contable = contable;
		if (contable)
			ccbPeriodo.setOpciones(
					"Apertura,00;" +
					"Enero,01;" +
					"Febrero,02;" +
					"Marzo,03;" +
					"Abril,04;" +
					"Mayo,05;" +
					"Junio,06;" +
					"Julio,07;" +
					"Agosto,08;" +
					"Septiembre,09;" +
					"Octubre,10;" +
					"Noviembre,11;" +
					"Diciembre,12;" +
					"Cierre,13");

		else
			ccbPeriodo.setOpciones(
					"Enero,01;" +
					"Febrero,02;" +
					"Marzo,03;" +
					"Abril,04;" +
					"Mayo,05;" +
					"Junio,06;" +
					"Julio,07;" +
					"Agosto,08;" +
					"Septiembre,09;" +
					"Octubre,10;" +
					"Noviembre,11;" +
					"Diciembre,12");
	}
	public boolean isContable() {
		return contable;
	}
	public void setCobolText(String cobolText) {
			// Six trailing spaces keep substring(0,4) and substring(4,6) in range for short input;
			// "2023" gives year "2023" and an empty month after trim.
			String cobolTextTmp =  cobolText + "      ";
			cteEjercicio.setCobolText(cobolTextTmp.substring(0, 4).trim());
			ccbPeriodo.setCobolText(cobolTextTmp.substring(4, 6 ).trim());
	}
	/**
	 * Two columns are reserved for the month, so the year gets columns-2; a value of 2 or less
	 * leaves the year field unchanged.
	 */
	public void setColumns(int columns) {
		if (columns > 2)
			cteEjercicio.setColumns(columns-2);
	}
	/**
	 * The argument is ignored, and both children are always set unsigned.
	 */
	public void setConsigno(boolean consigno) {
		ccbPeriodo.setConsigno(false);
		cteEjercicio.setConsigno(false);
	}
	public void setDecimales(int decimales) {
		ccbPeriodo.setDecimales(0);
		cteEjercicio.setDecimales(0);
	}
	/**
	 * The month always keeps two integer digits and the year takes the rest: setEnteros(6) gives
	 * the year 4.
	 */
	public void setEnteros(int enteros) {
		ccbPeriodo.setEnteros(2);
		cteEjercicio.setEnteros(enteros-2);
	}
	public void setNumerico(boolean numerico) {
		ccbPeriodo.setNumerico(true);
		cteEjercicio.setNumerico(true);
	}
	public void setRequerido(boolean requerido) {
		ccbPeriodo.setRequerido(requerido);
		cteEjercicio.setRequerido(requerido);
	}
	public boolean isEditable(){
		return ccbPeriodo.isEditable();
	}
	public void setEditable(boolean editable){
		ccbPeriodo.setEditable(editable);
		cteEjercicio.setEditable(editable);
	}
	public BigDecimal asBigDecimal(){
		return new BigDecimal(getValor());
	}
	public double asDouble(){
		return Double.parseDouble(getValor());
	}
	/**
	 * Unlike asDouble and asBigDecimal, which propagate NumberFormatException, a value that cannot
	 * be parsed yields 0 here.
	 */
	public long asLong(){
		try{
			return Long.parseLong(getValor());
		}catch(Exception ex){
			return 0L;
		}
	}
	protected String getValor(){
		// The year is right-padded with zeros to four characters ("23" becomes "2300"), which
		// assumes it has at most four characters.
		String ejercicioTmp = cteEjercicio.asString().trim();
		ejercicioTmp +="0000".substring(ejercicioTmp.length());
		if(formatoPeriodo == AAAAPP)
			return ejercicioTmp + ccbPeriodo.asString();
	else
		return ccbPeriodo.asString() + ejercicioTmp;
	}
	public int getMes(){
		return (int) ccbPeriodo.asLong();
	}
	public int getEjercicio(){
		return (int) cteEjercicio.asLong();
	}
	public String asString(){
		return getValor();
	}
	public int getColumns() {
		return cteEjercicio.getColumns() + 2;
	}
	public int getDecimales() {
		return 0;
	}
	public int getEnteros() {
		return  cteEjercicio.getEnteros() + 2;
	}
	public String  getEtiqueta() {
		return ccbPeriodo.getEtiqueta();
	}
	public String  getMensajeRequerido() {
		return mensajeRequerido;
	}
	public int getFormatoPeriodo() {
		return formatoPeriodo;
	}
	/**
	 * Always joins year then month, whatever formatoPeriodo says.
	 */
	public String  getStringAnterior(){
		return cteEjercicio.getStringAnterior() + ccbPeriodo.getStringAnterior();
	};
	public boolean  isConCeros(){
		return cteEjercicio.isConCeros();
	};
	public boolean isConsigno(){
		return false;
	}
	public boolean isNumerico(){
		return cteEjercicio.isNumerico();
	};
	/**
	 * In AAAAPP the year takes the first getColumns() characters and the month the rest: with 4
	 * columns, "202305" gives "2023" and "05". Otherwise the month takes the first two characters.
	 * Strings too short for a part leave that part unchanged.
	 */
	public void set(String valor) {
		if (formatoPeriodo == AAAAPP)
		{
			if (valor.length() >= cteEjercicio.getColumns())
			cteEjercicio.set(valor.substring(0,cteEjercicio.getColumns()));
			if (valor.length() > cteEjercicio.getColumns())
			ccbPeriodo.set(valor.substring(cteEjercicio.getColumns()));
		}
		else
		{
			if (valor.length() >= 2)
			ccbPeriodo.set(valor.substring(0,2));
			if (valor.length() > 2)
			cteEjercicio.set(valor.substring(2));
		}
	}
		/**
		 * Arithmetic split: in AAAAPP, 202305 gives year 2023 and month 5; otherwise 52023 gives
		 * month 5 and year 2023.
		 */
		public void set(long valor) {
			if ( formatoPeriodo == AAAAPP)
			{
				cteEjercicio.set(valor / 100L);
				ccbPeriodo.set(valor % 100L);
			}
			else
			{
				ccbPeriodo.set(valor / 10000L);
				cteEjercicio.set(valor % 10000L);
			}

		}

		/**
		 * Fractions are truncated by the cast to long before splitting.
		 */
		public void set(double valor) {
			set((long)valor);
		}
		public void set(BigDecimal valor) {

			set((long)valor.doubleValue());
		}

	public void setConCeros(boolean conCeros){
		ccbPeriodo.setConCeros(conCeros);
		cteEjercicio.setConCeros(conCeros);
	}

	public void setEtiqueta(String etiqueta){
		ccbPeriodo.setEtiqueta(etiqueta);
	}
	public void validar(){

		}
		/**
		 * Editability follows the enabled state on both children.
		 */
		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);
			ccbPeriodo.setEnabled(enabled);
			ccbPeriodo.setEditable(enabled);
			cteEjercicio.setEnabled(enabled);
			cteEjercicio.setEditable(enabled);
		}
		public void setAnchoEtiqueta(int anchoEtiqueta) {
			ccbPeriodo.setAnchoEtiqueta(anchoEtiqueta);
		}

		public int getAnchoEtiqueta() {
			return ccbPeriodo.getAnchoEtiqueta();
		}
  public void setNombre(String nombreEV) {
    this.nombreEV=nombreEV;
  }
    public String getNombre(){
    return nombreEV;
  }


  /**
   * A non-empty name marks the field as a report variable.
   */
  public boolean isReportVariable(){
    return (nombreEV!=null && !nombreEV.equals(""));
  }
	public void setPeriodo(BigDecimal periodo){
		ccbPeriodo.set(periodo);
	}
	public BigDecimal periodoAsBigDecimal(){
		return ccbPeriodo.asBigDecimal();
	}

	public void setPeriodo(double periodo){
		// Left-pads to two digits, so 5 becomes "05"; any fraction is truncated first.
		String temporal = Long.toString((long) periodo);
		ccbPeriodo.set("00".substring(0,2 - temporal.length()) + temporal);
	}
	public double periodoAsDouble(){
		return ccbPeriodo.asDouble();
	}

	public void setPeriodo(long periodo){
		String temporal = Long.toString(periodo);
		ccbPeriodo.set("00".substring(0,2 - temporal.length()) + temporal);
	}
	public long periodoAsLong(){
		return ccbPeriodo.asLong();
	}
	public void setPeriodo(String periodo){
		ccbPeriodo.set(periodo);
	}
	public String periodoAsString(){
		return ccbPeriodo.asString();
	}
	/**
	 * The setAnyo and anyoAs methods pass straight through to the year field, with no splitting.
	 */
	public void setAnyo(BigDecimal periodo){
		cteEjercicio.set(periodo);
	}
	public BigDecimal anyoAsBigDecimal(){
		return cteEjercicio.asBigDecimal();
	}

	public void setAnyo(double periodo){
		 cteEjercicio.set(periodo);
	}
	public double anyoAsDouble(){
		return cteEjercicio.asDouble();
	}

	public void setAnyo(long periodo){
		cteEjercicio.set(periodo);
	}
	public long anyoAsLong(){
		return cteEjercicio.asLong();
	}
	public void setAnyo(String periodo){
		cteEjercicio.set(periodo);
	}
	public String anyoAsString(){
		return cteEjercicio.asString();
	}
}
