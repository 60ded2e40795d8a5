/*
 * Passes clicks on the printer configuration button to cbImpresora_actionPerformed, which opens
 * the printer dialog of the shared print job.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_cbImpresora_actionAdapter implements ActionListener
{
    LJasper adaptee;

    LJasper_cbImpresora_actionAdapter(LJasper adaptee)
    {
        this.adaptee=adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbImpresora_actionPerformed(e);
    }
}
