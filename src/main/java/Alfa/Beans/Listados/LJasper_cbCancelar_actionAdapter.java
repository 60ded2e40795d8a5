/*
 * Passes Cancelar clicks to cbCancelar_actionPerformed, which only flags the generator as
 * cancelled; the state changes when the run ends.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_cbCancelar_actionAdapter implements ActionListener
{
    LJasper adaptee;

    LJasper_cbCancelar_actionAdapter(LJasper adaptee)
    {
        this.adaptee=adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbCancelar_actionPerformed(e);
    }
}
