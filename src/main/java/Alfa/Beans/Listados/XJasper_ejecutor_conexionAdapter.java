/*
 * Forwards each Ejecutor connection event (conectado, diciendo, terminado) to the matching
 * ejecutor_* method of its XJasper, which registers one in jbInit.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class XJasper_ejecutor_conexionAdapter implements ConexionListener {
    XJasper adaptee;

    public XJasper_ejecutor_conexionAdapter(XJasper adaptee) {
        this.adaptee = adaptee;
    }

    public void conectado(ConexionEvent e) {
        adaptee.ejecutor_conectado(e);
    }

    public void diciendo(ConexionEvent e) {
        adaptee.ejecutor_diciendo(e);
    }

    public void terminado(ConexionEvent e) {
        adaptee.ejecutor_terminado(e);
    }
}
