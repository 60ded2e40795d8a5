/*
 * A single-level repeating field (niveles 1) built on CobolCampo, where each of ocurrencias1
 * elements is addressed by a 1-based index and may have its own bound UI component. Reads and init
 * delegate to the superclass with the key nombre+"|@|"+index and -1 for the two unused indices.
 * set and setBuf instead pass the plain nombre with the same indices. hacambiado compares an
 * element's current value with its buffered value, and the no-argument form reports whether any
 * element differs.
 */
package Alfa.CBL;

import Alfa.Beans.CobolCheckBox;
import Alfa.Beans.CobolComboBox;
import Alfa.Beans.CobolDateField;
import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public class Matriz1 extends CobolCampo implements Matrizable1 {
	private Cobolable[] conectores = null;

	public Matriz1(FR fichero, String nombre, boolean numerico, int enteros,
			int decimales, boolean conSigno, int inicio, int longitud,
			String tipo, int ocur1, int cadaA) {
		super(fichero, nombre, numerico, enteros, decimales, conSigno, inicio,
				longitud, tipo);
		niveles = 1;
		ocurrencias1 = ocur1;
		this.cadaA = cadaA;
		// Sized after ocurrencias1 is assigned; a count of zero gives an empty array, and
		// hacambiado() then returns false.
		conectores = new Cobolable[ocurrencias1];
	}

	public Matriz1(FR fichero, String nombre, boolean numerico, int enteros,
			int decimales, boolean conSigno, int inicio, int longitud,
			String tipo, String cabecera, String etiqueta, String descripcion,
			String opciones, int tipoDS, int ocur1, int cadaA) {
		super(fichero, nombre, numerico, enteros, decimales, conSigno, inicio,
				longitud, tipo, cabecera, etiqueta, descripcion, opciones,
				tipoDS);
		niveles = 1;
		ocurrencias1 = ocur1;
		this.cadaA = cadaA;
		conectores = new Cobolable[ocurrencias1];
	}

	/**
	 * indice1 runs from 1 to ocurrencias1; 0 or anything larger throws
	 * ArrayIndexOutOfBoundsException. The component is also passed to the superclass setConector.
	 */
	public void setConector(int indice1, Cobolable conector) {
		conectores[indice1 - 1] = conector;
		super.setConector(conector);
	}

	public Cobolable getConector(int indice1) {
		return conectores[indice1 - 1];
	}

	public void init(int indice1) {
		// For nombre "CAMPO" and indice1 3 the key is "CAMPO|@|3".
		super.init(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public String asString(int indice1) {
		return super.asString(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public String asStringfrombuf(int indice1) {
		return super.asStringfrombuf(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public void set(int indice1, String valor) {
		super.set(nombre, valor, indice1, -1, -1);
	}

	public void setBuf(int indice1, String valor) {
		super.setBuf(nombre, valor, indice1, -1, -1);
	}

	public BigDecimal asBigDecimal(int indice1) {
		return super.asBigDecimal(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public void set(int indice1, BigDecimal valor) {
		super.set(nombre, valor, indice1, -1, -1);
	}

	public long asLong(int indice1) {
		return super.asLong(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public void set(int indice1, long valor) {
		super.set(nombre, valor, indice1, -1, -1);
	}

	public double asDouble(int indice1) {
		return super.asDouble(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public double asDoublefrombuf(int indice1) {
		return super.asDoublefrombuf(nombre + "|@|" + indice1, indice1, -1, -1);
	}

	public void set(int indice1, double valor) {
		super.set(nombre, valor, indice1, -1, -1);
	}

	public boolean hacambiado(int indice1) {
		// Fields of a manual file never report changes.
		if (fichero.manual)
			return false;
		Cobolable conector = getConector(indice1);
		// Only picture fields or elements bound to a date field are compared; everything else
		// counts as unchanged.
		if (!isPicture() && !(conector instanceof CobolDateField))
			return false;
		boolean cambiado = false;
		double valorn = 0, valorbufn = 0;
		String valorx = "", valorbufx = "";
		if (numerico) {
			valorn = asDouble(indice1);
			valorbufn = asDoublefrombuf(indice1);
		} else {
			valorx = asString(indice1);
			valorbufx = asStringfrombuf(indice1);
			if (conector instanceof CobolCheckBox) {
				CobolCheckBox conector1 = (CobolCheckBox) conector;
				// A checkbox still at its default whose buffer holds " " or "0" counts as
				// unchanged: with default "N", current "N" and buffer " ", valorbufx becomes "N"
				// and the comparison is equal.
				if (valorx.equals(conector1.getDefault())
						&& (valorbufx.equals(" ") || valorbufx.equals("0")))
					valorbufx = valorx;
			}

			// Only a single-blank buffer qualifies; any other buffered value is compared normally.
			if (conector instanceof CobolComboBox && valorbufx.equals(" ")) //
																		// Consideramos
																		// que
																		// no
																		// ha
																		// cambiado
				valorbufx = valorx;
		}
		// Numeric values are compared as doubles, so two values that convert to the same double
		// count as equal.
		if (isPicture() || conector instanceof CobolDateField) // si hay que
																// comprobar si
																// ha cambiado
																// el campo
			if (!numerico) // comprobación
																	// de
																	// cadenas
				cambiado = !valorx.equals(valorbufx);
			else // comprobación de número
				cambiado = (valorn != valorbufn);
		return cambiado;
	}

	public boolean hacambiado() {
		if (fichero.manual)
			return false;
		boolean cambiado = false;
		// Indices run from 1 to ocurrencias1 and the scan stops at the first changed element.
		for (int i = 1; i <= ocurrencias1; i++) 
			if (hacambiado(i)) {
				cambiado = true;
				break;
			}
		return cambiado;
	}
}
