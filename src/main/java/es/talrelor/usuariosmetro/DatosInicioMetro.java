/*
 * DatosInicioMetro: los datos de inicio del programa de metrología (ProgramaEntradaMetro): el
 * usuario que entra (RAccUsuarios) y la Session de Hibernate abierta; da a cada opción del menú
 * su nodo (getNodoMenu).
 */
package es.talrelor.usuariosmetro;

import ZalviDor.RAccUsuarios;

import es.talrelor.usuarios.DatosInicio;
import es.talrelor.usuarios.NodoMenu;

import org.hibernate.Session;

public class DatosInicioMetro implements DatosInicio {

    private RAccUsuarios usuario;
    /**
     * Kept as passed; nothing in this class opens or closes the Session.
     */
    private Session em;

    public DatosInicioMetro(RAccUsuarios usuario, Session em) {
        this.usuario = usuario;
        this.em = em;
    }

    /**
     * @return un nodo nuevo para una opción del menú.
     */
    public NodoMenu getNodoMenu() {
        // Each call makes a new node, so menu options never share one.
        return new NodoMenu();
    }

    public RAccUsuarios getUsuario() {
        return usuario;
    }

    public Session getSession() {
        return em;
    }
}
