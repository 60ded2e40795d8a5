package Alfa.SQL;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class TablaSQL {
	Statement stmt;

	String nombre;

	ArrayList nombre_clave = new ArrayList();

	ArrayList orden_clave = new ArrayList();

	HashMap campos = new HashMap();

	ArrayList campos_orden = new ArrayList();

	Properties prop = new Properties();

	Properties var = new Properties();

	boolean activado = true;

	int clave = 0;

	boolean ignoreLock = true;

	boolean condicion = false;

	String cadena_condicion = "";

	String cadena_query = "";

	/**
	 * Two-character error code returned by the "ger" operation.
	 */
	String errores = "00";

	public TablaSQL(Statement stmt, String nombre) {
		try {
			this.stmt = stmt;
			this.nombre = nombre;
			ResultSet res = stmt
					.executeQuery("SELECT column_name, ordinal_position FROM information_schema.key_column_usage WHERE table_name='"
							+ nombre + "' ORDER BY ordinal_position");
			while (res.next()) {
				nombre_clave.add(res.getString(1));
				orden_clave.add(new Integer(res.getInt(2)));
			}

			// Cargamos las propiedades de las tablas
			try {
				// The folder is taken from characters 1 and 2 of the table name, so the name needs
				// at least three characters. If the table file is missing, the object stays
				// disabled.
				prop.load(new FileInputStream("c:/tmp/propiedades/"
						+ nombre.substring(1, 3) + "/" + nombre + ".properties"));
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
				activado = false;
			} catch (IOException ex) {
				ex.printStackTrace();
			}

			// Cargamos las propiedades de las variables compuestas
			try {
				var.load(new FileInputStream("c:/tmp/propiedades/"
						+ nombre.substring(1, 3) + "/" + nombre + "_var.properties"));
			} catch (FileNotFoundException ex) {
			} catch (IOException ex) {
			}

			// Ahora cargamos la estructura de la tabla
			res = stmt
					.executeQuery("SELECT column_name, ordinal_position, data_type, character_maximum_length, numeric_precision, numeric_scale FROM information_schema.columns WHERE table_name='"
							+ nombre + "' ORDER BY ordinal_position");
			while (res.next()) {
				campos_orden.add(res.getString(1));
				// Each column's length comes from the properties file under the column's name. A
				// missing entry makes Integer.valueOf throw NumberFormatException, which the
				// SQLException catch does not handle.
				ColumnaSQL col = new ColumnaSQL(res.getString(1), res.getString(3), res
						.getInt(2), Integer.valueOf(prop.getProperty(res.getString(1)))
						.intValue(), res.getInt(4), res.getInt(5), res.getInt(6));
				campos.put(res.getString(1), col);
			}

			// Composite variables from the _var file are added to campos, or attached to an
			// existing column. They are not added to campos_orden, so record building and SQL
			// generation leave them out.
			Enumeration mi_enum = var.keys();
			while (mi_enum.hasMoreElements()) {
				String nombre_var = (String) mi_enum.nextElement();
				ColumnaSQL col = (ColumnaSQL) campos.get(nombre_var);
				if (col == null) {
					col = new ColumnaSQL();
					col.setNombre(nombre_var);
				}
				col.setCompuesta(var.getProperty(nombre_var));
				campos.put(nombre_var, col);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	public ColumnaSQL getCampo(String campo) {
		ColumnaSQL cam = (ColumnaSQL) campos.get(campo);
		return cam;
	}

	// Duplica las comillas simples para poder usar el valor dentro de un literal SQL
	private static String escapar(String valor) {
		return valor.replace("'", "''");
	}

	/**
	 * clave records which opening was used (1 to 4) so that inicioTran can rebuild the same cursor
	 * after an error.
	 */
	private String menorClave(boolean igual) {
		// menorClave abre un cursor sobre los registros con clave mayor (o
		// igual) que la indicada

		if (igual)
			clave = 1;
		else
			clave = 3;

		// Primero se cierra el cursor anterior
		try {
			stmt.execute("CLOSE cursor_" + nombre + ";");
		} catch (SQLException ex) {
			try {
				// When CLOSE fails, for example because no cursor is open yet, the failed
				// transaction is ended and a new one started. Without that, the DECLARE that
				// follows would be rejected as well.
				stmt.execute("END;BEGIN;");
			} catch (SQLException ex1) {
				ex.printStackTrace();
			}
		}

		// Ahora, creamos el cursor
		String update = "DECLARE cursor_" + nombre + " CURSOR FOR SELECT * FROM "
				+ nombre + " WHERE ";
		String valores_clave = "";
		Iterator it = nombre_clave.iterator();
		update = update + "(";
		while (it.hasNext()) {
			String nombre = (String) it.next();
			update = update + nombre;
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			valores_clave = valores_clave + "'" + escapar(col.getValor().trim()) + "'";
			if (it.hasNext()) {
				update = update + ", ";
				valores_clave = valores_clave + ", ";
			}
		}
		if (igual)
			update = update + ") >= (" + valores_clave + ")";
		else
			update = update + ") > (" + valores_clave + ")";
		if (condicion) {
			update = update + " AND (";
			Iterator son = campos_orden.iterator();
			while (son.hasNext()) {
				String campo = (String) son.next();
				// A row matches when any column matches cadena_condicion as a case-insensitive
				// regex (~*). Every column in campos_orden is tested.
				update = update + campo + " ~* '" + escapar(cadena_condicion) + "'";
				if (son.hasNext())
					update = update + " OR ";
			}
			update = update + ")";
		}
		update = update + " ORDER BY ";
		it = nombre_clave.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			if (it.hasNext())
				update = update + nombre + ", ";
			else
				update = update + nombre;
		}
		update = update + " ASC";
		try {
			if (stmt.execute(update))
				return "0";
			else
				return "0";
		} catch (SQLException ex) {
			ex.printStackTrace();
			return "1";
		}
	}

	public String mayorqueClave(boolean igual) {
		// mayorqueClave abre un cursor sobre los registros con clave menor
		// (o igual) que la indicada y lo situa tras el ultimo de ellos

		if (igual)
			clave = 2;
		else
			clave = 4;

		// Primero se cierra el cursor anterior
		try {
			stmt.execute("CLOSE cursor_" + nombre + ";");
		} catch (SQLException ex) {
			try {
				stmt.execute("END;BEGIN;");
			} catch (SQLException ex1) {
				ex.printStackTrace();
			}
		}

		// Ahora, creamos el cursor
		String update = "DECLARE cursor_" + nombre + " CURSOR FOR SELECT * FROM "
				+ nombre + " WHERE ";
		String valores_clave = "";
		// The key columns are compared together in key order. The comparison is a strict "<"
		// when igual is false.
		String simbolo = igual ? ") <= (" : ") < (";
		Iterator it = nombre_clave.iterator();
		update = update + "(";
		while (it.hasNext()) {
			String nombre = (String) it.next();
			update = update + nombre;
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			valores_clave = valores_clave + "'" + escapar(col.getValor().trim()) + "'";
			if (it.hasNext()) {
				update = update + ", ";
				valores_clave = valores_clave + ", ";
			}
		}
		update = update + simbolo + valores_clave + ")";
		update = update + " ORDER BY ";
		it = nombre_clave.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			if (it.hasNext())
				update = update + nombre + ", ";
			else
				update = update + nombre;
		}
		// The cursor holds the keys up to the one given, in ascending order. FETCH LAST followed
		// by FETCH NEXT leaves it after the last row, so FETCH PRIOR reads backwards from the
		// highest of those keys.
		update = update + " ASC; FETCH LAST FROM cursor_" + nombre
				+ "; FETCH NEXT FROM cursor_" + nombre;
		try {
			if (stmt.execute(update))
				return "0";
			else
				return "0";
		} catch (SQLException ex) {
			ex.printStackTrace();
			return "1";
		}
	}

	private String anterior() {
		// anterior coge el anterior registro al actual

		// Si falla la lectura, se reabre el cursor y se reintenta
		ResultSet rs = null;
		try {
			rs = stmt.executeQuery("FETCH PRIOR FROM cursor_" + nombre);
		} catch (SQLException ex) {
			inicioTran();
			try {
				rs = stmt.executeQuery("FETCH PRIOR FROM cursor_" + nombre);
			} catch (SQLException ex1) {
				ex1.printStackTrace();
				return "1";
			}
		}
		try {
			rs.beforeFirst();
			if (rs.next()) {
				Iterator son = campos_orden.iterator();
				int i = 1;
				while (son.hasNext()) {
					String nombre = (String) son.next();
					ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
					col.setValor(pasaValor(col, rs, i++));
					campos.put(nombre, col);
				} // while
			} // if
			else
				return "1";
		} catch (SQLException exc) {
			exc.printStackTrace();
			return "1";
		}
		return "0";
	}

	private String siguiente() {
		// siguiente coge el siguiente registro al actual

		// Si falla la lectura, se reabre el cursor y se reintenta
		ResultSet rs = null;
		try {
			rs = stmt.executeQuery("FETCH 1 FROM cursor_" + nombre);
		} catch (SQLException ex) {
			inicioTran();
			try {
				rs = stmt.executeQuery("FETCH 1 FROM cursor_" + nombre);
			} catch (SQLException ex1) {
				ex1.printStackTrace();
				return "1";
			}
		}
		try {
			rs.beforeFirst();
			if (rs.next()) {
				Iterator son = campos_orden.iterator();
				int i = 1;
				while (son.hasNext()) {
					String nombre = (String) son.next();
					ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
					col.setValor(pasaValor(col, rs, i++));
					campos.put(nombre, col);
				} // while
			} // if
			else
				return "1";
		} catch (SQLException exc) {
			exc.printStackTrace();
			return "1";
		}
		return "0";
	}

	private void setRegistro(String valores) {
		// setRegistro coloca los $valores en los HashMap de columna.
		Iterator it = campos_orden.iterator();
		int i = 0;
		while (it.hasNext()) {
			String nombre = (String) it.next();
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			int trozo = col.getLongitud();
			// The record is cut by column length in column order. Example: lengths 3 and 5 turn
			// "ABCdefgh" into "ABC" and "defgh". If the string is shorter than the total length,
			// substring throws.
			col.setValor(valores.substring(i, i += trozo));
			campos.put(nombre, col);
		} // while
	}

	private String reGrabar() {
		// reGrabar actualiza los campos correspondientes del registro con los
		// datos almacenado en el HashMap
		String update = "UPDATE " + nombre + " SET ";
		Iterator it = campos_orden.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			update = update + col.getNombre() + " = '";
			if (it.hasNext())
				update = update + escapar(col.getValor().trim()) + "',";
			else
				update = update + escapar(col.getValor().trim()) + "' WHERE ";
		}

		it = nombre_clave.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			update = update + nombre + " = '";
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			update = update + escapar(col.getValor().trim()) + "'";
			if (it.hasNext())
				update = update + " AND ";
		}
		try {
			int vuelta = stmt.executeUpdate(update);
			// Every write is committed at once by ending the transaction and starting a new one.
			// The result is "0" only when exactly one row was affected.
			stmt.execute("END;BEGIN");
			if (vuelta == 1) {
				return "0";
			} else {
				return "1";
			}
		} catch (SQLException ex) {
			try {
				stmt.execute("END;BEGIN");
			} catch (SQLException ex1) {
				ex1.printStackTrace();
			}
			return "1";
		}
	}

	private void inicioTran() {
		// inicioTran vuelve a abrir el cursor segun la ultima operacion de
		// posicionamiento
		switch (clave) {
		case 0:
			// Sin START desde que se abrio, un NEXT lee desde el primer registro (como el READ
			// NEXT de COBOL tras el OPEN): el cursor va desde la clave vacia
			Iterator it = nombre_clave.iterator();
			while (it.hasNext())
				((ColumnaSQL) campos.get(it.next())).setValor("");
			menorClave(true);
			break;
		case 1:
			menorClave(true);
			break;
		case 2:
			mayorqueClave(true);
			break;
		case 3:
			menorClave(false);
			break;
		case 4:
			mayorqueClave(false);
			break;
		}
	}

	private String grabar() {
		// grabar inserta el registro cuyos datos estan almacenados en el
		// HashMap
		String update = "INSERT INTO " + nombre + " VALUES ('";
		Iterator it = campos_orden.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			if (it.hasNext())
				update = update + escapar(col.getValor().trim()) + "','";
			else
				update = update + escapar(col.getValor().trim()) + "')";
		}
		try {
			int vuelta = stmt.executeUpdate(update);
			stmt.execute("END;BEGIN");
			if (vuelta == 1)
				return "0";
			else
				return "1";
		} catch (SQLException ex) {
			ex.printStackTrace();
			// Un INSERT fallido (clave duplicada) deja la transaccion abortada: se termina para
			// que la operacion siguiente (el REWRITE de importarDe) no sea rechazada
			try {
				stmt.execute("END;BEGIN");
			} catch (SQLException ex1) {
				ex1.printStackTrace();
			}
			return "1";
		}
	}

	private String borrar() {
		// borrar elimina el registro cuya clave esta almacenada en el HashMap
		String update = "DELETE FROM " + nombre + " WHERE ";
		Iterator it = nombre_clave.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			update = update + nombre + " = '";
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			update = update + escapar(col.getValor().trim()) + "'";
			if (it.hasNext())
				update = update + " AND ";
		}
		try {
			int vuelta = stmt.executeUpdate(update);
			stmt.execute("END;BEGIN");
			if (vuelta == 1)
				return "0";
			else
				return "1";
		} catch (SQLException ex) {
			try {
				stmt.execute("END;BEGIN");
			} catch (SQLException ex1) {
				ex1.printStackTrace();
			}
			return "1";
		}
	}

	private String leer() {
		// leer lee el registro cuya clave esta almacenada en el HashMap
		errores = "00";
		String query = "SELECT * FROM " + nombre + " WHERE ";
		Iterator it = nombre_clave.iterator();
		while (it.hasNext()) {
			String nombre = (String) it.next();
			query = query + nombre + " = '";
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			query = query + escapar(col.getValor().trim()) + "'";
			if (it.hasNext())
				query = query + " AND ";
		}
		try {
			ResultSet rs = null;
			// In locking mode, a new transaction is started and the row is locked with NOWAIT. If
			// another session holds it, error "9D" is stored and "2" is returned instead of
			// waiting.
			if (!ignoreLock) {
				stmt.execute("END;BEGIN");
				rs = stmt.executeQuery(query + " FOR UPDATE NOWAIT");
			} else {
				rs = stmt.executeQuery(query);
			}
			rs.beforeFirst();
			if (rs.next()) {
				Iterator son = campos_orden.iterator();
				int i = 1;
				while (son.hasNext()) {
					String nombre = (String) son.next();
					ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
					col.setValor(pasaValor(col, rs, i++));
					campos.put(nombre, col);
				} // while
			} // if
			else
				return "1";
		} catch (SQLException ex) {
			ex.getErrorCode();
			// The lock conflict is recognised only by the start of the message text.
			if (ex.getMessage().startsWith("ERROR: could not obtain lock")) {
				errores = "9D";
				return "2";
			}
			return "1";
		}
		return "0";
	}

	private String getall() {
		// getall devuelve todos los campos del registro en formato de texto
		Iterator it = campos_orden.iterator();
		String vuelta = "";
		while (it.hasNext()) {
			String nombre = (String) it.next();
			ColumnaSQL col = (ColumnaSQL) campos.get(nombre);
			// The values are joined as they are stored, already padded to fixed width by
			// pasaValor. The output is the same layout that setRegistro takes.
			vuelta = vuelta + col.getValor();
		}
		return vuelta;
	}

	private String setIgnoreLock(String valores) {
		if (valores.equals("1"))
			ignoreLock = true;
		else
			ignoreLock = false;
		return "0";
	}

	/**
	 * Entry point. The first letters of operacion pick the action; every result is a status
	 * string, "0" for success and "1" for failure, or "2" from leer when the row is locked. When
	 * the table has no properties file, every call returns "0" without touching the database.
	 */
	public String operar(String operacion, String valores) {
		if (!activado)
			return "0";
		StringBuffer oper = new StringBuffer(operacion.toLowerCase());
		if (oper.charAt(0) == 's') {
			// Both the "stn<" and "stn>" checks run substring(0, 4), so a four-character operation
			// is needed here. A shorter code that starts with 's' throws
			// StringIndexOutOfBoundsException.
			if (oper.substring(0, 3).equals("stn") && oper.substring(0, 4).equals("stn<")) {
				return menorClave(true);
			} else if (oper.substring(0, 3).equals("stn")
					&& oper.substring(0, 4).equals("stn>")) {
				return mayorqueClave(true);
			} else if (oper.substring(0, 3).equals("st<")) {
				return mayorqueClave(false);
			} else if (oper.substring(0, 3).equals("st>")) {
				return menorClave(false);
			} else if (!oper.substring(0, 3).equals("sno")
					&& !oper.substring(0, 3).equals("st<")
					&& !oper.substring(0, 3).equals("st>")
					&& !oper.substring(0, 3).equals("stn")
					&& !oper.substring(0, 3).equals("sil")) {
				setRegistro(valores);
			}
			if (oper.length() == 3 && oper.substring(0, 3).equals("sil")) {
				return setIgnoreLock(valores);
			}
		}
		if (oper.toString().equals("nex")) {
			// The filter changes only when a new non-blank text arrives. The cursor is then
			// reopened with the last positioning mode so the regex condition takes effect.
			if (valores != null && !valores.trim().equals("")
					&& !cadena_condicion.equals(valores)) {
				condicion = true;
				cadena_condicion = valores;
				inicioTran();
			}
			// Operacion SIGUIENTE
			return siguiente();
		} else if (oper.toString().equals("pre")) {
			// Operacion ANTERIOR
			return anterior();
		} else if (oper.toString().equals("rew")) {
			// Operacion REGRABAR
			return reGrabar();
		} else if (oper.toString().equals("wri")) {
			// Operacion ESCRIBIR
			return grabar();
		} else if (oper.toString().equals("del")) {
			// Operacion BORRAR
			return borrar();
		} else if (oper.toString().equals("rea")) {
			// Operacion LEER
			return leer();
		} else if (oper.toString().equals("getall")) {
			// Devolver todos los campos
			return getall();
		} else if (oper.toString().equals("ger")) {
			// Devuelve el codigo completo de error
			return errores;
		}
		return "00";
	}

	/**
	 * Integer and numeric columns are formatted by type; varchar/text and any other type are taken
	 * as text. An SQL error gives null.
	 */
	private String pasaValor(ColumnaSQL meta, ResultSet rs, int i) {
		try {
			String tipo = meta.getTipoDato();
			if (tipo.equals("character varying") || tipo.equals("text")) {
				String valor = rellenar(rs.getString(i) == null ? "" : rs.getString(i), meta.getLongitud(), (char) 32);
				return valor;
			} else if (tipo.equals("integer")) {
				String valor = String.valueOf(rs.getInt(i));
				StringBuffer s_valor = new StringBuffer(valor);
				// A negative value has its '-' swapped for '0' so the zero padding goes to the
				// left of the digits; the sign is then written back over the first character.
				// Example: -42 with length 5 gives "0042" → "00042" → "-0042".
				if (s_valor.charAt(0) == '-') {
					s_valor.setCharAt(0, '0');
					valor = rellenar(s_valor.toString(), meta.getLongitud(), (char) 48,
							true);
					s_valor = new StringBuffer(valor);
					s_valor.setCharAt(0, '-');
					valor = s_valor.toString();
				} else {
					valor = rellenar(s_valor.toString(), meta.getLongitud(), (char) 48,
							true);
				}
				return valor;
			} else if (tipo.equals("numeric")) {
				// The value is taken in plain decimal notation, NULL as zero. The integer part is
				// padded to length minus scale and the decimals, point included, are cut or padded on
				// the right to the scale, so the field keeps its length. Example: 3.5 with length 6
				// and scale 2 gives "0003" + ".5".
				String valor = (rs.getBigDecimal(i) == null ? new BigDecimal(0).setScale(meta.getEscala()) : rs.getBigDecimal(i)).toPlainString();
				int punto = valor.indexOf('.');
				if (punto >= 0) {
					String enteros = valor.substring(0, punto);
					String dec = valor.substring(punto);
					dec = rellenar(dec, meta.getEscala(), (char) 48, false);
					StringBuffer s_valor = new StringBuffer(enteros);
					if (s_valor.charAt(0) == '-') {
						s_valor.setCharAt(0, '0');
						enteros = rellenar(s_valor.toString(), meta.getLongitud()
								- meta.getEscala(), (char) 48, true);
						s_valor = new StringBuffer(enteros);
						s_valor.setCharAt(0, '-');
						enteros = s_valor.toString();
					} else {
						enteros = rellenar(s_valor.toString(), meta.getLongitud()
								- meta.getEscala(), (char) 48, true);
					}
					valor = enteros + dec;
				} else {
					String enteros = valor;
					StringBuffer s_valor = new StringBuffer(enteros);
					if (s_valor.charAt(0) == '-') {
						s_valor.setCharAt(0, '0');
						enteros = rellenar(s_valor.toString(), meta.getLongitud()
								- meta.getEscala(), (char) 48, true);
						s_valor = new StringBuffer(enteros);
						s_valor.setCharAt(0, '-');
						enteros = s_valor.toString();
					} else {
						enteros = rellenar(s_valor.toString(), meta.getLongitud()
								- meta.getEscala(), (char) 48, true);
					}
					valor = enteros;
				}
				return valor;
			} else {
				String valor = rs.getString(i);
				return rellenar(valor == null ? "" : valor, meta.getLongitud(), (char) 32);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public static String rellenar(String cadena, int longitudFinal) {
		// rellenar devuelve los primeros (longitud) caracteres de la cadena o
		// rellena con espacios
		if (longitudFinal > cadena.length()) {
			StringBuffer es = new StringBuffer(longitudFinal - cadena.length());
			int i = 0;
			for (i = 0; i < longitudFinal - cadena.length(); i++) {
				es.insert(i, ' ');
			}
			return cadena + es;
		} else if (longitudFinal < cadena.length()) {
			return cadena.substring(0, longitudFinal);
		} else {
			return cadena;
		}
	}

	public static String rellenar(String cadena, int longitudFinal, char car) {
		// rellenar devuelve los primeros (longitud) caracteres de la cadena o
		// rellena con el caracter indicado
		if (longitudFinal > cadena.length()) {
			StringBuffer es = new StringBuffer(longitudFinal - cadena.length());
			int i = 0;
			for (i = 0; i < longitudFinal - cadena.length(); i++) {
				es.insert(i, car);
			}
			return cadena + es;
		} else if (longitudFinal < cadena.length()) {
			return cadena.substring(0, longitudFinal);
		} else {
			return cadena;
		}
	}

	public static String rellenar(String cadena, int longitudFinal, char car,
			boolean delante) {
		// rellenar devuelve los primeros (longitud) caracteres de la cadena o
		// rellena con el caracter indicado, delante o detras
		if (longitudFinal > cadena.length()) {
			StringBuffer es = new StringBuffer(longitudFinal - cadena.length());
			int i = 0;
			for (i = 0; i < longitudFinal - cadena.length(); i++) {
				es.insert(i, car);
			}
			if (delante) {
				return es + cadena;
			} else {
				return cadena + es;
			}
		} else if (longitudFinal < cadena.length()) {
			return cadena.substring(0, longitudFinal);
		} else {
			return cadena;
		}
	}

	public static String rellenar(String cadena, int longitudFinal, char car,
			boolean delante, boolean signo) {
		// rellenar devuelve los primeros (longitud) caracteres de la cadena o
		// rellena con el caracter indicado, anteponiendo el signo
		char sig = '+';
		// An empty cadena makes aux_cad[0] throw.
		byte[] aux_cad = cadena.getBytes();
		// A leading '-' is always taken off and kept as the sign. A leading '+' is taken off only
		// when signo is true. A sign is put in front even when the value has none ('+'), so the
		// result is one character longer than longitudFinal.
		if (aux_cad[0] == '-' || (aux_cad[0] == '+' && signo)) {
			sig = (char) aux_cad[0];
			aux_cad[0] = (byte) car;
			cadena = new String(aux_cad);
		}
		if (longitudFinal >= cadena.length()) {
			StringBuffer es = new StringBuffer(longitudFinal - cadena.length());
			int i = 0;
			for (i = 0; i < longitudFinal - cadena.length(); i++) {
				es.insert(i, car);
			}
			if (delante) {
				return "" + sig + es + cadena;
			} else {
				return cadena + es;
			}
		} else if (longitudFinal < cadena.length()) {
			return "" + sig + cadena.substring(0, longitudFinal);
		} else {
			return cadena;
		}
	}
}
