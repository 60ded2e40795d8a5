/*
 * Passes page configuration clicks to cbPagina_actionPerformed, which updates the panel's stored
 * page format through the page dialog.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_cbPagina_actionAdapter implements ActionListener
{
    LJasper adaptee;

    LJasper_cbPagina_actionAdapter(LJasper adaptee)
    {
        this.adaptee=adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbPagina_actionPerformed(e);
    }
}
