package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

/**
 * Record bean for the 88-character file set in jbInit. Each CobolKey is registered both on the
 * file and on the navigator, and the key selected by cualkey drives the lookup and the navigator's
 * text field.
 */
public class FPR30 extends FR {

	// estas variables es para la referencia de las CobolKeys
	private int cualkey = 0, nkeys = 1;
	/**
	 * WRITE, REWRITE and DELETE reset this to true after every call, so a listener's veto lasts
	 * for one operation only.
	 */
	private boolean controlgraba = true;
	private JTextField tn;
	// estas son las CobolKeys
	private CobolKey ckRPR30_1 = new CobolKey("RPR30-1", null);
	/**
	 * The two numbers before the last argument chain with no gaps: 0/7, 7/8, 15/12, 27/12, 39/12,
	 * 51/12 and 63/6. Subfields reuse their parent's span: RPR30_1 covers 0/2 and 2/5, and RPR30_7
	 * covers 63/2, 65/2 and 67/2. The chain ends at 69, which leaves 19 characters of the 88
	 * unnamed.
	 */
	public Campo RPR30 = new Campo(this, "RPR30", false, 88, 0, false, 0, 88,
			"");
	public Campo RPR30_1 = new Campo(this, "RPR30_1", false, 7, 0, false, 0, 7,
			"");
	public Campo RPR30_1_1 = new Campo(this, "RPR30_1_1", false, 2, 0, false,
			0, 2, "X");
	public Campo RPR30_1_2 = new Campo(this, "RPR30_1_2", false, 5, 0, false,
			2, 5, "X");
	public Campo RPR30_2 = new Campo(this, "RPR30_2", true, 8, 0, false, 7, 8,
			"9");
	public Campo RPR30_3 = new Campo(this, "RPR30_3", true, 12, 0, true, 15,
			12, "S");
	public Campo RPR30_4 = new Campo(this, "RPR30_4", true, 12, 0, false, 27,
			12, "9");
	public Campo RPR30_5 = new Campo(this, "RPR30_5", true, 12, 0, true, 39,
			12, "S");
	public Campo RPR30_6 = new Campo(this, "RPR30_6", true, 12, 0, true, 51,
			12, "S");
	public Campo RPR30_7 = new Campo(this, "RPR30_7", false, 6, 0, false, 63,
			6, "");
	public Campo RPR30_7_1 = new Campo(this, "RPR30_7_1", true, 2, 0, false,
			63, 2, "9");
	public Campo RPR30_7_2 = new Campo(this, "RPR30_7_2", true, 2, 0, false,
			65, 2, "9");
	public Campo RPR30_7_3 = new Campo(this, "RPR30_7_3", true, 2, 0, false,
			67, 2, "9");

	// manejador de eventos moviregListener
	private transient Vector moviregListeners;

	public FPR30() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// This must match setLongitudRegistro, because RPR30 is declared as 88 long.
		setQuien("FPR30");
		setNombre("dir/PR/FPR30");
		setLongitudRegistro(88);
		// Without this the file has no key to START or read on. The same key is also handed to the
		// navigator in setNavegador.
		addClave(ckRPR30_1);

	}

	// vincula las keys al navegador
	public void setNavegador(Navegable navegador) {
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPR30_1);
		// The adapter routes key selection and text changes back into ckRPR30_1_seleccionado and
		// ckRPR30_1_textocambiado.
		ckRPR30_1
				.addKeysListener(new FPR30_ckRPR30_1_keysAdapter(this));
		// tn stays null until a navigator is set. traercambios checks for null, but llevatn does
		// not.
		tn = navegador.getPabuscar();
	}

	// accesos publicos a los conectores para cambiar datos en el registro
	public Cobolable getConectorRPR30() {
		return RPR30.getConector();
	}

	public void setConectorRPR30(Cobolable conector) {
		RPR30.setConector(conector);
	}

	public Cobolable getConectorRPR30_1() {
		return RPR30_1.getConector();
	}

	public void setConectorRPR30_1(Cobolable conector) {
		RPR30_1.setConector(conector);
	}

	public Cobolable getConectorRPR30_1_1() {
		return RPR30_1_1.getConector();
	}

	public void setConectorRPR30_1_1(Cobolable conector) {
		RPR30_1_1.setConector(conector);
	}

	public Cobolable getConectorRPR30_1_2() {
		return RPR30_1_2.getConector();
	}

	public void setConectorRPR30_1_2(Cobolable conector) {
		RPR30_1_2.setConector(conector);
	}

	public Cobolable getConectorRPR30_2() {
		return RPR30_2.getConector();
	}

	public void setConectorRPR30_2(Cobolable conector) {
		RPR30_2.setConector(conector);
	}

	public Cobolable getConectorRPR30_3() {
		return RPR30_3.getConector();
	}

	public void setConectorRPR30_3(Cobolable conector) {
		RPR30_3.setConector(conector);
	}

	public Cobolable getConectorRPR30_4() {
		return RPR30_4.getConector();
	}

	public void setConectorRPR30_4(Cobolable conector) {
		RPR30_4.setConector(conector);
	}

	public Cobolable getConectorRPR30_5() {
		return RPR30_5.getConector();
	}

	public void setConectorRPR30_5(Cobolable conector) {
		RPR30_5.setConector(conector);
	}

	public Cobolable getConectorRPR30_6() {
		return RPR30_6.getConector();
	}

	public void setConectorRPR30_6(Cobolable conector) {
		RPR30_6.setConector(conector);
	}

	public Cobolable getConectorRPR30_7() {
		return RPR30_7.getConector();
	}

	public void setConectorRPR30_7(Cobolable conector) {
		RPR30_7.setConector(conector);
	}

	public Cobolable getConectorRPR30_7_1() {
		return RPR30_7_1.getConector();
	}

	public void setConectorRPR30_7_1(Cobolable conector) {
		RPR30_7_1.setConector(conector);
	}

	public Cobolable getConectorRPR30_7_2() {
		return RPR30_7_2.getConector();
	}

	public void setConectorRPR30_7_2(Cobolable conector) {
		RPR30_7_2.setConector(conector);
	}

	public Cobolable getConectorRPR30_7_3() {
		return RPR30_7_3.getConector();
	}

	public void setConectorRPR30_7_3(Cobolable conector) {
		RPR30_7_3.setConector(conector);
	}

	// para habilitar el getall
	public String getAll() {
		// Sends a command string with "|@|" separators and returns the reply from R().
		F("GETALL|@|");
		return R();

	}

	// para habilitar el flush
	public void flush() {
		// Sends the whole cached record under the RPR30 command. getCache is read at call time.
		F("SRPR30|@|" + getCache() + "|@|");
	}

	// accesos get/set a los datos

	public String getRPR30() {
		// The plain getters trim the stored padding, so trailing blanks in a value are not
		// preserved on read.
		return RPR30.asString().trim();
	}

	public String getSRPR30() {
		// The S variants convert between the stored form and a text number with '.' as the decimal
		// point, using the field's integer and decimal digit counts and its sign flag.
		return OLDUtil.fromStringCOBOL(RPR30.asString(), RPR30.getEnteros(),
				RPR30.getDecimales(), RPR30.isConSigno(), '.');
	}

	public void setSRPR30(String s) {
		// The input is converted before storing, so the field receives the stored form rather than
		// the caller's text.
		s = OLDUtil.toStringCOBOL(s, RPR30.getEnteros(), RPR30.getDecimales(),
				RPR30.isConSigno(), '.');
		RPR30.set(s);
	}

	public void setRPR30(String s) {
		RPR30.set(s);
	}

	public void initRPR30() {
		RPR30.init();
	}

	public String getRPR30_1() {
		return RPR30_1.asString().trim();
	}

	public String getSRPR30_1() {
		return OLDUtil.fromStringCOBOL(RPR30_1.asString(), RPR30_1.getEnteros(),
				RPR30_1.getDecimales(), RPR30_1.isConSigno(), '.');
	}

	public void setSRPR30_1(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_1.getEnteros(),
				RPR30_1.getDecimales(), RPR30_1.isConSigno(), '.');
		RPR30_1.set(s);
	}

	public void setRPR30_1(String s) {
		RPR30_1.set(s);
	}

	public void initRPR30_1() {
		RPR30_1.init();
	}

	public String getRPR30_1_1() {
		return RPR30_1_1.asString().trim();
	}

	public String getSRPR30_1_1() {
		return OLDUtil.fromStringCOBOL(RPR30_1_1.asString(), RPR30_1_1.getEnteros(),
				RPR30_1_1.getDecimales(), RPR30_1_1.isConSigno(), '.');
	}

	public void setSRPR30_1_1(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_1_1.getEnteros(),
				RPR30_1_1.getDecimales(), RPR30_1_1.isConSigno(), '.');
		RPR30_1_1.set(s);
	}

	public void setRPR30_1_1(String s) {
		RPR30_1_1.set(s);
	}

	public void initRPR30_1_1() {
		RPR30_1_1.init();
	}

	public String getRPR30_1_2() {
		return RPR30_1_2.asString().trim();
	}

	public String getSRPR30_1_2() {
		return OLDUtil.fromStringCOBOL(RPR30_1_2.asString(), RPR30_1_2.getEnteros(),
				RPR30_1_2.getDecimales(), RPR30_1_2.isConSigno(), '.');
	}

	public void setSRPR30_1_2(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_1_2.getEnteros(),
				RPR30_1_2.getDecimales(), RPR30_1_2.isConSigno(), '.');
		RPR30_1_2.set(s);
	}

	public void setRPR30_1_2(String s) {
		RPR30_1_2.set(s);
	}

	public void initRPR30_1_2() {
		RPR30_1_2.init();
	}

	public String getRPR30_2() {
		return RPR30_2.asString().trim();
	}

	public String getSRPR30_2() {
		return OLDUtil.fromStringCOBOL(RPR30_2.asString(), RPR30_2.getEnteros(),
				RPR30_2.getDecimales(), RPR30_2.isConSigno(), '.');
	}

	public void setSRPR30_2(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_2.getEnteros(),
				RPR30_2.getDecimales(), RPR30_2.isConSigno(), '.');
		RPR30_2.set(s);
	}

	public void setRPR30_2(String s) {
		RPR30_2.set(s);
	}

	public void initRPR30_2() {
		RPR30_2.init();
	}

	public String getRPR30_3() {
		return RPR30_3.asString().trim();
	}

	public String getSRPR30_3() {
		return OLDUtil.fromStringCOBOL(RPR30_3.asString(), RPR30_3.getEnteros(),
				RPR30_3.getDecimales(), RPR30_3.isConSigno(), '.');
	}

	public void setSRPR30_3(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_3.getEnteros(),
				RPR30_3.getDecimales(), RPR30_3.isConSigno(), '.');
		RPR30_3.set(s);
	}

	public void setRPR30_3(String s) {
		RPR30_3.set(s);
	}

	public void initRPR30_3() {
		RPR30_3.init();
	}

	public String getRPR30_4() {
		return RPR30_4.asString().trim();
	}

	public String getSRPR30_4() {
		return OLDUtil.fromStringCOBOL(RPR30_4.asString(), RPR30_4.getEnteros(),
				RPR30_4.getDecimales(), RPR30_4.isConSigno(), '.');
	}

	public void setSRPR30_4(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_4.getEnteros(),
				RPR30_4.getDecimales(), RPR30_4.isConSigno(), '.');
		RPR30_4.set(s);
	}

	public void setRPR30_4(String s) {
		RPR30_4.set(s);
	}

	public void initRPR30_4() {
		RPR30_4.init();
	}

	public String getRPR30_5() {
		return RPR30_5.asString().trim();
	}

	public String getSRPR30_5() {
		return OLDUtil.fromStringCOBOL(RPR30_5.asString(), RPR30_5.getEnteros(),
				RPR30_5.getDecimales(), RPR30_5.isConSigno(), '.');
	}

	public void setSRPR30_5(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_5.getEnteros(),
				RPR30_5.getDecimales(), RPR30_5.isConSigno(), '.');
		RPR30_5.set(s);
	}

	public void setRPR30_5(String s) {
		RPR30_5.set(s);
	}

	public void initRPR30_5() {
		RPR30_5.init();
	}

	public String getRPR30_6() {
		return RPR30_6.asString().trim();
	}

	public String getSRPR30_6() {
		return OLDUtil.fromStringCOBOL(RPR30_6.asString(), RPR30_6.getEnteros(),
				RPR30_6.getDecimales(), RPR30_6.isConSigno(), '.');
	}

	public void setSRPR30_6(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_6.getEnteros(),
				RPR30_6.getDecimales(), RPR30_6.isConSigno(), '.');
		RPR30_6.set(s);
	}

	public void setRPR30_6(String s) {
		RPR30_6.set(s);
	}

	public void initRPR30_6() {
		RPR30_6.init();
	}

	public String getRPR30_7() {
		return RPR30_7.asString().trim();
	}

	public String getSRPR30_7() {
		return OLDUtil.fromStringCOBOL(RPR30_7.asString(), RPR30_7.getEnteros(),
				RPR30_7.getDecimales(), RPR30_7.isConSigno(), '.');
	}

	public void setSRPR30_7(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_7.getEnteros(),
				RPR30_7.getDecimales(), RPR30_7.isConSigno(), '.');
		RPR30_7.set(s);
	}

	public void setRPR30_7(String s) {
		RPR30_7.set(s);
	}

	public void initRPR30_7() {
		RPR30_7.init();
	}

	public String getRPR30_7_1() {
		return RPR30_7_1.asString().trim();
	}

	public String getSRPR30_7_1() {
		return OLDUtil.fromStringCOBOL(RPR30_7_1.asString(), RPR30_7_1.getEnteros(),
				RPR30_7_1.getDecimales(), RPR30_7_1.isConSigno(), '.');
	}

	public void setSRPR30_7_1(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_7_1.getEnteros(),
				RPR30_7_1.getDecimales(), RPR30_7_1.isConSigno(), '.');
		RPR30_7_1.set(s);
	}

	public void setRPR30_7_1(String s) {
		RPR30_7_1.set(s);
	}

	public void initRPR30_7_1() {
		RPR30_7_1.init();
	}

	public String getRPR30_7_2() {
		return RPR30_7_2.asString().trim();
	}

	public String getSRPR30_7_2() {
		return OLDUtil.fromStringCOBOL(RPR30_7_2.asString(), RPR30_7_2.getEnteros(),
				RPR30_7_2.getDecimales(), RPR30_7_2.isConSigno(), '.');
	}

	public void setSRPR30_7_2(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_7_2.getEnteros(),
				RPR30_7_2.getDecimales(), RPR30_7_2.isConSigno(), '.');
		RPR30_7_2.set(s);
	}

	public void setRPR30_7_2(String s) {
		RPR30_7_2.set(s);
	}

	public void initRPR30_7_2() {
		RPR30_7_2.init();
	}

	public String getRPR30_7_3() {
		return RPR30_7_3.asString().trim();
	}

	public String getSRPR30_7_3() {
		return OLDUtil.fromStringCOBOL(RPR30_7_3.asString(), RPR30_7_3.getEnteros(),
				RPR30_7_3.getDecimales(), RPR30_7_3.isConSigno(), '.');
	}

	public void setSRPR30_7_3(String s) {
		s = OLDUtil.toStringCOBOL(s, RPR30_7_3.getEnteros(),
				RPR30_7_3.getDecimales(), RPR30_7_3.isConSigno(), '.');
		RPR30_7_3.set(s);
	}

	public void setRPR30_7_3(String s) {
		RPR30_7_3.set(s);
	}

	public void initRPR30_7_3() {
		RPR30_7_3.init();
	}

	public boolean READ() {
		// The return value of super.READ is ignored. The result comes from getInvalidkey, so true
		// means the read failed.
		super.READ();
		if (!getInvalidkey()) {
			// Field values and the key text field are refreshed before listeners are notified, so
			// listeners see the new record.
			traercambios();
			// disparar los eventos para los atributos que deben enterarse
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean WRITE() {
		boolean r = false;
		// primero tengo que llevar los cambios, porque pueden haberse
		// hacho cambios en las componentes.
		if (manual == false)
			llevarcambios();
		// Informar a receptores de este evento por si se quieren llevar
		// los cambios (el frame coordinador el primero)
		fireAgrabarreg(new moviregEvent(this));
		// ahora miro si soy yo que realmente tengo que grabar
		// (los otros puede que no, si se han llevado los datos a otros
		// FAVs)
		if (controlgraba)
			r = super.WRITE();
		setControlgraba(true);
		return r;
	}

	public boolean REWRITE() {
		boolean r = false;
		// primero tengo que llevar los cambios, porque pueden haberse
		// hacho cambios en las componentes.
		if (manual == false)
			llevarcambios();
		// Informar a receptores de este evento por si se quieren llevar
		// los cambios (el frame coordinador el primero)
		fireAgrabarreg(new moviregEvent(this));
		// ahora miro si soy yo que realmente tengo que grabar
		// (los otros puede que no, si se han llevado los datos a otros
		// FAVs)
		if (controlgraba)
			r = super.REWRITE();
		setControlgraba(true);
		return r;
	}

	public boolean DELETE() {
		boolean r = false;
		// primero tengo que llevar los cambios, porque pueden haberse
		// hacho cambios en las componentes.
		if (manual == false)
			llevarcambios();
		// Informar a receptores de este evento por si se quieren llevar
		// los cambios (el frame coordinador el primero)
		fireAborrarreg(new moviregEvent(this));
		// ahora miro si soy yo que realmente tengo que borrar
		// (los otros puede que no, si se han llevado los datos a otros
		// FAVs)
		if (controlgraba)
			r = super.DELETE();
		setControlgraba(true);
		return r;
	}

	// si usan este metodo hay que ser bien conscientes de lo que se hace
	// para que esto es posible.
	public void setControlgraba(boolean siono) {
		controlgraba = siono;
	}

	public boolean NEXT() {
		super.NEXT();
		if (!getInvalidkey()) {
			traercambios();
			// disparar los eventos para los atributos que deben enterarse
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean PREVIOUS() {
		super.PREVIOUS();
		if (!getInvalidkey()) {
			traercambios();
			// disparar los eventos para los atributos que deben enterarse
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	// si lees hay que traer cambios y llevarlos actualizados
	public void traercambios() {
		super.traercambios();
		// actualizar todos los campos claves
		if (tn != null)
			traetn();
	}

	// antes de grabar tengo que llevar los cambios, y ver si ha cambiado algo
	public boolean hacambiado() {
		boolean cambiado = false;

		// This pulls the current values into the record before comparing, so calling it also
		// updates the record.
		llevarcambios();
		// miro si ha cambiado algo
		cambiado = super.hacambiado();

		return cambiado;
	}

	public void initAll() {

		// Only the whole record is initialised, and this covers every subfield because they share
		// its span.
		initRPR30();

	}

	// actualizar el campo clave correspondiente seleccionado
	void ckRPR30_1_seleccionado(KeysEvent e) {
		// hacer el cambio
		setCualkey(0);
	}

	public int getCualkey() {
		return cualkey;
	}

	public void setCualkey(int key) {
		// Values outside 0..nkeys-1 are ignored silently, and the record is not repositioned.
		if (key > -1 && key < nkeys) {
			cualkey = key;
			// Changing the key repositions to the first record at or after the current key value.
			// If the previous position was the end, it jumps to the end again.
			ctrsig();
			if (enultimo)
				alultimo();
		}
	}

	// actualizar la cobolkey a partir del campo de texto
	private void llevatn() {
		// Only the text before the caret or selection start is used, so a partially typed key
		// positions on its prefix.
		String s = tn.getText().substring(0, tn.getSelectionStart());
		switch (cualkey) {
		case 0:
			setRPR30_1(s);
			break;
		}

	}

	// actualizar el campo de texto a partir de la cobolkey
	private void traetn() {
		switch (cualkey) {
		case 0:
			tn.setText(getRPR30_1());
			break;
		}

	}

	// actualizar el cobolkey a partir del campo de texto
	void ckRPR30_1_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
		if (enultimo)
			alultimo();
	}

	public void alprimero() {
		switch (cualkey) {
		case 0:
			// An empty key with START_NO_MENOR positions on the lowest record.
			setRPR30_1("");
			break;
		}
		ctrsig();
	}

	public void alultimo() {
		switch (cualkey) {
		case 0:
			// The key is set to the upper bound held in ultimo, and then ctrant seeks the highest
			// record not greater than it.
			setRPR30_1(ultimo.toString());
			break;
		}
		ctrant();
	}

	private void ctrant() {
		// enprimero and enultimo start as true and are cleared only on a successful read. While
		// disconnected they keep their old values.
		if (conectado) {
			enprimero = true;
			enultimo = true;
			switch (cualkey) {
			case 0:
				// buscar el menor
				if (!START_NO_MAYOR()) {
					if (!PREVIOUS()) {
						enprimero = false;
					}
				}

				break;
			}
		}
	}

	private void ctrsig() {
		if (conectado) {
			enprimero = true;
			enultimo = true;
			switch (cualkey) {
			case 0:
				// buscar el mayor
				if (!START_NO_MENOR()) {
					if (!NEXT())
						enultimo = false;
				}
				break;
			}
		}
	}

	// ---------- manejador de moviregListener

	/**
	 * Remove a moviregListener.
	 */
	public synchronized void removemoviregListener(moviregListener l) {
		if ((moviregListeners != null) && moviregListeners.contains(l)) {
			// Copy-on-write: the Vector is replaced rather than modified, so the unsynchronised
			// fire methods can iterate a snapshot without locking.
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Add a moviregListener.
	 */
	public synchronized void addmoviregListener(moviregListener l) {
		// Duplicates are skipped, so a listener added twice is notified only once.
		Vector v = moviregListeners == null ? new Vector(2)
				: (Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Dispatch a moviregEvent.
	 */
	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			// A local reference to the current Vector, so add and remove calls made during
			// dispatch do not affect this loop.
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).leidoreg(e);
		}
	}

	/**
	 * Dispatch a moviregEvent.
	 */
	protected void fireAgrabarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).agrabarreg(e);
		}
	}

	/**
	 * Dispatch a moviregEvent.
	 */
	protected void fireAborrarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).aborrarreg(e);
		}
	}
}
