/*
 * CobolableListener that passes valorCambiado events to NavegadorG.identificador_valorCambiado.
 * verificarValor has an empty body, so it does nothing.
 */
package Alfa.Beans;

class identificadores_cobolableAdapter implements CobolableListener {
    NavegadorG adaptee;

    identificadores_cobolableAdapter(NavegadorG adaptee) {

        this.adaptee = adaptee;
    }

    public void verificarValor(CobolableEvent e) {
    }


    public void valorCambiado(CobolableEvent e) {
        adaptee.identificador_valorCambiado(e);
    }


}
