/*
 * A dialog that checks numbered "programa" entries and copies each changed or missing file under
 * temp/, showing progress as it goes. Revisar resolves each entry against the "programadir" base
 * directory and gathers the matching files. It compares each file's modification time with a local
 * copy at a relative path. It calls copyFile for each file that differs; copyFile fills the origin
 * and destination fields and the progress bar. Resultado reports afterwards whether any copy was
 * attempted.
 */
package usuarios;

import Alfa.Beans.FiltroFich;
import Alfa.Comunicacion.Etiqueta;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class Versiones extends JDialog
{
    JPanel panel1 = new JPanel();
   /**
    * Reused by Revisar for every entry, and read again within an entry to rebuild the local path.
    */
   Etiqueta programas = new Etiqueta(); 
   JLabel jLabel1 = new JLabel();
   JLabel jLabel2 = new JLabel();
   JLabel jLabel3 = new JLabel();
   JFormattedTextField t_origen = new JFormattedTextField();
   JFormattedTextField t_destino = new JFormattedTextField();
   JLabel l_origen = new JLabel();
   JLabel l_destino = new JLabel();
   JProgressBar jProgress = new JProgressBar();
   /**
    * Set true by Revisar after any copy is attempted and never reset, so a second Revisar keeps an
    * earlier true.
    */
   boolean estado = false;

  public Versiones(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);
    try
    {
      // Sets the size before jbInit because Centrar, called there, centres using this 526x196
      // size.
      setSize(new Dimension(526, 196));
      jbInit();
      pack();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public Versiones()
  {
    this(null, "", false);
  }
  private void jbInit() throws Exception
  {
      // Null layout, so each component is placed only by its setBounds rectangle.
      panel1.setLayout(null);
      jLabel1.setFont(new java.awt.Font("Dialog", 0, 16));
      jLabel1.setForeground(Color.red);
      jLabel1.setText("Copiando ficheros");
      jLabel1.setBounds(new Rectangle(133, 15, 128, 21));
      jLabel2.setText("Origen:");
      jLabel2.setBounds(new Rectangle(75, 70, 40, 16));
      jLabel3.setText("Destino:");
      jLabel3.setBounds(new Rectangle(73, 94, 46, 16));
      t_origen.setText("");
      t_origen.setColumns(15);
      t_origen.setBounds(new Rectangle(132, 68, 171, 22));
      t_destino.setText("");
      t_destino.setColumns(15);
      t_destino.setBounds(new Rectangle(132, 96, 171, 22));
      l_origen.setText("");
      l_origen.setBounds(new Rectangle(310, 70, 150, 16));
      l_destino.setBounds(new Rectangle(309, 98, 147, 16));
      panel1.setPreferredSize(new Dimension(526, 196));
      jProgress.setBounds(new Rectangle(73, 138, 289, 16));
      getContentPane().add(panel1, BorderLayout.CENTER);
      panel1.add(jLabel1, null);
      panel1.add(jLabel2, null);
      panel1.add(jLabel3, null);
      panel1.add(t_origen, null);
      panel1.add(t_destino, null);
      panel1.add(l_origen, null);
      panel1.add(l_destino, null);
      panel1.add(jProgress, null);
      Centrar();
      addWindowListener(new Versiones_this_windowAdapter(this));
   }
   public boolean Resultado()
   {
       return estado;
   }
   // Copia a temp/ los programas cuya fecha difiere de la copia local
   public void Revisar()
   {
    // Index of the next entry; it rises by one each pass until an empty value ends the loop.
    int vamos = 0;
    boolean sw_fin = false;
    String   prog_servi  = new String(""); 
    String   prog_local  = new String(""); 
    boolean directorio = false;
    Etiqueta   progDir   = new Etiqueta(); 
      progDir.setNombre("programadir");
      String eldir = progDir.getValor();
    while(!sw_fin)
    {
     try
     {
      programas.setNombre("programa");
      programas.setIndice(vamos++);
      // An empty value means no more entries and ends the loop through the else branch.
      if(!programas.getValor().equals(""))
      {
          prog_servi = programas.getValor();
          byte [] cadena = prog_servi.getBytes();
          // Normaliza separadores de ruta
          for(int j=0;j<cadena.length;j++)
          {
              if(cadena[j] == '\\')
               cadena[j] = (byte) '/';
          }
            // With eldir "/srv" and entry "bin\app.jar", this gives "/srv/bin/app.jar".
            prog_servi = new String(eldir+"/"+new String(cadena));
            File fuente = new File(prog_servi);
          File destino;
          directorio = false;
          File [] fuentes;
          // A directory entry copies all its children; otherwise the parent directory is listed
          // with FiltroFich, given the file name as its only pattern.
          if(fuente.isDirectory())
          {
            fuentes = fuente.listFiles();
            directorio = true;
          }
          else
          {
              File dir = new File(fuente.getParent());
              FiltroFich filtro = new FiltroFich();
              String [] regular = new String[1];
              regular[0] = fuente.getName();
              filtro.setRegular(regular);
              fuentes = dir.listFiles(filtro);
          }
          long cuando_servi;
          long cuando_local;
          int ultimo;
          long dif;
          for(int i=0;i<fuentes.length;i++)
          {
              prog_servi = fuentes[i].getAbsolutePath();
              cadena = prog_servi.getBytes();
              for(int j=0;j<cadena.length;j++)
              {
                  if(cadena[j] == '\\')
                   cadena[j] = (byte) '/';
              }
              prog_servi = new String(cadena);
              ultimo = prog_servi.lastIndexOf("/");
              // Starts the local path from the last segment, e.g. "app.jar" from
              // "/srv/bin/app.jar".
              prog_local = prog_servi.substring(ultimo + 1,prog_servi.length());
              String unidad = programas.getValor().replace('\\', '/');
              int va = unidad.lastIndexOf("/");
              // If the entry has a folder part, it is kept, so entry "bin/app.jar" gives local
              // "bin/app.jar"; an entry without "/" keeps just the name.
              if(va > 0)
               prog_local = unidad.substring(0,va+1) + prog_local;
              if(directorio)
              {
                  // For directory entries the local path is the last two segments, e.g.
                  // "/srv/lib/a.jar" becomes "lib/a.jar".
                  String [] camino = prog_servi.split("/");
                  prog_local = camino[camino.length-2] + "/" + camino[camino.length-1];
              }
              fuente = new File(prog_servi);
              destino = new File(prog_local);
              int hashfuente = fuente.hashCode();
              int hashdestino = destino.hashCode();
              cuando_servi = fuente.lastModified();
              cuando_local = destino.lastModified();
              // Uses the absolute difference so either side being newer counts; times 5000 and
              // 4500 give 500 ms, within the 1000 ms tolerance, so no copy.
              dif = cuando_servi - cuando_local;
              if(dif<0)
               dif *= -1L;
              // A missing destination has lastModified 0, but the exists check copies it even
              // without that.
              if( (dif>1000) || (!destino.exists()) )
              {
                if(fuente.exists())
                {
                 // The copy goes under temp/, keeping the same relative path.
                 copyFile(prog_servi,"temp/"+prog_local);
                 estado = true;
                }
              }
          }
      }
      else
          sw_fin = true;
     }
      catch(Exception e)
      {
          // Any exception stops the whole scan, so later entries are not checked.
          e.printStackTrace();
          sw_fin = true;
      }
    }
    setVisible(false);
   }
   public void copyFile(String sourceFilename,String destinationFilename)
   {
     try
     {
       byte[] bt = new byte[2048];

       // Moves the caret to the end so the tail of a long path stays visible.
       t_origen.setText(sourceFilename);
       t_origen.setCaretPosition(sourceFilename.length());
       t_destino.setText(destinationFilename);

       File source = new File(sourceFilename);
       File copied = new File(destinationFilename);
       try
       {
           // Creates the destination folders; failures are ignored and the open below reports
           // them.
           File dir = new File(copied.getParent());
           dir.mkdirs();
       }
       catch(Exception ex)
       {
       }
       l_origen.setText(String.valueOf(source.length() / 1024)+" Bytes");
       l_destino.setText("0");

       jProgress.setMinimum(0);
       // The bar counts in units of 1024 bytes, e.g. a 5000-byte file gives a maximum of 4.
       jProgress.setMaximum((int) source.length() / 1024);
       jProgress.setValue(0);
       BufferedInputStream in  = new BufferedInputStream(new FileInputStream(source));
       BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(copied));
       int c;
       long cuanto=0;
       while( (c = in.read(bt)) != -1)
       {
           out.write(bt,0,c);
           // Advances by the full buffer size on each read, whatever the read returned.
           cuanto += 2048;
           l_destino.setText(String.valueOf(cuanto / 1024)+ " Bytes");
           jProgress.setValue((int) cuanto / 1024);
       }
       in.close();
       out.flush();
       out.close();
       // Conserva la fecha del original para la siguiente comparacion
       long fuente = source.lastModified();
       long destino = copied.lastModified();
       copied.setLastModified(fuente);
     }
     catch(IOException iox)
     {
       // IO failures are only printed, so Revisar still sets estado after a failed copy.
       System.out.println("IOException error: " + iox.toString());
     }
   }
   
  private void Centrar()
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    // Clamps the size to the screen so neither offset below is negative.
    if (frameSize.height > screenSize.height)
    {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width)
    {
      frameSize.width = screenSize.width;
    }
    // A 526x196 dialog on a 1920x1080 screen lands at (697, 442).
    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
  }

/**
 * Called by the window adapter when the window opens; it does nothing.
 */
void this_windowOpened(WindowEvent e)
{
}

}
