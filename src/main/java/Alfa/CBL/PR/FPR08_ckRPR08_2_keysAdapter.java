/*
 * Relays each KeysListener callback, with its event unchanged, to the matching ckRPR08_2 handler
 * on FPR08.
 */
package Alfa.CBL.PR;

class FPR08_ckRPR08_2_keysAdapter implements Alfa.Beans.KeysListener 
{
	/**
	 * Set only by the constructor, so both callbacks reach this one instance.
	 */
	FPR08 adaptee;

	FPR08_ckRPR08_2_keysAdapter(FPR08 adaptee)
	{
		this.adaptee=adaptee;
	}

	public void seleccionado(Alfa.Beans.KeysEvent e)
	{	
		adaptee.ckRPR08_2_seleccionado(e);
	}

	public void textocambiado(Alfa.Beans.KeysEvent e)
	{
		adaptee.ckRPR08_2_textocambiado(e);
	}
}
