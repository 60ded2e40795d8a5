/*
 * Manages taxímetro records and their actuaciones (repair and installation jobs) through one JPA
 * EntityManager, which is created on first use and shared by every query and save. Read methods
 * load taxímetros by matrícula, licencia or tarjeta, sort their actuaciones with the inner
 * comparators, and turn them into LineaActuaciones and LineaHistoria rows for screens. Save
 * methods take the locker, then open and commit a transaction with iniTran and finTran, which
 * share the utxe field. The request, authorise, revoke and annul workflows each save first and
 * then fill the shared mail fields before enviaCorreo sends the message, so mail settings must be
 * set through the setters beforehand.
 */
package Alfa.control.taximetro;

import Alfa.control.util.HibernateUtil;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Areas;
import Alfa.entidades.taximetros.CitaPrevia;
import Alfa.entidades.taximetros.Impresion;
import Alfa.entidades.taximetros.Licencia;
import Alfa.entidades.taximetros.Matricula;
import Alfa.entidades.taximetros.ModeloExcepcion;
import Alfa.entidades.taximetros.Precinto;
import Alfa.entidades.taximetros.Reparador;
import Alfa.entidades.taximetros.Taximetro;
import Alfa.entidades.taximetros.UserReparador;
import Alfa.entidades.taximetros.UserVerificador;
import Alfa.entidades.taximetros.Vehiculo;
import Alfa.entidades.taximetros.Verificacion;
import Alfa.entidades.taximetros.Verificador;
import Alfa.informes.correo.EnviaCorreo;
import Alfa.tipos.taximetros.TipoModeloExcp;
import Alfa.tipos.taximetros.TipoPrecinto;
import Alfa.tipos.taximetros.TipoResultado;

import AlfaInterfaces.Navegable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class ControlTaximetro {
    
    /**
     * Holds the transaction that iniTran opened. finTran and deshaceTran act on whatever is stored
     * here, so begin and commit pairs must not interleave on one controller.
     */
    private EntityTransaction utxe;

    /**
     * Mail parts and settings. Workflow methods write asunto, texto and either cuenta or remite,
     * and enviaCorreo copies all eight. servidor, puerto, usuario and password come only from the
     * setters, and cuenta or remite keep their last value from one call to the next.
     */
    private String asunto,  texto,  servidor,  puerto,  usuario,  password,  cuenta,  remite;
    private EntityManagerFactory emf;
    private EntityManager emm;
    /**
     * Full-style date in the default locale, used in the message bodies of desautoriza, revoca,
     * solicita and solicitaAnula; autoriza and autorizaAnula print dates with Date.toString
     * instead.
     */
    DateFormat df=DateFormat.getDateInstance(DateFormat.FULL);
    private Transaction hutx;
    
    
    /**
     * Lock taken by every save path. It defaults to this controller; setLocker can hand one object
     * to several controllers so their id numbering and saves exclude each other.
     */
    private Object locker=this;

    /**
     * Creates the entity manager at once from the given factory; the other constructors leave emm
     * null, so getEntityManager builds one from HibernateUtil on first use.
     */
    public ControlTaximetro(EntityManagerFactory emf) {
        this.emf = emf;
        emm=emf.createEntityManager();
    }

    /**
     * The argument is ignored; emm stays null until getEntityManager creates it.
     */
    public ControlTaximetro(boolean caso){
        
    }
    /**
     * The session argument is ignored; data access still goes through getEntityManager.
     */
    public ControlTaximetro(org.hibernate.Session sesion){
        
    }
    
    
    /**
     * emm keeps the closed manager, so getEntityManager will not replace it; a controller is not
     * meant to be used again after cerrar.
     */
    public void cerrar(){
        getEntityManager().clear();
        getEntityManager().close();
        
    }
    

    public ControlTaximetro() {
    }

    /**
     * Every query, find and transaction in this class goes through this single manager, so loaded
     * entities stay managed and cached until limpiar or cerrar clears it.
     */
    public javax.persistence.EntityManager getEntityManager() {
        if (emm != null) {
            return emm;
        }
        emm=HibernateUtil.getEmf().createEntityManager();
        
        return emm;
    }

    /**
     * Returns the entity's own precinto set; clonaActuacion reads the source seals through this
     * overload.
     */
    public Set<Precinto> getPrecintos(Actuacion ac){
        return ac.getPrecintos();
    }
    public Set<Precinto> getPrecintos(Verificacion ac){
        return ac.getPrecintos();
    }
    /**
     * Returns null when no actuación has this id; an instance already loaded in this manager is
     * returned without a new read.
     */
    public Actuacion getActuacion(long id){
        EntityManager em=getEntityManager();
        Actuacion actu=em.find(Actuacion.class, id);
                
        return actu;
    }
    /**
     * Does nothing; refrescaTaxi is the method that writes a taxímetro back.
     */
    public void refrescaDatos(Taximetro taxi){
    }

    /**
     * Reloads the taxímetro by iden so the collection comes from the managed instance; the
     * argument only supplies the key, and the returned set is the entity's own collection.
     */
    public Set<Actuacion> getActuaciones(Taximetro taxi) {
        EntityManager em = getEntityManager();
        taxi = em.find(Taximetro.class, taxi.getIden());
        Set<Actuacion> lista = taxi.getActuaciones();
        return lista;
    }
    
    /**
     * Only the iden of the argument is used; the result is null when no stored taxímetro has that
     * key.
     */
    public Taximetro getTaximetro(Taximetro taxi){
        EntityManager em=getEntityManager();
        Long clave=taxi.getIden();
        Taximetro tax=em.find(Taximetro.class, clave);
        return tax;
    }
    /**
     * Same lookup as the overload above, keyed directly by iden.
     */
    public Taximetro getTaximetro(Long taxi){
        EntityManager em=getEntityManager();
        Long clave=taxi;
        Taximetro tax=em.find(Taximetro.class, clave);
        return tax;
    }
    

    /**
     * Builds the rows for the authorisation screens. An anu of 0 selects pending modification
     * requests, 1 selects assigned jobs with no verification yet, and any other value selects
     * pending annulment requests; annulled jobs are excluded in all three. Each row keeps the
     * actuación itself plus formatted text.
     */
    public LineaActuaciones[] buscaTaximetroAut(int anu) {
        EntityManager em = getEntityManager();
        String sel = "";
        if (anu == 0) {
            sel = "select v from Actuacion v where v.solicitada = 'TRUE' and v.anulada != 'TRUE'";
        } else if (anu == 1) {
            sel = "select v from Actuacion v where v.asignada != null and v.anulada != 'TRUE' and v.verificacion = null";
        } else {
            sel = "select v from Actuacion v where v.solicitaAnula = 'TRUE' and v.anulada != 'TRUE'";
        }
        Query q = em.createQuery(sel);

        List<Actuacion> taxis = q.getResultList();
        LineaActuaciones[] arra = new LineaActuaciones[taxis.size()];
        int i = 0;
        for (Actuacion ac : taxis) {
            arra[i] = new LineaActuaciones();
            arra[i].setId(ac);
            // The matrícula shown is the human-readable form held in the taxímetro's composite id.
            arra[i].setMatricula(ac.getTaxi().getId().getMatricula().getHumanstr());
            if (ac.getReparador() != null) {
                arra[i].setReparador(ac.getReparador().getNombre());
            }
            // With no assigned verifier the column gets an empty string rather than staying unset.
            if (ac.getAsignada() != null) {
                arra[i].setVerificador(ac.getAsignada().getOrganismo());
            } else {
                arra[i].setVerificador("");
            }
            // Plain dates use dd/MM/yyyy; the solicitation timestamps also show HH:mm:ss.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdfh = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            arra[i].setFechaPedido(sdf.format(ac.getFecha()));
            arra[i].setMotivo(ac.getMotivo());
            // The annulment reason is the type text, a dot, then the free text. For example, a
            // type whose text is "Baja" with free text "avería" gives "Baja.avería"; with no type
            // only the free text remains.
            String mot = "";
            if (ac.getTipoAnula() != null) {
                mot = ac.getTipoAnula().getText() + ".";
            }
            arra[i].setMotivoAnula(mot + ac.getMotivoAnula());
            if (ac.getSolicitante() != null) {
                arra[i].setSolicitante(ac.getSolicitante().getNombre());
            }
            // Formatting a null date throws, and the empty catch leaves the field unset when that
            // request was never made.
            try {
                arra[i].setFechaSolicitudMod(sdfh.format(ac.getFechaSolicitudMod()));
            } catch (Exception ex) {
            }
            try {
                arra[i].setFechaSolicitudAnu(sdfh.format(ac.getFechaSolicitudAnu()));
            } catch (Exception ex) {
            }
            // The index advances only here, after the last field, so each row is complete before
            // the next one starts.
            arra[i++].setFechaVali(sdf.format(ac.getFechaVer()));
        }
        return arra;
    }

    /**
     * Sorts by fecha and then by id, ascending, so the last element is the most recent; with no
     * actuaciones the result is null.
     */
    public Actuacion ultimaActuacion(Taximetro taxi) {
        Collection col = getActuaciones(taxi);
        List otra = new ArrayList(col);
        Collections.sort(otra, new ActuFechaSort());
        if (otra.size() <= 0) {
            return null;
        }
        return (Actuacion) otra.get(otra.size() - 1);
    }
    /**
     * Checks every taxímetro with this matrícula and keeps the latest-dated of their last
     * actuaciones. For example, last jobs dated 1 March and 5 April yield the April one. Undated
     * ones are skipped, and the result is null when nothing qualifies.
     */
    public Actuacion ultimaActuacionMat(String taxi){
        Taximetro[] taxis=buscaTaximetroMat(taxi, false, null);
        Actuacion ac=null;
        for(Taximetro t:taxis){
            Actuacion ultima = ultimaActuacion(t);
            if(ultima!=null){
                if((ac==null&&ultima.getFecha()!=null)||(ultima.getFecha()!=null&&ac.getFecha().before(ultima.getFecha())))
                    ac=ultima;
            }
        }
        return ac;
        
    }
    /**
     * Takes only the newest actuación (by id) for the matrícula whose verification has a result.
     * It returns that job's assigned verifier when the result is D, and otherwise null, even if an
     * older job had D.
     */
    public Verificador ultimoVerificador(String taxi){
        String q="SELECT ac FROM Actuacion ac WHERE  ac.taxi.id.matricula=:matri "+
                "AND  ac.verificacion.resultado!=null  ORDER BY ac.id DESC";
        
        // The parameter is a Matricula carrying only the text form, bound the same way
        // buscaTaximetroMat does.
        Matricula mat=new Matricula();
        mat.setHumanstr(taxi);
        Query qu=getEntityManager().createQuery(q);
        qu=qu.setParameter("matri", mat);
        List<Actuacion> lista=qu.getResultList();
        if(lista==null) return null;
        if(lista.size()==0) return null;
        Actuacion ac=lista.get(0);
        if(ac!=null&&ac.getAsignada()!=null&&ac.getVerificacion().getResultado().equals(TipoResultado.D))
            return ac.getAsignada();
        return null;
    }

    /**
     * Same as the two-argument form with todas false, so verified jobs are skipped.
     */
    public Actuacion ultimaActuacionVeri(Taximetro taxi) {
        return ultimaActuacionVeri(taxi, false);
    }

    /**
     * Walks the jobs in ascending id and overwrites on each match, so the result is the highest-id
     * job that is not annulled and, unless todas is true, not yet verified. For example, ids 3
     * verified, 5 annulled and 7 open give 7; if 7 were verified too, the result would be null.
     */
    public Actuacion ultimaActuacionVeri(Taximetro taxi, Boolean todas) {
        Actuacion actu = null;
        Collection col = getActuaciones(taxi);
        List<Actuacion> otra = new ArrayList(col);
        Collections.sort(otra, new ActuIdenSort());
        for (Actuacion ac : otra) {
            if (ac.getAnulada()) {
                continue;
            }
            if (!todas && ac.getVerificacion() != null) {
                continue;
            }
            actu = ac;
        }
        return actu;
    }
    /**
     * Chooses the taxímetro whose latest-dated actuación has the greatest id; for example, latest
     * ids 12 and 30 pick the second. It returns null as soon as any taxímetro has no actuaciones,
     * and also returns null for an empty array.
     */
    public Taximetro ultimoTaxi(Taximetro[] taxis){
        int i=0;
        long mayor=0;
        Taximetro elegido=null;
        for(i=0;i<taxis.length;i++){
            Actuacion actu=ultimaActuacion(taxis[i]);
            if(actu==null) return null;
            long ulti=actu.getId();
            if(mayor==0||mayor<ulti) {
                mayor=ulti;
                elegido=taxis[i];
            }
            
        }
        return elegido;
    }
    /**
     * Turns every actuación of the given taxímetros into one history row; rows are then sorted by
     * actuación code, ascending.
     */
    public LineaHistoria[] getLineasHistoria(Taximetro[] ltaxi) {
        List<LineaHistoria> his = new ArrayList();
        for (Taximetro taxi : ltaxi) {
            Set<Actuacion> lista = getActuaciones(taxi);
            for (Actuacion ac : lista) {
                LineaHistoria det = new LineaHistoria();
                det.setCodigo(ac.getId());
                // The state is overwritten in order, so later checks win: pending, then Asignada,
                // Autorizado, the verification outcome and finally Anulada. For example, an
                // assigned job verified with result F shows "Verificado favorable", and any
                // annulled job shows "Anulada".
                det.setEstado("Pendiente de asignar");
                det.setReparador(ac.getReparador().getNombre());
                det.setTaximetro(ac.getTaxi().getId().toString());
                if (ac.getAsignada() != null) {
                    det.setEstado("Asignada");
                    det.setVerificador(ac.getAsignada().getRazonComercial());
                }
                if (ac.isAutorizado()) {
                    det.setEstado("Autorizado");
                }
                // Once verified, the name of the verifier who did the check replaces the assigned
                // one.
                if (ac.getVerificacion() != null) {
                    det.setVerificador(ac.getVerificacion().getVerificador().getRazonComercial());
                    if (ac.getVerificacion().getResultado().equals(TipoResultado.F)) {
                        det.setEstado("Verificado favorable");
                    } else if (ac.getVerificacion().getResultado().equals(TipoResultado.D)) {
                        det.setEstado("Verificado desfavorable");
                    } else {
                        det.setEstado("Sin evaluar");
                    }
                }
                if (ac.getAnulada()) {
                    det.setEstado("Anulada");
                }
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                // A missing date shows as empty text instead of failing the row.
                try {
                    det.setFecha(sdf.format(ac.getFecha()));
                } catch (Exception ex) {
                    det.setFecha("");
                }
                his.add(det);
            }
        }
        Collections.sort(his, new LineaHistoriaSort());
        LineaHistoria[] lista = new LineaHistoria[his.size()];
        int i = 0;
        for (LineaHistoria lin : his) {
            lista[i++] = lin;
        }

        return lista;
    }

    /**
     * Shared by the three buscaTaximetro methods. When aVeri is true, it keeps only taxímetros
     * with at least one job that is unverified, not annulled and assigned to veri (compared with
     * equals). The list is then sorted by iden, newest first.
     */
    private Taximetro[] sacaTaximetro(Query q, boolean aVeri, Verificador veri) {
        List<Taximetro> taxis = q.getResultList();
        List<Taximetro> aborrar=new ArrayList();
        if (aVeri) {
            for (Taximetro tax:taxis) {
                boolean vale = false;
                Set<Actuacion> lista = tax.getActuaciones();
                for (Actuacion ac : lista) {
                    boolean anu = ac.getAnulada();
                    if (ac.getVerificacion() == null
                            && !anu
                            && ac.getAsignada() != null
                            && ac.getAsignada().equals(veri)) {
                        vale = true;
                    }
                }
                if(!vale) aborrar.add(tax);
            }
            // The rejects are collected and removed after the loop, so the list is never changed
            // while it is being iterated.
            taxis.removeAll(aborrar);
        }
        Collections.sort(taxis, new TaxiSort());
        Taximetro[] arra=new Taximetro[taxis.size()];
        return taxis.toArray(arra);
    }

    /**
     * The text is wrapped in a Matricula so it can be bound against the matrícula held in the
     * composite id; filtering and sorting happen in sacaTaximetro.
     */
    public Taximetro[] buscaTaximetroMat(String matricula, boolean aVeri, Verificador veri) {
        EntityManager em = getEntityManager();
        Matricula mat=new Matricula();
        mat.setHumanstr(matricula);
        String sel = "";
       
            sel = "select v from Taximetro v where v.id.matricula = :matricula";
            
        Query q = em.createQuery(sel).setParameter("matricula",mat);
        return sacaTaximetro(q, aVeri, veri);
    }

    /**
     * Same search, keyed by the Licencia entity in the composite id.
     */
    public Taximetro[] buscaTaximetroLic(Licencia licencia,boolean aVeri, Verificador veri) {
        EntityManager em = getEntityManager();
        String sel = "";
        sel = "select v from Taximetro v where v.id.licencia = :licencia";
        Query q = em.createQuery(sel).setParameter("licencia", licencia);
        return sacaTaximetro(q, aVeri, veri);
    }

    /**
     * Same search, keyed by tarjeta text.
     */
    public Taximetro[] buscaTaximetroTar(String tarjeta, boolean aVeri, Verificador veri) {
        EntityManager em = getEntityManager();
        String sel = "select v from Taximetro v where v.id.tarjeta = :tarjeta";
        Query q = em.createQuery(sel).setParameter("tarjeta", tarjeta);
        return sacaTaximetro(q, aVeri, veri);
    }

    // Asigna a la actuación el identificador siguiente al mayor existente
    public void numeroSiguiente(Actuacion ac){
        // The lock is reentrant: salvaActuacion and salvaTaxi already hold it when they call this,
        // which keeps reading the highest id and persisting in one locked section. The id is only
        // set in memory and is not reserved in the store.
        synchronized (this.locker) {
        EntityManager em=getEntityManager();
        // Sorting by id descending with max results 1 returns the current highest id. Example:
        // highest id 41 gives the new actuación id 42; with none stored, the first is 1.
        Query q=em.createQuery("SELECT e FROM Actuacion e ORDER BY e.id DESC");
        q.setMaxResults(1);
        try{
        Actuacion actu=(Actuacion)q.getSingleResult();
        if(actu!=null) ac.setId(actu.getId()+1L);
            } catch (NoResultException ex) {ac.setId(1L);}
        }
    }
    /**
     * Stamps fechaMod and makes sure a CitaPrevia exists. A null id means a new job: it is
     * numbered and then persisted. Any other id is merged, and merge leaves a detached argument
     * detached while it updates a managed copy.
     */
    public void salvaActuacion(Actuacion ac) {
        synchronized (this.locker) {
            EntityManager em = getEntityManager();
            ac.setFechaMod(new java.util.Date());
            if (ac.getCita() == null) {
                ac.setCita(new CitaPrevia());
            }
            try {
            if (ac.getId() == null) {
                numeroSiguiente(ac);
                // Each branch opens and commits its own transaction through iniTran/finTran. A
                // failure in persist or merge rolls the transaction back and is rethrown.
                iniTran();
                em.persist(ac);
                finTran();
            } else {
                iniTran();
                em.merge(ac);
                finTran();
            }
            } catch (RuntimeException ex) {
                deshaceTran();
                throw ex;
            }
        }
    }

    /**
     * Saves the verification (persist when it has no id, merge otherwise) and merges the actuación
     * in one transaction, so either both commit or both roll back.
     */
    public void salvaVeri(Actuacion ac, Verificacion ver) {
        synchronized (this.locker) {
            iniTran();
            EntityManager em = getEntityManager();
            ver.setFechaMod(new java.util.Date());
            try {
            if (ver.getId() == null) {
                em.persist(ver);
            } else {
                em.merge(ver);
            }
            if (ac.getCita() == null) {
                ac.setCita(new CitaPrevia());
            }
            em.merge(ac);
            finTran();
            } catch (RuntimeException ex) {
                deshaceTran();
                throw ex;
            }
        }
    }

    /**
     * Returns the messages for missing required data; an empty list means the job can be saved.
     * Any install, reinstall or repair flag requires checksum, K, tariff year, taxímetro brand and
     * model, and the vehicle's chassis, brand, tyre size and pressure. A tariff-only job needs the
     * T seal number instead.
     */
    public List<String> miraObligatorios(Actuacion ac) {
        List<String> lista = new ArrayList();
        // At least one of the five job types must be chosen; with none, the message is added but
        // the other checks still run.
        if (!(ac.getNuevaInst() || ac.getReinstaTaxi() || ac.getReparaInsta() || ac.getReparaTaxi() || ac.getTarifas())) {
            lista.add("Debe informar al menos un tipo de inspección");
        }
        if (ac.getNuevaInst() || ac.getReinstaTaxi() || ac.getReparaInsta() || ac.getReparaTaxi()) {
            if (ac.getCheckSum1() == null || ac.getCheckSum1().trim().equals("")) {
                lista.add("CeckSum obligatorio");
            }
            // A K of zero counts as missing, the same as null.
            if (ac.getKtaxi() == null || ac.getKtaxi().doubleValue() == 0.0) {
                lista.add("Constante K obligatorio");
            }
            if (ac.getNumTarifas() == null || ac.getNumTarifas().trim().equals("")) {
                lista.add("Año tarifas obligatorio");
            }
            if (ac.getTaxi().getMarcaTaxi() == null || ac.getTaxi().getMarcaTaxi().trim().equals("")) {
                lista.add("Marca obligatorio");
            }
            if (ac.getTaxi().getModeloTaxi() == null || ac.getTaxi().getModeloTaxi().trim().equals("")) {
                lista.add("Modelo obligatorio");
            }
            if (ac.getTaxi().getVehiculo().getBastidor() == null || ac.getTaxi().getVehiculo().getBastidor().trim().equals("")) {
                lista.add("Bastidor obligatorio");
            }
            if (ac.getTaxi().getVehiculo().getMarca() == null || ac.getTaxi().getVehiculo().getMarca().trim().equals("")) {
                lista.add("Marca vehículo obligatorio");
            }
            if (ac.getTaxi().getVehiculo().getDimNeumatico() == null || ac.getTaxi().getVehiculo().getDimNeumatico().trim().equals("")) {
                lista.add("Dimensiones neumático obligatorio");
            }
            if (ac.getTaxi().getVehiculo().getPresionInflado() == null || ac.getTaxi().getVehiculo().getPresionInflado().trim().equals("")) {
                lista.add("Presión de inflado obligatorio");
            }
        } else {
            if (ac.getTarifas() && (ac.getPrecintoT().getNumero() == null || ac.getPrecintoT().getNumero().trim().equals(""))) {
                lista.add("Precinto T obligatorio");
            }
        }
        // Side effect: fecha becomes now whenever tarifas is set or fecha is missing, even when
        // messages were returned.
        if (ac.getTarifas() || ac.getFecha() == null) {
            ac.setFecha(new Date());
        }

        return lista;
    }

    /**
     * Synchronised on both this and the locker. A taxímetro that already has an iden only saves
     * the job through salvaActuacion and merges the taxímetro, each in its own transaction. A new
     * taxímetro is persisted under one transaction.
     */
    public synchronized void salvaTaxi(Taximetro taxi, Actuacion ac) {
        synchronized (this.locker) {
            if (taxi.getVehiculo() == null) {
                taxi.setVehiculo(new Vehiculo());
            }
            // When the vehicle has no brand, modelo is set to "Sin datos" while marca stays null,
            // so verRodilloEspecial returns 0 for it.
            if (taxi.getVehiculo().getMarca() == null) {
                taxi.getVehiculo().setModelo("Sin datos");
            }
            if (taxi.getIden() != null) {
                salvaActuacion(ac);
                refrescaTaxi(taxi);
                return;
            }
            iniTran();
            EntityManager em = getEntityManager();

            // An area that has only an id and no nombre is swapped for the stored Areas with that
            // id before persisting.
            if (taxi.getId().getLicencia().getArea().getNombre() == null) {
                Areas ar = em.find(Areas.class, taxi.getId().getLicencia().getArea().getId());
                taxi.getId().getLicencia().setArea(ar);
            }
            // The job gets its id here, but only the taxímetro is passed to persist.
            if (ac.getId() == null) {
                numeroSiguiente(ac);
            }
            // Persist and commit run inside iniTran/finTran. If the persist throws, the
            // transaction is rolled back and the error rethrown.
            try {
            em.persist(taxi);
            finTran();
            } catch (RuntimeException ex) {
                deshaceTran();
                throw ex;
            }
        }
    }

    /**
     * Merges, flushes and commits in one transaction. The managed copy that merge returns is
     * dropped, so later changes to a detached argument are not tracked.
     */
    public void refrescaTaxi(Taximetro veri) {
        EntityManager en = getEntityManager();
        iniTran();
        en.merge(veri);
        en.flush();
        finTran();

    }

    /**
     * Records that a verifier printed a label copy or report copy for the job; the new Impresion
     * is persisted at once.
     */
    public void grabaImpresion(Verificador veri, UserVerificador user, Actuacion ac, boolean eti, boolean copia){
        Impresion imp=new Impresion();
        imp.setActu(ac);
        imp.setFechaImpresion(new Date());
        imp.setUser(user);
        imp.setVeri(veri);
        imp.setCopiaEtiqueta(eti);
        imp.setCopiaInforme(copia);
        salvaImpresion(imp);
    }
    
    /**
     * Same record for a repairer and their user, stored in the repair-side fields of Impresion.
     */
    public void grabaImpresion(Reparador veri, UserReparador user, Actuacion ac, boolean eti, boolean copia){
        Impresion imp=new Impresion();
        imp.setActu(ac);
        imp.setFechaImpresion(new Date());
        imp.setUserRepara(user);
        imp.setRepa(veri);
        imp.setCopiaEtiqueta(eti);
        imp.setCopiaInforme(copia);
        salvaImpresion(imp);

    }

    /**
     * Persists under the locker in its own transaction; nothing is rolled back here if persist
     * fails.
     */
    public void salvaImpresion(Impresion imp) {
        synchronized (this.locker) {
            iniTran();
            EntityManager em = getEntityManager();
            em.persist(imp);
            finTran();
        }
    }

    /**
     * Builds an unsaved job with one precinto for each TipoPrecinto, all five type flags false,
     * fecha now and an empty CitaPrevia. The user's repairer is filled in only when a user is
     * given.
     */
    public Actuacion nuevaActuacion(UserReparador user) {
        Actuacion ac = new Actuacion();
        for (TipoPrecinto tipo : TipoPrecinto.values()) {
            Precinto pre = new Precinto();
            pre.setTipo(tipo);
            ac.addPrecinto(pre);
        }
        ac.setNuevaInst(false);
        ac.setReinstaTaxi(false);
        ac.setReparaInsta(false);
        ac.setTarifas(false);
        ac.setReparaTaxi(false);
        ac.setFecha(new Date());
        ac.setUser(user);
        if (user != null) {
            ac.setReparador(user.getReparador());
        }
        ac.setCita(new CitaPrevia());
        return ac;
    }

    /**
     * Builds an unsaved verification with one precinto for each TipoPrecinto, today's date, a
     * fixed población and result A.
     */
    public Verificacion nuevaVerificacion( Verificador verica) {
        Verificacion veri = new Verificacion();
        for (TipoPrecinto tipo : TipoPrecinto.values()) {
            Precinto pre = new Precinto();
            pre.setTipo(tipo);
            veri.addPrecinto(pre);
        }
        veri.setVerificador(verica);
        veri.setFecha(new Date());
        veri.setPoblacion("Madrid");
        veri.setResultado(TipoResultado.A);

        return veri;
    }    
    /**
     * With a null user the verifier is null too, and the user field is set to null.
     */
    public Verificacion nuevaVerificacion( UserVerificador user) {
        Verificador verica=null;
        if(user!=null)
            verica=user.getVerificador();
        
        Verificacion veri=nuevaVerificacion(verica);
        veri.setUser(user);

        return veri;
    }
      
    /**
     * Reloads the job by id so the change starts from the stored state. It clears the request,
     * stamps the concession date, saves, and mails the solicitante's address through cuenta.
     */
    public void desautoriza(Actuacion actu) {
        actu=getActuacion(actu.getId());
        actu.setSolicitada(false);
        actu.setFechaConcesionMod(new java.util.Date());
        salvaActuacion(actu);
        asunto="Autorización vehículo "+actu.getTaxi().getId().getMatricula().getHumanstr();
        texto="Desautorización de modificación sobre reparación \nMatrícula: "+actu.getTaxi().getId().getMatricula().getHumanstr()+
                "\nLicencia: "+actu.getTaxi().getId().getLicencia().getLicencia()+"\nArea: "+
                actu.getTaxi().getId().getLicencia().getArea().getNombre()+"\nTarjeta: "+
                actu.getTaxi().getId().getTarjeta()+"\nReparador: "+actu.getReparador().getNombre()+"\nSolicitante: "+
                actu.getSolicitante().getNombre()+"\nFecha Reparación: "+df.format(actu.getFecha())+"\nFecha Límite: "+
                df.format(actu.getFechaVer())+"\nMotivo: "+actu.getMotivo()+"\nMotivo rechazo: "+actu.getMotivoRechazo()+
                "\nContacto: "+actu.getContacto()+" "+actu.getTelContacto()+" "+actu.getEmailContacto();

        cuenta=actu.getSolicitante().getDomicilio().getEmail();
        enviaCorreo();


    }
    /**
     * Same steps as desautoriza for an annulment request: reload, clear solicitaAnula, stamp,
     * save, then mail the solicitante.
     */
    public void revoca(Actuacion actu) {
        actu=getActuacion(actu.getId());
        actu.setSolicitaAnula(false);
        actu.setFechaConcesionAnu(new java.util.Date());
        salvaActuacion(actu);
        asunto="Autorización vehículo "+actu.getTaxi().getId().getMatricula().getHumanstr();
        texto="Revocación de anulación sobre reparación \nMatrícula: "+actu.getTaxi().getId().getMatricula().getHumanstr()+
                "\nLicencia: "+actu.getTaxi().getId().getLicencia().getLicencia()+"\nArea: "+
                actu.getTaxi().getId().getLicencia().getArea().getNombre()+"\nTarjeta: "+
                actu.getTaxi().getId().getTarjeta()+"\nReparador: "+actu.getReparador().getNombre()+"\nSolicitante: "+
                actu.getSolicitante().getNombre()+"\nFecha Reparación: "+df.format(actu.getFecha())+"\nFecha Límite: "+
                df.format(actu.getFechaVer())+"\nMotivo: "+actu.getMotivoAnula()+"\nMotivo rechazo: "+actu.getMotivoRechazoanula()+
                "\nContacto: "+actu.getContacto()+" "+actu.getTelContacto()+" "+actu.getEmailContacto();

        cuenta=actu.getSolicitante().getDomicilio().getEmail();
        enviaCorreo();


    }
    /**
     * Only marks the job annulled and saves it; no mail is sent.
     */
    public void anula(Actuacion actu) {
        actu.setAnulada(true);
        salvaActuacion(actu);
    }

    /**
     * Replaces the requested job with an authorised copy. The copy gets revision previous plus one
     * (null gives 1, 2 gives 3). The original is annulled and its request cleared, the copy is
     * saved before the original, and the solicitante is mailed.
     */
    public void autoriza(Actuacion actu){
        EntityManager em=getEntityManager();
        Taximetro taxi=em.find(Taximetro.class, actu.getTaxi().getIden());
        // Starts from fresh seals and copies the original's data through clonaActuacion; the
        // setters that follow then restore the fields clonaActuacion resets, such as asignada,
        // fecha and revision.
        Actuacion nueva=nuevaActuacion(actu.getUser());
        clonaActuacion(actu,nueva);
        nueva.setAutorizado(true);
        nueva.setSolicitada(false);
        actu.setAnulada(true);
        actu.setSolicitada(false);
        actu.setFechaConcesionMod(new java.util.Date());
        nueva.setContacto(actu.getContacto());
        nueva.setTelContacto(actu.getTelContacto());
        nueva.setEmailContacto(actu.getEmailContacto());
        nueva.setAsignada(actu.getAsignada());
        nueva.setRevision(actu.getRevision());
        nueva.setNuevaInst(actu.getNuevaInst());
        nueva.setReinstaTaxi(actu.getReinstaTaxi());
        nueva.setReparaInsta(actu.getReparaInsta());
        nueva.setTarifas(actu.getTarifas());
        nueva.setReparaTaxi(actu.getReparaTaxi());
        nueva.setFecha(actu.getFecha());
        nueva.setFechaVer(actu.getFechaVer());
        nueva.setCita(actu.getCita());
        

        // The revision copied from the original at the setRevision call above overrides the 0 that
        // clonaActuacion set.
        if(nueva.getRevision()==null) nueva.setRevision(1);
        else nueva.setRevision(nueva.getRevision()+1);
        salvaActuacion(nueva);
        salvaActuacion(actu);
        // The copy is added to the managed taxímetro's collection only after both saves, and it is
        // not saved again here.
        taxi.addActuacion(nueva);

        asunto="Autorización vehículo "+actu.getTaxi().getId().getMatricula().getHumanstr();
        texto="Autorización sobre reparación \nMatrícula: "+actu.getTaxi().getId().getMatricula().getHumanstr()+
                "\nLicencia: "+actu.getTaxi().getId().getLicencia().getLicencia()+"\nArea: "+
                actu.getTaxi().getId().getLicencia().getArea().getNombre()+"\nTarjeta: "+
                actu.getTaxi().getId().getTarjeta()+"\nReparador: "+actu.getReparador().getNombre()+
                "\nFecha Reparación: "+actu.getFecha()+"\nFecha Límite: "+
                actu.getFechaVer()+"\nContacto: "+
                actu.getContacto()+" "+actu.getTelContacto()+" "+actu.getEmailContacto();

        cuenta=actu.getSolicitante().getDomicilio().getEmail();
        enviaCorreo();

    }
    /**
     * Unlike revoca, this works on the given instance without reloading. It marks the job
     * annulled, clears the request, saves and mails the solicitante through cuenta.
     */
    public void autorizaAnula(Actuacion actu){
        actu.setAnulada(true);
        actu.setSolicitaAnula(false);
        actu.setFechaConcesionAnu(new java.util.Date());
        salvaActuacion(actu);
        asunto="Anulación vehículo "+actu.getTaxi().getId().getMatricula().getHumanstr();
        texto="Anulación sobre reparación \nMatrícula: "+actu.getTaxi().getId().getMatricula().getHumanstr()+
                "\nLicencia: "+actu.getTaxi().getId().getLicencia().getLicencia()+"\nArea: "+
                actu.getTaxi().getId().getLicencia().getArea().getNombre()+"\nTarjeta: "+
                actu.getTaxi().getId().getTarjeta()+"\nReparador: "+actu.getReparador().getNombre()+
                "\nFecha Reparación: "+actu.getFecha()+"\nFecha Límite: "+
                actu.getFechaVer()+"\nContacto: "+
                actu.getContacto()+" "+actu.getTelContacto()+" "+actu.getEmailContacto();

        cuenta=actu.getSolicitante().getDomicilio().getEmail();
        enviaCorreo();

    }
    /**
     * Raises an annulment request and mails it. It fills remite rather than cuenta, so cuenta
     * keeps whatever value it had before; the body uses tipoAnula's text.
     */
    public void solicitaAnula(Actuacion actu){
        actu.setSolicitaAnula(true);
        actu.setFechaSolicitudAnu(new java.util.Date());
        salvaActuacion(actu);
        asunto="Anulación vehículo "+actu.getTaxi().getId().getMatricula().getHumanstr();
        texto="Solicitud de anulación sobre reparación \nMatrícula: "+actu.getTaxi().getId().getMatricula().getHumanstr()+
                "\nLicencia: "+actu.getTaxi().getId().getLicencia().getLicencia()+"\nArea: "+
                actu.getTaxi().getId().getLicencia().getArea().getNombre()+"\nTaxímetro: "+
                actu.getTaxi().getId().getTarjeta()+" "+actu.getTaxi().getMarcaTaxi()+" "+actu.getTaxi().getModeloTaxi()+"\nReparador: "+
                actu.getReparador().getNombre()+"\nSolicitante: "+
                actu.getSolicitante().getNombre()+"\nFecha Reparación: "+df.format(actu.getFecha())+"\nFecha Límite: "+
                df.format(actu.getFechaVer())+"\nMotivo: "+actu.getTipoAnula().getText()+"\n"+actu.getMotivoAnula()+ "\nContacto: "+
                actu.getContacto()+" "+actu.getTelContacto()+" "+actu.getEmailContacto();

        remite=actu.getSolicitante().getDomicilio().getEmail();
        enviaCorreo();

    }
    /**
     * Raises a modification request and saves it; like solicitaAnula, the solicitante's email goes
     * into remite.
     */
    public void solicita(Actuacion actu){
        actu.setSolicitada(true);
        actu.setFechaSolicitudMod(new java.util.Date());
        salvaActuacion(actu);
        asunto="Autorización vehículo "+actu.getTaxi().getId().getMatricula().getHumanstr();
        texto="Solicitud de autorización sobre reparación \nMatrícula: "+actu.getTaxi().getId().getMatricula().getHumanstr()+
                "\nLicencia: "+actu.getTaxi().getId().getLicencia().getLicencia()+"\nArea: "+
                actu.getTaxi().getId().getLicencia().getArea().getNombre()+"\nTaxímetro: "+
                actu.getTaxi().getId().getTarjeta()+" "+actu.getTaxi().getMarcaTaxi()+" "+actu.getTaxi().getModeloTaxi()+"\nReparador: "+
                actu.getReparador().getNombre()+"\nSolicitante: "+
                actu.getSolicitante().getNombre()+"\nFecha Reparación: "+df.format(actu.getFecha())+"\nFecha Límite: "+
                df.format(actu.getFechaVer())+"\nMotivo: "+actu.getMotivo()+ "\nContacto: "+actu.getContacto()+" "+actu.getTelContacto()+" "+actu.getEmailContacto();

        remite=actu.getSolicitante().getDomicilio().getEmail();
        enviaCorreo();

    }
    /**
     * Returns the highest-id job that is neither verified nor annulled. If none exists, it makes a
     * new job for rep, copied from the highest-id job, and adds it to the taxímetro in memory
     * without saving it.
     */
    public Actuacion decideActuacion(Taximetro taxi, UserReparador rep) {
        EntityManager em = getEntityManager();

        taxi = em.find(Taximetro.class, taxi.getIden());
        Set<Actuacion> lista = taxi.getActuaciones();
        List<Actuacion> otra = new ArrayList(lista);
        Collections.sort(otra, new ActuIdenSort());
        Actuacion nueva = null;
        Actuacion ultima = null;
        if (otra.size() > 0) {
            ultima = otra.get(otra.size() - 1);
        }
        for (Actuacion ac : otra) {
            if (ac.getVerificacion() == null && !ac.getAnulada()) {
                nueva = ac;
            }

        }
        if (nueva == null) {
            nueva = nuevaActuacion(rep);
            clonaActuacion(ultima, nueva);
            taxi.addActuacion(nueva);

        }

        return nueva;


    }
    /**
     * Matches the whole composite id and returns the first stored taxímetro found, or null.
     */
    public Taximetro permisoTaxi(Taximetro aux){
        EntityManager em=getEntityManager();
        Query q=em.createQuery("SELECT t FROM Taximetro t WHERE t.id = :clave");
        q=q.setParameter("clave", aux.getId());
        List<Taximetro> lista=q.getResultList();
        if(lista.size()>0)
            return lista.get(0);
        return null;
    } 
   
    /**
     * Detaches the object from the underlying Hibernate Session so later changes to it are not
     * flushed.
     */
    public void quita(Object ob){
    EntityManager em=getEntityManager();
        org.hibernate.Session se = (org.hibernate.Session) em.getDelegate();
        se.evict(ob);
        
    }
    
    
    /**
     * Returns the first open job that is unverified, not annulled, not yet authorised and assigned
     * to a verifier, searching by matrícula first and then by licencia. Sets are iterated in no
     * fixed order, so with several candidates the one returned is not defined. The literal "
     * 000000" is skipped like a blank matrícula.
     */
    public Actuacion permisoActuacion(String matricula,Licencia licencia,String serie){
        Taximetro[] lista;
        if(matricula!=null&&!matricula.trim().equals("")&&!matricula.equals("     000000")){
            lista=buscaTaximetroMat(matricula, false, null);
            for(Taximetro taxi:lista){
                Set<Actuacion> acs=taxi.getActuaciones();
                for(Actuacion ac:acs){
                    if(ac.getVerificacion()!=null) continue;
                    if(ac.getAnulada()) continue;
                    if(ac.isAutorizado()) continue;
                    if(ac.getAsignada()==null) continue;
                    return ac;
                } 
            }
            
        }
        if(licencia!=null&&!licencia.getLicencia().trim().equals("")){
            lista=buscaTaximetroLic(licencia,false,null);
            for(Taximetro taxi:lista){
                Set<Actuacion> acs=taxi.getActuaciones();
                for(Actuacion ac:acs){
                    if(ac.getVerificacion()!=null) continue;
                    if(ac.getAnulada()) continue;
                    if(ac.isAutorizado()) continue;
                    if(ac.getAsignada()==null) continue;
                    return ac;
                } 
            }
            
        }
        return null;
    }

    /**
     * @return the asunto
     */
    public String getAsunto() {
        return asunto;
    }

    /**
     * @param asunto the asunto to set
     */
    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    /**
     * @return the texto
     */
    public String getTexto() {
        return texto;
    }

    /**
     * @param texto the texto to set
     */
    public void setTexto(String texto) {
        this.texto = texto;
    }

    /**
     * @return the servidor
     */
    public String getServidor() {
        return servidor;
    }

    /**
     * @param servidor the servidor to set
     */
    public void setServidor(String servidor) {
        this.servidor = servidor;
    }

    /**
     * @return the puerto
     */
    public String getPuerto() {
        return puerto;
    }

    /**
     * @param puerto the puerto to set
     */
    public void setPuerto(String puerto) {
        this.puerto = puerto;
    }

    /**
     * @return the usuario
     */
    public String getUsuario() {
        return usuario;
    }

    /**
     * @param usuario the usuario to set
     */
    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the cuenta
     */
    public String getCuenta() {
        return cuenta;
    }

    /**
     * @param cuenta the cuenta to set
     */
    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    /**
     * @return the remite
     */
    public String getRemite() {
        return remite;
    }

    /**
     * @param remite the remite to set
     */
    public void setRemite(String remite) {
        this.remite = remite;
    }

    /**
     * Copies every mail field into a new EnviaCorreo and generates the message. Callers invoke
     * this after their save has committed, so a mail failure does not undo the saved change.
     */
    private void enviaCorreo() {
        EnviaCorreo correo = new EnviaCorreo();
        correo.setAsunto(this.asunto);
        correo.setTexto(this.texto);
        correo.setServidor(servidor);
        correo.setPuerto(puerto);
        correo.setUsuario(usuario);
        correo.setPassword(password);
        correo.setCuenta(cuenta);
        correo.setRemite(remite);
        correo.generaCorreo();
    }

    /**
     * Prepares dos from uno. The status is reset (not annulled, unassigned, unauthorised, not
     * requested, revision 0, fecha now), and contact data, checksums, K, tariffs and the taxímetro
     * are copied. Seal numbers are copied into dos's existing precintos of the same tipo; a tipo
     * that dos lacks is skipped.
     */
    private void clonaActuacion(Actuacion uno, Actuacion dos) {
        dos.setAnulada(false);
        dos.setAsignada(null);
        dos.setAutorizado(false);
        dos.setContacto(uno.getContacto());
        dos.setTelContacto(uno.getTelContacto());
        dos.setEmailContacto(uno.getEmailContacto());
        dos.setFecha(new Date());
        dos.setRevision(0);
        dos.setSolicitada(false);
        dos.setCheckSum1(uno.getCheckSum1());
        dos.setCheckSum2(uno.getCheckSum2());
        dos.setKtaxi(uno.getKtaxi());
        dos.setNumTarifas(uno.getNumTarifas());
        dos.setTaxi(uno.getTaxi());
        for (Precinto pre : getPrecintos(uno)) {
            for (Precinto pre1 : dos.getPrecintos()) {
                if (pre1.getTipo().equals(pre.getTipo())) {
                    pre1.setNumero(pre.getNumero());
                    break;
                }
            }
        }


    }

    /**
     * @return the emf
     */
    public EntityManagerFactory getEmf() {
        return emf;
    }

    /**
     * @param emf the emf to set
     */
    public void setEmf(EntityManagerFactory emf) {
        this.emf = emf;
    }

    /**
     * @return the emm
     */
    public EntityManager getEmm() {
        return emm;
    }

    /**
     * @param emm the emm to set
     */
    public void setEmm(EntityManager emm) {
        this.emm = emm;
    }

    /**
     * @return the utxe
     */
    public EntityTransaction getUtxe() {
        return utxe;
    }
    /**
     * Stores the manager's transaction in utxe and begins it; JPA throws IllegalStateException if
     * that transaction is already active.
     */
    public void iniTran(){
        utxe=getEntityManager().getTransaction();
        utxe.begin();
    }
    /**
     * Commits the transaction stored by iniTran, which must have run first on this controller.
     */
    public void finTran(){
        utxe.commit();
    }
    /** Rolls back the transaction that iniTran opened, if it is still open. */
    public void deshaceTran(){
        // The guard lets the failure paths call this even when begin failed or commit already
        // ended the transaction.
        if (utxe != null && utxe.isActive()) {
            utxe.rollback();
        }
    }


    /**
     * @param utxe the utxe to set
     */
    public void setUtxe(EntityTransaction utxe) {
        this.utxe = utxe;
    }
  /**
   * Clears the id on the same object, so the next salvaActuacion numbers it and persists it as a
   * new job.
   */
  private Actuacion replicarActuacion(Actuacion origen){
      origen.setId(null);
      return origen;
  }
  /**
   * Merges any entity in its own transaction, without the locker and without a rollback on
   * failure.
   */
  public void salvar(Object objeto){
        EntityManager em=getEntityManager();
        iniTran();
        em.merge(objeto);
        finTran();
        
    }
  /**
   * Overwrites the object's fields with the stored values; JPA requires the object to be managed
   * by this manager.
   */
  public void refrescar(Object objeto){
      EntityManager em = getEntityManager();
      em.refresh(objeto);
  }
    /**
     * Does nothing.
     */
    public void modificado(Navegable nav, boolean estado) {
        return;
    }

    /**
     * Always returns null.
     */
    public List verificaDatos(Navegable old) {
        return null;
    }

    /**
     * @return the locker
     */
    public Object getLocker() {
        return locker;
    }

    /**
     * @param locker the locker to set
     */
    public void setLocker(Object locker) {
        this.locker = locker;
    }
    
    
    
    /**
     * mem must be a Hibernate Session; areas are read in id order and copied into an array.
     */
    public Areas[] getListaAreas(java.lang.Object mem){
        Session em=(Session) mem;
        org.hibernate.Query q=em.createQuery("SELECT f FROM Areas f ORDER BY f.id");
        List<Areas> lista=(List<Areas>)q.list();
        Areas[] vec=new Areas[lista.size()]; 
        int i=0;
        for(Areas f:lista)
            vec[i++]=f;
        
        return vec;
    
    
    }
    /**
     * Same pattern as getListaAreas, for every taxímetro ordered by id.
     */
    public Taximetro[] getLista(java.lang.Object mem){
        Session em=(Session) mem;
        org.hibernate.Query q=em.createQuery("SELECT f FROM Taximetro f ORDER BY f.id");
        List<Taximetro> lista=(List<Taximetro>)q.list();
        Taximetro[] vec=new Taximetro[lista.size()]; 
        int i=0;
        for(Taximetro f:lista)
            vec[i++]=f;
        
        return vec;
    
    
    }
    /**
     * JPQL keywords are case-insensitive, so "ORDEr BY" sorts by id like the other queries.
     */
    public List<Areas> getAreas(){
        EntityManager em=getEntityManager();
        Query q=em.createQuery("SELECT a FROM Areas a ORDEr BY a.id");
        return q.getResultList();
    
    }
    /**
     * Uses the text before the first dash as the area key. For example, "12-Centro" looks up "12";
     * text without a dash, or one that starts with a dash, gives null.
     */
    public Areas getArea(String cad){
        if(cad.indexOf("-")<=0) return null;
        String cod=cad.substring(0,cad.indexOf("-"));
        EntityManager em=getEntityManager();
        return em.find(Areas.class, cod);
    
    }
    /**
     * Detaches every loaded entity, so the next finds and queries read from the store again.
     */
    public void limpiar(){
        EntityManager em =getEntityManager();
        em.clear();
    }

    /**
     * Returns 1 or 2 when the vehicle brand starts with the modelo of an exception of type C or B,
     * compared without case, and 0 otherwise. The last matching exception in query order wins. For
     * example, brand "Abc 5" against a type C modelo "ABC" gives 1.
     */
    public int verRodilloEspecial(Taximetro taxi){
        String modelo=taxi.getVehiculo().getMarca();
        if(modelo==null)
            return 0;
        int vuelta=0;
        EntityManager em=getEntityManager();
        Query q=em.createQuery("SELECT m FROM ModeloExcepcion m");
        List<ModeloExcepcion> lista=q.getResultList();
        for(ModeloExcepcion mod:lista){
            if(modelo.toUpperCase().startsWith(mod.getModelo().toUpperCase())&&
                    mod.getTipoExcep().equals(TipoModeloExcp.C))
                vuelta=1;
            if(modelo.toUpperCase().startsWith(mod.getModelo().toUpperCase())&&
                    mod.getTipoExcep().equals(TipoModeloExcp.B))
                vuelta=2;
        
        }
        return vuelta;
    }

    /**
     * Orders history rows by actuación code, ascending.
     */
    class LineaHistoriaSort implements Comparator<LineaHistoria> {

        public int compare(LineaHistoria one, LineaHistoria two) {
            return (int) (one.getCodigo() - two.getCodigo());
        }
    }

    /**
     * Orders by fecha, then by id when the dates are equal. When the first argument has no date it
     * sorts first, so after sorting undated jobs sit at the start.
     */
    class ActuFechaSort implements Comparator<Actuacion> {

        public int compare(Actuacion one, Actuacion two) {
            int valor = 0;
            if(one.getFecha()==null)
                return -1;
            if(two.getFecha()==null)
                return 1;
            valor=one.getFecha().compareTo(two.getFecha());
            if (valor == 0) {
                valor = one.getId().compareTo(two.getId());
            }
            return valor;
        }
    }

    /**
     * Plain ascending order by id, used where the newest job must be last.
     */
    class ActuIdenSort implements Comparator<Actuacion> {

        public int compare(Actuacion one, Actuacion two) {
            int valor = 0;
            valor = one.getId().compareTo(two.getId());
            return valor;
        }
    }

    /**
     * Compares the second iden to the first, so taxímetros come out in descending iden order.
     */
    class TaxiSort implements Comparator<Taximetro> {

        public int compare(Taximetro one, Taximetro two) {
            int valor = 0;
            valor = two.getIden().compareTo(one.getIden());
            return valor;
        }
    }
}
