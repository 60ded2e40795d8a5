/*
 * A two-level repeating field (niveles 2) on CobolCampo, addressed by 1-based indice1 up to
 * ocurrencias1 and indice2 up to ocurrencias2, with one optional UI component per cell. Reads and
 * init go to the superclass under the key nombre+"|@|"+indice1+","+indice2, with -1 as the third
 * index. Each typed set also raises this object's cambiado flag and the file's flag through
 * fichero.setCambiado(true), while setBuf raises neither. So isCambiado reports that a set has
 * happened since the flag was last cleared, whereas hacambiado compares current and buffered
 * values.
 */
package Alfa.CBL;

import Alfa.Beans.CobolCheckBox;
import Alfa.Beans.CobolComboBox;
import Alfa.Beans.CobolDateField;
import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public class Matriz2 extends CobolCampo implements Matrizable2 {
	private Cobolable[][] conectores = null;
	/**
	 * Only setCambiado(false) clears this flag.
	 */
	private boolean cambiado = false;

	public Matriz2(FR fichero, String nombre, boolean numerico, int enteros,
			int decimales, boolean conSigno, int inicio, int longitud,
			String tipo, int ocur1, int ocur2, int cadaA, int cadaB) {
		super(fichero, nombre, numerico, enteros, decimales, conSigno, inicio,
				longitud, tipo);
		niveles = 2;
		ocurrencias1 = ocur1;
		ocurrencias2 = ocur2;
		this.cadaA = cadaA;
		this.cadaB = cadaB;
		// Rows count ocurrencias1 and columns ocurrencias2; cell (i,j) is stored at [i-1][j-1].
		conectores = new Cobolable[ocurrencias1][ocurrencias2];
	}

	public Matriz2(FR fichero, String nombre, boolean numerico, int enteros,
			int decimales, boolean conSigno, int inicio, int longitud,
			String tipo, String cabecera, String etiqueta, String descripcion,
			String opciones, int tipoDS, int ocur1, int ocur2, int cadaA,
			int cadaB) {
		super(fichero, nombre, numerico, enteros, decimales, conSigno, inicio,
				longitud, tipo, cabecera, etiqueta, descripcion, opciones,
				tipoDS);
		niveles = 2;
		ocurrencias1 = ocur1;
		ocurrencias2 = ocur2;
		this.cadaA = cadaA;
		this.cadaB = cadaB;
		conectores = new Cobolable[ocurrencias1][ocurrencias2];
	}

	public void setConector(int indice1, int indice2, Cobolable conector) {
		// Either index outside 1 to its count throws ArrayIndexOutOfBoundsException.
		conectores[indice1 - 1][indice2 - 1] = conector;
		super.setConector(conector);
	}

	public Cobolable getConector(int indice1, int indice2) {
		return conectores[indice1 - 1][indice2 - 1];
	}

	public void init(int indice1, int indice2) {
		// For nombre "CAMPO", indice1 2 and indice2 5 the key is "CAMPO|@|2,5".
		super.init(nombre + "|@|" + indice1 + "," + indice2, indice1, indice2,
				-1);
	}

	public String asString(int indice1, int indice2) {
		return super.asString(nombre + "|@|" + indice1 + "," + indice2, indice1,
				indice2, -1);
	}

	public String asStringfrombuf(int indice1, int indice2) {
		return super.asStringfrombuf(nombre + "|@|" + indice1 + "," + indice2, indice1,
				indice2, -1);
	}

	public void set(int indice1, int indice2, String valor) {
		super.set(nombre, valor, indice1, indice2, -1);
		// Marks a change even when the value written equals the old one.
		cambiado = true;
		fichero.setCambiado(true);
	}

	public void setBuf(int indice1, int indice2, String valor) {
		// Buffer writes leave both flags untouched, so writing the buffer is not recorded as a
		// change.
		super.setBuf(nombre, valor, indice1, indice2, -1);
	}

	public BigDecimal asBigDecimal(int indice1, int indice2) {
		return super.asBigDecimal(nombre + "|@|" + indice1 + "," + indice2, indice1,
				indice2, -1);
	}

	public void set(int indice1, int indice2, BigDecimal valor) {
		super.set(nombre, valor, indice1, indice2, -1);
		cambiado = true;
		fichero.setCambiado(true);
	}

	public long asLong(int indice1, int indice2) {
		return super.asLong(nombre + "|@|" + indice1 + "," + indice2, indice1,
				indice2, -1);
	}

	public void set(int indice1, int indice2, long valor) {
		super.set(nombre, valor, indice1, indice2, -1);
		cambiado = true;
		fichero.setCambiado(true);
	}

	public double asDouble(int indice1, int indice2) {
		return super.asDouble(nombre + "|@|" + indice1 + "," + indice2, indice1,
				indice2, -1);
	}

	public double asDoublefrombuf(int indice1, int indice2) {
		return super.asDoublefrombuf(nombre + "|@|" + indice1 + "," + indice2, indice1,
				indice2, -1);
	}

	public void set(int indice1, int indice2, double valor) {
		super.set(nombre, valor, indice1, indice2, -1);
		cambiado = true;
		fichero.setCambiado(true);
		
	}

	public boolean hacambiado(int indice1, int indice2) {
		if (fichero.manual)
			return false;
		Cobolable conector = getConector(indice1, indice2);
		if (!isPicture() && !(conector instanceof CobolDateField))
			return false; // si no es picture no hay que mirar nada
		// This local shadows the field, so the value check never reads or alters the flag that
		// isCambiado returns.
		boolean cambiado = false;
		double valorn = 0, valorbufn = 0;
		String valorx = "", valorbufx = "";
		if (numerico) {
			valorn = asDouble(indice1, indice2);
			valorbufn = asDoublefrombuf(indice1, indice2);
		} else {
			valorx = asString(indice1, indice2);
			valorbufx = asStringfrombuf(indice1, indice2);
			if (conector instanceof CobolCheckBox) {
				CobolCheckBox conector1 = (CobolCheckBox) conector;
				// A checkbox at its default over a blank or "0" buffer counts as unchanged: with
				// default "S", current "S" and buffer "0", both strings end up "S".
				if (valorx.equals(conector1.getDefault())
						&& (valorbufx.equals(" ") || valorbufx.equals("0")))
					valorbufx = valorx;
			}
			if (conector instanceof CobolComboBox && valorbufx.equals(" ")) //
																		// Consideramos
																		// que
																		// no
																		// ha
																		// cambiado
				valorbufx = valorx;
		}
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
		// The break only ends the current row's inner loop, so later rows are still scanned, but
		// cambiado is never set back to false and the result stays true once any cell differs.
		for (int i = 1; i <= ocurrencias1; i++)
			for (int j = 1; j <= ocurrencias2; j++)
				if (hacambiado(i, j)) {
					cambiado = true;
					break;
				}
		return cambiado;
	}
	/**
	 * True once any typed set has run since the flag was last cleared, whether or not the value
	 * differs from the buffer.
	 */
	public boolean isCambiado() {
		return cambiado;
	}

	public void setCambiado(boolean cambiado) {
		this.cambiado = cambiado;
	}
}
