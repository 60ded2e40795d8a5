/*
 * Swing action listener that holds a frmJasper form and passes each button action event to its
 * cbCancelar_actionPerformed handler.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbCancelar_actionAdapter implements ActionListener
{
    frmJasper adaptee;

    frmJasper_cbCancelar_actionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbCancelar_actionPerformed(e);
    }
}
