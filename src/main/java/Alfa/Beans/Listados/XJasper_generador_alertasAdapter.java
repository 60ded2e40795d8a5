/*
 * Forwards a GJasper generator's alert events to the matching generador_* methods of its XJasper,
 * which re-fire them to XJasper's own listeners and set its informado flag on informado.
 */
package Alfa.Beans.Listados;

import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;

class XJasper_generador_alertasAdapter implements AlertasListener {
    XJasper adaptee;

    XJasper_generador_alertasAdapter(XJasper adaptee) {
        this.adaptee = adaptee;
    }

    public void alerta(AlertasEvent e) {
        adaptee.generador_alerta(e);
    }

    public void mensaje(AlertasEvent e) {
        adaptee.generador_mensaje(e);
    }

    public void procesando(AlertasEvent e) {
        adaptee.generador_procesando(e);
    }

    public void informado(AlertasEvent e) {
        adaptee.generador_informado(e);
    }
}
