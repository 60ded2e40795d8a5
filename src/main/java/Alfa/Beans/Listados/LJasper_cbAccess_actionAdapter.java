/*
 * Passes SQL button clicks to cbAccess_actionPerformed, which starts a TRASPASANDO run with the
 * generator's SQL flag set.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_cbAccess_actionAdapter implements ActionListener
{
    LJasper adaptee;

    LJasper_cbAccess_actionAdapter(LJasper adaptee)
    {
        this.adaptee=adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbAccess_actionPerformed(e);
    }
}
