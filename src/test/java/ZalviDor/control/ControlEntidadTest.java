package ZalviDor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import Alfa.CAM.Anomalia;
import Alfa.CAM.Defecto;
import Alfa.CAM.Estacion;
import Alfa.CAM.Inspeccion;
import Alfa.CAM.TipoEstacion;
import Alfa.CAM.TipoResultado;
import Alfa.CAM.Vehiculo;

import TelleVia.TipoNumero;

import es.talrelor.usuariosmetro.HibernateUtil;

import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

import org.hibernate.Session;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ControlEntidad as a JSF page's control uses it, over the CAM stations on PostgreSQL.
 */
public class ControlEntidadTest {

    /** The short control a page hands in: stations by code. */
    static class ControlEstaciones extends ControlEntidad {
        /**
         * clase and ordenBasico are set after super. They give the entity and the default order
         * that ControlEntidad queries with.
         */
        ControlEstaciones(Session s) {
            super(s);
            clase = Estacion.class;
            ordenBasico = "codigo";
        }
        public Object tomaClave() { return ((Estacion) getEntidad()).getCodigo(); }
        public void poneClave(Object clave) { ((Estacion) getEntidad()).setCodigo((String) clave); }
        public Object nuevo() { return new Estacion(); }
        /**
         * There is no check of its own. The failure in faltaUnCampoObligatorio comes from the save
         * itself.
         */
        public List verificaDatos(Object datos) { return null; }
        public String getLaDescripcion() { return ((Estacion) getEntidad()).getNombre(); }
    }

    /**
     * One session for the whole class, closed by ctl.cerrar after the last test.
     */
    static Session s;
    static ControlEstaciones ctl;

    @BeforeClass
    public static void estaciones() {
        s = HibernateUtil.getSessionFactory().openSession();
        ctl = new ControlEstaciones(s);
        for (int i = 1; i <= 12; i++) {
            // Zero padding makes string order match numeric order, ZT001 to ZT012.
            Estacion e = new Estacion(String.format("ZT%03d", i));
            e.setNombre("Estación " + i);
            e.setTipoEstacion(TipoEstacion.FIJA);
            // salvar returns null on success and something else on failure.
            assertNull(ctl.salvar(e));
        }
    }

    @AfterClass
    public static void cierra() {
        ctl.cerrar();
    }

    @Test
    public void paginaYRecorre() {
        // Pages hold 10 rows here, so 12 stations give 10 rows and then 2 on a second page.
        assertEquals(10, ctl.busca(null, null, "codigo", true, 0).size());
        List<Object> segunda = ctl.busca(null, null, "codigo", true, 1);
        assertEquals(2, ctl.getPaginas());
        assertEquals("ZT012", ((Estacion) segunda.get(segunda.size() - 1)).getCodigo());
        Estacion primera = (Estacion) ctl.irPrimero();
        assertEquals("ZT001", primera.getCodigo());
        assertEquals("ZT002", ((Estacion) ctl.irSiguiente(primera)).getCodigo());
        Estacion ultima = (Estacion) ctl.irUltimo();
        assertEquals("ZT012", ultima.getCodigo());
        // This describes the entity the last move made current.
        assertEquals("Estación 12", ctl.getLaDescripcion());
        assertEquals("ZT011", ((Estacion) ctl.irAnterior(ultima)).getCodigo());
    }

    @Test
    public void recorrePorOtraPropiedad() {
        ControlEstaciones porNombre = new ControlEstaciones(s);
        porNombre.setOrdenBasico("nombre");
        // by name: "Estación 1", "Estación 10", "Estación 11", "Estación 12", "Estación 2"
        assertEquals("ZT010", ((Estacion) porNombre.irSiguiente(s.get(Estacion.class, "ZT001"))).getCodigo());
        // By name, "Estación 12" comes just before "Estación 2".
        assertEquals("ZT012", ((Estacion) porNombre.irAnterior(s.get(Estacion.class, "ZT002"))).getCodigo());
    }

    @Test
    public void listasDeItems() {
        SelectItem[] items = ctl.getItems();
        // Item 0 is the empty choice, which is why there is one more item than getLista holds.
        assertNull(items[0].getValue());
        assertEquals("Estación 1", items[1].getLabel());
        assertEquals(ctl.getLista().length + 1, items.length);
        SelectItem[] tipos = TipoNumero.NUM.getItems();
        assertEquals(5, tipos.length);
        assertEquals(TipoNumero.SN, tipos[3].getValue());
        assertEquals("S/N", tipos[3].getLabel());
    }

    @Test
    public void inspeccionConSuEstacion() {
        Vehiculo v = new Vehiculo();
        v.setMatricula("1234ABC");
        assertNull(ctl.salvar(v));
        Inspeccion in = new Inspeccion();
        in.setEstacion((Estacion) s.get(Estacion.class, "ZT003"));
        in.setVehiculo(v);
        in.setFecha(new Date());
        in.setResultado(TipoResultado.D);
        Anomalia a = new Anomalia();
        a.setTexto("Alumbrado");
        in.addAnomalia(a);
        assertNull(ctl.salvar(in));
        Defecto d = new Defecto();
        d.setInspeccion(in);
        // getDefecto of this key must give "04", as checked below.
        d.setClave(new Alfa.CAM.ClaveDefecto("0102030400"));
        assertNull(ctl.salvar(d));

        // A second session reads from the database, not from what s already holds.
        Session otra = HibernateUtil.getSessionFactory().openSession();
        try {
            Inspeccion leida = (Inspeccion) otra.get(Inspeccion.class, in.getId_inspeccion());
            assertEquals("ZT003", leida.getEstacion().getCodigo());
            assertEquals("1234ABC", leida.getVehiculo().getMatricula());
            assertEquals(1, leida.getAnomalias().size());
            assertEquals("04", leida.getDefectos().iterator().next().getClave().getDefecto());
        } finally {
            otra.close();
        }
    }

    @Test
    public void borrarUnaInspeccionDejaSuVehiculo() {
        Vehiculo v = new Vehiculo();
        v.setMatricula("5678DEF");
        assertNull(ctl.salvar(v));
        Inspeccion[] ins = new Inspeccion[2];
        for (int i = 0; i < 2; i++) {
            ins[i] = new Inspeccion();
            ins[i].setEstacion((Estacion) s.get(Estacion.class, "ZT004"));
            ins[i].setVehiculo(v);
            ins[i].setFecha(new Date());
            ins[i].setResultado(TipoResultado.F);
            assertNull(ctl.salvar(ins[i]));
        }
        // The vehicle must outlive one of its inspections. It is deleted only after both are gone.
        assertNull(ctl.borrar(ins[0]));
        Session otra = HibernateUtil.getSessionFactory().openSession();
        try {
            assertNotNull(otra.get(Vehiculo.class, v.getId()));
        } finally {
            otra.close();
        }
        assertNull(ctl.borrar(ins[1]));
        assertNull(ctl.borrar(v));
    }

    @Test
    public void faltaUnCampoObligatorio() {
        // A session of its own, so the failed save leaves the shared one untouched. s must then
        // find no ZTSIN.
        ControlEstaciones otro = new ControlEstaciones(HibernateUtil.getSessionFactory().openSession());
        assertNotNull(otro.salvar(new Estacion("ZTSIN")));
        otro.cerrar();
        assertNull(s.get(Estacion.class, "ZTSIN"));
    }
}
