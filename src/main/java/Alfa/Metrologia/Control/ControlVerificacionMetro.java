/*
 * Manages VerificacionMetro records over a Hibernate Session: it creates and saves them with time
 * stamps, checks that a verification's result agrees with its reason text and point results, and
 * finds records by verification, by pending state or through a taximeter's actuations. It also
 * builds the billing document for a verification, choosing a Factura or an Albaran from the
 * client's factura flag and filling it with one line per billable concept of the inspection
 * structure. creaAgrupacion creates the document before calling poneLineas, because each line key
 * copies the document's id. poneCheckList fills the verification's checklist with one persisted
 * ResultadoPunto per exam point of its structure.
 */
package Alfa.Metrologia.Control;

import Alfa.Metrologia.Entidades.Agrupacion;
import Alfa.Metrologia.Entidades.Albaran;
import Alfa.Metrologia.Entidades.Cliente;
import Alfa.Metrologia.Entidades.ConceptoFacturable;
import Alfa.Metrologia.Entidades.EstructuraInspeccion;
import Alfa.Metrologia.Entidades.Factura;
import Alfa.Metrologia.Entidades.GrupoExamen;
import Alfa.Metrologia.Entidades.GrupoExamenOrden;
import Alfa.Metrologia.Entidades.LineaAgrupacion;
import Alfa.Metrologia.Entidades.LineaAlbaran;
import Alfa.Metrologia.Entidades.LineaClave;
import Alfa.Metrologia.Entidades.LineaFactura;
import Alfa.Metrologia.Entidades.PuntoExamen;
import Alfa.Metrologia.Entidades.ResultadoPunto;
import Alfa.Metrologia.Entidades.VerificacionMetro;
import Alfa.Metrologia.Tipos.TipoEstado;
import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Taximetro;
import Alfa.entidades.taximetros.Verificacion;
import Alfa.tipos.taximetros.TipoResultado;

import ZalviDor.RAccUsuarios;

import AlfaInterfaces.Navegable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;

public class ControlVerificacionMetro extends ControlGeneral {
    public ControlVerificacionMetro() {
        super();
    }
    
    /**
     * Sets VerificacionMetro as the entity class for this controller; the no-argument constructor
     * leaves clase as ControlGeneral sets it.
     */
    public ControlVerificacionMetro(Session em) {
        super(em);
        clase=VerificacionMetro.class;
    }
    
    /**
     * The new blank entity also becomes the current entity through setEntidad, which is what
     * getLaDescripcion later reads.
     */
    public VerificacionMetro nuevo() {
        VerificacionMetro aux = new VerificacionMetro();
        setEntidad(aux);
        return aux;
    }
    
    
    
    public String salvar(Navegable nav) {
        VerificacionMetro old = (VerificacionMetro) nav;
        // The comparison follows the enum's declaration order, so C and every state declared after
        // it get a final moment, and it is stamped again on each later save in those states.
        if (old.getEstado().compareTo(TipoEstado.C) >= 0) {
            old.setMomentoFinal(new java.util.Date());
        }
        // Both moments are set before super.salvar, so its commit writes them.
        old.setMomentoModif(new java.util.Date());
        String error = super.salvar(nav);
        // A failed, rolled-back save gives the error text of super.salvar; success gives "".
        return error == null ? "" : error;
    }
    
    /**
     * Gives the first match, or null when no VerificacionMetro points to veri; the query has no
     * ORDER BY, so with several matches which one comes first is not fixed.
     */
    public VerificacionMetro medidasVerificacion(Session em,Verificacion veri) {
        Query q=em.createQuery("SELECT m FROM VerificacionMetro m WHERE m.veri = :veri").setParameter("veri", veri);
        List<VerificacionMetro> lista=q.list();
        if (lista !=null && lista.size()>0) {
            return lista.get(0);
        } else {
            return null;
        }
    }
    
    /**
     * Gives the warning texts, or null rather than an empty list when nothing is wrong, so callers
     * test for null; the text checks need a non-null motivo.
     */
    public List verificaDatos(Navegable old) {
        VerificacionMetro veri = (VerificacionMetro) old;
        java.util.List<String> lista = new ArrayList();
        Verificacion ver=veri.getVeri();
        if (!ver.getMotivo().trim().equals("") && ver.getResultado().equals(TipoResultado.F)) {
            lista.add("Verificación favorable con motivo");
        }
        if (ver.getMotivo().trim().equals("") && ver.getResultado().equals(TipoResultado.D)) {
            lista.add("Verificación desfavorable sin motivo");
        }
        // vale stays true only if no point result is marked desfavorable; a single defective point
        // is enough to trigger the third warning.
        boolean vale=true;
        for (ResultadoPunto r:veri.getResultadoPuntos()) {
           if (r.isDesfavorable()) vale=false;
        }
        if (!vale && ver.getResultado().equals(TipoResultado.F)) {
           lista.add("Verificación favorable con defecto marcado"); 
        }
        if (lista.size()==0) lista=null;
        return lista;
    }
    
    /**
     * The client's factura flag decides the document type: true creates a Factura linked to veri
     * through setFactura, false an Albaran through setAlbaran, and abonoFuente is cleared in
     * either case.
     */
    public Agrupacion creaAgrupacion(Session em, VerificacionMetro veri, RAccUsuarios user) {
        Cliente cli=veri.getCliente();
        boolean fac=cli.isFactura();
        Agrupacion factura=null;
        if (fac) {
            factura=(Factura) new ControlAgrupacion(em,"Factura").nuevo();
            veri.setFactura((Factura) factura);
            ((Factura)factura).setAbonoFuente(null);
        } else {
            factura=(Albaran) new ControlAgrupacion(em,"Albaran").nuevo();
            veri.setAlbaran((Albaran)factura);
            ((Albaran)factura).setAbonoFuente(null);
        }
        factura.setCliente(cli);
        factura.setUsuario(user);
        factura.setFormaPago(cli.getPago());
        poneLineas(factura,veri,fac);
        return factura;
    }
    
    /**
     * Builds one line per billable concept of the inspection structure, numbered from 1 in list
     * order, and replaces the document's lines with them; agru must already have an id, since each
     * key copies its año, serie and numero.
     */
    public void poneLineas(Agrupacion agru,VerificacionMetro veri,boolean fac) {
        List<ConceptoFacturable> lista=veri.getEstructura().getConceptos();
        List<LineaAgrupacion> lineas= new ArrayList();
        int i=1;
        for(ConceptoFacturable con:lista) {
            LineaClave clave=new LineaClave();
            clave.setAno(agru.getId().getAno());
            clave.setSerie(agru.getId().getSerie());
            clave.setNumero(agru.getId().getNumero());
            clave.setLinea(i++);
            LineaAgrupacion aux=null;
            if (fac) {
                aux=new LineaFactura();
                ((LineaFactura)aux).setFactura((Factura)agru);
            } else {
                aux= new LineaAlbaran();
                ((LineaAlbaran)aux).setAlbaran((Albaran)agru);
            }
            aux.setId(clave);
            aux.setBase(con.getBase());
            aux.setTasa(con.getTasa());
            // Each concept is billed once with no discount.
            aux.setCantidad(new BigDecimal(1));
            aux.setConcepto(con.getNombre());
            aux.setIva(con.getPorIva());
            aux.setDescuento(new BigDecimal(0));
            double dbase=0,dtasa=0;
            if (con.getBase()!=null) dbase=con.getBase().doubleValue();
            if (con.getTasa()!=null) dtasa=con.getTasa().doubleValue();
            // A null base or tasa counts as zero; base 10.50 and tasa 2.25 give 12.75, and a
            // double sum such as 0.30000000000000004 is rounded to two decimals, giving 0.30.
            aux.setPrecio(new BigDecimal(dbase+dtasa).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            aux.setVeri(veri);
            lineas.add(aux);
        }
        agru.setLineas(lineas);
    }
    
    /**
     * With no inspection structure the verification gets an empty checklist; otherwise the order
     * of groups follows the iteration of the Set, and ModeloTablaPuntos sorts rows by point order
     * later.
     */
    public void poneCheckList(Session em,VerificacionMetro veri, boolean sinConexion) {
        EstructuraInspeccion es=veri.getEstructura();
        List<ResultadoPunto> lista=new ArrayList();
        if (es!=null) {
            Set<GrupoExamenOrden> grupos=es.getGrupos();
            for(GrupoExamenOrden gr:grupos) {
                GrupoExamen g=gr.getGrupo();
                for(PuntoExamen p:g.getPuntoExamenes()) {
                    ResultadoPunto res=new ResultadoPunto();
                    // In offline mode each point starts as cumpleSi; otherwise it starts as
                    // favorable.
                    if (sinConexion) {
                        res.setCumpleSi(true);
                    } else {
                        res.setFavorable(true);
                    }
                    res.setPunto(p);
                    res.setVeri(veri);
                    lista.add(res);
                    // Each result is persisted as it is created, inside the caller's session.
                    em.persist(res);
                }
            }
            
        }
        veri.setResultadoPuntos(lista);
    }
    
    /**
     * State D is the one treated as pending here.
     */
    public List<VerificacionMetro> getListaPendientes(Session em) {
        Query q=em.createQuery("SELECT v FROM VerificacionMetro v WHERE v.estado = :estado").setParameter("estado", TipoEstado.D);
        List<VerificacionMetro> lista=q.list();
        return lista;
    }
    
    /**
     * Runs one query per actuation of the taximeter; uniqueResult gives null for an actuation with
     * no VerificacionMetro, and that null is still added, while more than one match makes
     * Hibernate throw.
     */
    public List<VerificacionMetro> getListaTaximetro(Session em,Taximetro taxi) {
        Set<Actuacion> lista=taxi.getActuaciones();
        List<VerificacionMetro> pen = new ArrayList();
        for(Actuacion ac:lista) {
            Verificacion ve=ac.getVerificacion();
            Query q=em.createQuery("SELECT m FROM VerificacionMetro m WHERE m.veri=:verificacion").setParameter("verificacion", ve);
            VerificacionMetro v=(VerificacionMetro) q.uniqueResult();
            pen.add(v);
        }
        return pen;
    }
    
    
    /**
     * Needs a current entity, set for example by nuevo.
     */
    public String getLaDescripcion() {
        VerificacionMetro veri= (VerificacionMetro)getEntidad();
        return veri.toString();
    }
    
}
