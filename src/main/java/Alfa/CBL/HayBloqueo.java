/*
 * Shows a modal red dialog reporting a locked-data error, the file involved and the users that may
 * hold the lock. Callers set the texts and the Conector, then call show. show blocks until
 * Aceptar, closing the window or a five-second timer hides the dialog. Cancelar disconnects the
 * Conector and closes the selected tab of every CobolTabbedPane in the main window. It then hides
 * the dialog, or ends the program when there is no desktop.
 */
package Alfa.CBL;

import Alfa.Beans.CobolTabbedPane;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

import usuarios.Origen;

/**
 * Dialogo modal que avisa de datos bloqueados y muestra los posibles
 * usuarios que los bloquean.
 */

public class HayBloqueo extends JDialog
{
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JButton jButton1 = new JButton();
  private String elerror;
  private String elnombredelfichero;

  private JScrollPane jScrollPane1 = new JScrollPane();
  private JTextArea jTextArea1 = new JTextArea();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JButton jButton2 = new JButton();
  private int tiempo;
  /**
   * Fires on the event thread, so it can hide the modal dialog while show is still blocked.
   */
  private Timer esperando;
  private Conector conector;
  
  /**
   * Constructor
   */
  public HayBloqueo()
  {
    // Makes the main window's desktop the owner, so the dialog stays over it.
    super(Origen.getContenedor().getDesktop());
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * jbInit
   * @throws Exception
   */
  private void jbInit() throws Exception
  {
    tiempo = 5000; // 5".
    esperando = new Timer(tiempo, null);
    esperando.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        esperando_actionPerformed(e);
      }
    });
    this.invalidate();
    // A 1280x1024 screen gives x=(1280-400)/2=440 and y=(1024-500)/2=262. On an 800x450 screen the
    // height is clamped to 450 and y becomes 0, but setBounds still gets 400x500.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = new Dimension(400, 500);
    if (frameSize.height > screenSize.height)
    {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width)
    {
      frameSize.width = screenSize.width;
    }
    this.setBounds( (screenSize.width - frameSize.width) / 2,
                   (screenSize.height - frameSize.height) / 2, 400, 500);
    jLabel1.setFont(new java.awt.Font("Dialog", 0, 22));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Se ha producido el error");
    jLabel1.setBounds(new Rectangle(10, 10, 379, 37));
    this.getContentPane().setBackground(Color.red);
    this.setForeground(Color.white);
    this.setModal(true);
    this.setResizable(false);
    this.setTitle("Servidor de Cobol");
    this.addWindowListener(new java.awt.event.WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        this_windowClosing(e);
      }
    });
    // The null layout is what lets each child's setBounds call take effect.
    this.getContentPane().setLayout(null);
    jLabel2.setFont(new java.awt.Font("Dialog", 0, 22));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("En el fichero");
    jLabel2.setBounds(new Rectangle(10, 43, 388, 41));
    jButton1.setBounds(new Rectangle(59, 372, 79, 27));
    jButton1.setText("Aceptar");
    jButton1.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButton1_actionPerformed(e);
      }
    });
    jScrollPane1.setBounds(new Rectangle(20, 149, 366, 195));
    jTextArea1.setText("jTextArea1");
    jLabel3.setBounds(new Rectangle(10, 89, 388, 21));
    jLabel3.setText("Este error es \"Datos bloqueados\".");
    jLabel3.setForeground(Color.white);
    jLabel3.setFont(new java.awt.Font("Dialog", 0, 15));
    jLabel4.setFont(new java.awt.Font("Dialog", 0, 15));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Los posibles usuarios que los bloquean son:");
    jLabel4.setBounds(new Rectangle(10, 122, 388, 21));
    jButton2.setBounds(new Rectangle(236, 373, 102, 25));
    jButton2.setText("Cancelar");
    jButton2.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButton2_actionPerformed(e);
      }
    });
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(jScrollPane1, null);
    this.getContentPane().add(jLabel3, null);
    this.getContentPane().add(jLabel4, null);
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jButton2, null);
    this.getContentPane().add(jLabel1, null);
    jScrollPane1.getViewport().add(jTextArea1, null);
  }

  /**
   * Método que muestra el diálogo
   */
  public void show()
  {
    // restart resets the countdown so each showing gets the full five seconds; it must come before
    // super.show, which blocks while the modal dialog is open.
    esperando.restart();
    super.show();
  }

  /**
   * Método que cierra el diálogo al pulsar el aceptar
   * @param e
   */
  void jButton1_actionPerformed(ActionEvent e)
  {
    this.hide();
  }

  /**
   * Metodo que asigna el error
   * @param elerror
   */
  public void setElerror(String elerror)
  {
    this.elerror = elerror;
    // Appends the character code of the second character, so "AB" shows "AB/66". A text shorter
    // than two characters throws StringIndexOutOfBoundsException.
    jLabel1.setText("Se ha producido el error "+this.elerror+"/"+((int)this.elerror.charAt(1)));
  }

  /**
   * Metodo que asigna el nombre del fichero que se ha encontrado el error
   * @param elnombredelfichero
   */
  public void setElnombredelfichero(String elnombredelfichero)
  {
    this.elnombredelfichero = elnombredelfichero;
    jLabel2.setText("En el fichero "+this.elnombredelfichero);
  }
  
  public void setEntrada(String entrada)
  {
      // Semicolons separate users, so "u1;u2" is shown on two lines.
      String este = entrada.replace(';','\n');
      jTextArea1.setText(este);
  }

  public void setConector(Conector conector)
  {
      this.conector = conector;
  }

  /**
   * Metodo que oculta el dialogo
   * @param e
   */
  void this_windowClosing(WindowEvent e)
  {
    this.hide();
  }
  
  void jButton2_actionPerformed(ActionEvent e)
  {
      // Needs setConector first; without a Conector this throws NullPointerException before
      // anything is closed.
      if (conector.isConectado())
          conector.desconecta();
      
      // With no desktop there is nothing to tidy, so the process exits with status -1.
      if (Origen.getContenedor().getDesktop()==null)
        System.exit(-1);
      
      Container jp = Origen.getContenedor().getPestanyas();
      
      for (int i=0;i<jp.getComponentCount();i++)
      {
          // Only CobolTabbedPane children are touched; each has its selected tab hidden and then
          // removed.
          if (jp.getComponent(i) instanceof CobolTabbedPane)
          {
              CobolTabbedPane com = (CobolTabbedPane) jp.getComponent(i);
              com.getSelectedComponent().setVisible(false);
              com.remove(com.getSelectedComponent());
          }
          
      }
      this.hide();
  } 
    void esperando_actionPerformed(ActionEvent e)
    {
        // Timer expiry closes the dialog the same way as Aceptar.
        this.hide();
    }  
}
