/*
 * Shows a dialog sized 400 by 300 and centered on screen, with a version label, a progress bar and
 * an Aceptar button. Callers report progress through setPorciento. Pressing the button or closing
 * the window fills the bar to 100 and hides the dialog instead of disposing of it, so the same
 * instance can be shown again.
 */
package Alfa.CBL;

import java.awt.Color;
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
import javax.swing.JProgressBar;

public class VersionAlfa extends JDialog {
 
  private JLabel jLabel1 = new JLabel();
  private JButton jButton1 = new JButton();
  private static boolean yata = false;
  private JProgressBar jProgressBar1 = new JProgressBar();
  private int porciento;
  public VersionAlfa() {
    try {
      // A layout error does not stop construction; it is printed and the dialog stays as far as it
      // was built.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = new Dimension(400,300);
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    // The centering offset uses the nominal size cut down to the screen size, while the dialog
    // itself keeps 400 by 300.
    setBounds((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2, 400, 300);
    jLabel1.setFont(new Font("Dialog", 0, 30));
    jLabel1.setForeground(Color.white);
    jLabel1.setOpaque(true);
    jLabel1.setText("<html><body bgcolor=0000ff><center><font size=6>Cliente\nde cobol<BR>Versión:2.0</font></center></body></html>");
    jLabel1.setBounds(new Rectangle(70, 29, 275, 130));
    this.setForeground(Color.white);
    this.setResizable(false);
    this.setTitle("Cliente de Cobol");
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        this_windowClosing(e);
      }
    });
    // With a null layout each component appears only where its own absolute bounds put it.
    this.getContentPane().setLayout(null);
    jButton1.setBounds(new Rectangle(159, 231, 79, 27));
    jButton1.setText("Aceptar");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jProgressBar1.setStringPainted(true);
    jProgressBar1.setBounds(new Rectangle(18, 171, 361, 27));
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jProgressBar1, null);
    porciento=0;
  }

  public int getPorciento() {
    return porciento;
  }

  public void setPorciento(int porciento) {
    // Values outside 0 to 100 are ignored and leave both the stored percentage and the bar
    // unchanged.
    if(porciento > -1 && porciento < 101) {
      this.porciento = porciento;
      jProgressBar1.setValue(this.porciento);
    }
  }

  void jButton1_actionPerformed(ActionEvent e) {
    jProgressBar1.setValue(100);
    hide();
  }

  void this_windowClosing(WindowEvent e) {
    jProgressBar1.setValue(100);
    hide();
  }
}
