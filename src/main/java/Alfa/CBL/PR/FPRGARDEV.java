/*
 * Maps a 39-character indexed record onto named subfields and keeps those fields in step with a
 * record buffer and a search text box as records are read, written or browsed. The fields are
 * Campo slices of the record, each with plain, COBOL-converted and reset accessors, and the record
 * holds a single key. Reads copy record data into the fields and then notify moviregListeners.
 * Writes copy the fields back, notify listeners, and let a listener cancel the operation through
 * setControlgraba. Browsing by key text goes through setCualkey, the key events, alprimero and
 * alultimo, which all position the file with ctrsig or ctrant.
 */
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
 * <p>Fichero indexado con registro RPRGARDEV y clave RPRGARDEV-1.<br></p>
 * @see Alfa.CBL.FR
 * @see Alfa.CBL.Campo
 */
public class FPRGARDEV
		extends FR
{
	/**
	 * Index of the active key. setCualkey keeps it between 0 and nkeys - 1, so with nkeys at 1 it
	 * can only ever be 0.
	 */
	private int cualkey = 0;
	private int nkeys = 1;
	/**
	 * Lets a listener cancel the next WRITE, REWRITE or DELETE. It is set back to true after each
	 * of them, so a cancel applies to one operation only.
	 */
	private boolean controlgraba = true;
	/**
	 * Search field taken from the navigator. It stays null until setNavegador runs, and
	 * traercambios checks for that.
	 */
	private JTextField tn;
	private CobolKey ckRPRGARDEV_1 = new CobolKey("RPRGARDEV-1", null);
	/**
	 * The sixth and seventh arguments chain through the key parts: RPRGARDEV_1_2_1 at 5 for 2 ends
	 * where RPRGARDEV_1_2_2 starts at 7, that one ends at 14 where RPRGARDEV_1_2_3 starts, and
	 * RPRGARDEV_TAB_EXC at 16 for 3 ends at 19, the length of RPRGARDEV_1.
	 */
	public Campo RPRGARDEV = new Campo(this, "RPRGARDEV", false, 39, 0, false,
			0, 39, "");
	public Campo RPRGARDEV_1 = new Campo(this, "RPRGARDEV_1", false, 19, 0,
			false, 0, 19, "");
	public Campo RPRGARDEV_1_1 = new Campo(this, "RPRGARDEV_1_1", false, 5, 0,
			false, 0, 5, "X");
	public Campo RPRGARDEV_1_2 = new Campo(this, "RPRGARDEV_1_2", false, 11, 0,
			false, 5, 11, "");
	public Campo RPRGARDEV_1_2_1 = new Campo(this, "RPRGARDEV_1_2_1", true, 2,
			0, false, 5, 2, "9");
	public Campo RPRGARDEV_1_2_2 = new Campo(this, "RPRGARDEV_1_2_2", true, 7,
			0, false, 7, 7, "9");
	public Campo RPRGARDEV_1_2_3 = new Campo(this, "RPRGARDEV_1_2_3", true, 2,
			0, false, 14, 2, "9");
	public Campo RPRGARDEV_TAB_EXC = new Campo(this, "RPRGARDEV_TAB_EXC", true,
			3, 0, false, 16, 3, "9");
	/**
	 * Replaced by a fresh copy on every add or remove, so the fire methods can loop over the
	 * reference they read without locking. Being transient, it is not serialized.
	 */
	private transient Vector moviregListeners;

	public FPRGARDEV()
	{
		try
		{
			// Any exception is only printed, so the object is still created even if setup failed.
			jbInit();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		super.setQuien("FPRGARDEV");
		super.setNombre("dir/PR/FPRGARDEV");
		// Matches the 39-character length of RPRGARDEV, the field that covers the whole record.
		super.setLongitudRegistro(39);
		super.addClave(ckRPRGARDEV_1);
	}

	public void setNavegador(Navegable navegador)
	{
		super.setNavegador(navegador);
		// The key is registered with the navigator here and with the file in jbInit. The adapter
		// sends this key's events back to this object.
		navegador.addCobolKey(ckRPRGARDEV_1);
		ckRPRGARDEV_1.addKeysListener(new FPRGARDEV_ckRPRGARDEV_1_keysAdapter(
				this));
		// Kept so that reads can show the key in the search box and typed text can become the key.
		tn = navegador.getPabuscar();
	}

	public Cobolable getConectorRPRGARDEV()
	{
		return RPRGARDEV.getConector();
	}

	public void setConectorRPRGARDEV(Cobolable conector)
	{
		RPRGARDEV.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_1()
	{
		return RPRGARDEV_1.getConector();
	}

	public void setConectorRPRGARDEV_1(Cobolable conector)
	{
		RPRGARDEV_1.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_1_1()
	{
		return RPRGARDEV_1_1.getConector();
	}

	public void setConectorRPRGARDEV_1_1(Cobolable conector)
	{
		RPRGARDEV_1_1.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_1_2()
	{
		return RPRGARDEV_1_2.getConector();
	}

	public void setConectorRPRGARDEV_1_2(Cobolable conector)
	{
		RPRGARDEV_1_2.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_1_2_1()
	{
		return RPRGARDEV_1_2_1.getConector();
	}

	public void setConectorRPRGARDEV_1_2_1(Cobolable conector)
	{
		RPRGARDEV_1_2_1.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_1_2_2()
	{
		return RPRGARDEV_1_2_2.getConector();
	}

	public void setConectorRPRGARDEV_1_2_2(Cobolable conector)
	{
		RPRGARDEV_1_2_2.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_1_2_3()
	{
		return RPRGARDEV_1_2_3.getConector();
	}

	public void setConectorRPRGARDEV_1_2_3(Cobolable conector)
	{
		RPRGARDEV_1_2_3.setConector(conector);
	}

	public Cobolable getConectorRPRGARDEV_TAB_EXC()
	{
		return RPRGARDEV_TAB_EXC.getConector();
	}

	public void setConectorRPRGARDEV_TAB_EXC(Cobolable conector)
	{
		RPRGARDEV_TAB_EXC.setConector(conector);
	}

	public String getAll()
	{
		// Sends the GETALL command string, delimited by |@|, to F and returns whatever R gives
		// afterwards.
		F("GETALL|@|");
		return R();
	}

	public void flush()
	{
		// Sends the cache contents wrapped as SRPRGARDEV|@|...|@| to F.
		F("SRPRGARDEV|@|" + getCache() + "|@|");
	}

	public String getRPRGARDEV()
	{
		// Plain getters trim the raw field text. The S variants instead convert it with the
		// field's integer digits, decimals, sign flag and '.' as the decimal separator.
		return RPRGARDEV.asString().trim();
	}

	public String getSRPRGARDEV()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV.asString(),
				RPRGARDEV.getEnteros(), RPRGARDEV.getDecimales(),
				RPRGARDEV.isConSigno(), '.');
	}

	public void setSRPRGARDEV(String s)
	{
		// Converts the text to the field's COBOL layout before storing it, which is the reverse of
		// getSRPRGARDEV.
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV.getEnteros(),
				RPRGARDEV.getDecimales(), RPRGARDEV.isConSigno(), '.');
		RPRGARDEV.set(s);
	}

	public void setRPRGARDEV(String s)
	{
		RPRGARDEV.set(s);
	}

	public void initRPRGARDEV()
	{
		RPRGARDEV.init();
	}

	public String getRPRGARDEV_1()
	{
		return RPRGARDEV_1.asString().trim();
	}

	public String getSRPRGARDEV_1()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_1.asString(),
				RPRGARDEV_1.getEnteros(), RPRGARDEV_1.getDecimales(),
				RPRGARDEV_1.isConSigno(), '.');
	}

	public void setSRPRGARDEV_1(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_1.getEnteros(),
				RPRGARDEV_1.getDecimales(), RPRGARDEV_1.isConSigno(), '.');
		RPRGARDEV_1.set(s);
	}

	public void setRPRGARDEV_1(String s)
	{
		RPRGARDEV_1.set(s);
	}

	public void initRPRGARDEV_1()
	{
		RPRGARDEV_1.init();
	}

	public String getRPRGARDEV_1_1()
	{
		return RPRGARDEV_1_1.asString().trim();
	}

	public String getSRPRGARDEV_1_1()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_1_1.asString(),
				RPRGARDEV_1_1.getEnteros(), RPRGARDEV_1_1.getDecimales(),
				RPRGARDEV_1_1.isConSigno(), '.');
	}

	public void setSRPRGARDEV_1_1(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_1_1.getEnteros(),
				RPRGARDEV_1_1.getDecimales(), RPRGARDEV_1_1.isConSigno(), '.');
		RPRGARDEV_1_1.set(s);
	}

	public void setRPRGARDEV_1_1(String s)
	{
		RPRGARDEV_1_1.set(s);
	}

	public void initRPRGARDEV_1_1()
	{
		RPRGARDEV_1_1.init();
	}

	public String getRPRGARDEV_1_2()
	{
		return RPRGARDEV_1_2.asString().trim();
	}

	public String getSRPRGARDEV_1_2()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_1_2.asString(),
				RPRGARDEV_1_2.getEnteros(), RPRGARDEV_1_2.getDecimales(),
				RPRGARDEV_1_2.isConSigno(), '.');
	}

	public void setSRPRGARDEV_1_2(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_1_2.getEnteros(),
				RPRGARDEV_1_2.getDecimales(), RPRGARDEV_1_2.isConSigno(), '.');
		RPRGARDEV_1_2.set(s);
	}

	public void setRPRGARDEV_1_2(String s)
	{
		RPRGARDEV_1_2.set(s);
	}

	public void initRPRGARDEV_1_2()
	{
		RPRGARDEV_1_2.init();
	}

	public String getRPRGARDEV_1_2_1()
	{
		return RPRGARDEV_1_2_1.asString().trim();
	}

	public String getSRPRGARDEV_1_2_1()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_1_2_1.asString(),
				RPRGARDEV_1_2_1.getEnteros(), RPRGARDEV_1_2_1.getDecimales(),
				RPRGARDEV_1_2_1.isConSigno(), '.');
	}

	public void setSRPRGARDEV_1_2_1(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_1_2_1.getEnteros(),
				RPRGARDEV_1_2_1.getDecimales(), RPRGARDEV_1_2_1.isConSigno(),
				'.');
		RPRGARDEV_1_2_1.set(s);
	}

	public void setRPRGARDEV_1_2_1(String s)
	{
		RPRGARDEV_1_2_1.set(s);
	}

	public void initRPRGARDEV_1_2_1()
	{
		RPRGARDEV_1_2_1.init();
	}

	public String getRPRGARDEV_1_2_2()
	{
		return RPRGARDEV_1_2_2.asString().trim();
	}

	public String getSRPRGARDEV_1_2_2()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_1_2_2.asString(),
				RPRGARDEV_1_2_2.getEnteros(), RPRGARDEV_1_2_2.getDecimales(),
				RPRGARDEV_1_2_2.isConSigno(), '.');
	}

	public void setSRPRGARDEV_1_2_2(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_1_2_2.getEnteros(),
				RPRGARDEV_1_2_2.getDecimales(), RPRGARDEV_1_2_2.isConSigno(),
				'.');
		RPRGARDEV_1_2_2.set(s);
	}

	public void setRPRGARDEV_1_2_2(String s)
	{
		RPRGARDEV_1_2_2.set(s);
	}

	public void initRPRGARDEV_1_2_2()
	{
		RPRGARDEV_1_2_2.init();
	}

	public String getRPRGARDEV_1_2_3()
	{
		return RPRGARDEV_1_2_3.asString().trim();
	}

	public String getSRPRGARDEV_1_2_3()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_1_2_3.asString(),
				RPRGARDEV_1_2_3.getEnteros(), RPRGARDEV_1_2_3.getDecimales(),
				RPRGARDEV_1_2_3.isConSigno(), '.');
	}

	public void setSRPRGARDEV_1_2_3(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_1_2_3.getEnteros(),
				RPRGARDEV_1_2_3.getDecimales(), RPRGARDEV_1_2_3.isConSigno(),
				'.');
		RPRGARDEV_1_2_3.set(s);
	}

	public void setRPRGARDEV_1_2_3(String s)
	{
		RPRGARDEV_1_2_3.set(s);
	}

	public void initRPRGARDEV_1_2_3()
	{
		RPRGARDEV_1_2_3.init();
	}

	public String getRPRGARDEV_TAB_EXC()
	{
		return RPRGARDEV_TAB_EXC.asString().trim();
	}

	public String getSRPRGARDEV_TAB_EXC()
	{
		return OLDUtil.fromStringCOBOL(RPRGARDEV_TAB_EXC.asString(),
				RPRGARDEV_TAB_EXC.getEnteros(),
				RPRGARDEV_TAB_EXC.getDecimales(), RPRGARDEV_TAB_EXC
						.isConSigno(), '.');
	}

	public void setSRPRGARDEV_TAB_EXC(String s)
	{
		s = OLDUtil.toStringCOBOL(s, RPRGARDEV_TAB_EXC.getEnteros(),
				RPRGARDEV_TAB_EXC.getDecimales(), RPRGARDEV_TAB_EXC
						.isConSigno(), '.');
		RPRGARDEV_TAB_EXC.set(s);
	}

	public void setRPRGARDEV_TAB_EXC(String s)
	{
		RPRGARDEV_TAB_EXC.set(s);
	}

	public void initRPRGARDEV_TAB_EXC()
	{
		RPRGARDEV_TAB_EXC.init();
	}

	public boolean READ()
	{
		// Returns getInvalidkey(), so true means the read failed. Fields and listeners are only
		// updated when a record was actually read.
		super.READ();
		if(!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean WRITE()
	{
		boolean r = false;
		// Unless manual is set, the field values are copied into the record before listeners see
		// it.
		if(!manual)
			llevarcambios();
		// Listeners run before the write and may call setControlgraba(false) to skip it, in which
		// case the method returns false.
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r = super.WRITE();
		// Re-arms the write for the next call, whatever happened above.
		setControlgraba(true);
		return r;
	}

	public boolean REWRITE()
	{
		boolean r = false;
		if(!manual)
			llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r = super.REWRITE();
		setControlgraba(true);
		return r;
	}

	public boolean DELETE()
	{
		boolean r = false;
		if(!manual)
			llevarcambios();
		// DELETE follows the same order as WRITE but notifies through aborrarreg.
		fireAborrarreg(new moviregEvent(this));
		if(controlgraba)
			r = super.DELETE();
		setControlgraba(true);
		return r;
	}

	public void setControlgraba(boolean siono)
	{
		controlgraba = siono;
	}

	public boolean NEXT()
	{
		// NEXT and PREVIOUS also return true when no record was found, the same as READ.
		super.NEXT();
		if(!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean PREVIOUS()
	{
		super.PREVIOUS();
		if(!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public void traercambios()
	{
		super.traercambios();
		// Shows the key of the record just loaded in the search box, once the navigator has
		// supplied one.
		if(tn != null)
			traetn();
	}

	public boolean hacambiado()
	{
		boolean cambiado = false;
		// Copies the fields into the record first, so that the inherited check compares against
		// the current edits.
		llevarcambios();
		cambiado = super.hacambiado();
		return cambiado;
	}

	public void initAll()
	{
		// Only the field covering the whole record is initialised here, not each subfield.
		initRPRGARDEV();
	}

	void ckRPRGARDEV_1_seleccionado(KeysEvent e)
	{
		setCualkey(0);
	}

	public int getCualkey()
	{
		return cualkey;
	}

	public void setCualkey(int key)
	{
		// Values outside 0..nkeys-1 are silently ignored and nothing moves. For a valid key the
		// file is positioned at the current key text, and if ctrsig leaves enultimo set it jumps
		// to the last record.
		if(key > -1 && key < nkeys)
		{
			cualkey = key;
			ctrsig();
			if(enultimo)
				alultimo();
		}
	}

	private void llevatn()
	{
		// texto de busqueda hasta la posicion del cursor
		String s = tn.getText().substring(0, tn.getSelectionStart());
		switch (cualkey)
		{
			case 0:
			{
				setRPRGARDEV_1(s);
				break;
			}
		}
	}

	private void traetn()
	{
		switch (cualkey)
		{
			case 0:
			{
				tn.setText(getRPRGARDEV_1());
				break;
			}
		}
	}

	void ckRPRGARDEV_1_textocambiado(KeysEvent e)
	{
		// Each edit of the search text moves the key to the typed prefix, looks for the first
		// record at or after it, and falls back to the last record when enultimo stays true.
		llevatn();
		ctrsig();
		if(enultimo)
			alultimo();
	}

	public void alprimero()
	{
		switch (cualkey)
		{
			case 0:
			{
				// An empty key makes ctrsig start from the lowest key value.
				setRPRGARDEV_1("");
				break;
			}
		}
		ctrsig();
	}

	public void alultimo()
	{
		switch (cualkey)
		{
			case 0:
			{
				// Puts ultimo into the key, then steps backwards from it with ctrant.
				setRPRGARDEV_1(ultimo.toString());
				break;
			}
		}
		ctrant();
	}

	private void ctrant()
	{
		if(conectado)
		{
			// Both flags start out true. Only enprimero can be cleared here, and only when
			// START_NO_MAYOR returns false and PREVIOUS then reads a record.
			enprimero = true;
			enultimo = true;
			switch (cualkey)
			{
				case 0:
				{
					if(!START_NO_MAYOR())
						if(!PREVIOUS())
							enprimero = false;
					break;
				}
			}
		}
	}

	private void ctrsig()
	{
		if(conectado)
		{
			// enultimo is cleared only when START_NO_MENOR returns false and NEXT reads a record.
			// Any other result leaves it true, which callers treat as being past the end.
			enprimero = true;
			enultimo = true;
			switch (cualkey)
			{
				case 0:
				{
					if(!START_NO_MENOR())
						if(!NEXT())
							enultimo = false;
					break;
				}
			}
		}
	}

	public synchronized void removemoviregListener(moviregListener l)
	{
		// Removing a listener that was never added changes nothing.
		if(moviregListeners != null && moviregListeners.contains(l))
		{
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}

	public synchronized void addmoviregListener(moviregListener l)
	{
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners
				.clone();
		// A duplicate is not added, so each listener is called at most once per event.
		if(!v.contains(l))
		{
			v.addElement(l);
			moviregListeners = v;
		}
	}

	protected void fireLeidoreg(moviregEvent e)
	{
		if(moviregListeners != null)
		{
			// A local copy of the reference means listeners added or removed during this loop only
			// affect later events.
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).leidoreg(e);
		}
	}

	protected void fireAgrabarreg(moviregEvent e)
	{
		if(moviregListeners != null)
		{
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).agrabarreg(e);
		}
	}

	protected void fireAborrarreg(moviregEvent e)
	{
		if(moviregListeners != null)
		{
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).aborrarreg(e);
		}
	}
}
