/*
 * Reads text lines from an input stream through a buffered reader in the platform's default
 * charset; readLine gives null at end of stream.
 */
package Alfa.Comunicacion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Lector implements Legible{
 
    private  InputStream       r;
    private BufferedReader g;

    public Lector( InputStream  lec){
       r=lec;
       try{
       g= new BufferedReader(new InputStreamReader(lec));
       }
       catch (Exception ex){ ex.printStackTrace();} 
    }
    public String readLine() throws IOException{
       return g.readLine();
    }
    public void close() throws IOException{r.close();}
    /**
     * ready means a read will not block, not that more data will come, so false does not mean end
     * of stream.
     */
    public boolean hayMas() throws IOException{
        return g.ready();
    }
}
