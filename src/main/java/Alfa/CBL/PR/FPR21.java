/*
 * Maps a 38-character indexed record with one key, RPR21-1, onto Campo fields and drives keyed
 * browsing through it. A Navegable supplies a search text field. llevatn turns the typed text into
 * the key, ctrsig repositions forward with START_NO_MENOR and NEXT, and each successful READ, NEXT
 * or PREVIOUS copies the record back (traercambios, traetn) and fires leidoreg. WRITE, REWRITE and
 * DELETE first push edited values in, then notify moviregListeners, which can veto that single
 * operation with setControlgraba(false). The listener list is copy-on-write, so dispatch loops
 * over a snapshot.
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

public class FPR21 extends FR {
	
	/**
	 * Index of the key driving navigation. setCualkey accepts only 0 to nkeys-1, so with nkeys at
	 * 1 only key 0 exists, matching the single case in every switch below.
	 */
	private int cualkey=0;
	private int nkeys=1;
	
	/**
	 * A listener clears this during fireAgrabarreg or fireAborrarreg to skip the pending WRITE,
	 * REWRITE or DELETE. Each of those resets it to true afterwards, so a veto covers one call.
	 */
	private boolean controlgraba=true;
	
	/**
	 * Search field from the navigator; it stays null until setNavegador runs, which is why
	 * traercambios checks it.
	 */
	private JTextField  tn;
	
	private CobolKey ckRPR21_1=new CobolKey("RPR21-1",null);
	/**
	 * The trailing number pairs read as start and length: the 9-character key RPR21_1 splits 5+2+2
	 * at 0, 5 and 7, and RPR21_2 takes 12 characters from 9.
	 */
	public Campo RPR21=new Campo(this,"RPR21",false,38,0,false,0,38,"");
	public Campo RPR21_1=new Campo(this,"RPR21_1",false,9,0,false,0,9,"");
	public Campo RPR21_1_1=new Campo(this,"RPR21_1_1",false,5,0,false,0,5,"X");
	public Campo RPR21_1_2=new Campo(this,"RPR21_1_2",true,2,0,false,5,2,"9");
	public Campo RPR21_1_3=new Campo(this,"RPR21_1_3",true,2,0,false,7,2,"9");
	public Campo RPR21_2=new Campo(this,"RPR21_2",true,12,0,true,9,12,"S");
	
	private transient Vector moviregListeners;

	/**
	 * Setup errors are printed rather than thrown, so construction still completes.
	 */
	public FPR21() {
		try {
			jbInit();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	private void jbInit() throws Exception
	{
		setQuien("FPR21");
		setNombre("dir/PR/FPR21");
		setLongitudRegistro(38);
		
		addClave(ckRPR21_1);
	}
	public void setNavegador(Navegable navegador)
	{
		super.setNavegador(navegador);
		
		// Registering the key and its adapter routes the navigator's selection and text-change
		// events back to ckRPR21_1_seleccionado and ckRPR21_1_textocambiado.
		navegador.addCobolKey(ckRPR21_1);
		ckRPR21_1.addKeysListener(new FPR21_ckRPR21_1_keysAdapter(this));
		
		tn=navegador.getPabuscar();
	}
	
	public Cobolable getConectorRPR21()
	{
		return RPR21.getConector();
	}
	public void setConectorRPR21(Cobolable conector)
	{
		RPR21.setConector(conector);
	}
	
	public Cobolable getConectorRPR21_1()
	{
		return RPR21_1.getConector();
	}
	public void setConectorRPR21_1(Cobolable conector)
	{
		RPR21_1.setConector(conector);
	}
	
	public Cobolable getConectorRPR21_1_1()
	{
		return RPR21_1_1.getConector();
	}
	public void setConectorRPR21_1_1(Cobolable conector)
	{
		RPR21_1_1.setConector(conector);
	}
	
	public Cobolable getConectorRPR21_1_2()
	{
		return RPR21_1_2.getConector();
	}
	public void setConectorRPR21_1_2(Cobolable conector)
	{
		RPR21_1_2.setConector(conector);
	}
	
	public Cobolable getConectorRPR21_1_3()
	{
		return RPR21_1_3.getConector();
	}
	public void setConectorRPR21_1_3(Cobolable conector)
	{
		RPR21_1_3.setConector(conector);
	}
	
	public Cobolable getConectorRPR21_2()
	{
		return RPR21_2.getConector();
	}
	public void setConectorRPR21_2(Cobolable conector)
	{
		RPR21_2.setConector(conector);
	}
	public String getAll()
	{
		F("GETALL|@|");
		return R();
	}
	
	public void flush()
	{
		F("SRPR21|@|"+getCache()+"|@|");
	}
	public String getRPR21()
	{
		return RPR21.asString().trim();
	}
	public String getSRPR21()
	{
		// Converts the raw text using the field's own integer and decimal counts, sign flag and
		// '.' as separator. Every field's S getter and setter follows this pattern, while the
		// plain getters only trim.
		return OLDUtil.fromStringCOBOL(RPR21.asString(),RPR21.getEnteros(),RPR21.getDecimales(),RPR21.isConSigno(),'.');
	}
	public void setSRPR21(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR21.getEnteros(),RPR21.getDecimales(),RPR21.isConSigno(),'.');
		RPR21.set(s);
	}
	public void setRPR21(String s)
	{
		RPR21.set(s);
	}
	public void initRPR21()
	{
		RPR21.init();
	}
	public String getRPR21_1()
	{
		return RPR21_1.asString().trim();
	}
	public String getSRPR21_1()
	{
		return OLDUtil.fromStringCOBOL(RPR21_1.asString(),RPR21_1.getEnteros(),RPR21_1.getDecimales(),RPR21_1.isConSigno(),'.');
	}
	public void setSRPR21_1(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR21_1.getEnteros(),RPR21_1.getDecimales(),RPR21_1.isConSigno(),'.');
		RPR21_1.set(s);
	}
	public void setRPR21_1(String s)
	{
		RPR21_1.set(s);
	}
	public void initRPR21_1()
	{
		RPR21_1.init();
	}
	public String getRPR21_1_1()
	{
		return RPR21_1_1.asString().trim();
	}
	public String getSRPR21_1_1()
	{
		return OLDUtil.fromStringCOBOL(RPR21_1_1.asString(),RPR21_1_1.getEnteros(),RPR21_1_1.getDecimales(),RPR21_1_1.isConSigno(),'.');
	}
	public void setSRPR21_1_1(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR21_1_1.getEnteros(),RPR21_1_1.getDecimales(),RPR21_1_1.isConSigno(),'.');
		RPR21_1_1.set(s);
	}
	public void setRPR21_1_1(String s)
	{
		RPR21_1_1.set(s);
	}
	public void initRPR21_1_1()
	{
		RPR21_1_1.init();
	}
	public String getRPR21_1_2()
	{
		return RPR21_1_2.asString().trim();
	}
	public String getSRPR21_1_2()
	{
		return OLDUtil.fromStringCOBOL(RPR21_1_2.asString(),RPR21_1_2.getEnteros(),RPR21_1_2.getDecimales(),RPR21_1_2.isConSigno(),'.');
	}
	public void setSRPR21_1_2(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR21_1_2.getEnteros(),RPR21_1_2.getDecimales(),RPR21_1_2.isConSigno(),'.');
		RPR21_1_2.set(s);
	}
	public void setRPR21_1_2(String s)
	{
		RPR21_1_2.set(s);
	}
	public void initRPR21_1_2()
	{
		RPR21_1_2.init();
	}
	public String getRPR21_1_3()
	{
		return RPR21_1_3.asString().trim();
	}
	public String getSRPR21_1_3()
	{
		return OLDUtil.fromStringCOBOL(RPR21_1_3.asString(),RPR21_1_3.getEnteros(),RPR21_1_3.getDecimales(),RPR21_1_3.isConSigno(),'.');
	}
	public void setSRPR21_1_3(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR21_1_3.getEnteros(),RPR21_1_3.getDecimales(),RPR21_1_3.isConSigno(),'.');
		RPR21_1_3.set(s);
	}
	public void setRPR21_1_3(String s)
	{
		RPR21_1_3.set(s);
	}
	public void initRPR21_1_3()
	{
		RPR21_1_3.init();
	}
	public String getRPR21_2()
	{
		return RPR21_2.asString().trim();
	}
	public String getSRPR21_2()
	{
		return OLDUtil.fromStringCOBOL(RPR21_2.asString(),RPR21_2.getEnteros(),RPR21_2.getDecimales(),RPR21_2.isConSigno(),'.');
	}
	public void setSRPR21_2(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR21_2.getEnteros(),RPR21_2.getDecimales(),RPR21_2.isConSigno(),'.');
		RPR21_2.set(s);
	}
	public void setRPR21_2(String s)
	{
		RPR21_2.set(s);
	}
	public void initRPR21_2()
	{
		RPR21_2.init();
	}
	/**
	 * Returns the invalid-key flag, so true means nothing was read. Record values are copied out
	 * and leidoreg fired only on success; NEXT and PREVIOUS work the same way.
	 */
	public boolean READ()
	{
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
		boolean r=false;
		// Unless manual, edited values are pushed into the record before listeners see it.
		if(!manual)
			llevarcambios();
		
		fireAgrabarreg(new moviregEvent(this));
		// If a listener called setControlgraba(false), nothing is written and false is returned.
		if(controlgraba)
			r=super.WRITE();
		setControlgraba(true);
		return r;
	}
	
	public boolean REWRITE()
	{
		boolean r=false;
		if(!manual)
			llevarcambios();
		
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r=super.REWRITE();
		setControlgraba(true);
		return r;
	}
	
	public boolean DELETE()
	{
		boolean r=false;
		if(!manual)
			llevarcambios();
		
		fireAborrarreg(new moviregEvent(this));
		if(controlgraba)
			r=super.DELETE();
		setControlgraba(true);
		return r;
	}
	
	public void setControlgraba(boolean siono)
	{
		controlgraba=siono;
	}
	public boolean NEXT()
	{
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
		if(tn!=null)
			traetn();
	}
	
	public boolean hacambiado()
	{
		boolean cambiado=false;
		
		// Pushing current values first lets super.hacambiado compare against pending edits.
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}
	
	public void initAll()
	{
		initRPR21();
	}
	void ckRPR21_1_seleccionado(KeysEvent e) {
		setCualkey(0);
	}
	public int getCualkey()
	{
		return cualkey;
	}
	public void setCualkey(int s)
	{
		// Out-of-range indexes are ignored silently. A valid one repositions forward and, if
		// ctrsig left enultimo true, jumps to the last record.
		if(s>-1 && s<nkeys)
		{
			cualkey=s;
			ctrsig();
			if(enultimo)
				alultimo();
		}
	}
	private void llevatn()
	{
		// Only the text before the selection start becomes the key; for example, text "ABCDE" with
		// the selection starting at 3 gives "ABC".
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey)
		{
			case 0:
				setRPR21_1(s);
				break;
		}
	}
	private void traetn()
	{
		switch(cualkey)
		{
			case 0:
				tn.setText(getRPR21_1());
				break;
		}
	}
	/**
	 * Each text change re-keys and repositions forward. If ctrsig leaves enultimo set, the view
	 * moves to the last record instead.
	 */
	void ckRPR21_1_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
		if(enultimo)
			alultimo();
	}
	public void alprimero()
	{
		switch(cualkey)
		{
			case 0:
				// A blank key makes ctrsig search forward from the empty value.
				setRPR21_1("");
				break;
		}
		ctrsig();
	}
	public void alultimo()
	{
		switch(cualkey)
		{
			case 0:
				// The inherited ultimo value becomes the key, and ctrant then searches backward
				// from it.
				setRPR21_1(ultimo.toString());
				break;
		}
		ctrant();
	}
	private void ctrant()
	{
		// Both flags start true. PREVIOUS runs only when START_NO_MAYOR returns false, and
		// enprimero is cleared only if PREVIOUS then returns false.
		if(conectado)
		{
			enprimero=true;
			enultimo=true;
			switch(cualkey)
			{
				case 0:
					if(!START_NO_MAYOR())
						if(!PREVIOUS())
							enprimero=false;
					break;
			}
		}
	}
	private void ctrsig()
	{
		// Mirror of ctrant: enultimo is cleared only when START_NO_MENOR returns false and NEXT
		// then reads a record. Otherwise it stays true, and callers jump to the last record.
		if(conectado)
		{
			enprimero=true;
			enultimo=true;
			switch(cualkey)
			{
				case 0:
					if(!START_NO_MENOR())
						if(!NEXT())
							enultimo=false;
					break;
			}
		}
	}
	public synchronized void removemoviregListener(moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			// Copy-on-write: the list is replaced rather than edited, so a fire loop already
			// running on the old list is unaffected. Removing an absent listener does nothing.
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}
	public synchronized void addmoviregListener(moviregListener l) {
		// Duplicate listeners are ignored, and the list is created on first use with capacity 2.
		Vector v = (moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone());
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}
	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			// Dispatch runs over this reference, so listeners added or removed meanwhile take
			// effect only on the next event.
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) 
				((moviregListener) listeners.elementAt(i)).leidoreg(e);
		}
	}
	protected void fireAgrabarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) 
				((moviregListener) listeners.elementAt(i)).agrabarreg(e);
		}
	}
	protected void fireAborrarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) 
				((moviregListener) listeners.elementAt(i)).aborrarreg(e);
		}
	}
}
