/*
 * Swing action listener that holds a frmJasper form and passes each button action event to its
 * cbSalir_actionPerformed handler.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbSalir_actionAdapter implements ActionListener
{
    frmJasper adaptee;

    frmJasper_cbSalir_actionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbSalir_actionPerformed(e);
    }
}
