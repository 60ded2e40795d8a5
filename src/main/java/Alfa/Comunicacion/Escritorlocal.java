/*
 * Passes outgoing messages to the native Comunicador while watching them to keep the Controlador
 * registry of users and processes and the process's file in use up to date.
 */
package Alfa.Comunicacion;

import java.io.IOException;

/**
 * Adaptador para Comunicador.java, proporciona los metodos
 * Escriblibes correspondientes.
 */

public class Escritorlocal implements Escribible{
 
    private Comunicador comu;
    private Proceso proceso;
    private String esteuser="";
    public Escritorlocal(){
    }
    public Escritorlocal(Comunicador estecomu){ 
        setComu(estecomu);   
    }
    /**
     * setProceso must be called before any login or LLA message, since both use the process.
     */
    public void println(String s) throws IOException{
        String aux=s;
        String auxi="";
        int pos=0;
        boolean lla=false;
        String trazas="";
        if (aux.indexOf("login"+Controlador.separador) > -1){
            // substring(8) skips "login" plus the three-character separator, leaving the user
            // name.
            esteuser = aux.substring(8);
            Controlador.addProceso(esteuser,proceso);
        }
        if (aux.indexOf("PRUPARJ")<0 && aux.indexOf("LLA"+Controlador.separador) > -1){
            // Skips LLA plus separator, keeps text up to the next separator and replaces its first
            // character with F, e.g. LLA|@|X123|@|rest gives F123.
            auxi = aux.substring(6);
            pos = auxi.indexOf(Controlador.separador);
            if (pos > -1){
                 auxi = auxi.substring(0,pos);
            }
            auxi="F"+auxi.substring(1);
            // Only when the process accepts the file is it made current and a trace flag prepared.
            if (proceso.addFicheroenuso(auxi)){
                proceso.getEntrada().setFicheroactual(auxi);
                lla=true;
                trazas = "TRAZAR"+Controlador.separador 
                   + Controlador.isTrazable(auxi,esteuser)+Controlador.separador;
            }
        }
        if (aux.indexOf("STP"+Controlador.separador)>-1){
            Controlador.removeProceso(esteuser,proceso);
        }
        comu.Mi_Escribir( aux, aux.length()); 
        // After the original message, sends the TRAZAR line and then the same message again.
        if (lla){
            comu.Mi_Escribir( trazas, trazas.length());
            comu.Mi_Escribir( aux, aux.length());
        }
    }
    public void flush() throws IOException{       
    }
    public void close() throws IOException{}
   
    public Comunicador getComu() {
        return comu;
    }
    
    public void setComu(Comunicador comu) {
        this.comu = comu;
    }
    public void setProceso(Proceso proceso) {
        this.proceso = proceso;
    }
    
    
}
