/*
 * Entry point that opens a Hibernate session when constructed and wires it, along with a new
 * RAccUsuarios, into a DatosInicioMetro, which callers obtain through getDatosInicio.
 */
package es.talrelor.usuariosmetro;

import ZalviDor.RAccUsuarios;

import es.talrelor.usuarios.DatosInicio;
import es.talrelor.usuarios.ProgramaEntrada;

import java.io.IOException;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class ProgramaEntradaMetro implements ProgramaEntrada {

    /**
     * Field initializers run before the constructor body, so this session is already open when the
     * constructor passes it to DatosInicioMetro.
     */
    public Session em = HibernateUtil.getSessionFactory().openSession();
    public Transaction utx;
    private RAccUsuarios rUsuarios;
    private DatosInicio datosinicio;
    private Alfa.Comunicacion.Etiqueta eti = new Alfa.Comunicacion.Etiqueta();

    public ProgramaEntradaMetro() {
        eti.setNombre("conexion_url");
        rUsuarios = new RAccUsuarios();
        datosinicio = new DatosInicioMetro(rUsuarios, em);
    }

    @Override
    public void iniciar() throws IOException {
    }

    @Override
    public void terminar() throws IOException {       
    }

    @Override
    public DatosInicio getDatosInicio() {
        return datosinicio;
    }
}
