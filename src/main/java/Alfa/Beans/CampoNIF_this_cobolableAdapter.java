package Alfa.Beans;

/**
 * Adaptador para atender a los eventos de this
 */
class CampoNIF_this_cobolableAdapter implements CobolableListener {
	/**
	 * Field that receives both events.
	 */
	CampoNIF adaptee;

    /**
     * Constructor de adaptador
     */
	CampoNIF_this_cobolableAdapter(CampoNIF adaptee) {
		this.adaptee = adaptee;
	}

    /**
     * Evento que salta cuando cambia el valor del campo
     */
	public void valorCambiado(CobolableEvent e) {
		// Redraws the colour and description for the new value.
		adaptee.this_valorCambiado(e);
	}

    /**
     * Evento que salta cuando hay que verificar el valor del campo
     */
	public void verificarValor(CobolableEvent e) {
		// Runs the check and may show a confirmation dialog.
		adaptee.this_verificarValor(e);
	}
}
