/*
 * Forwards RPRREPE-NOM key events to FPRREPE: selection makes key 1 active, and a text change
 * copies the typed prefix into RPRREPE_NOM and repositions.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRREPE_ckRPRREPE_NOM_keysAdapter implements KeysListener {

	FPRREPE adaptee;

	FPRREPE_ckRPRREPE_NOM_keysAdapter( FPRREPE adaptee )
	{
		this.adaptee = adaptee;
	}

	public void seleccionado( KeysEvent e )
	{
		adaptee.ckRPRREPE_NOM_seleccionado( e );
	}

	public void textocambiado( KeysEvent e )
	{
		adaptee.ckRPRREPE_NOM_textocambiado( e );
	}

}
