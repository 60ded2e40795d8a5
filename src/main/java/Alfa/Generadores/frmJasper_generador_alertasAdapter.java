/*
 * Relays generator alert events to a frmJasper form: mensaje and informado events reach its
 * generador_ handlers, while alerta and procesando events are accepted and ignored.
 */
package Alfa.Generadores;

class frmJasper_generador_alertasAdapter implements AlertasListener
{
    frmJasper adaptee;

    frmJasper_generador_alertasAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void alerta(AlertasEvent e)
    {
    }

    public void mensaje(AlertasEvent e)
    {
        adaptee.generador_mensaje(e);
    }

    public void procesando(AlertasEvent e)
    {
    }

    public void informado(AlertasEvent e)
    {
        adaptee.generador_informado(e);
    }
}
