/*
 * Fetches each line from a remote SRURemote over RMI; on a RemoteException it prints the trace and
 * returns null, which line-copying loops such as Escucha treat as end of input.
 */
package Alfa.Comunicacion;

import Alfa.SQL.SRURemote;

import java.rmi.RemoteException;

public class LectorSQL implements Legible {
    SRURemote sru;
    
    public String readLine() {
        try {
            return sru.recibeCadena();
        }
        catch(RemoteException ex) {
            ex.printStackTrace();
        }
        return null;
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
