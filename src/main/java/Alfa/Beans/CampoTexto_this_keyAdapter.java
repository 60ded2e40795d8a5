package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Sends typed and pressed keys to the text field; released keys are ignored.
 */
class CampoTexto_this_keyAdapter extends KeyAdapter
{

	/**
	 * The text field that receives the forwarded key events; it is set once, in the constructor.
	 */
	CampoTexto adaptee;

	CampoTexto_this_keyAdapter (CampoTexto adaptee)
	{
		this.adaptee = adaptee;
	}


	public void keyTyped(KeyEvent e)
	{
		adaptee.this_keyTyped(e);
	}


	public void keyPressed(KeyEvent e)
	{
		adaptee.this_keyPressed(e);
	}
}
