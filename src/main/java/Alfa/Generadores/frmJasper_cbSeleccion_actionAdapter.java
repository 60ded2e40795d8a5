/*
 * Swing action listener that holds a frmJasper form and passes each button action event to its
 * cbSeleccion_actionPerformed handler.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbSeleccion_actionAdapter implements ActionListener
{
    frmJasper adaptee;

    frmJasper_cbSeleccion_actionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbSeleccion_actionPerformed(e);
    }
}
