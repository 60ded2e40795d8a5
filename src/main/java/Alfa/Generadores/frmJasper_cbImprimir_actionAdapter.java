/*
 * Swing action listener that holds a frmJasper form and passes each button action event to its
 * cbImprimir_actionPerformed handler.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbImprimir_actionAdapter implements ActionListener
{
    frmJasper adaptee;

    frmJasper_cbImprimir_actionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbImprimir_actionPerformed(e);
    }
}
