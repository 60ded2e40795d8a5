package Alfa.Beans;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * CobolBoton<BR>
 * Botón base que usa la fuente de descripción de CobolFormat
 */
public class CobolBoton extends JButton {

	/**
  	 * Constructor por defecto
  	*/
	public CobolBoton() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Constructor 
     * @param icon Icono del botón
     */
	public CobolBoton(Icon icon) {
		// The other constructors skip jbInit, so only the no-argument one applies the CobolFormat
		// font.
		super(icon);
	}

    /**
     * Constructor
     * @param text Descripción del botón
     */
	public CobolBoton(String text) {
		super(text);
	}

    /**
     * Constructor
     * @param a Acción del botón
     */
	public CobolBoton(Action a) {
		super(a);
	}

    /**
     * Constructor
     * @param text Descripción del botón
     * @param icon Icono del botón
     */
	public CobolBoton(String text, Icon icon) {
		super(text, icon);
	}

	private void jbInit() throws Exception {
		// The font is CobolFormat's shared description font.
		this.setFont(CobolFormat.fuenteDescripcion);
	}

}
