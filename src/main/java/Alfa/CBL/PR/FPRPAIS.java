/*
 * Maps a 53-character country record with a three-digit number key, a 30-character description key
 * and a two-character field, and keeps it in step with a navigator's search box. Reads and moves
 * copy the record into bound values and the search text, then notify moviregListeners; writes and
 * deletes push bound values out first and let a listener veto the call. The active key, cualkey,
 * decides which field typed text goes into and which START variant positions the file.
 * setNavegador must run before typing, because it sets the search field tn.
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

public class FPRPAIS extends FR
{
    /**
     * Index of the active key: 0 is RPRPAIS_NPAIS and 1 is RPRPAIS_DESC; setCualkey keeps it
     * between 0 and nkeys-1.
     */
    private int cualkey= 0;
    private int nkeys= 2;
    /**
     * When false, the next WRITE, REWRITE or DELETE skips the super call and returns false; each
     * of those calls resets it to true.
     */
    private boolean controlgraba= true;
    
    /**
     * Search field taken from the navigator; it stays null until setNavegador runs, and llevatn
     * uses it without a null check.
     */
    private JTextField tn;
    
    private CobolKey ckRPRPAIS_NPAIS = new CobolKey("RPRPAIS-NPAIS",null);
    private CobolKey ckRPRPAIS_DESC = new CobolKey("RPRPAIS-DESC",null);
    /**
     * Positions 0, 3 and 33 with widths 3, 30 and 2 place the three fields end to end inside the
     * 53-character RPRPAIS record.
     */
    public Campo RPRPAIS= 		new Campo(this,"RPRPAIS",false,53,0,false,0,53,"");
    public Campo RPRPAIS_NPAIS= 		new Campo(this,"RPRPAIS_NPAIS",true,3,0,false,0,3,"9");
    public Campo RPRPAIS_DESC= 		new Campo(this,"RPRPAIS_DESC",false,30,0,false,3,30,"X");
    public Campo RPRPAIS_349= 		new Campo(this,"RPRPAIS_349",false,2,0,false,33,2,"X");

    
    
    public FPRPAIS()
    {
        try
        {
            jbInit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
		setQuien("FPRPAIS");
		setNombre("dir/PR/FPRPAIS");
		// Matches the 53-character width of the RPRPAIS field.
		setLongitudRegistro(53);
		addClave(ckRPRPAIS_NPAIS);
		addClave(ckRPRPAIS_DESC);
		
    }
    
	/**
	 * Registers both keys with the navigator and hooks adapters to them, so selecting a key or
	 * typing calls back into this object.
	 */
	public void setNavegador(Navegable navegador)
    {
    	super.setNavegador(navegador);
		navegador.addCobolKey(ckRPRPAIS_NPAIS); ckRPRPAIS_NPAIS.addKeysListener(new FPRPAIS_ckRPRPAIS_NPAIS_keysAdapter(this)); 
		navegador.addCobolKey(ckRPRPAIS_DESC); ckRPRPAIS_DESC.addKeysListener(new FPRPAIS_ckRPRPAIS_DESC_keysAdapter(this)); 
		tn=navegador.getPabuscar();
	}
	public Cobolable getConectorRPRPAIS(){return RPRPAIS.getConector();}
	public void setConectorRPRPAIS(Cobolable conector){RPRPAIS.setConector(conector);}
	public Cobolable getConectorRPRPAIS_NPAIS(){return RPRPAIS_NPAIS.getConector();}
	public void setConectorRPRPAIS_NPAIS(Cobolable conector){RPRPAIS_NPAIS.setConector(conector);}
	public Cobolable getConectorRPRPAIS_DESC(){return RPRPAIS_DESC.getConector();}
	public void setConectorRPRPAIS_DESC(Cobolable conector){RPRPAIS_DESC.setConector(conector);}
	public Cobolable getConectorRPRPAIS_349(){return RPRPAIS_349.getConector();}
	public void setConectorRPRPAIS_349(Cobolable conector){RPRPAIS_349.setConector(conector);}
	
	
	/**
	 * Sends the GETALL request through F and returns R's reply; READ_KEY_IS_RPRPAIS_DESC stores
	 * this reply as the cache.
	 */
	public String getAll(){F("GETALL|@|"); return R();}
	public void flush(){F("SRPRPAIS|@|" + getCache() + "|@|");}
	public String getRPRPAIS(){return RPRPAIS.asString().trim();}
	/**
	 * The S variants convert through OLDUtil using the field's integer digits, decimals, sign flag
	 * and '.' separator; the plain getters only trim.
	 */
	public String getSRPRPAIS(){return OLDUtil.fromStringCOBOL(RPRPAIS.asString(),RPRPAIS.getEnteros(),RPRPAIS.getDecimales(),RPRPAIS.isConSigno(),'.');}
	public void setSRPRPAIS(String s){s=OLDUtil.toStringCOBOL (s,RPRPAIS.getEnteros(), RPRPAIS.getDecimales(), RPRPAIS.isConSigno(), '.');RPRPAIS.set(s);}
	public void setRPRPAIS(String s){RPRPAIS.set(s);}
	public void initRPRPAIS(){RPRPAIS.init();}
	public String getRPRPAIS_NPAIS(){return RPRPAIS_NPAIS.asString().trim();}
	public String getSRPRPAIS_NPAIS(){return OLDUtil.fromStringCOBOL(RPRPAIS_NPAIS.asString(),RPRPAIS_NPAIS.getEnteros(),RPRPAIS_NPAIS.getDecimales(),RPRPAIS_NPAIS.isConSigno(),'.');}
	public void setSRPRPAIS_NPAIS(String s){s=OLDUtil.toStringCOBOL (s,RPRPAIS_NPAIS.getEnteros(), RPRPAIS_NPAIS.getDecimales(), RPRPAIS_NPAIS.isConSigno(), '.');RPRPAIS_NPAIS.set(s);}
	public void setRPRPAIS_NPAIS(String s){RPRPAIS_NPAIS.set(s);}
	public void initRPRPAIS_NPAIS(){RPRPAIS_NPAIS.init();}
	public String getRPRPAIS_DESC(){return RPRPAIS_DESC.asString().trim();}
	public String getSRPRPAIS_DESC(){return OLDUtil.fromStringCOBOL(RPRPAIS_DESC.asString(),RPRPAIS_DESC.getEnteros(),RPRPAIS_DESC.getDecimales(),RPRPAIS_DESC.isConSigno(),'.');}
	public void setSRPRPAIS_DESC(String s){s=OLDUtil.toStringCOBOL (s,RPRPAIS_DESC.getEnteros(), RPRPAIS_DESC.getDecimales(), RPRPAIS_DESC.isConSigno(), '.');RPRPAIS_DESC.set(s);}
	public void setRPRPAIS_DESC(String s){RPRPAIS_DESC.set(s);}
	public void initRPRPAIS_DESC(){RPRPAIS_DESC.init();}
	public String getRPRPAIS_349(){return RPRPAIS_349.asString().trim();}
	public String getSRPRPAIS_349(){return OLDUtil.fromStringCOBOL(RPRPAIS_349.asString(),RPRPAIS_349.getEnteros(),RPRPAIS_349.getDecimales(),RPRPAIS_349.isConSigno(),'.');}
	public void setSRPRPAIS_349(String s){s=OLDUtil.toStringCOBOL (s,RPRPAIS_349.getEnteros(), RPRPAIS_349.getDecimales(), RPRPAIS_349.isConSigno(), '.');RPRPAIS_349.set(s);}
	public void setRPRPAIS_349(String s){RPRPAIS_349.set(s);}
	public void initRPRPAIS_349(){RPRPAIS_349.init();}
	
	
	/**
	 * Returns true on failure (invalid key). Only a successful read refreshes bound values and the
	 * search text and fires leidoreg.
	 */
	public boolean READ()
	{
		super.READ();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	public boolean WRITE()
	{
		boolean r= false;
		if (!manual) llevarcambios();
		// The listener runs before controlgraba is checked, so it can call setControlgraba(false)
		// to cancel this write.
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba)
			r= super.WRITE();
		
		// Resetting here limits a veto to a single call.
		setControlgraba(true);
		return r;
		
	}
	
	public boolean REWRITE()
	{
		boolean r= false;
		if (!manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba)
			r= super.REWRITE();;
		
		setControlgraba(true);
		return r;
		
	}

	public boolean DELETE()
	{
		boolean r= false;
		if (!manual) llevarcambios();
		fireAborrarreg(new moviregEvent(this));
		if (controlgraba)
			r= super.DELETE();
		
		setControlgraba(true);
		return r;
		
	}
	
	public void setControlgraba(boolean siono)
	{
		controlgraba= siono;
	}
	
	public boolean NEXT()
	{
		super.NEXT();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	public boolean PREVIOUS()
	{
		super.PREVIOUS();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	/**
	 * Flushes the cache first, then reads by description; on success it reloads the cache and the
	 * buffer copy before refreshing bound values and notifying listeners.
	 */
	public boolean READ_KEY_IS_RPRPAIS_DESC(){flush();F("REAKRPRPAIS_DESC");setInvalidkey(stob(R()));registroActivo= !getInvalidkey(); if (registroActivo) {setCache(getAll());setBufcache(getCache());}if (!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}; return getInvalidkey();}
	/**
	 * The START variants only position the file: they load no bound values and fire no listeners.
	 */
	public boolean START_MENOR_KEY_IS_RPRPAIS_DESC(){flush();F("ST<KRPRPAIS_DESC");setInvalidkey(stob(R()));registroActivo= !getInvalidkey(); setBufcache(getCache());; return getInvalidkey();}
	public boolean START_MAYOR_KEY_IS_RPRPAIS_DESC(){flush();F("ST>KRPRPAIS_DESC");setInvalidkey(stob(R()));registroActivo= !getInvalidkey(); setBufcache(getCache());; return getInvalidkey();}
	public boolean START_NO_MENOR_KEY_IS_RPRPAIS_DESC(){flush();F("STN<KRPRPAIS_DESC");setInvalidkey(stob(R()));registroActivo= !getInvalidkey(); setBufcache(getCache());; return getInvalidkey();}
	public boolean START_NO_MAYOR_KEY_IS_RPRPAIS_DESC(){flush();F("STN>KRPRPAIS_DESC");setInvalidkey(stob(R()));registroActivo= !getInvalidkey(); setBufcache(getCache());; return getInvalidkey();}
     
    public void traercambios()
    {
        super.traercambios();
        // The search text is refreshed only after setNavegador has supplied the field.
        if (tn!=null) traetn();
    }
    
	public boolean hacambiado()
    {
    	boolean cambiado= false;
    	// Pushes bound values into the record before comparing, so the check sees pending edits,
    	// even when manual is set.
    	llevarcambios();
    	cambiado= super.hacambiado();
    	return cambiado;
    }
    
	public void initAll()
	{
		initRPRPAIS();
	}
	
void ckRPRPAIS_NPAIS_seleccionado(KeysEvent e)
{
	setCualkey(0);
}

void ckRPRPAIS_DESC_seleccionado(KeysEvent e)
{
	setCualkey(1);
}


    public int getCualkey()
    {
        return cualkey;
    }
    
    public void setCualkey(int key)
    {
        // Out-of-range keys are ignored: with nkeys 2, setCualkey(2) changes nothing. A valid key
        // repositions the file with ctrsig and jumps to the end if enultimo is set.
        if (key>-1 & key<nkeys)
        {
            cualkey=key;
            ctrsig();
            if (enultimo) alultimo();
        }
    }
    
    private void llevatn()
    {
        // Only the text before the selection start is used: with "SPA" typed and the caret at 2,
        // the active key field gets "SP".
        String s=tn.getText().substring(0,tn.getSelectionStart());
        switch (cualkey)
        {
case 0: setRPRPAIS_NPAIS(s); break; 
case 1: setRPRPAIS_DESC(s); break; 
        }
    }
    
    private void traetn()
    {
        switch (cualkey)
        {
case 0: tn.setText(getRPRPAIS_NPAIS()); break; 
case 1: tn.setText(getRPRPAIS_DESC()); break; 
        }            
    }
    
/**
 * Every keystroke re-applies the typed prefix and repositions the file on it.
 */
void ckRPRPAIS_NPAIS_textocambiado(KeysEvent e)
{
	llevatn();
	ctrsig();
	if (enultimo) alultimo();
}

void ckRPRPAIS_DESC_textocambiado(KeysEvent e)
{
	llevatn();
	ctrsig();
	if (enultimo) alultimo();
}

    public void alprimero()
    {
        switch (cualkey)
        {
// An empty key value makes ctrsig start from the lowest key.
case 0: setRPRPAIS_NPAIS(""); break; 
case 1: setRPRPAIS_DESC(""); break; 
        }  
        ctrsig();
    }
    
    public void alultimo()
    {
        switch (cualkey)
        {
// Loads ultimo into the active key and searches backward from it.
case 0: setRPRPAIS_NPAIS(ultimo.toString()); break; 
case 1: setRPRPAIS_DESC(ultimo.toString()); break; 
        }        
        ctrant();
    }

    private void ctrant()
    {
        if (conectado)
        {
            // Both flags start true. enprimero drops to false only when the START succeeds and a
            // PREVIOUS record exists, and reading that record fires leidoreg.
            enprimero= true;
            enultimo= true;
            switch (cualkey)
            {
case 0: if (!START_NO_MAYOR() && !PREVIOUS()) enprimero= false; break; 
case 1: if (!START_NO_MAYOR_KEY_IS_RPRPAIS_DESC() && !PREVIOUS()) enprimero= false; break; 
            }
        }
    }

    private void ctrsig()
    {
        if (conectado)
        {
            // enultimo drops to false only when a key not lower than the current value is found
            // and NEXT reads a record. Nothing moves while conectado is false.
            enprimero= true;
            enultimo= true;
            switch (cualkey)
            {
case 0: if(!START_NO_MENOR() && !NEXT()) enultimo= false;break;
case 1: if(!START_NO_MENOR_KEY_IS_RPRPAIS_DESC() && !NEXT()) enultimo= false;break;
            }
        }
    }
	/**
	 * Add and remove replace the vector with a modified clone, so a fire loop keeps its own
	 * snapshot even if listeners change during dispatch; adding a listener that is already present
	 * does nothing.
	 */
	private transient Vector moviregListeners;
	public synchronized void removemoviregListener(moviregListener l)
	{
		if (moviregListeners != null && moviregListeners.contains(l))
		{
			Vector v= (Vector)moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}
	public synchronized void addmoviregListener(moviregListener l)
	{
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	} protected void fireLeidoreg(moviregEvent e) {if (moviregListeners != null) {Vector listeners = moviregListeners;int count = listeners.size();
// Each fire method reads the vector reference and its size once, then calls every listener in the
// order they were added.
for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).leidoreg(e); }}protected void fireAgrabarreg(moviregEvent e) {if (moviregListeners != null) {Vector listeners = moviregListeners;int count = listeners.size();
for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).agrabarreg(e); }}protected void fireAborrarreg(moviregEvent e) {if (moviregListeners != null) {Vector listeners = moviregListeners;int count = listeners.size();
for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).aborrarreg(e); }}
}
