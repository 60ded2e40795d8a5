/*
 * Passes the Alt+F12 action registered by LJasper to grabarAyuda and ignores any other action
 * command.
 */
package Alfa.Beans.Listados;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LJasper_ayuda implements ActionListener
{
    LJasper adaptee;

    LJasper_ayuda(LJasper adaptee)
    {
        this.adaptee=adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getActionCommand().equals("guardaAyuda"))
        {
            adaptee.grabarAyuda();
        }
    }
}
