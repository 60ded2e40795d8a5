/*
 * Thread that sends each line read from an Errorlocal to Debug, skipping the line fin, until
 * Termina sets the flag.
 */
package Alfa.Comunicacion;

import java.io.IOException;

public class EscuchaToDebug extends Thread {
 
    private  Errorlocal recibir;
    private String entra;
    public volatile int fin=0;    

    public EscuchaToDebug(Errorlocal aqui){
      recibir=aqui;
    }
    public void run(){
      try{
        while (fin ==0) {
            entra = recibir.readLine();
            if (!entra.equals("fin")) Debug.di(entra);
        }
      }
      catch (IOException e){
       e.printStackTrace();
      }

    }
    /**
     * The loop sees the flag only after its current readLine returns; anything thrown by finalize
     * or destroy is swallowed.
     */
    public void Termina(){
        fin=1;
        try{
          finalize();
          destroy();
        }
        catch (Throwable ex){}
    }
}
