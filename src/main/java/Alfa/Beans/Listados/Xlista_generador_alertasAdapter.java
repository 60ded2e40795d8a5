/*
 * Routes the local generator's alert events to Xlista's generador_* handlers, which re-fire them
 * to the bean's own alert listeners.
 */
package Alfa.Beans.Listados;

import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;

class Xlista_generador_alertasAdapter implements AlertasListener{
	Xlista adaptee;

	Xlista_generador_alertasAdapter(Xlista adaptee) {
		this.adaptee=adaptee;
	}
	
	public void alerta(AlertasEvent e){adaptee.generador_alerta(e);}

	public void mensaje(AlertasEvent e){adaptee.generador_mensaje(e);}
	
	public void procesando(AlertasEvent e) {adaptee.generador_procesando(e);}
	
	public void informado(AlertasEvent e) {adaptee.generador_informado(e);}
}
