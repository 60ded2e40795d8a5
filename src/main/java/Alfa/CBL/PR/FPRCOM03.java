/*
 * Maps a 124-byte record onto named fields and drives reads, writes and key-based browsing of it
 * through the FR base class. Each field has a trimmed getter, a converting S-getter and S-setter,
 * a raw setter, an init method and a connector accessor. Successful reads refresh bound components
 * with traercambios and notify moviregListeners, while writes first copy bound values in with
 * llevarcambios and then let listeners veto. Browsing uses the single key CLAV_COM: text typed in
 * the navigator's search field becomes the key prefix, then ctrsig or ctrant repositions and sets
 * the enprimero and enultimo flags. setNavegador must run before any key text event, since it
 * supplies that search field.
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

public class FPRCOM03 extends FR
{
/**
 * Index of the active key; setCualkey only accepts 0 up to nkeys-1, so with nkeys=1 it can only be
 * 0.
 */
private int cualkey=0;
private int nkeys=1;
/**
 * One-shot permission for WRITE, REWRITE and DELETE: a listener can clear it during the pre-event,
 * and each of those methods sets it back to true afterwards.
 */
private boolean controlgraba=true;
/**
 * Navigator search field, assigned only in setNavegador, so it is null until that call.
 */
private JTextField tn;

private CobolKey ckCLAV_COM=new CobolKey("CLAV-COM",null);
public Campo FDRCOM03=new Campo(this,"FDRCOM03",false,124,0,false,0,124,"");
/**
 * Key field of length 29, the same total as the fields PER through NUORD: 3+3+8+8+3+4 = 29.
 */
public Campo CLAV_COM=new Campo(this,"CLAV_COM",false,29,0,false,0,29,"");
/**
 * In each field the last numeric pair chains end to end: PER 0+3, SER 3+3, FECHA_F 6+8, FACTURA
 * 14+8, CONCEPTO 22+3, NUORD 25+4, TEXTO 29+80, IMPORTE 109+12, PORCEN 121+3 = 124, matching
 * setLongitudRegistro(124).
 */
public Campo PER=new Campo(this,"PER",false,3,0,false,0,3,"X");
public Campo SER=new Campo(this,"SER",true,3,0,false,3,3,"9");
public Campo FECHA_F=new Campo(this,"FECHA_F",true,8,0,false,6,8,"9");
public Campo FACTURA=new Campo(this,"FACTURA",true,8,0,false,14,8,"9");
public Campo CONCEPTO=new Campo(this,"CONCEPTO",true,3,0,false,22,3,"9");
public Campo NUORD=new Campo(this,"NUORD",true,4,0,false,25,4,"9");
public Campo TEXTO=new Campo(this,"TEXTO",false,80,0,false,29,80,"X");
public Campo IMPORTE=new Campo(this,"IMPORTE",true,12,0,true,109,12,"S");
public Campo PORCEN=new Campo(this,"PORCEN",true,3,0,false,121,3,"9");

public FPRCOM03()
{
	// Exceptions from jbInit are printed and swallowed, so the object is still returned even if
	// setup failed.
	try
	{
		jbInit();
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}
private void jbInit() throws Exception
{
	setQuien("FPRCOM03");
	setNombre("dir/PR/FPRCOM03");
	setLongitudRegistro(124);
	// Registering this one key matches nkeys=1 and the single case 0 handled by the key switches
	// below.
	addClave(ckCLAV_COM);
}
public void setNavegador(Navegable navegador)
{
	// Order matters: the base navigator is set first, then the key and its listener are
	// registered, and only then is tn taken from the navigator.
	super.setNavegador(navegador);
	navegador.addCobolKey(ckCLAV_COM);
	ckCLAV_COM.addKeysListener(new FPRCOM03_ckCLAV_COM_keysAdapter(this));
	tn=navegador.getPabuscar();
}
public Cobolable getConectorFDRCOM03()
{return FDRCOM03.getConector();}
public void setConectorFDRCOM03(Cobolable conector)
{FDRCOM03.setConector(conector);}
public Cobolable getConectorCLAV_COM()
{return CLAV_COM.getConector();}
public void setConectorCLAV_COM(Cobolable conector)
{CLAV_COM.setConector(conector);}
public Cobolable getConectorPER()
{return PER.getConector();}
public void setConectorPER(Cobolable conector)
{PER.setConector(conector);}
public Cobolable getConectorSER()
{return SER.getConector();}
public void setConectorSER(Cobolable conector)
{SER.setConector(conector);}
public Cobolable getConectorFECHA_F()
{return FECHA_F.getConector();}
public void setConectorFECHA_F(Cobolable conector)
{FECHA_F.setConector(conector);}
public Cobolable getConectorFACTURA()
{return FACTURA.getConector();}
public void setConectorFACTURA(Cobolable conector)
{FACTURA.setConector(conector);}
public Cobolable getConectorCONCEPTO()
{return CONCEPTO.getConector();}
public void setConectorCONCEPTO(Cobolable conector)
{CONCEPTO.setConector(conector);}
public Cobolable getConectorNUORD()
{return NUORD.getConector();}
public void setConectorNUORD(Cobolable conector)
{NUORD.setConector(conector);}
public Cobolable getConectorTEXTO()
{return TEXTO.getConector();}
public void setConectorTEXTO(Cobolable conector)
{TEXTO.setConector(conector);}
public Cobolable getConectorIMPORTE()
{return IMPORTE.getConector();}
public void setConectorIMPORTE(Cobolable conector)
{IMPORTE.setConector(conector);}
public Cobolable getConectorPORCEN()
{return PORCEN.getConector();}
public void setConectorPORCEN(Cobolable conector)
{PORCEN.setConector(conector);}
public String getAll()
{
	F("GETALL|@|");
	return R();
}
public void flush()
{
	// The string joins the record name, a |@| separator, getCache() and a closing |@|, in that
	// order.
	F("S"+"F"+"D"+"R"+"C"+"O"+"M"+"0"+"3"+"|@|"+getCache()+"|@|");
}
public String getFDRCOM03()
{
	return FDRCOM03.asString().trim();
}
/**
 * Unlike getFDRCOM03, which only trims, this converts the stored text through
 * OLDUtil.fromStringCOBOL using the field's integer and decimal counts, sign flag and '.' as
 * decimal separator; every field below repeats this pattern.
 */
public String getSFDRCOM03()
{
	return OLDUtil.fromStringCOBOL(FDRCOM03.asString(),FDRCOM03.getEnteros(),FDRCOM03.getDecimales(),FDRCOM03.isConSigno(),'.');
}
/**
 * Inverse of the S getter: the value is converted with toStringCOBOL before being stored, whereas
 * setFDRCOM03 stores it unchanged.
 */
public void setSFDRCOM03(String s)
{
	s=OLDUtil.toStringCOBOL(s,FDRCOM03.getEnteros(),FDRCOM03.getDecimales(),FDRCOM03.isConSigno(),'.');
	FDRCOM03.set(s);
}
public void setFDRCOM03(String s)
{
	FDRCOM03.set(s);
}
public void initFDRCOM03()
{
	FDRCOM03.init();
}
public String getCLAV_COM()
{
	return CLAV_COM.asString().trim();
}
public String getSCLAV_COM()
{
	return OLDUtil.fromStringCOBOL(CLAV_COM.asString(),CLAV_COM.getEnteros(),CLAV_COM.getDecimales(),CLAV_COM.isConSigno(),'.');
}
public void setSCLAV_COM(String s)
{
	s=OLDUtil.toStringCOBOL(s,CLAV_COM.getEnteros(),CLAV_COM.getDecimales(),CLAV_COM.isConSigno(),'.');
	CLAV_COM.set(s);
}
public void setCLAV_COM(String s)
{
	CLAV_COM.set(s);
}
public void initCLAV_COM()
{
	CLAV_COM.init();
}
public String getPER()
{
	return PER.asString().trim();
}
public String getSPER()
{
	return OLDUtil.fromStringCOBOL(PER.asString(),PER.getEnteros(),PER.getDecimales(),PER.isConSigno(),'.');
}
public void setSPER(String s)
{
	s=OLDUtil.toStringCOBOL(s,PER.getEnteros(),PER.getDecimales(),PER.isConSigno(),'.');
	PER.set(s);
}
public void setPER(String s)
{
	PER.set(s);
}
public void initPER()
{
	PER.init();
}
public String getSER()
{
	return SER.asString().trim();
}
public String getSSER()
{
	return OLDUtil.fromStringCOBOL(SER.asString(),SER.getEnteros(),SER.getDecimales(),SER.isConSigno(),'.');
}
public void setSSER(String s)
{
	s=OLDUtil.toStringCOBOL(s,SER.getEnteros(),SER.getDecimales(),SER.isConSigno(),'.');
	SER.set(s);
}
public void setSER(String s)
{
	SER.set(s);
}
public void initSER()
{
	SER.init();
}
public String getFECHA_F()
{
	return FECHA_F.asString().trim();
}
public String getSFECHA_F()
{
	return OLDUtil.fromStringCOBOL(FECHA_F.asString(),FECHA_F.getEnteros(),FECHA_F.getDecimales(),FECHA_F.isConSigno(),'.');
}
public void setSFECHA_F(String s)
{
	s=OLDUtil.toStringCOBOL(s,FECHA_F.getEnteros(),FECHA_F.getDecimales(),FECHA_F.isConSigno(),'.');
	FECHA_F.set(s);
}
public void setFECHA_F(String s)
{
	FECHA_F.set(s);
}
public void initFECHA_F()
{
	FECHA_F.init();
}
public String getFACTURA()
{
	return FACTURA.asString().trim();
}
public String getSFACTURA()
{
	return OLDUtil.fromStringCOBOL(FACTURA.asString(),FACTURA.getEnteros(),FACTURA.getDecimales(),FACTURA.isConSigno(),'.');
}
public void setSFACTURA(String s)
{
	s=OLDUtil.toStringCOBOL(s,FACTURA.getEnteros(),FACTURA.getDecimales(),FACTURA.isConSigno(),'.');
	FACTURA.set(s);
}
public void setFACTURA(String s)
{
	FACTURA.set(s);
}
public void initFACTURA()
{
	FACTURA.init();
}
public String getCONCEPTO()
{
	return CONCEPTO.asString().trim();
}
public String getSCONCEPTO()
{
	return OLDUtil.fromStringCOBOL(CONCEPTO.asString(),CONCEPTO.getEnteros(),CONCEPTO.getDecimales(),CONCEPTO.isConSigno(),'.');
}
public void setSCONCEPTO(String s)
{
	s=OLDUtil.toStringCOBOL(s,CONCEPTO.getEnteros(),CONCEPTO.getDecimales(),CONCEPTO.isConSigno(),'.');
	CONCEPTO.set(s);
}
public void setCONCEPTO(String s)
{
	CONCEPTO.set(s);
}
public void initCONCEPTO()
{
	CONCEPTO.init();
}
public String getNUORD()
{
	return NUORD.asString().trim();
}
public String getSNUORD()
{
	return OLDUtil.fromStringCOBOL(NUORD.asString(),NUORD.getEnteros(),NUORD.getDecimales(),NUORD.isConSigno(),'.');
}
public void setSNUORD(String s)
{
	s=OLDUtil.toStringCOBOL(s,NUORD.getEnteros(),NUORD.getDecimales(),NUORD.isConSigno(),'.');
	NUORD.set(s);
}
public void setNUORD(String s)
{
	NUORD.set(s);
}
public void initNUORD()
{
	NUORD.init();
}
public String getTEXTO()
{
	return TEXTO.asString().trim();
}
public String getSTEXTO()
{
	return OLDUtil.fromStringCOBOL(TEXTO.asString(),TEXTO.getEnteros(),TEXTO.getDecimales(),TEXTO.isConSigno(),'.');
}
public void setSTEXTO(String s)
{
	s=OLDUtil.toStringCOBOL(s,TEXTO.getEnteros(),TEXTO.getDecimales(),TEXTO.isConSigno(),'.');
	TEXTO.set(s);
}
public void setTEXTO(String s)
{
	TEXTO.set(s);
}
public void initTEXTO()
{
	TEXTO.init();
}
public String getIMPORTE()
{
	return IMPORTE.asString().trim();
}
public String getSIMPORTE()
{
	return OLDUtil.fromStringCOBOL(IMPORTE.asString(),IMPORTE.getEnteros(),IMPORTE.getDecimales(),IMPORTE.isConSigno(),'.');
}
public void setSIMPORTE(String s)
{
	s=OLDUtil.toStringCOBOL(s,IMPORTE.getEnteros(),IMPORTE.getDecimales(),IMPORTE.isConSigno(),'.');
	IMPORTE.set(s);
}
public void setIMPORTE(String s)
{
	IMPORTE.set(s);
}
public void initIMPORTE()
{
	IMPORTE.init();
}
public String getPORCEN()
{
	return PORCEN.asString().trim();
}
public String getSPORCEN()
{
	return OLDUtil.fromStringCOBOL(PORCEN.asString(),PORCEN.getEnteros(),PORCEN.getDecimales(),PORCEN.isConSigno(),'.');
}
public void setSPORCEN(String s)
{
	s=OLDUtil.toStringCOBOL(s,PORCEN.getEnteros(),PORCEN.getDecimales(),PORCEN.isConSigno(),'.');
	PORCEN.set(s);
}
public void setPORCEN(String s)
{
	PORCEN.set(s);
}
public void initPORCEN()
{
	PORCEN.init();
}
/**
 * Returns the invalid-key flag, so true means no record was read; only on success are bound
 * components refreshed and then leidoreg listeners notified.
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
/**
 * Unless manual, bound values are copied into the fields first so agrabarreg listeners see them; a
 * listener that calls setControlgraba(false) skips the base write and false is returned. The flag
 * is reset whatever happened, so a veto covers one call only.
 */
public boolean WRITE()
{
	boolean r=false;
	if (!manual)llevarcambios();
	fireAgrabarreg(new moviregEvent(this));
	if (controlgraba)
		r=super.WRITE();
	setControlgraba(true);
	return r;
}
/**
 * Same veto flow as WRITE, ending in the base REWRITE.
 */
public boolean REWRITE()
{
	boolean r=false;
	if (!manual)llevarcambios();
	fireAgrabarreg(new moviregEvent(this));
	if (controlgraba)
		r=super.REWRITE();
	setControlgraba(true);
	return r;
}
/**
 * Same flow, but fires aborrarreg; when vetoed it returns false without calling the base DELETE.
 */
public boolean DELETE()
{
	boolean r=false;
	if (!manual)llevarcambios();
	fireAborrarreg(new moviregEvent(this));
	if (controlgraba)
		r=super.DELETE();
	setControlgraba(true);
	return r;
}
public void setControlgraba(boolean siono)
{
	controlgraba=siono;
}
/**
 * Like READ: true means nothing was read, and listeners hear only about successful moves.
 */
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
 * After the base refresh, the navigator's search text is overwritten with the current key whenever
 * tn exists.
 */
public void traercambios()
{
	super.traercambios();
	if (tn!=null)
		traetn();
}
/**
 * Copies bound values into the fields before asking the base class, so the comparison includes
 * pending edits; the fields are updated as a side effect.
 */
public boolean hacambiado()
{
	boolean cambiado=false;
	llevarcambios();
	cambiado=super.hacambiado();
	return cambiado;
}
/**
 * Only the 124-length whole-record field is initialised.
 */
public void initAll()
{
	initFDRCOM03();
}
void ckCLAV_COM_seleccionado(KeysEvent e)
{
	setCualkey(0);
}
public int getCualkey()
{
	return cualkey;
}
public void setCualkey(int key)
{
	// Keys out of range are ignored: setCualkey(1) or setCualkey(-1) leave cualkey unchanged and
	// do not reposition.
	if (key>-1 && key<nkeys)
	{
		cualkey=key;
		// Repositions for the new key; if that leaves enultimo set, alultimo loads the last key.
		ctrsig();
		if (enultimo)
			alultimo();
	}
}
private void llevatn()
{
	// Only the text before the selection start is used, so with "ABC12" and the caret after C the
	// key becomes "ABC".
	String s=tn.getText().substring(0,tn.getSelectionStart());
	switch (cualkey)
	{
		case 0:
			setCLAV_COM(s);
			break;
		default:
			break;
	}
}
private void traetn()
{
	switch (cualkey)
	{
		case 0:
			tn.setText(getCLAV_COM());
			break;
		default:
			break;
	}
}
/**
 * Each text change in the search field updates the key prefix and re-runs the forward search; if
 * that leaves enultimo set, the last key is loaded.
 */
void ckCLAV_COM_textocambiado(KeysEvent e)
{
	llevatn();
	ctrsig();
	if (enultimo)
		alultimo();
}
/**
 * Blanks the key, then ctrsig searches forward from it.
 */
public void alprimero()
{
	switch (cualkey)
	{
		case 0:
			setCLAV_COM("");
			break;
		default:
			break;
	}
	ctrsig();
}
public void alultimo()
{
	switch (cualkey)
	{
		case 0:
			setCLAV_COM(ultimo.toString());
			break;
		default:
			break;
	}
	// The key now sits at the last value, so the search runs backwards.
	ctrant();
}
/**
 * Does nothing unless conectado. Both flags start true; enprimero is cleared only when
 * START_NO_MAYOR and then PREVIOUS both return false. PREVIOUS runs only if START_NO_MAYOR
 * returned false, and a successful PREVIOUS also refreshes bound components, rewrites tn and fires
 * leidoreg.
 */
private void ctrant()
{
	if (conectado)
	{
		enprimero=true;
		enultimo=true;
		switch (cualkey)
		{
			case 0:
				if (!START_NO_MAYOR() && !PREVIOUS())
					enprimero=false;
				break;
			default:
				break;
		}
	}
}
/**
 * Forward mirror of ctrant: enultimo is cleared only when START_NO_MENOR and then NEXT both return
 * false, and NEXT is reached only if START_NO_MENOR returned false.
 */
private void ctrsig()
{
	if (conectado)
	{
		enprimero=true;
		enultimo=true;
		switch (cualkey)
		{
			case 0:
				if (!START_NO_MENOR() && !NEXT())
					enultimo=false;
				break;
			default:
				break;
		}
	}
}
/**
 * Copy-on-write list: add and remove replace the Vector instead of editing it, so the fire methods
 * can loop over the reference they took.
 */
private transient Vector moviregListeners;
public synchronized void removemoviregListener(moviregListener l)
{
	// Removing a listener that is not present changes nothing.
	if (moviregListeners != null && moviregListeners.contains(l))
	{
		@SuppressWarnings("unchecked")
		Vector v=(Vector) moviregListeners.clone();
		v.removeElement(l);
		moviregListeners=v;
	}
}
/**
 * Duplicates are ignored; the list is created on the first add with capacity 2.
 */
public synchronized void addmoviregListener(moviregListener l)
{
	@SuppressWarnings("unchecked")
	Vector v=moviregListeners == null?new Vector(2):(Vector) moviregListeners.clone();
	if (!v.contains(l))
	{
		v.addElement(l);
		moviregListeners=v;
	}
}
/**
 * Reads the list reference once, so listeners added or removed during delivery take effect from
 * the next event.
 */
protected void fireLeidoreg(moviregEvent e)
{
	if (moviregListeners != null)
	{
		Vector listeners=moviregListeners;
		int count=listeners.size();
		for (int i=0;i < count;i++)
			((moviregListener) listeners.elementAt(i)).leidoreg(e);

	}
}
protected void fireAgrabarreg(moviregEvent e)
{
	if (moviregListeners != null)
	{
		Vector listeners=moviregListeners;
		int count=listeners.size();
		for (int i=0;i < count;i++)
			((moviregListener) listeners.elementAt(i)).agrabarreg(e);

	}
}
protected void fireAborrarreg(moviregEvent e)
{
	if (moviregListeners != null)
	{
		Vector listeners=moviregListeners;
		int count=listeners.size();
		for (int i=0;i < count;i++)
			((moviregListener) listeners.elementAt(i)).aborrarreg(e);

	}
}
}
