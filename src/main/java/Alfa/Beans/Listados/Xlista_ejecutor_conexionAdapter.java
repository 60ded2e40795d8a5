/*
 * Routes the Ejecutor's connection events to Xlista's ejecutor_* handlers, so the remote run's
 * start, messages and end reach the bean.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class Xlista_ejecutor_conexionAdapter implements ConexionListener{
	Xlista adaptee;

	Xlista_ejecutor_conexionAdapter(Xlista  adaptee) {
		this.adaptee=adaptee;
	}

	public void conectado(ConexionEvent e){adaptee.ejecutor_conectado(e);}

	public void diciendo(ConexionEvent e){adaptee.ejecutor_diciendo(e);}

	public void terminado(ConexionEvent e){adaptee.ejecutor_terminado(e);}
}
