package Alfa.Metrologia.Control;

import Alfa.Metrologia.Entidades.Agrupacion;
import Alfa.Metrologia.Entidades.AgrupacionClave;
import Alfa.Metrologia.Entidades.Albaran;
import Alfa.Metrologia.Entidades.Factura;
import Alfa.Metrologia.Entidades.LineaAgrupacion;
import Alfa.Metrologia.Entidades.LineaClave;
import Alfa.Metrologia.Entidades.LineaFactura;

import ZalviDor.RAccUsuarios;

import AlfaInterfaces.NavegableWeb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.Transaction;

import usuarios.Origen;

/**
 * Record navigation and maintenance for delivery notes or invoices; tipo is the entity name used
 * in every query.
 */
public class ControlAgrupacion implements NavegableWeb {
    Transaction utx;
    Session em;
    String tipo;
    Object entidad;

    public ControlAgrupacion() {

    }

    public ControlAgrupacion(Session em, String tipo) {
        this.em = em;
        this.tipo = tipo;
    }

    /**
     * Navigation orders by numero, then year and serie, so records sharing a number across
     * series or years are all reached by previous/next.
     */
    public Object irPrimero() {
        Query q = em.createQuery("SELECT e FROM " + tipo
            + " e "
            + " ORDER BY e.id.numero, e.id.ano, e.id.serie");
        q.setFetchSize(1);
        ScrollableResults grupo = q.scroll(ScrollMode.FORWARD_ONLY);
        if (grupo.next()) {
            Agrupacion aux = (Agrupacion) grupo.get(0);
            setEntidad(aux);
            return aux;
        } else {
            return null;
        }
    }

    public Object irAnterior(Object nav) {
        Agrupacion old = (Agrupacion) nav;
        Query q = em.createQuery("SELECT e FROM " + tipo
            + " e WHERE e.id.numero < :numero OR (e.id.numero = :numero AND"
            + " (e.id.ano < :ano OR (e.id.ano = :ano AND e.id.serie < :serie)))"
            + " ORDER BY e.id.numero DESC, e.id.ano DESC, e.id.serie DESC")
                .setInteger("numero", old.getId().getNumero())
                .setInteger("ano", old.getId().getAno())
                .setString("serie", old.getId().getSerie());
        q.setFetchSize(1);
        ScrollableResults grupo = q.scroll(ScrollMode.FORWARD_ONLY);
        if (grupo.next()) {
            Agrupacion aux = (Agrupacion) grupo.get(0);
            setEntidad(aux);
            return aux;
        } else {
            return null;
        }
    }

    public Object irSiguiente(Object nav) {
        Agrupacion old = (Agrupacion) nav;
        Query q = em.createQuery("SELECT e FROM " + tipo
            + " e WHERE e.id.numero > :numero OR (e.id.numero = :numero AND"
            + " (e.id.ano > :ano OR (e.id.ano = :ano AND e.id.serie > :serie)))"
            + " ORDER BY e.id.numero, e.id.ano, e.id.serie")
                .setInteger("numero", old.getId().getNumero())
                .setInteger("ano", old.getId().getAno())
                .setString("serie", old.getId().getSerie());
        q.setFetchSize(1);
        ScrollableResults grupo = q.scroll(ScrollMode.FORWARD_ONLY);
        if (grupo.next()) {
            Agrupacion aux = (Agrupacion) grupo.get(0);
            setEntidad(aux);
            return aux;
        } else {
            return null;
        }
    }

    public Object irUltimo() {
        Query q = em.createQuery("SELECT e FROM " + tipo
            + " e "
            + " ORDER BY e.id.numero DESC, e.id.ano DESC, e.id.serie DESC");
        q.setFetchSize(1);
        ScrollableResults grupo = q.scroll(ScrollMode.FORWARD_ONLY);
        if (grupo.next()) {
            Agrupacion aux = (Agrupacion) grupo.get(0);
            setEntidad(aux);
            return aux;
        } else {
            return null;
        }
    }

    /**
     * Builds a credit note for the invoice: new number in the credit series, same client and data,
     * each line with negated quantity.
     */
    public Factura abonarFactura(Factura factura) {
        Factura abono = new Factura();
        AgrupacionClave clave = new AgrupacionClave();
        clave.setSerie(new ControlEstacion().irPrimero(em).getSerieFacAbono());
        abono.setId(clave);
        abono.setFecha(new Date());
        numeroSiguiente(em, abono);
        abono.setCliente(factura.getCliente());
        abono.setFormaPago(factura.getFormaPago());
        abono.setMomento(new Date());
        abono.setObservaciones(factura.getObservaciones());
        abono.setVerificacionMetro(factura.getVerificacionMetro());
        abono.setUsuario(factura.getUsuario());
        List<LineaFactura> lineasAbono =
                new ArrayList<LineaFactura>();
        for (LineaAgrupacion aux : factura.getLineasFactura()) {
            LineaFactura lin = new LineaFactura();
            LineaClave cl = new LineaClave();
            cl.setAno(abono.getId().getAno());
            cl.setSerie(abono.getId().getSerie());
            cl.setNumero(abono.getId().getNumero());
            cl.setLinea(aux.getId().getLinea());
            lin.setId(cl);
            // Quantity is negated through a double and rounded to 2 decimals, half down; for
            // example 3 becomes -3.00.
            lin.setCantidad(new BigDecimal(aux.getCantidad().doubleValue() * -1)
                    .setScale(2, BigDecimal.ROUND_HALF_DOWN));
            lin.setPrecio(aux.getPrecio());
            lin.setConcepto(aux.getConcepto());
            lin.setDescuento(aux.getDescuento());
            lin.setFactura(abono);
            lin.setIva(aux.getIva());
            lin.setTasa(aux.getTasa());
            lineasAbono.add(lin);
        }
        abono.setLineas(lineasAbono);
        suma(lineasAbono, abono);
        // The original invoice is linked to its credit note and merged after both are persisted.
        factura.setAbonoFuente(abono);
        for (LineaAgrupacion lin : lineasAbono) {
            em.persist(lin);
        }
        em.persist(abono);
        em.merge(factura);
        return abono;
    }

    /**
     * Recomputes line amounts and tax bases; here the discount is used as a fraction, so 0.10
     * means 10 percent.
     */
    public void suma(List milista, Agrupacion fac) {
        List<LineaAgrupacion> lista = milista;
        double totalImporte1 = 0;
        double totalTasa = 0;
        double totalImporte2 = 0;
        double totalImporte3 = 0;
        for (LineaAgrupacion lin : lista) {
            double canPre = lin.getCantidad().doubleValue()
                    * lin.getPrecio().doubleValue();
            // VAT codes 1 to 3 feed bases 1 to 3; any other code adds to base 0 along with the fee
            // amount.
            int iva = lin.getIva();
            switch (iva) {
                case 1:
                    totalImporte1 = canPre - (canPre * lin.getDescuento().doubleValue()) + totalImporte1;
                    break;
                case 2:
                    totalImporte2 = canPre - (canPre * lin.getDescuento().doubleValue()) + totalImporte2;
                    break;
                case 3:
                    totalImporte3 = canPre - (canPre * lin.getDescuento().doubleValue()) + totalImporte3;
                    break;
                default:
                    totalTasa = canPre - (canPre * lin.getDescuento().doubleValue()) + totalTasa;
                    break;
            }
            double importeTasa = lin.getCantidad().doubleValue()
                    * lin.getTasa().doubleValue();
            // Each line's fee amount is discounted by its own discount and added to base 0.
            totalTasa = totalTasa
                    + (importeTasa - (importeTasa * lin.getDescuento().doubleValue()));
            double importeTotal = canPre + importeTasa;
            // Example: quantity 2, price 10, fee 1, discount 0.1 gives (20 + 2) minus 2.2, so base
            // 19.80.
            importeTotal -= importeTotal * lin.getDescuento().doubleValue();
            BigDecimal importe = new BigDecimal(importeTotal);
            importe = importe.setScale(2, BigDecimal.ROUND_HALF_DOWN);
            lin.setBase(importe);
        }
        fac.getImportes().setBase0(new BigDecimal(totalTasa)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        fac.getImportes().setBase1(new BigDecimal(totalImporte1)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        fac.getImportes().setBase2(new BigDecimal(totalImporte2)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        fac.getImportes().setBase3(new BigDecimal(totalImporte3)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        fac.getImportes().recalcula();
    }

    public Object nuevo() {
        RAccUsuarios user = (RAccUsuarios) em.get(RAccUsuarios.class,
                Origen.getContenedor().getUsuario());
        Object o = null;
        String serie = "";
        if (tipo.equals("Albaran")) {
            o = new Albaran();
            serie = new ControlEstacion().irPrimero(em).getSerieAlb();
        }
        if (tipo.equals("Factura")) {
            o = new Factura();
            serie = new ControlEstacion().irPrimero(em).getSerieFac();
        }
        AgrupacionClave clave = new AgrupacionClave();
        clave.setSerie(serie);
        ((Agrupacion) o).setId(clave);
        setEntidad(o);
        ((Agrupacion) o).setUsuario(user);
        numeroSiguiente(em, o);
        return o;
    }

    /**
     * A record without a number is new: it gets the current series and the next number for its
     * year before being saved, and the open transaction is committed and restarted.
     */
    public String salvar(Object nav) {
        Agrupacion old = (Agrupacion) nav;
        if (isEtereo(nav)) {
            String serie = "";
            if (nav instanceof Factura) {
                serie = new ControlEstacion().irPrimero(em).getSerieFac();
            } else {
                serie = new ControlEstacion().irPrimero(em).getSerieAlb();
            }
            old.getId().setSerie(serie);
            numeroSiguiente(em, nav);
            em.save(old);
            if (utx != null) {
                utx.commit();
                utx.begin();
            }
        } else {
            em.saveOrUpdate(old);
        }
        return "";
    }

    public String borrar(Object nav) {
        Agrupacion old = (Agrupacion) nav;
        
        borraLineas(old,em);
        em.delete(old);
        return "";
    }

    public boolean isEtereo(Object nav) {
        Agrupacion old = (Agrupacion) nav;
        // A record counts as new when it has no key or its number is 0.
        if (old.getId() == null || old.getId().getNumero() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A text key must have the form serie/year/number; fewer parts or non-numeric year or number
     * throw.
     */
    public Object irId(Object id) {
        AgrupacionClave clave = null;
        if (id instanceof String) {
            String[] trozos = ((String) id).split("/");
            clave = new AgrupacionClave();
            clave.setSerie(trozos[0]);
            clave.setAno(Integer.parseInt(trozos[1]));
            clave.setNumero(Integer.parseInt(trozos[2]));
        } else {
            clave = (AgrupacionClave) id;
        }
        Object o = null;
        if (tipo.equals("Albaran")) {
            o = em.get(Albaran.class, clave);
        }
        if (tipo.equals("Factura")) {
            o = em.get(Factura.class, clave);
        }
        if (o != null) {
            Hibernate.initialize(o);
            return o;
        } else {
            return null;
        }
    }

    public void iniTran() {
        utx = em.beginTransaction();
    }

    public void finTran() {
        utx.commit();
    }

    public void refrescar(Object nav) {
        Agrupacion old = (Agrupacion) nav;
        em.refresh(old);
    }

    public List verificaDatos(Object old) {
        return null;
    }

    /**
     * Same calculation as suma, the discount a fraction as there, but the per-line amount is not
     * stored on the line.
     */
    public void recalculaLineas(String id, Session em) {
        Agrupacion alb = (Agrupacion) irId(id);
        double totalTasa = 0;
        double totalImporte1 = 0;
        double totalImporte2 = 0;
        double totalImporte3 = 0;
        List<LineaAgrupacion> lista = (List<LineaAgrupacion>) alb.getLineas();
        for (LineaAgrupacion linea : lista) {
            double canPre = linea.getCantidad().doubleValue()
                    * linea.getPrecio().doubleValue();
            int iva = linea.getIva();
            double descuento = linea.getDescuento().doubleValue();
            switch (iva) {
                case 1:
                    totalImporte1 = canPre - (canPre * descuento) + totalImporte1;
                    break;
                case 2:
                    totalImporte2 = canPre - (canPre * descuento) + totalImporte2;
                    break;
                case 3:
                    totalImporte3 = canPre - (canPre * descuento) + totalImporte3;
                    break;
                default:
                    totalTasa = canPre - (canPre * descuento) + totalTasa;
                    break;
            }
            double importeTasa = linea.getCantidad().doubleValue()
                    * linea.getTasa().doubleValue();
            totalTasa = totalTasa
                    + (importeTasa - (importeTasa * descuento));
            double importeTotal = canPre + importeTasa;
            importeTotal -= (importeTotal * descuento);
            BigDecimal importe = new BigDecimal(importeTotal);
            importe = importe.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        }
        alb.getImportes().setBase0(new BigDecimal(totalTasa)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        alb.getImportes().setBase1(new BigDecimal(totalImporte1)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        alb.getImportes().setBase2(new BigDecimal(totalImporte2)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        alb.getImportes().setBase3(new BigDecimal(totalImporte3)
                .setScale(2, BigDecimal.ROUND_HALF_DOWN));
        alb.getImportes().recalcula();
    }

    /**
     * Lines are deleted one by one and then the collection is emptied so the parent no longer
     * refers to them.
     */
    public void borraLineas(Agrupacion alb,Session em) {
        List<LineaAgrupacion> lista = (List<LineaAgrupacion>) alb.getLineas();
        if (lista != null) {
            for (LineaAgrupacion lin : lista) {
                em.delete(lin);
            }
            
            alb.getLineas().removeAll(alb.getLineas());
        }
    }

    public Albaran[] listaAlbaranes(Factura factura) {
        List lista = factura.getAlbaranes();
        if (lista != null) {
            return (Albaran[]) lista.toArray(new Albaran[0]);
        }
        return new Albaran[]{};
    }

    /**
     * Asigna año y siguiente número de la serie dentro del año de la fecha
     */
    private void numeroSiguiente(Session em, Object entity) {
        Agrupacion alb = (Agrupacion) entity;
        Calendar cal = Calendar.getInstance();
        // The record's date must already be set, or setTime fails.
        cal.setTime(alb.getFecha());
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DATE, 1);
        Date fecha = cal.getTime();
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DATE, 31);
        Date fechaFin = cal.getTime();
        Query q = em.createQuery("SELECT e FROM " + tipo
            + " e WHERE e.id.serie = :serie AND "
            + " e.fecha >= :fecha AND e.fecha <=:fecha1"
            + " ORDER BY e.id.numero DESC").setString("serie", alb.getId().getSerie())
                .setDate("fecha", fecha).
                setDate("fecha1", fechaFin);
        q.setFetchSize(1);
        ScrollableResults grupo = q.scroll(ScrollMode.FORWARD_ONLY);
        Agrupacion aux = null;
        if (grupo.next()) {
            aux = (Agrupacion) grupo.get(0);
        }
        cal = Calendar.getInstance();
        if (aux != null) {
            cal.setTime(aux.getFecha());
            Calendar calAux = Calendar.getInstance();
            calAux.setTime(alb.getFecha());
            alb.getId().setAno(calAux.get(Calendar.YEAR));
            if (cal.get(Calendar.YEAR) == calAux.get(Calendar.YEAR)) {
                alb.getId().setNumero(aux.getId().getNumero() + 1);
            } else {
                alb.getId().setNumero(1);
            }
        } else {
            Calendar calAux = Calendar.getInstance();
            calAux.setTime(alb.getFecha());
            alb.getId().setAno(calAux.get(Calendar.YEAR));
            alb.getId().setNumero(1);
        }
    }

    public void setPaginas(int paginas) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Rolls back and also closes the session, so this controller cannot be used afterwards.
     */
    public void anulaTran() {
        utx.rollback();
        em.close();
    }

    public int getPaginas() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Object getId() {
        Agrupacion nav = (Agrupacion) entidad;
        return nav.getId();
    }

    public void setId(Object id) {
        Agrupacion nav = (Agrupacion) entidad;
        nav.setId((AgrupacionClave) id);
    }

    public Object getString(String id) {
        return irId(id);
    }

    public String getLaDescripcion() {
        Agrupacion nav = (Agrupacion) entidad;
        return nav.toString();
    }

    public void modificado(Object nav, boolean estado) {
    }

    public void setEntidad(Object entidad) {
        this.entidad = entidad;
    }

    public Object getEntidad() {
        return entidad;
    }

    public List<Object> busca(Object primero, String filtro, String orden, Boolean asc, int pagina) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
