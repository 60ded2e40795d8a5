/*
 * Swing action listener that holds a frmJasper form and passes each button action event to its
 * cbImpresora_actionPerformed handler.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbImpresora_actionAdapter implements ActionListener
{
    frmJasper adaptee;

    frmJasper_cbImpresora_actionAdapter(frmJasper adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbImpresora_actionPerformed(e);
    }
}
