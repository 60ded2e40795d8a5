/*
 * Sends a keep-alive line "|vivo|" through an Escritor every 50 seconds, in a loop that ends only
 * once a write fails.
 */
package Alfa.Comunicacion;

import java.io.IOException;

public class Vivir implements Runnable {

	private Escritor escritor;

	private boolean esta = true;

	// Creamos la clase
	public Vivir(Escritor escritorEntrada) {
		this.escritor = escritorEntrada;
	}

	// Bucle
	public void run() {
		int segundos = 0;
		String texto="50";
		if (texto == null)
			texto = "0";
		Integer tiempo = new Integer(texto);
		segundos = tiempo.intValue();
		if (segundos > 0) {
			while (this.esta) {
				try {
					// With segundos at 50, each pass sleeps 50000 ms; an interrupt is swallowed
					// and the loop continues.
					Thread.sleep(1000 * segundos);
					manda();
				} catch (InterruptedException e) {
					;
				}
			}
		}
	}

	// Manda un mensaje de vida por el escritor
	private synchronized void manda() {
		try {
			this.escritor.println("|vivo|");
			this.escritor.flush();
		} catch (IOException e) {
			// Clearing esta stops the loop in run.
			this.esta = false;
		}
	}
}
