package Alfa.Comunicacion;

import java.util.EventListener;

/**
 * ConexionListener: escucha de las conexiones (Conector, Demonio, DemonioRemoto, Modulollamar ...).
 */
public interface ConexionListener extends EventListener {

    public void conectado(ConexionEvent e);

    /**
     * Runs on the thread that reads the output, so a slow handler delays the next line.
     */
    public void diciendo(ConexionEvent e);

    public void terminado(ConexionEvent e);
}
