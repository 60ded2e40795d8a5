/*
 * Holds one error's details (code, file name, value and connector) and reports them on show(). It
 * notifies registered listeners when HTML mode is on, prints to standard output when there is no
 * container, and otherwise opens a modal HayError dialog. The HTML flag and the listener list are
 * static, so setEshtml or a registration made through any instance affects every instance.
 */
package Alfa.CBL;

import java.util.Vector;

import usuarios.Origen;

public class HayE {
	private Conector			conector;
	private String				elerror			= "";
	private String				elnombredelfichero	= "";
	private String				elvalor="";
	private static boolean		eshtml			= false;
	private static transient Vector	errorenFRListeners;

	public void show() {
		if (eshtml) {
			fireProducidoerror(new errorenFREvent(this));
		} else {
			if (Origen.getContenedor() == null) {
				System.out.println(this.elnombredelfichero + " "
						+ this.elerror + " " + this.elvalor);
				return;
			}
			// HayError is modal, so h.show() blocks here until the user dismisses it.
			HayError h = new HayError();
			h.setElerror(this.elerror);
			h.setElnombredelfichero(this.elnombredelfichero);
			h.setElvalor(this.elvalor);
			h.setConector(this.conector);
			h.show();
		}
	}

	public void setEshtml(boolean eshtml) {
		HayE.eshtml = eshtml;
	}

	public String getElerror() {
		return elerror;
	}

	public void setElerror(String elerror) {
		this.elerror = elerror;
	}

	public String getElnombredelfichero() {
		return elnombredelfichero;
	}

	public void setElnombredelfichero(String elnombredelfichero) {
		this.elnombredelfichero = elnombredelfichero;
	}


	public void setElvalor(String valor) {
		this.elvalor=valor;

	}

	public void setConector(Conector conector) {
		this.conector = conector;
	}

	public synchronized static void removeerrorenFRListener(errorenFRListener l) {
		if (errorenFRListeners != null && errorenFRListeners.contains(l)) {
			// Copy-on-write: the list is cloned and replaced rather than edited, so a fire already
			// iterating keeps its old snapshot without locking.
			Vector v = (Vector) errorenFRListeners.clone();
			v.removeElement(l);
			errorenFRListeners = v;
		}
	}

	public synchronized static void adderrorenFRListener(errorenFRListener l) {
		Vector v = errorenFRListeners == null ? new Vector(2)
				: (Vector) errorenFRListeners.clone();
		// Adding a listener that is already registered leaves the list unchanged.
		if (!v.contains(l)) {
			v.addElement(l);
			errorenFRListeners = v;
		}
	}

	protected void fireProducidoerror(errorenFREvent e) {
		if (errorenFRListeners != null) {
			Vector listeners = errorenFRListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((errorenFRListener) listeners.elementAt(i)).producidoerror(e);
			}
		}
	}
}
