/*
 * Routes the local generator's connection events to Xlista's generador_* handlers, which pass them
 * on unchanged to the bean's listeners.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;

class Xlista_generador_conexionAdapter implements ConexionListener{
	Xlista adaptee;

	Xlista_generador_conexionAdapter(Xlista adaptee) {
		this.adaptee=adaptee;
	}

	public void conectado(ConexionEvent e){adaptee.generador_conectado(e);}

	public void diciendo(ConexionEvent e){adaptee.generador_diciendo(e);}

	public void terminado(ConexionEvent e){adaptee.generador_terminado(e);}

}
