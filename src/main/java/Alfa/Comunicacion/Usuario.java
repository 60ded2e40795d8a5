package Alfa.Comunicacion;

import java.util.Vector;

/**
 * Usuario: un login con los procesos locales que tiene abiertos (lo lleva Controlador).
 */
public class Usuario {

    private String login = "";

    private Vector procesos = new Vector();

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void addProceso(Proceso p) {
        procesos.add(p);
    }

    public void removeProceso(Proceso p) {
        // Removes only the first entry equal to p, so a process added twice needs two removals.
        procesos.remove(p);
    }

    public boolean hayProcesos() {
        return !procesos.isEmpty();
    }

    /**
     * True si alguno de sus procesos esta usando el fichero nom.
     */
    public boolean tienefichero(String nom) {
        // Stops at the first process using nom; false when there are none.
        for (int i = 0; i < procesos.size(); i++) {
            if (((Proceso) procesos.get(i)).tienefichero(nom))
                return true;
        }
        return false;
    }
}
