package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Sends focus gain and loss events to the text field.
 */
class CampoTexto_this_focusAdapter extends FocusAdapter
{

	CampoTexto adaptee;

	CampoTexto_this_focusAdapter (CampoTexto adaptee)
	{
		this.adaptee = adaptee;
	}


	public void focusGained(FocusEvent e)
	{
		adaptee.this_focusGained(e);
	}


	public void focusLost(FocusEvent e)
	{
		adaptee.this_focusLost(e);
	}
}
