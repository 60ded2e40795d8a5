/*
 * Swing action listener that holds a frmJasper form and passes each button action event to its
 * cbPagina_actionPerformed handler.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbPagina_actionAdapter implements ActionListener
{
    frmJasper adaptee;

    frmJasper_cbPagina_actionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbPagina_actionPerformed(e);
    }
}
