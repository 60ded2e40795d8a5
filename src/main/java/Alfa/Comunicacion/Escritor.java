/*
 * Writes text lines to an output stream through a buffered writer in the platform's default
 * charset.
 */
package Alfa.Comunicacion;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class Escritor implements Escribible{
 
    private  OutputStream       w;
    private BufferedWriter g;

    public Escritor( OutputStream esc){ 
      w=esc;
      try{
       g= new BufferedWriter(new OutputStreamWriter(w));
      }
      catch (Exception ex){ ex.printStackTrace();} 
    }
    
    /**
     * Adds a newline and flushes the buffer on every call, so each line reaches the stream at once
     * and close has nothing pending.
     */
    public void println(String s) throws IOException{
	 s=s+'\n';

       g.write(s);
       g.flush();
    }
    public void flush() throws IOException{
       w.flush();
    }

    public void close() throws IOException{w.close();};

}
