/*
 * Binds a 128-character record with two key fields, RPR40-ENTI and RPR40-NOMB, to the record
 * operations inherited from FR, and keeps the navigator's search box in step with whichever key is
 * active. Read, next, previous and the keyed read copy record data out with traercambios and then
 * notify movireg listeners. Write, rewrite and delete push field values in with llevarcambios
 * unless manual is set, notify listeners, and then call FR unless a listener vetoed the call.
 * Keyed commands are sent as strings through F, and their replies are read with R.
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

public class FPR40 extends FR {

    /**
     * cualkey is the active key: 0 means RPR40-ENTI and 1 means RPR40-NOMB. nkeys is the bound
     * that setCualkey checks against.
     */
    private int cualkey=0,nkeys=2;
    /**
     * When this is false, the next WRITE, REWRITE or DELETE skips the FR call and returns false,
     * and each of those methods sets it back to true afterwards.
     */
    private boolean controlgraba=true;
    /**
     * The navigator's search field, taken from getPabuscar. It is null until setNavegador runs,
     * and traercambios skips it while it is null.
     */
    private JTextField tn;

    //Información sobre las Keys
    private CobolKey ckRPR40_ENTI=new CobolKey("RPR40-ENTI",null);
    private CobolKey ckRPR40_NOMB=new CobolKey("RPR40-NOMB",null);

    //Información sobre los campos
    public Campo RPR40=new Campo(this,"RPR40",false,128,0,false,0,128,"");public Campo RPR40_ENTI=new Campo(this,"RPR40_ENTI",true,4,0,false,0,4,"9");public Campo RPR40_NOMB=new Campo(this,"RPR40_NOMB",false,25,0,false,4,25,"X");

    public FPR40() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception{
        setQuien("FPR40");
        setNombre("dir/PR/FPR40");
        setLongitudRegistro(128);
        addClave(ckRPR40_ENTI);
        addClave(ckRPR40_NOMB);
    }

    public void setNavegador(Navegable navegador){
        super.setNavegador(navegador);
        navegador.addCobolKey(ckRPR40_ENTI);
        // Each key gets an adapter that routes its selection and text-change events to the
        // matching ck methods below.
        ckRPR40_ENTI.addKeysListener(new FPR40_ckRPR40_ENTI_keysAdapter(this));
        navegador.addCobolKey(ckRPR40_NOMB);
        ckRPR40_NOMB.addKeysListener(new FPR40_ckRPR40_NOMB_keysAdapter(this));
tn=navegador.getPabuscar();
    }

    public Cobolable getConectorRPR40(){return RPR40.getConector();}
    public void setConectorRPR40(Cobolable conector){RPR40.setConector(conector);;}
    public Cobolable getConectorRPR40_ENTI(){return RPR40_ENTI.getConector();}
    public void setConectorRPR40_ENTI(Cobolable conector){RPR40_ENTI.setConector(conector);;}
    public Cobolable getConectorRPR40_NOMB(){return RPR40_NOMB.getConector();}
    public void setConectorRPR40_NOMB(Cobolable conector){RPR40_NOMB.setConector(conector);;}

    /**
     * Sends GETALL and returns the reply. The keyed read uses it to refill the cache.
     */
    public String getAll(){
        F("GETALL|@|");
        return R();
    }
    /**
     * Sends the current cache between |@| separators before each keyed command.
     */
    public void flush(){F(new StringBuffer().append("SRPR40|@|").append(getCache()).append("|@|").toString());}
    public String getRPR40(){return RPR40.asString().trim();}
    /**
     * The S variants convert through OLDUtil using the field's integer digits, decimals, sign and
     * '.' as the decimal separator. The plain getters only trim the raw text.
     */
    public String getSRPR40(){return OLDUtil.fromStringCOBOL(RPR40.asString(),RPR40.getEnteros(),RPR40.getDecimales(),RPR40.isConSigno(),'.');}
    public void setSRPR40(String s){s=OLDUtil.toStringCOBOL(s,RPR40.getEnteros(),RPR40.getDecimales(),RPR40.isConSigno(),'.');RPR40.set(s);}
    public void setRPR40(String s){RPR40.set(s);}
    public void initRPR40(){RPR40.init();}
    public String getRPR40_ENTI(){return RPR40_ENTI.asString().trim();}
    public String getSRPR40_ENTI(){return OLDUtil.fromStringCOBOL(RPR40_ENTI.asString(),RPR40_ENTI.getEnteros(),RPR40_ENTI.getDecimales(),RPR40_ENTI.isConSigno(),'.');}
    public void setSRPR40_ENTI(String s){s=OLDUtil.toStringCOBOL(s,RPR40_ENTI.getEnteros(),RPR40_ENTI.getDecimales(),RPR40_ENTI.isConSigno(),'.');RPR40_ENTI.set(s);}
    public void setRPR40_ENTI(String s){RPR40_ENTI.set(s);}
    public void initRPR40_ENTI(){RPR40_ENTI.init();}
    public String getRPR40_NOMB(){return RPR40_NOMB.asString().trim();}
    public String getSRPR40_NOMB(){return OLDUtil.fromStringCOBOL(RPR40_NOMB.asString(),RPR40_NOMB.getEnteros(),RPR40_NOMB.getDecimales(),RPR40_NOMB.isConSigno(),'.');}
    public void setSRPR40_NOMB(String s){s=OLDUtil.toStringCOBOL(s,RPR40_NOMB.getEnteros(),RPR40_NOMB.getDecimales(),RPR40_NOMB.isConSigno(),'.');RPR40_NOMB.set(s);}
    public void setRPR40_NOMB(String s){RPR40_NOMB.set(s);}
    public void initRPR40_NOMB(){RPR40_NOMB.init();}

    /**
     * Returns true when the key is invalid. Fields are copied and listeners told only on success.
     */
    public boolean READ(){
        super.READ();
        if(!getInvalidkey()){
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }
    /**
     * Values are pushed before agrabarreg fires, so a listener sees them and can call
     * setControlgraba(false) to cancel this write only.
     */
    public boolean WRITE(){
        boolean r=false;
        if(!manual)llevarcambios();
        fireAgrabarreg(new moviregEvent(this));
        if(controlgraba)r=super.WRITE();
        setControlgraba(true);
        return r;
    }
    public boolean REWRITE(){
        boolean r=false;
        if(!manual)llevarcambios();
        fireAgrabarreg(new moviregEvent(this));
        if(controlgraba)r=super.REWRITE();
        setControlgraba(true);
        return r;
    }
    public boolean DELETE(){
        boolean r=false;
        if(!manual)llevarcambios();
        fireAborrarreg(new moviregEvent(this));
        if(controlgraba)r=super.DELETE();
        setControlgraba(true);
        return r;
    }
    public void setControlgraba(boolean siono){controlgraba=siono;}

    public boolean NEXT(){
        super.NEXT();
        if(!getInvalidkey()){
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }
    public boolean PREVIOUS(){
        super.PREVIOUS();
        if(!getInvalidkey()){
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }
    public boolean READ_KEY_IS_RPR40_NOMB(){
        flush();
        F("REAKRPR40_NOMB");
        // stob turns the reply into the invalid-key flag, and registroActivo is always its
        // opposite.
        setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();

        if(registroActivo){
            // On success the full record is fetched with getAll and stored as both cache and
            // bufcache.
            setCache(getAll());
            setBufcache(getCache());
        }
        if(!getInvalidkey()){
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }
    /**
     * The four start methods only position: they differ only in the command sent, fetch no record
     * data, and copy the current cache into bufcache.
     */
    public boolean START_MENOR_KEY_IS_RPR40_NOMB(){
        flush();
        F("ST<KRPR40_NOMB");
        setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
        setBufcache(getCache());
        return getInvalidkey();
    }
    public boolean START_MAYOR_KEY_IS_RPR40_NOMB(){
        flush();
        F("ST>KRPR40_NOMB");
        setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
        setBufcache(getCache());
        return getInvalidkey();
    }
    public boolean START_NO_MENOR_KEY_IS_RPR40_NOMB(){
        flush();
        F("STN<KRPR40_NOMB");
        setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
        setBufcache(getCache());
        return getInvalidkey();
    }
    public boolean START_NO_MAYOR_KEY_IS_RPR40_NOMB(){
        flush();
        F("STN>KRPR40_NOMB");
        setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
        setBufcache(getCache());
        return getInvalidkey();
    }
    /**
     * After the base copy, the search box shows the active key's value.
     */
    public void traercambios(){
        super.traercambios();
        if(tn!=null)traetn();
    }
    /**
     * Current values are pushed first, so the base comparison sees the latest field contents.
     */
    public boolean hacambiado(){
        boolean cambiado=false;
        llevarcambios();
        cambiado=super.hacambiado();
        return cambiado;
    }
public void initAll(){
initRPR40();
}

    void ckRPR40_ENTI_seleccionado(KeysEvent e){
        setCualkey(0);
    }
    void ckRPR40_NOMB_seleccionado(KeysEvent e){
        setCualkey(1);
    }
    public int getCualkey(){return cualkey;}
    /**
     * Keys outside 0..nkeys-1 are ignored. A valid change repositions with ctrsig, and if enultimo
     * is still set afterwards it jumps to the last record.
     */
    public void setCualkey(int key){
        if(key>-1 && key<nkeys){
            cualkey=key;
            ctrsig();
            if(enultimo)alultimo();
        }
    }

    /**
     * Only the text before the selection start becomes the key. For example, "MADRID" with the
     * caret at 3 sets the key to "MAD".
     */
    private void llevatn(){
        String s=tn.getText().substring(0,tn.getSelectionStart());
        switch(cualkey){
        case 0:setRPR40_ENTI(s);break;
        case 1:setRPR40_NOMB(s);break;
        }
    }
    private void traetn(){
        switch(cualkey){
        case 0: tn.setText(getRPR40_ENTI());break;
        case 1: tn.setText(getRPR40_NOMB());break;
        }
    }
    /**
     * Each keystroke reapplies the typed prefix and repositions the same way setCualkey does.
     */
    void ckRPR40_ENTI_textocambiado(KeysEvent e){
        llevatn();
        ctrsig();
        if(enultimo)alultimo();
    }
    void ckRPR40_NOMB_textocambiado(KeysEvent e){
        llevatn();
        ctrsig();
        if(enultimo)alultimo();
    }
    /**
     * An empty key makes the not-less start land on the first record.
     */
    public void alprimero(){
        switch(cualkey){
        case 0:setRPR40_ENTI("");break;
        case 1:setRPR40_NOMB("");break;
        }
        ctrsig();
    }
    public void alultimo(){
        switch(cualkey){
        case 0:setRPR40_ENTI(ultimo.toString());break;
        case 1:setRPR40_NOMB(ultimo.toString());break;
        }
        ctrant();
    }
    /**
     * Only runs when conectado. PREVIOUS is tried only if the not-greater start succeeded.
     * enprimero becomes false only when both succeed, so a miss in either step leaves both flags
     * true. Key 0 uses FR's START_NO_MAYOR.
     */
    private void ctrant(){
        if(conectado){
            enprimero=true;
            enultimo=true;
            switch(cualkey){
            case 0:
                if(!START_NO_MAYOR() && !PREVIOUS())enprimero=false;
                break;
            case 1:
                if(!START_NO_MAYOR_KEY_IS_RPR40_NOMB() && !PREVIOUS())enprimero=false;
                break;
            }
        }
    }
    /**
     * Mirror of ctrant: a not-less start followed by NEXT. enultimo becomes false only when both
     * find a record.
     */
    private void ctrsig(){
        if(conectado){
            enprimero=true;
            enultimo=true;
            switch(cualkey){
            case 0:
                if(!START_NO_MENOR() && !NEXT())enultimo=false;
                break;
            case 1:
                if(!START_NO_MENOR_KEY_IS_RPR40_NOMB() && !NEXT())enultimo=false;
                break;
            }
        }
    }

/**
 * Copy-on-write list: add and remove install a cloned Vector, so a fire loop keeps iterating its
 * own snapshot even if a listener changes the list. Adding a listener twice is ignored.
 */
private transient Vector moviregListeners;

public synchronized void removemoviregListener(moviregListener l){
    if(moviregListeners!=null && moviregListeners.contains(l)){
        Vector v=(Vector)moviregListeners.clone();
        v.removeElement(l);
        moviregListeners=v;
    }
}
public synchronized void addmoviregListener(moviregListener l){
    Vector v=moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if(!v.contains(l)){
        v.addElement(l);
        moviregListeners=v;
    }
}
/**
 * The field is read once into a local, and the count is taken from that same snapshot.
 */
protected void fireLeidoreg(moviregEvent e){
    if(moviregListeners!=null){
        Vector listeners=moviregListeners;
        int count=listeners.size();
        for(int i=0;i<count;i++)((moviregListener)listeners.elementAt(i)).leidoreg(e);
    }
}
protected void fireAgrabarreg(moviregEvent e){
    if(moviregListeners!=null){
        Vector listeners=moviregListeners;
        int count=listeners.size();
        for(int i=0;i<count;i++)((moviregListener)listeners.elementAt(i)).agrabarreg(e);
    }
}
protected void fireAborrarreg(moviregEvent e){
    if(moviregListeners!=null){
        Vector listeners=moviregListeners;
        int count=listeners.size();
        for(int i=0;i<count;i++)((moviregListener)listeners.elementAt(i)).aborrarreg(e);
    }
}
}
