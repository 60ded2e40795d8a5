package Alfa.CBL;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import usuarios.Origen;

/**
 * Notice of locked data (status 9D) that FR shows while it retries the locked record, and hides
 * once the record is free. What HayBloqueo and HayBloqueoPanel share goes through here: over the
 * blocked tab (setPanel) it lays a HayBloqueoPanel, with no tab it opens the modal HayBloqueo
 * dialog, and with no container it writes a console line, as HayE does for errors. Each showing
 * lasts the 5 seconds of the notices' timer, so FR retries at that pace.
 */
public class HayB {
	private static final int	ESPERA				= 5000;
	private String				elerror				= "";
	private String				elnombredelfichero	= "";
	private String				entrada				= "";
	private Conector			conector;
	private JComponent			panel;
	private HayBloqueo			dialogo;
	private HayBloqueoPanel		aviso;

	public void show() {
		if (Origen.getContenedor() == null) {
			System.out.println(elnombredelfichero + " " + elerror + " " + entrada);
			// Without a container there is nothing to show, but the call still blocks ESPERA
			// milliseconds so FR retries at the same pace as with a visible notice.
			esperar(this, ESPERA);
			return;
		}
		// A panel not yet placed in a window has no root pane, so it falls back to the dialog just
		// as a missing panel does.
		JRootPane raiz = panel == null ? null : panel.getRootPane();
		if (raiz == null) {
			// The dialog is modal: show returns when its timer or a button hides it.
			if (dialogo == null) dialogo = new HayBloqueo();
			dialogo.setElerror(elerror);
			dialogo.setElnombredelfichero(elnombredelfichero);
			dialogo.setEntrada(entrada);
			dialogo.setConector(conector);
			dialogo.show();
			return;
		}
		if (aviso == null) aviso = new HayBloqueoPanel();
		aviso.setElerror(elerror);
		aviso.setElnombredelfichero(elnombredelfichero);
		aviso.setEntrada(entrada);
		aviso.setConector(conector);
		JLayeredPane capa = raiz.getLayeredPane();
		// The notice is moved only when it sits in another pane, so repeated showings over the
		// same tab keep one instance in the popup layer.
		if (aviso.getParent() != capa) {
			if (aviso.getParent() != null) aviso.getParent().remove(aviso);
			capa.add(aviso, JLayeredPane.POPUP_LAYER);
		}
		// Centred over the blocked tab.
		Point origen = SwingUtilities.convertPoint(panel, 0, 0, capa);
		aviso.setLocation(origen.x + (panel.getWidth() - aviso.getWidth()) / 2,
				origen.y + (panel.getHeight() - aviso.getHeight()) / 2);
		aviso.setVisible(true);
		// Painted at once because the caller blocks in esperar next; a queued repaint on the event
		// thread would only run after the wait.
		aviso.paintImmediately(0, 0, aviso.getWidth(), aviso.getHeight());
		// The panel's timer hides it and wakes this wait; on the event thread the timer cannot
		// run meanwhile, so the wait also ends on its own after the same delay.
		aviso.esperando.restart();
		esperar(aviso, aviso.esperando.getDelay());
	}

	public void hide() {
		if (dialogo != null) dialogo.hide();
		if (aviso != null) {
			aviso.esperando.stop();
			aviso.setVisible(false);
			if (aviso.getParent() != null) {
				JComponent capa = (JComponent) aviso.getParent();
				capa.remove(aviso);
				capa.repaint();
			}
		}
	}

	/**
	 * wait requires holding the monitor's lock, hence the synchronized block; an interrupt ends
	 * the wait early and is only printed.
	 */
	private static void esperar(Object monitor, int milisegundos) {
		synchronized (monitor) {
			try {
				monitor.wait(milisegundos);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void setElerror(String elerror) {
		this.elerror = elerror;
	}

	public void setElnombredelfichero(String elnombredelfichero) {
		this.elnombredelfichero = elnombredelfichero;
	}

	public void setEntrada(String entrada) {
		this.entrada = entrada;
	}

	public void setConector(Conector conector) {
		this.conector = conector;
	}

	public void setPanel(JComponent panel) {
		this.panel = panel;
	}
}
