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

/**
 * CBL File wrapper. 
 */
public class FPR01SE extends FR
{
	
	/**
	 * Index of the selected key, 0 for ckRPR01SE_1 and 1 for ckRPR01SE_2; every switch below
	 * relies on this mapping.
	 */
	private int cualkey=0;
	/**
	 * Upper bound for setCualkey; must match the number of addClave calls in jbInit and the cases
	 * in each switch.
	 */
	private int nkeys=2;
	/**
	 * Cleared by a listener to skip the next file write; WRITE, REWRITE and DELETE reset it to
	 * true afterwards, so it affects only one call.
	 */
	private boolean controlgraba=true;
	private javax.swing.JTextField tn;
	private CobolKey ckRPR01SE_1 = new CobolKey("RPR01SE-1",null); 
	private CobolKey ckRPR01SE_2 = new CobolKey("RPR01SE-2",null); 
	/**
	 * Whole 82-byte record; the two fields below overlay its first 32 bytes, RPR01SE_1 at offset 0
	 * with length 2 and RPR01SE_2 at offset 2 with length 30.
	 */
	public Campo RPR01SE = new Campo(this,"RPR01SE",false,82,0,false,0,82,"");
	public Campo RPR01SE_1 = new Campo(this,"RPR01SE_1",false,2,0,false,0,2,"X");
	public Campo RPR01SE_2 = new Campo(this,"RPR01SE_2",false,30,0,false,2,30,"X");
	
	/**
	 * Transient listener list
	 */
	private transient java.util.Vector moviregListeners;

	/**
	 * Class constructor.
	 */
	public FPR01SE()
	{
		super();
		try 
		{
    		// Failures are only printed, so an instance may exist with its keys or record length
    		// unset.
    		jbInit();
    	}
		catch (Exception e) 
		{
    		e.printStackTrace();
    	}
	}

	/**
	 * Init.
	 */
	private void jbInit() throws Exception 
	{
		setQuien("FPR01SE");
		setNombre("dir/PR/FPR01SE");
		setLongitudRegistro(82);
		// Keys are added in the same order as the cualkey indices, 0 then 1.
		addClave(ckRPR01SE_1);
		addClave(ckRPR01SE_2);
	}
	
	/**
	 * Register with a Navigator. Also adds KeysListener's to the keys.
	 */
	public void setNavegador(Navegable navegador)
	{
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPR01SE_1);
		ckRPR01SE_1.addKeysListener(new FPR01SE_ckRPR01SE_1_keysAdapter(this));
		navegador.addCobolKey(ckRPR01SE_2);
		ckRPR01SE_2.addKeysListener(new FPR01SE_ckRPR01SE_2_keysAdapter(this));
		// May be null; traercambios checks this before traetn runs, but llevatn does not check it.
		tn=navegador.getPabuscar();
	}
	
	/**
	 * RPR01SE data-name get for bean connections. 
	 * 
	 * @return RPR01SE-Cobolable object
	 */
	public Cobolable getConectorRPR01SE()
	{
		return RPR01SE.getConector();
	}

	/**
	 * RPR01SE data-name set for bean connections.
	 * @see Campo#setConector(Cobolable) 
	 * 
	 * @param conector Cobolable object
	 */
	public void setConectorRPR01SE(Cobolable conector)
	{
		RPR01SE.setConector(conector);
	}

	/**
	 * RPR01SE_1 data-name get for bean connections. 
	 * 
	 * @return RPR01SE_1-Cobolable object
	 */
	public Cobolable getConectorRPR01SE_1()
	{
		return RPR01SE_1.getConector();
	}

	/**
	 * RPR01SE_1 data-name set for bean connections.
	 * @see Campo#setConector(Cobolable) 
	 * 
	 * @param conector Cobolable object
	 */
	public void setConectorRPR01SE_1(Cobolable conector)
	{
		RPR01SE_1.setConector(conector);
	}

	/**
	 * RPR01SE_2 data-name get for bean connections. 
	 * 
	 * @return RPR01SE_2-Cobolable object
	 */
	public Cobolable getConectorRPR01SE_2()
	{
		return RPR01SE_2.getConector();
	}

	/**
	 * RPR01SE_2 data-name set for bean connections.
	 * @see Campo#setConector(Cobolable) 
	 * 
	 * @param conector Cobolable object
	 */
	public void setConectorRPR01SE_2(Cobolable conector)
	{
		RPR01SE_2.setConector(conector);
	}

	/**
	 * RPR01SE, "Cache control".  
	 * 
	 * @return Content for cache in String mode 
	 */
	public String getAll()
	{
		F("GETALL|@|");
		return R();
	}
	
	/**
	 * RPR01SE, "Cache control".
	 * @see #getAll()
	 */
	public void flush()
	{
		// Sends the current cache to the other side before a keyed operation, so the read uses the
		// current key values.
		F(new StringBuffer().append("SRPR01SE|@|").append(getCache()).append("|@|").toString());
	}
			
	/**
	 * RPR01SE data-name get.
	 * 
	 * @return RPR01SE-String
	 */
	public String getRPR01SE()
	{
		return RPR01SE.asString().trim();
	}

	/**
	 * RPR01SE data-name getS. 
	 * 
	 * @return RPR01SE-String formatted
	 */
	public String getSRPR01SE()
	{
		// Reformats the raw field using its integer digits, decimals and sign, with '.' as the
		// decimal separator.
		return OLDUtil.fromStringCOBOL(RPR01SE.asString(),RPR01SE.getEnteros(),RPR01SE.getDecimales(),RPR01SE.isConSigno(),'.');
	}

	/**
	 * RPR01SE data-name set.
	 * 
	 * @param s RPR01SE-String formatted
	 */
	public void setSRPR01SE(String s)
	{
		// Converts formatted input back to the fixed COBOL layout before storing it.
		s=OLDUtil.toStringCOBOL(s,RPR01SE.getEnteros(),RPR01SE.getDecimales(),RPR01SE.isConSigno(),'.');
		RPR01SE.set(s);
	}

	/**
	 * RPR01SE data-name set.
	 * 
	 * @param s RPR01SE-String
	 */
	public void setRPR01SE(String s)
	{
		RPR01SE.set(s);
	}

	/**
	 * RPR01SE data-name set to INITIALIZE-value.
	 */
	public void initRPR01SE()
	{
		RPR01SE.init();
	}

	/**
	 * RPR01SE_1 data-name get.
	 * 
	 * @return RPR01SE_1-String
	 */
	public String getRPR01SE_1()
	{
		return RPR01SE_1.asString().trim();
	}

	/**
	 * RPR01SE_1 data-name getS. 
	 * 
	 * @return RPR01SE_1-String formatted
	 */
	public String getSRPR01SE_1()
	{
		return OLDUtil.fromStringCOBOL(RPR01SE_1.asString(),RPR01SE_1.getEnteros(),RPR01SE_1.getDecimales(),RPR01SE_1.isConSigno(),'.');
	}

	/**
	 * RPR01SE_1 data-name set.
	 * 
	 * @param s RPR01SE_1-String formatted
	 */
	public void setSRPR01SE_1(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR01SE_1.getEnteros(),RPR01SE_1.getDecimales(),RPR01SE_1.isConSigno(),'.');
		RPR01SE_1.set(s);
	}

	/**
	 * RPR01SE_1 data-name set.
	 * 
	 * @param s RPR01SE_1-String
	 */
	public void setRPR01SE_1(String s)
	{
		RPR01SE_1.set(s);
	}

	/**
	 * RPR01SE_1 data-name set to INITIALIZE-value.
	 */
	public void initRPR01SE_1()
	{
		RPR01SE_1.init();
	}

	/**
	 * RPR01SE_2 data-name get.
	 * 
	 * @return RPR01SE_2-String
	 */
	public String getRPR01SE_2()
	{
		return RPR01SE_2.asString().trim();
	}

	/**
	 * RPR01SE_2 data-name getS. 
	 * 
	 * @return RPR01SE_2-String formatted
	 */
	public String getSRPR01SE_2()
	{
		return OLDUtil.fromStringCOBOL(RPR01SE_2.asString(),RPR01SE_2.getEnteros(),RPR01SE_2.getDecimales(),RPR01SE_2.isConSigno(),'.');
	}

	/**
	 * RPR01SE_2 data-name set.
	 * 
	 * @param s RPR01SE_2-String formatted
	 */
	public void setSRPR01SE_2(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR01SE_2.getEnteros(),RPR01SE_2.getDecimales(),RPR01SE_2.isConSigno(),'.');
		RPR01SE_2.set(s);
	}

	/**
	 * RPR01SE_2 data-name set.
	 * 
	 * @param s RPR01SE_2-String
	 */
	public void setRPR01SE_2(String s)
	{
		RPR01SE_2.set(s);
	}

	/**
	 * RPR01SE_2 data-name set to INITIALIZE-value.
	 */
	public void initRPR01SE_2()
	{
		RPR01SE_2.init();
	}

	/**
	 * Read like a cobol.
	 */
	public boolean READ()
	{
		super.READ();
		// Fields are loaded and listeners notified only on a successful read; the returned value
		// is true when the key is invalid.
		if(!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * Write like a cobol.
	 */
	public boolean WRITE()
	{
		boolean r=false;
		// When manual is set, field values are not copied into the record before the write, so the
		// caller must have filled it.
		if(!manual)
			llevarcambios();
		// Listeners run before the check, so one of them can veto this write through
		// setControlgraba(false).
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r= super.WRITE();
		// A veto is reset even when the write was skipped, and a skipped write returns false.
		setControlgraba(true);
		return r;
	}

	/**
	 * Rewrite like a cobol.
	 */
	public boolean REWRITE()
	{
		boolean r=false;
		if(!manual)
			llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r= super.REWRITE();
		setControlgraba(true);
		return r;
	}

	/**
	 * Delete like a cobol.
	 */
	public boolean DELETE()
	{
		boolean r=false;
		if(!manual)
			llevarcambios();
		fireAborrarreg(new moviregEvent(this));
		if(controlgraba)
			r= super.DELETE();
		setControlgraba(true);
		return r;
	}

	/**
	 * Control Write/Rewrite/Delete.
	 */
	public void setControlgraba(boolean siono)
	{
		controlgraba=siono;
	}

	/**
	 * Next like a cobol.
	 */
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

	/**
	 * Previous like a cobol.
	 */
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

	/**
	 * ckRPR01SE_2 key implementation by CobolKey.
	 * @see Alfa.Beans.CobolKey
	 */
	public boolean READ_KEY_IS_RPR01SE_2()
	{
		flush();
		F("REAKRPR01SE_2");
		// The reply string becomes the invalid-key flag, and the active record follows its
		// negation.
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		if(registroActivo)
			{
				// Only a found record refreshes the cache; the buffer copy keeps a snapshot of it.
				setCache(getAll());
				setBufcache(getCache());
			}

		if(!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * Optional ** START MENOR RPR01SE-2 ** implementation.
	 * @see #START_NO_MENOR
	 */
	public boolean START_MENOR_KEY_IS_RPR01SE_2()
	{
		flush();
		F("ST<KRPR01SE_2");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		// START only positions the file: no record is loaded and no listener is notified.
		setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * Optional ** START MAYOR RPR01SE-2 ** implementation.
	 * @see #START_NO_MAYOR
	 */
	public boolean START_MAYOR_KEY_IS_RPR01SE_2()
	{
		flush();
		F("ST>KRPR01SE_2");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * Optional ** START NO MENOR RPR01SE-2 ** implementation.
	 */
	public boolean START_NO_MENOR_KEY_IS_RPR01SE_2()
	{
		flush();
		F("STN<KRPR01SE_2");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * Optional ** START NO MAYOR RPR01SE-2 ** implementation.
	 */
	public boolean START_NO_MAYOR_KEY_IS_RPR01SE_2()
	{
		flush();
		F("STN>KRPR01SE_2");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * Propagar cambios.
	 */
	public void traercambios()
	{
		super.traercambios();
		if(tn!=null)
			traetn();
	}

	/**
	 * Carries the changes, then super.hacambiado().
	 */
	public boolean hacambiado()
	{
		boolean cambiado=false;
		// Fields must be carried into the record before the comparison, or edits not yet stored
		// would not count as changes.
		llevarcambios();
		cambiado= super.hacambiado();
		return cambiado;
	}

	
	/**
	 * Init all variables.
	 */
	public void initAll()
	{
		// Resets only the whole record, which also covers both overlaid key fields.
		initRPR01SE();
	}

	
	/**
	 * Automatic implementation for "seleccionado" method
	 * @see Alfa.Beans.KeysEvent
	 * @see Alfa.Beans.CobolKey
	 */
	void ckRPR01SE_1_seleccionado(KeysEvent e)
	{
		setCualkey(0);
	}

	/**
	 * Automatic implementation for "seleccionado" method
	 * @see Alfa.Beans.KeysEvent
	 * @see Alfa.Beans.CobolKey
	 */
	void ckRPR01SE_2_seleccionado(KeysEvent e)
	{
		setCualkey(1);
	}

	/**
	 * Selected key, 0-based.
	 */
	public int getCualkey()
	{
		return cualkey;
	}

	/**
	 * Set key 0-based to manage ckRPR01SE_x_ of our own.
	 * @see #ctrant()
	 * @see #ctrsig()
	 */
	public void setCualkey(int key)
	{
		// Out-of-range values are ignored and change nothing.
		if((key>-1)&&(key<nkeys))
		{
			cualkey=key;
			// Re-checks the ends for the new key, then jumps to the last record when enultimo is
			// set.
			ctrsig();
			if(enultimo)
				alultimo();
		}
	}

	
	/**
	 * Take "tn" value into key.
	 */
	private void llevatn()
	{
		// Uses only the text before the selection start, so selected text typed ahead is ignored.
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey)
		{
			case 0: // ckRPR01SE_1
				setRPR01SE_1(s);
				break;
			case 1: // ckRPR01SE_2
				setRPR01SE_2(s);
				break;
			default:
		}
	}

	/**
	 * Send key value to tn.
	 */
	private void traetn()
	{
		switch(cualkey)
		{
			case 0: // ckRPR01SE_1
				tn.setText(getRPR01SE_1());
				break;
			case 1: // ckRPR01SE_2
				tn.setText(getRPR01SE_2());
				break;
			default:
		}
	}	

	/**
	 * Automatic implementation for "textocambiado" method.
	 * @see Alfa.Beans.KeysEvent
	 * @see Alfa.Beans.CobolKey
	 */
	void ckRPR01SE_1_textocambiado(KeysEvent e)
	{
		llevatn();
		ctrsig();
		if(enultimo)
			alultimo();
	}	

	/**
	 * Automatic implementation for "textocambiado" method.
	 * @see Alfa.Beans.KeysEvent
	 * @see Alfa.Beans.CobolKey
	 */
	void ckRPR01SE_2_textocambiado(KeysEvent e)
	{
		llevatn();
		ctrsig();
		if(enultimo)
			alultimo();
	}	
	
	/**
	 * Va al primero de la clave elegida.
	 */
	public void alprimero()
	{
		switch(cualkey)
		{
			case 0: // ckRPR01SE_1
				// An empty key value positions the next START at the lowest key.
				setRPR01SE_1("");
				break;
			case 1: // ckRPR01SE_2
				setRPR01SE_2("");
				break;
			default:
		}
		ctrsig();
	}

	/**
	 * Va al último de la clave elegida.
	 */
	public void alultimo()
	{
		switch(cualkey)
		{
			case 0: // ckRPR01SE_1
				// Loads the sentinel value held in ultimo into the key, then finds the last record
				// by stepping backward.
				setRPR01SE_1(ultimo.toString());
				break;
			case 1: // ckRPR01SE_2
				setRPR01SE_2(ultimo.toString());
				break;
			default:
		}
		ctrant();
	}	
	
	/**
	 * Verifica si esta en el primero.
	 */
	private void ctrant()
	{
		if(conectado)
		{
			// Both flags start true; enprimero is cleared only when the START and the PREVIOUS
			// both succeed.
			enprimero=true;
			enultimo=true;
			switch(cualkey)
		
			{
				case 0: // ckRPR01SE_1
					// Both calls return true on an invalid key, so a failed START skips the
					// PREVIOUS.
					if(!START_NO_MAYOR())
						if(!PREVIOUS())
							enprimero=false;
					break;
				case 1: // ckRPR01SE_2
					if(!START_NO_MAYOR_KEY_IS_RPR01SE_2())
						if(!PREVIOUS())
							enprimero=false;
					break;
				default:
			}
		}
	}	

	/**
	 * Verifica si esta en el último.
	 */
	private void ctrsig()
	{
		if(conectado)
		{
			// Mirror of ctrant: enultimo is cleared only when the START and the NEXT both succeed.
			enprimero=true;
			enultimo=true;
			switch(cualkey)
			{
				case 0: // ckRPR01SE_1
					if(!START_NO_MENOR())
						if(!NEXT())
							enultimo=false;
					break;
				case 1: // ckRPR01SE_2
					if(!START_NO_MENOR_KEY_IS_RPR01SE_2())
						if(!NEXT())
							enultimo=false;
					break;
				default:
			}
		}
	}	
	
	
	/**
	 * moviregEvent manual implementation.
	 */
	public synchronized void removemoviregListener(moviregListener l)
	{
		if(moviregListeners!=null && moviregListeners.contains(l))
		{
			// Copy-on-write, so a fire loop already running keeps iterating over its old vector
			// unchanged.
			java.util.Vector v = (java.util.Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}
	
	/**
	 * moviregEvent manual implementation.
	 */
	public synchronized void addmoviregListener(moviregListener l)
	{
		// Duplicates are ignored, and the list is created lazily with room for two.
		java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
		if(!v.contains(l))
		{
			v.addElement(l);
			moviregListeners = v;
		}
	}
	
	/**
	 * leidoreg manual implementation
	 */
	protected void fireLeidoreg(moviregEvent e)
    {
		if(moviregListeners!=null)
		{
			// Takes a local snapshot, so listeners added or removed during dispatch take effect on
			// the next event.
			java.util.Vector listeners = moviregListeners;
			int count = listeners.size();
			for(int i = 0;i<count;i++)
				((moviregListener)listeners.elementAt(i)).leidoreg(e);
		}
    }
	
	/**
	 * agrabarreg manual implementation
	 */
	protected void fireAgrabarreg(moviregEvent e)
    {
		if(moviregListeners!=null)
		{
			java.util.Vector listeners = moviregListeners;
			int count = listeners.size();
			for(int i = 0;i<count;i++)
				((moviregListener)listeners.elementAt(i)).agrabarreg(e);
		}
    }
	
	/**
	 * aborrarreg manual implementation
	 */
	protected void fireAborrarreg(moviregEvent e)
    {
		if(moviregListeners!=null)
		{
			java.util.Vector listeners = moviregListeners;
			int count = listeners.size();
			for(int i = 0;i<count;i++)
				((moviregListener)listeners.elementAt(i)).aborrarreg(e);
		}
    }

}
