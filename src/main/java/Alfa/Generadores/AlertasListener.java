package Alfa.Generadores;

import java.util.EventListener;

/**
 * What a report generator tells while it works: alerta for a problem, mensaje for a message (the
 * name of the file made), procesando for the progress, informado when it has finished.
 */
public interface AlertasListener extends EventListener {
    public void alerta(AlertasEvent e);
    public void mensaje(AlertasEvent e);
    public void procesando(AlertasEvent e);
    /**
     * Glista calls this with the text "true" after each row it transfers.
     */
    public void informado(AlertasEvent e);
}
