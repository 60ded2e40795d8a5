/*
 * Thread that copies lines from a Lector to an Escritor until the reader returns null; an
 * IOException ends the copy after printing its trace.
 */
package Alfa.Comunicacion;

import java.io.IOException;

public class Escucha extends Thread {
 
    private  Lector recibir;
    private  Escritor mandar;
    private String entra,saca;

    public Escucha(Lector aqui, Escritor alli){
      recibir=aqui;
      mandar=alli;
    }
    public void run(){
      try{
        while (( entra = recibir.readLine()) != null) {
	   mandar.println(entra);
	   mandar.flush();
        }
      }
      catch (IOException e){
       e.printStackTrace();
       Debug.di("la de la Escucha");
      }
    }
    
}
