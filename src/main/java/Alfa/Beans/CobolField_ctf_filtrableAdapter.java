/*
 * Passes each filtrarFila selector event straight to the adaptee's ctf_filtrarFila method.
 */
package Alfa.Beans;

class CobolField_ctf_filtrableAdapter implements FiltrableListener {
	CobolField adaptee;
	CobolField_ctf_filtrableAdapter(CobolField adaptee) {
	    this.adaptee = adaptee;
	}
    public void filtrarFila(SelectorEvent selev) {
	    adaptee.ctf_filtrarFila(selev);
  }
}
