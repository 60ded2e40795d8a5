package Alfa.Comunicacion;

/**
 *  Esta clase es un thread que se añade al Runtime del sistema en el momento del
 *  cierre de la JVM. Lo que hace es que cierra el proceso si todavia no ha sido cerrado
 */
public class Terminador extends Thread {
    Proceso este;

    public Terminador(Proceso p){
        este=p;
    }
	
	public void run() {
        // The hook does nothing once destroy has finished and set estado to 2.
        if(este.estado!=2)
            este.destroy();
    }
}
