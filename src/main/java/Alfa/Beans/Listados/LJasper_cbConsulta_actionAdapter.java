/*
 * Passes Consulta clicks to cbConsulta_actionPerformed, which starts a query run that ends in the
 * EN_CONSULTA state when data is found.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_cbConsulta_actionAdapter implements ActionListener
{
    LJasper adaptee;

    LJasper_cbConsulta_actionAdapter(LJasper adaptee)
    {
        this.adaptee=adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cbConsulta_actionPerformed(e);
    }
}
