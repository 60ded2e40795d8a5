/*
 * Forwards selection and text-change events from the CLAV-COM key to the matching package-private
 * handlers of the FPRCOM03 it was built with.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCOM03_ckCLAV_COM_keysAdapter implements KeysListener
{
	FPRCOM03 adaptee;
	FPRCOM03_ckCLAV_COM_keysAdapter(FPRCOM03 adaptee)
	{
		this.adaptee=adaptee;
	}
	public void seleccionado(KeysEvent e)
	{
		adaptee.ckCLAV_COM_seleccionado(e);
	}
	public void textocambiado(KeysEvent e)
	{
		adaptee.ckCLAV_COM_textocambiado(e);
	}
}
