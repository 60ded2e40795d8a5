package Alfa.Metrologia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Alfa.CAM.Domicilio;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Metrologia.Busquedas.LineaBuscaVerificacion;
import Alfa.Metrologia.Control.ControlAgrupacion;
import Alfa.Metrologia.Control.ControlVerificacionMetro;
import Alfa.Metrologia.Entidades.Albaran;
import Alfa.Metrologia.Entidades.AgrupacionClave;
import Alfa.Metrologia.Entidades.Cliente;
import Alfa.Metrologia.Entidades.ConceptoFacturable;
import Alfa.Metrologia.Entidades.Estacion;
import Alfa.Metrologia.Entidades.EstructuraInspeccion;
import Alfa.Metrologia.Entidades.Factura;
import Alfa.Metrologia.Entidades.GrupoExamen;
import Alfa.Metrologia.Entidades.GrupoExamenOrden;
import Alfa.Metrologia.Entidades.Inspector;
import Alfa.Metrologia.Entidades.LineaFactura;
import Alfa.Metrologia.Entidades.PuntoExamen;
import Alfa.Metrologia.Entidades.VerificacionMetro;
import Alfa.Metrologia.Tipos.TipoEstado;
import Alfa.control.contaItevelesa.Apuntes;
import Alfa.entidades.taximetros.Verificacion;
import Alfa.tipos.taximetros.TipoResultado;

import ZalviDor.RAccUsuarios;

import com.enterprisedt.net.ftp.FTPClient;

import es.talrelor.usuariosmetro.HibernateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Metrology on PostgreSQL: a verification and its checklist, the pending list, its delivery note
 * or invoice and the credit note, and the accounting export by FTP.
 */
public class MetrologiaTest {

    static Session s;
    static RAccUsuarios usuario;
    static Cliente contado, abonado;
    static EstructuraInspeccion estructura;

    @BeforeClass
    public static void datos() {
        s = HibernateUtil.getSessionFactory().openSession();
        Transaction tx = s.beginTransaction();
        Estacion est = new Estacion();
        est.setCodigo("M1");
        est.setSerieAlb("AL");
        est.setSerieFac("FA");
        est.setSerieFacAbono("AB");
        s.merge(est);
        usuario = new RAccUsuarios();
        usuario.setUsuario("metro");
        usuario = (RAccUsuarios) s.merge(usuario);
        contado = cliente(true);
        abonado = cliente(false);
        estructura = new EstructuraInspeccion();
        estructura.getConceptos().add(concepto("Verificación", "100", 3));
        estructura.getConceptos().add(concepto("Precintos", "50", 1));
        s.save(estructura);
        GrupoExamen g = new GrupoExamen();
        s.save(g);
        for (int i = 1; i <= 2; i++) {
            PuntoExamen p = new PuntoExamen();
            p.setGrupo(g);
            p.setOrden(i);
            g.getPuntoExamenes().add(p);
            s.save(p);
        }
        GrupoExamenOrden go = new GrupoExamenOrden();
        go.setEstructura(estructura);
        go.setGrupo(g);
        estructura.getGrupos().add(go);
        s.save(go);
        tx.commit();
        // The desktop's logged-in user, whom ControlAgrupacion.nuevo() asks usuarios.Origen for.
        usuarios.Origen.setContenedor(new usuarios.Contenedor("metro"));
    }

    static Cliente cliente(boolean factura) {
        Cliente c = new Cliente();
        c.setRaSoc("Taxis del Norte");
        c.setNif("B12345678");
        c.setFactura(factura);
        c.setCuentaPropia(true);
        c.setPago("Contado");
        Domicilio d = new Domicilio();
        d.setDireccion("Calle Mayor 1");
        c.setDomicilioSocial(d);
        s.save(c);
        return c;
    }

    static ConceptoFacturable concepto(String nombre, String base, int iva) {
        ConceptoFacturable c = new ConceptoFacturable();
        c.setNombre(nombre);
        c.setBase(new BigDecimal(base));
        c.setTasa(BigDecimal.ZERO);
        c.setPorIva(iva);
        s.save(c);
        return c;
    }

    static VerificacionMetro verificacion(ControlVerificacionMetro ctl, Cliente cli, TipoResultado r) {
        Verificacion ver = new Verificacion();
        ver.setFecha(new java.util.Date());
        ver.setResultado(r);
        ver.setMotivo("");
        Transaction tx = s.beginTransaction();
        s.save(ver);
        tx.commit();
        VerificacionMetro v = ctl.nuevo();
        v.setVeri(ver);
        v.setCliente(cli);
        v.setEstructura(estructura);
        assertEquals("", ctl.salvar(v));
        return v;
    }

    static List<Long> ids(LineaBuscaVerificacion linea) {
        List<Long> ids = new ArrayList<Long>();
        for (Object o : s.createQuery(linea.getQuery()).list()) {
            ids.add(((LineaBuscaVerificacion) o).getId());
        }
        return ids;
    }

    @Test
    public void verificacionConSusPuntosPendienteYAvisos() {
        ControlVerificacionMetro ctl = new ControlVerificacionMetro(s);
        VerificacionMetro v = verificacion(ctl, contado, TipoResultado.D);
        Transaction tx = s.beginTransaction();
        ctl.poneCheckList(s, v, false);
        tx.commit();
        assertEquals(2L, s.createQuery("SELECT count(r) FROM ResultadoPunto r WHERE r.veri = :v")
                .setParameter("v", v).uniqueResult());
        // an unfavourable result needs its reason
        assertEquals(Arrays.asList("Verificación desfavorable sin motivo"), ctl.verificaDatos(v));
        v.getVeri().setMotivo("Precinto roto");
        assertNull(ctl.verificaDatos(v));

        assertFalse(ctl.getListaPendientes(s).contains(v));
        assertTrue(ids(new LineaBuscaVerificacion((Inspector) null)).contains(v.getId()));
        v.setEstado(TipoEstado.D);
        assertEquals("", ctl.salvar(v));
        // both moments are in the table right after the save
        Session otra = HibernateUtil.getSessionFactory().openSession();
        try {
            VerificacionMetro leida = (VerificacionMetro) otra.get(VerificacionMetro.class, v.getId());
            assertNotNull(leida.getMomentoModif());
            assertNotNull(leida.getMomentoFinal());
        } finally {
            otra.close();
        }
        assertTrue(ctl.getListaPendientes(s).contains(v));
        // closed: gone from the inspectors' list, still in the one of who may modify
        assertFalse(ids(new LineaBuscaVerificacion((Inspector) null)).contains(v.getId()));
        Inspector jefe = new Inspector();
        jefe.setId("J1");
        jefe.setModifica(true);
        assertTrue(ids(new LineaBuscaVerificacion(jefe)).contains(v.getId()));
    }

    @Test
    public void siguienteYAnteriorPorIdYSalvarSinFecha() {
        ControlVerificacionMetro ctl = new ControlVerificacionMetro(s);
        VerificacionMetro v1 = verificacion(ctl, contado, TipoResultado.F);
        VerificacionMetro v2 = verificacion(ctl, contado, TipoResultado.F);
        VerificacionMetro v3 = verificacion(ctl, contado, TipoResultado.F);
        assertEquals(v2, ctl.irSiguiente(v1));
        assertEquals(v2, ctl.irAnterior(v3));

        Session otra = HibernateUtil.getSessionFactory().openSession();
        ControlVerificacionMetro sinFecha = new ControlVerificacionMetro(otra);
        sinFecha.nuevo().setFecha(null);
        assertTrue(sinFecha.salvar((VerificacionMetro) sinFecha.getEntidad()).contains("fecha"));
        sinFecha.cerrar();
    }

    @Test
    public void albaranFacturaYAbono() {
        ControlVerificacionMetro cvm = new ControlVerificacionMetro(s);
        VerificacionMetro v = verificacion(cvm, contado, TipoResultado.F);
        VerificacionMetro v2 = verificacion(cvm, abonado, TipoResultado.F);
        ControlAgrupacion cf = new ControlAgrupacion(s, "Factura");
        Transaction tx = s.beginTransaction();
        Factura f = (Factura) cvm.creaAgrupacion(s, v, usuario);
        cf.suma(f.getLineas(), f);
        cf.salvar(f);
        Albaran a = (Albaran) cvm.creaAgrupacion(s, v2, usuario);
        new ControlAgrupacion(s, "Albaran").salvar(a);
        tx.commit();
        assertEquals("AL", a.getId().getSerie());
        assertEquals(2, a.getLineas().size());
        assertEquals("FA", f.getId().getSerie());
        assertEquals(new BigDecimal("100.00"), f.getImportes().getBase3());
        assertEquals(new BigDecimal("50.00"), f.getImportes().getBase1());
        assertEquals(new BigDecimal("18.00"), f.getImportes().getTotalIva3());
        assertEquals(new BigDecimal("150.00"), f.getImportes().getTotalSuma());
        assertEquals(new BigDecimal("170.00"), f.getImportes().getTotalAlbaran());

        tx = s.beginTransaction();
        Factura abono = cf.abonarFactura(f);
        tx.commit();
        assertEquals("AB", abono.getId().getSerie());
        assertEquals(new BigDecimal("-170.00"), abono.getImportes().getTotalAlbaran());

        Session otra = HibernateUtil.getSessionFactory().openSession();
        try {
            Factura leida = (Factura) new ControlAgrupacion(otra, "Factura").irId(f.getId().toString());
            assertEquals(2, leida.getLineasFactura().size());
            assertEquals(new BigDecimal("170.00"), leida.getImportes().getTotalAlbaran());
            assertEquals(v.getId(), leida.getVerificacionMetro().getId());
            assertEquals(abono.getId(), leida.getAbonoFuente().getId());
            List<LineaFactura> lineas = leida.getAbonoFuente().getLineasFactura();
            assertEquals(new BigDecimal("-1.00"), lineas.get(0).getCantidad());
        } finally {
            otra.close();
        }
    }

    @Test
    public void sumaDescuentaCadaLineaUnaVez() {
        List<LineaFactura> lineas = new ArrayList<LineaFactura>();
        for (int i = 0; i < 2; i++) {
            LineaFactura lin = new LineaFactura();
            lin.setCantidad(BigDecimal.ONE);
            lin.setPrecio(new BigDecimal("100"));
            lin.setTasa(new BigDecimal("10"));
            lin.setDescuento(new BigDecimal("0.1"));
            lineas.add(lin);
        }
        Factura f = new Factura();
        new ControlAgrupacion(s, "Factura").suma(lineas, f);
        // each line: (100 + 10) less 10 percent, all in base 0
        assertEquals(new BigDecimal("99.00"), lineas.get(0).getBase());
        assertEquals(new BigDecimal("198.00"), f.getImportes().getBase0());
    }

    @Test
    public void recalculaLineasDescuentaComoSuma() {
        ControlVerificacionMetro cvm = new ControlVerificacionMetro(s);
        VerificacionMetro v = verificacion(cvm, contado, TipoResultado.F);
        ControlAgrupacion cf = new ControlAgrupacion(s, "Factura");
        Transaction tx = s.beginTransaction();
        Factura f = (Factura) cvm.creaAgrupacion(s, v, usuario);
        for (LineaFactura lin : f.getLineasFactura()) {
            lin.setDescuento(new BigDecimal("0.1"));
        }
        cf.salvar(f);
        tx.commit();
        cf.recalculaLineas(f.getId().toString(), s);
        // 100 at VAT 3 and 50 at VAT 1, each less 10 percent, the discount a fraction as in suma
        assertEquals(new BigDecimal("90.00"), f.getImportes().getBase3());
        assertEquals(new BigDecimal("45.00"), f.getImportes().getBase1());
    }

    @Test
    public void apuntesSubeLosFicherosYMarcaLasFacturas() throws Exception {
        Factura f = facturaDeContado(new GregorianCalendar(2001, 2, 15).getTime());

        Apuntes ap = new Apuntes(this);
        ap.setEntityManager(s);
        ap.setPreInter("MT");
        ap.setDesInter("01");
        ap.setComprobante("FV");
        ap.setPreCuentaCli("430000");
        ap.setCuentaServicio("705000000000");
        ap.setCuentaIva("477000000000");
        ap.setCentroCoste("C1");
        ap.setCodIva16("16");
        ap.setCodIva18("18");
        ap.setFtpip(valor("ftp_server"));
        ap.setFtpUsuario(valor("ftp_user"));
        ap.setDesAsiento("asientos");
        ap.setDesIva("iva");
        ap.setDesAux("auxiliar");
        java.util.Date ini = new GregorianCalendar(2001, 2, 1).getTime();
        java.util.Date fin = new GregorianCalendar(2001, 2, 31).getTime();

        ap.setFtpPass("no es");
        assertFalse(ap.formatoAsientos(ini, fin));
        assertFalse(((Factura) s.get(Factura.class, f.getId())).isContabilizado());

        ap.setFtpPass(valor("ftp_passwd"));
        assertTrue(ap.formatoAsientos(ini, fin));
        assertTrue(((Factura) s.get(Factura.class, f.getId())).isContabilizado());
        FTPClient ftp = ap.conectaFtp(valor("ftp_server"), valor("ftp_user"), valor("ftp_passwd"));
        ftp.chdir("asientos");
        String asiento = null;
        for (String nombre : ftp.dir()) {
            String texto = new String(ftp.get(nombre), "UTF-8");
            if (nombre.startsWith("MT010103") && texto.contains("Factura FA/01/" + f.getId().getNumero() + "~")) {
                asiento = texto;
            }
        }
        ftp.quit();
        assertNotNull(asiento);
        assertTrue(asiento.contains("~430000" + String.format("%06d", contado.getId()) + "~"));
        assertTrue(asiento.contains("~D~0000000118.00~"));
        assertTrue(asiento.contains("~H~0000000018.00~"));

        // single-day runs for two days: each day's IVA file keeps its own invoice
        Factura[] delDia = new Factura[2];
        for (int d = 0; d < 2; d++) {
            java.util.Date dia = new GregorianCalendar(2001, 3, 16 + d).getTime();
            delDia[d] = facturaDeContado(dia);
            assertTrue(ap.formatoAsientos(dia, dia));
        }
        ftp = ap.conectaFtp(valor("ftp_server"), valor("ftp_user"), valor("ftp_passwd"));
        ftp.chdir("iva");
        for (int d = 0; d < 2; d++) {
            String iva = new String(ftp.get("MTIV010104" + (16 + d)), "UTF-8");
            assertTrue(iva.contains("~" + String.format("%08d", delDia[d].getId().getNumero()) + "~"));
        }
        ftp.quit();
    }

    /** A saved invoice of the cash customer on dia, 100 at VAT 3. */
    private Factura facturaDeContado(java.util.Date dia) {
        Factura f = new Factura();
        f.setId(new AgrupacionClave());
        f.setFecha(dia);
        f.setCliente(contado);
        f.getImportes().setBase3(new BigDecimal("100.00"));
        f.getImportes().recalcula();
        Transaction tx = s.beginTransaction();
        new ControlAgrupacion(s, "Factura").salvar(f);
        tx.commit();
        return f;
    }

    static String valor(String nombre) {
        Etiqueta e = new Etiqueta();
        e.setNombre(nombre);
        return e.getValor();
    }
}
