/*
 * Forwards a GJasper generator's connection events to the matching generador_* methods of its
 * XJasper, which re-fire them unchanged to XJasper's ConexionListeners.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class XJasper_generador_conexionAdapter implements ConexionListener {
    XJasper adaptee;

    XJasper_generador_conexionAdapter(XJasper adaptee) {
        this.adaptee = adaptee;
    }

    public void conectado(ConexionEvent e) {
        adaptee.generador_conectado(e);
    }

    public void diciendo(ConexionEvent e) {
        adaptee.generador_diciendo(e);
    }

    public void terminado(ConexionEvent e) {
        adaptee.generador_terminado(e);
    }
}
