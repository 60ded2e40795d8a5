/*
 * Reads replies from the native Comunicador, where an empty string means nothing was read, and
 * adds who uses the current file to some of them.
 */
package Alfa.Comunicacion;

import java.io.IOException;

/**
 * Adaptador para Comunicador.java, proporciona los metodos
 * Legibles correspondientes.
 */

public class Lectorlocal implements Legible{
 
    private Comunicador comu;
    private String ficheroactual="";
    public Lectorlocal(){
    }
    public Lectorlocal(Comunicador estecomu){ 
        setComu(estecomu);   
    }
    public String readLine() throws IOException{
       String aux2=comu.Mi_Leer();
       // The length check guards substring; a reply starting with 9D gets the login of the user
       // holding ficheroactual plus ';', or nothing if no user has it.
       if (aux2.length()>1 && aux2.substring(0,2).equals("9D")){
           aux2= aux2+Controlador.quienusaeste(ficheroactual);
       }
       return aux2;
    }
    public void close() throws IOException{}
   
    public Comunicador getComu() {
        return comu;
    }
    
    public void setComu(Comunicador comu) {
        this.comu = comu;
    }
    public void setFicheroactual(String ficheroactual) {
        this.ficheroactual = ficheroactual;
    }
    
    
}
