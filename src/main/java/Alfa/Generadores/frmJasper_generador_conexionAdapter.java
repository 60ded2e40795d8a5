/*
 * Listens to a connection on behalf of a frmJasper form and passes only terminado events to its
 * generador_terminado handler; conectado and diciendo events do nothing.
 */
package Alfa.Generadores;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class frmJasper_generador_conexionAdapter implements ConexionListener
{
    frmJasper adaptee;

    frmJasper_generador_conexionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void conectado(ConexionEvent e)
    {
    }

    public void diciendo(ConexionEvent e)
    {
    }

    public void terminado(ConexionEvent e)
    {
        adaptee.generador_terminado(e);
    }
}
