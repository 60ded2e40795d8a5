/*
 * Thread that relays lines read from the native channel through Lectorlocal to an Escritor until
 * Termina sets fin.
 */
package Alfa.Comunicacion;

import java.io.IOException;

public class Escuchalocal extends Thread {
 
    public  Lectorlocal recibir;
    private  Escritor mandar;
    private String entra,saca;
    public volatile boolean fin=false;
    public boolean ini=false;
    public Escuchalocal(Lectorlocal aqui, Escritor alli){
      recibir=aqui;
      mandar=alli;
    }
    public void Termina(){
        fin=true;
        try{
          finalize();
          destroy();
        }
        catch (Throwable ex){}
    }
    public void run(){
      try{
           while (fin == false){
               // Set once the loop runs, so other threads can tell the relay has begun.
               ini=true; 
               entra = recibir.readLine();
               mandar.println(entra);
           }
	   
      }
      catch (IOException e){
      }
    }
    
}
