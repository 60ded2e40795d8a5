/*
 * Forwards RPRREPE-CLA key events to FPRREPE: selection makes key 0 active, and a text change
 * copies the typed prefix into RPRREPE_CLA and repositions.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRREPE_ckRPRREPE_CLA_keysAdapter implements KeysListener {

	FPRREPE adaptee;

	FPRREPE_ckRPRREPE_CLA_keysAdapter( FPRREPE adaptee )
	{
		this.adaptee = adaptee;
	}

	public void seleccionado( KeysEvent e )
	{
		adaptee.ckRPRREPE_CLA_seleccionado( e );
	}

	public void textocambiado( KeysEvent e )
	{
		adaptee.ckRPRREPE_CLA_textocambiado( e );
	}

}
