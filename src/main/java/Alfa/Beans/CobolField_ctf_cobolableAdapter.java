/*
 * Bridges CobolableListener callbacks to CobolField: verificarValor goes to ctf_verificarValor and
 * valorCambiado goes to ctf_valorCambiado, each receiving the same event object.
 */
package Alfa.Beans;

// methods in CobolField

class CobolField_ctf_cobolableAdapter implements CobolableListener {
	CobolField adaptee;
	CobolField_ctf_cobolableAdapter(CobolField adaptee) {
	    this.adaptee = adaptee;
	}
    public void verificarValor(CobolableEvent cblev) {
	    adaptee.ctf_verificarValor(cblev);
    }
    public void valorCambiado(CobolableEvent cblev) {
	    adaptee.ctf_valorCambiado(cblev);
    }
}
