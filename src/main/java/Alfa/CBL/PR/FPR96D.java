/*
 * Maps a 66-character record onto a group field RPR96D and eight sub-fields, with per-field
 * connectors, raw and COBOL-converted accessors, and record I/O overrides on top of FR. Reads
 * (READ, NEXT, PREVIOUS) pull record data into the fields and then notify moviregListeners.
 * Writes, rewrites and deletes push field edits out, notify listeners, and only then call FR, so a
 * listener can cancel one operation with setControlgraba(false). setNavegador must run before key
 * browsing works: it supplies the search field tn and routes key events of RPR96D-1 to the
 * handlers here, which copy the typed prefix into RPR96D_1 and probe the file to set enprimero and
 * enultimo.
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

public class FPR96D extends FR
{
    /**
     * Index of the active key; with nkeys at 1, setCualkey accepts only 0, so each switch here has
     * a single case.
     */
    private int cualkey=0;
    private int nkeys=1;
    /**
     * A listener clears this to skip the next WRITE, REWRITE or DELETE; each of those sets it back
     * to true afterwards.
     */
    private boolean controlgraba=true;

    /**
     * Search field taken from the navigator; null until setNavegador runs, which traercambios
     * checks, while llevatn is reached only through the adapter that setNavegador registers.
     */
    private JTextField tn;

    private CobolKey ckRPR96D_1 = new CobolKey("RPR96D-1",null);

	/**
	 * Group field for the whole record; its 66 matches the record length set in jbInit. Among the
	 * sub-fields, RPR96D_1's 16 equals 5+3+8 of _2, _3 and _4, and _4's 8 equals 4+2+2 of _5, _6
	 * and _7.
	 */
	public Campo RPR96D = new Campo(this,"RPR96D",false,66,0,false,0,66,"");
		public Campo RPR96D_1 = new Campo(this,"RPR96D_1",false,16,0,false,0,16,"");
		public Campo RPR96D_2 = new Campo(this,"RPR96D_2",false,5,0,false,0,5,"X");
		public Campo RPR96D_3 = new Campo(this,"RPR96D_3",false,3,0,false,5,3,"X");
		public Campo RPR96D_4 = new Campo(this,"RPR96D_4",false,8,0,false,8,8,"");
		public Campo RPR96D_5 = new Campo(this,"RPR96D_5",true,4,0,false,8,4,"9");
		public Campo RPR96D_6 = new Campo(this,"RPR96D_6",true,2,0,false,12,2,"9");
		public Campo RPR96D_7 = new Campo(this,"RPR96D_7",true,2,0,false,14,2,"9");
		public Campo RPR96D_8 = new Campo(this,"RPR96D_8",false,30,0,false,16,30,"X");

	/**
	 * Copy-on-write: add and remove swap in a new Vector instead of changing the current one, so
	 * the fire methods loop without locking.
	 */
	private transient Vector moviregListeners;

    /**
     * Exceptions from jbInit are printed and swallowed, so the object still exists even if its
     * name, length or key were not set.
     */
    public FPR96D() {
        try
		{
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
		this.setQuien("FPR96D");
		this.setNombre("dir/PR/FPR96D");
		this.setLongitudRegistro(66);
		this.addClave(ckRPR96D_1);
    }
	
	/**
	 * Registers RPR96D-1 with the navigator, attaches the adapter that forwards its events to
	 * ckRPR96D_1_seleccionado and ckRPR96D_1_textocambiado, and takes the navigator's search field
	 * as tn.
	 */
	public void setNavegador(Navegable navegador)
	{
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPR96D_1);
		ckRPR96D_1.addKeysListener(new FPR96D_ckRPR96D_1_keysAdapter(this));
		tn=navegador.getPabuscar();
	}
	
	public Cobolable getConectorRPR96D()
	{
		return RPR96D.getConector();
	} 

	public void setConectorRPR96D(Cobolable conector)
	{
		RPR96D.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_1()
	{
		return RPR96D_1.getConector();
	} 

	public void setConectorRPR96D_1(Cobolable conector)
	{
		RPR96D_1.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_2()
	{
		return RPR96D_2.getConector();
	} 

	public void setConectorRPR96D_2(Cobolable conector)
	{
		RPR96D_2.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_3()
	{
		return RPR96D_3.getConector();
	} 

	public void setConectorRPR96D_3(Cobolable conector)
	{
		RPR96D_3.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_4()
	{
		return RPR96D_4.getConector();
	} 

	public void setConectorRPR96D_4(Cobolable conector)
	{
		RPR96D_4.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_5()
	{
		return RPR96D_5.getConector();
	} 

	public void setConectorRPR96D_5(Cobolable conector)
	{
		RPR96D_5.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_6()
	{
		return RPR96D_6.getConector();
	} 

	public void setConectorRPR96D_6(Cobolable conector)
	{
		RPR96D_6.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_7()
	{
		return RPR96D_7.getConector();
	} 

	public void setConectorRPR96D_7(Cobolable conector)
	{
		RPR96D_7.setConector(conector);
	} 
	
	public Cobolable getConectorRPR96D_8()
	{
		return RPR96D_8.getConector();
	} 

	public void setConectorRPR96D_8(Cobolable conector)
	{
		RPR96D_8.setConector(conector);
	} 
	
	 /**
	  * Issues the GETALL command through F and returns the string R() produces afterwards.
	  */
	 public String getAll()
	 {
		F("GETALL|@|");
		return R();
	 }
	
	/** flush - envia el registro cacheado con el comando SRPR96D.
	*/
	 public void flush()
	 {
		F("SRPR96D|@|"+getCache()+"|@|");
	 }


	/**
	 * Each field has the same five accessors: trimmed raw value, getS and setS conversions using
	 * the field's integer and decimal digit counts, sign flag and '.' separator, raw set, and
	 * init.
	 */
	public String getRPR96D()
	{
		return RPR96D.asString().trim();
	}
	
	public String getSRPR96D()
	{
		return OLDUtil.fromStringCOBOL(RPR96D.asString(),RPR96D.getEnteros(),RPR96D.getDecimales(),RPR96D.isConSigno(),'.');
	}
	
	/**
	 * The caller passes a display value; it is converted to COBOL layout before being stored.
	 */
	public void setSRPR96D(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D.getEnteros(),RPR96D.getDecimales(),RPR96D.isConSigno(),'.');
		RPR96D.set(valor);
	}
	
	public void setRPR96D(String valor)
	{
		RPR96D.set(valor);
	}
	public void initRPR96D()
	{
		RPR96D.init();
	}

	public String getRPR96D_1()
	{
		return RPR96D_1.asString().trim();
	}
	
	public String getSRPR96D_1()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_1.asString(),RPR96D_1.getEnteros(),RPR96D_1.getDecimales(),RPR96D_1.isConSigno(),'.');
	}
	
	public void setSRPR96D_1(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_1.getEnteros(),RPR96D_1.getDecimales(),RPR96D_1.isConSigno(),'.');
		RPR96D_1.set(valor);
	}
	
	public void setRPR96D_1(String valor)
	{
		RPR96D_1.set(valor);
	}
	public void initRPR96D_1()
	{
		RPR96D_1.init();
	}

	public String getRPR96D_2()
	{
		return RPR96D_2.asString().trim();
	}
	
	public String getSRPR96D_2()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_2.asString(),RPR96D_2.getEnteros(),RPR96D_2.getDecimales(),RPR96D_2.isConSigno(),'.');
	}
	
	public void setSRPR96D_2(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_2.getEnteros(),RPR96D_2.getDecimales(),RPR96D_2.isConSigno(),'.');
		RPR96D_2.set(valor);
	}
	
	public void setRPR96D_2(String valor)
	{
		RPR96D_2.set(valor);
	}
	public void initRPR96D_2()
	{
		RPR96D_2.init();
	}

	public String getRPR96D_3()
	{
		return RPR96D_3.asString().trim();
	}
	
	public String getSRPR96D_3()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_3.asString(),RPR96D_3.getEnteros(),RPR96D_3.getDecimales(),RPR96D_3.isConSigno(),'.');
	}
	
	public void setSRPR96D_3(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_3.getEnteros(),RPR96D_3.getDecimales(),RPR96D_3.isConSigno(),'.');
		RPR96D_3.set(valor);
	}
	
	public void setRPR96D_3(String valor)
	{
		RPR96D_3.set(valor);
	}
	public void initRPR96D_3()
	{
		RPR96D_3.init();
	}

	public String getRPR96D_4()
	{
		return RPR96D_4.asString().trim();
	}
	
	public String getSRPR96D_4()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_4.asString(),RPR96D_4.getEnteros(),RPR96D_4.getDecimales(),RPR96D_4.isConSigno(),'.');
	}
	
	public void setSRPR96D_4(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_4.getEnteros(),RPR96D_4.getDecimales(),RPR96D_4.isConSigno(),'.');
		RPR96D_4.set(valor);
	}
	
	public void setRPR96D_4(String valor)
	{
		RPR96D_4.set(valor);
	}
	public void initRPR96D_4()
	{
		RPR96D_4.init();
	}

	public String getRPR96D_5()
	{
		return RPR96D_5.asString().trim();
	}
	
	public String getSRPR96D_5()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_5.asString(),RPR96D_5.getEnteros(),RPR96D_5.getDecimales(),RPR96D_5.isConSigno(),'.');
	}
	
	public void setSRPR96D_5(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_5.getEnteros(),RPR96D_5.getDecimales(),RPR96D_5.isConSigno(),'.');
		RPR96D_5.set(valor);
	}
	
	public void setRPR96D_5(String valor)
	{
		RPR96D_5.set(valor);
	}
	public void initRPR96D_5()
	{
		RPR96D_5.init();
	}

	public String getRPR96D_6()
	{
		return RPR96D_6.asString().trim();
	}
	
	public String getSRPR96D_6()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_6.asString(),RPR96D_6.getEnteros(),RPR96D_6.getDecimales(),RPR96D_6.isConSigno(),'.');
	}
	
	public void setSRPR96D_6(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_6.getEnteros(),RPR96D_6.getDecimales(),RPR96D_6.isConSigno(),'.');
		RPR96D_6.set(valor);
	}
	
	public void setRPR96D_6(String valor)
	{
		RPR96D_6.set(valor);
	}
	public void initRPR96D_6()
	{
		RPR96D_6.init();
	}

	public String getRPR96D_7()
	{
		return RPR96D_7.asString().trim();
	}
	
	public String getSRPR96D_7()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_7.asString(),RPR96D_7.getEnteros(),RPR96D_7.getDecimales(),RPR96D_7.isConSigno(),'.');
	}
	
	public void setSRPR96D_7(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_7.getEnteros(),RPR96D_7.getDecimales(),RPR96D_7.isConSigno(),'.');
		RPR96D_7.set(valor);
	}
	
	public void setRPR96D_7(String valor)
	{
		RPR96D_7.set(valor);
	}
	public void initRPR96D_7()
	{
		RPR96D_7.init();
	}

	public String getRPR96D_8()
	{
		return RPR96D_8.asString().trim();
	}
	
	public String getSRPR96D_8()
	{
		return OLDUtil.fromStringCOBOL(RPR96D_8.asString(),RPR96D_8.getEnteros(),RPR96D_8.getDecimales(),RPR96D_8.isConSigno(),'.');
	}
	
	public void setSRPR96D_8(String valor)
	{
		valor=OLDUtil.toStringCOBOL(valor,RPR96D_8.getEnteros(),RPR96D_8.getDecimales(),RPR96D_8.isConSigno(),'.');
		RPR96D_8.set(valor);
	}
	
	public void setRPR96D_8(String valor)
	{
		RPR96D_8.set(valor);
	}
	public void initRPR96D_8()
	{
		RPR96D_8.init();
	}


	/**
	 * Returns the invalid-key flag, so true means no record was read; fields are refreshed and
	 * leidoreg fired only on success.
	 */
	public boolean READ()
	{
		super.READ();
		if (! getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * Unless manual, field edits are pushed out before listeners get agrabarreg, so they see the
	 * outgoing data; returns false without calling FR when a listener cleared controlgraba.
	 */
	public boolean WRITE()
	{
		boolean r=false;
		if (! manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r=super.WRITE();
		setControlgraba(true);
		return r;
	}

	public boolean REWRITE()
	{
		boolean r=false;
		if (! manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r=super.REWRITE();
		setControlgraba(true);
		return r;
	}

	/**
	 * Same cancel flow as WRITE, but listeners receive aborrarreg.
	 */
	public boolean DELETE()
	{
		boolean r=false;
		if (! manual) llevarcambios();
		fireAborrarreg(new moviregEvent(this));
		if (controlgraba) r=super.DELETE();
		setControlgraba(true);
		return r;
	}

	/**
	 * Public so a listener can cancel the operation it is being notified about.
	 */
	public void setControlgraba(boolean siono)
	{
		controlgraba=siono;
	}
	
	/**
	 * ctrsig also calls this, so a probe that finds a record loads it into the fields and fires
	 * leidoreg like any other read.
	 */
	public boolean NEXT()
	{
		super.NEXT();
		if (! getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean PREVIOUS()
	{
		super.PREVIOUS();
		if (! getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * After FR copies the record in, mirrors the active key into the search field so the text
	 * matches the current record.
	 */
	public void traercambios()
	{
		super.traercambios();
		if (tn!=null) traetn();
	}
	
	/**
	 * Pushes pending field edits first so FR's comparison includes them.
	 */
	public boolean hacambiado()
	{
		boolean cambiado=false;
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}
	
	/**
	 * Only the group field is initialised here.
	 */
	public void initAll()
	{
		initRPR96D();
	}

    void ckRPR96D_1_seleccionado(KeysEvent e)
    {
		setCualkey(0);
    }

	public int getCualkey()
	{
		return cualkey;
	}

	/**
	 * Out-of-range values are ignored: with nkeys 1, setCualkey(1) or setCualkey(-1) leaves
	 * cualkey at 0 and skips the probe. On success it probes forward and, if enultimo stays true,
	 * moves to the last record.
	 */
	public void setCualkey(int key)
	{
		if ((key>-1) && (key<nkeys))
		{
			cualkey=key;
			ctrsig();
			if (enultimo) alultimo();
		}
	}

	/**
	 * Uses only the text before the selection start: with "ABCDEF" and the selection starting at
	 * 3, RPR96D_1 becomes "ABC".
	 */
	private void llevatn()
	{
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch (cualkey)
		{
			case 0: setRPR96D_1(s);break;
		}
	}
	
	private void traetn()
	{
		switch (cualkey)
		{
			case 0: tn.setText(getRPR96D_1());break;
		}
	}

    /**
     * Each edit sets the key from the typed prefix and probes forward; if enultimo stays true,
     * alultimo moves to the last record.
     */
    void ckRPR96D_1_textocambiado(KeysEvent e)
    {
		llevatn();
		ctrsig();
		if (enultimo) alultimo();
    }

	/**
	 * Clears the key field, then probes forward to update the boundary flags.
	 */
	public void alprimero()
	{
		switch (cualkey)
		{
			case 0: setRPR96D_1("");break;
		}
		ctrsig();
	}

	/**
	 * Sets the key from ultimo, then probes backward rather than forward.
	 */
	public void alultimo()
	{
		switch (cualkey)
		{
			case 0: setRPR96D_1(ultimo.toString());break;
		}
		ctrant();
	}
	
	/**
	 * Does nothing while not connected. Both flags start true; with the short-circuit ||, PREVIOUS
	 * runs only when START_NO_MAYOR returns false, and enprimero turns false only when both return
	 * false.
	 */
	private void ctrant()
	{
		if (conectado)
		{
			enprimero=true;enultimo=true;
			switch (cualkey)
			{
				case 0: if (! (START_NO_MAYOR() || PREVIOUS())) enprimero=false;break;
			}
		}
	}
	
	/**
	 * Mirror of ctrant: NEXT runs only when START_NO_MENOR returns false, and enultimo turns false
	 * only when NEXT also returns false, that is, a following record was read.
	 */
	private void ctrsig()
	{
		if (conectado)
		{
			enprimero=true;
			enultimo=true;
			switch (cualkey)
			{
				case 0: if (! (START_NO_MENOR() || NEXT())) enultimo=false;break;
			}
		}
	}

	/**
	 * A no-op when the list is null or lacks l; otherwise a copy without l replaces it.
	 */
	public synchronized void removemoviregListener(moviregListener l)
	{
        if (moviregListeners != null && moviregListeners.contains(l)) 
		{
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
	}
	
	/**
	 * Duplicates are ignored and the field is replaced only when l is new; the first add creates a
	 * Vector of capacity 2.
	 */
	public synchronized void addmoviregListener(moviregListener l)
	{
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
		if (!v.contains(l))
		{
			v.addElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Not synchronized: loops over the Vector reference taken at entry, so listeners added or
	 * removed during dispatch count from the next event.
	 */
	protected void fireLeidoreg(moviregEvent e)
	{
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((moviregListener) listeners.elementAt(i)).leidoreg(e);
        }
	}
	
	/**
	 * Same snapshot dispatch as fireLeidoreg, calling agrabarreg.
	 */
	protected void fireAgrabarreg(moviregEvent e)
	{
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
        }
	}

	/**
	 * Same snapshot dispatch, calling aborrarreg.
	 */
	protected void fireAborrarreg(moviregEvent e)
	{
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
        }
	}
}
