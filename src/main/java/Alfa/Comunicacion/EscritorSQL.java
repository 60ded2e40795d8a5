/*
 * Sends each line to a remote SRURemote over RMI; setSru must be called before println. A
 * RemoteException is printed and that line is lost, and flush and close do nothing.
 */
package Alfa.Comunicacion;

import Alfa.SQL.SRURemote;

import java.rmi.RemoteException;

public class EscritorSQL implements Escribible {
    SRURemote sru;
    
    public void flush() {
    }
    
    public void println(String cadena) {
        try {
            sru.mandaCadena(cadena);
        }
        catch(RemoteException ex) {
            ex.printStackTrace();
        }
    }
    
    public void close() {
    }
    
    public SRURemote getSru() {
        return sru;
    }
    
    public void setSru(SRURemote sru) {
        this.sru = sru;
    }
    
}
