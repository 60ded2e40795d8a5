/*
 * Multi-line text area that satisfies Cobolable. The changed, key, required, informed, numeric and
 * sign flags and the integer and decimal digit counts are only stored and returned by their
 * accessors; none of them is applied to the text. Text passes to and from Cobol through
 * getCobolText and setCobolText.
 */
package Alfa.Beans;

import javax.swing.JTextArea;

public class CobolTextAreaSimple extends JTextArea implements Cobolable
{
	private boolean cambiado;
	private boolean clave;
	private boolean requerido;
	
	private boolean informado;
	private boolean numerico;
	private int columns;
	private int enteros;
	private int decimales;
	private boolean consigno;
    
	public CobolTextAreaSimple()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
	 
	}
	
	public void addCobolableListener(CobolableListener l){};

	public boolean hacambiado()
	{
		return cambiado;
	}
	
	public void setCambiado(boolean cambiado)
	{
		this.cambiado = cambiado;
	}
	
	public boolean isClave()
	{
		return clave;
	}
 
	public void setClave(boolean b)
	{
		clave = b;
	}


	// Los saltos de línea se intercambian con ESC (27) en el texto Cobol
	public String getCobolText()
	{
		// Trimming happens before the swap, so "a\nb\n" becomes a, ESC, b with no trailing ESC.
		String tmp=super.getText().trim().replace('\n',(char)27);
		return tmp;
	}

	public void setCobolText(String cobolText)
	{
		// Reverses getCobolText after trimming the input; a null argument throws
		// NullPointerException from trim.
		String tmp=cobolText.trim().replace((char)27,'\n');
		super.setText(tmp );
	}

	public boolean isConsigno() {
		return consigno;
	}
	
	public void setConsigno(boolean consigno) {
		this.consigno= consigno;
	}
	public int getDecimales() {
		return decimales;
	}
	
	public void setDecimales(int decimales) {
		this.decimales = decimales;
	}
	public int getEnteros() {
		return enteros;
	}
	
	public void setEnteros(int enteros) {
		this.enteros = enteros;
	}
	public boolean isInformado() {
		return informado;
	}
	
	public void setInformado(boolean informado) {
		this.informado = informado;
	}
	public boolean isNumerico() {
		return numerico;
	}
	
	public void setNumerico(boolean numerico) {
		this.numerico = numerico;
	}
	public boolean isRequerido() {
		return requerido;
	}
 
	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
	}
	
}
